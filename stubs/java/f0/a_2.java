package f0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * BackStackRecord (a FragmentTransaction) under its R8 name, made with new a_2(manager) and
 * handing on to manager.beginTransaction(): f(containerId, fragment, tag, OP_ADD) is
 * add(containerId, fragment, tag), d(allowStateLoss) is commit / commitAllowingStateLoss.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(Q_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
