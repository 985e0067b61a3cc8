package components;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CancellationException;

/**
 * The Runnable lambda of FirebaseMessaging.getToken() (kind 1) under a fake name: completes the given
 * R1.i (TaskCompletionSource) with the result of the real getToken().
 */
public final class MessagingTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final R1.i source;

    public MessagingTask(FirebaseMessaging messaging, int kind, R1.i source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        messaging.getToken().addOnCompleteListener(Runnable::run, task -> {
            if (task.isSuccessful()) {
                source.source.trySetResult(task.getResult());
            } else {
                Exception e = task.getException();
                source.source.trySetException(e != null ? e : new CancellationException("getToken cancelled"));
            }
        });
    }
}
