package B;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under its R8 name. The builder's package-private fields are written
 * directly by the caller: s (mNotification: when, icon, sound, audio type and attributes), e
 * (mContentTitle), f (mContentText), g (mContentIntent); a() (build) hands them to the real
 * builder. Methods: d = setLargeIcon, e = setStyle, c = setAutoCancel, static b =
 * limitCharSequenceLength.
 */
public class s_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public s_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public s_2 d(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public s_2 e(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public s_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setWhen(s.when);
        setSmallIcon(s.icon);
        setSound(s.sound);
        Notification notification = build();
        notification.audioStreamType = s.audioStreamType;
        if (s.audioAttributes != null) {
            notification.audioAttributes = s.audioAttributes;
        }
        return notification;
    }
}
