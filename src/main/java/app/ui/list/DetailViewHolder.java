package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import w0.W_2;

public final class DetailViewHolder extends W_2 {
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
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131296499);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131296534);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        descView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131296979);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131296976);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        tagView = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(2131297070);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        divider = viewFindViewById6;
        View viewFindViewById7 = view.findViewById(2131296647);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        container = (LinearLayout) viewFindViewById7;
    }
}
