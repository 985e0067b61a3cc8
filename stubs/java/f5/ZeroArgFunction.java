package f5;

/** Another decompiled name of kotlin.jvm.functions.Function0 (classes implement invoke()); see Function0. */
public interface ZeroArgFunction<R> extends Function0<R> {
}
