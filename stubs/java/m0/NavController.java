package m0;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * androidx.navigation.NavController under a decompiled name (also m0.G_2), handing on to the real
 * controller: j(resId, args, navOptions) and navigate(resId, args, navOptions) are
 * navigate(resId, args, navOptions); l(directions) and navigate(directions) are
 * navigate(directions).
 */
public class NavController {
    public final androidx.navigation.NavController controller;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    public final void j(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public final void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public final void l(NavDirections directions) {
        controller.navigate(directions);
    }

    public final void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public final void addOnDestinationChangedListener(androidx.navigation.NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }
}
