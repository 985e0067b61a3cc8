package com.ixvinix.okpp.android.news_banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/** The news page of a banner, opened in the app: argument argumentsLk is its address. */
class NewsDetailFragment : BaseTabFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            arguments?.getString("argumentsLk")?.let { loadUrl(it) }
        }
}
