package app.picker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * What the picker's listeners share: the picker dialog and the index the wheel is on.
 */
public final class DismissHandler {
    public BottomSheetDialog dialog;
    public int selectedIndex;
}
