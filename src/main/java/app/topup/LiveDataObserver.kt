package app.topup

import android.location.Location
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.viewmodel.HomeViewModel
import app.notification.NotificationItem
import app.picker.DialogCallback
import app.support.FormatUtils
import app.ui.ActionClickListener
import app.ui.BaseActivity
import app.ui.StoreMapHandler
import app.ui.list.MixedAdapter
import app.ui.list.NewsAdapter
import app.ui.list.SimAdapter
import com.google.android.gms.maps.model.LatLng
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.LaunchActivity
import com.ixvinix.okpp.android.activity.NotificationActivity
import com.ixvinix.okpp.android.activity.PaymentBarcodeActivity
import com.ixvinix.okpp.android.activity.SettingAppInfoActivity
import com.ixvinix.okpp.android.activity.StoreMapActivity
import com.ixvinix.okpp.android.activity.WhatsNewActivity
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout
import com.ixvinix.okpp.api.bean.JsonApVer
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails
import json.ApVersionSuccess
import json.BillingInfoState
import json.CancelOrderResult
import json.ListItem
import json.NewsListState
import json.PinRedeemResult
import json.PrepaidAccountState
import json.PrivacyLoadingState
import json.PrivacyState
import json.StoreQueryResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * The screens' LiveData observers, one class for all (wrapped in an ObserverWrapper): [kind] picks
 * the screen and [owner] is that screen.
 * 0 account details, 3 PIN top-up result, 5 top-up history, 6 connectivity (retry dialog),
 * 7 app version at launch, 8 notification inbox, 9 order cancel, 10 app info, 11 nearby stores,
 * 12 what's new list, 13 pull-to-refresh progress of the Lottie indicator.
 */
