/*
 * Handles the buttons of the PIN top-up dialogs and picks its action by type. Type 0 builds the
 * confirmation dialog, wires new listeners of types 1 and 2 to its buttons, and stores the dialog
 * on the fragment. Types 1 and 2 later dismiss that stored dialog, so type 0 must run first. Type
 * 1 submits the entered PIN through pinCodeViewModel. Type 3 and any other value close
 * successfulDialog and clear the input, and only the other values then navigate to charge_history.
 */
package app.topup

import android.view.View
import android.widget.TextView
import app.support.AnalyticsTracker
import app.picker.DialogBuilder
import json.PreferenceStore
import app.support.Logger
import com.ixvinix.okpp.android.R
import app.picker.AppDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.Navigation

class PinDialogClickListener(
    private val fragment: PinCodeFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> { // 確認儲值

                val positiveListener = PinDialogClickListener(fragment, 1)
                val negativeListener = PinDialogClickListener(fragment, 2)

                val activity = fragment.m()
                val pinCodeDialog: AppDialog? = if (activity != null) {
                    val pinCodeDialogBuilder = DialogBuilder()
                    pinCodeDialogBuilder.layoutRes = R.layout.dialog_pin_verification
                    pinCodeDialogBuilder.setPositiveButton(fragment.t(R.string.OK_Confirm), positiveListener)
                    pinCodeDialogBuilder.negativeText = fragment.t(R.string.OK_Cancel)
                    pinCodeDialogBuilder.negativeListener = negativeListener
                    pinCodeDialogBuilder.create(activity)
                } else {
                    null
                }

                // The dialog is stored on the fragment so both buttons dismiss this same instance;
                // the !! throws when m() gave null.
                fragment.doubleConfirmDialog = pinCodeDialog!!

                // The title and message views are looked up in the underlying AppCompatDialog; the
                // message is filled with the saved phone number (empty if unset) and the PIN typed
                // so far.
                fragment.doubleConfirmDialog.apply {
                    ((dialog as AppCompatDialog).findViewById<View>(
                        R.id.title
                    ) as TextView).text = fragment.t(
                        R.string.OKPP_AlertTitle_Topup_Confirm_PinCode
                    )
                    ((dialog as AppCompatDialog).findViewById<View>(R.id.message) as TextView).text = fragment.u(
                        R.string.OKPP_AlertBody_Topup_Confirm_PinCode,
                        PreferenceStore.prefs.getString("phone_number", ""),
                        fragment.binding.pinInput.text
                    )
                    show()
                }

                Logger.logScreen("/OKAPPPINConfirm")
                AnalyticsTracker.logEvent("OKPP_儲值卡儲值_v20_確認儲值")

            }
            1 -> { // 再次確認儲值

				val userToken: String? = PreferenceStore.prefs.getString("USER_TOKEN", "")

                // Only a null from prefs skips the submit, and an empty token is still sent; the
                // dialog closes either way.
                if (userToken != null) {
                    fragment.pinCodeViewModel.submitPinCode(
                        userToken = userToken,
                        pincode = fragment.binding.pinInput.text.toString()
                    )
                }

                fragment.doubleConfirmDialog.dismiss()  // 關閉彈出視窗

                fragment.onPinCodeSubmitted()

                Logger.logScreen("/OKAPPPINReconfirm")
                AnalyticsTracker.logEvent("OKPP_儲值卡儲值_v20_再次確認儲值")
            }

            2 -> fragment.doubleConfirmDialog.dismiss()


            3 -> {

                fragment.successfulDialog.dismiss()

                fragment.binding.pinInput.setText(null)
            }

            else -> {

                fragment.successfulDialog.dismiss()

                fragment.binding.pinInput.setText(null)

                val navController =
                    Navigation.findNavController(fragment.binding.root)
                // Navigates from the fragment's root view with no arguments or options, after the
                // input has been cleared.
                navController.navigate(R.id.charge_history, null, null)
            }
        }
    }

}
