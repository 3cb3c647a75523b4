/*
 * Arranges its children in pairs, each pair forming one row, placed side by side when every pair
 * fits the available width and stacked vertically when any single pair does not. onMeasure
 * measures all children, chooses one mode for the whole view, stores it in mode (which notifies
 * onModeSetListener) and sums the row heights. onLayout then reads the stored mode and stackStyle
 * to position each pair, so it relies on the measure pass having run first. stackStyle comes from
 * the stack_style XML attribute and sets horizontal alignment when stacked.
 */
package com.fenratia.mobile.components.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenratia.mobile.components.R
import kotlin.math.max

class SlidingView : FrameLayout {

    enum class Mode {
        SIDExSIDE, STACKED
    }

    enum class StackStyle {
        RIGHT, LEFT, STAGGERED
    }

    /**
     * Set only from onMeasure, once per measure pass, so the listener fires on every pass even
     * when the value has not changed.
     */
    var mode: Mode = Mode.SIDExSIDE
        private set(value) {
            field = value
            onModeSetListener?.onModeSet(value)
        }
    /**
     * Read only in onLayout; assigning it does not request a new layout by itself.
     */
    var stackStyle: StackStyle = StackStyle.RIGHT
    var onModeSetListener: OnModeSetListener? = null

    /**
     * Without attributes, stackStyle keeps its RIGHT default.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        // With no XML attributes, the default RIGHT style is kept.
        attrs ?: return

        // The stored integer is used directly as an index into StackStyle.values(), so it must be
        // 0, 1 or 2, matching RIGHT, LEFT and STAGGERED in declaration order.
        context.obtainStyledAttributes(
            attrs, R.styleable.SlidingView
        )?.let { typedArray ->
            typedArray.getInt(R.styleable.SlidingView_stack_style, StackStyle.RIGHT.ordinal).also { style ->
                stackStyle = StackStyle.values()[style]
            }
            // Returns the TypedArray to the framework's pool; it must not be read after this.
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft: Int
        var childTop: Int
        var childRight: Int
        var childBottom: Int
        // Right content edge, taken from the measured width rather than from the right and left
        // arguments.
        val paddingRight: Int = getMeasuredWidth() - getPaddingRight()
        var paddingLeft: Int = getPaddingLeft()
        // Moves down by one row height after each pair.
        var paddingTop: Int = getPaddingTop()
        var i = 0
        // Steps two children at a time; child i leads the row and child i + 1 trails it.
        while (i < childCount) {
            val child = getChildAt(i)
            // getChildAt returns null past the last index, so with an odd child count the last
            // child gets a row to itself.
            val nextChild: View? = getChildAt(i + 1)
            val lp = child.layoutParams as FrameLayout.LayoutParams
            childLeft = paddingLeft + lp.leftMargin
            childRight = paddingLeft + lp.leftMargin + child.measuredWidth
            // By default the first child is left-aligned, but a RIGHT stack puts it against the
            // right edge. LEFT and STAGGERED both keep it left.
            if (mode == Mode.STACKED && stackStyle == StackStyle.RIGHT) {
                childRight = paddingRight - lp.rightMargin
                childLeft = childRight - child.measuredWidth
            }
            childTop = paddingTop + lp.topMargin
            childBottom = paddingTop + lp.topMargin + child.measuredHeight
            child.layout(childLeft, childTop, childRight, childBottom)
            // height taken by this pair of children
            var rowHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            nextChild?.let { next ->
                val nextLp = next.layoutParams as FrameLayout.LayoutParams
                // The second child is right-aligned unless a LEFT stack overrides it below. In a
                // STAGGERED stack this leaves the first child left and the second right.
                childRight = paddingRight - nextLp.rightMargin
                childLeft = childRight - next.measuredWidth
                when(mode) {
                    Mode.STACKED -> {
                        if (stackStyle == StackStyle.LEFT) {
                            childLeft = paddingLeft + nextLp.leftMargin
                            childRight = paddingLeft + nextLp.leftMargin + next.measuredWidth
                        }
                        // Starts below the first child's full height, including its bottom margin,
                        // and adds the second child's top margin. rowHeight then becomes the sum
                        // of both.
                        childTop = paddingTop + lp.topMargin + child.measuredHeight + lp.bottomMargin + nextLp.topMargin
                        rowHeight += next.measuredHeight + nextLp.topMargin + nextLp.bottomMargin
                        childBottom = childTop + next.measuredHeight
                    }
                    Mode.SIDExSIDE -> {

                        // Side by side, both children share the row's top, and the row is as tall
                        // as the taller child plus its margins.
                        childTop = paddingTop + nextLp.topMargin
                        childBottom = childTop + next.measuredHeight
                        rowHeight = max(rowHeight, next.measuredHeight + nextLp.topMargin + nextLp.bottomMargin)
                    }
                    else -> {
                        childTop = paddingTop + nextLp.topMargin
                        childBottom = childTop + next.measuredHeight
                        rowHeight = max(rowHeight, next.measuredHeight + nextLp.topMargin + nextLp.bottomMargin)
                    }
                }
                next.layout(childLeft, childTop, childRight, childBottom)
            }
            // For example, stacked children 40 and 30 tall with no margins move the next row down
            // by 70; side by side they move it down by 40.
            paddingTop += rowHeight
            i += 2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var maxWidth = 0
        var childState = 0
        // Width available to one row once horizontal padding is removed.
        val widthSize: Int = View.MeasureSpec.getSize(widthMeasureSpec) - paddingRight - paddingLeft

        // Starts as side by side and switches to stacked for the whole view if any one pair
        // overflows.
        var mMode = Mode.SIDExSIDE
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            val nextChild: View? = getChildAt(i + 1)
            // Each child is measured against the full parent spec with no width used yet, so the
            // width check below tests how wide each one would be on its own.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            childState = View.combineMeasuredStates(childState, getChildAt(i).measuredState)
            val lp = child.layoutParams as FrameLayout.LayoutParams
            nextChild?.let {
                measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
                childState = View.combineMeasuredStates(childState, it.measuredState)
                val nextLp = it.layoutParams as FrameLayout.LayoutParams
                // determine if we need to stack
                val combinedWidth =
                    child.measuredWidth + lp.leftMargin + lp.rightMargin + it.measuredWidth + nextLp.leftMargin + nextLp.rightMargin
                // With a 320 spec and padding of 10 on each side, widthSize is 300. Children 160
                // and 150 wide with no margins give 310 > 300, which means STACKED.
                if (combinedWidth > widthSize) {
                    mMode = Mode.STACKED
                }
            }
            i += 2
        }
        // Has to be stored before onLayout runs, because onLayout reads it rather than recomputing
        // it.
        mode = mMode
        // Height starts from vertical padding, and each row's height is added to it.
        maxHeight = paddingTop + paddingBottom
        val horizontalPadding = paddingLeft + paddingRight
        i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            val nextChild: View? = getChildAt(i + 1)
            val lp = child.layoutParams as FrameLayout.LayoutParams
            nextChild?.let {
                val lpNext = it.layoutParams as FrameLayout.LayoutParams

                when(mode) {
                    Mode.STACKED -> {
                        // A stacked row is as tall as both children together and as wide as the
                        // wider one.
                        maxHeight += child.measuredHeight + lp.topMargin + lp.bottomMargin + it.measuredHeight + lpNext.topMargin + lpNext.bottomMargin
                        maxWidth = max(maxWidth, max(child.measuredWidth + lp.leftMargin + lp.rightMargin, it.measuredWidth + lpNext.leftMargin + lpNext.rightMargin))
                    }
                    Mode.SIDExSIDE -> {
                        // A side-by-side row is as tall as the taller child and as wide as both
                        // children together.
                        maxHeight += max(child.measuredHeight + lp.topMargin + lp.bottomMargin,
                            it.measuredHeight + lpNext.topMargin + lpNext.bottomMargin
                        )
                        maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin + it.measuredWidth + lpNext.leftMargin + lpNext.rightMargin)
                    }
                }
            } ?: run {
                // A lone trailing child counts as a row of its own.
                maxHeight += child.measuredHeight + lp.topMargin + lp.bottomMargin
                maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
            }
            i += 2
        }

        maxHeight = max(maxHeight, suggestedMinimumHeight)
        // Horizontal padding is added only here, after the widest row has been found.
        maxWidth = max(horizontalPadding + maxWidth, suggestedMinimumWidth)

        setMeasuredDimension(
            View.resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
            View.resolveSizeAndState(maxHeight, heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT)
        )
    }

    /**
     * Called from the mode setter with the mode just chosen during measurement.
     */
    interface OnModeSetListener {
        fun onModeSet(mode: Mode?)
    }
}
