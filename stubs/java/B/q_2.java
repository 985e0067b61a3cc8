package B;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** NotificationCompat.BigTextStyle under its R8 name: field r is mBigText, applied at build. */
public class q_2 extends NotificationCompat.BigTextStyle {
    public CharSequence r;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(r);
        super.apply(builder);
    }
}
