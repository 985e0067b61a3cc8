/*
 * Builds a bottom-sheet picker dialog from an optional title, a list of string options and a
 * selection callback, and returns a DismissHandler that holds the dialog. The setters return the
 * builder, so calls can be chained before build. build inflates the dialog_picker layout and looks
 * up its required child views in turn, throwing if one is missing. Otherwise it fills the title
 * and number picker and attaches listeners to the picker, back icon and submit button, all sharing
 * the same DismissHandler.
 */
package app.picker

import androidx.viewbinding.ViewBindings
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import app.topup.ClickDispatcher
import app.ui.list.ItemClickListener
import com.ixvinix.okpp.android.R

data class Builder(
    private var title: String? = null,
    private var pickerData: List<String>? = null,
    private var callBack: OptionSelectListener? = null
) {
    fun setTitle(title: String?) = apply { this.title = title }
    fun setPickerData(pickerData: List<String>?) = apply { this.pickerData = pickerData }
    /**
     * The lambda is wrapped in an OptionSelectListener, which build passes to the submit button's
     * listener.
     */
    fun setCallBack(callBack: (String?) -> Unit) = apply { this.callBack = OptionSelectListener(callBack) }

    fun build(context: Context): DismissHandler {
        val dialog = BottomSheetDialog(context)
        val dismissHandler = DismissHandler()
        dismissHandler.dialog = dialog
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_picker, null, false)
        // Tracks the id of the child view being resolved, for the error message if it is missing
        var missingId = R.id.btn_submit
        val button = ViewBindings.findChildViewById(view, R.id.btn_submit) as Button?
        if (button != null) {
            // missingId is updated before each lookup, so the exception names the first absent
            // view; if only the number picker is absent, the message names number_picker.
            missingId = R.id.iv_picker_back
            val buttonBack = ViewBindings.findChildViewById(view, R.id.iv_picker_back) as ImageView?
            if (buttonBack != null) {
                missingId = R.id.layout_picker_header
                // The header layout is only checked for presence and is not used afterwards.
                if ((ViewBindings.findChildViewById(view, R.id.layout_picker_header) as RelativeLayout?) != null) {
                    missingId = R.id.number_picker
                    val picker = ViewBindings.findChildViewById(view, R.id.number_picker) as NumberPicker?
                    if (picker != null) {
                        missingId = R.id.tv_header_title
                        val textTitle = ViewBindings.findChildViewById(view, R.id.tv_header_title) as TextView?
                        if (textTitle != null) {
                            dialog.setContentView(view as LinearLayout)
                            // The cast assumes the dialog's content has design_bottom_sheet, the
                            // container that BottomSheetDialog provides.
                            val layoutRoot = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                            layoutRoot.setBackgroundColor(context.resources.getColor(R.color.okp_sheet_bg, null))
                            textTitle.run {
                                // A null title hides the text view, while an empty string keeps it
                                // visible.
                                if (title != null) {
                                    text = title
                                    visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            }
                            picker.run {
                                // A null or empty list leaves displayedValues null, so the picker
                                // shows plain numbers.
                                displayedValues = pickerData?.takeIf { it.isNotEmpty() }?.toTypedArray()
                                minValue = 0
                                // For three options the range becomes 0 to 2; with no options
                                // maxValue is left as it was.
                                if (!pickerData.isNullOrEmpty()) maxValue = pickerData?.size!! - 1
                                value = 0
                                // Blocking descendant focus stops the picker's inner text field
                                // from taking focus and opening the keyboard.
                                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                                setOnValueChangedListener(PickerValueListener(dismissHandler))
                            }
                            buttonBack.setOnClickListener(
                                ClickDispatcher(
                                    17,
                                    dismissHandler
                                )
                            )
                            // callBack is still null here if setCallBack was never called.
                            button.setOnClickListener(ItemClickListener(dismissHandler, callBack, pickerData))
                            return dismissHandler
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
