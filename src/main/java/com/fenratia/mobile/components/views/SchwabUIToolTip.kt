package com.fenratia.mobile.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiTooltipLayoutBinding
import com.fenratia.mobile.components.util.getDisplaySize
import com.fenratia.mobile.components.util.getStatusBarHeight
import com.fenratia.mobile.components.util.isAccessibilityEnabled
import com.fenratia.mobile.components.util.isVisibleOnScreen

/**
 *  Animated tooltip with multiple configuration options for it.
 *
 *  @param[context]  Context associated with it.
 */
class SchwabUIToolTip(context: Context): FrameLayout(context) {
    /**
     * The layout is inflated once here; contentView refers to the same inflated root as the
     * binding.
     */
    private val binding: SchwabUiTooltipLayoutBinding = SchwabUiTooltipLayoutBinding.inflate(LayoutInflater.from(context), this)

    // Custom popup view
    private var contentView: View = binding.root
    // Popup window instance
    val popupWindow: PopupWindow

    // Measured content width.
    private var measuredWidth = 0

    // Measured content height.
    private var measuredHeight = 0

    // X offset for the popup window.
    var positionX = 0

    // Y offset for the popup window.
    var positionY = 0

    // Screen width.
    private var screenWidth = 0

    // Screen height.
    private var screenHeight = 0

    // Tooltip elevation in pixels.
    private val elevation: Float

