package b3;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

/** Crashlytics' CommonUtils under its R8 name: e(context, name, type) is getResourcesIdentifier. */
public final class g_2 {
    private g_2() {
    }

    public static int e(Context context, String name, String type) {
        return CommonUtils.getResourcesIdentifier(context, name, type);
    }
}
