/*
 * Holds the title, date, amount and divider views of a SIM row, found once by id so SimAdapter can
 * set them on each bind without searching the layout. Each lookup is null-checked, so a layout
 * missing one of these ids throws while the holder is being built.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewHolder extends ViewHolder {
    public final TextView amountView;

    public final TextView dateView;

    public final View divider;

    public final TextView titleView;

    public SimpleViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_sim_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_sim_date);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_sim_amount);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        amountView = (TextView) viewFindViewById3;
        // divider is kept as a plain View; SimAdapter only changes its visibility.
        View viewFindViewById4 = view.findViewById(R.id.view_divider);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        divider = viewFindViewById4;
    }
}
