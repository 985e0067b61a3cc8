/*
 * Binds activity_payment_barcode. bind looks up eight child ids in a fixed order and keeps seven
 * of them, with the summary and toolbar kept as their own bindings; card_payment_barcode only has
 * to exist. The fields are not final, so a binding made with the int constructor can be filled in
 * one field at a time.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;

/** View binding of layout activity_payment_barcode (PaymentBarcodeActivity). The activity builds it field by field. */
public final class ActivityPaymentBarcodeBinding implements ViewBinding {
    /**
     * With the int constructor, every field starts out null. getRoot returns root as it is, so it
     * gives null until root is assigned.
     */
    public ConstraintLayout root;
    public Button button;
    public LayoutPaymentSummaryBinding summary;
    public LinearLayout mapLayout;
    public LayoutToolbarBinding toolbar;
    public TextView titleView;
    public TextView captionView;
    public TextView headerView;

    /** The int only selects this constructor; the fields are set by the caller. */
    public ActivityPaymentBarcodeBinding(int unused) {
    }

    public ActivityPaymentBarcodeBinding(ConstraintLayout root, Button button, LayoutPaymentSummaryBinding summary, LinearLayout mapLayout, LayoutToolbarBinding toolbar, TextView titleView, TextView captionView, TextView headerView) {
        this.root = root;
        this.button = button;
        this.summary = summary;
        this.mapLayout = mapLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.captionView = captionView;
        this.headerView = headerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityPaymentBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The root is added only after it has
     * been inflated unattached.
     */
    public static ActivityPaymentBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentBarcodeBinding bind(View rootView) {
        // id follows the lookup in progress, so the throw after the block names the first view
        // that is missing. For example, a layout without tv_payment_caption fails after six
        // lookups have passed.
        int id = 0;
        find: {
            id = R.id.btn_bottom_action;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break find;
            id = R.id.card_payment_barcode;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.layout_store_map;
            LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) break find;
            id = R.id.summary;
            View summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) break find;
            // The summary's inner views are bound only once its include has been found.
            LayoutPaymentSummaryBinding summary = LayoutPaymentSummaryBinding.bind(summaryView);
            id = R.id.toolbar_binding;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break find;
            LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);
            id = R.id.tv_header_title;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break find;
            id = R.id.tv_payment_caption;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) break find;
            id = R.id.tv_payment_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break find;
            // titleView gets tv_payment_title, captionView gets tv_payment_caption and headerView
            // gets tv_header_title. The lookups above ran in the opposite order to these three
            // arguments, so keep the names matched when editing.
            return new ActivityPaymentBarcodeBinding((ConstraintLayout) rootView, button, summary, mapLayout, toolbar, titleView, captionView, headerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
