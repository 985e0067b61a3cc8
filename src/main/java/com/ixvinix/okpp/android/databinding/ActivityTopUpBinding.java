/*
 * Binds the top-up screen's toolbar include and its fragment container from activity_top_up. Both
 * inflate overloads end in bind. bind requires both views and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout activity_top_up (TopUpActivity: toolbar and the host of the top-up order graph). */
public final class ActivityTopUpBinding implements ViewBinding {
    public final LinearLayout root;
    public final LayoutToolbarBinding toolbarBinding;
    public final FragmentContainerView navHost;

    public ActivityTopUpBinding(LinearLayout root, LayoutToolbarBinding toolbarBinding, FragmentContainerView navHost) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.navHost = navHost;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, because with true
     * LayoutInflater returns the parent rather than the layout's root. The parent still supplies
     * layout params, and the root is added by hand afterwards. Passing true with a null parent
     * fails at addView.
     */
    public static ActivityTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_top_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTopUpBinding bind(View rootView) {
        // id holds the ID of the lookup in progress, so a break out of the find block reports
        // exactly the view that was missing. The initial 0 is always replaced before the first
        // break can happen.
        int id = 0;
        find: {
            // The nav host is checked before the toolbar, so when both are missing the message
            // names nav_host_top_up.
            id = R.id.nav_host_top_up;
            FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
            if (navHost == null) break find;
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) break find;
            // The toolbar binding is built only after both lookups have succeeded.
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarBindingView);
            return new ActivityTopUpBinding((LinearLayout) rootView, toolbarBinding, navHost);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
