/*
 * Inflates one language row with a ConstraintLayout root and collects its five child views into
 * the binding in a single constructor call, with no separate bind step.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout item_language (a language row of MultiTypeAdapter): actionView is the
 * check mark, toggleView the flag, titleView the language name.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView actionView;
    public final View dividerView;
    public final ImageView toggleView;
    public final RelativeLayout rowLayout;
    public final TextView titleView;

    /** kind is not used; the views alone make the binding. */
    public ItemLanguageBinding(ConstraintLayout root, ImageView actionView, View dividerView, ImageView toggleView,
            RelativeLayout rowLayout, TextView titleView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.toggleView = toggleView;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens in the next step and only
        // when requested.
        View v = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // Each findViewById result is cast to its constructor parameter type, so a view of the
        // wrong class throws ClassCastException here, while an id absent from the layout simply
        // yields a null field. The trailing 6 only fills the kind parameter.
        return new ItemLanguageBinding((ConstraintLayout) v, v.findViewById(R.id.iv_language_check),
                v.findViewById(R.id.view_language_divider), v.findViewById(R.id.iv_language_flag),
                v.findViewById(R.id.row_language), v.findViewById(R.id.tv_language_name), 6);
    }
}
