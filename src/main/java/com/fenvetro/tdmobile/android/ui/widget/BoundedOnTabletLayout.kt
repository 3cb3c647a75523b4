/*
 * Caps a frame layout's width on tablets. A styled attribute gives the maximum content width, and
 * onMeasure shrinks the incoming width size to it while keeping the spec's mode. Another attribute
 * can force the tablet behaviour in edit mode, so layout previews show the cap.
 */
package com.fenvetro.tdmobile.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

/**
 * FrameLayout with optional max width on tablets
 */
class BoundedOnTabletLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * The value -1 means no cap, and it is also the attribute's default. The setter requests
     * layout so a new value applies on the next pass.
     */
    var tabletMaxContentWidth = -1
        set(value) {
            field = value
            requestLayout()
        }

    private val forceOnTabletInEditMode: Boolean

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.BoundedOnTabletLayout)) {
            tabletMaxContentWidth = getDimensionPixelSize(R.styleable.BoundedOnTabletLayout_tabletMaxContentWidth, -1)
            forceOnTabletInEditMode = getBoolean(R.styleable.BoundedOnTabletLayout_forceOnTabletFlagInEditMode, false)
            recycle()
        }
    }

    private fun shouldBoundContent() = UiUtils.isTablet(context) || (isInEditMode && forceOnTabletInEditMode)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!shouldBoundContent() || tabletMaxContentWidth == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // For example, AT_MOST 1200 with a cap of 800 becomes AT_MOST 800, while a size of 600
        // stays 600.
        val newWidthSize = widthSize.coerceAtMost(tabletMaxContentWidth)
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidthSize, widthMode)
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }
}
