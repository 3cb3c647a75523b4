/*
 * A ViewPager that swipes only when a gesture starts inside the current page's touch view. On
 * ACTION_DOWN, onInterceptTouchEvent asks isContentTouched and stores the answer in dragging. The
 * later events of that gesture and onTouchEvent both read that flag, and up or cancel clears it.
 */
package com.fenvetro.tdmobile.helpAssistance.viewPager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.fenvetro.tdmobile.utils.TouchUtils

class DragOnlyContentViewPager : ViewPager {

    private var dragging: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns false when the adapter is not a BasePagerAdapter or the current item has no touch
     * view. Otherwise TouchUtils does the hit test with the pointer at this event's action index.
     */
    fun isContentTouched(ev: MotionEvent): Boolean {
        if (adapter !is BasePagerAdapter) {
            return false
        }

        val adapter = adapter as BasePagerAdapter

        val item = adapter.getPagerItem(currentItem)
        val touchView = item.getTouchView() ?: return false

        return TouchUtils.isTouched(this, ev.getX(ev.actionIndex), ev.getY(ev.actionIndex), touchView)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Up/cancel still use the state from before the gesture ended
        var intercept = dragging
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                intercept = isContentTouched(ev)
                dragging = intercept
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }

        return if (intercept) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (dragging) {
            super.onTouchEvent(ev)
        } else false
    }
}
