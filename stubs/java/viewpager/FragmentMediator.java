package viewpager;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * FragmentStateAdapter.FragmentMaxLifecycleEnforcer (viewpager2) under a decompiled name: the
 * page callback, data observer and lifecycle observer that app.ui.list.FragmentTabAdapter
 * registers call setReordering (updateFragmentMaxLifecycle), which caps every added page fragment
 * at STARTED and lets the current page's fragment (itemId) reach RESUMED.
 * findPager(recyclerView) is inferViewPager. fragments is the adapter's item-id-to-fragment map.
 */
public final class FragmentMediator {
    public RecyclerView.Adapter adapter;
    public androidx.collection.LongSparseArray fragments;
    public long itemId = RecyclerView.NO_ID;
    public ViewPager2 pager;
    public Object pageCallback;
    public Object dataObserver;
    public Object lifecycleObserver;

    public static ViewPager2 findPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public void setReordering(boolean dataSetChanged) {
        if (pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        if (fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = pager.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        long currentItemId = adapter.getItemId(currentItem);
        if (currentItemId == itemId && !dataSetChanged) {
            return;
        }
        Fragment currentItemFragment = (Fragment) fragments.get(currentItemId);
        if (currentItemFragment == null || !currentItemFragment.isAdded()) {
            return;
        }
        // The adapter's manager; no transaction while its state is saved.
        FragmentManager manager = currentItemFragment.getParentFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        itemId = currentItemId;
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment toResume = null;
        for (int ix = 0; ix < fragments.size(); ix++) {
            long id = fragments.keyAt(ix);
            Fragment fragment = (Fragment) fragments.valueAt(ix);
            if (!fragment.isAdded()) {
                continue;
            }
            if (id != itemId) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment;
            }
            fragment.setMenuVisibility(id == itemId);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
