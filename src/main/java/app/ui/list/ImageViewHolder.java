package app.ui.list;

import android.view.View;

import com.ixvinix.okpp.android.customview.RoundImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The constructor does not set imageView. NewsAdapter.onCreateViewHolder() assigns it right after construction, and
 * it is null until then.
 */
public final class ImageViewHolder extends ViewHolder {
    public RoundImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
