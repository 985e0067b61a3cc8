package N;

/** androidx.core.view.ViewCompat under a decompiled name; see viewcompat.ViewCompatHelper. */
public class ViewUtils extends viewcompat.ViewCompatHelper {
    protected ViewUtils() {
    }
}
