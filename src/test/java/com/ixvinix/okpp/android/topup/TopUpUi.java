package com.ixvinix.okpp.android.topup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import json.PreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the top-up tests do on screens: open the main screen at a deep link, tap a row, read and tap dialogs. */
final class TopUpUi {
    private TopUpUi() {}

    /** The main screen opened by one of its deep links ("/openInstantTopup", "/openOrder" ...). */
    static MainActivity openMain(String path) {
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");   // asked already: no permission request starts first
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main" + path))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    /** Taps the row at position once the list holds it (scrolled into view). */
    static void clickRow(Activity activity, int listId, int position) {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        Screens.waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return false;
            list.scrollToPosition(position);
            return (row[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        row[0].itemView.performClick();
    }

    /** The number of rows of a list on screen, once it has any (0 when none came). */
    static int rows(Activity activity, int listId) {
        Screens.waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The text of the dialog shown last, waiting until it holds expected (a loading dialog may show
     * first while the backend answers).
     */
    static String dialogText(String expected) {
        Screens.waitFor(() -> text(ShadowDialog.getLatestDialog()).contains(expected));
        return text(ShadowDialog.getLatestDialog());
    }

    private static String text(Dialog dialog) {
        return dialog == null || !dialog.isShowing() ? "" : Screens.text(dialog.getWindow().getDecorView());
    }

    /** Taps the left (first) button of the dialog shown last. */
    static void tapDialogButton() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_left).performClick();
        Screens.waitFor(() -> false, 200);
    }
}
