package D3;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * com.google.firebase.perf.FirebasePerformance under its R8 name: a() is getInstance() and the static
 * b(name) is newTrace(name) (Trace.create). Without a FirebaseApp (as on a JVM host) a() gives a
 * holder without the real instance; traces are still made by Trace.create.
 */
public final class b_2 {
    public final FirebasePerformance performance;

    private b_2(FirebasePerformance performance) {
        this.performance = performance;
    }

    public static b_2 a() {
        try {
            return new b_2(FirebasePerformance.getInstance());
        } catch (IllegalStateException notInitialised) {
            return new b_2(null);
        }
    }

    public static Trace b(String name) {
        return Trace.create(name);
    }
}
