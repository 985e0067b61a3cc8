package app.ui.list;

/** Marks the owner handed to the store list's channel adapter (FragmentHolder holds the StoreFragment); the click handlers reach the fragment through it. */
public interface StoreListCallback {
}
