/*
 * Shows items in a drop-down popup anchored to a view, with an optional title row and a checkbox
 * on the selected row. Callers set items, the mapper, the title and the selection, then call
 * show(). show() measures the content through MenuAdapter, picks a side and a height from the room
 * around the anchor, and opens the popup. A global layout listener added in show() closes the
 * popup once the anchor is no longer shown, and the popup's dismiss listener removes it again. A
 * click on an item closes the popup before its position is reported.
 */
package com.fenvetro.tdmobile.android.ui.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.DropDownPopupWindow

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.DropDownListItemBinding
import com.fenvetro.tdmobile.android.databinding.DropDownListTitleBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

import kotlin.math.max
import kotlin.math.min

internal class DropDownMenu<T>(private val anchorView: View) {

    private val maxWidth = computeMaxWidth(anchorContext)
    private val layoutInflater = LayoutInflater.from(anchorContext)
    private val adapter = MenuAdapter()
    private val popupWindow = DropDownPopupWindow(anchorContext)
    /**
     * Gap in pixels between the anchor and the popup; show() negates the copy handed to the popup
     * when the popup opens above the anchor.
     */
    var popupVerticalOffset = UiUtils.dpToPx(anchorContext.resources, VERTICAL_OFFSET_DP)

    /**
     * Inflated on first use, then reused both for measuring and as the popup's prompt view.
     */
    private var titleBinding: DropDownListTitleBinding? = null
    var popupHorizontalOffset = 0
    var menuTitle = ""
    var items: ListContainer<T> = ListContainer.emptyInstance()
    /**
     * Turns an item into its row text; when null, the item's toString() is used.
     */
    var itemsMapper: ((T) -> String)? = null
    /**
     * Index of the checked row; -1 means no row is checked and every checkbox is hidden.
     */
    var selectedItemIndex = -1
    var backgroudDrawable: Drawable = UiUtils
            .getDrawable(anchorContext, R.drawable.drop_down_background)

    /**
     * AUTO lets resolveGravity() pick a side from where the anchor sits in the window.
     */
    var dropDownGravity = DropDownGravity.AUTO

    var menuItemClickListener: DropDownItemClickListener? = null

    /**
     * Sets [menuItemClickListener] from a function that gets the clicked position.
     */
    fun setMenuItemClickListener(listener: (Int) -> Unit) {
        menuItemClickListener = object : DropDownItemClickListener {
            override fun onDropDownItemClick(position: Int) = listener(position)
        }
    }

    fun dismiss() {
        // Guarded so that calling it while the popup is closed does nothing.
        if (isShowing)
            popupWindow.dismiss()
    }

    private val anchorContext: Context
        get() = anchorView.context

    /**
     * Example: on a 1080 px wide screen half the width is 540; if 224 dp converts to 672 px, the
     * limit is 672 px.
     */
    private fun computeMaxWidth(context: Context): Int {
        val resources = context.resources
        return max(resources.displayMetrics.widthPixels / 2,
            UiUtils.dpToPx(resources, MAX_DROP_DOWN_WIDTH_DP))
    }

    private val hasTitle: Boolean
        get() = menuTitle.isNotEmpty()

    /**
     * Kept in a field so that removeLayoutListener() can remove the same instance that show()
     * added.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { dismissIfAnchorHidden(this) }

    /**
     * With END the popup's right edge lines up with the anchor's, so AUTO checks that the popup's
     * left edge would still be at x >= 0 in the window; e.g. anchor at x=100, width 200 and popup
     * width 400 give -100, so START is used.
     */
    private fun resolveGravity(popupWidth: Int): Int {
        return when (dropDownGravity) {
            DropDownGravity.AUTO -> {
                val globalOffset = IntArray(2)
                anchorView.getLocationInWindow(globalOffset)
                if (globalOffset[0] + anchorView.width - popupWidth >= 0) {
                    Gravity.END
                } else {
                    Gravity.START
                }
            }
            DropDownGravity.START -> Gravity.START
            DropDownGravity.END -> Gravity.END
        }
    }

