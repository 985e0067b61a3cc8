package R1;

import com.google.android.gms.tasks.TaskCompletionSource;

/** com.google.android.gms.tasks.TaskCompletionSource under its R8 name: a is its task (R1.s_2). */
public final class i {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final s_2 a = new s_2(source.getTask());
}
