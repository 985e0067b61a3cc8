package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import w0.W_2;
import w0.z_2;

/**
 * Rows come from items, which this class never assigns, so it must be set before a() or d() runs.
 */
public final class BannerAdapter extends z_2 {
    public List items;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(W_2 holder, int i) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // Each element is cast to ChannelNews, and its banner path is appended to the host with
        // plain string concatenation.
        s4.u_2.d().e("https://cs.example" + ((JsonPrepaidOtherPay.OkApp.ChannelNews) this.items.get(i)).getBannerImg())
                .a(bannerViewHolder.imageView, null);
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493033, viewGroup, false);
        // A null result here ends in the NullPointerException below, which names the missing
        // resource.
        ImageView imageView = (ImageView) J1.c_2.k(inflate, 2131296580);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            BannerViewHolder bannerViewHolder = new BannerViewHolder(linearLayout);
            bannerViewHolder.imageView = imageView;
            return bannerViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296580)));
    }
}
