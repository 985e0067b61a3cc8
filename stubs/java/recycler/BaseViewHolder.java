package recycler;

import android.view.View;

/** RecyclerView.ViewHolder under another decompiled name; see w0.W_2. */
public class BaseViewHolder extends w0.W_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
