/*
 * Gives ViewPager2 one page per TabInfo. Each page's fragment is built by class name through a
 * FragmentFactory and the activity's class loader, and it receives that tab's arguments.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2TabAdapter(
    private val activity: AppCompatActivity,
    private val tabList: List<TabInfo>,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        // A new default factory is made on each call; instantiate needs a public no-argument
        // constructor on the fragment class.
        val factory = FragmentFactory()
        val fragment: Fragment = factory.instantiate(
            activity.classLoader,
            tabList[position].clazz.name
        )
        fragment.arguments = tabList[position].args
        return fragment
    }
}
