/*
 * Shows a bank password page inside a WebView. onCreate reads the url, entity and authorization
 * extras and titles the toolbar if a title is given. It turns on JavaScript and DOM storage with
 * caching off and clears the WebView cache and all cookies. It then loads url with entity appended
 * as the reqJson query value, sending the authorization value as a header. updateJsInterface is
 * static and takes the activity, so it can be run for each page URL to switch the "okpre"
 * JavaScript bridge on or off by host. The close menu item ends the activity.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import com.ixvinix.okpp.android.databinding.ActivityBankPasswordBinding;

import app.support.ActivityHelper;

import app.topup.BankPasswordValueCallback;
import app.topup.DispatchingClickListener;
import app.topup.PageTrackingWebViewClient;

import bridge.JsBridge;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.HashMap;

import kotlin.text.StringsKt;

import app.ui.BaseActivity;
import com.ixvinix.okpp.android.R;

public final class BankPasswordActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public static final int requestCode = 0;

    /**
     * The three request fields start empty and are overwritten in onCreate. An absent extra
     * becomes the text "null" through String.valueOf.
     */
    public String url = "";

    public String entity = "";

    public String authorization = "";

    public Trace trace;

    public ActivityBankPasswordBinding binding;

    /**
     * A single client instance, created with the activity and installed on the WebView in
     * onCreate.
     */
    public final PageTrackingWebViewClient webViewClient = new PageTrackingWebViewClient(2, this);

    // Exposes the "okpre" JavaScript bridge only to the allowed bank hosts
    public static final void updateJsInterface(BankPasswordActivity activity, String url) {
        try {
            // Case-sensitive prefix test: http and https URLs pass. Anything else, such as
            // about:blank, returns at once and leaves the current bridge as it is.
            boolean matches = StringsKt.startsWith(url, "http", false);
            if (!matches) {
                return;
            }
            // new URL can throw MalformedURLException. The catch below rethrows it unchecked
            // through sneakyThrow, so callers see it without a throws clause.
            URL finalUrl = new URL(url);
            String host = finalUrl.getHost();
            Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");

            // Only two fixed hosts receive the bridge, and they are compared exactly, so a
            // subdomain or a different letter case does not match.
            if (host.equals("cloud.taipeifubon.com.tw") || host.equals("cloudtest.taipeifubon.com.tw")) {
                ActivityBankPasswordBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removing before adding leaves exactly one bridge under that name, however often
                // this runs for an allowed host.
                binding.webView.removeJavascriptInterface("okpre");
                ActivityBankPasswordBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                JsBridge jsBridge = new JsBridge(activity, null);
                binding2.webView.addJavascriptInterface(jsBridge, "okpre");
            } else {
                ActivityBankPasswordBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any other http host has the bridge removed, so it is registered only while an
                // allowed host is the current URL.
                binding.webView.removeJavascriptInterface("okpre");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_bank_password, null, false);

        // Views are looked up by hand; an absent one throws a NullPointerException naming the
        // resource.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view_bank_password);
        if (webView == null) {
            String missingName = rootView.getResources().getResourceName(R.id.web_view_bank_password);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        View toolbarRaw = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbarRaw == null) {
            String missingName = rootView.getResources().getResourceName(R.id.toolbar_binding);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }

        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarRaw);

        RelativeLayout root = (RelativeLayout) rootView;
        ActivityBankPasswordBinding b = new ActivityBankPasswordBinding(root, webView, toolbarBinding);
        this.binding = b;
        setContentView(root);

        // Read after setContentView. entity and url are combined into the request URL below, and
        // authorization becomes a request header.
        this.entity = String.valueOf(getIntent().getStringExtra("entity"));
        this.authorization = String.valueOf(getIntent().getStringExtra("authorization"));
        this.url = String.valueOf(getIntent().getStringExtra("url"));

        new ActivityHelper(this);

        // The toolbar is set up only when a title extra is present; otherwise it is left
        // untouched.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ActivityBankPasswordBinding toolbarHolder = binding;
            if (toolbarHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toolbar toolbar = toolbarHolder.toolbarLayout.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            ActivityBankPasswordBinding titleHolder = binding;
            if (titleHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView titleView = titleHolder.toolbarLayout.textToolbarTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "textToolbarTitle");
            this.setupToolbar(toolbar, titleView, title, 0, null);
        }

        // Setup WebView
        ActivityBankPasswordBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView2 = binding2.webView;
        // JavaScript and DOM storage are on for the bank page and zoom is off. LOAD_NO_CACHE makes
        // requests go to the network instead of the cache.
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setDomStorageEnabled(true);
        webView2.getSettings().setLoadsImagesAutomatically(true);
        webView2.getSettings().setSupportZoom(false);
        webView2.getSettings().setUseWideViewPort(true);
        webView2.getSettings().setLoadWithOverviewMode(true);
        webView2.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The client is installed before loadUrl, so it sees the first page as well.
        webView2.setWebViewClient(this.webViewClient);

        // Headers passed to loadUrl go with that initial request only; later navigations inside
        // the page do not carry them.
        HashMap<String, String> header = new HashMap<>();
        header.put("content-type", "application/json");
        header.put("Authorization", this.authorization);

        String finalUrl = this.url + "?reqJson=" + this.entity;

        ActivityBankPasswordBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the cache, including disk files, and then the cookies before the load means the
        // page starts with no stored state.
        binding3.webView.clearCache(true);

        try {
            BankPasswordValueCallback callback = new BankPasswordValueCallback(1);
            // removeAllCookies runs asynchronously and reports through the callback. A
            // RuntimeException from the cookie manager is swallowed, so the page still loads.
            CookieManager.getInstance().removeAllCookies(callback);
        } catch (RuntimeException ignored) {
        }

        ActivityBankPasswordBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.webView.loadUrl(finalUrl, header);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates the close item and forces it visible. If the item has an action view, clicks on
        // that view go to DispatchingClickListener rather than to onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_web_close, menu);

        MenuItem menuClose = menu.findItem(R.id.menu_item_close_web);
        menuClose.setVisible(true);

        View actionView = menuClose.getActionView();
        if (actionView != null) {
            DispatchingClickListener listener = new DispatchingClickListener(this, 5, menuClose);
            actionView.setOnClickListener(listener);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the close item is handled here, by finishing the activity; every other item goes to
        // the base implementation.
        if (item.getItemId() != R.id.menu_item_close_web) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and any Throwable, checked or not, is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
