/*
 * Exposes callbacks to page JavaScript and routes each to the hosting screen. Every method logs,
 * then acts on the fragment by its type if the weak reference still yields one; only when the
 * fragment is null or collected does it try the activity. A live fragment of any other type, or an
 * activity other than BankPasswordActivity, gets nothing, and in the fragment case the activity is
 * then not tried.
 */
package bridge

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.ixvinix.okpp.android.activity.BankPasswordActivity
import com.ixvinix.okpp.android.activity.TopUpActivity
import com.ixvinix.okpp.android.fragment.BankSettingWebViewFragment
import com.ixvinix.okpp.android.fragment.ProductWebViewFragment
import java.lang.ref.WeakReference

class JsBridge(activity: Activity?, fragment: Fragment?) {

    /**
     * Weak references, so the bridge held by the WebView does not keep the screen from being
     * collected.
     */
    private val fragmentRef = WeakReference(fragment)
    private val activityRef = WeakReference(activity)

    /**
     * Passes the URL to the screen's own openUrl; BankSettingWebViewFragment,
     * ProductWebViewFragment and BankPasswordActivity each have one.
     */
    @JavascriptInterface
    fun openLink(url: String) {
        Log.d("JavaScriptInterface", "openLink")

        fragmentRef.get()?.run {
            when (this) {
                is BankSettingWebViewFragment -> {
                    this.openUrl(url)
                }
                is ProductWebViewFragment -> {
                    this.openUrl(url)
                }
            }
        } ?: activityRef.get()?.run {
            when (this) {
                is BankPasswordActivity -> {
                    this.openUrl(url)
                }
            }
        }
    }

    /**
     * Success closes the screen: the bank-setting fragment finishes its host activity, the product
     * fragment calls closeScreen.
     */
    @JavascriptInterface
    fun bindingAccountSuccess() {
        Log.d("JavaScriptInterface", "bindingAccountSuccess")

        fragmentRef.get()?.run {
            when (this) {
                is BankSettingWebViewFragment -> {
                    this.activity?.finish()
                }
                is ProductWebViewFragment -> {
                    this.closeScreen()
                }
            }
        } ?: activityRef.get()?.run {
            when (this) {
                is BankPasswordActivity -> {
                    this.finish()
                }
            }
        }
    }

    /**
     * Failure from the product fragment goes back instead of closing, and only if its host is a
     * TopUpActivity; onBackPressed is posted with runOnUiThread because JavascriptInterface
     * methods run on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun bindingAccountFail() {
        Log.d("JavaScriptInterface", "bindingAccountFail")

        fragmentRef.get()?.run {
            when (this) {
                is BankSettingWebViewFragment -> {
                    this.activity?.finish()
                }
                is ProductWebViewFragment -> {
                    val topUp = this.activity as? TopUpActivity
                    topUp?.runOnUiThread { topUp.onBackPressed() }
                }
            }
        } ?: activityRef.get()?.run {
            when (this) {
                is BankPasswordActivity -> {
                    this.finish()
                }
            }
        }
    }

    /**
     * Handled exactly as bindingAccountSuccess.
     */
    @JavascriptInterface
    fun sendRedEnvelopeSuccess() {
        Log.d("JavaScriptInterface", "sendRedEnvelopeSuccess")

        fragmentRef.get()?.run {
            when (this) {
                is BankSettingWebViewFragment -> {
                    this.activity?.finish()
                }
                is ProductWebViewFragment -> {
                    this.closeScreen()
                }
            }
        } ?: activityRef.get()?.run {
            when (this) {
                is BankPasswordActivity -> {
                    this.finish()
                }
            }
        }
    }

    /**
     * Handled exactly as bindingAccountFail, including the back navigation through TopUpActivity.
     */
    @JavascriptInterface
    fun sendRedEnvelopeFail() {
        Log.d("JavaScriptInterface", "sendRedEnvelopeFail")

        fragmentRef.get()?.run {
            when (this) {
                is BankSettingWebViewFragment -> {
                    this.activity?.finish()
                }
                is ProductWebViewFragment -> {
                    val topUp = this.activity as? TopUpActivity
                    topUp?.runOnUiThread { topUp.onBackPressed() }
                }
            }
        } ?: activityRef.get()?.run {
            when (this) {
                is BankPasswordActivity -> {
                    this.finish()
                }
            }
        }
    }
}
