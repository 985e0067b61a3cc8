package app.picker;

import androidx.appcompat.app.AppCompatDialog;

/** A message dialog built by DialogBuilder: p is the dialog, h()/display() show it, a() closes it. */
public final class AppDialog {
    public final AppCompatDialog p;

    public AppDialog(AppCompatDialog dialog) {
        this.p = dialog;
    }

    public void h() {
        p.show();
    }

    public void display() {
        h();
    }

    public void a() {
        p.dismiss();
    }
}
