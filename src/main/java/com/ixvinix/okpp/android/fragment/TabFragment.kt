/*
 * Shows one web page in a WebView created in code, with JavaScript enabled and links followed
 * inside the view. The address comes from the arguments or, when they lack it, from the
 * PreferenceStore value under "url".
 */
package com.ixvinix.okpp.android.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixvinix.okpp.android.PreferenceStore

/**
 * A web page of the older main screen's bottom tabs (service, setting): it shows the page whose
 * address the tab saved under "url" just before opening it.
 */
class TabFragment : Fragment() {
    private var pageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets only type and tab, so a fresh instance reads the stored value; writing
        // the address back into the arguments makes a recreated fragment reuse it rather than
        // whatever is stored at that time.
        pageUrl = arguments?.getString(URL) ?: PreferenceStore.getInstance(requireContext())!!.getString(URL)
        arguments = (arguments ?: Bundle()).apply { putString(URL, pageUrl) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // An empty address leaves the page blank.
            if (pageUrl.isNotEmpty()) loadUrl(pageUrl)
        }

    companion object {
        private const val TYPE = "type"
        private const val TAB = "tab"
        private const val URL = "url"

        @JvmStatic fun getTabType(): String = "web"
        @JvmStatic fun getServiceTab(): Int = 0
        @JvmStatic fun getSettingTab(): Int = 1

        @JvmStatic
        fun newInstance(type: String, tab: Int): TabFragment = TabFragment().apply { arguments = bundleOf(TYPE to type, TAB to tab) }
    }
}
