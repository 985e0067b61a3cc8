/*
 * Lists prepaid products, one row each, showing the name, gift text, product and sale images, a
 * struck-through price tag and the price. onCreateViewHolder() records the parent's Context and
 * checks that the row layout has its required children before building a binding.
 * onBindViewHolder() fills that binding from the product at the position. It routes clicks through
 * a DispatchingClickListener built from this adapter and the product.
 */
package app.ui.list;

import androidx.viewbinding.ViewBindings;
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
import com.ixvinix.okpp.android.R;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends Adapter {
    /**
     * Null until the first onCreateViewHolder() call and replaced on each later call; only the
     * price tag prefix reads it.
     */
    public Context context;
    public final List<JsonPrepaidOtherPay.OkApp.Product> products;
    /**
     * The count is taken once in the constructor, so later changes to products do not change what
     * getItemCount() returns.
     */
    public final int itemCount;
    /**
     * Required by the constructor and kept on the adapter; the row click listener is given the
     * adapter itself, not this field.
     */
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
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        // products must still hold at least itemCount elements when rows are bound, or get()
        // throws IndexOutOfBoundsException.
        JsonPrepaidOtherPay.OkApp.Product product = products.get(position);
        ItemProductBinding binding = productViewHolder.binding;
        binding.productNameText.setText(product.getProductName());
        binding.giftText.setText(product.getGift());
        // The image, sale image and price tag are only loaded or set when their value is
        // non-empty; an empty one is cleared (a null path cancels a pending load and loads nothing).
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            s4.u_2.d().picasso.load(product.getImageUrl()).into(binding.productImage, null);
        } else {
            s4.u_2.d().picasso.load((String) null).into(binding.productImage, null);
        }

        if (!TextUtils.isEmpty(product.getSaleImageUrl())) {
            s4.u_2.d().picasso.load(product.getSaleImageUrl()).into(binding.saleImage, null);
        } else {
            s4.u_2.d().picasso.load((String) null).into(binding.saleImage, null);
        }

        if (!TextUtils.isEmpty(product.getPriceTag())) {
            // The flag is OR-ed into the view's existing paint flags, so other flags are kept and
            // repeated binds leave it set once.
            TextView priceTagText = binding.priceTagText;
            // strike-through for the original price
            priceTagText.setPaintFlags(priceTagText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The prefix stays null until onCreateViewHolder() has run, because context is assigned only there.
            String prefix = null;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    prefix = resources.getString(R.string.product_price_tag_prefix);
                }
            }

            // The prefix and the tag are joined with no separator, so any gap between them has to
            // come from the string resource.
            priceTagText.setText(prefix + product.getPriceTag());
        } else {
            // Clears a recycled row's tag text; the strike-through flag is not removed.
            binding.priceTagText.setText(null);
        }

        binding.priceText.setText(product.getPrice());
        // The divider test uses the live list size, not itemCount; with 3 products, position 2
        // gets GONE, which drops the divider's space, and the other positions get VISIBLE.
        binding.divider.setVisibility(position == products.size() - 1 ? View.GONE : View.VISIBLE);
        // A new listener on each bind replaces any listener left on a recycled row.
        binding.root.setOnClickListener(new DispatchingClickListener(this, 13, product));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Context is kept here so that onBindViewHolder() can read a string resource through it.
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);

        // id tracks the child being looked up, so the exception names the first one missing; if
        // tv_product_gift is absent, the message names that id and the later children are never
        // searched.
        int id = R.id.iv_product_image;
        ImageView productImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_product_image);
        if (productImage != null) {
            id = R.id.iv_product_sale;
            ImageView saleImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_product_sale);
            if (saleImage != null) {
                id = R.id.tv_product_name;
                TextView productNameText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_product_name);
                if (productNameText != null) {
                    id = R.id.tv_product_gift;
                    TextView giftText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_product_gift);
                    if (giftText != null) {
                        id = R.id.tv_product_price_tag;
                        TextView priceTagText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_product_price_tag);
                        if (priceTagText != null) {
                            id = R.id.tv_product_price;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_product_price);
                            if (priceText != null) {
                                id = R.id.view_divider;
                                View divider = ViewBindings.findChildViewById(inflate, R.id.view_divider);
                                if (divider != null) {
                                    // The root is cast to LinearLayout, and the seven children
                                    // found above go into the binding in the order they were
                                    // looked up.
                                    return new ProductViewHolder(new ItemProductBinding((LinearLayout) inflate, productImage, saleImage, productNameText, giftText, priceTagText, priceText, divider));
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
