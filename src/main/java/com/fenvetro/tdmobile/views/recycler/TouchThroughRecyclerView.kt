/*
 * Reports touches over empty space, or over rows whose view holder implements INotClickable, as
 * unhandled, so the parent can offer them to views behind the list.
 */
package com.fenvetro.tdmobile.views.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

// Allow clicks to go through me
class TouchThroughRecyclerView : androidx.recyclerview.widget.RecyclerView {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = this.findChildViewUnder(event.x, event.y)
        return if (view == null || getChildViewHolder(view) is INotClickable) {
            // The event is still dispatched so the list sees the gesture, but false is returned
            // whatever the result.
            super.dispatchTouchEvent(event)
            false
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    interface INotClickable // marker interface
}
