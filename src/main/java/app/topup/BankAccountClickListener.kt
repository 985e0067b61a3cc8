/*
 * Runs one click action on the bank-account screen, chosen by the kind fixed at construction: 0
 * dismisses the fragment's dialog, 1 finishes the host activity, 2 confirms the message dialog and
 * calls handleResult, and any other value confirms it, shows an alert and sends the ANDROID_ID
 * setting through the fragment's view model.
 */
package app.topup

import android.provider.Settings
import android.view.View
import com.ixvinix.okpp.android.activity.BankAccountActivity
import com.ixvinix.okpp.android.fragment.BankAccountFragment

class BankAccountClickListener(
    val fragment: BankAccountFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dialog?.dismiss()
            }
            1 -> {
                val activity = fragment.activity as BankAccountActivity
                activity.finish()
            }
            2 -> {
                val dialog = fragment.messageDialog
                dialog?.onConfirm()
                fragment.handleResult()
            }
            else -> {
                val dialog = fragment.messageDialog
                dialog?.onConfirm()
                fragment.showAlertDialog()
                val viewModel = fragment.viewModel
                val context = fragment.activity
                // The explicit String type makes a null return throw here, before sendDeviceId
                // runs.
                val androidId: String = Settings.Secure.getString(context?.contentResolver, "android_id")
                viewModel.sendDeviceId(androidId)
            }
        }
    }
}
