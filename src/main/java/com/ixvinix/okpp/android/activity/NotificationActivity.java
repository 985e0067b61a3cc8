/*
 * Shows notifications in tabs backed by a ViewPager2 and a fragment adapter inside an included
 * toolbar layout, picks the starting tab from the launching intent, and toggles an edit mode from
 * the options menu. loadNotifications turns the selected tab into a type string, "1" for the first
 * tab and "2" otherwise. It passes that string and the stored SUBID to a FetchNotificationsTask
 * run with the IO dispatcher, and the result is observed with this activity as owner. tabLayout
 * and adapter are set in onCreate and menu in onCreateOptionsMenu, and the later handlers read all
 * three, so they rely on those callbacks having run.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import app.notification.FetchNotificationsTask;
import app.notification.NotificationRepository;

import app.topup.CardSelectFragment;
import app.topup.ClickDispatcher;
import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import json.PreferenceStore;

import androidx.viewbinding.ViewBindings;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import com.google.android.material.tabs.TabLayout.Tab;

import app.ui.BaseActivity;
import app.ui.NotificationMenuClickListener;
import app.ui.TabSelectedListener;

import app.ui.list.FragmentTabAdapter;

import com.ixvinix.okpp.android.databinding.ActivityNotificationBinding;

import com.ixvinix.okpp.android.databinding.LayoutToolbarTabBinding;

public final class NotificationActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityNotificationBinding binding;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public Menu menu;
    public FragmentTabAdapter adapter;

    /**
     * This listener is handed to setupToolbar below as the toolbar's navigation action.
     */
    public final ClickDispatcher navigationClickListener = new ClickDispatcher(8, this);

    // region Lifecycle
    // ------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // The toolbar, tabs and pager live in an included layout; without it nothing below can be
        // bound, so creation stops with the missing id's name.
        View included = ViewBindings.findChildViewById(root, R.id.toolbar_binding);
        if (included == null) {
            String resourceName = root.getResources().getResourceName(R.id.toolbar_binding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LayoutToolbarTabBinding includedBinding = LayoutToolbarTabBinding.bind(included);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActivityNotificationBinding(rootLayout, includedBinding);
        setContentView(rootLayout);

        // 綁定 TabLayout 和 ViewPager2
        tabLayout = binding.includedBinding.tabLayout;
        viewPager = binding.includedBinding.viewPager;

        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        // 設置 Tabs 和 Adapter
        String[] tabTitles = getResources().getStringArray(R.array.card_types);
        adapter = new FragmentTabAdapter(this, 0);
        setupTabs(tabLayout, viewPager, tabTitles, adapter);

        // 處理 Tab 狀態
        Uri data = getIntent().getData();
        String id;
        // Only data whose text contains "type" is parsed. If that text is not a query parameter,
        // getQueryParameter gives null, and the null-safe areEqual below treats it like "".
        if (data != null && data.toString().contains("type")) {
            id = Uri.parse(String.valueOf(getIntent().getData())).getQueryParameter("type");
        } else {
            id = "";
        }
        Integer type = null;
        // Worked case: data "?type=2" makes the default for the "type" extra 1; any other data
        // makes it 0. With no extras, type stays null and no tab is selected here.
        if (Intrinsics.areEqual(id, "2")) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = extras.getInt("type", 1);
            }
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = extras.getInt("type", 0);
            }
        }
        // getTabAt returns null for an index outside the tab count, so an out-of-range extra
        // simply leaves the default tab selected.
        Tab tab = type != null ? tabLayout.getTabAt(type) : null;
        if (tab != null) {
            tab.select();
        }

        // 設置 Toolbar 和 Navigation
        Toolbar toolbar = binding.includedBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        TextView textTitle = binding.includedBinding.textToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(textTitle, "textToolbarTitle");
        String title = getResources().getString(R.string.notify_center);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setupToolbar(toolbar, textTitle, title, R.drawable.ic_arrow_back_ios, navigationClickListener);

        // 設置 Tab 切換邏輯
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    // endregion

    // region Methods
    // ------------------------------------------------------------------------

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both menu ids do the same work on the current page's fragment (toggle check visibility
        // and select-all) and differ only in which of the two items is shown afterwards, so edit
        // and done swap back and forth.
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.action_edit_done) {
            int currentTab = tabLayout.getSelectedTabPosition();
            // The fragment at the selected position must be a CardSelectFragment, or this cast
            // throws.
            CardSelectFragment currentFragment = (CardSelectFragment) adapter.fragments.get(currentTab);
            currentFragment.toggleCheckVisibility();
            currentFragment.toggleSelectAll();
            item.setVisible(false);
            MenuItem editItem = menu.findItem(R.id.action_edit);
            editItem.setVisible(true);
        } else if (itemId == R.id.action_edit) {
            int currentTab = tabLayout.getSelectedTabPosition();
            CardSelectFragment currentFragment = (CardSelectFragment) adapter.fragments.get(currentTab);
            currentFragment.toggleCheckVisibility();
            currentFragment.toggleSelectAll();
            item.setVisible(false);
            MenuItem doneItem = menu.findItem(R.id.action_edit_done);
            doneItem.setVisible(true);
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The menu is kept so onOptionsItemSelected can find and show the opposite item.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem editItem = menu.findItem(R.id.action_edit);
        MenuItem doneItem = menu.findItem(R.id.action_edit_done);

        // A custom action view handles its own clicks, so edit (index 0) and done (index 1) get
        // separate listeners here whenever the items have action views.
        View actionView = editItem.getActionView();
        if (actionView != null) {
            actionView.setOnClickListener(new NotificationMenuClickListener(this, editItem, 0));
        }

        View doneView = doneItem.getActionView();
        if (doneView != null) {
            doneView.setOnClickListener(new NotificationMenuClickListener(this, doneItem, 1));
        }

        // Loading starts here, after onCreate has built the tabs, so the selected position read by
        // loadNotifications already exists.
        loadNotifications();
        return true;
    }

    // endregion

    // region Data Management
    // ------------------------------------------------------------------------

    public final void loadNotifications() {
        // Position 0 gives "1"; position 1, and any other value including -1 when nothing is
        // selected, gives "2".
        String typeString = tabLayout.getSelectedTabPosition() == 0 ? "1" : "2";
        // Double-checked creation builds the shared repository once, with this activity as its
        // argument, and reuses it on later calls.
        if (NotificationRepository.instance == null) {
            synchronized (NotificationRepository.class) {
                if (NotificationRepository.instance == null) {
                    NotificationRepository.instance = new NotificationRepository(this);
                }
            }
        }
        NotificationRepository notificationRepository = NotificationRepository.instance;
        if (notificationRepository != null) {
            // Without a stored SUBID the fetch is made with an empty string.
            String subId = PreferenceStore.preferences.getString("SUBID", "");
            D_2 liveData = V_2.j(
                    Dispatchers.getIO(),
                    new FetchNotificationsTask(notificationRepository, subId, typeString, null)
            );
            LiveDataObserver observer = new LiveDataObserver(8, this);
            // The observer is registered with this activity as its owner.
            liveData.d(this, new ObserverWrapper(17, observer));
        }
    }

    // endregion
}
