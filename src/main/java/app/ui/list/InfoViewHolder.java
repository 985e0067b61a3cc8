package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class InfoViewHolder extends ViewHolder {
    public final TextView badgeView;

    public final View divider;

    public final ImageView iconView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * All six views are looked up once here, so the layout must hold every id. A view of another
     * type fails its cast with ClassCastException. The divider id is the same one the other row
     * holders use.
     */
    public InfoViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_offer_title);
        g5.g_2.e("findViewById(...)", viewFindViewById);
        titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_offer_subtitle);
        g5.g_2.e("findViewById(...)", viewFindViewById2);
        subtitleView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_offer_icon);
        g5.g_2.e("findViewById(...)", viewFindViewById3);
        iconView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_offer_price);
        g5.g_2.e("findViewById(...)", viewFindViewById4);
        priceView = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.view_divider);
        g5.g_2.e("findViewById(...)", viewFindViewById5);
        divider = viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.tv_offer_badge);
        g5.g_2.e("findViewById(...)", viewFindViewById6);
        badgeView = (TextView) viewFindViewById6;
    }
}
