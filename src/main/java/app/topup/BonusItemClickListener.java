/*
 * Holds the BonusFragment it was built for and is the item callback that BonusStateObserver hands
 * to BonusListAdapter. It declares no methods of its own.
 */
package app.topup;

import com.ixvinix.okpp.android.fragment.BonusFragment;

import app.ui.list.OnBonusItemClickListener;

public final class BonusItemClickListener implements OnBonusItemClickListener {
    public final BonusFragment fragment;

    public BonusItemClickListener(BonusFragment fragment) {
        this.fragment = fragment;
    }
}
