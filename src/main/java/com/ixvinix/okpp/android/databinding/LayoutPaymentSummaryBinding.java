package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout layout_payment_summary, included as summary by the payment screens (TopUpPaymentFragment, PaymentBarcodeActivity). The Java callers use the field names, the Kotlin caller the getter names. */
public final class LayoutPaymentSummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView toggleView;
    public final RecyclerView infoList;
    public final TextView regionView;
    public final TextView amountView;
    public final TextView institutionView;
    public final TextView noticeView;
    public final RecyclerView detailList;
    public final LinearLayout extraLayout;

    public LayoutPaymentSummaryBinding(LinearLayout root, TextView toggleView, RecyclerView infoList, TextView regionView, TextView amountView, TextView institutionView, TextView noticeView, RecyclerView detailList, LinearLayout extraLayout) {
        this.root = root;
        this.toggleView = toggleView;
        this.infoList = infoList;
        this.regionView = regionView;
        this.amountView = amountView;
        this.institutionView = institutionView;
        this.noticeView = noticeView;
        this.detailList = detailList;
        this.extraLayout = extraLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Same view as toggleView, under the name other callers use. */
    public TextView getToggleButton() {
        return toggleView;
    }

    /** Same view as regionView, under the name other callers use. */
    public TextView getPhoneView() {
        return regionView;
    }

    /** Same view as amountView, under the name other callers use. */
    public TextView getProductNameTcView() {
        return amountView;
    }

    /** Same view as institutionView, under the name other callers use. */
    public TextView getPriceView() {
        return institutionView;
    }

    /** Same view as noticeView, under the name other callers use. */
    public TextView getNoBarcodeText() {
        return noticeView;
    }

    /** Same view as detailList, under the name other callers use. */
    public RecyclerView getBarcodeList() {
        return detailList;
    }

    /** Same view as extraLayout, under the name other callers use. */
    public LinearLayout getStoreLayout() {
        return extraLayout;
    }

    public static LayoutPaymentSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPaymentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_payment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPaymentSummaryBinding bind(View rootView) {
        int id = 0;
        find: {
            id = R.id.summary_barcode_list;
            RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) break find;
            id = R.id.summary_info_list;
            RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) break find;
            id = R.id.summary_no_barcode;
            TextView noticeView = ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) break find;
            id = R.id.summary_phone;
            TextView regionView = ViewBindings.findChildViewById(rootView, id);
            if (regionView == null) break find;
            id = R.id.summary_price;
            TextView institutionView = ViewBindings.findChildViewById(rootView, id);
            if (institutionView == null) break find;
            id = R.id.summary_product_name;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) break find;
            id = R.id.summary_store_layout;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) break find;
            id = R.id.summary_toggle;
            TextView toggleView = ViewBindings.findChildViewById(rootView, id);
            if (toggleView == null) break find;
            return new LayoutPaymentSummaryBinding((LinearLayout) rootView, toggleView, infoList, regionView, amountView, institutionView, noticeView, detailList, extraLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