    // Get the current screen width
    init {
        // Screen size is read once here, so later rotation does not update it.
        screenWidth = getDisplaySize(context).x
        screenHeight = getDisplaySize(context).y
        // Set tooltip elevation
        elevation = context.resources.getDimension(R.dimen.toolTip_elevation)
        // Sets the view's own elevation; the private elevation field is only used in the vertical
        // fit check.
        setElevation(context.resources.getDimension(R.dimen.toolTip_elevation))
        // Set default tool tip background
        this.setBackgroundResource(R.drawable.tooltip_rounded_corner_bg)
        // Popup window creation with required details
        popupWindow = PopupWindow(context).apply {
            isClippingEnabled = true
            // Focusable only when accessibility is on, so screen readers can reach the popup while
            // ordinary taps outside still dismiss it.
            isFocusable = context.isAccessibilityEnabled
            isOutsideTouchable = true
            // Full-screen size is a placeholder; show() replaces it with the measured content
            // size.
            width = screenWidth
            height = screenHeight
            contentView = this@SchwabUIToolTip.contentView
            elevation = context.resources.getDimension(R.dimen.toast_elevation)
            animationStyle = R.style.popup_window_animation
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        // Tapping the tooltip dismisses it and announces the dismissal.
        setOnClickListener { view ->
            dismiss()
        }
    }

    /**
     * Sets the text for the tooltip.
     *
     * @param[value]      The text to be displayed in the tooltip.
     */
    fun setTooltipText(value: String) {
        binding.toolTipText.text = value
        // A new delegate is installed on each call, replacing the previous one.
        ViewCompat.setAccessibilityDelegate(
            binding.toolTipText, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Relabels the click action with a dismiss description so screen readers say
                    // what tapping does.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfo.ACTION_CLICK, context.resources.getString(R.string.tooltip_accessibility_dismiss_action)
                        )
                    )
                }
            }
        )
    }

    /**
     * Measures the content of the popup view.
     */
    private fun measureContent() {
        // max width of tooltip
        val maxWidth =
            context.resources.getDimensionPixelSize(R.dimen.tooltip_max_width)
        // AT_MOST caps the width at the max dimension while letting short text shrink the tooltip.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            maxWidth,
            MeasureSpec.AT_MOST
        )
        // UNSPECIFIED height lets wrapped text grow as tall as it needs.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            0,
            MeasureSpec.UNSPECIFIED
        )
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = contentView.measuredWidth
        measuredHeight = contentView.measuredHeight
    }

    /**
     * Computes the X position for the popup window based on the anchor view's dimensions.
     *
     * @param[anchorRectCenterX]   The center X position of the anchor view.
     * @param[xOffset]             The X offset to apply to the computed position.
     */
    private fun computePositionX(anchorRectCenterX: Int, xOffset: Int) {
        // Center the tooltip horizontally on the anchor view
        positionX = anchorRectCenterX - measuredWidth / 2 + xOffset
    }

    /**
     * Computes the Y position for the popup window based on the anchor view's dimensions.
     *
     * @param[anchorRect]   The bounding rectangle of the anchor view.
     * @param[yOffset]      The Y offset to apply to the computed position.
     */
    private fun computePositionY(anchorRect: Rect, yOffset: Int) {
        // Place the tooltip below the anchor view
        positionY = anchorRect.bottom + yOffset

        // If the tooltip would go past the bottom of the screen, place it above the anchor view
        val maxY: Float = positionY + measuredHeight + elevation
        // Status bar height is subtracted because positions are in screen coordinates. Example:
        // bottom 1900, offset 20, height 200, elevation 8 gives 2128; with a 60 status bar and
        // 2000 screen, 2068 exceeds it, so the tooltip flips above.
        if (maxY - getStatusBarHeight(context) > screenHeight) {
            // When flipped, the offset is applied upward so the gap from the anchor stays the
            // same.
            positionY = anchorRect.top - measuredHeight - yOffset
        }
    }

    /**
     * Displays a tooltip anchored to the specified view.
     *
     * @param anchorView The view to anchor the tooltip.
     * @param data       The data to be displayed in the tooltip.
     * @param hideTooltip Whether the tooltip should be hidden automatically after 3 seconds.
     */
    fun show(
        anchorView: View, data: SchwabUITooltipData, hideTooltip: Boolean = false
    ): SchwabUIToolTip {
            // Check if the anchor view is attached to the window and visible on the screen
            if (anchorView.isAttachedToWindow && anchorView.isVisibleOnScreen()) {
                // Set the tooltip content based on the provided data
                setTooltipText(data.tooltipText)

                // Get the location of the anchor view on the screen
                val location = IntArray(2)
                // Screen coordinates are used because the popup is placed with showAtLocation,
                // which positions relative to the window in screen terms.
                anchorView.getLocationOnScreen(location)

                // Calculate the anchor view's boundaries
                val anchorRect = Rect(
                    location[0], location[1], location[0] + anchorView.width, location[1] + anchorView.height
                )

                // Measure the content of the tooltip
                measureContent()

                // Compute the X and Y positions of the tooltip
                computePositionX(anchorRect.centerX(), data.offsetX)
                // Must run after measureContent, since both positions depend on the measured size.
                computePositionY(anchorRect, data.offsetY)

                // Set the size of the tooltip popup window
                popupWindow.width = measuredWidth
                // Size is fixed before showing; the popup does not resize to later content.
                popupWindow.height = measuredHeight

                // Show the tooltip at the calculated position after the layout has been measured
                anchorView.post { showAtAnchor(this, anchorView) }

                // Hide the tooltip after 3 seconds if hideTooltip is true
                if (hideTooltip) {
                    // Fires after 3000 ms even if the tooltip was already dismissed, which has no
                    // further effect.
                    Handler().postDelayed({ dismissPopup(this) }, 3000)
                }
            }
        // Returns this even when the anchor is not attached or visible and nothing is shown.
        return this
    }


    private fun showAtAnchor(tooltip: SchwabUIToolTip, anchorView: View) {// Show popup window
        tooltip.popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, tooltip.positionX, tooltip.positionY)
    }

    private fun dismissPopup(tooltip: SchwabUIToolTip) {
        tooltip.popupWindow.dismiss()
    }

    /**
     * Dismiss the tool tip
     * **/
    fun dismiss(){
        // The announcement is made on every dismiss call, even if the popup was not showing.
        contentView.announceForAccessibility(context.getString(R.string.tooltip_accessibility_dismiss_announcement))
        popupWindow.dismiss()
    }
}
