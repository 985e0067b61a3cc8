package y1;

/** Decompiled name of kotlin.ResultKt: throwOnFailure(result), the first step of invokeSuspend. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
