/*
 * Gives the online-bind screen typed access to its views. It can be built three ways: bind looks
 * up and checks every required id after inflate, the full constructor takes the views directly,
 * and the int constructor makes an empty shell whose public fields the caller fills. Because the
 * fields are mutable and may start null, getRoot returns whatever root holds at the moment it is
 * called.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/** View binding of layout fragment_online_bind (OnlineBindFragment). The fragment builds it field by field. */
public final class FragmentOnlineBindBinding implements ViewBinding {
    /**
     * Not final, so whoever calls the int constructor can assign views afterwards. Each field
     * stays null until then.
     */
    public LinearLayout root;
    public Button connectButton;
    public Button topUpButton;
    public OKPCardView cardView;
    public ImageView logoImage;
    public ImageView logoImageAlt;
    public LinearLayout accountLayout;
    public OKPLottieSwipeRefreshLayout refreshLayout;
    public TextView accountDescText;
    public TextView changePasswordText;
    public TextView disconnectText;
    public TextView forgetPasswordText;

    /** The int only selects this constructor; the fields are set by the caller. */
    public FragmentOnlineBindBinding(int unused) {
    }

    public FragmentOnlineBindBinding(LinearLayout root, Button connectButton, Button topUpButton, OKPCardView cardView, ImageView logoImage, ImageView logoImageAlt, LinearLayout accountLayout, OKPLottieSwipeRefreshLayout refreshLayout, TextView accountDescText, TextView changePasswordText, TextView disconnectText, TextView forgetPasswordText) {
        this.root = root;
        this.connectButton = connectButton;
        this.topUpButton = topUpButton;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.logoImageAlt = logoImageAlt;
        this.accountLayout = accountLayout;
        this.refreshLayout = refreshLayout;
        this.accountDescText = accountDescText;
        this.changePasswordText = changePasswordText;
        this.disconnectText = disconnectText;
        this.forgetPasswordText = forgetPasswordText;
    }

    /**
     * Returns null for a shell built with the int constructor until root is assigned.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the view is not attached and gets no layout params from a parent.
     */
    public static FragmentOnlineBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnlineBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_online_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twelve ids in alphabetical order of their names rather than field order, and only the
     * first missing id is reported.
     */
    public static FragmentOnlineBindBinding bind(View rootView) {
        // Tracks the id under test so the exception can name the view that failed.
        int id = 0;
        find: {
            id = R.id.accountDescText;
            TextView accountDescText = ViewBindings.findChildViewById(rootView, id);
            if (accountDescText == null) break find;
            id = R.id.accountLayout;
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) break find;
            id = R.id.cardView;
            OKPCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) break find;
            id = R.id.changePasswordText;
            TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordText == null) break find;
            id = R.id.connectButton;
            Button connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) break find;
            id = R.id.disconnectText;
            TextView disconnectText = ViewBindings.findChildViewById(rootView, id);
            if (disconnectText == null) break find;
            id = R.id.forgetPasswordText;
            TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordText == null) break find;
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) break find;
            id = R.id.logoImageAlt;
            ImageView logoImageAlt = ViewBindings.findChildViewById(rootView, id);
            if (logoImageAlt == null) break find;
            id = R.id.refreshLayout;
            OKPLottieSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break find;
            id = R.id.topUpButton;
            Button topUpButton = ViewBindings.findChildViewById(rootView, id);
            if (topUpButton == null) break find;
            // txt_title must be present, yet the binding keeps no field for it.
            id = R.id.txt_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            // Arguments follow the constructor's order, which differs from the lookup order above.
            // Because the two ImageViews and four TextViews share types, a swapped argument
            // compiles but binds the wrong view.
            return new FragmentOnlineBindBinding((LinearLayout) rootView, connectButton, topUpButton, cardView, logoImage, logoImageAlt, accountLayout, refreshLayout, accountDescText, changePasswordText, disconnectText, forgetPasswordText);
        }
        // For example, a layout without forgetPasswordText passes the first six checks and then
        // breaks with id set to R.id.forgetPasswordText, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
