package app.picker;

import androidx.appcompat.app.AppCompatDialog;

/** A message dialog built by DialogBuilder: show()/display() show it, dismiss() closes it. */
public final class AppDialog {
    public final AppCompatDialog dialog;

    public AppDialog(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void display() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
