package helper;

import dagger.internal.Preconditions;

/** dagger.internal.Preconditions under a fake name: checkNotNull is checkNotNullFromProvides. */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
