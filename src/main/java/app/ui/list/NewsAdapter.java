/*
 * Shows a list of news images, choosing for each item between a title image path, a plain image
 * URL, or no image at all. onCreateViewHolder() inflates the row, finds its rounded image view and
 * hands it to an ImageViewHolder. onBindViewHolder() loads the chosen image with Picasso and sets
 * the click handler that matches the choice. The constructor rejects a null activity, list or view
 * model, and keeps the list it is given without copying it.
 */
package app.ui.list;

import androidx.viewbinding.ViewBindings;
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
import com.ixvinix.okpp.android.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends Adapter {
    public final g.i activity;
    public final List<JsonNewsList.OkApp.News> newsList;
    public final HomeViewModel viewModel;

    public NewsAdapter(g.i activity, ArrayList newsList, HomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(newsList, "dataList");
        Intrinsics.checkNotNullParameter(viewModel, "homeViewModel");
        this.activity = activity;
        this.newsList = newsList;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return newsList.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        JsonNewsList.OkApp.News news = newsList.get(position);
        String titleImageURL = news.getTitleImageURL();
        // The title image is tried first, and an empty string counts as absent just like null, so
        // an item with both fields set always shows its title image.
        if (titleImageURL == null || titleImageURL.length() == 0) {
            String imageUrl = news.getImageUrl();
            if (imageUrl == null || imageUrl.length() == 0) {
                // When neither image is present, the holder is cleared of a recycled row's image
                // (a null path cancels its pending load), tag and click.
                s4.u_2.d().picasso.load((String) null).into(imageViewHolder.imageView, null);
                imageViewHolder.imageView.setTag(null);
                imageViewHolder.itemView.setOnClickListener(null);
                return;
            }
            // The plain image URL is loaded as given, without the origin used for title images,
            // and its click goes to a DispatchingClickListener built from this adapter and the
            // item.
            s4.u_2.d().picasso.load(news.getImageUrl()).into(imageViewHolder.imageView, null);
            imageViewHolder.itemView.setOnClickListener(new DispatchingClickListener(this, 15, news));
            return;
        }
        // Title image paths are resolved against an ApiClient origin; this branch also tags the
        // image view with the item and uses NewsClickListener instead of the dispatching listener.
        String url = v.d_2.b(new ApiClient("cs.example").getOrigin(), news.getTitleImageURL());
        s4.u_2.d().picasso.load(url).into(imageViewHolder.imageView, null);
        imageViewHolder.imageView.setTag(news);
        imageViewHolder.itemView.setOnClickListener(new NewsClickListener(news, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        // The rounded image is the only required child; if it is missing, the exception names
        // banner_image.
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(inflate, R.id.banner_image);
        if (roundImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            ImageViewHolder imageViewHolder = new ImageViewHolder(constraintLayout);
            imageViewHolder.imageView = roundImageView;
            return imageViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.banner_image)));
    }
}
