/*
 * Reads stored push messages out of SQLite and turns each row into a NotificationItem. The
 * constructor opens the helper, then getNotificationList and countUnread each take a readable
 * database, run one query with bound arguments and close the cursor through try-with-resources.
 * read and text map one cursor row, giving "" for absent or null columns. Nothing here writes
 * rows.
 */
package app.notification;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * The stored push messages (SQLite table NotificationTable through NotificationDbHelper). Callers
 * keep one shared instance in {@link #instance} and write through {@link #dbHelper} themselves.
 */
public final class NotificationRepository {
    public static final String DATABASE_NAME = "notification.db";
    public static final int DATABASE_VERSION = 2;
    public static NotificationRepository instance;

    public final NotificationDbHelper dbHelper;

    public NotificationRepository(Context context) {
        // The application context is passed, so the helper holds no reference to a calling screen.
        dbHelper = new NotificationDbHelper(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** The messages of one subscriber and tab type ("1" or "2"), newest first. */
    public LinkedList<NotificationItem> getNotificationList(String subId, String type) {
        LinkedList<NotificationItem> list = new LinkedList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // rowid is selected first so that column 0 is always the id that read() takes by index; a
        // null subId or type is bound as "", which matches only rows stored with an empty value.
        try (Cursor cursor = db.rawQuery("SELECT rowid, * FROM NotificationTable WHERE subid = ? AND message_type = ? ORDER BY rowid DESC",
                new String[]{subId == null ? "" : subId, type == null ? "" : type})) {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        }
        return list;
    }

    /** How many messages of the subscriber are still unread. */
    public int countUnread(String subId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM NotificationTable WHERE subid = ? AND is_read = '0'",
                new String[]{subId == null ? "" : subId})) {
            // COUNT(*) returns one row, so the 0 fallback covers only a cursor with no row at all.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static NotificationItem read(Cursor cursor) {
        NotificationItem item = new NotificationItem(0);
        // id and rowId carry the same value, the row's rowid.
        item.rowId = cursor.getLong(0);
        item.id = item.rowId;
        item.leadId = text(cursor, "leadid");
        item.message = text(cursor, "msg");
        item.icon = text(cursor, "icon");
        item.dueDate = text(cursor, "due_date");
        item.receivedDate = text(cursor, "rec_date");
        item.isRead = text(cursor, "is_read");
        item.messageId = text(cursor, "msgId");
        item.messageType = text(cursor, "message_type");
        item.actionUrl = text(cursor, "action_url");
        item.subId = text(cursor, "subid");
        item.msisdn = text(cursor, "msisdn");
        item.title = text(cursor, "title");
        // These copies give the inbox the stored values under the field names it reads.
        item.time = item.receivedDate;
        item.status = item.isRead;
        item.linkType = item.messageId;
        item.linkValue = item.actionUrl;
        try {
            // Text that does not match the pattern, such as an empty received date, throws
            // ParseException and leaves timestamp 0.
            Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(item.receivedDate);
            item.timestamp = date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            item.timestamp = 0L;
        }
        return item;
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndex gives -1 for a column the row lacks; that case and SQL NULL both become
        // "".
        int index = cursor.getColumnIndex(column);
        String value = index >= 0 ? cursor.getString(index) : null;
        return value != null ? value : "";
    }
}
