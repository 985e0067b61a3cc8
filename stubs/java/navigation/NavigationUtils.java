package navigation;

import android.content.Context;
import android.os.Bundle;

import B3.E_2;

/**
 * Decompiled name of a navigation helper (unidentified; see libmap section D) that opens a
 * destination of the main navigation graph with arguments from any context: the same
 * NavDeepLinkBuilder steps the push messages use (B3.E_2), started as a task stack.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigate(Context context, int destId, Bundle args) {
        E_2 builder = new E_2(context);
        builder.J();
        E_2.I(builder, destId);
        if (args != null) {
            builder.builder.setArguments(args);
        }
        builder.i().d();
    }
}
