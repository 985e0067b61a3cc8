package m0;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;

/**
 * R8's merge of the two lambdas of Navigation.findViewNavController (Navigation.findNavController
 * inlined in MainActivity): x is { view -> view.parent as? View }, y is
 * { view -> the NavController set on view or null }.
 */
public final class c_2 implements Function1 {
    public static final c_2 x = new c_2(0);
    public static final c_2 y = new c_2(1);

    private final int tag;

    private c_2(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        View view = (View) arg;
        if (tag == 0) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        // findNavController looks from this view upwards, so the first view that yields one gives
        // the same controller as the original per-view tag lookup.
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
