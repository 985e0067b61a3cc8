package f0;

/**
 * Another decompiled name of androidx.fragment.app.Fragment, used only as a type. f0.x_2, which
 * does the work, extends it.
 */
public class BaseFragment extends fragment.BaseFragment {
}
