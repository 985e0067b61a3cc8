package viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The FragmentLifecycleCallbacks of FragmentStateAdapter.scheduleViewAttach under a decompiled
 * name: once the given fragment has created its view, it unregisters itself and moves that view
 * into the page container (addViewToContainer).
 */
public final class FragmentPostTask extends FragmentManager.FragmentLifecycleCallbacks {
    private final Fragment fragment;
    private final FrameLayout container;

    public FragmentPostTask(Object adapter, Fragment fragment, FrameLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f == fragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            if (container.getChildCount() > 1) {
                throw new IllegalStateException("Design assumption violated.");
            }
            if (v.getParent() == container) {
                return;
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
        }
    }
}
