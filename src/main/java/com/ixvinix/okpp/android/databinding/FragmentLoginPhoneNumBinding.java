/*
 * Binds the phone-number login screen: inflate inflates the layout, and the private constructor
 * finds each view with findViewById. There is no bind method and no null check, so an absent id
 * leaves that field null instead of failing.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout fragment_login_phone_num (LoginPhoneNumFragment). The terms check box is
 * read as checkBox and as agreementCheck.
 */
public final class FragmentLoginPhoneNumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText phoneInput;
    public final RelativeLayout privacyLayout;
    public final CheckBox checkBox;
    public final CheckBox agreementCheck;
    public final TextView agreementText;
    public final Button loginButton;

    private FragmentLoginPhoneNumBinding(View v) {
        root = (ConstraintLayout) v;
        phoneInput = v.findViewById(R.id.et_login_phone);
        privacyLayout = v.findViewById(R.id.layout_login_privacy);
        checkBox = v.findViewById(R.id.cb_login_agree);
        // This is the same CheckBox object as checkBox, so checking it through either name changes
        // both.
        agreementCheck = checkBox;
        agreementText = v.findViewById(R.id.tv_login_agreement);
        loginButton = v.findViewById(R.id.btn_login);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLoginPhoneNumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.fragment_login_phone_num, parent, false);
        // The view is added to parent by hand only when asked, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(v);
        }
        return new FragmentLoginPhoneNumBinding(v);
    }
}
