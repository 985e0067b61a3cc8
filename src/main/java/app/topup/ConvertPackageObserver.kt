/*
 * Turns the results of two requests on the prepaid change-package screen into updates on the
 * owning fragment. The constructor's kind picks the cast: 0 reads a ChangePackageResult, and any
 * other value reads a ConvertResult. Both paths share the owner's progress dialog and refresh
 * helper, and each error branch shows a dialog before stopping the refresh. The success paths
 * write the owner's isFiveG, oldCode, newCode and successfulDialog fields.
 */
package app.topup

import android.util.Log
import android.widget.TextView
import app.picker.DialogCallback
import com.ixvinix.okpp.android.R
import json.ChangePackageResult
import json.ConvertResult

/** Observes the 4G/5G conversion results; [kind] 0 handles the package lookup, any other value the conversion itself. */
class ConvertPackageObserver(
    private val owner: PrepaidChangePackageFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * A value of the wrong type for this kind throws ClassCastException at the cast, since there
     * is no fallback.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val result = value as ChangePackageResult
                // The progress dialog is dismissed before any branch runs, so it closes even when
                // the result matches none of the four flags.
                owner.dismissProgressDialog()
                if (result.isSuccess) {
                    val changePackageResponse = result.response
                    Log.d(owner.TAG, "requestConvertTo4g5g observe isSuccess = " + changePackageResponse?.okApp)
                    val okApp = changePackageResponse?.okApp
                    val newPackageList = okApp?.newPackageList
                    // The block is skipped only when the package list exists and is empty, and any
                    // missing link in the chain still enters it. For example, okApp with
                    // newPackageList = [] leaves the fields and header unchanged, while a null
                    // response still enters.
                    if (changePackageResponse == null || okApp == null || newPackageList == null || !newPackageList.isEmpty()) {
                        val okApp2 = changePackageResponse?.okApp
                        // With ignoreCase false, this is true only for exactly "4G", so "4g" or a
                        // null type gives false.
                        owner.isFiveG = okApp2?.packageHlrgType.equals("4G", false)
                        // toString on a null chain stores the text "null" rather than null, and
                        // the same holds for newCode below.
                        owner.oldCode = changePackageResponse?.okApp?.packageCde.toString()
                        // get(0) is reached only with a non-empty list or a null one, because the
                        // check above skips the empty case. A null list makes the ?. chain yield
                        // null, which becomes "null".
                        owner.newCode = changePackageResponse?.okApp?.newPackageList?.get(0)?.packageCde.toString()
                        Log.d(owner.TAG, "old / new code = " + owner.oldCode + " / " + owner.newCode)
                        val title: String
                        // A true isFiveG picks the 4G-to-5G icon and title, and false picks the
                        // 5G-to-4G pair.
                        if (owner.isFiveG) {
                            owner.binding!!.icon.setImageResource(R.drawable.ic_formula_4g_5g)
                            title = owner.resources.getString(R.string.self_service_convert_5g_result_formula_desc)
                        } else {
                            owner.binding!!.icon.setImageResource(R.drawable.ic_formula_5g_4g)
                            title = owner.resources.getString(R.string.self_service_convert_5g_result_formula_desc_4g)
                        }
                        owner.binding!!.card.setPanelTitle(title)
                    }
                    // The refresh stops on success whether or not the header was updated.
                    owner.helper?.stopRefresh()
                } else if (result.isApiError) {
                    val message = result.apiError?.message
                    // A blank or missing API message falls back to the generic loading-failure
                    // text.
                    if (message.isNullOrBlank()) {
                        owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                    } else {
                        owner.showErrorDialog(message)
                    }
                    owner.helper?.stopRefresh()
                } else if (result.isNetworkError) {
                    // Network and timeout failures use the dialog variant with an icon, with the
                    // same text as a blank API error.
                    owner.showErrorDialogWithIcon(owner.resources.getString(R.string.error_msg_loading_fail))
                    owner.helper?.stopRefresh()
                } else if (result.isTimeoutError) {
                    owner.showErrorDialogWithIcon(owner.resources.getString(R.string.error_msg_loading_fail))
                    owner.helper?.stopRefresh()
                }
            }
            else -> {
                val result = value as ConvertResult
                if (result.isSuccess) {
                    Log.d(owner.TAG, "convertTo4g5g observe isSuccess = " + result)
                    // activity is null when the fragment is detached, so dialog is null and the !!
                    // below throws.
                    val context = owner.activity
                    val dialog = context?.let {
                        // The dialog uses a tick icon, the dialog_default_2 layout and an OK
                        // label, and its click goes to ConfirmClickListener with owner and 1.
                        DialogCallback(
                            it,
                            R.drawable.icon_tick,
                            null,
                            null,
                            null,
                            R.layout.dialog_default_2,
                            owner.getString(R.string.ok),
                            ConfirmClickListener(owner, 1),
                            null,
                            null,
                            false,
                        )
                    }
                    // The dialog is stored on the owner first, and the content text below is set
                    // through owner.successfulDialog, which is this same dialog.
                    owner.successfulDialog = dialog!!

                    // Both lookups use !!, so a layout without the title or tv_content id throws
                    // here.
                    val titleView = dialog.view.findViewById<TextView>(R.id.title)!!
                    titleView.text = owner.getString(R.string.self_service_convert_5g_result_done_title)
                    owner.successfulDialog.view.findViewById<TextView>(R.id.tv_content)!!.text =
                        owner.getString(R.string.self_service_convert_5g_result_done_content)
                    owner.successfulDialog.show()
                } else {
                    val refreshHelper = owner.helper
                    if (result.isApiError) {
                        val message = result.apiError?.message
                        if (message.isNullOrBlank()) {
                            owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                        } else {
                            owner.showErrorDialog(message)
                        }
                        refreshHelper?.stopRefresh()
                    } else if (result.isNetworkError) {
                        owner.showErrorDialogWithIcon(owner.resources.getString(R.string.error_msg_loading_fail))
                        refreshHelper?.stopRefresh()
                    } else if (result.isTimeoutError) {
                        owner.showErrorDialogWithIcon(owner.resources.getString(R.string.error_msg_loading_fail))
                        refreshHelper?.stopRefresh()
                    }
                }
                // Unlike kind 0, the progress dialog is dismissed last, after the success or error
                // dialog is shown.
                owner.dismissProgressDialog()
            }
        }
        // Returning Unit satisfies the Any? result of Function1.
        return Unit
    }
}
