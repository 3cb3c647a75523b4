/*
 * Backs a ViewPager with a list of pager items and uses each item's own view as the page object,
 * so isViewFromObject compares by identity and the view added in instantiateItem is the one
 * destroyItem removes.
 */
package com.fenvetro.tdmobile.helpAssistance.viewPager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.viewpagerindicator.IconPagerAdapter

abstract class BasePagerAdapter(var list: List<BasePagerItem>) : PagerAdapter(), IconPagerAdapter {
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {

        // A stale position, such as one left after list is replaced by a shorter list, only
        // detaches the view, because getPagerItem would throw.
        if (position < 0 || position >= list.size) {
            container.removeView(item as View)
            return
        }

        getPagerItem(position).destroyView()
        container.removeView(item as View)
    }

    fun getPagerItem(position: Int): BasePagerItem {
        return list[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val item = getPagerItem(position)

        val view = item.getView(container)!!

        if (view.parent == null) {
            container.addView(view)
        }

        return view
    }
}
