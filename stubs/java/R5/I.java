package R5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * retrofit2.Platform under its R8 name: c is the current platform, a its hasJava8Types flag and a()
 * its defaultCallbackExecutor (the main thread on Android, none on a plain JVM, as in Retrofit).
 */
public final class I {
    public static final I c = new I();

    public final boolean a = true;

    private I() {
    }

    public Executor a() {
        if (!"Dalvik".equals(System.getProperty("java.vm.name"))) {
            return null;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
