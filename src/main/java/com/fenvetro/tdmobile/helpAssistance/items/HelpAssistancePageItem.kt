/*
 * Builds one resizable help card page for a pager: it inflates the card, fills in the title,
 * glossary link and item content, and lets the user drag the header to change the card height.
 * Height limits come from the item's page heights, capped by the measured header, content and
 * glossary once layout has run. Before that measurement the content limit is null and the card
 * stays invisible. Layout callbacks from the item and from the header and scroll containers
 * re-clamp the height, reapply side paddings and toggle the drag icon. getView must run before any
 * view is touched, and destroyView detaches the listeners it added.
 */
package com.fenvetro.tdmobile.helpAssistance.items

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.helpAssistance.viewPager.BasePagerItem
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenvetro.tdmobile.utils.TouchUtils
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import kotlin.math.ceil
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
internal class HelpAssistancePageItem<T>(
    private val item: HelpAssistanceItem<T>,
    private val listener: Listener<T>
) : BasePagerItem() {

    /**
     * Bound in bindViews during getView; methods that may run earlier check isInitialized on the
     * views they touch.
     */
    private lateinit var cardContainer: View
    private lateinit var cardView: CardView
    private lateinit var scrollView: ScrollView
    private lateinit var closeButton: View
    private lateinit var headerDrag: View
    private lateinit var headerDragIcon: View
    private lateinit var glossaryLinearLayout: View
    private lateinit var glossary: TextView
    private lateinit var titleTextView: TextView
    private lateinit var scrollContainer: FrameLayout
    private lateinit var headerContainer: View

    /**
     * Read from dimension resources in getView; getMaxHeightByContent counts the margin twice and
     * the divider once.
     */
    var cardMargin: Float = 0f
    var dividerHeight: Float = 0f

    override fun getTouchView(): View? = cardView

    internal interface Listener<T> {

        fun close(item: HelpAssistanceItem<T>)
    }

    /**
     * Item-level layout changes re-run the same clamping as the container callbacks.
     */
    var layoutChangedListener: HelpAssistanceItem.LayoutChangedListener = object : HelpAssistanceItem.LayoutChangedListener {
        override fun layoutChanged() {
            checkCardLayout()
        }
    }

    var scollContainerOnLayoutChangeListener: OnLayoutChangeListener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Deferred with post so clamping runs after the current layout pass rather than inside
            // the layout callback.
            v?.post { checkCardLayout() }
        }
    }

    var headerContainerOnLayoutChangeListener: OnLayoutChangeListener = object : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v?.post { checkCardLayout() }
        }
    }

    /**
     * Clamps the current height into [getMinHeight, getMaxHeight], reassigning layoutParams only
     * when out of range so an in-range height triggers no extra layout; e.g. max 800 and height
     * 950 gives 800.
     */
    fun checkCardLayout() {
        checkCardVisibility()

        if (!::cardContainer.isInitialized) return

        val layoutParams = cardContainer.layoutParams
        if (layoutParams.height > this.getMaxHeight()) {
            layoutParams.height = this.getMaxHeight()
            cardContainer.layoutParams = layoutParams
        } else if (layoutParams.height < this.getMinHeight()) {
            layoutParams.height = this.getMinHeight()
            cardContainer.layoutParams = layoutParams
        }

        applyCardPaddings()
        updateHeaderDragVisibility()
    }

    /**
     * INVISIBLE still takes part in layout, so the containers keep being measured and a later pass
     * can show the card.
     */
    fun checkCardVisibility() {
        if (!::cardContainer.isInitialized) return

        val maxHeightByContent = this.getMaxHeightByContent()
        if (maxHeightByContent == null) {
            cardContainer.visibility = View.INVISIBLE
        } else {
            cardContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Each view listener is removed only if its view was bound, since getView may never have run.
     */
    override fun destroyView() {
        item.removeLayoutChangedListener(layoutChangedListener)
        if (::scrollContainer.isInitialized) {
            scrollContainer.removeOnLayoutChangeListener(scollContainerOnLayoutChangeListener)
        }
        if (::headerContainer.isInitialized) {
            headerContainer.removeOnLayoutChangeListener(headerContainerOnLayoutChangeListener)    
        }
    }

    /**
     * The container must be non-null or the !! throws. Views are bound before dimensions and
     * listeners are read; resetCardHeight runs before measurement, so the card starts at
     * item.initPageHeight and the layout callbacks clamp it later.
     */
    override fun getView(container: ViewGroup?): View? {
        val view = LayoutInflater.from(container!!.context)
            .inflate(R.layout.page_item_help_assistance, container, false)

        bindViews(view)

        cardMargin = container.context.resources.getDimension(R.dimen.help_assistance_page_vertical_margin);
        dividerHeight = container.context.resources.getDimension(R.dimen.help_assistance_divider_height);

        item.addLayoutChangedListener(layoutChangedListener)
        scrollContainer.addOnLayoutChangeListener(scollContainerOnLayoutChangeListener)
        headerContainer.addOnLayoutChangeListener(headerContainerOnLayoutChangeListener)


        resetCardHeight()
        applyCardPaddings()

        titleTextView.text = item.data.title
        // OR-ing keeps the existing paint flags and only adds underlining.
        glossary.paintFlags = glossary.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        glossary.setOnClickListener { _ ->
            DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.HELP_GLOSSARY, item.data.event)
            val glossaryLink = DI.appComponent.brandDataProvider.glossaryLink
            IntentUtils.openUrl(view.context, glossaryLink)
        }

        // The item's own content layout is inflated and attached inside the scroll container.
        LayoutInflater.from(scrollContainer.context)
            .inflate(item.data.contentResId, scrollContainer, true)

        // Dragging the header resizes the card between its min and max height
        view.setOnTouchListener(object : OnTouchListener {

            // Gesture start position and card height captured on ACTION_DOWN and used for every
            // later move.
            var startY = 0f
            var startCardContainerHeight = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action and event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val x = event.getX(event.actionIndex)
                        val y = event.getY(event.actionIndex)
                        // The gesture is claimed only when the press lands inside header_drag;
                        // returning false leaves other touches to the rest of the view tree.
                        if (TouchUtils.findTouchedChildById(view, x, y, R.id.header_drag) != null) {
                            startY = y
                            startCardContainerHeight = cardContainer.layoutParams.height.toFloat()
                            return true
                        }
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Dragging up lowers y, so deltaY is positive and the card grows; e.g.
                        // start y 500, height 600, finger at 420 gives 680 before clamping.
                        val deltaY = startY - event.getY(event.actionIndex)
                        var newHeight = startCardContainerHeight + deltaY

                        if (newHeight > getMaxHeight()) {
                            newHeight = getMaxHeight().toFloat()
                        } else if (newHeight < getMinHeight()) {
                            newHeight = getMinHeight().toFloat()
                        }

                        setCardHeight(newHeight.toInt())
                        return true
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // On release, analytics report true if the card grew and false if it
                        // shrank; an unchanged height reports nothing.
                        if (cardContainer.layoutParams.height > startCardContainerHeight) {
                            DI.appComponent.clickstreamReporter
                                .buttonTapped(AnalyticsTapEvent.CARD_SIZE_CHANGED,true)
                        } else if (cardContainer.layoutParams.height < startCardContainerHeight) {
                            DI.appComponent.clickstreamReporter
                                .buttonTapped(AnalyticsTapEvent.CARD_SIZE_CHANGED, false)
                        }
                    }
                }
                return true
            }
        })

        return view
    }

    /**
     * Only the horizontal padding is replaced with the item's page margins; the top and bottom
     * padding are kept.
     */
    fun applyCardPaddings() {
        cardContainer.setPadding(
            item.pageMarginLeft,
            cardContainer.paddingTop,
            item.pageMarginRight,
            cardContainer.paddingBottom
        )
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the new height.
     */
    private fun setCardHeight(cardHeight: Int) {
        if (!::cardContainer.isInitialized) return
        val layoutParams = cardContainer.layoutParams
        layoutParams.height = cardHeight
        cardContainer.layoutParams = layoutParams
    }

    private fun bindViews(root: View) {
        with(root) {
            cardContainer = findViewById(R.id.card_container)
            cardView = findViewById(R.id.card_view)
            scrollView = findViewById(R.id.scroll_view)
            closeButton = findViewById(R.id.close_button)
            headerDrag = findViewById(R.id.header_drag)
            headerDragIcon = findViewById(R.id.header_drag_icon)
            glossaryLinearLayout = findViewById(R.id.ll_glossary)
            glossary = findViewById(R.id.glossary)
            titleTextView = findViewById(R.id.title)
            scrollContainer = findViewById(R.id.scroll_container)
            headerContainer = findViewById(R.id.header_container)
        }
        // The close button reports a tap and then asks the listener to close this item.
        closeButton.setOnClickListener { closeCard() }
    }

    /**
     * Returns the content to its top and sets the opening height.
     */
    fun resetCardHeight() {
        checkCardVisibility()

        if (::scrollView.isInitialized) {
            scrollView.scrollTo(0, 0)
        }

       setCardHeight(this.getInitHeight())
    }

    /**
     * Content shorter than initPageHeight wins; e.g. content 300 and init 500 give 300. On a
     * phablet in landscape the card opens at min(content, max).
     */
    fun getInitHeight(): Int {
        val maxHeightByContent = this.getMaxHeightByContent()
        if (maxHeightByContent != null) {

            if (maxHeightByContent < item.initPageHeight) {
                return maxHeightByContent
            }

            if (!::cardContainer.isInitialized) return item.initPageHeight

            if (UiUtils.isPhablet(cardContainer.context) && UiUtils.isLandscape(cardContainer.context)) {
                return min(maxHeightByContent, getMaxHeight())
            }
        } 
        
        return item.initPageHeight
    }

    /**
     * On a phablet in landscape this equals getMaxHeight, so the range collapses, dragging cannot
     * change the height and the drag icon is hidden.
     */
    fun getMinHeight(): Int {
        val maxHeightByContent = this.getMaxHeightByContent()
        if (maxHeightByContent != null) {
            if (maxHeightByContent < item.minPageHeight) {
                return maxHeightByContent
            }

            if (!::cardContainer.isInitialized) return item.minPageHeight

            if (UiUtils.isPhablet(cardContainer.context) && UiUtils.isLandscape(cardContainer.context)) {
                return min(maxHeightByContent, getMaxHeight())
            }
        } 
        
        return item.minPageHeight
    }

    /**
     * The smaller of the content height and item.maxPageHeight, or maxPageHeight alone before
     * measurement.
     */
    fun getMaxHeight(): Int {
        val maxHeightByContent = this.getMaxHeightByContent()
        if (maxHeightByContent != null && maxHeightByContent < item.maxPageHeight) {
            return maxHeightByContent
        }

        return item.maxPageHeight
    }

    /**
     * Sums header, scroll content, glossary, two margins, the divider and 1, rounded up; e.g.
     * 120+400+40+32+1.5+1 = 594.5 gives 595. It returns null while views are unbound or
     * unmeasured.
     */
    fun getMaxHeightByContent(): Int? {
        if (!::headerContainer.isInitialized || !::scrollContainer.isInitialized) {
            return null
        }

        if (headerContainer.measuredHeight == 0 || scrollContainer.measuredHeight == 0) {
            return null
        }

        val height = headerContainer.measuredHeight + scrollContainer.measuredHeight
        return ceil(height + glossaryLinearLayout.measuredHeight + cardMargin * 2 + this.dividerHeight + 1).toInt()
    }

    /**
     * The drag icon shows only when there is a height range to drag through.
     */
    private fun updateHeaderDragVisibility() {
        UiUtils.changeVisibility(headerDragIcon, this.getMinHeight() != this.getMaxHeight())
    }

    private fun closeCard() {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.HELP_OFF_CARD)
        listener.close(item)
    }

}
