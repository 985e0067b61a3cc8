/*
 * Shows the "What's New" page whose address comes from WebUrlConfig. The toolbar is set up first,
 * with a back icon and navigationClickListener. When WebUrlConfig.isBanner is set, the URL is sent
 * to an external app through an ACTION_VIEW intent and finish is requested. The page is also
 * loaded into the bound WebView, configured with JavaScript, DOM storage, no caching and pinch
 * zoom, and given a PageTrackingWebViewClient before loadUrl.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.ClickDispatcher;
import app.topup.PageTrackingWebViewClient;

import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.databinding.ActivityWhatsNewWebBinding;

import app.web.WebUrlConfig;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseActivity;
import com.ixvinix.okpp.android.R;

public final class WhatsNewWebActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    /**
     * Holds the class name, set in the constructor.
     */
    public final String tag;
    
    public ActivityWhatsNewWebBinding binding;
    public Trace performanceTrace;
    /**
     * Points at the same WebView as binding.content once onCreate has run.
     */
    public WebView webview;
    
    public final ClickDispatcher navigationClickListener = new ClickDispatcher(14, this);

    public WhatsNewWebActivity() {
        this.tag = "WhatsNewWebActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_whats_new_web, null, false);
        // A missing toolbar or WebView throws NullPointerException naming the resource; the root
        // must be a LinearLayout.
        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_binding)));
        }
        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
        WebView contentView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view_whats_new);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view_whats_new)));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityWhatsNewWebBinding(root, toolbarBinding, contentView);
        setContentView(root);

        // 設置工具欄
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        TextView textToolbarTitle = binding.toolbarLayout.textToolbarTitle;
        Intrinsics.checkNotNullExpressionValue(textToolbarTitle, "textToolbarTitle");
        String title = getResources().getString(R.string.title_whats_new);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setupToolbar(toolbar, textToolbarTitle, title, R.drawable.ic_arrow_back_ios, navigationClickListener);

        // The same value feeds both the external intent and the WebView load.
        String url = WebUrlConfig.url; // 獲取 URL

        // 判斷是否使用外部瀏覽器
        if (WebUrlConfig.isBanner) {
            // Any app handling ACTION_VIEW for this URI may open it. If none exists,
            // ActivityNotFoundException is printed and ignored, and finish is requested either
            // way.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            this.finish(); // 結束當前活動
        }

        webview = binding.content;
        // Gives the WebView input focus so page fields can receive keyboard input.
        webview.requestFocus();
        // Set before loadUrl so the client sees the very first navigation as well as later ones.
        webview.setWebViewClient(new PageTrackingWebViewClient(3, this));

        WebSettings webSettings = webview.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        // Honors the page's viewport meta tag, and overview mode zooms out so the page width fits
        // the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webview.loadUrl(url);
    }
}
