package app.ui;

import android.content.Intent;
import android.view.View;

import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import com.ixvinix.okpp.android.activity.SettingActivity;

import g5.NullChecks;

/**
 * type 0 opens settings from the login screen. Any other value acts as the Back button.
 */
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
    switch (this.type) {
      case 0:
        NullChecks.checkParameter("this$0", loginPhoneNumActivity);
        loginPhoneNumActivity.startActivity(new Intent(loginPhoneNumActivity, SettingActivity.class));
        return;
      default:
        NullChecks.checkParameter("this$0", loginPhoneNumActivity);
        loginPhoneNumActivity.onBackPressed();
        return;
    }
  }
}
