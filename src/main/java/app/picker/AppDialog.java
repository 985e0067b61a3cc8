package app.picker;

import g.B_2;

/** A message dialog built by DialogBuilder: p is the dialog, h()/display() show it, a() closes it. */
public final class AppDialog {
    public final B_2 p;

    public AppDialog(B_2 dialog) {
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
