/*
 * Acts as a pass-through screen opened with a web address and a lead id in its intent extras,
 * under keys that FcmMessageService supplies. It reads the app's versionName, starts a background
 * report to the CRM endpoint, then opens the address with ACTION_VIEW and finishes. With no
 * address, or with no app to handle it, it just finishes.
 */
package com.ixvinix.okpp.android.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvinix.okpp.android.FCM.FcmMessageService
import com.ixvinix.okpp.android.SystemConfig
import com.ixvinix.okpp.android.util.HttpRequester
import java.text.SimpleDateFormat
import java.util.Date

class CRM_Activity : AppCompatActivity() {
    private var appVersion: String? = ""
    private var leadId: String? = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val intent = Intent()
        val webUrl = getIntent().getStringExtra(FcmMessageService.getUrlKey()) // get url
        this.leadId = getIntent().getStringExtra(FcmMessageService.getLeadIdKey()) // get leadId

        // If the package lookup fails, appVersion keeps its empty default.
        try {
            val packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0)
            appVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Called after appVersion and leadId are set, because the thread reads both fields when it
        // builds the URL.
        sendCrmRecord()

        try {
            if (TextUtils.isEmpty(webUrl)) {
                finish()
            } else {
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(webUrl))
                // finish runs right after startActivity, so this screen never stays behind the
                // opened page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        } catch (e2: ActivityNotFoundException) {
            e2.printStackTrace()
            finish()
        }
    }

    private fun sendCrmRecord() {
        Thread(object : Runnable {
            override fun run() {
                try {
                    // The pattern starts with a space; the replace calls below strip spaces,
                    // dashes and colons, leaving fourteen digits in yyyyMMddHHmmss order.
                    val format = SimpleDateFormat(" yyyy-MM-dd HH:mm:ss")
                    val dt = format.format(Date(System.currentTimeMillis()))
                    var url = SystemConfig.crmUrl() + "?type=2"

                    url += "&os=android"
                    url += "&ver=" + appVersion
                    url += "&date_time=" + dt.replace("-", "").replace(":", "").replace(" ", "")
                    // A null leadId is appended as the text null.
                    url += "&leadid=" + leadId

                    // Sent with a null callback, so nothing here reacts to the response.
                    HttpRequester.send(this@CRM_Activity, url, null, javaClass.getName())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }).start()
    }
}
