/*
 * A coroutine body whose invoke creates a fresh instance for the given continuation and runs
 * invokeSuspend on it right away. Its only state is the CardSelectFragment passed in, which f
 * copies into each new instance.
 */
package app.topup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import Y4.SuspendLambda;
import f5.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Runs the fragment's loadFavorites and returns its result unchanged.
 */
public final class ViewModelLoadCoroutine extends SuspendLambda implements Function2 {
    public final CardSelectFragment fragment;

    public ViewModelLoadCoroutine(CardSelectFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation f(Continuation continuation, Object object) {
        return new ViewModelLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // Unlike ListSetupCoroutine, invoke passes invokeSuspend's result back to the caller
        // instead of replacing it with Unit.
        return ((ViewModelLoadCoroutine) this.f((Continuation) object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when resumed with a failure result. invoke passes Unit, so a run started
        // through it proceeds.
        ResultKt.throwOnFailure(object);
        return this.fragment.loadFavorites();
    }
}
