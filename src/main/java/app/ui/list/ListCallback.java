package app.ui.list;

/** Marks the owner handed to the order list adapter (OrderFragmentWrapper holds the OrderFragment); the click handlers reach the fragment through it. */
public interface ListCallback {
}
