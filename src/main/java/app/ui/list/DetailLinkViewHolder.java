/*
 * Holds the six child views of a record row with a link status, looked up once when the holder is
 * made so binding does not search the view tree again. MixedAdapter fills these views for any type
 * other than 0. Each lookup is null-checked, so a layout lacking one of these ids fails while the
 * holder is constructed, not later during binding.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DetailLinkViewHolder extends ViewHolder {
    public final TextView dateView;

    public final TextView descView;

    public final View divider;

    public final TextView statusView;

    public final TextView titleView;

    public final LinearLayout container;

    public DetailLinkViewHolder(View view) {
        super(view);
        // The order of these lookups decides which missing id is reported first; a view of the
        // wrong class at an id throws ClassCastException at its cast.
        View viewFindViewById = view.findViewById(R.id.tv_detail_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_detail_date);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_detail_desc);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        descView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_detail_link_status);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.view_divider);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        divider = viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.layout_detail_link_desc);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        container = (LinearLayout) viewFindViewById6;
    }
}
