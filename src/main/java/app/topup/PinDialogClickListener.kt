package app.topup

import android.view.View
import android.widget.TextView
import app.support.AnalyticsTracker
import app.picker.DialogBuilder
import json.PreferenceStore
import app.support.Logger
import com.ixvinix.okpp.android.R
import androidx.appcompat.app.AppCompatDialog
import app.picker.AppDialog as F_2
import androidx.navigation.Navigation

/**
 * type selects the action. 0 opens the confirm dialog, 1 submits, 2 closes the dialog, 3 closes
 * the sheet and clears the input, and any other value also opens charge_history.
 */
class PinDialogClickListener(
    private val onClick: PinCodeFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> { // 確認儲值

                // The confirm dialog's buttons reuse this class with types 1 and 2.
                val positiveListener = PinDialogClickListener(onClick, 1)
                val negativeListener = PinDialogClickListener(onClick, 2)

                val activity = onClick.m()
                val pinCodeDialog: F_2? = if (activity != null) {
                    val pinCodeDialogBuilder = DialogBuilder()
                    pinCodeDialogBuilder.layoutRes = R.layout.dialog_pin_verification
                    pinCodeDialogBuilder.setPositiveButton(onClick.t(R.string.OK_Confirm), positiveListener)
                    pinCodeDialogBuilder.negativeText = onClick.t(R.string.OK_Cancel)
                    pinCodeDialogBuilder.negativeListener = negativeListener
                    pinCodeDialogBuilder.create(activity)
                } else {
                    null
                }

                // Throws if m() was null, so type 0 needs an attached activity.
                onClick.doubleConfirmDialog = pinCodeDialog!!

                onClick.doubleConfirmDialog.apply {
                    ((p as AppCompatDialog).findViewById<View>(
                        R.id.title
                    ) as TextView).text = onClick.t(
                        R.string.OKPP_AlertTitle_Topup_Confirm_PinCode
                    )
                    ((p as AppCompatDialog).findViewById<View>(R.id.message) as TextView).text = onClick.u(
                        R.string.OKPP_AlertBody_Topup_Confirm_PinCode,
                        PreferenceStore.prefs.getString("phone_number", ""),
                        onClick.viewBinding.pinInput.text
                    )
                    h()
                }

                Logger.logScreen("/OKAPPPINConfirm")
                AnalyticsTracker.logEvent("OKPP_儲值卡儲值_v20_確認儲值")

            }
            1 -> { // 再次確認儲值

				val csrfToken: String? = PreferenceStore.prefs.getString("USER_TOKEN", "")

                // With a null token no request is sent, but the dialog still closes and
                // onPinCodeSubmitted still runs.
                if (csrfToken != null) {
                    onClick.pinCodeViewModel.submitPinCode(
                        userToken = csrfToken,
                        pincode = onClick.viewBinding.pinInput.text.toString()
                    )
                }

                onClick.doubleConfirmDialog.a()  // 關閉彈出視窗

                onClick.onPinCodeSubmitted()

                Logger.logScreen("/OKAPPPINReconfirm")
                AnalyticsTracker.logEvent("OKPP_儲值卡儲值_v20_再次確認儲值")
            }

            2 -> onClick.doubleConfirmDialog.a()


            3 -> {

                onClick.buttonSheetDialog.dismiss()

                // Clears the entered PIN so that the next entry starts empty.
                onClick.viewBinding.pinInput.setText(null)
            }

            else -> {

                onClick.buttonSheetDialog.dismiss()

                onClick.viewBinding.pinInput.setText(null)

                val navController =
                    Navigation.findNavController(onClick.viewBinding.root)
                // Navigation happens only after the sheet is dismissed and the input cleared.
                navController.navigate(R.id.charge_history, null, null)
            }
        }
    }

}
