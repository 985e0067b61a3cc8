package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import bridge.JsBridge
import app.topup.BaseDialogFragment
import app.topup.DispatchingClickListener
import app.topup.PageTrackingWebViewClient
import com.google.firebase.perf.metrics.Trace
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.FragmentProductWebViewBinding
import java.net.URL

/**
 * The bank's payment page of an online top-up (action R.id.action_product_details_to_web_view with its url). The page reports
 * its outcome through the "okpre" JsBridge: success closes the top-up screen
 * ([closeScreen]), failure goes back to the product details.
 */
class ProductWebViewFragment : BaseDialogFragment() {
    private var binding: FragmentProductWebViewBinding? = null
    @JvmField var trace: Trace? = null
    private val webViewClient = PageTrackingWebViewClient(1, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val b = FragmentProductWebViewBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = binding!!.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient
        webView.loadUrl(arguments?.getString("url").orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_web_close, menu)
        val item = menu.findItem(R.id.menu_item_close_web)
        // Taps on an item's action view do not reach onOptionsItemSelected, so they are forwarded.
        item.actionView?.setOnClickListener(DispatchingClickListener(this, 4, item))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_close_web) {
            closeScreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The payment is over: back to where the top-up started. */
    fun closeScreen() {
        activity?.finish()
    }

    companion object {
        /** The bridge is attached only while the bank's own pages are shown. */
        @JvmStatic
        fun handleUrl(fragment: ProductWebViewFragment, url: String?) {
            if (url == null || !url.startsWith("http")) return
            val webView = fragment.binding?.webView ?: return
            webView.removeJavascriptInterface("okpre")
            val host = URL(url).host
            if (host == "cloud.taipeifubon.com.tw" || host == "cloudtest.taipeifubon.com.tw") {
                webView.addJavascriptInterface(JsBridge(fragment.activity, fragment), "okpre")
            }
        }
    }
}
