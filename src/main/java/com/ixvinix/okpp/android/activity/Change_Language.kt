/*
 * Lets the user pick one of four languages by tapping a label or a flag image, and all eight views
 * share one click handler. The handler matches the tapped view's tag against the language names in
 * string resources, logs an analytics event and passes a language-specific address to the page
 * navigator under the key "url". It then saves the tag, which CustomActivity.attachBaseContext
 * later maps to a Locale. Finally it opens MainActivity and closes this screen.
 */
package com.ixvinix.okpp.android.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.analytics.AnalyticsHelper

class Change_Language : CustomActivity(), View.OnClickListener {
    private lateinit var englishTxt: TextView
    private lateinit var indonesiaTxt: TextView
    private lateinit var vnTxt: TextView
    private lateinit var thailandTxt: TextView
    private lateinit var englishImg: ImageView
    private lateinit var indonesiaImg: ImageView
    private lateinit var vnImg: ImageView
    private lateinit var thailandImg: ImageView
    private var fromExtra: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the base onCreate builds its shared layout.
        window.setBackgroundDrawableResource(android.R.color.white)
        super.onCreate(savedInstanceState)
        // The toolbar field is only assigned inside super.onCreate, so hiding it has to come after
        // that call.
        toolbar.visibility = View.GONE
        setContentView(R.layout.change_language)
        thailandTxt = findViewById<View>(R.id.thailand_txt) as TextView
        vnTxt = findViewById<View>(R.id.vn_txt) as TextView
        indonesiaTxt = findViewById<View>(R.id.indonesia_txt) as TextView
        englishTxt = findViewById<View>(R.id.english_txt) as TextView

        thailandImg = findViewById<View>(R.id.thailand_img) as ImageView
        vnImg = findViewById<View>(R.id.vn_img) as ImageView
        indonesiaImg = findViewById<View>(R.id.indonesia_img) as ImageView
        englishImg = findViewById<View>(R.id.english_img) as ImageView
        // onClick tells these views apart only by tag, so each view's tag in the layout must equal
        // one of the language string resources.
        thailandTxt.setOnClickListener(this)
        vnTxt.setOnClickListener(this)
        indonesiaTxt.setOnClickListener(this)
        englishTxt.setOnClickListener(this)
        thailandImg.setOnClickListener(this)
        vnImg.setOnClickListener(this)
        indonesiaImg.setOnClickListener(this)
        englishImg.setOnClickListener(this)
        // Read once here and checked on every click to decide how MainActivity is restarted.
        fromExtra = intent.getStringExtra("from")

    }

    override fun onClick(view: View) {
        val tag = view.tag.toString()
        // Tags are compared with the strings of the current resources. A tag that matches none of
        // the four skips analytics and navigation but is still saved below.
        if (tag == resources.getString(R.string.Thai)) {
            AnalyticsHelper.trackEvent(
                this,
                AnalyticsHelper.getTracker(),
                "OKPP_泰文語系"
            )
            pageNavigator.startWithExtra(this, "url", "http://support.example/OKPPLangTH")
        } else if (tag == resources.getString(R.string.Vietnamese)) {
            AnalyticsHelper.trackEvent(
                this,
                AnalyticsHelper.getTracker(),
                "OKPP_越南文語系"
            )
            pageNavigator.startWithExtra(this, "url", "http://support.example/OKPPLangVN")
        } else if (tag == resources.getString(R.string.Indonesian)) {
            pageNavigator.startWithExtra(this, "url", "http://support.example/OKPPLangIN")
            AnalyticsHelper.trackEvent(
                this,
                AnalyticsHelper.getTracker(),
                "OKPP_印尼文語系"
            )
        } else if (tag == resources.getString(R.string.English)) {
            AnalyticsHelper.trackEvent(
                this,
                AnalyticsHelper.getTracker(),
                "OKPP_英文語系"
            )
            pageNavigator.startWithExtra(this, "url", "http://support.example/OKPPLangUS")
        }
        PreferenceStore.getInstance(this)!!.putString(AppConfig.languageKey, tag)
        // When opened from the menu, the old task is cleared, so every screen is created again and
        // picks up the new locale in attachBaseContext.
        if (fromExtra!!.contains("menu")) {
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            // Open the main screen as the root of a new task
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            // On the other path this flag is stored as well, and MainActivity is stacked normally
            // instead of replacing the task.
            PreferenceStore.getInstance(this)!!.putBoolean(
                AppConfig.languageSelectedKey,
                true
            )
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
