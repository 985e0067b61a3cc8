package I1;

import androidx.appcompat.app.ActionBar;

/**
 * androidx.appcompat.app.ActionBar (getSupportActionBar()) under a decompiled name, wrapping the
 * real one. refreshDisplay() hides the default title (setDisplayShowTitleEnabled(false)): the
 * screens show their own title view.
 */
public final class ActionBarHelper {
    public final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Null for no action bar. */
    public static ActionBarHelper of(ActionBar actionBar) {
        return actionBar == null ? null : new ActionBarHelper(actionBar);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public void refreshDisplay() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
