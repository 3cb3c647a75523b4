/*
 * A pager page supplies its view and its touch-sensitive view, and tears down in destroyView,
 * which finalize also calls.
 */
package com.fenvetro.tdmobile.helpAssistance.viewPager

import android.view.View
import android.view.ViewGroup

abstract class BasePagerItem {

    abstract fun destroyView()

    fun getTitle(): String = toString()

    abstract fun getView(container: ViewGroup?): View?

    abstract fun getTouchView(): View?

    fun finalize() {
        destroyView()
    }
}