class LiveDataObserver(private val kind: Int, private val owner: Any) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> showAccount(owner as AccountFragment, value as PrepaidAccountState)
            3 -> showPinResult(owner as PinCodeFragment, value as PinRedeemResult)
            5 -> showHistory(owner as TopUpHistoryFragment, value as BillingInfoState)
            6 -> showConnectivity(owner as BaseActivity, value as Boolean)
            7 -> checkVersion(owner as LaunchActivity, value as PrivacyState)
            8 -> showNotifications(owner as NotificationActivity, value as LinkedList<NotificationItem>?)
            9 -> showCancelResult(owner as PaymentBarcodeActivity, value as CancelOrderResult)
            10 -> showAppInfo(owner as SettingAppInfoActivity, value as PrivacyState)
            11 -> showStores(owner as StoreMapActivity, value as StoreQueryResult)
            12 -> showNews(owner as WhatsNewActivity, value as NewsListState)
            13 -> OKPLottieSwipeRefreshLayout.setLottieProgress(owner as OKPLottieSwipeRefreshLayout, (value as Number).toFloat())
        }
        return Unit
    }

    /** Balance, validity and status, the data and voice allowances, the SIM rows and the VoLTE page. */
    private fun showAccount(fragment: AccountFragment, state: PrepaidAccountState) {
        fragment.hideProgressDialog()
        fragment.helper.stopRefresh()
        val app = state.details?.okApp
        if (!state.success || app == null) {
            fragment.showMessageDialog(errorText(fragment.resources, state.hasApiError, state.apiError?.message))
            return
        }
        val root = fragment.binding.root
        root.findViewById<TextView>(R.id.tv_info_first_title)!!.setText(R.string.account_balance)
        root.findViewById<TextView>(R.id.tv_info_first_value)!!.text = FormatUtils.formatBalance(app.balance)
        root.findViewById<TextView>(R.id.tv_info_second_title)!!.setText(R.string.account_validity)
        root.findViewById<TextView>(R.id.tv_info_second_value)!!.text = app.serviceExpiredDate
        root.findViewById<TextView>(R.id.tv_status)!!.text = app.statusDescription
        showList(root, R.id.card_account_2, R.id.rv_account_1, app.data_Detail.orEmpty().map(::detailRow)) { MixedAdapter(it, 1) }
        showList(root, R.id.card_account_3, R.id.rv_account_2, app.voice_Detail.orEmpty().map(::detailRow)) { MixedAdapter(it, 1) }
        showList(root, R.id.card_account_4, R.id.rv_account_3, ArrayList(app.simArr.orEmpty())) { SimAdapter(it) }
        val volteUrl = app.voLteSupportUrl
        root.findViewById<WebView>(R.id.web_view_account)!!.apply {
            visibility = if (volteUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!volteUrl.isNullOrBlank()) loadUrl(volteUrl)
        }
    }

    private fun detailRow(detail: JsonPrepaidAccountDetails.OkApp.DataDetail) = ListItem(
        detail.name, listOfNotNull(detail.value, detail.unit).joinToString(" "), "0",
        detail.expiredDate, detail.desc, false, true
    )

    /** A list inside its card; the card is hidden when there are no rows. */
    private fun <T> showList(root: View, cardId: Int, listId: Int, rows: List<T>, adapter: (ArrayList<T>) -> RecyclerView.Adapter<*>) {
        root.findViewById<View>(cardId)!!.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        val list = root.findViewById<RecyclerView>(listId)!!
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(root.context)
        list.adapter = adapter(ArrayList(rows))
    }

    /** A redeemed PIN opens the success sheet (close, or go to the history); a failure its message. */
    private fun showPinResult(fragment: PinCodeFragment, result: PinRedeemResult) {
        fragment.hideProgressDialog()
        if (!result.success) {
            fragment.showFailureDialog(errorText(fragment.resources, result.hasApiError, result.apiError?.message))
            return
        }
        val activity = fragment.activity ?: return
        fragment.successfulDialog = DialogCallback(
            activity, R.drawable.icon_tick, fragment.getString(R.string.pin_top_up_done_title),
            fragment.getString(R.string.pin_top_up_done_message), null, R.layout.dialog_default_2,
            fragment.getString(R.string.ok), PinDialogClickListener(fragment, 3),
            fragment.getString(R.string.view_top_up_history), PinDialogClickListener(fragment, 4), false
        ).also { it.show() }
    }

    /** The top-up records, newest as the backend orders them; none shows the placeholder card. */
    private fun showHistory(fragment: TopUpHistoryFragment, state: BillingInfoState) {
        fragment.hideProgressDialog()
        fragment.helper.stopRefresh()
        if (!state.success) {
            fragment.showMessageDialog(errorText(fragment.resources, state.hasApiError, state.apiError?.message))
            return
        }
        val root = fragment.binding.root as View
        val rows = state.records.map { ListItem(it.serviceLabel, it.amount, "0", it.transactionTime, it.channel, false, true) }
        root.findViewById<View>(R.id.l_bonus_placeholder)!!.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.l_bonus_recyclerView)!!.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        val list = root.findViewById<RecyclerView>(R.id.v_bonus_recycler)!!
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(root.context)
        list.adapter = MixedAdapter(ArrayList(rows), 0)
    }

    /** Losing the network shows the retry notice once; getting it back closes the notice. */
    private fun showConnectivity(activity: BaseActivity, connected: Boolean) {
        val shown = activity.retryDialog
        if (connected) {
            shown?.dismiss()
            return
        }
        if (shown != null && shown.dialog.isShowing) return
        activity.retryDialog = DialogCallback(
            activity, null, null, activity.getString(R.string.alert_please_check_network), null, null,
            activity.getString(R.string.scan_sure_btn), ActionClickListener(activity, 2), null, null, false
        ).also { it.show() }
    }

    /**
     * The version reply at launch: a service message current now is shown first and its confirm
     * button goes on with the version check (DispatchingClickListener kind 7); without one the
     * check runs at once. When the lookup fails the app goes on to the next screen.
     */
    private fun checkVersion(activity: LaunchActivity, state: PrivacyState) {
        if (state is PrivacyLoadingState) return
        activity.dismissDialog()
        if (state !is ApVersionSuccess) {
            activity.navigateToNextScreen()
            return
        }
        val message = currentMessage(state.apVer)
        if (message == null) {
            activity.checkAppVersion(state.apVer)
            return
        }
        activity.versionDialog = DialogCallback(
            activity, null, message.function_name, message.message, null, null,
            activity.getString(R.string.scan_sure_btn), DispatchingClickListener(activity, 7, state.apVer), null, null, false
        ).also { it.show() }
    }

    private fun currentMessage(apVer: JsonApVer): JsonApVer.OkApp.Messages? {
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val now = Date()
        return apVer.okApp?.messages?.firstOrNull { m ->
            val begin = m.begin_date?.let { runCatching { format.parse(it) }.getOrNull() }
            val end = m.end_date?.let { runCatching { format.parse(it) }.getOrNull() }
            !m.message.isNullOrBlank() && !m.os_type.equals("ios", true) && !m.os_type.equals("I", true) &&
                (begin == null || !now.before(begin)) && (end == null || !now.after(end))
        }
    }

    /** The inbox rows of the selected tab go to that tab's list. */
    private fun showNotifications(activity: NotificationActivity, list: LinkedList<NotificationItem>?) {
        val fragment = activity.adapter.fragments?.getOrNull(activity.tabLayout.selectedTabPosition) as? CardSelectFragment ?: return
        // The list set-up never suspends, so it runs here on the main thread.
        ListSetupCoroutine(list, fragment, null).invoke(activity.lifecycleScope, null)
    }

    /** A cancelled order is confirmed and the screen closes with the dialog; a failure shows its message. */
    private fun showCancelResult(activity: PaymentBarcodeActivity, result: CancelOrderResult) {
        activity.dismissDialog()
        if (!result.success) {
            activity.showError(errorText(activity.resources, result.hasApiError, result.apiError?.message))
            return
        }
        DialogCallback(
            activity, R.drawable.icon_tick, null, activity.getString(R.string.order_cancel_done), null, null,
            activity.getString(R.string.ok), activity.retryListener, null, null, false
        ).show()
    }

    /** The installed and the latest version; the privacy policy row opens the page of the reply. */
    private fun showAppInfo(activity: SettingAppInfoActivity, state: PrivacyState) {
        activity.dismissDialog()
        val installed = runCatching { activity.packageManager.getPackageInfo(activity.packageName, 0).versionName }.getOrNull() ?: ""
        activity.binding.firstText.text = activity.getString(R.string.app_info_version, installed)
        if (state is ApVersionSuccess) {
            val app = state.apVer.okApp
            activity.dialogValue = app?.privacy_ver
            activity.dialogUrl = app?.privacy_url
            activity.binding.secondText.text = activity.getString(R.string.app_info_latest, app?.ver ?: "")
        } else if (state !is PrivacyLoadingState) {
            activity.showError(activity.getString(R.string.error_msg_loading_fail))
        }
    }

    /**
     * The stores near the user, nearest first: each gets its distance in km and a marker, the
     * nearest is selected, and the map redraws (StoreMapHandler step 3). None found shows the
     * no-store notice (step 4).
     */
    private fun showStores(activity: StoreMapActivity, result: StoreQueryResult) {
        activity.dismissDialog()
        if (!result.success) {
            activity.showError(errorText(activity.resources, result.hasApiError, result.apiError?.message))
            return
        }
        val handler = StoreMapHandler(activity, Looper.getMainLooper())
        val here = activity.lastLocation
        val stores = result.storeList.orEmpty().filterNotNull().filter {
            it.latitude?.toDoubleOrNull() != null && it.longitude?.toDoubleOrNull() != null
        }
        if (stores.isEmpty()) {
            handler.obtainMessage(4).sendToTarget()
            return
        }
        if (here != null) {
            val distance = FloatArray(1)
            stores.forEach {
                Location.distanceBetween(here.latitude, here.longitude, it.latitude!!.toDouble(), it.longitude!!.toDouble(), distance)
                it.distance = distance[0] / 1000f
            }
        }
        activity.markerStores.clear()
        activity.storeByMarker.clear()
        stores.sortedBy { it.distance ?: Float.MAX_VALUE }.forEach { store ->
            val marker = K1.c_2()
            marker.p = LatLng(store.latitude!!.toDouble(), store.longitude!!.toDouble())
            marker.q = store.name
            activity.markerStores.add(marker)
            activity.storeByMarker[marker.q] = store
        }
        activity.markerManager = activity.markerStores.first() as K1.c_2
        handler.obtainMessage(3).sendToTarget()
    }

    /** The news list; no news shows the empty picture instead. */
    private fun showNews(activity: WhatsNewActivity, state: NewsListState) {
        activity.dismissDialog()
        if (!state.success) {
            activity.showError(errorText(activity.resources, state.hasApiError, state.apiError?.message))
            return
        }
        val news = state.list.orEmpty()
        activity.findViewById<ImageView>(R.id.iv_banner_cover)!!.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE
        val list = activity.findViewById<RecyclerView>(R.id.rv_whats_new)!!
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity)
        list.adapter = NewsAdapter(activity, ArrayList(news), activity.viewModelLazy.value as HomeViewModel)
    }

    /** The backend's message for an API error, else the loading-failed notice. */
    private fun errorText(resources: android.content.res.Resources, apiError: Boolean, message: String?): String =
        if (apiError && !message.isNullOrBlank()) message else resources.getString(R.string.error_msg_loading_fail)
}
