/*
 * Inflates a barcode row and wraps its LinearLayout root together with the image and caption views
 * it contains.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/** View binding of layout item_barcode (a barcode row of MultiTypeAdapter): image and caption. */
public final class ItemBarcodeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView text;

    public ItemBarcodeBinding(LinearLayout root, ImageView image, TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.item_barcode, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // No presence check is made: findViewById returns null for an absent id, so image or text
        // can end up null. A view of the wrong class fails with ClassCastException at this call.
        return new ItemBarcodeBinding((LinearLayout) v, v.findViewById(R.id.iv_barcode), v.findViewById(R.id.tv_barcode_caption));
    }
}
