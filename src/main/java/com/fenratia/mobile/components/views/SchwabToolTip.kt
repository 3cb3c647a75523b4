/*
 * Shows a text tooltip in a PopupWindow beside an anchor view, below the anchor or flipped above
 * it when it would run off the screen bottom. show runs the steps in order: it sets the text,
 * measures the content, computes posX and then posY from that size, sizes the popup and displays
 * it. width, height, posX and posY are shared state between these steps, so measureContent must
 * run before the position updates. Tapping the view calls dismiss.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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

@Deprecated("Renamed --> SchwabUIToolTip")
class SchwabToolTip(context: Context) : FrameLayout(context) {

    /**
     * The display size is read once at construction, so a later rotation is not reflected in the
     * overflow check.
     */
    private val screenWidth = getDisplaySize(context).x
    private val screenHeight = getDisplaySize(context).y
    /**
     * The measured content size in pixels, written by measureContent and read by the position
     * updates and show.
     */
    private var width = 0
    private var height = 0
    private var posX = 0
    private var posY = 0
    private val contentView: View
    private val popupWindow: PopupWindow
    private var binding: SchwabUiTooltipLayoutBinding
    private val elevation = context.resources.getDimension(R.dimen.toolTip_elevation)

    init {
        binding = SchwabUiTooltipLayoutBinding.inflate(LayoutInflater.from(context), this)
        contentView = binding.root
        setElevation(context.resources.getDimension(R.dimen.toolTip_elevation))
        setBackgroundResource(R.drawable.tooltip_rounded_corner_bg)

        popupWindow = PopupWindow(context).apply {
            isClippingEnabled = true
            // The popup takes focus only when accessibility is enabled.
            isFocusable = context.isAccessibilityEnabled
            isOutsideTouchable = true
            // The full display size is only a starting value; show overwrites it with the measured
            // size.
            width = getDisplaySize(context).x
            height = getDisplaySize(context).y
            contentView = this@SchwabToolTip.contentView
            elevation = context.resources.getDimension(R.dimen.toast_elevation)
            animationStyle = R.style.popup_window_animation
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setOnClickListener {
            dismiss()
        }
    }

    fun dismiss() {
        // Announces before dismissing, while the content view is still attached.
        contentView.announceForAccessibility(context.getString(R.string.tooltip_accessibility_dismiss_announcement))
        popupWindow.dismiss()
    }
    fun setTooltipText(text: String) {
        binding.toolTipText.text = text

        // Adds a click action labelled as dismiss to the text's accessibility node, and registers
        // it again on every call.
        ViewCompat.setAccessibilityDelegate(
            binding.toolTipText,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            context.resources.getString(R.string.tooltip_accessibility_dismiss_action)
                        )
                    )
                }
            }
        )
    }


    fun measureContent() {
        val maxWidth = context.resources.getDimensionPixelSize(R.dimen.tooltip_max_width)

        // Width is capped at tooltip_max_width but may be smaller, and height is unconstrained, so
        // long text wraps and the tooltip grows taller.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        contentView.measure(widthMeasureSpec, heightMeasureSpec)

        width = contentView.measuredWidth
        height = contentView.measuredHeight
    }

    fun updateHorizontalPosition(anchorCenterX: Int, offsetX: Int) {
        // Centres the tooltip on the anchor, then shifts it. For example, centre 200, width 120
        // and offset 10 give posX 150. The result is not clamped to the screen.
        posX = (anchorCenterX - width / 2) + offsetX
    }

    // Places the tooltip below the anchor, or above it when it would run past the bottom of the screen.
    fun updateVerticalPosition(anchorRect: Rect, offsetY: Int) {
        // For example, anchor bottom 1800, offset 16, height 200 and elevation 8 give a bottom of
        // 2024. Minus a 60px status bar that is 1964, which exceeds a 1920 screen, so posY becomes
        // the anchor top minus 216.
        posY = anchorRect.bottom + offsetY
        val bottom = posY + height + elevation
        if (bottom - getStatusBarHeight(context) > screenHeight) {
            posY = anchorRect.top - height - offsetY
        }
    }

    fun show(anchor: View, data: TooltipData, autoHide: Boolean = false): SchwabToolTip {
        // A detached or off-screen anchor means nothing is shown, but this is still returned.
        if (!anchor.isAttachedToWindow || !isVisibleOnScreen(anchor)) return this
        setTooltipText(data.tooltipText)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + anchor.width,
            location[1] + anchor.height
        )
        measureContent()
        updateHorizontalPosition(anchorCenterX = anchorRect.centerX(), offsetX = data.offsetX)
        updateVerticalPosition(anchorRect = anchorRect, offsetY = data.offsetY)
        popupWindow.width = width
        popupWindow.height = height
        // Only the display waits for the anchor's queue; size and position are fixed now.
        anchor.post {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, posX, posY)
        }
        if(autoHide) {
            // Auto-hide closes the popup after 3000 ms directly, which skips the announcement in
            // dismiss.
            Handler().postDelayed(Runnable { popupWindow.dismiss() }, 3000)
        }
        return this
    }
}
