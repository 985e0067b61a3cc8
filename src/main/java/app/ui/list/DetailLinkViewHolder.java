package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailLinkViewHolder extends ViewHolder {
    public final TextView dateView;

    public final TextView descView;

    public final View divider;

    public final TextView statusView;

    public final TextView titleView;

    public final LinearLayout container;

    /**
     * This holder uses the same ids as DetailViewHolder for title, date, description and divider.
     * Status and container come from other ids, and there is no tag view. Each view must exist and
     * match its cast type.
     */
    public DetailLinkViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_detail_title);
        g5.g_2.e("findViewById(...)", viewFindViewById);
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_detail_date);
        g5.g_2.e("findViewById(...)", viewFindViewById2);
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_detail_desc);
        g5.g_2.e("findViewById(...)", viewFindViewById3);
        descView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_detail_link_status);
        g5.g_2.e("findViewById(...)", viewFindViewById4);
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.view_divider);
        g5.g_2.e("findViewById(...)", viewFindViewById5);
        divider = viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.layout_detail_link_desc);
        g5.g_2.e("findViewById(...)", viewFindViewById6);
        container = (LinearLayout) viewFindViewById6;
    }
}
