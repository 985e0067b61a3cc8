/*
 * Inflates activity_bank_password and keeps its web view and the included toolbar, whose inner
 * views LayoutToolbarBinding binds. inflate always inflates without attaching and adds the root to
 * the parent only when asked, so bind sees the same tree either way.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout activity_bank_password (BankPasswordActivity: the bank's password pages). */
public final class ActivityBankPasswordBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WebView webView;
    public final LayoutToolbarBinding toolbarLayout;

    public ActivityBankPasswordBinding(RelativeLayout root, WebView webView, LayoutToolbarBinding toolbarLayout) {
        this.root = root;
        this.webView = webView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityBankPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or the addView call throws a
     * NullPointerException.
     */
    public static ActivityBankPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBankPasswordBinding bind(View rootView) {
        // id holds the id of the lookup in progress, so the exception after the block names the
        // missing view. The 0 is replaced before any break can run.
        int id = 0;
        find: {
            id = R.id.toolbar_binding;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            // break find leaves the labelled block, skips the return and reaches the throw; a
            // layout without the toolbar include fails on toolbar_binding before the web view is
            // looked for.
            if (toolbarLayoutView == null) break find;
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);
            id = R.id.web_view_bank_password;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break find;
            return new ActivityBankPasswordBinding((RelativeLayout) rootView, webView, toolbarLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
