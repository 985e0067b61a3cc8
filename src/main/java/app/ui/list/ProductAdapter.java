package app.ui.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay;

import java.util.List;

import com.ixvinix.okpp.android.databinding.ItemProductBinding;
import app.topup.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;
import w0.W_2;
import w0.z_2;

public final class ProductAdapter extends z_2 {
    public Context context;
    public final List<JsonPrepaidOtherPay.OkApp.Product> products;
    /**
     * The count is taken once in the constructor, so later changes to products do not change what
     * a() returns.
     */
    public final int itemCount;
    public final ProductListCallback listener;

    public ProductAdapter(List<JsonPrepaidOtherPay.OkApp.Product> products, ProductListCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(products, "dataList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.products = products;
        this.listener = listener;
        itemCount = products.size();
    }

    @Override
    public final int a() {
        return itemCount;
    }

    /**
     * The divider is GONE only on the last row. With 3 products, only index 2 hides it.
     */
    @Override
    public final void d(W_2 holder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        JsonPrepaidOtherPay.OkApp.Product product = products.get(i);
        ItemProductBinding binding = productViewHolder.binding;
        ((TextView) binding.productNameText).setText(product.getProductName());
        ((TextView) binding.giftText).setText(product.getGift());
        // The image, sale image and price tag are only loaded or set when their value is
        // non-empty; an empty one is cleared (a null path cancels a pending load and loads nothing).
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            s4.u_2.d().e(product.getImageUrl()).a((ImageView) binding.productImage, null);
        } else {
            s4.u_2.d().e(null).a((ImageView) binding.productImage, null);
        }

        if (!TextUtils.isEmpty(product.getSaleImageUrl())) {
            s4.u_2.d().e(product.getSaleImageUrl()).a((ImageView) binding.saleImage, null);
        } else {
            s4.u_2.d().e(null).a((ImageView) binding.saleImage, null);
        }

        if (!TextUtils.isEmpty(product.getPriceTag())) {
            TextView textView = (TextView) binding.priceTagText;
            // strike-through for the original price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            // The prefix stays null until e() has run, because context is assigned only there.
            String string = null;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    string = resources.getString(2131951663);
                }
            }

            textView.setText(string + product.getPriceTag());
        } else {
            ((TextView) binding.priceTagText).setText(null);
        }

        ((TextView) binding.priceText).setText(product.getPrice());
        ((View) binding.divider).setVisibility(i == products.size() - 1 ? 8 : 0);
        ((LinearLayout) binding.root).setOnClickListener(new DispatchingClickListener(this, 13, product));
    }

    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Context is kept here so that d() can read a string resource through it.
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493037, viewGroup, false);

        // id always holds the resource being looked up. Lookups run in order and stop at the first
        // null, so the exception names the first missing view.
        int id = 2131296609;
        ImageView imageView = (ImageView) J1.c_2.k(inflate, 2131296609);
        if (imageView != null) {
            id = 2131296610;
            ImageView imageView2 = (ImageView) J1.c_2.k(inflate, 2131296610);
            if (imageView2 != null) {
                id = 2131297011;
                TextView textView = (TextView) J1.c_2.k(inflate, 2131297011);
                if (textView != null) {
                    id = 2131297020;
                    TextView textView2 = (TextView) J1.c_2.k(inflate, 2131297020);
                    if (textView2 != null) {
                        id = 2131297021;
                        TextView textView3 = (TextView) J1.c_2.k(inflate, 2131297021);
                        if (textView3 != null) {
                            id = 2131297025;
                            TextView textView4 = (TextView) J1.c_2.k(inflate, 2131297025);
                            if (textView4 != null) {
                                id = 2131297070;
                                View viewK = J1.c_2.k(inflate, 2131297070);
                                if (viewK != null) {
                                    return new ProductViewHolder(new ItemProductBinding((LinearLayout) inflate, imageView, imageView2, textView, textView2, textView3, textView4, viewK));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
