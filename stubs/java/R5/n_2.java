package R5;

import java.util.concurrent.Executor;

/**
 * retrofit2.DefaultCallAdapterFactory under its R8 name: Retrofit adds the real one itself; R5.O_2
 * hands the callback executor given here to the real Retrofit.Builder.
 */
public final class n_2 extends d_2 {
    public final Executor executor;

    public n_2(Executor executor) {
        this.executor = executor;
    }
}
