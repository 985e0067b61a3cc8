package app.ui.list;

import android.view.View;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleViewHolder extends ViewHolder {
    public final TextView amountView;

    public final TextView dateView;

    public final View divider;

    public final TextView titleView;

    /**
     * Four views are looked up once, and the divider shares its id with the other row holders. A
     * view of another type under any id fails its cast with ClassCastException.
     */
    public SimpleViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_sim_title);
        g5.g_2.e("findViewById(...)", viewFindViewById);
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_sim_date);
        g5.g_2.e("findViewById(...)", viewFindViewById2);
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_sim_amount);
        g5.g_2.e("findViewById(...)", viewFindViewById3);
        amountView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.view_divider);
        g5.g_2.e("findViewById(...)", viewFindViewById4);
        divider = viewFindViewById4;
    }
}
