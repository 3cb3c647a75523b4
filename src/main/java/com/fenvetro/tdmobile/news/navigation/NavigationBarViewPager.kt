package com.fenvetro.tdmobile.news.navigation

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Extension of [BaseNavigationBar] for view pager given as parameter.
 * Simply overrides plain control logic.
 * @param pager reference to the controlled view pager
 */
class NavigationBarViewPager(baseView: View, private val pager: ViewPager) : BaseNavigationBar(baseView) {

    /**
     * Older items sit at higher pager positions, so "older" moves +1 and "newer" moves -1.
     */
    override fun currentNewsIndex(): Int {
        return pager.currentItem
    }

    override fun setOlderNews() {
        // There is no bounds check here; the hidden button at the last item is what stops moving
        // past the end.
        pager.setCurrentItem(currentNewsIndex() + 1, true)
    }

    override fun setNewerNews() {
        pager.setCurrentItem(currentNewsIndex() - 1, true)
    }

}
