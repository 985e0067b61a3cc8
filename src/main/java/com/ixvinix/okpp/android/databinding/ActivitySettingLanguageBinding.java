/*
 * Binds the language screen's toolbar and list from activity_setting_language. There is no bind
 * method; inflate does both lookups itself, handing the toolbar include to
 * LayoutToolbarBinding.bind and fetching the list by rv_language.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_setting_language (SettingLanguageActivity). */
public final class ActivitySettingLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutToolbarBinding toolbarLayout;
    /** The language list. */
    public final RecyclerView content;

    public ActivitySettingLanguageBinding(ConstraintLayout root, LayoutToolbarBinding toolbarLayout, RecyclerView content) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySettingLanguageBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with a null parent and false, so the caller must attach getRoot
        // itself.
        View rootView = inflater.inflate(R.layout.activity_setting_language, null, false);
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        // The root is cast to ConstraintLayout. The list comes from findViewById, which yields
        // null when rv_language is absent.
        return new ActivitySettingLanguageBinding((ConstraintLayout) rootView, LayoutToolbarBinding.bind(toolbar),
                rootView.findViewById(R.id.rv_language));
    }
}
