package g5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under its R8 name: a(Class) is getOrCreateKotlinClass(Class).
 * The other decompiled names of Reflection extend this class.
 */
public class p_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
