package com.fenratia.mobile.components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R

/**
 * A view that shows item in a horizontal segmented button.
 */
@Deprecated("This custom component is being deprecated as of 02/17/2021.")
class SchwabUIGroupToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.SegmentedControlStyle
) : RadioGroup(context, attrs) {

    /*
     * The attribute values and the corresponding attributes are XML-backed properties defined in their corresponding <declare-styleable> elements.
     */
    private var divider: Drawable? = null
    /**
     * Resource id used for middle segments; 0 means no per-child backgrounds are assigned in
     * addView.
     */
    private val childBackground: Int
    private var startCapBackground: Int
    private var endCapBackground: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SegmentedControlAttrs, defStyle, 0).also {
            divider = it.getDrawable(R.styleable.SegmentedControlAttrs_divider)
            childBackground = it.getResourceId(R.styleable.SegmentedControlAttrs_childBackground, 0)
            // Cap backgrounds fall back to childBackground when the style leaves them unset.
            startCapBackground = it.getResourceId(R.styleable.SegmentedControlAttrs_childStartCapBackground, childBackground)
            endCapBackground = it.getResourceId(R.styleable.SegmentedControlAttrs_childEndCapBackground, childBackground)
            it.recycle()
        }
    }

    /**
     * Children alternate segment, divider, segment, so n segments occupy 2n-1 children; for
     * example 5 children give (5+1)/2 = 3 segments.
     */
    private val segmentCount: Int
        get() = (childCount + 1) / 2

    /**
     * Get the segment at the given index in this RadioGroup
     * - Divider widget has been used in between buttons. So we have ignore them while retrieving segments.
     * - Divider is not a segment
     *
     * @param viewId index of the segment
     * @return view
     */
    fun getSegment(viewId: Int): View {
        // Segment i sits at child index 2i because a divider precedes every segment after the
        // first.
        return super.getChildAt(viewId * 2)
    }

    /**
     * The divider is always appended at the end, so only appending at index -1 keeps the segment
     * and divider alternation that getSegment relies on.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        var myIndex = index
        if (childBackground != 0) {
            // Each button must have it's own background so that they can have different capes
            if (lastView != null) {
                // The previous last child becomes the start cap if it is the only segment so far,
                // otherwise a middle segment; the new child takes the end cap until another one
                // follows.
                lastView!!.background = ContextCompat.getDrawable(child.context, if (segmentCount == 1) startCapBackground else childBackground)
                child.background = ContextCompat.getDrawable(child.context, endCapBackground)
            }
            lastView = child
        }
        // No divider goes before the first segment; each later one gets a divider first, which
        // keeps the child count odd.
        if (segmentCount > 0) {
            val divider = ImageView(context)
            divider.background = this.divider
            // With no divider drawable the divider view is zero width but still added, so the
            // index math still holds.
            val params = LayoutParams(this.divider?.intrinsicWidth ?: 0, LayoutParams.MATCH_PARENT)
            params.setMargins(dividerLeft, dividerTop, dividerRight, dividerBottom)
            super.addView(divider, -1, params)
        }
        super.addView(child, myIndex, params)
    }

    private var lastView: View? = null
    private var dividerLeft: Int = 0
    private var dividerTop: Int = 0
    private var dividerRight: Int = 0
    private var dividerBottom: Int = 0

    /**
     * Only dividers added after this call use these margins; existing ones keep theirs.
     */
    fun setDividerMargins(left: Int, top: Int, right: Int, bottom: Int) {
        dividerLeft = left
        dividerTop = top
        dividerRight = right
        dividerBottom = bottom
    }

    /**
     * Passes the enabled state to each segment only, skipping the dividers.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until segmentCount) {
            getSegment(i).isEnabled = enabled
        }
    }
}
