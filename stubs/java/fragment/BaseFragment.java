package fragment;

import androidx.fragment.app.Fragment;

/**
 * Another decompiled name of androidx.fragment.app.Fragment, used only as a type with real members
 * (app.ui.list.FragmentTabAdapter). f0.x_2, which does the work, extends it.
 */
public class BaseFragment extends Fragment {
}
