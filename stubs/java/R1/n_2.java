package R1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The completion-listener entry of a gms Task (zzj) under its R8 name: the app's listener with the
 * executor it runs on. cancel() drops the listener, as a TaskOnStopCallback (R1.r_2) does when its
 * activity stops.
 */
public final class n_2 implements OnCompleteListener<Object> {
    public final Executor executor;
    private OnCompleteListener listener;

    public n_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onComplete(Task<Object> task) {
        OnCompleteListener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.onComplete(task);
        }
    }

    public synchronized void cancel() {
        listener = null;
    }
}
