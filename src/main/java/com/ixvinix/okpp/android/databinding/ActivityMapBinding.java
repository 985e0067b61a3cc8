/*
 * Binds activity_map. bind looks up ten child ids in a fixed order: mapLayout and sumlayout only
 * have to exist, the others become fields, and the toolbar include is wrapped in its own
 * LayoutToolbarBinding. A missing view stops the lookups and throws a NullPointerException with
 * that view's resource name. Both inflate forms end in bind, so a tree built either way goes
 * through the same checks.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout activity_map (StoreMapActivity: the map and the chosen store's details). */
public final class ActivityMapBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button firstButton;
    public final Button navigateButton;
    public final LinearLayout infoLayout;
    public final LayoutToolbarBinding toolbarBinding;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView openTimeText;
    public final TextView telText;

    /**
     * Does no checks of its own, so a null passed here stays null in the field.
     */
    public ActivityMapBinding(RelativeLayout root, Button firstButton, Button navigateButton, LinearLayout infoLayout, LayoutToolbarBinding toolbarBinding, TextView nameText, TextView addressText, TextView openTimeText, TextView telText) {
        this.root = root;
        this.firstButton = firstButton;
        this.navigateButton = navigateButton;
        this.infoLayout = infoLayout;
        this.toolbarBinding = toolbarBinding;
        this.nameText = nameText;
        this.addressText = addressText;
        this.openTimeText = openTimeText;
        this.telText = telText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The root is inflated unattached and
     * added afterwards, so bind receives the layout's own top view.
     */
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapBinding bind(View rootView) {
        // id follows the lookup in progress, and break find jumps to the throw. For example, a
        // layout without telText passes the first eight lookups and then fails with telText's
        // resource name.
        int id = 0;
        find: {
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) break find;
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) break find;
            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) break find;
            // mapLayout is required but not kept as a field.
            id = R.id.mapLayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break find;
            id = R.id.navigate_button;
            Button navigateButton = ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) break find;
            id = R.id.openTimeText;
            TextView openTimeText = ViewBindings.findChildViewById(rootView, id);
            if (openTimeText == null) break find;
            // sumlayout is required but not kept as a field.
            id = R.id.sumlayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.telText;
            TextView telText = ViewBindings.findChildViewById(rootView, id);
            if (telText == null) break find;
            // The toolbar include is bound only after every other view has been found.
            id = R.id.toolbarLayout;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) break find;
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarBindingView);
            // The arguments follow the constructor's order, not the lookup order above. Swapping
            // two of the same type, such as nameText and addressText, would still compile but give
            // the fields the wrong views.
            return new ActivityMapBinding((RelativeLayout) rootView, firstButton, navigateButton, infoLayout, toolbarBinding, nameText, addressText, openTimeText, telText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
