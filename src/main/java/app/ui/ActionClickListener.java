/*
 * Click handler for the popups kept by BaseActivity, where the type decides what one button press
 * does: type 0 closes navDialog, 1 closes navDialog and then opens SettingActivity unless the
 * current screen already is one, 2 closes retryDialog, and any other value closes errorDialog. A
 * missing popup is skipped without error.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixvinix.okpp.android.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.picker.DialogCallback;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Fixed at construction. showError passes 3, which has no case of its own and so lands in the
   * default branch.
   */
  public final int type;
  public final BaseActivity activity;

  public ActionClickListener(BaseActivity baseActivity, int type) {
    this.type = type;
    this.activity = baseActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DialogCallback dialog = activity.navDialog;
        if (dialog != null) {
          dialog.dismiss();

        }

        return;
      case 1:
        BaseActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        DialogCallback dialog2 = activity2.navDialog;
        if (dialog2 != null) {
          dialog2.dismiss();

        }
        // Skipping the launch when the current screen is a SettingActivity keeps a second settings
        // screen from stacking on top of itself.
        if (!(activity2 instanceof SettingActivity)) {
          activity2.startActivity(new Intent().setClass(activity2, SettingActivity.class));
          return;
        }
        return;
      case 2:
        BaseActivity activity3 = this.activity;
        Intrinsics.checkNotNullParameter(activity3, "this$0");
        DialogCallback dialog3 = activity3.retryDialog;
        if (dialog3 != null) {
          dialog3.dismiss();
        }
        return;
      default:
        BaseActivity activity4 = this.activity;
        Intrinsics.checkNotNullParameter(activity4, "this$0");
        DialogCallback dialog4 = activity4.errorDialog;
        if (dialog4 != null) {
          dialog4.dismiss();
          return;
        }
        return;
    }
  }
}
