package B3;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * R8's merge of int-tagged lambdas; tag 20 (the only one used) is navigation-ui's
 * NavigationBarView.OnItemSelectedListener { item -> NavigationUI.onNavDestinationSelected(item,
 * navController) }.
 */
public final class IndexedListener implements NavigationBarView.OnItemSelectedListener {
    private final Object target;

    public IndexedListener(int tag, Object target) {
        // Every tag other than 20 throws here, so this stub gives only the navigation listener.
        if (tag != 20) {
            throw new IllegalArgumentException("Unknown listener " + tag);
        }
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }
}
