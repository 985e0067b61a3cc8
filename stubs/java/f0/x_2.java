package f0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.fragment.app.Fragment under its R8 name, the base of the app's fragments.
 * The real lifecycle calls are routed to the R8 names the subclasses override, after the real
 * superclass step has run: F(bundle) = onCreate, H(inflater, container) = onCreateView,
 * T(view) = onViewCreated, P() = onResume, J() = onDestroyView (the savedInstanceState parameters
 * were dropped by R8; onCreateView(inflater, container) and onViewCreated(view) are the same
 * hooks under their real names). The other members hand on to the real ones:
 * m() getActivity, o() getContext, r() getResources, t()/u() getString, v() getViewLifecycleOwner,
 * W() requireActivity, X() requireContext, f()/i()/a() getViewModelStore /
 * getDefaultViewModelProviderFactory / getDefaultViewModelCreationExtras, y() isAdded,
 * z() isDetached.
 */
public class x_2 extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    public void F(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return H(inflater, container);
    }

    public View H(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T(view);
    }

    public void T(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }

    public void P() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        J();
    }

    public void J() {
    }

    public final g.i m() {
        return (g.i) getActivity();
    }

    public final Context o() {
        return getContext();
    }

    public final Resources r() {
        return getResources();
    }

    public final String t(int resId) {
        return getString(resId);
    }

    public final String u(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity W() {
        return requireActivity();
    }

    public final Context X() {
        return requireContext();
    }

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory i() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public final boolean y() {
        return isAdded();
    }

    public final boolean z() {
        return isDetached();
    }
}
