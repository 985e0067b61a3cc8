package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat under a decompiled name; its real static methods are inherited.
 * animatorMap / viewPropertyMap stand for the private sViewPropertyAnimatorMap (the callers only
 * read it, a leftover of ViewCompat's static init). viewsupport.ViewCompat extends this class.
 */
public class ViewCompatHelper extends ViewCompat {
    public static final WeakHashMap animatorMap = new WeakHashMap();
    public static final WeakHashMap viewPropertyMap = animatorMap;

    protected ViewCompatHelper() {
    }

    /** getWindowInsetsController(view), wrapped; null when the view has no window. */
    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsController(controller);
    }
}
