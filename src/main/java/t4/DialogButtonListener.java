package t4;

import android.view.View;

import com.ixvinix.okpp.android.MainActivity;

/**
 * The buttons of MainActivity's notification-permission explanation: kind 0 (cancel) closes it and
 * records that this version has asked; kind 1 (allow) closes it and asks for POST_NOTIFICATIONS.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.permissionDialog != null) {
            activity.permissionDialog.dismiss();
        }
        if (kind == 1) {
            activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            MainActivityCallback.recordPermissionAsked(activity);
        }
    }
}
