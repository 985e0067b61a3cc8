package j0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under its R8 name: b is INSTANCE. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
