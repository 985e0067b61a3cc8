/*
 * Shows a three-choice prompt in the app's saved language. Title and cancel close the screen,
 * while setting opens this app's system details page and then closes. attachBaseContext wraps the
 * base context in a locale picked from the stored language name before anything is inflated.
 */
package com.ixvinix.okpp.android.Activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.LocaleManager
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R

import java.util.Locale

class RuntimeMap_Activity : AppCompatActivity(), View.OnClickListener {
    private var title: TextView? = null
    private var setting: TextView? = null
    private var cancel: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.runtime_map_activity)
        title = findViewById<View>(R.id.title) as TextView
        setting = findViewById<View>(R.id.setting) as TextView
        cancel = findViewById<View>(R.id.cancel) as TextView
        // Html.fromHtml with u tags underlines the Cancel label.
        cancel!!.setText(Html.fromHtml("<u>" + resources.getString(R.string.Cancel) + "</u>"))
        title!!.setOnClickListener(this)
        setting!!.setOnClickListener(this)
        cancel!!.setOnClickListener(this)
    }

    /**
     * Views are compared by identity. Any click not on title or setting, including cancel, just
     * finishes.
     */
    override fun onClick(v: View) {
        if (v === title) {
            finish()
        } else if (v === setting) {
            val intent = Intent()
            // This string is the action behind Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The
            // package Uri selects this app's own page.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", this.getPackageName(), null)
            startActivity(intent)
            finish()
        } else finish()
    }

    /**
     * attachBaseContext runs before onCreate, so the wrapped locale governs every resource this
     * activity loads.
     */
    override  fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceStore.getInstance(newBase)!!
        val language = prefs.getString(AppConfig.Settings.languageKey())
        //     value : 泰文 => th-TH,越南文 => vi-VN, 印尼文 => in-ID, 英文 => en-US
        var locale: Locale? = null
        // The stored value is matched case-sensitively against the localized names in the order
        // Thai, Vietnamese, Indonesian, English, and the first hit wins. A value that matches none
        // leaves locale null, and locale!! then throws.
        if (language.contains(newBase.resources.getString(R.string.Thai), false)) {
            locale = Locale("th", "TH")
        } else if (language.contains(newBase.resources.getString(R.string.Vietnamese), false)) {
            locale = Locale("vi", "VN")
        } else if (language.contains(newBase.resources.getString(R.string.Indonesian), false)) {
            locale = Locale("in", "ID")
        } else if (language.contains(newBase.resources.getString(R.string.English), false)) {
            locale = Locale("en", "US")
        }
        super.attachBaseContext(LocaleManager.wrapContext(newBase, locale!!))
    }
}
