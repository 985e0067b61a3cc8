package widget;

import kotlin.jvm.functions.Function0;

/** The swipe-refresh layout (A4.SwipeRefreshBase) under a fake name, as OnlineBindFragment holds it. */
public interface RefreshLayout {
    void setOnRefreshListener(Function0<?> listener);

    void setRefreshing(boolean refreshing);
}
