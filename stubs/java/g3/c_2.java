package g3;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder under its R8 name, with the
 * fields callers set: a keyset name, b context, c preferences file, d master key URI, f key template.
 * a() builds the real AndroidKeysetManager; its field a (keysetManager) gives c() (getKeysetHandle),
 * and the handle's j(type) is getPrimitive(type).
 */
public final class c_2 {
    public String a;
    public Context b;
    public String c;
    public String d;
    public KeyTemplate f;

    public Manager a() throws GeneralSecurityException, IOException {
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withSharedPref(b, a, c)
                .withKeyTemplate(f)
                .withMasterKeyUri(d)
                .build();
        return new Manager(manager);
    }

    /** AndroidKeysetManager; a stands for its keysetManager. */
    public static final class Manager {
        public final Keysets a;

        Manager(AndroidKeysetManager manager) {
            this.a = new Keysets(manager);
        }
    }

    /** KeysetManager: c() is getKeysetHandle(). */
    public static final class Keysets {
        private final AndroidKeysetManager manager;

        Keysets(AndroidKeysetManager manager) {
            this.manager = manager;
        }

        public Handle c() throws GeneralSecurityException {
            return new Handle(manager.getKeysetHandle());
        }
    }

    /** KeysetHandle: j(type) is getPrimitive(type). */
    public static final class Handle {
        private final KeysetHandle handle;

        Handle(KeysetHandle handle) {
            this.handle = handle;
        }

        public <P> P j(Class<P> type) throws GeneralSecurityException {
            return handle.getPrimitive(type);
        }
    }
}
