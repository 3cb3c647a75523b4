/*
 * Lays one overlay view over each target view of a help assistance item inside a FrameLayout
 * container, sized and moved to cover the target plus its padding, and switches each overlay's
 * borders between selected, unselected and nothing-selected looks. The constructor inflates the
 * overlays, then starts a poll every 100 ms that re-measures the targets while data.updatePosition
 * is set, and computes page heights and margins from the primary and left items. When the poll
 * sees a size or position change, it recomputes those values and notifies layout-changed
 * listeners. show and hide only turn clicks on and off, and a click reports this item to the
 * Listener. deflate removes the overlays, and the poll stops once itemViews is empty.
 */
package com.fenvetro.tdmobile.helpAssistance.items

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.DeviceScreenHelper
import com.fenvetro.tdmobile.utils.TouchUtils
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAlphaAnimation
import com.fenvetro.tdmobile.utils.animationFactory.HideShowAnimation
import java.util.Collections
import java.util.WeakHashMap

class HelpAssistanceItem<T> (
        private val container: FrameLayout,
        var data: HelpAssistanceItemData<T>,
        private val listener: Listener<T>) {
    // Listeners are held weakly
    var layoutChangedListeners = Collections.newSetFromMap(WeakHashMap<LayoutChangedListener, Boolean>())

    /**
     * Overlay views, in the same order as data.items.
     */
    val itemViews = mutableListOf<View>()
    /**
     * Maps each target view to the overlay that covers it, so the poll can go from data.items to
     * the overlay.
     */
    val itemViewsMap = mutableMapOf<View, View>()
    /**
     * Maps each overlay back to its target data, which holds the view and its padding.
     */
    val itemsMap = mutableMapOf<View, HelpAssistanceViewData>()
    /**
     * Ignores which overlay was clicked and always reports the whole item.
     */
    var itemViewClickListener = View.OnClickListener { view -> listener.click(this) }

    /**
     * One animation per overlay for each of the three border states, filled in the same order as
     * itemViews.
     */
    val nothingSelectedAnimations = mutableListOf<HideShowAnimation>()
    val selectedAnimations = mutableListOf<HideShowAnimation>()
    val unselectedAnimations = mutableListOf<HideShowAnimation>()

    /**
     * Set by updatePageHeights; outside landscape tablets the left margin changes only when a left
     * item exists, and the right margin stays 0.
     */
    var pageMarginLeft = 0
    var pageMarginRight = 0

    /**
     * Example: container height 1000, bottom margin 50, primary item at y=200 with height 100 and
     * paddingBottom 10 gives maxPageHeight 950 and initPageHeight 1000-50-200-10-100 = 640.
     */
    var initPageHeight = 0
    var maxPageHeight = 0
    /**
     * Despite its name, this is the larger of initPageHeight and the minimum-height dimension, so
     * it is never below initPageHeight.
     */
    var minPageHeight = 0

    init {
        inflateItemViews()
    }

    /**
     * Only disables clicks; the borders keep their current visibility.
     */
    fun hide(animation: Boolean) {
        itemViews.forEach {
            it.setOnClickListener(null)
            it.isClickable = false
        }
    }

    fun show(animation: Boolean) {
        itemViews.forEach {
            it.setOnClickListener(itemViewClickListener)
            it.isClickable = true
        }
    }

    /**
     * Leaves only the selected border visible on every overlay.
     */
    fun selected(animation: Boolean) {
        nothingSelectedAnimations.forEach { it.hide(animation) }
        unselectedAnimations.forEach { it.hide(animation) }
        selectedAnimations.forEach { it.show(animation) }
    }

    fun deselected(animation: Boolean) {
        nothingSelectedAnimations.forEach { it.hide(animation) }
        unselectedAnimations.forEach { it.show(animation) }
        selectedAnimations.forEach { it.hide(animation) }
    }

    fun nothingSelected(animation: Boolean) {
        nothingSelectedAnimations.forEach { it.show(animation) }
        unselectedAnimations.forEach { it.hide(animation) }
        selectedAnimations.forEach { it.hide(animation) }
    }

    interface LayoutChangedListener {
        fun layoutChanged()
    }

    interface Listener<T> {
        fun click(item: HelpAssistanceItem<T>)
    }

    fun addLayoutChangedListener(layoutChangedListener: LayoutChangedListener) {
        layoutChangedListeners.add(layoutChangedListener)
    }

    fun removeLayoutChangedListener(layoutChangedListener: LayoutChangedListener) {
        layoutChangedListeners.remove(layoutChangedListener)
    }

    fun notifyLayoutChangedListeners() {
        layoutChangedListeners.forEach { it.layoutChanged() }
    }

    /**
     * Because the posted poll checks itemViews for emptiness, clearing it here also stops further
     * position updates.
     */
    fun deflate() {
        itemViews.forEach { container.removeView(it) }
        itemViews.clear()
    }

    private fun inflateItemViews() {
        // Called only from init, so the list is still empty and each entry of data.items gets
        // exactly one overlay.
        if (itemViews.isEmpty()) {
            val factory = LayoutInflater.from(container.context)

            for (itemData in data.items) {
                val view = factory.inflate(R.layout.view_help_assistance_item, container, false)
                // If the target has not been laid out yet, its size is 0, so the overlay covers
                // only the padding until the poll corrects it.
                container.addView(view, getItemWidth(itemData), getItemHeight(itemData))
                itemViews.add(view)
                itemViewsMap[itemData.view] = view
                itemsMap[view] = itemData

                updateTranslation(view, itemData)

                nothingSelectedAnimations.add(HideShowAlphaAnimation(view.findViewById(R.id.help_assistance_border_nothing_selected)))
                selectedAnimations.add(HideShowAlphaAnimation(view.findViewById(R.id.help_assistance_border_selected)))
                unselectedAnimations.add(HideShowAlphaAnimation(view.findViewById(R.id.help_assistance_border_unselected)))
            }
        }

        // Heights are computed after the overlays are placed; the first poll runs 100 ms later.
        schedulePositionUpdate()

        updatePageHeights()

        // Starts every overlay in the nothing-selected look, without animation.
        nothingSelected(false)
    }

    private fun updatePageHeights() {
        maxPageHeight = container.height - container.resources.getDimensionPixelSize(R.dimen.help_assistance_pager_margin_bottom)

        val primaryItem = data.primaryItem
        if (primaryItem == null) {
            initPageHeight = maxPageHeight
        } else {
            // The primary item's y position within the container sets how much room is left below
            // it.
            val location = TouchUtils.getLocationInParent(primaryItem.view, container)
            initPageHeight = container.height - container.resources.getDimensionPixelSize(R.dimen.help_assistance_pager_margin_bottom) -
                    location[1] - primaryItem.padding.paddingBottom - primaryItem.view.height
        }

        minPageHeight = maxOf(initPageHeight, container.resources.getDimensionPixelSize(R.dimen.help_assistance_min_page_height))

        if (UiUtils.isLandscape(container.context) && UiUtils.isTablet(container.context)) {
            // On landscape tablets the page is inset by half the difference between device height and width
            val padding = ((DeviceScreenHelper.getDeviceHeight(container.context)
                            - DeviceScreenHelper.getDeviceWidth(container.context))
                            / 2.0f
                            - container.resources.getDimension(R.dimen.help_assistance_page_horizontal_margin)).toInt()
            // On landscape tablets the left margin is at least the left item's offset, so the page
            // does not start over the left item.
            pageMarginLeft = maxOf(padding, getLeftItemOffset())
            pageMarginRight = padding
        } else {
            if (data.leftItem != null) {
                pageMarginLeft = getLeftItemOffset()
            }
        }
    }

    private fun schedulePositionUpdate() {
        if (data.updatePosition) {
            // Each run posts the next one, so updates repeat every 100 ms until itemViews is
            // empty.
            container.postDelayed({
                if (!itemViews.isEmpty()) {
                    data.items.forEach {
                        updateItemLayout(it.view)
                    }

                    schedulePositionUpdate()
                }
            }, 100)
        }
    }

    private fun updateItemLayout(view: View) {
        val itemView = itemViewsMap[view]
        val viewData = itemsMap[itemView]
        // Targets no longer attached to a window are skipped, and their overlays keep the last
        // size and position.
        if (itemView != null && viewData != null && viewData.view.isAttachedToWindow) {
            var layoutChanged = false

            val layoutParams = itemView.layoutParams
            val width = getItemWidth(viewData)
            val height = getItemHeight(viewData)
            // Layout params are reassigned only on a real change, so an unchanged poll does not
            // request a new layout.
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width
                layoutParams.height = height
                itemView.layoutParams = layoutParams
                layoutChanged = true
            }

            val positionChanged = updateTranslation(itemView, viewData)

            // Listeners are notified at most once per target per poll, and only after the page
            // heights are recomputed.
            if (layoutChanged || positionChanged) {
                updatePageHeights()

                notifyLayoutChangedListeners()
            }
        }
    }

    private fun getItemWidth(item: HelpAssistanceViewData): Int {
        // Example: target width 100 with paddingStart 8 and paddingRight 8 gives an overlay width
        // of 116.
        return item.view.width + item.padding.paddingStart + item.padding.paddingRight
    }

    private fun getItemHeight(item: HelpAssistanceViewData): Int {
        return item.view.height + item.padding.paddingTop + item.padding.paddingBottom
    }

    private fun updateTranslation(itemView: View, item: HelpAssistanceViewData): Boolean {
        var changed = false
        val location = TouchUtils.getLocationInParent(item.view, container)
        // Moves the overlay up and left by the padding so the target sits inside it. Example:
        // target at (40,300) with start and top padding 8 gives (32,292).
        val translationX = location[0].toFloat() - item.padding.paddingStart
        val translationY = location[1].toFloat() - item.padding.paddingTop
        if (itemView.translationX != translationX) {
            itemView.translationX = translationX
            changed = true
        }
        if (itemView.translationY != translationY) {
            itemView.translationY = translationY
            changed = true
        }
        return changed
    }

    private fun getLeftItemOffset(): Int {
        var result = 0
        data.leftItem?.let {
            val location = TouchUtils.getLocationInParent(it.view, container)
            // The offset is the left item's right edge plus its right padding, minus the
            // horizontal margin and pager padding, plus the vertical margin. It is 0 when there is
            // no left item.
            result = location[0] + it.view.width + it.padding.paddingRight -
                    container.resources.getDimensionPixelSize(R.dimen.help_assistance_page_horizontal_margin) -
                    container.resources.getDimensionPixelSize(R.dimen.help_assistance_pager_padding) +
                    container.resources.getDimensionPixelSize(R.dimen.help_assistance_page_vertical_margin)
        }

        return result
    }
}
