package g5;

import kotlin.reflect.KClass;

/** Another decompiled name of kotlin.jvm.internal.Reflection; see p_2. */
public class Reflection extends p_2 {
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return a(javaClass);
    }
}
