package g5;

/** Decompiled name of kotlin.jvm.internal.Lambda, the base class of compiled lambdas (arity). */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
