/*
 * Click handler for LoginPhoneNumActivity. Type 0 opens SettingActivity on top of the login
 * screen, and any other type acts like the back button through onBackPressed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import com.ixvinix.okpp.android.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
  public final int type;
  public final LoginPhoneNumActivity activity;

  public LoginClickListener(LoginPhoneNumActivity loginPhoneNumActivity, int type) {
    this.type = type;
    this.activity = loginPhoneNumActivity;
  }
  @Override
  public final void onClick(View view) {
    LoginPhoneNumActivity loginPhoneNumActivity = this.activity;
    // Only 0 is tested explicitly. Every other type value, not just 1, takes the back path.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(loginPhoneNumActivity, "this$0");
        loginPhoneNumActivity.startActivity(new Intent(loginPhoneNumActivity, SettingActivity.class));
        return;
      default:
        Intrinsics.checkNotNullParameter(loginPhoneNumActivity, "this$0");
        loginPhoneNumActivity.onBackPressed();
        return;
    }
  }
}
