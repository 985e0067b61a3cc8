/*
 * Binds one product row. After inflation, bind finds two images, four texts and a divider inside
 * the LinearLayout root and either returns them all in one binding or throws, naming the first id
 * it could not find.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout item_product (ProductAdapter row: one top-up product). */
public final class ItemProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView productImage;
    public final ImageView saleImage;
    public final TextView productNameText;
    public final TextView giftText;
    public final TextView priceTagText;
    public final TextView priceText;
    public final View divider;

    public ItemProductBinding(LinearLayout root, ImageView productImage, ImageView saleImage, TextView productNameText, TextView giftText, TextView priceTagText, TextView priceText, View divider) {
        this.root = root;
        this.productImage = productImage;
        this.saleImage = saleImage;
        this.productNameText = productNameText;
        this.giftText = giftText;
        this.priceTagText = priceTagText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate attaches only when asked, and only after inflating detached, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductBinding bind(View rootView) {
        int id = 0;
        // id is overwritten before every lookup, so the 0 is never passed to getResourceName.
        find: {
            id = R.id.iv_product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) break find;
            id = R.id.iv_product_sale;
            ImageView saleImage = ViewBindings.findChildViewById(rootView, id);
            if (saleImage == null) break find;
            id = R.id.tv_product_gift;
            TextView giftText = ViewBindings.findChildViewById(rootView, id);
            if (giftText == null) break find;
            id = R.id.tv_product_name;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) break find;
            // priceText comes from tv_product_price and priceTagText from tv_product_price_tag.
            // Both are TextViews, so confusing the two ids would compile and show each value in
            // the other's place.
            id = R.id.tv_product_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break find;
            id = R.id.tv_product_price_tag;
            TextView priceTagText = ViewBindings.findChildViewById(rootView, id);
            if (priceTagText == null) break find;
            id = R.id.view_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break find;
            // The constructor wants productNameText before giftText and priceTagText before
            // priceText, which differs from lookup order. Since the four texts share a type, this
            // order alone maps each view to its field.
            return new ItemProductBinding((LinearLayout) rootView, productImage, saleImage, productNameText, giftText, priceTagText, priceText, divider);
        }
        // The message joins the fixed text with the resource name; for example, an absent divider
        // reports the view_divider resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
