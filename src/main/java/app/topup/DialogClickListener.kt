/*
 * Handles a click on a dialog button by dismissing the dialog held by the fragment in target, then
 * either reloading or closing. The type value picks which fragment class target is cast to, and
 * which dialog and reload call are used.
 */
package app.topup

import android.view.View
import com.ixvinix.okpp.android.activity.BankAccountActivity
import com.ixvinix.okpp.android.activity.TopUpActivity
import com.ixvinix.okpp.android.fragment.BankAccountFragment
import com.ixvinix.okpp.android.fragment.ProductDetailsFragment

internal class DialogClickListener(
    private val target: BaseDialogFragment, // 指定的狀態：true = 重新載入頁面，false = 關閉 Activity
    private val isRetry: Boolean,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Type 0 expects a BankAccountFragment, type 1 an OnlineBindFragment, and any other value
        // a ProductDetailsFragment. A target of any other class makes the cast throw
        // ClassCastException.
        when (type) {
            0 -> {
                val fragment = target as BankAccountFragment
                // 讓對話框消失
                fragment.messageDialog?.dismiss()
                // 判斷是否重新載入頁面
                if (isRetry) {
                    fragment.showAlertDialog()
                } else {
                    // 關閉整個 BankAccountActivity
                    (fragment.activity as BankAccountActivity).finish()
                }
            }
            1 -> {
                // Unlike the other types, a false isRetry here only dismisses the dialog and
                // leaves the Activity open.
                val fragment = target as OnlineBindFragment
                // 讓對話框消失
                fragment.messageDialog?.dismiss()
                // 判斷是否重新載入頁面
                if (isRetry) {
                    fragment.showNoticeDialog()
                }
            }
            else -> {
                val fragment = target as ProductDetailsFragment
                // 讓對話框消失
                fragment.errorDialog?.dismiss()
                // 判斷是否重新載入頁面
                if (isRetry) {
                    fragment.reload()
                } else {
                    // 關閉整個 TopUpActivity
                    (fragment.activity as TopUpActivity).finish()
                }
            }
        }
    }
}
