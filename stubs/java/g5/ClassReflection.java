package g5;

import kotlin.reflect.KClass;

/** Another decompiled name of kotlin.jvm.internal.Reflection (getOrCreateKotlinClass); see p_2. */
public class ClassReflection extends p_2 {
    public static KClass getKotlinClass(Class javaClass) {
        return a(javaClass);
    }
}
