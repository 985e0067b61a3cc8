package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvinix.okpp.android.R;

/**
 * View binding of layout activity_main (MainActivity): the bottom navigation bar. The main graph's host
 * (nav_host_main) is looked up by the activity itself.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavMain;

    /** kind is not used; the views alone make the binding. */
    public ActivityMainBinding(int kind, BottomNavigationView bottomNavMain, ConstraintLayout root) {
        this.root = root;
        this.bottomNavMain = bottomNavMain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_main);
        if (bottomNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bottom_nav_main)));
        }
        return new ActivityMainBinding(3, bottomNav, (ConstraintLayout) rootView);
    }
}
