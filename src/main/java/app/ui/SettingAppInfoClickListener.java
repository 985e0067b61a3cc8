/*
 * Click handling for SettingAppInfoActivity, where the int type picks the action. 0 closes the
 * screen, 1 opens a privacy dialog that shows a web page, and any other value opens a fixed
 * store-listing address through openUrl.
 */
package app.ui;

import com.ixvinix.okpp.android.databinding.DialogPrivacyBinding;

import app.topup.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.view.View;

import com.ixvinix.okpp.android.activity.SettingAppInfoActivity;

public final class SettingAppInfoClickListener implements View.OnClickListener {
    public final SettingAppInfoActivity activity;
    public final int type;

    public SettingAppInfoClickListener(SettingAppInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SettingAppInfoActivity settingAppInfoActivity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(settingAppInfoActivity, "this$0");
                settingAppInfoActivity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(settingAppInfoActivity, "this$0");
                String value = settingAppInfoActivity.dialogValue;
                // Both dialogValue and dialogUrl must be non-null; if either is missing, the click
                // is ignored.
                if (value != null) {
                    String url = settingAppInfoActivity.dialogUrl;
                    if (url != null) {
                        // A new dialog and binding are created on every click, so each click
                        // builds its own dialog.
                        AlertDialog dialog = new AlertDialog.Builder(settingAppInfoActivity).create();
                        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(settingAppInfoActivity.getLayoutInflater());
                        if (dialog != null) {
                            // The binding's third, second and first fields are the dialog's
                            // root layout, its WebView and its Button.
                            dialog.setView(binding.root);
                        }
                        if (dialog != null) {
                            dialog.setCanceledOnTouchOutside(false);
                        }
                        if (dialog != null) {
                            dialog.show();
                        }
                        // The page loads after show(). The button's handler gets the dialog,
                        // dialogValue and the int 6 through DispatchingClickListener.
                        binding.webView.loadUrl(url);
                        binding.button.setOnClickListener(new DispatchingClickListener(dialog, 6, value));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingAppInfoActivity, "this$0");
                settingAppInfoActivity.openUrl("https://play.google.com/store/apps/details?id=com.ixvinix.okpp.android");
                return;
            }
        }
    }
}
