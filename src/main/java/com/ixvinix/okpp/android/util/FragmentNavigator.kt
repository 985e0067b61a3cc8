package com.ixvinix.okpp.android.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Page changes of the older main screen. A page is shown in a container either as the only page
 * (no current page given: it replaces what is there) or over the current page, which is hidden
 * (hideCurrent) or removed. Pages put on the back stack (addToBackStack) carry their class name as
 * tag and entry name; allowStateLoss commits even after the state was saved. Animations are
 * resource ids (0 = none): enter, exit, pop enter, pop exit.
 */
object FragmentNavigator {
    @JvmStatic
    fun clearBackStack(fm: FragmentManager) {
        if (!fm.isStateSaved && fm.backStackEntryCount > 0) fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @JvmStatic
    fun popBackStack(fm: FragmentManager, immediate: Boolean) {
        if (immediate) fm.popBackStackImmediate() else fm.popBackStack()
    }

    @JvmStatic
    fun getBackStackCount(fm: FragmentManager): Int = fm.backStackEntryCount

    @JvmStatic
    fun showFragment(fm: FragmentManager, next: Fragment?, containerId: Int, bundle: Bundle?,
                     addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean) =
        show(fm, null, next, containerId, bundle, addToBackStack, hideCurrent, allowStateLoss, null)

    @JvmStatic
    fun showFragment(fm: FragmentManager, now: Fragment?, next: Fragment?, containerId: Int, bundle: Bundle?,
                     addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean) =
        show(fm, now, next, containerId, bundle, addToBackStack, hideCurrent, allowStateLoss, null)

    @JvmStatic
    fun switchFragment(fm: FragmentManager, now: Fragment?, next: Fragment?, containerId: Int, bundle: Bundle?,
                       addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean) =
        show(fm, now, next, containerId, bundle, addToBackStack, hideCurrent, allowStateLoss, null)

    @JvmStatic
    fun switchFragmentAnimated(fm: FragmentManager, now: Fragment?, next: Fragment?, containerId: Int, bundle: Bundle?,
                               addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean,
                               enter: Int, exit: Int, popEnter: Int, popExit: Int) =
        show(fm, now, next, containerId, bundle, addToBackStack, hideCurrent, allowStateLoss, intArrayOf(enter, exit, popEnter, popExit))

    @JvmStatic
    fun showFragmentAnimated(fm: FragmentManager, next: Fragment?, containerId: Int, bundle: Bundle?,
                             addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean,
                             enter: Int, exit: Int, popEnter: Int, popExit: Int) =
        show(fm, null, next, containerId, bundle, addToBackStack, hideCurrent, allowStateLoss, intArrayOf(enter, exit, popEnter, popExit))

    private fun show(fm: FragmentManager, now: Fragment?, next: Fragment?, containerId: Int, bundle: Bundle?,
                     addToBackStack: Boolean, hideCurrent: Boolean, allowStateLoss: Boolean, animations: IntArray?) {
        if (next == null) return
        if (bundle != null) next.arguments = bundle
        val tag = next.javaClass.name
        val tx = fm.beginTransaction()
        if (animations != null) tx.setCustomAnimations(animations[0], animations[1], animations[2], animations[3])
        when {
            now == null || !now.isAdded -> tx.replace(containerId, next, tag)
            hideCurrent -> tx.hide(now).add(containerId, next, tag)
            else -> tx.remove(now).add(containerId, next, tag)
        }
        if (addToBackStack) tx.addToBackStack(tag)
        if (allowStateLoss || fm.isStateSaved) tx.commitAllowingStateLoss() else tx.commit()
    }
}
