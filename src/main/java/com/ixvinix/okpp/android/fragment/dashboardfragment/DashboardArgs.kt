package com.ixvinix.okpp.android.Fragment.dashboardfragment

/** Argument keys of the older main screen's pages. */
object DashboardArgs {
    /** The page (tab) a page opens at. */
    @JvmStatic fun getPageIndexKey(): String = "pageIndex"
}
