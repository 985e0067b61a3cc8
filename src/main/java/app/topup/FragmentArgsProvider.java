/*
 * Supplies values tied to one fragment on demand as a zero-argument Kotlin function. The
 * constructor fixes an integer id and the fragment. Each invoke call switches on that id and
 * returns one of three things: the fragment itself, its arguments Bundle, or a view-model store,
 * creation extras or provider factory read from the result of W() on the fragment. Nothing is
 * cached, so every call reads the fragment again.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import kotlin.jvm.functions.Function0;

public final class FragmentArgsProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Fixed at construction. Ids 0 to 24 have their own cases, and any other value, negative ones
     * included, falls to the default branch, which returns the arguments Bundle.
     */
    public final int switchId;
    public final f0.x_2 fragment;

    public FragmentArgsProvider(int switchId, f0.x_2 fragment) {
        // super(0) declares the lambda's arity as zero, matching Function0.invoke, which takes no
        // arguments.
        super(0);
        this.switchId = switchId;
        this.fragment = fragment;
    }

    // The id selects which fragment-bound producer this instance stands for.
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Ids 0, 2, 4, 5, 6, 15, 16, 17, 19, 20, 23 and 24 return the fragment unchanged.
            case 0:
                return this.fragment;
            case 1:
                // Ids 1, 3, 10, 14, 18, 21, 22 and the default all read getArguments; a fragment
                // with no arguments Bundle makes invoke throw IllegalStateException instead of
                // returning null.
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 2:
                return this.fragment;
            case 3:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7:
                // Ids 7 and 11 return a view-model store, 8 and 12 return creation extras, and 9
                // and 13 return a provider factory, each read from the result of W() on the
                // fragment at the moment invoke runs.
                return this.fragment.W().getViewModelStore();
            case 8:
                return this.fragment.W().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.W().getDefaultViewModelProviderFactory();
            case 10:
                Bundle arguments3 = this.fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 11:
                return this.fragment.W().getViewModelStore();
            case 12:
                return this.fragment.W().getDefaultViewModelCreationExtras();
            case 13:
                return this.fragment.W().getDefaultViewModelProviderFactory();
            case 14:
                Bundle arguments4 = this.fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 15:
                return this.fragment;
            case 16:
                return this.fragment;
            case 17:
                return this.fragment;
            case 18:
                Bundle arguments5 = this.fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 19:
                return this.fragment;
            case 20:
                return this.fragment;
            case 21:
                Bundle arguments6 = this.fragment.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 22:
                Bundle arguments7 = this.fragment.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
            case 23:
                return this.fragment;
            case 24:
                return this.fragment;
            default:
                // Example: an instance built with id 30 takes this branch and behaves exactly like
                // id 1.
                Bundle arguments8 = this.fragment.getArguments();
                if (arguments8 != null) {
                    return arguments8;
                }
                throw new IllegalStateException(J0_2.g("Fragment ", this.fragment, " has null arguments"));
        }
    }
}
