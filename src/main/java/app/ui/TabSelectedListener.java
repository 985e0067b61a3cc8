/*
 * Reacts to tab changes on NotificationActivity. On each selection it takes every other tab's
 * fragment out of selection mode, restoring the edit menu item, and then reloads notifications.
 * Unselect and reselect do nothing beyond a null check. It requires the activity's adapter and
 * menu to be assigned, and every page fragment to be a CardSelectFragment.
 */
package app.ui;

import app.topup.CardSelectFragment;

import android.view.Menu;
import android.view.MenuItem;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.activity.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import app.ui.list.FragmentTabAdapter;

public final class TabSelectedListener implements OnTabSelectedListener {
    public final NotificationActivity activity;

    public TabSelectedListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onTabSelected(Tab tabHandle) {
        Intrinsics.checkNotNullParameter(tabHandle, "tab");
        int position = tabHandle.getPosition();
        NotificationActivity activity = this.activity;
        FragmentTabAdapter adapter = activity.adapter;
        // This is a lateinit check: an unassigned adapter throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;

        }
        int size = adapter.fragments.size();
        // Each index is compared with the selected position, and the selected tab's own selection
        // is left as it is. Example: with three tabs and tab 1 selected, fragments 0 and 2 are
        // reset if their adapter shows checkboxes.
        for (int i = 0; i < size; i++) {
            FragmentTabAdapter adapter2 = activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;

            }
            Object obj = adapter2.fragments.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

            // Leave selection mode on tabs other than the selected one
            CardSelectFragment fragment = (CardSelectFragment) obj;
            if (fragment.adapter != null && fragment.adapter.showCheck && position != i) {
                Menu menu = activity.menu;
                if (menu == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;

                }
                MenuItem clickMenu = menu.findItem(R.id.action_edit);
                Menu menu2 = activity.menu;
                if (menu2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;

                }
                MenuItem cancelMenu = menu2.findItem(R.id.action_edit_done);
                // Shows the edit item and hides the done item, which is the menu state outside
                // selection mode. This repeats for each reset fragment with the same result.
                clickMenu.setVisible(true);
                cancelMenu.setVisible(false);
                fragment.resetSelection();

            }

        }
        // Runs after the loop on every selection, even when no fragment was reset.
        activity.loadNotifications();

    }

    @Override
    public final void onTabUnselected(Tab tabHandle) {
        Intrinsics.checkNotNullParameter(tabHandle, "tab");

    }

    @Override
    public final void onTabReselected(Tab tabHandle) {
        Intrinsics.checkNotNullParameter(tabHandle, "tab");

    }

}