    fun isEmpty() = adapter.isEmpty

    val isShowing: Boolean
        get() = popupWindow.isShowing

    /**
     * Returns the pixels free above and below the anchor inside the visible display frame, less
     * the anchor height and the offset; e.g. anchor at y=1500, height 100, frame 0..2000 and
     * offset 12 give 1388 above and 388 below.
     */
    private fun computeVerticalSpace(): Pair<Int, Int> {
        val rootView = anchorView.rootView
        val displayFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(displayFrame)
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val topMargin =
            location[1] - displayFrame.top - popupVerticalOffset - anchorView.height
        var bottomMargin =
            displayFrame.bottom - location[1] - anchorView.height - popupVerticalOffset
        // When the window is shifted on screen, the soft buttons bar height and the offset a
        // second time are also taken off the space below.
        if (isWindowOffsetAdjusted(rootView))
            bottomMargin -= UiUtils.getSoftButtonsBarHeight(anchorContext) + popupVerticalOffset
        return topMargin to bottomMargin
    }

    /**
     * Inflated against a throwaway FrameLayout so its layout params resolve, without being
     * attached to it.
     */
    private fun ensureTitleBinding(): DropDownListTitleBinding {
        return titleBinding ?: DropDownListTitleBinding
            .inflate(layoutInflater, FrameLayout(anchorContext), false).also {
                titleBinding = it
            }
    }

    private fun createTitleView(): View? {
        if (hasTitle) {
            ensureTitleBinding().title.text = menuTitle
            return ensureTitleBinding().root
        }
        return null
    }

    // True when the window is offset on screen, e.g. drawn below a system bar
    private fun isWindowOffsetAdjusted(rootView: View): Boolean {
        val adjustedWindowOffset = IntArray(2)
        rootView.getLocationInWindow(adjustedWindowOffset)
        val actualWindowOffset = IntArray(2)
        rootView.getLocationOnScreen(actualWindowOffset)
        return adjustedWindowOffset[1] != actualWindowOffset[1]
    }

    /**
     * Measures the title and every row with at most maxWidth of width and unbounded height. It
     * keeps the widest width, capped at maxWidth, and sums the heights, then adds the background's
     * padding so the sizes cover the whole popup.
     */
    private fun measureContent(): Pair<Int, Int> {
        var width = 0
        var height = 0
        val menuWidthSpec =
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        val menuHeightSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val dropDownRoot = FrameLayout(anchorContext)
        if (hasTitle) {
            val titleView = createTitleView()
            titleView?.measure(menuWidthSpec, menuHeightSpec)
            width = min(max(width, titleView?.measuredWidth ?: 0), maxWidth)
            height += titleView?.measuredHeight ?: 0
        }
        // One view is reused for every row because only its measured size is needed.
        var convertView: View? = null
        for (i in 0 until adapter.count) {
            convertView = adapter.getView(i, convertView, dropDownRoot)
            convertView.measure(menuWidthSpec, menuHeightSpec)
            width = min(max(width, convertView.measuredWidth), maxWidth)
            height += convertView.measuredHeight
        }
        val padding = Rect()
        backgroudDrawable.getPadding(padding)
        return width + padding.left + padding.right to height + padding.top + padding.bottom
    }

    private fun attachPromptView() {
        if (hasTitle) {
            val titleView = createTitleView()
            (titleView?.parent as? ViewGroup)?.removeView(titleView)
            popupWindow.setPromptView(titleView)
        }
    }

