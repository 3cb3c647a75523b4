/*
 * Shared base for scrollable order rows: subclasses say how to get an OrderEventTO from their
 * bound item, and the base uses it to fill the title, set the advanced-order icon, open order
 * details on click, and mark undefined events as loading. The isFiltered flag is only passed on to
 * the details event.
 */
package com.fenvetro.tdmobile.android.ui.orders

import android.view.View
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tosmobile.api.OrderEventTO
import com.fenvetro.tosmobile.api.OrderEventTypeEnum

abstract class OrderScrollableRowHolderTemplate<I : Any?, C : ICustomColumn<I>>(
    view: SingleScrollableListItem<I, C>,
    columnModel: ColumnModel<C>,
    scrollContainer: SynchronizedScrollContainer,
    private val isFiltered: Boolean
) : ScrollableRowRecyclerHolder<I, C>(view, view, columnModel, scrollContainer) {

    val iconResource: AdvancedOrderIconResource = AdvancedOrderIconResource(view.context)

    abstract fun extractOrderEventTO(): OrderEventTO

    override fun fillTitle(position: Int) {
        (scrollingView as OrderScrollableRowView).titleViewHolder.setData(extractOrderEventTO())
    }

    override fun onClick(v: View) {
        val event = ShowOrderDetailsEvent.newDetailsEvent(context, extractOrderEventTO(), false, isFiltered);
        uiEventBus.publishEvent(event)
    }

    /**
     * The icon depends on this order and on the next one, which may be null.
     */
    open fun setAdvancedIcon(next: OrderEventTO?) {
        (scrollingView as OrderScrollableRowView).setAdvancedView(iconResource.getAdvancedTypeDrawableResourceId(extractOrderEventTO(), next));
    }

    /**
     * super.setData runs first so extractOrderEventTO sees the new item; an UNDEFINED event type
     * shows progress and makes the row unclickable, while any other type hides progress and allows
     * clicks.
     */
    override fun setData(data: I, position: Int) {
        super.setData(data, position)
        scrollingView.showProgress(extractOrderEventTO().eventType == OrderEventTypeEnum.UNDEFINED)
        scrollingView.setClickable(extractOrderEventTO().eventType != OrderEventTypeEnum.UNDEFINED)
    }
}
