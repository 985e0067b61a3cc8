package y1;

import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;
import kotlin.reflect.KClass;

/**
 * R8 holder of lifecycle-viewmodel's getCanonicalName(KClass) (the ViewModelProvider default key);
 * t(modelClass) hands on to it.
 */
public final class a_2 {
    private a_2() {
    }

    public static String t(KClass modelClass) {
        return CanonicalName_jvmKt.getCanonicalName(modelClass);
    }
}
