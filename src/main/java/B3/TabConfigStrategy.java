package B3;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The lambda that names each tab of a screen's pager after its title (kind 12: BaseActivity.setupTabs). */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;
    public final int kind;
    public final Object owner;

    public TabConfigStrategy(String[] titles, int kind, Object owner) {
        this.titles = titles;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
