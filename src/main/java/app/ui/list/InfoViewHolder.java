/*
 * Holds the title, subtitle, icon, price, badge and divider views of an offer row, each found once
 * by id when the holder is created. Each lookup is null-checked, so a layout lacking one of these
 * ids throws while the holder is constructed, before any binding can run.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class InfoViewHolder extends ViewHolder {
    public final TextView badgeView;

    public final View divider;

    public final ImageView iconView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    public InfoViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_offer_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_offer_subtitle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        subtitleView = (TextView) viewFindViewById2;
        // iconView is cast to ImageView while the text fields are cast to TextView; a widget of a
        // different class at any of these ids throws ClassCastException.
        View viewFindViewById3 = view.findViewById(R.id.iv_offer_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        iconView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_offer_price);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        priceView = (TextView) viewFindViewById4;
        // The divider stays a plain View, so a widget of any class may sit at that id.
        View viewFindViewById5 = view.findViewById(R.id.view_divider);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        divider = viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.tv_offer_badge);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        badgeView = (TextView) viewFindViewById6;
    }
}
