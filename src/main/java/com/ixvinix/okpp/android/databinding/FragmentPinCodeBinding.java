/*
 * Binds the PIN entry screen's button, input and hint label. bind requires seven ids but keeps
 * only three views besides the root. The no-argument constructor instead yields an empty shell
 * whose public fields the caller assigns, and they stay null until then.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;

/** View binding of layout fragment_pin_code (PinCodeFragment). The fragment builds it field by field; Kotlin callers read the input as pinInput. */
public final class FragmentPinCodeBinding implements ViewBinding {
    /**
     * Not final, so a shell made by the no-argument constructor can be filled in later. Each field
     * may be null.
     */
    public ConstraintLayout root;
    public Button button;
    public EditText input;
    public TextView label;

    public FragmentPinCodeBinding() {
    }

    public FragmentPinCodeBinding(ConstraintLayout root, Button button, EditText input, TextView label) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Same view as input, under the name other callers use. */
    public EditText getPinInput() {
        // Returns null while input has not been assigned.
        return input;
    }

    public static FragmentPinCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPinCodeBinding bind(View rootView) {
        // Records the id being checked so that, after a failed lookup, the exception names it.
        int id = 0;
        find: {
            id = R.id.btn_primary;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break find;
            // card_pin_code, iv_pin_card, tv_pin_phone and tv_pin_title are only checked for
            // presence, and the binding holds no reference to any of them.
            id = R.id.card_pin_code;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.et_pin_code;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) break find;
            id = R.id.iv_pin_card;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.tv_pin_hint;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) break find;
            id = R.id.tv_pin_phone;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.tv_pin_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            // The cast to ConstraintLayout throws ClassCastException if the layout has a different
            // root type.
            return new FragmentPinCodeBinding((ConstraintLayout) rootView, button, input, label);
        }
        // For example, with every view present except tv_pin_phone, the first five checks pass and
        // the message names tv_pin_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
