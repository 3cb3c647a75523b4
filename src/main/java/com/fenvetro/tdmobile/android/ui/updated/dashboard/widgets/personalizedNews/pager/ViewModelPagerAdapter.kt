/*
 * Supplies ViewPager pages from a list of view models. Each page is a fresh view from the factory,
 * bound to the view model at its position and the shared lifecycle owner, and unbound when the
 * pager destroys it. The page view itself is the pager's key object.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter

class ViewModelPagerAdapter<VM : ViewModel>(
    private val lifecycleOwner: LifecycleOwner,
    private val viewFactory: () -> BindableView<VM>
) : PagerAdapter() {

    private var viewModels: List<VM> = emptyList()

    /**
     * True only when the key is the same page view that instantiateItem returned.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return viewModels.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewFactory()
        // The factory must return an object that is also a View, or this cast throws.
        val viewAsView = view as View
        viewAsView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.bind(viewModels[position], lifecycleOwner)
        container.addView(viewAsView)
        return viewAsView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Unbinding comes before removal, so the view stops observing before it leaves the
        // container.
        val view = obj as BindableView<*>
        view.unbind()
        container.removeView(obj as View)
    }

    fun setData(viewModels: List<VM>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