    fun show(): Boolean {
        // Returns false and does nothing if the popup is already showing or there are no items.
        if (!isShowing && !isEmpty()) {
            anchorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            val (popupContentWidth, popupContentHeight) = measureContent()
            val resolveGravity = resolveGravity(popupContentWidth)
            popupWindow.setDropDownGravity(resolveGravity)
            popupWindow.verticalOffset = popupVerticalOffset
            popupWindow.horizontalOffset = popupHorizontalOffset
            popupWindow.setBackgroundDrawable(backgroudDrawable)
            popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED

            val (topMargin, bottomMargin) = computeVerticalSpace()

            popupWindow.setContentWidth(popupContentWidth)
            // Takes the larger side's space but no more than the content needs, and never less
            // than zero; e.g. 1388 above, 388 below and content 600 give 600.
            val maxHeight = max(topMargin, bottomMargin)
            popupWindow.height =
                max(min(maxHeight, popupContentHeight), 0)
            popupWindow.isModal = true
            popupWindow.anchorView = anchorView

            attachPromptView()
            popupWindow.setAdapter(adapter)
            popupWindow.setOnItemClickListener { adapterView,
                                                 view,
                                                 position,
                                                 id ->
                onPopupItemClick(
                    popupWindow,
                    this,
                    adapterView,
                    view,
                    position,
                    id
                )
            }
            // Removes the layout listener on every dismiss, whether it comes from a click, from
            // dismiss() or from the popup itself.
            popupWindow.setOnDismissListener { removeLayoutListener(this) }
            val offsetY = anchorView.height
            val offsetX: Int
            // Bounds along the anchor's bottom edge on the side the popup aligns to; they are only
            // passed on when UiUtils.isQuinceTart() is true.
            val epicenter: Rect =
                    if (resolveGravity == Gravity.END) {
                        offsetX = anchorView.width - popupContentWidth
                        Rect(offsetX, offsetY, anchorView.width, offsetY)
                    } else {
                        offsetX = 0
                        Rect(offsetX, offsetY, offsetX + popupContentWidth, offsetY)
                    }
            if (UiUtils.isQuinceTart()) {
                popupWindow.setEpicenterBounds(epicenter)
            }

            popupWindow.show()

            // Set after show() because the list view is read from the popup only then; the safe
            // call covers a null list.
            popupWindow.listView?.divider = null

            // The popup can still open above the anchor; the offset is then negated so the gap
            // points upward, and show() is called again to apply it.
            if (popupWindow.isAboveAnchor()) {
                popupWindow.verticalOffset = -popupWindow.verticalOffset
                popupWindow.show()
            } else if (popupWindow.height > bottomMargin) {
                popupWindow.height = bottomMargin
                popupWindow.show()
            }
            // Applied after show() so that the popup's list exists to receive it.
            if (selectedItemIndex != -1) {
                popupWindow.setSelection(selectedItemIndex)
            }
            return true
        }
        return false
    }

    /**
     * Feeds the popup list; each position is both the item index and the row id.
     */
    internal inner class MenuAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return items.size()
        }

        override fun getItem(position: Int): String {
            return itemsMapper?.invoke(items[position]) ?: items[position].toString()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a new row only when no view is offered for reuse, otherwise rebinds the
            // given one.
            val binding = if (convertView == null) {
                DropDownListItemBinding.inflate(layoutInflater)
            } else {
                DropDownListItemBinding.bind(convertView)
            }
            binding.title.text = getItem(position)
            // With no selection the checkbox is removed from layout; otherwise its visibility
            // follows whether this row is the selected one.
            if (selectedItemIndex == -1) {
                binding.checkbox.visibility = View.GONE
            } else {
                UiUtils.changeVisibility(
                    binding.checkbox,
                    position == selectedItemIndex,
                    false
                )
            }
            return binding.root
        }
    }

    companion object {
        /**
         * Runs on every global layout pass and closes the menu once the anchor, or one of its
         * ancestors, is not visible or not attached.
         */
        private fun dismissIfAnchorHidden(menu: DropDownMenu<*>) {
            if (!menu.anchorView.isShown) {
                menu.dismiss()
            }
        }

        private fun onPopupItemClick(
            popupWindow: DropDownPopupWindow,
            menu: DropDownMenu<*>,
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Dismissed before the listener is notified, so the menu is already closed when the
            // callback runs.
            popupWindow.dismiss()
            menu.menuItemClickListener?.onDropDownItemClick(position)
        }

        private fun removeLayoutListener(menu: DropDownMenu<*>) {
            menu.anchorView.viewTreeObserver
                .removeOnGlobalLayoutListener(menu.layoutListener)
        }
    }
}
