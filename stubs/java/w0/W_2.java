package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its R8 name: field a is itemView; itemId is mItemId, filled in by
 * z_2 before each bind. recycler.BaseViewHolder extends this class.
 */
public class W_2 extends RecyclerView.ViewHolder {
    public final View a;
    public long itemId = RecyclerView.NO_ID;

    public W_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}
