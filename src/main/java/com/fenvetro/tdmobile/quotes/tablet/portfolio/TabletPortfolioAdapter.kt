/*
 * Adds two rows after the tree rows of a TreeViewAdapter list, one for orders and one for alerts,
 * and each row holds a tabbed ViewPager of three fragment pages. getItemCount, getItemViewType and
 * getItemLayoutId reserve the last two positions, and createHolder then builds a
 * PortfolioOrdersAlertsViewHolder whose isOrders flag chooses the pager adapter, title and icon.
 * Each holder restores its tab index from treeViewState.customState when built and writes it back
 * on detach. It keeps the tag of the selected page so that a page change can flip pageSelected off
 * on the old fragment and on for the new one.
 */
package com.fenvetro.tdmobile.quotes.tablet.portfolio

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PortfolioPagerFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState
import com.fenvetro.tdmobile.android.ui.orders.OrderEventTypeHelper
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.tablet.GenericPageFragment
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout
import com.fenvetro.tosmobile.api.OrderEventTypeEnum

class TabletPortfolioAdapter(
        context: Context?,
        state: TreeViewState?,
        private val fragmentManager: FragmentManager
) : TreeViewAdapter(context, state) {

    /**
     * With N tree rows itemCount is N + 2, so for N = 5 position 5 is the orders row, position 6
     * is the alerts row, and positions 0 to 4 go to the tree adapter.
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        if (position == itemCount - 2) {
            // return orders holder
            return VIEW_TYPE_ORDERS_HOLDER
        }
        if (position == itemCount - 1) {
            // return alerts holder
            return VIEW_TYPE_ALERTS_HOLDER
        }
        return super.getItemViewType(position)
    }

    /**
     * Both extra view types share one holder class and differ only by the isOrders flag; the super
     * result is asserted non-null.
     */
    override fun createHolder(view: View, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder<Any> {
        return when (viewType) {
            VIEW_TYPE_ORDERS_HOLDER ->
                PortfolioOrdersAlertsViewHolder(view, true)
            VIEW_TYPE_ALERTS_HOLDER ->
                PortfolioOrdersAlertsViewHolder(view, false)
            else ->
                super.createHolder(view, viewType)!!
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        if (viewType == VIEW_TYPE_ORDERS_HOLDER || viewType == VIEW_TYPE_ALERTS_HOLDER) {
            return R.layout.portfolio_pager_fragment
        }
        return super.getItemLayoutId(viewType)
    }

    /**
     * The two extra rows are always counted, even when the tree is empty, so an empty tree gives
     * positions 0 (orders) and 1 (alerts).
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    /**
     * The extra rows have no data item; any position from itemCount - 2 up returns null instead of
     * reaching the tree adapter.
     */
    override fun getItem(position: Int): Any? {
        return if (position < itemCount - 2) super.getItem(position) else null

    }

    inner class PortfolioOrdersAlertsViewHolder(
            itemView: View,
            private val isOrders: Boolean
    ) : BaseRecyclerAdapter.BaseRecyclerHolder<Any>(itemView) {

        private val binding: PortfolioPagerFragmentBinding? = PortfolioPagerFragmentBinding.bind(itemView)
        /**
         * Runs before init, so the pager adapter already exists when the pager is set up; isOrders
         * is a constructor property and is set by then.
         */
        private val pagerAdapter: OrderEventsPagerAdapter = createPagerAdapter(context, fragmentManager)
        /**
         * Tag of the page last flagged as selected; it stays NO_SUCH_PAGE until the first
         * onPageSelected, so selectPage has nothing to deselect the first time.
         */
        private var selectedPageTag: String = NO_SUCH_PAGE

        init {
            binding?.apply {
                this.sectionTitle.setText(titleRes())
                this.sectionImg.setImageResource(ThemeManager.getRes(context, sideDrawableAttr()))

                this.pager.apply {
                    // we always load all pages
                    offscreenPageLimit = 3
                    // add adapter to pager
                    adapter = pagerAdapter
                    // force notify data set changed
                    adapter?.notifyDataSetChanged()
                    // Reads back the index that onViewDetached saved, or 0 if none was saved. The
                    // listener is added after this assignment, so restoring the index does not go
                    // through selectPage.
                    currentItem = treeViewState.customState.getInt(selectedPageKey(), 0)
                    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            val pageTag = pagerAdapter.getPageTag(position)
                            val fragment = pagerAdapter.getPage(position)
                            // Looks up the tag and fragment by position and hands them to
                            // selectPage; the tag is asserted non-null.
                            selectPage(pageTag!!, fragment)
                        }
                    })
                }

                this.tabs.apply {
                    this.setDistributeEvenly(true)
                    this.setCustomTabView(R.layout.tabview, android.R.id.title)
                    // The colorizer ignores the tab index, so every tab gets the theme's
                    // tabIndicatorColor.
                    this.setCustomTabColorizer { getTabColor(tabs, it) }
                    this.setViewPager(pager)
                }
            }
        }

        // call whenever view is displayed by adapter
        public override fun onViewAttached() {
            // request layout on binding when view is attached
            binding?.pager?.requestLayout()
        }

        /**
         * Saves the current tab under this row's own key, so the orders and alerts rows keep
         * separate selections in the shared custom state.
         */
        override fun onViewDetached() {
            treeViewState.customState.putInt(
                    selectedPageKey(),
                    binding!!.pager.currentItem
            )
        }

        /**
         * The row as a whole takes no clicks; the user interacts with the tabs and pages inside
         * it.
         */
        override fun isItemClickable(item: Any?, type: Int) = false

        private fun createPagerAdapter(context: Context, fm: FragmentManager): OrderEventsPagerAdapter {
            return if (isOrders)
                PortfolioOrdersAdapter(context, fm)
            else
                PortfolioAlertsAdapter(context, fm)
        }

        /**
         * Yields "SELECTED_PAGE_true" for the orders row and "SELECTED_PAGE_false" for the alerts
         * row.
         */
        private fun selectedPageKey(): String {
            return "SELECTED_PAGE_$isOrders"
        }

        /**
         * The order matters: the old page is found by the stored tag and deselected before the tag
         * is replaced, then the adapter's index is synced and the new fragment is selected. A null
         * fragment updates only the tag and the index.
         */
        private fun selectPage(tag: String, fragment: GenericPageFragment?) {
            // unselect previous page
            if (selectedPageTag != NO_SUCH_PAGE) {
                val prevPage = pagerAdapter.getItemByTag(selectedPageTag)
                prevPage?.apply {
                    pageSelected = false
                    onPageDeselected()
                }
            }

            selectedPageTag = tag
            syncSelectedPageIndex()

            // select curr page
            fragment?.apply {
                pageSelected = true
                onPageSelected()
            }

            // request layout on changed to take into account new wrap_height for view pager
            binding?.pager?.requestLayout()
        }

        /**
         * Theme attribute resolved through ThemeManager in init to get the side icon for this row.
         */
        private fun sideDrawableAttr(): Int {
            return if (isOrders) R.attr.sideOrdersDrawable else R.attr.sideAlertsDrawable
        }

        private fun titleRes(): Int {
            return if (isOrders) R.string.orders else R.string.alerts
        }

        private fun getTabColor(tabs: SlidingTabLayout, tabIndex: Int): Int {
            val tabIndicationColor = ThemeManager.getRes(tabs.context, R.attr.tabIndicatorColor)
            return tabs.context.resources.getColor(tabIndicationColor)
        }

        /**
         * Turns the selected tag back into a page index for the adapter; a negative lookup result
         * is clamped to 0, so the first page is used.
         */
        private fun syncSelectedPageIndex() {
            val selectedPageIndex = pagerAdapter.findPageByTag(selectedPageTag)
            pagerAdapter.setSelectedPageIndex(selectedPageIndex.coerceAtLeast(0))
        }
    }

    /**
     * Base pager adapter for both rows; beyond GenericViewPagerAdapter it also places each
     * fragment's view into the pager container itself.
     */
    abstract class OrderEventsPagerAdapter(
            context: Context,
            fm: FragmentManager
    ) : GenericViewPagerAdapter(context, fm) {

        /**
         * When the fragment has no view yet, or its view is already attached to a window,
         * attaching is posted to the container's message queue; otherwise the view is added at
         * once. The fragment is returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            val fragmentView = fragment.view
            if (fragmentView == null || fragmentView.isAttachedToWindow) {
                // defer actual attaching of the view
                container.post { attachFragmentView(container, fragment) }
            } else {
                // attach the view right away
                attachFragmentView(container, fragment)
            }
            return fragment
        }

        /**
         * Does nothing when the view is null or already a child of this container. A view that is
         * still in another parent is removed from it first, because Android's addView rejects a
         * child that already has a parent.
         */
        fun attachFragmentView(container: ViewGroup, fragment: Fragment) {
            val fragmentView = fragment.view
            // check attached or not
            if (fragmentView != null
                    && container.indexOfChild(fragmentView) == -1) {
                // detach from old parent if required
                val parent = fragmentView.parent as ViewGroup?
                if (parent != null) {
                    parent.removeView(fragmentView)
                }
                container.addView(fragmentView)
            }
        }
    }

    class PortfolioOrdersAdapter(
            context: Context,
            fm: FragmentManager
    ) : OrderEventsPagerAdapter(context, fm) {
        companion object {
            private const val PORTFOLIO_ORDERS_WORKING_PAGE = "PORTFOLIO_ORDERS_WORKING_PAGE"
            private const val PORTFOLIO_ORDERS_FILLED_PAGE = "PORTFOLIO_ORDERS_FILLED_PAGE"
            private const val PORTFOLIO_ORDERS_CANCELED_PAGE = "PORTFOLIO_ORDERS_CANCELED_PAGE"
        }

        /**
         * The order of the add calls sets the tab order: working, filled, canceled. Each tag is
         * later matched in createPage.
         */
        init {
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.WORKING),
                    PORTFOLIO_ORDERS_WORKING_PAGE
            )
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.EXECUTION),
                    PORTFOLIO_ORDERS_FILLED_PAGE
            )
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.FINAL),
                    PORTFOLIO_ORDERS_CANCELED_PAGE
            )
        }

        /**
         * Maps each tag to a page fragment for the matching order event type; any unknown tag
         * gives null.
         */
        override fun createPage(position: Int, pageInfo: PageInfo): GenericPageFragment? {
            return with(pageInfo) {
                when (tag) {
                    PORTFOLIO_ORDERS_WORKING_PAGE -> PortfolioOrdersPageFragment.newInstance(OrderEventTypeEnum.WORKING)
                    PORTFOLIO_ORDERS_FILLED_PAGE -> PortfolioOrdersPageFragment.newInstance(OrderEventTypeEnum.EXECUTION)
                    PORTFOLIO_ORDERS_CANCELED_PAGE -> PortfolioOrdersPageFragment.newInstance(OrderEventTypeEnum.FINAL)
                    else -> null
                }
            }
        }
    }

    class PortfolioAlertsAdapter(
            context: Context,
            fm: FragmentManager
    ) : OrderEventsPagerAdapter(context, fm) {
        companion object {
            private const val PORTFOLIO_ALERTS_ACTIVE_PAGE = "PORTFOLIO_ALERTS_ACTIVE_PAGE"
            private const val PORTFOLIO_ALERTS_TRIGGERED_PAGE = "PORTFOLIO_ALERTS_TRIGGERED_PAGE"
            private const val PORTFOLIO_ALERTS_CANCELED_PAGE = "PORTFOLIO_ALERTS_CANCELED_PAGE"
        }

        /**
         * Tabs appear in this order: active, triggered, canceled. As with orders, the tags are
         * what createPage switches on.
         */
        init {
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.ACTIVE),
                    PORTFOLIO_ALERTS_ACTIVE_PAGE
            )
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.TRIGGERED),
                    PORTFOLIO_ALERTS_TRIGGERED_PAGE
            )
            add(
                    OrderEventTypeHelper.getTitle(context, OrderEventTypeEnum.CANCELED),
                    PORTFOLIO_ALERTS_CANCELED_PAGE
            )
        }

        /**
         * Same tag-to-fragment mapping as the orders adapter, but it builds alert page fragments;
         * any unknown tag gives null.
         */
        override fun createPage(position: Int, pageInfo: PageInfo): GenericPageFragment? {
            return with(pageInfo) {
                when (tag) {
                    PORTFOLIO_ALERTS_ACTIVE_PAGE -> PortfolioAlertsPageFragment.newInstance(OrderEventTypeEnum.ACTIVE)
                    PORTFOLIO_ALERTS_TRIGGERED_PAGE -> PortfolioAlertsPageFragment.newInstance(OrderEventTypeEnum.TRIGGERED)
                    PORTFOLIO_ALERTS_CANCELED_PAGE -> PortfolioAlertsPageFragment.newInstance(OrderEventTypeEnum.CANCELED)
                    else -> null
                }
            }
        }
    }

    companion object {
        /**
         * createHolder and getItemLayoutId test these values before falling back to super, so they
         * take over any tree view type with the same value.
         */
        private const val VIEW_TYPE_ORDERS_HOLDER = 7
        private const val VIEW_TYPE_ALERTS_HOLDER = 8
        /**
         * Sentinel for selectedPageTag meaning no page has been selected yet.
         */
        private const val NO_SUCH_PAGE = "NO_SUCH_PAGE"
    }

}
