/*
 * Holds the seven child views of a plain record row, found once at construction for MixedAdapter
 * to fill when its type is 0. It differs from DetailLinkViewHolder by reading its status from
 * tv_status and by adding a tv_detail_tag view, so one row can show its status either as plain
 * text or as a tag. Every lookup is null-checked, so a layout missing one of these ids fails as
 * soon as the holder is built.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DetailViewHolder extends ViewHolder {
    public final TextView dateView;

    public final TextView descView;

    public final View divider;

    public final TextView statusView;

    public final TextView tagView;

    public final LinearLayout container;

    public final TextView titleView;

    public DetailViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_detail_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_detail_date);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_detail_desc);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        descView = (TextView) viewFindViewById3;
        // The status id here is tv_status, not tv_detail_link_status, so the two detail holders do
        // not share a status id.
        View viewFindViewById4 = view.findViewById(R.id.tv_status);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        statusView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tv_detail_tag);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        tagView = (TextView) viewFindViewById5;
        // divider is typed as a plain View, so a widget of any class at that id passes.
        View viewFindViewById6 = view.findViewById(R.id.view_divider);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        divider = viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.layout_detail_desc);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        container = (LinearLayout) viewFindViewById7;
    }
}
