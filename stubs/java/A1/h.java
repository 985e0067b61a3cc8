package A1;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Pair;

/**
 * R8 holder of two unrelated static APIs: f is core-ktx bundleOf (androidx.core.os.BundleKt), g is
 * Play services Tasks.call(Executor, Callable).
 */
public final class h {
    private h() {
    }

    @SafeVarargs
    public static Bundle f(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <T> Task<T> g(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
