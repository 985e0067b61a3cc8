/*
 * Shows a list of channel news cards, each with a channel name, a title image, an optional banner
 * image and a click handler. onCreateViewHolder() inflates the card layout and checks that its
 * required children exist before wrapping them in a binding. onBindViewHolder() then fills that
 * binding from the item at the given position. Image paths from each item are combined with the
 * origin of an ApiClient before Picasso loads them, and each card click goes to a
 * DispatchingClickListener built from this adapter and the item.
 */
package app.ui.list;

import androidx.viewbinding.ViewBindings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.api.bean.JsonTopUpNewsList;

import java.util.List;

import com.ixvinix.okpp.android.databinding.ItemChannelNewsBinding;
import app.midario.api.ApiClient;
import app.topup.DispatchingClickListener;
import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNewsAdapter extends Adapter {
    public final List<JsonTopUpNewsList.OkApp.ChannelNews> channels;
    /**
     * Required by the constructor and kept on the adapter; the card click listener is given the
     * adapter itself, not this field.
     */
    public final StoreListCallback listener;

    /**
     * The list may be null. getItemCount() then returns 0 and onBindViewHolder() binds nothing, but the listener is
     * required.
     */
    public ChannelNewsAdapter(List<JsonTopUpNewsList.OkApp.ChannelNews> channels, StoreListCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List channels = this.channels;
        if (channels != null) {
            return channels.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder() having made every holder; a holder of any other
        // class throws ClassCastException here.
        NewsCardViewHolder newsCardViewHolder = (NewsCardViewHolder) holder;
        List list = channels;
        if (list != null) {
            JsonTopUpNewsList.OkApp.ChannelNews channelNews = (JsonTopUpNewsList.OkApp.ChannelNews) list.get(position);

            ItemChannelNewsBinding binding = newsCardViewHolder.binding;
            binding.channelText.setText(channelNews.getChannel());

            // A new ApiClient is built on each bind just to read its origin, which is combined
            // with the item's title image path.
            String titleUrl = v.d_2.b(new ApiClient("cs.example").getOrigin(), channelNews.getTitleImg());
            ImageView titleImage = binding.titleImage;
            s4.u_2.d().picasso.load(titleUrl).into(titleImage, null);

            String bannerImg = channelNews.getBannerImg();
            ImageView bannerImage = binding.bannerImage;
            // The banner is hidden with GONE, not INVISIBLE, so a card without a banner takes no
            // space for it; the VISIBLE branch restores a recycled card whose banner was hidden.
            if (!TextUtils.isEmpty(bannerImg)) {
                bannerImage.setVisibility(View.VISIBLE);
                String url = v.d_2.b(new ApiClient("cs.example").getOrigin(), channelNews.getBannerImg());
                s4.u_2.d().picasso.load(url).into(bannerImage, null);

            } else {
                bannerImage.setVisibility(View.GONE);
            }

            // A new listener replaces any listener left on a recycled card, so a click refers to
            // the item bound last.
            DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 14, channelNews);
            binding.root.setOnClickListener(dispatchingClickListener);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel_news, viewGroup, false);
        OKPCardView oKPCardView = (OKPCardView) inflate;
        // id always holds the child being looked up, so the exception below names the first
        // missing one; for example, if the arrow image is absent, id is iv_channel_arrow when the
        // throw runs.
        int id = R.id.iv_channel_title;
        ImageView titleImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_channel_title);
        if (titleImage != null) {
            id = R.id.iv_channel_arrow;
            // The arrow image must exist, but it is not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_channel_arrow) != null) {
                id = R.id.iv_channel_banner;
                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_channel_banner);
                if (bannerImage != null) {
                    id = R.id.tv_channel_name;
                    TextView channelText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_channel_name);
                    if (channelText != null) {
                        return new NewsCardViewHolder(new ItemChannelNewsBinding(oKPCardView, titleImage, bannerImage, channelText));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(oKPCardView.getResources().getResourceName(id)));
    }
}
