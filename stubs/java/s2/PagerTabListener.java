package s2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutMediator.ViewPagerOnTabSelectedListener (package-private) under a decompiled name: a
 * selected tab moves the pager to its page, smoothly.
 */
public class PagerTabListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;

    public PagerTabListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
