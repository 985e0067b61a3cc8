package input;

/**
 * Probably Material's DropdownMenuEndIconDelegate (package-private in
 * com.google.android.material.textfield), whose click lambda R8 merged into
 * app.topup.ClickDispatcher: handleClick() = showHideDropdown(). Nothing in the app creates one.
 */
public class ItemViewHolder {
    public void handleClick() {
    }
}
