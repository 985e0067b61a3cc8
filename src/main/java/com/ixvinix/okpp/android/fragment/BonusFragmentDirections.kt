/*
 * Builds the navigation action from the bonus list to the bonus detail, carrying a description, an
 * index and a title.
 */
package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvinix.okpp.android.R

/** Safe-Args directions of BonusFragment: the redeemed bonus's detail (its PIN top-up). */
class BonusFragmentDirections private constructor() {
    private data class ActionBonusFragmentToBonusDetailFragment(
        val description: String,
        val index: Int,
        val title: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bonusFragment_to_bonusDetailFragment

        /**
         * A new Bundle is built on each read; its keys must match the destination's argument
         * names.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("description", description)
                putInt("index", index)
                putString("title", title)
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private data class.
         */
        fun actionBonusFragmentToBonusDetailFragment(description: String, index: Int, title: String): NavDirections =
            ActionBonusFragmentToBonusDetailFragment(description, index, title)
    }
}
