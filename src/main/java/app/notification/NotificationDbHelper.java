/*
 * Creates and migrates the SQLite table that stores notifications, as an SQLiteOpenHelper. A fresh
 * database gets the full twelve-column schema in onCreate. When the version passed to the
 * constructor is higher than the stored one, onUpgrade steps through each version in between. Only
 * the step from version 1 does work: it adds the title column if the stored table definition lacks
 * it.
 */
package app.notification;

import android.content.Context;
import kotlin.text.StringsKt;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;


public final class NotificationDbHelper extends SQLiteOpenHelper {
    public static NotificationDbHelper instance;

    @Override
    public final void onCreate(SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "");
        Log.i("", "onCreate");
        Log.i("", "createTable");
        // Every column is TEXT and there is no key, so duplicate rows are accepted. IF NOT EXISTS
        // lets this run against an existing table without error, and title is already part of this
        // schema.
        database.execSQL("CREATE TABLE IF NOT EXISTS  NotificationTable ( leadid TEXT, msg TEXT, icon TEXT, due_date TEXT, rec_date TEXT, is_read TEXT, msgId TEXT, message_type TEXT, action_url TEXT, subid TEXT, msisdn TEXT, title TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        String sql;
        Intrinsics.checkNotNullParameter(database, "");
        Log.i("", "onUpgrade oldVersion = " + oldVersion + " newVersion = " + newVersion);
        if (newVersion > oldVersion) {
            // Applies one step per version. For example, old 1 and new 3 run the title check for
            // step 1 and then log a warning for step 2.
            while (oldVersion < newVersion) {
                if (oldVersion == 1) {
                    // Adds the title column when the stored table definition lacks it.
                    try {
                        // sqlite_master holds the CREATE statement that the table was last defined
                        // with. Its text is checked here, so no separate column query is needed.
                        Cursor cursor = database.rawQuery("select sql from sqlite_master where type = 'table' and name = 'NotificationTable'", null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    sql = cursor.getString(cursor.getColumnIndex("sql"));
                                } else {
                                    sql = null;
                                }
                            } catch (Throwable th) {
                                // Closes the cursor before rethrowing, so a failed read does not
                                // leak it. The success path closes it below.
                                cursor.close();
                                throw th;
                            }
                        } else {
                            sql = null;
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // The match is case-sensitive, because ignoreCase is false. When the table
                        // is missing, sql is null and the ALTER is still tried; its failure is
                        // swallowed by the catch below, and the upgrade loop goes on.
                        if (sql == null || !StringsKt.contains(sql, "title", false)) {
                            database.execSQL("alter TABLE  NotificationTable add column title TEXT ");
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    Log.w("", "something wrong");
                }
                oldVersion++;
            }
        }
    }

    /**
     * The version given here is compared with the stored one to decide whether onUpgrade runs.
     */
    public NotificationDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
