/*
 * Loads an account-settings page in a WebView and exposes a JavaScript interface to it only on two
 * listed hosts. onCreate copies the request JSON, the authorization token and the base URL from
 * the navigation arguments. onViewCreated sets up the toolbar and the WebView, clears the cache
 * and cookies, then loads the base URL with the JSON as a query parameter and two custom headers.
 * The options menu item goes back through the activity. updateJsBridge adds or removes the
 * JavaScript interface for each URL it is given.
 */
package com.ixvinix.okpp.android.fragment

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import bridge.JsBridge
import com.google.firebase.perf.metrics.Trace
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.BankAccountActivity
import com.ixvinix.okpp.android.databinding.FragmentBankSettingWebViewBinding
import app.support.ActivityHelper
import app.topup.BankPasswordValueCallback
import app.topup.BankSettingWebViewArgs
import app.topup.BaseDialogFragment
import app.topup.DispatchingClickListener
import app.topup.PageTrackingWebViewClient
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding
import java.net.URL
import java.util.HashMap

class BankSettingWebViewFragment : BaseDialogFragment() {
    private var binding: FragmentBankSettingWebViewBinding? = null
    @JvmField var trace: Trace? = null

    private var reqJson: String = ""
    private var authToken: String = ""
    private var baseUrl: String = ""
    private val args: BankSettingWebViewArgs by navArgs()
    private val webViewClient = PageTrackingWebViewClient(0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.run {
            reqJson = entity
            authToken = authorization
            baseUrl = url
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Clearing first keeps items added elsewhere, or by earlier calls, from piling up before
        // this menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_okpp_web, menu)
        val menuItem: MenuItem = menu.findItem(R.id.action_recharge_record)
        menuItem.setVisible(true)
        // An item with an action view does not pass taps on that view to onOptionsItemSelected, so
        // the view gets its own listener.
        menuItem.actionView?.setOnClickListener(
            DispatchingClickListener(
                this,
                1,
                menuItem,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_bank_setting_web_view, container, false)
        var missingId = R.id.webView
        val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
        if (webView != null) {
            missingId = R.id.toolbar_binding
            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding) as View?
            if (toolbarView != null) {
                val toolbarBinding = LayoutToolbarBinding.bind(toolbarView)
                val root = view as LinearLayout
                binding = FragmentBankSettingWebViewBinding(
                    root,
                    webView,
                    toolbarBinding,
                )
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the recharge-record item is consumed, by going back through the activity; other items
     * return false so other handlers may take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_recharge_record) {
            val bankAccountActivity = activity as BankAccountActivity
            bankAccountActivity.onBackPressed()
            return true
        }
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        activity?.let { ActivityHelper(it) }
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        val bankAccountActivity = activity as BankAccountActivity
        val bankBinding = binding!!
        // The title comes from label_account_setting_desc, with 0 for the icon and no click
        // listener.
        bankAccountActivity.setupToolbar(bankBinding.toolbarBinding.toolbar, bankBinding.toolbarBinding.textToolbarTitle, getString(R.string.label_account_setting_desc), 0, null)

        val webView = bankBinding.webView
        val customHeaders = HashMap<String, String>()
        // These headers go only with the first loadUrl below; links followed inside the page do
        // not carry them.
        customHeaders["content-type"] = "application/json"
        customHeaders["Authorization"] = authToken
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.setSupportZoom(false)
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true

        // With LOAD_NO_CACHE and clearCache(true), the page is fetched fresh each time the
        // fragment opens.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.setWebViewClient(webViewClient)
        // Example: base B and JSON J give B?reqJson=J, with J inserted as it stands.
        val url = "$baseUrl?reqJson=$reqJson"
        bankBinding.webView.clearCache(true)
        // A RuntimeException from the cookie manager is caught and dropped, so the page load below
        // still runs.
        try {
            CookieManager.getInstance().removeAllCookies(
                BankPasswordValueCallback(
                    0,
                ),
            )
        } catch (e: RuntimeException) {
        }

        bankBinding.webView.loadUrl(url, customHeaders)
    }

    companion object {
        /** updateJsBridge under the name PageTrackingWebViewClient calls when a page has loaded. */
        @JvmStatic
        fun handleUrl(fragment: BankSettingWebViewFragment, url: String) = updateJsBridge(fragment, url)

        // The JS bridge is only attached while the bank's own pages are shown
        fun updateJsBridge(bankSettingWebViewFragment: BankSettingWebViewFragment, url: String) {
            // Only URLs starting with http, https included, are examined; any other scheme leaves
            // the interface as it was.
            if (url.startsWith("http")) {
                val host = URL(url).host
                // On either listed host the interface is removed and added again with a new
                // JsBridge holding the current activity and fragment. On any other http host it is
                // only removed.
                if (host == "cloud.taipeifubon.com.tw" || host == "cloudtest.taipeifubon.com.tw") {
                    // binding must already be set, so a call before onCreateView has run throws
                    // here.
                    bankSettingWebViewFragment.binding!!.webView.removeJavascriptInterface("okpre")
                    bankSettingWebViewFragment.binding!!.webView.addJavascriptInterface(
                        JsBridge(bankSettingWebViewFragment.activity, bankSettingWebViewFragment),
                        "okpre",
                    )
                } else {
                    bankSettingWebViewFragment.binding!!.webView.removeJavascriptInterface("okpre")
                }
            }
        }
    }
}
