package s2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutMediator.TabLayoutOnPageChangeCallback (package-private) under a decompiled name: hands
 * each page event on to the public TabLayout.TabLayoutOnPageChangeListener, which has the same body.
 */
public class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout.TabLayoutOnPageChangeListener listener;

    public TabPageCallback(TabLayout tabLayout) {
        listener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(position);
    }
}
