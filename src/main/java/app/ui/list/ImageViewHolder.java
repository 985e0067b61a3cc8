package app.ui.list;

import android.view.View;

import com.ixvinix.okpp.android.customview.RoundImageView;

import w0.W_2;

/**
 * The constructor does not set imageView. NewsAdapter.e() assigns it right after construction, and
 * it is null until then.
 */
public final class ImageViewHolder extends W_2 {
    public RoundImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
