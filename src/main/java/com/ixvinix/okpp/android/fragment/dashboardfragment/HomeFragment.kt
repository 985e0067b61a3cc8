package com.ixvinix.okpp.android.Fragment.dashboardfragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.midario.api.ApiError
import com.android.volley.VolleyError
import com.ixvinix.okpp.android.Activity.Authentication_Code_Activity
import com.ixvinix.okpp.android.Activity.CustomActivity
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.SystemConfig
import com.ixvinix.okpp.android.util.HttpRequester
import com.ixvinix.okpp.android.util.RequestCallback
import org.json.JSONObject

/**
 * The older main screen's page without a session: gets the SMS code. The user enters the number and
 * taps to get the code; opened with "isClickGetPassword" (the launch intent's extras are its
 * arguments) it asks at once for the number under "num". The request is the code screen's resend
 * (OTP_Verification, type OPT001); on success the code screen opens for the number, on a refusal
 * the backend's message shows.
 */
class HomeFragment : Fragment(), View.OnClickListener {

    private lateinit var activity: CustomActivity
    private lateinit var numberEdit: EditText

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as CustomActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.legacy_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberEdit = view.findViewById<EditText>(R.id.legacy_home_number)!!
        view.findViewById<View>(R.id.legacy_home_get_code)!!.setOnClickListener(this)
        val args = arguments
        if (args != null && args.getBoolean("isClickGetPassword")) {
            numberEdit.setText(args.getString("num"))
            requestCode(args.getString("num") ?: "")
        }
    }

    override fun onClick(v: View) {
        requestCode(numberEdit.text.toString())
    }

    private fun requestCode(msisdn: String) {
        val url = SystemConfig.baseUrl() +
            "?msisdn=" + Base64.encodeToString(msisdn.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) +
            "&os=android" +
            "&ver=" + SystemConfig.version() +
            "&type=OPT001" +
            "&language=" + SystemConfig.language(activity)
        activity.showProgressDialog()
        HttpRequester.send(activity, url, object : RequestCallback {
            override fun onSuccess(response: JSONObject) {
                activity.dismissProgressDialog()
                activity.startActivity(Intent(activity, Authentication_Code_Activity::class.java).putExtra("msisdn", msisdn))
            }

            override fun onFailure(error: VolleyError, errorCode: String, errorMsg: String, errMsgDesc: String) {
                activity.dismissProgressDialog()
                if (TextUtils.isEmpty(errMsgDesc)) {
                    activity.showBusyDialog(false)
                } else {
                    activity.showMessageDialog(errMsgDesc, false)
                }
            }

            override fun onApiError(error: ApiError) {
                activity.dismissProgressDialog()
                activity.showBusyDialog(false)
            }
        }, javaClass.simpleName)
    }
}
