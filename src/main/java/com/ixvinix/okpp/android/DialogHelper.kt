package com.ixvinix.okpp.android

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/** The older screens' message dialog: a title, a message and up to three buttons. */
object DialogHelper {

    /** Told which button (its index in the button texts) closed the dialog. */
    interface DialogCallback {
        fun onButtonClick(v: View, button: Int) = onClick(v, button)
        fun onClick(v: View, which: Int) {}
    }

    @JvmStatic
    fun show(context: Context, title: String, message: String, buttons: Array<String>, callback: DialogCallback?): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(false)
        if (title.isNotEmpty()) builder.setTitle(title)
        val setters = listOf<(String, DialogInterface.OnClickListener) -> Unit>(
            { t, l -> builder.setPositiveButton(t, l) }, { t, l -> builder.setNegativeButton(t, l) }, { t, l -> builder.setNeutralButton(t, l) })
        buttons.take(3).forEachIndexed { index, text ->
            setters[index](text, DialogInterface.OnClickListener { dialog, _ ->
                callback?.onButtonClick((dialog as AlertDialog).window?.decorView ?: View(context), index)
            })
        }
        return builder.show()
    }
}
