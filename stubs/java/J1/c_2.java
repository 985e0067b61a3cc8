package J1;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

/**
 * R8 holder that merged two static helpers: k(root, id) is
 * androidx.viewbinding.ViewBindings.findChildViewById, l(view) is
 * androidx.navigation.Navigation.findNavController (given as an m0.NavController).
 * J1.ViewBindings, views.ViewLookup and routing.ViewBindings hand on to this class.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static m0.NavController l(View view) {
        return new m0.NavController(Navigation.findNavController(view));
    }
}
