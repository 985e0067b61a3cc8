/*
 * Inflates a layout whose root is a LinearLayout and exposes the single WebView inside it. inflate
 * always hands the new root to bind, which looks the WebView up by id and throws if it is absent,
 * so a returned binding never holds a null view.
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

/** View binding of layout fragment_product_web_view (ProductWebViewFragment: the bank's payment page). */
public final class FragmentProductWebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final WebView webView;

    public FragmentProductWebViewBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentProductWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and the parent only supplies layout params; the add
        // happens below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_product_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductWebViewBinding bind(View rootView) {
        // The 0 is never reported: id is always assigned before any break, so the exception below
        // names a real resource.
        int id = 0;
        find: {
            id = R.id.web_view_product;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break find;
            return new FragmentProductWebViewBinding((LinearLayout) rootView, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
