package app.ui.list;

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
import kotlin.jvm.internal.Intrinsics;
import w0.W_2;
import w0.z_2;

public final class ChannelNewsAdapter extends z_2 {
    public final List<JsonTopUpNewsList.OkApp.ChannelNews> channels;
    public final StoreListCallback listener;

    /**
     * The list may be null. a() then returns 0 and d() binds nothing, but the listener is
     * required.
     */
    public ChannelNewsAdapter(List<JsonTopUpNewsList.OkApp.ChannelNews> list, StoreListCallback newsClickListener) {
        super();
        Intrinsics.checkNotNullParameter(newsClickListener, "listener");
        channels = list;
        listener = newsClickListener;
    }

    @Override
    public final int a() {
        List channels = this.channels;
        if (channels != null) {
            return channels.size();
        }
        return 0;
    }

    @Override
    public final void d(W_2 holder, int i) {
        NewsCardViewHolder newsCardViewHolder = (NewsCardViewHolder) holder;
        List list = channels;
        if (list != null) {
            JsonTopUpNewsList.OkApp.ChannelNews channelNews = (JsonTopUpNewsList.OkApp.ChannelNews) list.get(i);

            ItemChannelNewsBinding builder = newsCardViewHolder.binding;
            ((TextView) builder.channelText).setText(channelNews.getChannel());

            // The title image is requested even when getTitleImg is empty.
            String titleUrl = v.d_2.b(new ApiClient("cs.example").getOrigin(), channelNews.getTitleImg());
            ImageView imageView = (ImageView) builder.titleImage;
            s4.u_2.d().e(titleUrl).a(imageView, null);

            String bannerImg = channelNews.getBannerImg();
            ImageView imageView2 = (ImageView) builder.bannerImage;
            // Visibility is set on both paths. The banner is VISIBLE with its image when a path
            // exists and GONE otherwise, so the row never depends on an earlier binding.
            if (!TextUtils.isEmpty(bannerImg)) {
                imageView2.setVisibility(0);
                String url = v.d_2.b(new ApiClient("cs.example").getOrigin(), channelNews.getBannerImg());
                s4.u_2.d().e(url).a(imageView2, null);

            } else {
                imageView2.setVisibility(8);
            }

            DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 14, channelNews);
            ((OKPCardView) builder.root).setOnClickListener(dispatchingClickListener);
        }
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493038, viewGroup, false);
        OKPCardView oKPCardView = (OKPCardView) inflate;
        // id follows each lookup so the exception names the first missing resource.
        int id = 2131296587;
        ImageView imageView = (ImageView) J1.c_2.k(inflate, 2131296587);
        if (imageView != null) {
            id = 2131296602;
            // This view is only checked for presence and is not passed to the binding.
            if ((ImageView) J1.c_2.k(inflate, 2131296602) != null) {
                id = 2131296605;
                ImageView imageView3 = (ImageView) J1.c_2.k(inflate, 2131296605);
                if (imageView3 != null) {
                    id = 2131297029;
                    TextView textView = (TextView) J1.c_2.k(inflate, 2131297029);
                    if (textView != null) {
                        return new NewsCardViewHolder(new ItemChannelNewsBinding(oKPCardView, imageView, imageView3, textView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(oKPCardView.getResources().getResourceName(id)));
    }
}
