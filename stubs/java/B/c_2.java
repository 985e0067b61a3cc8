package B;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under its R8 name: a(activity, id) is requireViewById. */
public class c_2 extends ActivityCompat {
    protected c_2() {
    }

    public static <T extends View> T a(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
