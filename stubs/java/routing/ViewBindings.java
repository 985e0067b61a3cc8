package routing;

import android.view.View;

/** Another decompiled name of J1.c_2.l: findController(view) is Navigation.findNavController. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static m0.NavController findController(View view) {
        return J1.c_2.l(view);
    }
}
