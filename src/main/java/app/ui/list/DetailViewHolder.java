package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        View viewFindViewById = view.findViewById(2131296752);
        g5.g_2.e("findViewById(...)", viewFindViewById);
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131296499);
        g5.g_2.e("findViewById(...)", viewFindViewById2);
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131296534);
        g5.g_2.e("findViewById(...)", viewFindViewById3);
        descView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131296979);
        g5.g_2.e("findViewById(...)", viewFindViewById4);
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131296976);
        g5.g_2.e("findViewById(...)", viewFindViewById5);
        tagView = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(2131297070);
        g5.g_2.e("findViewById(...)", viewFindViewById6);
        divider = viewFindViewById6;
        View viewFindViewById7 = view.findViewById(2131296647);
        g5.g_2.e("findViewById(...)", viewFindViewById7);
        container = (LinearLayout) viewFindViewById7;
    }
}
