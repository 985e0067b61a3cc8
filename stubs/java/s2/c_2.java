package s2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener under its R8 name: a = onTabSelected, b = onTabUnselected, c =
 * onTabReselected, each given the tab as an s2.f_2. s2.TabSelectionListener extends it.
 */
public interface c_2 extends TabLayout.OnTabSelectedListener {
    void a(f_2 tab);

    void b(f_2 tab);

    void c(f_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        b(new f_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        c(new f_2(tab));
    }
}
