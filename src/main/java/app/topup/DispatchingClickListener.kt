/*
 * Routes clicks from many screens through one listener. The kind fixed at construction picks a
 * branch, which casts target and payload to the types that branch expects and acts on them, so a
 * listener built with a mismatched pair throws ClassCastException on click. Branches forward menu
 * items, open URLs, delete selected notifications and refresh the list, close the privacy dialog,
 * and confirm the version dialog. Others copy a bonus code, open news links, route order and
 * product taps through the navigation graph, and switch the store channel. Several branches also
 * record page views through Logger and events through AnalyticsTracker.
 */
package app.topup

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.BankPasswordActivity
import com.ixvinix.okpp.android.activity.LaunchActivity
import com.ixvinix.okpp.android.activity.NotificationActivity
import com.ixvinix.okpp.android.activity.WhatsNewActivity
import com.ixvinix.okpp.android.fragment.BankSettingWebViewFragment
import com.ixvinix.okpp.android.fragment.HomeFragment
import com.ixvinix.okpp.android.fragment.ProductWebViewFragment
import com.ixvinix.okpp.api.bean.JsonAllOrderList
import com.ixvinix.okpp.api.bean.JsonApVer
import com.ixvinix.okpp.api.bean.JsonNewsList
import com.ixvinix.okpp.api.bean.JsonPrepaidDepositList
import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay
import com.ixvinix.okpp.api.bean.JsonTopUpNewsList
import app.support.AnalyticsTracker
import app.notification.NotificationRepository
import app.picker.DialogCallback
import app.support.PlatformInfo
import app.support.Logger
import app.ui.BaseActivity
import com.ixvinix.okpp.android.MainActivity
import app.ui.list.BonusListAdapter
import app.ui.list.ChannelNewsAdapter
import app.ui.list.ItemListAdapter
import app.ui.list.NewsAdapter
import app.ui.list.OrderListAdapter
import app.ui.list.ProductAdapter
import app.ui.list.ShopCardViewHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * target is the screen, adapter or dialog holder the click acts on, and payload is the item
 * clicked; neither is checked until onClick casts them for its kind.
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AccountFragment
                // The URL is nullable here and passed to openUrl unchanged.
                val url = payload as String?
                fragment.openUrl(url)
            }
            1 -> {
                val fragment = target as BankSettingWebViewFragment
                val item = payload as MenuItem
                // Forwards the item as if the options menu had selected it, so the menu logic
                // stays in the fragment's own handler.
                fragment.onOptionsItemSelected(item)
            }
            2 -> {
                val fragment = target as HomeFragment
                // Kinds 2 and 9 take a non-null String, so a null payload throws at the cast,
                // unlike kind 0.
                val defaultUrl = payload as String
                fragment.openUrl(defaultUrl)
            }
            3 -> {
                // The dialog arrives boxed in a Ref.ObjectRef, so the element is read at click
                // time and may be assigned after this listener was created.
                val dialogRef = target as Ref.ObjectRef<*>
                val fragment = payload as CardSelectFragment
                val dialog = dialogRef.element as DialogCallback?
                dialog?.onConfirm()
                val activity = fragment.activity
                // Stays null when the activity, the selection or the repository is missing, which
                // skips the refresh below.
                var deletedCount: Int? = null
                if (activity != null) {
                    val selectedIds = fragment.adapter?.selectedIds
                    if (selectedIds != null) {
                        // Lazily create the shared repository instance
                        if (NotificationRepository.instance == null) {
                            // The second null check inside the lock keeps two racing callers from
                            // both building a repository; the instance is created with the current
                            // activity.
                            synchronized(NotificationRepository::class.java) {
                                if (NotificationRepository.instance == null) {
                                    NotificationRepository.instance = NotificationRepository(activity)
                                }
                            }
                        }
                        val repository = NotificationRepository.instance
                        if (repository != null) {
                            val openHelper = repository.dbHelper
                            // A null helper leaves db null, so every db call below is skipped,
                            // delete yields null, and the refresh is skipped as it is for a
                            // missing selection.
                            val db: SQLiteDatabase? = openHelper?.writableDatabase
                            db?.beginTransaction()
                            try {
                                // For selected ids [3, 7] the clause reads " rowid IN (3,7)",
                                // deleting those two rows by rowid.
                                val where = " rowid IN (" + TextUtils.join(",", selectedIds.toTypedArray()) + ")"
                                val result = db?.delete(" NotificationTable", where, null)
                                // Reached only when delete returns normally; if delete throws,
                                // this is skipped and endTransaction in finally rolls the deletion
                                // back.
                                db?.setTransactionSuccessful()
                                Log.d("c", "dataDelete result = $result")
                                deletedCount = result
                            } catch (e: Exception) {
                                Log.d("c", e.toString())
                                // Zero marks the failure so the list is not refreshed.
                                deletedCount = 0
                            } finally {
                                db?.endTransaction()
                            }
                        }
                    }
                }
                // Only a delete that removed at least one row reloads the fragment's list and the
                // host activity's notifications.
                if (deletedCount != null && deletedCount > 0) {
                    val notifications = fragment.loadFavorites()
                    if (notifications != null) {
                        // A null reload keeps the adapter's old items, and the code still takes
                        // the else branch below.
                        fragment.adapter?.items = notifications
                    }
                    // The cast throws if the fragment is not hosted by NotificationActivity.
                    val notificationActivity = fragment.activity as NotificationActivity
                    notificationActivity.loadNotifications()
                    // An emptied list shows the empty-state card. Otherwise
                    // the selection is cleared and the delete button disabled.
                    if (notifications != null && notifications.size == 0) {
                        fragment.resetSelection()
                        val emptyCardView = fragment.binding.cardView
                        emptyCardView.visibility = View.VISIBLE
                    } else {
                        // A fresh list clears every selected id, so the next delete starts with
                        // nothing selected.
                        fragment.adapter?.selectedIds = ArrayList()
                        fragment.adapter?.notifyDataSetChanged()
                        val deleteButton = fragment.binding.submitButton
                        deleteButton.isEnabled = false
                    }
                }
            }
            4 -> {
                val fragment = target as ProductWebViewFragment
                val item = payload as MenuItem
                fragment.onOptionsItemSelected(item)
            }
            5 -> {
                val activity = target as BankPasswordActivity
                val item = payload as MenuItem
                activity.onOptionsItemSelected(item)
            }
            6 -> {
                val privacyVer = payload as String
                val dialog = target as AlertDialog?
                dialog?.dismiss()
                // Dots are stripped from the version, so privacyVer "1.2.0" logs the page
                // "/OKAPPPrivacyCheck^120".
                val page = "/OKAPPPrivacyCheck^" + privacyVer.replace(".", "")
                Logger.logPage(page)
            }
            7 -> {
                val activity = target as LaunchActivity
                val jsonApVer = payload as JsonApVer
                val dialog = activity.versionDialog
                // The version dialog is confirmed before checkAppVersion runs with the JsonApVer
                // carried in the payload.
                dialog?.onConfirm()
                activity.checkAppVersion(jsonApVer)
            }
            8 -> {
                val activity = target as MainActivity
                val item = payload as MenuItem
                activity.onOptionsItemSelected(item)
            }
            9 -> {
                val activity = target as WhatsNewActivity
                val defaultUrl = payload as String
                activity.openUrl(defaultUrl)
            }
            10 -> {
                val adapter = target as BonusListAdapter
                val holder = payload as ShopCardViewHolder
                // Copies the code as it is shown in the row's text view, not from the adapter's
                // data.
                val codeText = holder.binding.codeText
                val copiedString = codeText.text.toString()
                // The fragment is reached through the adapter's listener, which must be a
                // BonusItemClickListener.
                val callbacks = adapter.listener as BonusItemClickListener
                val fragment = callbacks.fragment
                val activity = fragment.activity
                val service = activity?.getSystemService("clipboard")
                // A detached fragment gives a null activity, and casting null to ClipboardManager
                // throws before anything is copied.
                val clipboard = service as ClipboardManager
                val clip = ClipData.newPlainText("text", copiedString)
                clipboard.setPrimaryClip(clip)
                val message = fragment.getString(R.string.bonus_share_success, copiedString)
                // The toast shows the formatted message wrapped in literal double quotes.
                Toast.makeText(fragment.requireContext(), "\"$message\"", Toast.LENGTH_LONG).show()
            }
            11 -> {
                val adapter = target as NewsAdapter
                val news = payload as JsonNewsList.OkApp.News
                val viewModel = adapter.viewModel
                viewModel.onNewsClick(news)
                // Only the exact text "Y" counts; "y" or any other value leaves pageChange false,
                // and the link is opened as a URL instead.
                val pageChange = news.pageChange.equals("Y")
                val activity = adapter.activity
                if (pageChange) {
                    val uri = Uri.parse(news.linkUrl)
                    // The type query parameter becomes the platform name; a link without that
                    // parameter gives null.
                    val type = uri.getQueryParameter("type")
                    if (activity != null) {
                        // A new PlatformInfo is filled from the link on each click and asked to
                        // navigate from the adapter's activity.
                        val platformInfo = PlatformInfo()
                        platformInfo.platformName = type
                        platformInfo.platformVersion = ""
                        platformInfo.navigate(activity)
                    }
                } else {
                    val linkUrl = news.linkUrl
                    // Empty or missing links are ignored; otherwise the adapter's activity must be
                    // a BaseActivity or the cast throws.
                    if (linkUrl != null && linkUrl.isNotEmpty()) {
                        (activity as BaseActivity).openUrl(news.linkUrl)
                    }
                }
            }
            12 -> {
                val adapter = target as OrderListAdapter
                val order = payload as JsonAllOrderList.OkApp.Order
                // The adapter's listener must be an OrderFragmentWrapper; its orderFragment
                // provides the navigation root and the error dialog.
                val wrapper = adapter.listener as OrderFragmentWrapper
                val txStatus = order.txStatus
                val historyStatus = JsonPrepaidDepositList.OrderStatus.OrderHistory.txStatus
                val orderFragment = wrapper.orderFragment
                // Orders whose status matches the order-history status open storeFragment with
                // index 1 in its arguments.
                if (txStatus == historyStatus) {
                    val root = orderFragment.binding.root
                    val navController = root.findNavController()
                    val args = Bundle()
                    args.putInt("index", 1)
                    navController.navigate(R.id.storeFragment, args, null)
                } else {
                    val barcodeStatus = JsonPrepaidDepositList.OrderStatus.OrderPaymentBarcode.txStatus
                    // Orders matching neither this nor the history status fall through, and the
                    // click does nothing.
                    if (txStatus == barcodeStatus) {
                        val payWay = order.payWay
                        if (payWay != null && payWay.isNotBlank()) {
                            val selectedPayWay = order.payWay
                            // Pay way "M" shows the order number as the barcode; any other pay way
                            // uses barCode1.
                            val barcode = if (selectedPayWay == "M") order.orderSn else order.barCode1
                            // Directions are built only when all thirteen values below are
                            // non-null; if any is null, directions stay null and the tap does
                            // nothing.
                            var directions: PaymentBarcodeData? = null
                            val payWayValue = order.payWay
                            if (payWayValue != null) {
                                val productName = order.productName
                                if (productName != null) {
                                    val productNameTc = order.productNameTc
                                    if (productNameTc != null) {
                                        val bonus = order.bonus
                                        if (bonus != null) {
                                            val notice = order.notice
                                            if (notice != null) {
                                                val price = order.price
                                                if (price != null) {
                                                    val dueDate = order.dueDate
                                                    if (dueDate != null) {
                                                        val orderSn = order.orderSn
                                                        if (orderSn != null) {
                                                            val payWaytxt = order.payWaytxt
                                                            if (payWaytxt != null) {
                                                                val setUpDate = order.setUpDate
                                                                if (setUpDate != null && barcode != null) {
                                                                    val barCode2 = order.barCode2
                                                                    if (barCode2 != null) {
                                                                        val barCode3 = order.barCode3
                                                                        if (barCode3 != null) {
                                                                            directions = PaymentBarcodeData(
                                                                                payWayValue, productName, productNameTc, bonus,
                                                                                notice, price, dueDate, orderSn,
                                                                                payWaytxt, setUpDate, barcode, barCode2,
                                                                                barCode3
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (directions != null) {
                                val root = orderFragment.binding.root
                                root.findNavController().navigate(directions)
                            }
                        } else {
                            // A blank or missing pay way shows the generic error dialog, provided
                            // the fragment is still attached to an activity.
                            val activity = orderFragment.activity
                            val resources = activity?.resources
                            if (resources != null) {
                                val message = resources.getString(R.string.json_cancel_err)
                                if (message != null) {
                                    orderFragment.showErrorDialog(message)
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                val adapter = target as ProductAdapter
                val product = payload as JsonPrepaidOtherPay.OkApp.Product
                // The adapter's listener must be a SelectProductFragmentHolder, whose fragment
                // supplies the arguments and the navigation root.
                val holder = adapter.listener as SelectProductFragmentHolder
                val fragment = holder.fragment
                // Store type and channel both come from the same navigation arguments of the
                // product fragment.
                val storeTypeArgs = fragment.args
                val channelArgs = fragment.args
                val productId = product.productId
                // Missing product fields become empty strings so the directions receive non-null
                // values.
                val productIdValue = productId ?: ""
                val productName = product.productName
                val productNameValue = productName ?: ""
                val price = product.price
                val priceValue = price ?: ""
                val bonus = product.bonus
                val bonusValue = bonus ?: ""
                val notice = product.notice
                val noticeValue = notice ?: ""
                val storeType = storeTypeArgs.storeType
                val channel = channelArgs.channel
                val directions = ActionSelectProductToProductDetails(
                    storeType, channel, productIdValue, productNameValue, priceValue, bonusValue, noticeValue
                )
                val root = fragment.binding.root
                root.findNavController().navigate(directions)

                // The store type picks both the logged page and the event name; "M", "8" and "S"
                // have their own pairs, and any other value falls to the online-product pair.
                val eventName = when (storeType) {
                    "M" -> {
                        Logger.logPage("/OKAPPmyfoneProduct")
                        "OKPP_即時儲_myfone選商品"
                    }
                    "8" -> {
                        Logger.logPage("/OKAPPFMartProduct")
                        "OKPP_即時儲_全家超商選商品"
                    }
                    "S" -> {
                        Logger.logPage("/OKAPP711Product")
                        "OKPP_即時儲_7-11選商品"
                    }
                    else -> {
                        Logger.logPage("/OKAPPOnlineProduct")
                        "OKPP_線上儲_選商品"
                    }
                }
                // Each product tap logs one page view and one analytics event, both after
                // navigating.
                AnalyticsTracker.logEvent(eventName)
            }
            14 -> {
                val adapter = target as ChannelNewsAdapter
                val channelNews = payload as JsonTopUpNewsList.OkApp.ChannelNews
                // The listener's delegate is the store fragment whose selection this tap changes.
                val holder = adapter.listener as FragmentHolder
                val channelCodeText = channelNews.channelCode.toString()
                val storeFragment = holder.delegate
                // Both fields are set before reloadStoreForSelection is called; toString turns a
                // null code or channel into the text "null".
                storeFragment.selectedChannelCode = channelCodeText
                storeFragment.selectedChannel = channelNews.channel.toString()
                storeFragment.reloadStoreForSelection()
                val channelCode = channelNews.channelCode
                // Only codes "M" and "8" are logged; any other code returns from onClick here,
                // after the reload has already been requested.
                val eventName = when (channelCode) {
                    "M" -> {
                        Logger.logPage("/OKAPPInstantmyfone")
                        "OKPP_即時儲_myfone"
                    }
                    "8" -> {
                        Logger.logPage("/OKAPPInstantFMart")
                        "OKPP_即時儲_全家超商"
                    }
                    else -> return
                }
                AnalyticsTracker.logEvent(eventName)
            }
            else -> {
                // Any kind outside 0 to 14 repeats the kind 11 news handling, so it also expects a
                // NewsAdapter target and a news payload.
                val adapter = target as NewsAdapter
                val news = payload as JsonNewsList.OkApp.News
                val viewModel = adapter.viewModel
                viewModel.onNewsClick(news)
                val pageChange = news.pageChange.equals("Y")
                val activity = adapter.activity
                if (pageChange) {
                    val uri = Uri.parse(news.linkUrl)
                    val type = uri.getQueryParameter("type")
                    if (activity != null) {
                        val platformInfo = PlatformInfo()
                        platformInfo.platformName = type
                        platformInfo.platformVersion = ""
                        platformInfo.navigate(activity)
                    }
                } else {
                    val linkUrl = news.linkUrl
                    if (linkUrl != null && linkUrl.isNotEmpty()) {
                        (activity as BaseActivity).openUrl(news.linkUrl)
                    }
                }
            }
        }
    }
}
