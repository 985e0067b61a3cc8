/*
 * Binds dialog_privacy's accept button and WebView. Both inflate overloads end in bind, which
 * requires both views and reports the first missing one in a NullPointerException.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout dialog_privacy: the privacy-policy page and its accept button.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final WebView webView;
    public final Button button;

    /**
     * Parameters take the button before the WebView, the reverse of the field order, so callers
     * pass (root, button, webView).
     */
    public DialogPrivacyBinding(RelativeLayout root, Button button, WebView webView) {
        this.root = root;
        this.webView = webView;
        this.button = button;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the result is the layout's root. It adds the root to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPrivacyBinding bind(View rootView) {
        // id starts as the button's ID and is switched to the WebView's only after the button is
        // found. The final message therefore names the button if it is absent, and otherwise the
        // WebView.
        int id = R.id.btn_privacy_accept;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.web_view_privacy;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new DialogPrivacyBinding((RelativeLayout) rootView, button, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
