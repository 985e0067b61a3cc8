package s2;

import com.google.android.material.tabs.TabLayout;

/** TabLayout.Tab under another decompiled name (position, select()); see s2.f_2. */
public class TabHandle extends f_2 {
    public final int position;

    public TabHandle(TabLayout.Tab tab) {
        super(tab);
        this.position = d;
    }

    public void select() {
        a();
    }
}
