package app.ui.list;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import w0.W_2;

public final class SimpleViewHolder extends W_2 {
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
        View viewFindViewById = view.findViewById(2131297041);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131296468);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        dateView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131296959);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        amountView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131297070);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        divider = viewFindViewById4;
    }
}
