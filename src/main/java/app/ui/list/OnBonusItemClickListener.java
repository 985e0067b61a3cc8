package app.ui.list;

/** Marks the owner handed to the bonus list adapter (BonusItemClickListener holds the BonusFragment); the click handlers reach the fragment through it. */
public interface OnBonusItemClickListener {
}
