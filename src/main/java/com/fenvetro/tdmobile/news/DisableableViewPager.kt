/*
 * ViewPager whose swiping can be switched off at runtime: while pagingEnabled is false, touches
 * are neither intercepted nor handled, so child views and parents still receive them.
 */
package com.fenvetro.tdmobile.news

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DisableableViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var pagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }
}
