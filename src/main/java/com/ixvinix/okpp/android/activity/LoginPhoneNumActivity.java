/*
 * Inflates the phone-number login layout, confirms that four required child views exist, wraps the
 * root and three of them in a binding, and wires the back and close buttons to click listeners. If
 * any required view is missing, onCreate throws instead of showing a partial screen. The binding
 * is kept only from onCreate until onDestroy clears it.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import com.ixvinix.okpp.android.databinding.ActivityLoginPhoneNumBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseActivity;
import app.ui.LoginClickListener;

public final class LoginPhoneNumActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityLoginPhoneNumBinding binding;

    // region Lifecycle
    // ------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a null parent and no attach, the view tree stays detached until setContentView
        // installs it.
        View root = getLayoutInflater().inflate(R.layout.activity_login_phone_num, null, false);
        // Required child views are looked up in turn; the first missing one is reported
        int missingId = R.id.iv_login_back;
        // missingId is moved forward before each lookup, so when the chain stops at a null it
        // names that view; for example, if the close icon is absent, missingId is iv_login_close
        // when the exception below is built.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_login_back);
        if (backButton != null) {
            missingId = R.id.iv_login_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_login_close);
            if (closeButton != null) {
                missingId = R.id.layout_login_header;
                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layout_login_header);
                if (headerLayout != null) {
                    missingId = R.id.layout_login_content;
                    View content = ViewBindings.findChildViewById(root, R.id.layout_login_content);
                    if (content != null) {
                        ConstraintLayout contentLayout = (ConstraintLayout) content;
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other root fails here with a ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        binding = new ActivityLoginPhoneNumBinding(rootLayout, backButton, closeButton, headerLayout);
                        setContentView(rootLayout);

                        if (binding.backButton != null) {
                            // Both buttons get the same listener type, and only the index differs:
                            // 0 for back, 1 for close.
                            binding.backButton.setOnClickListener(new LoginClickListener(this, 0));
                        }
                        if (binding.closeButton != null) {
                            binding.closeButton.setOnClickListener(new LoginClickListener(this, 1));
                        }

                        if (binding.headerLayout != null) {
                            // A top padding equal to the status bar height keeps the header
                            // content from sitting under the status bar.
                            binding.headerLayout.setPadding(0, getStatusBarHeight(), 0, 0);
                        }
                        return;
                    }
                }
            }
        }
        // This is reached only after a lookup returned null, and getResourceName turns the numeric
        // id into a readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    // endregion
}
