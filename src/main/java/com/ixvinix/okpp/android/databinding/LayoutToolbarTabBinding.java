/*
 * Holds the tabbed toolbar layout's root, toolbar, title, tab strip and page container. inflate
 * inflates without attaching, adds the root to parent only when asked, and hands it to bind, which
 * looks the four views up in turn and builds the binding only when all of them are found.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvinix.okpp.android.R;

/**
 * View binding of layout layout_toolbar_tab, the shared toolbar with tabs and their pages below it
 * (include id toolbar_binding of the notification and service screens).
 */
public final class LayoutToolbarTabBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView textToolbarTitle;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameters come as tab strip, title, toolbar, pager, an order that differs from the fields;
     * bind passes them this way.
     */
    public LayoutToolbarTabBinding(LinearLayout root, TabLayout tabLayout, TextView title, Toolbar toolbar,
            ViewPager2 viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.textToolbarTitle = title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutToolbarTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutToolbarTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // what bind must receive; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_toolbar_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tab_layout, tv_toolbar_title, toolbar_main and view_pager in that order; id is set
     * before each lookup, so if the title is missing the exception names tv_toolbar_title and the
     * last two are never looked up.
     */
    public static LayoutToolbarTabBinding bind(View rootView) {
        int id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.tv_toolbar_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.toolbar_main;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new LayoutToolbarTabBinding((LinearLayout) rootView, tabLayout, title, toolbar, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
