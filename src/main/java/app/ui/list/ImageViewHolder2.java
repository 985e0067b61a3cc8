/*
 * Row holder whose imageView field stays null until a caller assigns it.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder2(View itemView) {
        super(itemView);
    }
}
