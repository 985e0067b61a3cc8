package app.topup

import android.view.MenuItem

/**
 * Shows the unread count of BadgeRepository.loadBadge on a home menu item: its title gets the
 * count in brackets while there is one. kind tells the menu items apart (1: orders item).
 */
class MenuBadgeObserver(val kind: Int, val item: MenuItem) : (Int) -> Unit {
    private val title: CharSequence? = item.title

    override fun invoke(count: Int) {
        item.title = if (count > 0) "$title ($count)" else title
    }
}
