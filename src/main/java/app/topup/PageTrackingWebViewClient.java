/*
 * A single WebViewClient serves four host screens, and kind selects how target is cast: 0 is
 * BankSettingWebViewFragment, 1 is ProductWebViewFragment, 2 is BankPasswordActivity, and any
 * other value is WhatsNewWebActivity. Each load follows one cycle: onPageStarted shows the host's
 * loading dialog (kinds 0 to 2 only) and starts a Firebase Performance Trace stored on the host;
 * onPageFinished or onReceivedHttpError then stops that trace with a response attribute. For kinds
 * 0 to 2, the host's URL handler runs both when navigation is intercepted and when a page
 * finishes.
 */
package app.topup;

import android.graphics.Bitmap;
import kotlin.text.StringsKt;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.metrics.Trace;
import com.ixvinix.okpp.android.activity.BankPasswordActivity;
import com.ixvinix.okpp.android.activity.WhatsNewWebActivity;
import com.ixvinix.okpp.android.fragment.BankSettingWebViewFragment;
import com.ixvinix.okpp.android.fragment.ProductWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PageTrackingWebViewClient extends WebViewClient {
    // Selects which host screen (target) the callbacks report to.
    public final int kind;
    /**
     * Must be the host type that kind expects; it is cast in every callback, so a mismatch throws
     * ClassCastException at the first page event.
     */
    public final Object target;

    public PageTrackingWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Kinds 0 and 2 stop the trace before running the URL handler, while kind 1 runs handleUrl
        // first and stops the trace afterwards.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                BankSettingWebViewFragment bankSettingWebViewFragment = (BankSettingWebViewFragment)target;
                bankSettingWebViewFragment.hideProgressDialog();
                Trace trace = bankSettingWebViewFragment.trace;
                if (trace != null) {
                    // Every finished page is recorded with response 200; the trace field is not
                    // cleared and stays on the host until the next onPageStarted replaces it.
                    trace.putAttribute("response", String.valueOf(Integer.valueOf(200).intValue()));
                    trace.stop();
                }
                BankSettingWebViewFragment.handleUrl(bankSettingWebViewFragment, url);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                ProductWebViewFragment productWebViewFragment = (ProductWebViewFragment)target;
                productWebViewFragment.hideProgressDialog();
                ProductWebViewFragment.handleUrl(productWebViewFragment, url);
                Trace trace = productWebViewFragment.trace;
                if (trace != null) {
                    trace.putAttribute("response", String.valueOf(Integer.valueOf(200).intValue()));
                    trace.stop();
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                BankPasswordActivity bankPasswordActivity = (BankPasswordActivity)target;
                // This host closes its loader through dismissDialog, not hideProgressDialog.
                bankPasswordActivity.dismissDialog();
                Trace trace = bankPasswordActivity.trace;
                if (trace != null) {
                    trace.putAttribute("response", String.valueOf(Integer.valueOf(200).intValue()));
                    trace.stop();
                }
                BankPasswordActivity.updateJsInterface(bankPasswordActivity, url);
                return;
            }
            default: {
                super.onPageFinished(view, url);
                WebView webView = ((WhatsNewWebActivity)target).webview;
                if (webView != null) {
                    // Scale every image to the page width.
                    webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.width = '100%'; img.style.height = 'auto'; }})()");
                    Trace performanceTrace = ((WhatsNewWebActivity)target).performanceTrace;
                    if (performanceTrace != null) {
                        performanceTrace.putAttribute("response", String.valueOf(Integer.valueOf(200).intValue()));
                        performanceTrace.stop();
                    }
                } else {
                    // An unset webview ends in UninitializedPropertyAccessException, just as
                    // reading an uninitialized Kotlin lateinit property would.
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        // The host field holds only the latest trace: a new load replaces the reference, and
        // onPageFinished stops whichever trace is there at that point.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                BankSettingWebViewFragment bankSettingWebViewFragment = (BankSettingWebViewFragment)target;
                bankSettingWebViewFragment.showProgressDialog();
                D3.b_2.a().getClass();
                // Every host uses a Trace named "WebView", and the URL is set as its url attribute
                // before start.
                Trace newTrace = D3.b_2.b("WebView");
                newTrace.putAttribute("url", url);
                newTrace.start();
                bankSettingWebViewFragment.trace = newTrace;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                ProductWebViewFragment productWebViewFragment = (ProductWebViewFragment)target;
                productWebViewFragment.showProgressDialog();
                D3.b_2.a().getClass();
                Trace newTrace = D3.b_2.b("WebView");
                newTrace.putAttribute("url", url);
                newTrace.start();
                productWebViewFragment.trace = newTrace;
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                BankPasswordActivity bankPasswordActivity = (BankPasswordActivity)target;
                bankPasswordActivity.showDialog();
                D3.b_2.a().getClass();
                Trace newTrace = D3.b_2.b("WebView");
                newTrace.putAttribute("url", url);
                newTrace.start();
                bankPasswordActivity.trace = newTrace;
                return;
            }
            default: {
                super.onPageStarted(view, url, favicon);
                // The news host skips tracing when url is null, whereas kinds 0 to 2 reject a null
                // url through checkNotNullParameter.
                if (url != null) {
                    D3.b_2.a().getClass();
                    Trace newTrace = D3.b_2.b("WebView");
                    newTrace.putAttribute("url", url);
                    newTrace.start();
                    ((WhatsNewWebActivity)target).performanceTrace = newTrace;
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Kinds 0 to 2 only check their arguments: they neither call super nor touch the host's
        // dialog or trace, so those are left to the other callbacks; the default kind defers to
        // super.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
                return;
            }
            default: {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Kinds 0 and 1 hide the host's loader with hideProgressDialog, kind 2 uses dismissDialog,
        // and the default kind shows none.
        switch (kind) {
            case 0: {
                super.onReceivedHttpError(view, request, errorResponse);
                BankSettingWebViewFragment bankSettingWebViewFragment = (BankSettingWebViewFragment)target;
                bankSettingWebViewFragment.hideProgressDialog();
                Trace trace = bankSettingWebViewFragment.trace;
                if (trace != null) {
                    Number statusCode;
                    // The real status code replaces the 200 used on success; for example, a 404
                    // reply stores response "404", and a null errorResponse stops the trace with
                    // no response attribute.
                    if (errorResponse != null) {
                        statusCode = Integer.valueOf(errorResponse.getStatusCode());
                    } else {
                        statusCode = null;
                    }
                    if (statusCode != null) {
                        trace.putAttribute("response", String.valueOf(statusCode.intValue()));
                    }
                    trace.stop();
                }
                return;
            }
            case 1: {
                super.onReceivedHttpError(view, request, errorResponse);
                ProductWebViewFragment productWebViewFragment = (ProductWebViewFragment)target;
                productWebViewFragment.hideProgressDialog();
                Trace trace = productWebViewFragment.trace;
                if (trace != null) {
                    Number statusCode;
                    if (errorResponse != null) {
                        statusCode = Integer.valueOf(errorResponse.getStatusCode());
                    } else {
                        statusCode = null;
                    }
                    if (statusCode != null) {
                        trace.putAttribute("response", String.valueOf(statusCode.intValue()));
                    }
                    trace.stop();
                    return;
                }
                return;
            }
            case 2: {
                super.onReceivedHttpError(view, request, errorResponse);
                BankPasswordActivity bankPasswordActivity = (BankPasswordActivity)target;
                bankPasswordActivity.dismissDialog();
                Trace trace = bankPasswordActivity.trace;
                if (trace != null) {
                    Number statusCode;
                    if (errorResponse != null) {
                        statusCode = Integer.valueOf(errorResponse.getStatusCode());
                    } else {
                        statusCode = null;
                    }
                    if (statusCode != null) {
                        trace.putAttribute("response", String.valueOf(statusCode.intValue()));
                    }
                    trace.stop();
                }
                return;
            }
            default: {
                super.onReceivedHttpError(view, request, errorResponse);
                Trace performanceTrace = ((WhatsNewWebActivity)target).performanceTrace;
                if (performanceTrace != null) {
                    Number statusCode;
                    if (errorResponse != null) {
                        statusCode = Integer.valueOf(errorResponse.getStatusCode());
                    } else {
                        statusCode = null;
                    }
                    if (statusCode != null) {
                        performanceTrace.putAttribute("response", String.valueOf(statusCode.intValue()));
                    }
                    performanceTrace.stop();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Kinds 0 to 2 run the host's URL handler and return false, so the WebView still loads the
        // URL; if that load finishes, the handler runs a second time for it in onPageFinished.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                BankSettingWebViewFragment.handleUrl((BankSettingWebViewFragment)target, url);
                return false;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                ProductWebViewFragment productWebViewFragment = (ProductWebViewFragment)target;
                ProductWebViewFragment.handleUrl(productWebViewFragment, url);
                return false;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                BankPasswordActivity bankPasswordActivity = (BankPasswordActivity)target;
                BankPasswordActivity.updateJsInterface(bankPasswordActivity, url);
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                WhatsNewWebActivity whatsNewWebActivity = (WhatsNewWebActivity)target;
                Log.d(whatsNewWebActivity.tag, "shouldOverrideUrlLoading");
                // Anything other than the news detail page is handed off to the activity.
                if (StringsKt.indexOf(url, "/okap/api/queryNewsDetailWebView?", 0, false) == -1) {
                    whatsNewWebActivity.openUrl(url);
                    // Returning true keeps the WebView from loading the URL: a link without the
                    // news-detail path goes to openUrl, while a URL containing it (matched
                    // case-sensitively) loads in place.
                    return true;
                }
                return false;
            }
        }
    }
}
