/*
 * Shows a list of banner images, one per row, loaded with Picasso from a fixed origin joined to
 * each item's banner path. onCreateViewHolder() inflates the banner layout and hands its image
 * view to a BannerViewHolder. onBindViewHolder() reads the item at the position and starts the
 * image load into that view.
 */
package app.ui.list;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay;

import java.util.List;

import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows come from items, which this class never assigns, so it must be set before getItemCount() or onBindViewHolder() runs.
 */
public final class BannerAdapter extends Adapter {
    /**
     * The list is untyped, so each bound element is cast to JsonPrepaidOtherPay.OkApp.ChannelNews,
     * and an element of any other type throws ClassCastException.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // The banner path is appended directly after the origin, with no separator added.
        s4.u_2.d().picasso.load("https://cs.example" + ((JsonPrepaidOtherPay.OkApp.ChannelNews) this.items.get(position)).getBannerImg())
                .into(bannerViewHolder.imageView, null);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.banner_image);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            BannerViewHolder bannerViewHolder = new BannerViewHolder(linearLayout);
            bannerViewHolder.imageView = imageView;
            return bannerViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.banner_image)));
    }
}
