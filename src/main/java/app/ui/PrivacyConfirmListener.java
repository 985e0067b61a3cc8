/*
 * Confirm button of the privacy notice shown by LaunchActivity. One click closes the notice and
 * passes loginType and loginId to showUpdateDialog. It then records the accepted version under
 * PRIVACY_VERSION and logs a tracking event that carries the version.
 */
package app.ui;

import json.PreferenceStore;
import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.ixvinix.okpp.android.activity.LaunchActivity;

import app.support.Logger;

import kotlin.jvm.internal.Intrinsics;


public final class PrivacyConfirmListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final LaunchActivity activity;
  public final String loginType;
  public final String loginId;
  public final String version;

  public PrivacyConfirmListener(AlertDialog alertDialog, LaunchActivity launchActivity, String loginType, String loginId, String newVersion) {
    this.dialog = alertDialog;
    this.activity = launchActivity;
    this.loginType = loginType;
    this.loginId = loginId;
    this.version = newVersion;
  }
  @Override
  public final void onClick(View view) {
    LaunchActivity launchActivity = this.activity;
    Intrinsics.checkNotNullParameter(launchActivity, "this$0");
    // A null dialog is skipped, and the remaining steps still run.
    Dialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    launchActivity.showUpdateDialog(this.loginType, this.loginId);
    PreferenceStore.putString("PRIVACY_VERSION", this.version);
    // Dots are replaced as literal text, not as a pattern. Version 1.2.3 therefore logs
    // /OKAPPPrivacyCheck^123.
    String versionDigits = StringsKt.replace(this.version, ".", "", false);
    Logger.track("/OKAPPPrivacyCheck^".concat(versionDigits));
  }
}
