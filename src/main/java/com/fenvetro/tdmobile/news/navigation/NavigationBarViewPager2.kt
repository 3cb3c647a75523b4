package com.fenvetro.tdmobile.news.navigation

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Extension of [BaseNavigationBar] for view pager2 given as parameter.
 * Simply overrides plain control logic.
 * @param pager reference to the controlled view pager
 */
open class NavigationBarViewPager2(baseView: View, private val pager: ViewPager2) : BaseNavigationBar(baseView) {

    /**
     * Same index convention as the ViewPager variant: position 0 is the newest.
     */
    override fun currentNewsIndex(): Int {
        return pager.currentItem
    }

    override fun setOlderNews() {
        // Relies on the older button being hidden at the last index to avoid moving out of range.
        pager.setCurrentItem(currentNewsIndex() + 1, true)
    }

    override fun setNewerNews() {
        pager.setCurrentItem(currentNewsIndex() - 1, true)
    }

}
