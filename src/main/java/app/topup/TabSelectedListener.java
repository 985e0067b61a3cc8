/*
 * Tab listener that logs a page path and records a screen name when the tab at position 0, 1 or 2
 * is selected. The index given at construction picks one of two sets of three page paths. The
 * unselect and reselect callbacks do no logging.
 */
package app.topup;

import kotlin.jvm.internal.Intrinsics;
import app.support.AnalyticsTracker;
import app.support.Logger;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

/**
 * The index is fixed at construction, so one instance always uses the same set of pages.
 */
public class TabSelectedListener implements OnTabSelectedListener {
    private final int index;
    public TabSelectedListener(int index) {
        this.index = index;
    }
    @Override
    public void onTabSelected(Tab tab) {
        // Index 0 maps positions 0, 1 and 2 to /OKAPPInstant, /OKAPPOnline and /OKAPPPIN.
        switch (index){
            case 0 -> {
                Intrinsics.checkNotNullParameter(tab, "tab");
                String tabName;
                // Only tab.getPosition() values 0, 1 and 2 are tracked. Any other value returns before the
                // page is logged or the screen is tracked.
                int position = tab.getPosition();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            return;
                        }
                        Logger.logPage("/OKAPPPIN");
                        tabName = "OKPP_儲值卡儲值_v20";
                    } else {
                        Logger.logPage("/OKAPPOnline");
                        tabName = "OKPP_線上儲";
                    }
                } else {
                    Logger.logPage("/OKAPPInstant");
                    tabName = "OKPP_即時儲";
                }
                // Logger.logPage runs before AnalyticsTracker.trackScreen, and both run only for a
                // position that reached a named branch.
                AnalyticsTracker.trackScreen(tabName);
            }
            // Any index other than 0 uses the same position rule with /OKAPPAccountDetail,
            // /OKAPPTopUpHistory and /OKAPPConvert. For example, index 1 with position 1 logs
            // /OKAPPTopUpHistory and then tracks that branch's screen name, while position 3
            // returns with nothing logged.
            default -> {
                Intrinsics.checkNotNullParameter(tab, "tab");
                String tabName;
                int position = tab.getPosition();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            return;
                        }
                        Logger.logPage("/OKAPPConvert");
                        tabName = "OKPP_服務_資費轉換";
                    } else {
                        Logger.logPage("/OKAPPTopUpHistory");
                        tabName = "OKPP_服務_儲值記錄";
                    }
                } else {
                    Logger.logPage("/OKAPPAccountDetail");
                    tabName = "OKPP_服務_帳戶資訊";
                }
                AnalyticsTracker.trackScreen(tabName);
            }
        }
    }

    /**
     * Only passes the tab to Intrinsics.checkNotNullParameter, the same first call that onTabSelected makes. No logging happens here.
     */
    @Override
    public void onTabUnselected(Tab tab) {
        switch (index){
            case 0 -> Intrinsics.checkNotNullParameter(tab, "tab");
            default -> Intrinsics.checkNotNullParameter(tab, "tab");
        }
    }

    /**
     * Same as onTabUnselected: only the checkNotNullParameter call, for either index.
     */
    @Override
    public void onTabReselected(Tab tab) {
        switch (index){
            case 0 -> Intrinsics.checkNotNullParameter(tab, "tab");
            default -> Intrinsics.checkNotNullParameter(tab, "tab");
        }
    }
}
