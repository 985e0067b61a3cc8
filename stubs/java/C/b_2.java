package C;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under its R8 name: a(context, colorRes) is getColor, a(context, permission) is
 * checkSelfPermission. C.f_2 and compat.ColorResolver extend this class.
 */
public class b_2 extends ContextCompat {
    protected b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
