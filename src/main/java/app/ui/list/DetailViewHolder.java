package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DetailViewHolder extends ViewHolder {
    public final TextView dateView;

    public final TextView descView;

    public final View divider;

    public final TextView statusView;

    public final TextView tagView;

    public final LinearLayout container;

    public final TextView titleView;

    /**
     * The title, date, description and divider ids are shared with DetailLinkViewHolder, but
     * status and container use different ids. Every id must exist in the layout and match its cast
     * type, or construction fails.
     */
    public DetailViewHolder(View view) {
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
        View viewFindViewById4 = view.findViewById(R.id.tv_status);
        g5.g_2.e("findViewById(...)", viewFindViewById4);
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tv_detail_tag);
        g5.g_2.e("findViewById(...)", viewFindViewById5);
        tagView = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.view_divider);
        g5.g_2.e("findViewById(...)", viewFindViewById6);
        divider = viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.layout_detail_desc);
        g5.g_2.e("findViewById(...)", viewFindViewById7);
        container = (LinearLayout) viewFindViewById7;
    }
}
