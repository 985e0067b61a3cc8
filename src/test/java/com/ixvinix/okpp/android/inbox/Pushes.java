package com.ixvinix.okpp.android.inbox;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import app.notification.NotificationRepository;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.service.FcmMessageService;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the inbox tests share: push messages as Firebase hands them over, the table they land in. */
final class Pushes {
    private Pushes() {}

    /** A data message as the push backend sends it (lead id "LEAD-" + msgid). */
    static Bundle message(String subscrid, String msgid, String type, String title, String text) {
        Bundle data = new Bundle();
        data.putString("leadid", "LEAD-" + msgid);
        data.putString("title", title);
        data.putString("message", text);
        data.putString("msgid", msgid);
        data.putString("type", type);
        data.putString("action_url", "");
        data.putString("subscrid", subscrid);
        data.putString("send_date", "20250102030405");
        return data;
    }

    /** Hands the app's messaging service the message, as Firebase does on arrival. */
    static void deliver(Bundle data) {
        Robolectric.setupService(FcmMessageService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** One column of NotificationTable, oldest row first. */
    static List<String> column(String name) {
        List<String> values = new ArrayList<>();
        try (Cursor c = NotificationRepository.instance.dbHelper.getReadableDatabase()
                .rawQuery("SELECT " + name + " FROM NotificationTable ORDER BY rowid", null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /** Taps the button of the dialog on top that shows the given text. */
    static void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        Screens.waitFor(() -> true);
    }
}
