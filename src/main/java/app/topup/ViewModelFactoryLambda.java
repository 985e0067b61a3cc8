/*
 * Produces a ViewModelProvider.Factory on demand as a zero-argument Kotlin function, built from a
 * fragment and a lazily resolved view-model store owner. On invoke, the lazy is forced and its
 * value is cast to ViewModelStoreOwner. The owner's default factory is returned when the owner
 * offers one; otherwise the fragment's own default factory is used. Every branch of the switch
 * runs the same steps, so the stored id does not change the result.
 */
package app.topup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Used only to pick a branch in invoke; for example, ids 3, 10 and 42 all give the same
     * factory for the same fragment and owner.
     */
    public final int switchId;
    public final f0.x_2 fragment;
    /**
     * Read only inside invoke, so the owner is not resolved until a factory is first requested;
     * kotlin.Lazy then returns the same computed value on later calls.
     */
    public final kotlin.Lazy ownerLazy;

    /**
     * Parameter order here is fragment, lazy, id, unlike FragmentArgsProvider, which takes the id
     * first; positional callers must follow this order.
     */
    public ViewModelFactoryLambda(f0.x_2 fragment, kotlin.Lazy ownerLazy, int switchId) {
        super(0);
        this.switchId = switchId;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Uses the owner's default factory, falling back to the fragment's own.
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        switch (this.switchId) {
            case 0:
                // getValue forces the lazy on first use; a value that is not a ViewModelStoreOwner
                // makes this cast throw ClassCastException, and nothing here catches it.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // An owner without HasDefaultViewModelProviderFactory becomes null here instead of
                // failing, which sends control to the fragment's factory below.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The || short-circuits: when the owner lacks the interface, the assignment inside
                // the condition never runs; when it has the interface, a null factory from it
                // still falls back. Example: an owner that is only a ViewModelStoreOwner yields
                // the fragment's factory.
                if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    // The fallback asks the fragment given to the constructor, not the owner, so a
                    // factory is still returned when the owner offers none.
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // factory is definitely assigned on both paths, either inside the condition or in
                // the fallback line.
                return factory;
            case 1:
                // Cases 1 through 10 and the default repeat case 0 step for step; a change to the
                // lookup rule has to be made in every branch to keep all ids interchangeable.
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (hasDefaultViewModelProviderFactory2 == null || (factory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                if (hasDefaultViewModelProviderFactory3 == null || (factory = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                if (hasDefaultViewModelProviderFactory4 == null || (factory = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                if (hasDefaultViewModelProviderFactory5 == null || (factory = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                if (hasDefaultViewModelProviderFactory6 == null || (factory = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory()) == null) {
                    // The fallback again uses the constructor's fragment, as in every other
                    // branch.
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                if (hasDefaultViewModelProviderFactory7 == null || (factory = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 7:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                if (hasDefaultViewModelProviderFactory8 == null || (factory = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                if (hasDefaultViewModelProviderFactory9 == null || (factory = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                if (hasDefaultViewModelProviderFactory10 == null || (factory = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            case 10:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                if (hasDefaultViewModelProviderFactory11 == null || (factory = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                return factory;
            default:
                // Default branch: reached for negative ids and ids above 10, with the same result
                // as case 0.
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = owner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner12 : null;
                if (hasDefaultViewModelProviderFactory12 == null || (factory = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Example: with id 11, an owner offering a non-null default factory returns that
                // factory, exactly as ids 0 to 10 would.
                return factory;
        }
    }
}
