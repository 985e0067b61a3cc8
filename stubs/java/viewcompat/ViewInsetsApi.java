package viewcompat;

/** ViewCompat under another decompiled name; see ViewCompatHelper. */
public class ViewInsetsApi extends ViewCompatHelper {
    protected ViewInsetsApi() {
    }
}
