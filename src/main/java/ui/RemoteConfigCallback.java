package ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.support.RemoteConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion of the remote configuration fetch that OnlineBindFragment starts when it resumes
 * (kind 2): whether the fetch succeeded or not, the screen then goes on with onFetched (the
 * device's bank binding status).
 */
public final class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder holder;
    public final int kind;
    public final Function0<Unit> onFetched;

    public RemoteConfigCallback(RemoteConfigHolder holder, int kind, Function0<Unit> onFetched) {
        this.holder = holder;
        this.kind = kind;
        this.onFetched = onFetched;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        onFetched.invoke();
    }
}
