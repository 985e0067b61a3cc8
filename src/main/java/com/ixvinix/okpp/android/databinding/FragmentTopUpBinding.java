/*
 * Inflates the top-up layout and pulls a TabLayout and a ViewPager2 from under its LinearLayout
 * root. bind throws on the first of the two it cannot find, so a built binding always holds both.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ixvinix.okpp.android.R;

/** View binding of layout fragment_top_up (TopUpFragment: the Instant / Online / PIN tabs). */
public final class FragmentTopUpBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentTopUpBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The one-argument form passes no parent, so the root gets no parent layout params and is
     * never attached.
     */
    public static FragmentTopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTopUpBinding bind(View rootView) {
        int id = 0;
        find: {
            // The pager is looked up before the tabs, so if both are absent the error names
            // pager_top_up.
            id = R.id.pager_top_up;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break find;
            id = R.id.tab_top_up;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break find;
            // Arguments follow constructor order (tabs, then pager), not lookup order.
            return new FragmentTopUpBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
