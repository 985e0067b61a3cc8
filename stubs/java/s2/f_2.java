package s2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.Tab under its R8 name, wrapping the real tab handed to a listener: d is its position
 * (at the time of the callback), a() is select(). s2.TabHandle extends this class.
 */
public class f_2 {
    public final TabLayout.Tab tab;
    public final int d;

    public f_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }

    public void a() {
        tab.select();
    }
}
