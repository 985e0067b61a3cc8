/*
 * Handles the buttons of LaunchActivity's optional and forced update popups. Types 0 and 1 act on
 * the optional popup: 0 dismisses it and continues with navigateToNextScreen, and 1 opens the
 * store listing and finishes the launch screen. Type 2 and every other value act on the forced
 * popup: 2 finishes the screen and ends the process, and the rest open the store listing and
 * finish.
 */
package app.ui;

import android.view.View;

import com.ixvinix.okpp.android.activity.LaunchActivity;

import kotlin.jvm.internal.Intrinsics;

import app.picker.DialogCallback;

public final class LaunchClickListener implements View.OnClickListener {
  public final int type;
  public final LaunchActivity activity;

  public LaunchClickListener(LaunchActivity launchActivity, int type) {
    this.type = type;
    this.activity = launchActivity;
  }
  @Override
  public final void onClick(View view) {
    LaunchActivity launchActivity = this.activity;
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        DialogCallback dialogCallback = launchActivity.optionalUpdateDialog;
        if (dialogCallback != null) {
          dialogCallback.dismiss();
        }
        launchActivity.navigateToNextScreen();
        return;
      case 1:
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        DialogCallback dialogCallback2 = launchActivity.optionalUpdateDialog;
        if (dialogCallback2 != null) {
          dialogCallback2.dismiss();
        }
        // The launch screen is finished after the store page is started, so it is not left in the
        // back stack.
        launchActivity.openUrl("https://play.google.com/store/apps/details?id=com.ixvinix.okpp.android");
        launchActivity.finish();
        return;
      case 2:
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        DialogCallback dialogCallback3 = launchActivity.forceUpdateDialog;
        if (dialogCallback3 != null) {
          dialogCallback3.dismiss();
        }
        launchActivity.finish();
        // System.exit ends the whole process, not just this screen. The throw after it runs only
        // if exit returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      default:
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        DialogCallback dialogCallback4 = launchActivity.forceUpdateDialog;
        if (dialogCallback4 != null) {
          dialogCallback4.dismiss();
        }
        launchActivity.openUrl("https://play.google.com/store/apps/details?id=com.ixvinix.okpp.android");
        launchActivity.finish();
        return;

    }
  }
}
