/*
 * Binds fragment_bank_setting_web_view's toolbar include and WebView. Both inflate overloads end
 * in bind, which looks the two up in order inside a labelled block. It throws a
 * NullPointerException naming the first one absent, tracked through id.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout fragment_bank_setting_web_view (BankSettingWebViewFragment: the bank's binding page). */
public final class FragmentBankSettingWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final WebView webView;
    public final LayoutToolbarBinding toolbarBinding;

    public FragmentBankSettingWebViewBinding(LinearLayout root, WebView webView, LayoutToolbarBinding toolbarBinding) {
        this.root = root;
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBankSettingWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the result is the layout's root rather than the parent. The root is
     * added to parent only on request, which then needs a non-null parent.
     */
    public static FragmentBankSettingWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bank_setting_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBankSettingWebViewBinding bind(View rootView) {
        // id always holds the ID being looked up when a break happens; 0 is never reported.
        int id = 0;
        find: {
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) break find;
            // The toolbar binding is built before the WebView is checked.
            // LayoutToolbarBinding.bind therefore runs even when bind then throws for a missing
            // webView, and a failure inside the toolbar's own binding surfaces first.
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarBindingView);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break find;
            // The constructor takes the WebView before the toolbar binding, the reverse of the
            // lookup order.
            return new FragmentBankSettingWebViewBinding((LinearLayout) rootView, webView, toolbarBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
