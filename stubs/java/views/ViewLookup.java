package views;

import android.view.View;

/** Another decompiled name of J1.c_2.k: findChildView(root, id) is ViewBindings.findChildViewById. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return J1.c_2.k(rootView, id);
    }
}
