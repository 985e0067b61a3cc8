/*
 * Shows a tabbed service screen. onCreate inflates the layout and binds the toolbar-with-tabs
 * include, makes its TabLayout and ViewPager2 visible, and fills them through setupTabs with
 * titles from R.array.service_tab_titles and a FragmentTabAdapter. The toolbar gets a back arrow
 * and a title. The launching intent then chooses the starting tab from its data link and its
 * "index" extra. A TabSelectedListener is added last, after that first selection.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;
import kotlin.text.StringsKt;

import com.ixvinix.okpp.android.databinding.LayoutToolbarTabBinding;

import app.topup.ClickDispatcher;
import app.topup.TabSelectedListener;

import com.ixvinix.okpp.android.databinding.ActivityServiceBinding;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.list.FragmentTabAdapter;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.tabs.TabLayout.Tab;

import app.support.DisplayUtils;

import app.ui.BaseActivity;

import androidx.viewbinding.ViewBindings;

public final class ServiceActivity extends BaseActivity {
    public static final int initialValue = 0;
    /**
     * Assigned once in onCreate; the toolbar include inside it supplies every view this activity
     * touches.
     */
    public ActivityServiceBinding binding;
    /**
     * Cached from the binding and read back through checks that throw if it is still unset.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        Tab tabHandleAt;
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_service, null, false);
        // The toolbar include is the only required child; if it is missing, the
        // NullPointerException names R.id.toolbar_binding.
        View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_binding);
        if (toolbarView == null) {
            String resourceName = root.getResources().getResourceName(R.id.toolbar_binding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayoutToolbarTabBinding toolbarBinding = LayoutToolbarTabBinding.bind(toolbarView);
        ConstraintLayout layout = (ConstraintLayout) root;
        this.binding = new ActivityServiceBinding(layout, toolbarBinding);
        setContentView(layout);
        TabLayout tabLayout = null;
        ActivityServiceBinding serviceBinding = this.binding;
        if (serviceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            serviceBinding = null;
        }
        this.tabLayout = serviceBinding.toolbarBinding.tabLayout;
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            tabLayout2 = null;
        }
        // Only the bottom edge gets padding, taken from DisplayUtils.dpToPx(10); the other three
        // sides are set to 0.
        tabLayout2.setPadding(0, 0, 0, DisplayUtils.dpToPx(10));
        ActivityServiceBinding serviceBinding2 = this.binding;
        if (serviceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            serviceBinding2 = null;
        }
        this.viewPager = serviceBinding2.toolbarBinding.viewPager;
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            tabLayout3 = null;
        }
        tabLayout3.setVisibility(View.VISIBLE);
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager2 = null;
        }
        viewPager2.setVisibility(View.VISIBLE);
        String[] tabTitles = getResources().getStringArray(R.array.service_tab_titles);
        Intrinsics.checkNotNullExpressionValue(tabTitles, "getStringArray(...)");
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(this, 1);
        TabLayout tabLayout4 = this.tabLayout;
        if (tabLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            tabLayout4 = null;
        }
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            pager = null;
        }
        // setupTabs runs before the tab selection below, because getTabAt looks tabs up by index
        // in this same TabLayout.
        setupTabs(tabLayout4, pager, tabTitles, tabAdapter);
        ActivityServiceBinding serviceBinding3 = this.binding;
        if (serviceBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            serviceBinding3 = null;
        }
        Toolbar toolbar = serviceBinding3.toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ActivityServiceBinding serviceBinding4 = this.binding;
        if (serviceBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            serviceBinding4 = null;
        }
        TextView toolbarTitle = serviceBinding4.toolbarBinding.textToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textToolbarTitle");
        String title = getResources().getString(R.string.title_service_centre);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // A tap on the back arrow goes to a ClickDispatcher built with this activity.
        setupToolbar(toolbar, toolbarTitle, title, R.drawable.ic_arrow_back_ios, new ClickDispatcher(10, this));
        Boolean isTopupHistory = null;
        // If the intent has no data, isTopupHistory stays null, and the check below treats null
        // the same as false.
        Uri data = getIntent().getData();
        if (data != null) {
            String link = data.toString();
            if (link != null) {
                isTopupHistory = StringsKt.endsWith(link, "/openTopupHistory", false);
            }
        }
        // The top-up history link opens the second tab unless an index is given
        Integer tabIndex;
        if (Intrinsics.areEqual(isTopupHistory, Boolean.TRUE)) {
            Bundle extras = getIntent().getExtras();
            // getInt falls back to its default only when the "index" key is absent. When the
            // intent has no extras at all, tabIndex stays null and no tab is selected here, even
            // for a history link.
            tabIndex = extras == null ? null : Integer.valueOf(extras.getInt("index", 1));
        } else {
            Bundle extras = getIntent().getExtras();
            tabIndex = extras == null ? null : Integer.valueOf(extras.getInt("index", 0));
        }
        if (tabIndex != null) {
            int index = tabIndex.intValue();
            TabLayout tabLayout5 = this.tabLayout;
            if (tabLayout5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                tabLayout5 = null;
            }
            // getTabAt returns null for an index outside the existing tabs, e.g. 5 when fewer tabs
            // exist, so select is skipped instead of failing.
            tabHandleAt = tabLayout5.getTabAt(index);
        } else {
            tabHandleAt = null;
        }
        if (tabHandleAt != null) {
            tabHandleAt.select();
        }
        TabLayout tabLayout6 = this.tabLayout;
        if (tabLayout6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
        } else {
            tabLayout = tabLayout6;
        }
        // Added after the first select, so choosing the starting tab above is not reported to this
        // listener.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(1));
    }
}
