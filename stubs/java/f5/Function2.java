package f5;

/**
 * Decompiled name of kotlin.jvm.functions.Function2 as implemented by suspend lambdas (Y4.SuspendLambda
 * subclasses): fixed to Object type arguments, like the Function<Object> that SuspendLambda already
 * implements, so the raw "implements Function2" in the decompiled classes compiles.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
