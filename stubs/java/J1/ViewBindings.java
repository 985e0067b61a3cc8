package J1;

import android.view.View;

/**
 * Another decompiled name of J1.c_2: k(root, id) is ViewBindings.findChildViewById,
 * findNavController(view) is Navigation.findNavController.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return c_2.k(rootView, id);
    }

    public static m0.NavController findNavController(View view) {
        return c_2.l(view);
    }
}
