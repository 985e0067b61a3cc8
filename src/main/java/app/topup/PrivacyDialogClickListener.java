/*
 * A click listener for two dialogs on the login phone-number screen, chosen by kind. Kind 0 closes
 * the privacy dialog and saves privacyVer under PRIVACY_VERSION. Any other kind closes the message
 * dialog and, when the string field is non-empty, passes it to the fragment's onDialogConfirmed.
 */
package app.topup;

import android.app.Dialog;
import android.view.View;

import com.ixvinix.okpp.android.fragment.LoginPhoneNumFragment;
import kotlin.jvm.internal.Intrinsics;
import json.PreferenceStore;
import app.picker.DialogCallback;

public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginPhoneNumFragment fragment;
    /**
     * Kind 0 treats this as the privacy version to store, and it must be non-null. Other kinds use
     * it as the text for onDialogConfirmed, where it may be null.
     */
    public final String privacyVer;

    public PrivacyDialogClickListener(LoginPhoneNumFragment fragment, String privacyVer, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.privacyVer = privacyVer;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    // Stores the accepted privacy version
                    LoginPhoneNumFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String privacyVer = this.privacyVer;
                    Intrinsics.checkNotNullParameter(privacyVer, "$privacyVer");
                    Dialog privacyDialog = fragment.privacyDialog;
                    if (privacyDialog != null) {
                        // Dismiss comes before saving. A missing dialog only skips the dismiss,
                        // and the version is still stored.
                        privacyDialog.dismiss();
                    }
                    PreferenceStore.putString("PRIVACY_VERSION", privacyVer);
                    return;
                }
            default:
                {
                    LoginPhoneNumFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    DialogCallback messageDialog = fragment.messageDialog;
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                    String text = this.privacyVer;
                    // Null or empty text skips the confirmation, so the click then only closes the
                    // dialog.
                    if (text != null && text.length() != 0) {
                        fragment.onDialogConfirmed(text);
                    }
                    return;
                }
        }
    }
}
