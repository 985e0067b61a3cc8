package viewpager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The ViewPager2.OnPageChangeCallback of FragmentStateAdapter.FragmentMaxLifecycleEnforcer under a
 * decompiled name: a settled scroll or a new page updates the fragments' max lifecycle.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final FragmentMediator mediator;

    public PageChangeCallback(FragmentMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mediator.setReordering(false);
    }

    @Override
    public void onPageSelected(int position) {
        mediator.setReordering(false);
    }
}
