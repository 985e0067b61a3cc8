package s2;

/** TabLayout.OnTabSelectedListener under another decompiled name, tabs as TabHandle; see s2.c_2. */
public interface TabSelectionListener extends c_2 {
    void onSelected(TabHandle tab);

    void onUnselected(TabHandle tab);

    void onReselected(TabHandle tab);

    @Override
    default void a(f_2 tab) {
        onSelected(new TabHandle(tab.tab));
    }

    @Override
    default void b(f_2 tab) {
        onUnselected(new TabHandle(tab.tab));
    }

    @Override
    default void c(f_2 tab) {
        onReselected(new TabHandle(tab.tab));
    }
}
