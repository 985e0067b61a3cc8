/*
 * Forwards a click on a view to the home fragment's options-menu handler, passing the menu item
 * captured at construction. The view then reacts as if that menu entry had been selected.
 */
package app.topup;

import android.view.MenuItem;
import android.view.View;

import com.ixvinix.okpp.android.fragment.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both variants do the same thing: they pass the stored menu item to the fragment's onOptionsItemSelected. The variant
 * only tells instances apart.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The fragment whose onOptionsItemSelected receives every click from this listener.
     */
    public final HomeFragment fragment;
    /**
     * Must be non-null when a click arrives, because onClick checks it and fails before reaching
     * the fragment otherwise.
     */
    public final MenuItem menuItem;

    public MenuItemClickListener(HomeFragment fragment, MenuItem menuItem, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MenuItem item = this.menuItem;
                Intrinsics.checkNotNull(item);
                // The boolean result of onOptionsItemSelected is not used.
                homeFragment.onOptionsItemSelected(item);
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MenuItem item = this.menuItem;
                Intrinsics.checkNotNull(item);
                homeFragment.onOptionsItemSelected(item);
                return;
            }
        }
    }
}
