package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.customview.RoundImageView;
import com.ixvinix.okpp.api.bean.JsonNewsList;

import java.util.ArrayList;
import java.util.List;

import app.midario.api.ApiClient;
import app.topup.DispatchingClickListener;
import app.bank.viewmodel.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import w0.W_2;
import w0.z_2;

public final class NewsAdapter extends z_2 {
    public final g.i activity;
    public final List<JsonNewsList.OkApp.News> newsList;
    public final HomeViewModel viewModel;

    public NewsAdapter(g.i iVar, ArrayList arrayList, HomeViewModel homeViewModel) {
        super();
        Intrinsics.checkNotNullParameter(iVar, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        activity = iVar;
        newsList = arrayList;
        viewModel = homeViewModel;
    }

    @Override
    public final int a() {
        return newsList.size();
    }

    /**
     * The title image path takes precedence over imageUrl. The title path is joined with the host,
     * while imageUrl is used as given, and each branch sets its own click listener.
     */
    @Override
    public final void d(W_2 holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        JsonNewsList.OkApp.News news = newsList.get(i);
        String titleImageURL = news.getTitleImageURL();
        if (titleImageURL == null || titleImageURL.length() == 0) {
            String imageUrl = news.getImageUrl();
            if (imageUrl == null || imageUrl.length() == 0) {
                // When neither image is present, the holder is cleared of a recycled row's image
                // (a null path cancels its pending load), tag and click.
                s4.u_2.d().e(null).a(imageViewHolder.imageView, null);
                imageViewHolder.imageView.setTag(null);
                imageViewHolder.a.setOnClickListener(null);
                return;
            }
            s4.u_2.d().e(news.getImageUrl()).a(imageViewHolder.imageView, null);
            imageViewHolder.a.setOnClickListener(new DispatchingClickListener(this, 15, news));
            return;
        }
        String url = v.d_2.b(new ApiClient("cs.example").getOrigin(), news.getTitleImageURL());
        s4.u_2.d().e(url).a(imageViewHolder.imageView, null);
        // Only the title-image branch stores news as the image view's tag.
        imageViewHolder.imageView.setTag(news);
        imageViewHolder.a.setOnClickListener(new NewsClickListener(news, 1));
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflated root must be a ConstraintLayout. A missing image view throws a
        // NullPointerException that names the resource.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493044, viewGroup, false);
        RoundImageView roundImageView = (RoundImageView) J1.c_2.k(inflate, 2131296580);
        if (roundImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            ImageViewHolder imageViewHolder = new ImageViewHolder(constraintLayout);
            imageViewHolder.imageView = roundImageView;
            return imageViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296580)));
    }
}
