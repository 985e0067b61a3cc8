package A4;

import kotlin.jvm.functions.Function0;

/** The swipe-refresh layout (A4.SwipeRefreshBase) under its R8 name, as AccountFragment holds it. */
public interface i {
    void setOnRefreshListener(Function0<?> listener);

    void setRefreshing(boolean refreshing);
}
