package viewsupport;

/** androidx.core.view.ViewCompat under another decompiled name; see viewcompat.ViewCompatHelper. */
public class ViewCompat extends viewcompat.ViewCompatHelper {
    protected ViewCompat() {
    }
}
