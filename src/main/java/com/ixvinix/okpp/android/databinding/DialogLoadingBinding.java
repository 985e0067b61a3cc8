/*
 * Inflates dialog_loading detached and wraps its ConstraintLayout root with no child lookups;
 * since the constructor is private, inflate is the only way to build one.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/** View binding of layout dialog_loading, the progress dialog; the root is also read as rootView. */
public final class DialogLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    private DialogLoadingBinding(ConstraintLayout root) {
        this.root = root;
        this.rootView = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        // The cast fails with ClassCastException if the layout's top element is not a
        // ConstraintLayout. No parent is passed, so the root gets no layout params from a
        // container.
        return new DialogLoadingBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_loading, null, false));
    }
}
