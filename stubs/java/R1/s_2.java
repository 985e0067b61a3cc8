package R1;

import com.google.android.gms.tasks.Task;

/**
 * com.google.android.gms.tasks.Task (its implementation zzw) under its R8 name, holding the real task.
 * The inlined addOnCompleteListener adds an R1.n_2 through b.g(listener) and then flushes with p();
 * b.g hands the listener to the real task, which itself calls it once complete.
 */
public final class s_2 {
    public final Task<?> task;
    public final Listeners b = new Listeners();

    public s_2(Task<?> task) {
        this.task = task;
    }

    /** Nothing to flush: the real task runs its listeners itself. */
    public void p() {
    }

    /** The task's listener queue (zzr): g(listener) adds one. */
    public final class Listeners {
        @SuppressWarnings("unchecked")
        public void g(n_2 listener) {
            ((Task<Object>) task).addOnCompleteListener(listener.executor, listener);
        }
    }
}
