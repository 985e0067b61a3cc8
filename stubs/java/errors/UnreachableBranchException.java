package errors;

/**
 * Decompiled name of kotlin.NoWhenBranchMatchedException (thrown on an impossible when branch); the
 * int argument is an R8 class-merge tag.
 */
public class UnreachableBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnreachableBranchException(int mergeTag) {
        super();
    }
}
