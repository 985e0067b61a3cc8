/*
 * Forwards a click on a view to NotificationActivity.onOptionsItemSelected with the stored
 * MenuItem. The view then behaves exactly like selecting that menu item from the options menu.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

import com.ixvinix.okpp.android.activity.NotificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMenuClickListener implements View.OnClickListener {
  public final int type;
  public final NotificationActivity activity;
  public final MenuItem menuItem;

  public NotificationMenuClickListener(NotificationActivity notificationActivity, MenuItem menuItem, int type) {
    this.type = type;
    this.activity = notificationActivity;
    this.menuItem = menuItem;
  }

  @Override
  public final void onClick(View view) {
    MenuItem menuItem = this.menuItem;
    NotificationActivity notificationActivity = this.activity;
    // Both branches do the same thing whatever the type is. checkNotNull throws a
    // NullPointerException for a null stored MenuItem before the activity is reached.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
        Intrinsics.checkNotNull(menuItem);
        notificationActivity.onOptionsItemSelected(menuItem);
        return;
      default:
        Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
        Intrinsics.checkNotNull(menuItem);
        notificationActivity.onOptionsItemSelected(menuItem);
        return;
    }
  }
}
