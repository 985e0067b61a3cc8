/*
 * Binds the payment screen's views after inflation and refuses to build a binding unless every
 * required id is present. bind checks the ids one by one inside a labeled block: the first null
 * breaks out to a NullPointerException that names that id, and success returns the filled binding.
 * The summary view is handed to its own nested binding.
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

/** View binding of layout fragment_instant_payment (TopUpPaymentFragment: the barcodes after ordering). */
public final class FragmentInstantPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnConfirm;
    public final LayoutPaymentSummaryBinding summary;
    public final LinearLayout detailsLayout;
    public final TextView dueDateView;
    public final TextView storeHintView;
    public final TextView storeTitleView;

    public FragmentInstantPaymentBinding(ConstraintLayout root, Button btnConfirm, LayoutPaymentSummaryBinding summary, LinearLayout detailsLayout, TextView dueDateView, TextView storeHintView, TextView storeTitleView) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.summary = summary;
        this.detailsLayout = detailsLayout;
        this.dueDateView = dueDateView;
        this.storeHintView = storeHintView;
        this.storeTitleView = storeTitleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so nothing is attached and the root is inflated without layout params
     * from a parent.
     */
    public static FragmentInstantPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstantPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_instant_payment, parent, false);
        // Attaching needs a non-null parent, which inflate(inflater) avoids by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstantPaymentBinding bind(View rootView) {
        // id always holds the id being checked, so when a lookup fails, the exception after the
        // block names exactly that view.
        int id = 0;
        find: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) break find;
            // carConstraint must exist, but the binding keeps no reference to it.
            id = R.id.carConstraint;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) break find;
            id = R.id.dueDateView;
            TextView dueDateView = ViewBindings.findChildViewById(rootView, id);
            if (dueDateView == null) break find;
            id = R.id.storeHintView;
            TextView storeHintView = ViewBindings.findChildViewById(rootView, id);
            if (storeHintView == null) break find;
            id = R.id.storeTitleView;
            TextView storeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (storeTitleView == null) break find;
            id = R.id.summary;
            View summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) break find;
            // The summary view is wrapped in LayoutPaymentSummaryBinding, so callers reach its
            // children through the summary field.
            LayoutPaymentSummaryBinding summary = LayoutPaymentSummaryBinding.bind(summaryView);
            return new FragmentInstantPaymentBinding((ConstraintLayout) rootView, btnConfirm, summary, detailsLayout, dueDateView, storeHintView, storeTitleView);
        }
        // Reached only through a break. For example, if storeHintView is missing, the first four
        // checks pass, id is R.id.storeHintView at the break, and getResourceName turns it into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
