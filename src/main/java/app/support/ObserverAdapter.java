/*
 * A ContentObserver whose reaction to a change is chosen by kind. Kind 0 comes from the
 * ProducerScope constructor and forwards each changed Uri into a coroutine channel. Kinds 1 and 2
 * act on the target passed to the int constructor. Every other kind falls through to
 * ContentObserver's default. The int constructor passes a null Handler, so those observers are
 * called without posting to a Handler.
 */
package app.support;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.J1_2;

import java.util.Iterator;

import kotlinx.coroutines.channels.ProducerScope;

public final class ObserverAdapter extends ContentObserver {
    public final Object target;
    public final int kind;

    public ObserverAdapter(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 1:
                ((F1_2) this.target).a.set(true);
                return;
            case 2:
                J1_2 loader = (J1_2) this.target;
                // Kind 2 clears u and runs r while holding t, then walks v while holding the
                // target's own lock.
                synchronized (loader.t) {
                    loader.u = null;
                    loader.r.run();
                }
                synchronized (loader) {
                    Iterator it = loader.v.iterator();
                    while (it.hasNext()) {
                        J0_2.o(it.next());
                        throw null;
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public ObserverAdapter(ProducerScope producer, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = producer;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 0:
                // Null Uris are dropped.
                if (uri != null) {
                    ProducerScope scope = (ProducerScope) this.target;
                    // The original trySend is not callable from Java; offer is, and is skipped once closed, where it would throw.
                    if (!scope.isClosedForSend()) scope.offer(uri);
                    return;
                }
                return;
            default:
                // For kinds other than 0, the base method calls the one-argument onChange, which
                // is where kinds 1 and 2 are handled.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
