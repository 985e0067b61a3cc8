/*
 * Keeps a StoreFragment, in the public delegate field, as a StoreListCallback.
 */
package app.topup;

import app.ui.list.StoreListCallback;

public class FragmentHolder implements StoreListCallback {
    public final StoreFragment delegate;
    public FragmentHolder(StoreFragment delegate) {
        this.delegate = delegate;
    }
}
