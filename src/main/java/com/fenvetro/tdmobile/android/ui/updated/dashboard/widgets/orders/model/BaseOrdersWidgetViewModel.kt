/*
 * Keeps three live counts of order events, one per widget slot, and subclasses choose the event
 * type for each slot. Each slot pairs an event model with a listener that knows its own index.
 * onResume attaches the listeners and pushes the current counts, and onPause detaches them, so the
 * two calls must alternate. A change reported by one model refreshes only its own slot's LiveData.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.orders.OrderEventTypeHelper
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel
import com.fenvetro.tdmobile.orders.OrderEventModelListenerTemplate
import com.fenvetro.tosmobile.api.OrderEventTypeEnum

@StabilityInferred(parameters = 0)
abstract class BaseOrdersWidgetViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    /**
     * Index i in both lists is the same slot: 0 is left, 1 is center and 2 is right.
     */
    private val eventModels = ArrayList<OrderEventModel>(3)
    private val listeners = ArrayList<IndexListener>(3)
    private val leftCount = MutableLiveData<Int>()
    private val centerCount = MutableLiveData<Int>()
    private val rightCount = MutableLiveData<Int>()

    abstract val leftType: OrderEventTypeEnum
    abstract val centerType: OrderEventTypeEnum
    abstract val rightType: OrderEventTypeEnum

    val left: LiveData<Int> get() = leftCount
    val center: LiveData<Int> get() = centerCount
    val right: LiveData<Int> get() = rightCount

    /**
     * The subclass types are read while the base class is still being built, so overrides must
     * return constants, not values from subclass fields, which are not yet set here.
     */
    init {
        eventModels.add(OrderEventTypeHelper.getEventModel(leftType))
        listeners.add(IndexListener(0))
        eventModels.add(OrderEventTypeHelper.getEventModel(centerType))
        listeners.add(IndexListener(1))
        eventModels.add(OrderEventTypeHelper.getEventModel(rightType))
        listeners.add(IndexListener(2))
    }

    open fun onResume() {
        for (i in eventModels.indices) {
            eventModels[i].addListener(listeners[i])
            // The count is pushed right away because changes made while paused were not heard.
            updateCount(i)
        }
    }

    open fun onPause() {
        for (i in eventModels.indices) {
            eventModels[i].removeListener(listeners[i])
        }
    }

    private fun updateCount(index: Int) {
        val count = eventModels[index].eventCount
        when (index) {
            0 -> leftCount.value = count
            1 -> centerCount.value = count
            2 -> rightCount.value = count
        }
    }

    private inner class IndexListener(private val index: Int) : OrderEventModelListenerTemplate() {
        override fun onDataChanged(sender: Any) {
            updateCount(index)
        }
    }
}
