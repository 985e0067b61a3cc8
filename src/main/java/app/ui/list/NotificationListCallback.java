package app.ui.list;

import app.topup.CardSelectFragment;

/** What the inbox list adapter is built with: the tab's fragment, which its row clicks act on. */
public final class NotificationListCallback {
    public final CardSelectFragment target;

    public NotificationListCallback(CardSelectFragment target) {
        this.target = target;
    }
}
