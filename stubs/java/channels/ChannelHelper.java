package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * R8 API-model outline for the API 26 NotificationChannel constructor: createChannel(id, name) is
 * new NotificationChannel(id, name, IMPORTANCE_HIGH) (the importance the older FCM service passes);
 * prepare() was R8's class-verification hook and does nothing.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void prepare() {
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
