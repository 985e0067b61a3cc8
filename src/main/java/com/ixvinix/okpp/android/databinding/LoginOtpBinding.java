/*
 * Holds the one-time-code screen's hint, three code boxes and two buttons, found by ID in the
 * inflated layout.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout login_otp (LoginOtpFragment): the code in three boxes, verify
 * (primaryButton) and resend (secondaryButton).
 */
public final class LoginOtpBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView hintText;
    public final EditText otpDigit1;
    public final EditText otpDigit2;
    public final EditText otpDigit3;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Unlike the other bindings nothing is checked here: a view whose ID is absent from the layout
     * leaves its field null, and the root must be a LinearLayout or the cast fails.
     */
    private LoginOtpBinding(View v) {
        root = (LinearLayout) v;
        hintText = v.findViewById(R.id.tv_otp_hint);
        otpDigit1 = v.findViewById(R.id.et_otp_1);
        otpDigit2 = v.findViewById(R.id.et_otp_2);
        otpDigit3 = v.findViewById(R.id.et_otp_3);
        primaryButton = v.findViewById(R.id.btn_otp_verify);
        secondaryButton = v.findViewById(R.id.btn_otp_resend);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The only way to build this binding; the root is added to parent only when attachToParent is
     * true, and parent must then be non-null.
     */
    public static LoginOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.login_otp, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return new LoginOtpBinding(v);
    }
}
