/*
 * Binds activity_login_phone_num. The back and close icons and the header layout are kept as
 * fields, while layout_login_content only has to exist. bind checks these views in a fixed order
 * through nested ifs, and the NullPointerException names the id of the first lookup that returned
 * null.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_login_phone_num (LoginPhoneNumActivity). */
public final class ActivityLoginPhoneNumBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The header's left icon; it opens the settings screen. */
    public final ImageView backButton;
    public final ImageView closeButton;
    public final RelativeLayout headerLayout;

    public ActivityLoginPhoneNumBinding(ConstraintLayout root, ImageView backButton, ImageView closeButton,
            RelativeLayout headerLayout) {
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityLoginPhoneNumBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root.
        return bind(inflater.inflate(R.layout.activity_login_phone_num, null, false));
    }

    public static ActivityLoginPhoneNumBinding bind(View rootView) {
        // id is reassigned before each lookup, including inside the condition below, so the error
        // message always names the view that was not found.
        int id = R.id.iv_login_back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.iv_login_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.layout_login_header;
                RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                // The content layout is checked but not kept. If the header is null, the second
                // operand never runs and id still names layout_login_header.
                if (headerLayout != null && ViewBindings.findChildViewById(rootView, id = R.id.layout_login_content) != null) {
                    return new ActivityLoginPhoneNumBinding((ConstraintLayout) rootView, backButton, closeButton, headerLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
