/*
 * Runs the screen where the user types a three-character SMS code for the msisdn passed in the
 * launching intent. Each code field has a watcher that moves focus forward after a one-character
 * insert and re-checks whether the confirm button is active, while key listeners on the second and
 * third fields step back on backspace. Confirm joins the three characters and hands them to
 * OtpVerifier, whose callback opens MainActivity on success or shows a dialog on error. Resend
 * sends the request built in checkTokenStatus through HttpRequester. In the default mode, the
 * screen also shows a stage label and fills in the code from the "key" extra.
 */
package com.ixvinix.okpp.android.Activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.android.volley.VolleyError
import app.midario.api.ApiError
import com.ixvinix.okpp.android.OtpVerifier
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.SystemConfig
import com.ixvinix.okpp.android.util.DeviceUtils
import com.ixvinix.okpp.android.util.HttpRequester
import com.ixvinix.okpp.android.util.RequestCallback
import org.json.JSONObject

class Authentication_Code_Activity : CustomActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.white)
        super.onCreate(savedInstanceState)
        toolbar.visibility = View.GONE
        setContentView(R.layout.authentication_code)

        titleView = findViewById(R.id.title)
        codeEdit1 = findViewById(R.id.auth_code_Edit1)
        codeEdit2 = findViewById(R.id.auth_code_Edit2)
        codeEdit3 = findViewById(R.id.auth_code_Edit3)
        codeEdit1 = findViewById(R.id.auth_code_Edit1)
        resendButton = findViewById(R.id.resend_SMS_Code_Bt)
        confirmButton = findViewById(R.id.confirm_Bt)

        // A missing extra leaves msisdn empty rather than null, so the resend URL and the verify
        // call still get a string.
        msisdn = intent.getStringExtra("msisdn") ?: ""

        // Only in the default mode does the stage label appear, with the mode name as its text;
        // the same check later prefills the code.
        if (SystemConfig.currentMode() == SystemConfig.defaultMode()) {
            val stageTextView = findViewById<TextView>(R.id.stage_textview)!!
            stageTextView.text = SystemConfig.defaultMode()
            stageTextView.visibility = View.VISIBLE
        }

        // From Android P on, the top of the layout is padded by the status bar height and the
        // title row is given the action bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            statusBarHeight = DeviceUtils.getStatusBarHeight(activity)
            appLoginLayout = findViewById(R.id.app_login)
            appLoginLayout!!.setPadding(0, statusBarHeight, 0, 0)

            val actionBaHeight = DeviceUtils.getActionBarHeight(this)
            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, actionBaHeight
            )
            titleLayout = findViewById(R.id.title_Linear)
            titleLayout!!.layoutParams = layoutParams

            val displayMetrics = DisplayMetrics()
            val windowsManager = windowManager
            windowsManager.defaultDisplay.getMetrics(displayMetrics)
            // Converts 16 dp to pixels and truncates: at density 2.75 this gives 44, and at 1.5 it
            // gives 24.
            val paddingLeft = (16 * displayMetrics.density).toInt()
            titleView!!.setPadding(paddingLeft, 0, 0, 0)
        }

        // The confirm button gets its click listener only through initCustomerParams, so it stays
        // inert until all three fields are filled.
        titleView!!.setOnClickListener(this)
        resendButton!!.setOnClickListener(this)

        codeEdit1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so typing one character moves
                // on to the next field, while deletions (count 0) and multi-character pastes leave
                // focus where it is.
                if (count == 1) {
                    focusEdit(codeEdit2)
                }
                // Every change re-checks all three fields, so the confirm button follows both
                // typing and deleting.
                initCustomerParams()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        codeEdit2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count == 1) {
                    focusEdit(codeEdit3)
                }
                initCustomerParams()

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        codeEdit3!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The third field has no next field to move to, so it only re-checks the confirm
                // state.
                initCustomerParams()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        codeEdit2!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_DOWN is acted on and then returns false, so the field still runs its
                // default key handling; every other action, such as the matching ACTION_UP,
                // returns true and is consumed.
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> when (keyCode) {
                        // Backspace in an empty second field moves back to the first field and
                        // clears it, while in a filled second field it clears that field in one
                        // step.
                        KeyEvent.KEYCODE_DEL -> if (codeEdit2!!.text.toString().isEmpty()) {
                            focusEdit(codeEdit1)
                            codeEdit1!!.setText("")
                        } else {
                            codeEdit2!!.setText("")
                        }
                        // Back on the down event closes the screen directly.
                        KeyEvent.KEYCODE_BACK -> finish()
                    }

                    else -> return true
                }
                return false
            }
        })

        codeEdit3!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> when (keyCode) {
                        // Example: with fields "4", "7" and an empty third field, pressing delete
                        // in the third field focuses the second and clears it, leaving only "4".
                        KeyEvent.KEYCODE_DEL -> if (codeEdit3!!.text.toString().isEmpty()) {
                            focusEdit(codeEdit2)
                            codeEdit2!!.setText("")
                        } else {
                            codeEdit3!!.setText("")
                        }

                        KeyEvent.KEYCODE_BACK -> finish()
                    }

                    else -> return true
                }
                return false
            }
        })
        // The first field has no key listener, so backspace there only does the default EditText
        // deletion.
        codeEdit1!!.requestFocus()
        if (SystemConfig.currentMode() == SystemConfig.defaultMode()) {
            // The key extra must be present and at least three characters long, or the !! or a
            // substring call throws. For "ab9", the fields get "a", "b" and "9", and each setText
            // fires the watchers above, which move focus along and enable confirm once the third
            // field is set.
            val key = intent.getStringExtra("key")!!
            codeEdit1!!.setText(key.substring(0, 1))
            codeEdit2!!.setText(key.substring(1, 2))
            codeEdit3!!.setText(key.substring(2, 3))
        }
    }

    private fun focusEdit(editText: EditText?) {
        editText!!.requestFocus()
    }

    // True when each of the three code fields holds exactly one character
    private fun setupToolbar(): Boolean {
        return codeEdit1!!.text.toString().length == 1 && codeEdit2!!.text.toString().length == 1 && codeEdit3!!.text.toString().length == 1
    }

    private fun initCustomerParams() {
        // Active means both the dark background and the listener; removing the listener is what
        // makes the gray button ignore taps.
        if (setupToolbar()) {
            confirmButton!!.setBackgroundResource(R.drawable.dashboard_trans_bt)
            confirmButton!!.setOnClickListener(this)
        } else {
            confirmButton!!.setBackgroundResource(R.drawable.dashboard_gray_bt)
            confirmButton!!.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        // The comparisons are by reference against the views found in onCreate.
        if (v == titleView) {
            finish()
        } else if (v == confirmButton) {
            // The progress dialog stays up until a verifyCallback method dismisses it.
            showProgressDialog()
            val sb = StringBuilder()
            // The three field texts are joined in order, so fields "1", "2" and "3" give the code
            // "123".
            sb.append(codeEdit1?.text.toString())
                .append(codeEdit2?.text.toString())
                .append(codeEdit3?.text.toString())
            val smsCode = sb.toString()
            OtpVerifier(this).verify(msisdn, smsCode, verifyCallback)
        } else if (v == resendButton) {
            checkTokenStatus()
        }
    }

    private fun checkTokenStatus() {
        val encodeType = "OPT001"
        // NO_WRAP keeps the Base64 form of the UTF-8 msisdn on one line inside the query string.
        val encodeURL = SystemConfig.baseUrl() +
            "?msisdn=" + Base64.encodeToString(msisdn.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) +
            "&os=android" +
            "&ver=" + SystemConfig.version() +
            "&type=" + encodeType +
            "&language=" + SystemConfig.language(this)
        showProgressDialog()
        HttpRequester.send(this, encodeURL, object : RequestCallback {
            override fun onSuccess(response: JSONObject) {
                // Any success response, whatever its content, is reported as a completed resend.
                dismissProgressDialog()
                var message = resources.getString(R.string.Resend_completed)
                showMessageDialog(message, false)
            }

            override fun onFailure(
                error: VolleyError,
                errorCode: String,
                errorMsg: String,
                errMSgDesc: String
            ) {

                try {
                    // A non-empty errorCode always gets the generic failure text; errMSgDesc is
                    // shown only when errorCode is empty and errMSgDesc is not.
                    if (TextUtils.isEmpty(errorCode)) {
                        if (TextUtils.isEmpty(errMSgDesc)) {
                            val message = resources.getString(R.string.Resend_failed)
                            showMessageDialog(message, false)
                        } else {
                            showMessageDialog(errMSgDesc, false)
                        }
                    } else {
                        val message = resources.getString(R.string.Resend_failed)
                        showMessageDialog(message, false)
                    }
                } finally {
                    // The dismiss runs in finally, after the message dialog is shown, and any
                    // exception it throws is only printed so it never leaves the callback.
                    try {
                        dismissProgressDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onApiError(error: ApiError) {
                try {
                    // An API error shows the busy dialog rather than a specific message.
                    showBusyDialog(false)
                } finally {
                    try {
                        dismissProgressDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }, javaClass.simpleName)
    }

    /**
     * Shared by every confirm tap; each path first dismisses the progress dialog that onClick
     * showed.
     */
    private val verifyCallback = object : OtpVerifier.VerifyCallback {
        override fun onSuccess(activity: Activity) {
            dismissProgressDialog()
            val i: Intent
            i = Intent()
            // The activity handed back by OtpVerifier is the context for the intent.
            i.setClass(activity, MainActivity::class.java)
            // Open MainActivity as the root of a fresh task
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            finish()
        }

        override fun onError() {
            dismissProgressDialog()
            showBusyDialog(false)
        }

        override fun onError(errorCode: String, errMsgDesc: String) {
            dismissProgressDialog()
            // An empty description falls back to the busy dialog; otherwise the description itself
            // is shown.
            if (TextUtils.isEmpty(errMsgDesc)) {
                showBusyDialog(false)
            } else {
                showMessageDialog(errMsgDesc, false)
            }
        }
    }

    /**
     * Set from the layout in onCreate; the !! uses elsewhere rely on those lookups having
     * succeeded.
     */
    private var codeEdit1: EditText? = null
    private var codeEdit2: EditText? = null
    private var codeEdit3: EditText? = null
    private var resendButton: Button? = null
    private var confirmButton: Button? = null

    /**
     * Set only on Android P and above, and stays 0 otherwise.
     */
    private var statusBarHeight = 0
    private var titleView: TextView? = null
    private var titleLayout: LinearLayout? = null
    private var appLoginLayout: LinearLayout? = null
    private var msisdn = ""
}
