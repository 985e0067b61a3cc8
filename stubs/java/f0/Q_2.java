package f0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** FragmentManager under its R8 name, handing on to the real one: E(tag) is findFragmentByTag. */
public final class Q_2 {
    public final FragmentManager manager;

    public Q_2(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment E(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
