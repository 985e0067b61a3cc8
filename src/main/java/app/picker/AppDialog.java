package app.picker;

import g.B_2;

/** A message dialog built by DialogBuilder: show()/display() show it, dismiss() closes it. */
public final class AppDialog {
    public final B_2 dialog;

    public AppDialog(B_2 dialog) {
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
