package m0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * androidx.navigation.ActionOnlyNavDirections under its R8 name (the real class is final): an
 * action id and no arguments.
 */
public final class a_2 implements NavDirections {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
