package ui;

import android.content.Context;

/** Another decompiled name of androidx.navigation.NavDeepLinkBuilder; B3.E_2 does the work. */
public class AlertDialogBuilder extends B3.E_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
