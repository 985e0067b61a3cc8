/*
 * Binds fragment_bank_account: a button, two check boxes, three rows, three text views and the
 * toolbar include. Both inflate overloads end in bind, which looks up thirteen IDs one after
 * another inside a labelled block. At the first one missing, it breaks out to throw a
 * NullPointerException naming it. Three image views must pass that check but are not kept, and the
 * toolbar's own views are bound last through LayoutToolbarBinding.bind.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout fragment_bank_account (BankAccountFragment: the agreements before binding a bank account). */
public final class FragmentBankAccountBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final CheckBox checkBox;
    public final CheckBox checkBox1;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LayoutToolbarBinding toolbarBinding;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public FragmentBankAccountBinding(LinearLayout root, Button button, CheckBox checkBox, CheckBox checkBox1, LinearLayout row1, LinearLayout row2, LinearLayout row3, LayoutToolbarBinding toolbarBinding, TextView text1, TextView text2, TextView text3) {
        this.root = root;
        this.button = button;
        this.checkBox = checkBox;
        this.checkBox1 = checkBox1;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.toolbarBinding = toolbarBinding;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBankAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the returned view is the layout's root. It adds the root to parent only
     * when attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBankAccountBinding bind(View rootView) {
        // id holds the ID of the current lookup, so break find reports the view that was missing.
        // The initial 0 is always replaced before the first break.
        int id = 0;
        find: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break find;
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break find;
            id = R.id.checkBox1;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) break find;
            // The three image views are checked only for presence. Removing one from the layout
            // makes bind throw even though no field refers to it.
            id = R.id.imageView;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.imageView1;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.imageView2;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) break find;
            id = R.id.row2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) break find;
            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) break find;
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) break find;
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) break find;
            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) break find;
            // The toolbar is looked up last. So when it and, for example, text3 are both missing,
            // the message names text3.
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) break find;
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarBindingView);
            // The constructor order is root, button, both check boxes, rows 1 to 3, the toolbar
            // binding, then texts 1 to 3. The toolbar sits before the texts here, unlike in the
            // lookup order.
            return new FragmentBankAccountBinding((LinearLayout) rootView, button, checkBox, checkBox1, row1, row2, row3, toolbarBinding, text1, text2, text3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
