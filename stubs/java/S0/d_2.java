package S0;

import android.content.Context;

/** Crashlytics' DevelopmentPlatformProvider under its R8 name: p is its context. */
public final class d_2 {
    public final Context p;

    public d_2(Context context) {
        this.p = context;
    }
}
