package app.ui.list;

/** Marks the owner handed to the product list adapter (SelectProductFragmentHolder holds the fragment); the click handlers reach the fragment through it. */
public interface ProductListCallback {
}
