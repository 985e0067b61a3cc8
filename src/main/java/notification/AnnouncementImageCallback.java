package notification;

import android.app.Dialog;

import com.squareup.picasso.Callback;

/**
 * The image callback of the home announcement (kind 5): the pop-up is shown once its picture has
 * loaded; when the picture cannot be loaded it is shown without it, so its buttons (and the link)
 * still reach the user.
 */
public final class AnnouncementImageCallback implements Callback {
    public final int kind;
    public final Dialog dialog;

    public AnnouncementImageCallback(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        dialog.show();
    }
}
