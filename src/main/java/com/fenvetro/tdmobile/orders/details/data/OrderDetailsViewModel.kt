/*
 * Backs the order details screen for a single order: it turns model, provider and auth callbacks
 * into LiveData values and turns detail-button clicks into navigation commands. Each LiveData
 * subclass adds its listeners in onActive and removes them in onInactive, so subscriptions run
 * only while a screen observes it. Every change to the fills data is sent to the fills observers
 * and also recomputes the average price. orderDetailsModel and filterModel are the shared state
 * that cancelling, event building and fills subscription all read.
 */
package com.fenvetro.tdmobile.orders.details.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.orders.details.DetailsButtonsListener
import com.fenvetro.tdmobile.android.ui.orders.details.OrderFillsColumnModel
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent
import com.fenvetro.tdmobile.model.CancelOrderHelper
import com.fenvetro.tdmobile.model.OrderEventHelper
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModel
import com.fenvetro.tdmobile.model.orderevents.OrderDetailsModelListener
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent
import com.fenvetro.tdmobile.orders.details.OrderDetailsUIEventFactory
import com.fenvetro.tdmobile.orders.details.data.model.AveragePrice
import com.fenvetro.tdmobile.orders.fills.OrderFillsProvider
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.OrderEventTO
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO
import com.fenvetro.tosmobile.model.CancelLO

/**
 * alert is passed to the details model, and filtered decides whether a filter model is looked up
 * at all.
 */
class OrderDetailsViewModel(
    private val app: TDApplication,
    private val orderEventTO: OrderEventTO,
    alert: Boolean,
    filtered: Boolean
) : MvvmViewModel(app) {

    private val cancelHelper = CancelOrderHelper.getInstance()
    val orderFillsColumnModel = OrderFillsColumnModel(app)
    /**
     * enableColumnsSync and disableColumnsSync only forward to this helper, which works on
     * orderFillsColumnModel.
     */
    private val columnsSyncHelper = ColumnsSyncHelper(orderFillsColumnModel)

    /**
     * The provider is looked up in the app's providers cache by class, and the cast throws if the
     * cache returns null or another type.
     */
    val orderFillsProvider: OrderFillsProvider = app.providersCache.get(
        OrderFillsProvider::class.java
    ) as OrderFillsProvider

    /**
     * This stays null when filtered is false, and also when no order history model exists. It must
     * be declared before orderDetailsModel, because property initializers run in order.
     */
    val filterModel: OrderEventsFilterModel? = if (filtered) buildFilterModel() else null

    private val _orderFillsMutableLiveData = OrderFillsMutableLiveData()
    private val _orderDetailsMutableLiveData = OrderDetailsModelLiveData()
    private val _averagePriceMutableLiveData = MutableLiveData<AveragePrice>()
    private val _closeMutableLiveData = CancelLiveData()
    private val _orderDetailsNavigationLiveData = OrderDetailsNavigationLiveData()

    /**
     * This receives filterModel, which is already set because of the declaration order above.
     */
    internal val orderDetailsModel = OrderDetailsModel.forEvent(orderEventTO, alert, filterModel)
    /**
     * Builds editor and quote-details UI events from an order, and the opposite and similar events
     * also carry filterModel.
     */
    val orderDetailsEventFactory = object : OrderDetailsUIEventFactory {

        override fun buildReplaceEvent(event: OrderEventTO): ShowEditorEvent = ShowEditorEvent.newReplaceEvent(
            event,
            false,
            app
        )

        override fun buildOppositeEvent(event: OrderEventTO): ShowEditorEvent = ShowEditorEvent.newOppositeEvent(
            event,
            app,
            filterModel
        )

        // Both flags are passed: the alert flag requested by the caller and this view model's own
        // alert state.
        override fun buildSimilarEvent(event: OrderEventTO, alert: Boolean): UiEvent = ShowEditorEvent.newSimilarEvent(
            event,
            alert,
            isAlert(),
            app,
            filterModel
        )

        // The options details event uses compositeSymbol, while buildShowDetailsEvent below uses
        // underlyingDisplay.
        override fun buildShowOptionsDetailsEvent(event: OrderEventTO): UiEvent = ShowQuoteDetailsEvent(app, event.compositeSymbol)

        override fun buildShowDetailsEvent(event: OrderEventTO): UiEvent = ShowQuoteDetailsEvent(app, event.underlyingDisplay)
    }

    /**
     * Each button posts a command through the LiveData value setter, which LiveData only allows on
     * the main thread. Observers then act on the command.
     */
    val detailsButtonsListener = object : DetailsButtonsListener {
        override fun onReplace(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.ReplaceCommand(order)
        }

        override fun onCancel(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.CancelCommand(order)
        }

        override fun onOpposite(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.OppositeCommand(order)
        }

        override fun onSimilar(order: OrderEventTO, alert: Boolean) {
            _orderDetailsNavigationLiveData.value =
                OrderDetailsNavigationCommand.SimilarCommand(order, alert)
        }

        override fun onShare(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.ShareCommand(order)
        }

        override fun onShowOptionDetails(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value =
                OrderDetailsNavigationCommand.ShowOptionsDetailsCommand(order)
        }

        override fun onShowDetails(order: OrderEventTO) {
            _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.ShowDetailsCommand(order)
        }
    }

    private fun buildFilterModel(): OrderEventsFilterModel? {
        val orderHistoryModel = OrderEventModelHolder.getInstance().orderHistoryModel
        // This returns null when the holder has no order history model.
        return orderHistoryModel?.filterModel
    }

    /**
     * With no filter this subscribes to every fill of the order, and otherwise only to fills
     * inside the filter's from–to time range. It runs when the fills LiveData becomes active and
     * again whenever the provider goes inactive.
     */
    internal fun subscribeOnOrderFills() {
        val filterModel = filterModel
        if (filterModel == null) {
            orderFillsProvider.subscribeOnOrderFills(orderEventTO)
        } else {
            orderFillsProvider.subscribeOnOrderFills(
                orderEventTO,
                filterModel.getFromTime(),
                this.filterModel!!.getToTime()
            )
        }
    }

    /**
     * Cancels the latest loaded version of the order, or the event the screen was opened with if
     * details have not loaded yet.
     */
    fun cancelOrder() {
        cancelHelper.cancelOrder(
            orderDetailsModel.updatedEvent ?: orderDetailsModel.initialEvent,
            false,
            false,
            orderDetailsModel.isAlert()
        )
    }

    fun disableColumnsSync() {
        columnsSyncHelper.disableColumnsSync()
    }

    fun enableColumnsSync() {
        columnsSyncHelper.enableColumnsSync()
    }

    fun getAveragePriceLiveData(): LiveData<AveragePrice> = _averagePriceMutableLiveData

    fun getCancelLiveData(): LiveData<Any> = _closeMutableLiveData

    fun getOrderDetailsLiveData(): LiveData<OrderEventTO> = _orderDetailsMutableLiveData

    fun getOrderDetailsNavigationLiveData(): LiveData<OrderDetailsNavigationCommand> =
        _orderDetailsNavigationLiveData

    fun getOrderFillsLiveData(): LiveData<Any> = _orderFillsMutableLiveData

    fun isAlert(): Boolean = orderDetailsModel.isAlert()

    /**
     * Checks the provider's current size only, whether or not it is up to date.
     */
    fun isFillsProviderEmpty(): Boolean = orderFillsProvider.size() == 0

    fun isOrderFillsProviderUpToDate(): Boolean = orderFillsProvider.isUpToDate()

    fun showOrderGroupDetails() {
        _orderDetailsNavigationLiveData.value = OrderDetailsNavigationCommand.ShowOrderGroupDetailsCommand()
    }

    /**
     * Does nothing when there are no fills, so the last posted average price stays. Example: fills
     * of 100, 50 and 25 give sum 175.0 and the quantity text formatQty(175).
     */
    fun updateAveragePrice() {
        if (orderFillsProvider.size() < 1) {
            return
        }

        val size = orderFillsProvider.size()
        var sum = 0.0
        var event: OrderEventTO? = null
        for (i in 0 until size) {
            event = orderFillsProvider.get(i)
            // The choice between decimal and integer quantity is made for each fill separately.
            sum += if (OrderEventHelper.isDecimalQuantity(event)) {
                LongDecimalWide.toDouble(event.decimalQuantity)
            } else {
                event!!.quantity.toDouble()
            }
        }

        // The price text comes from the last fill read in the loop, using that fill's
        // decimalAvgFillPrice and its first instrument's fractional type.
        val instrumentTO = event!!.instruments[0] as InstrumentTO
        val price =
            "@ " + FormatHelper.formatLongDecimalPrice(event.decimalAvgFillPrice, instrumentTO.fractionalType)

        val formatQty = if (OrderEventHelper.isDecimalQuantity(event)) {
            FormatHelper.formatQty(
                sum,
                LongDecimalWide.getPrecision(event.decimalQuantity)
            )
        } else {
            // toInt drops any fraction, but integer quantities only ever add up to whole numbers.
            FormatHelper.formatQty(sum.toInt())
        }
        _averagePriceMutableLiveData.value = AveragePrice(formatQty, sum, price)
    }

    /**
     * Emits a new Any each time the cancel live object stops being up to date. Because the object
     * is new each time, every signal counts as a fresh value. All other callbacks are ignored, and
     * the listener is attached only while observed.
     */
    inner class CancelLiveData internal constructor() : MutableLiveData<Any>() {

        private val cancelLO = CancelLO.getInstance()

        private val cancelListener =
            object : LiveObjectListener<CancelRequestTO, CancelResponseTO> {
                override fun becomeInactive(liveObject: LiveObject<CancelRequestTO, CancelResponseTO>?) = Unit

                override fun becomeNotUpToDate(liveObject: LiveObject<CancelRequestTO, CancelResponseTO>?) {
                    value = Any()
                }

                override fun becomeUpToDate(liveObject: LiveObject<CancelRequestTO, CancelResponseTO>?) = Unit

                override fun dataChanged(liveObject: LiveObject<CancelRequestTO, CancelResponseTO>?) = Unit
            }

        override fun onActive() {
            cancelLO.addLiveObjectListener(cancelListener)
        }

        override fun onInactive() {
            cancelLO.removeLiveObjectListener(cancelListener)
        }
    }

    /**
     * Emits the order event, first the initial one and then each loaded version that is not null.
     * The loaded group is ignored.
     */
    inner class OrderDetailsModelLiveData : MutableLiveData<OrderEventTO>() {

        private val orderModelListener: OrderDetailsModelListener = object : OrderDetailsModelListener {
            override fun onDataAvailabilityChanged(available: Boolean) = Unit

            override fun onDetailsLoaded(requestedOrder: OrderEventTO?, group: ListTO<*>?) {
                if (requestedOrder != null) {
                    value = requestedOrder
                }
            }
        }

        private val authListener = object : AuthStateChangedListener.Template() {
            // After a login is restored, the request is sent again so the details reload.
            override fun onRestoreLogin() {
                orderDetailsModel.sendRequest(true)
            }
        }

        override fun onActive() {
            // The initial event is shown right away, before the request returns.
            value = orderDetailsModel.initialEvent
            app.authenticationManager.addListener(authListener)
            // The listener is added before sendRequest so that a result delivered during the
            // request still reaches it.
            orderDetailsModel.addListener(orderModelListener)
            orderDetailsModel.sendRequest(true)
        }

        override fun onInactive() {
            orderDetailsModel.unsubscribe()
            app.authenticationManager.removeListener(authListener)
            orderDetailsModel.removeListener(orderModelListener)
        }
    }

    /**
     * Resets to None when no observers remain. A re-attached observer then gets None, so it does
     * not replay the last command.
     */
    inner class OrderDetailsNavigationLiveData : MutableLiveData<OrderDetailsNavigationCommand>() {

        override fun onInactive() {
            value = OrderDetailsNavigationCommand.None
        }
    }

    /**
     * Emits a new Any as a change signal; the fills themselves are read from orderFillsProvider.
     */
    inner class OrderFillsMutableLiveData : MutableLiveData<Any>() {

        private val orderFillsDataListener = object : LiveObjectListenerTemplate() {

            override fun becomeInactive(liveObject: LiveObject<*, *>?) {
                // When the provider goes inactive, the subscription is renewed.
                subscribeOnOrderFills()
            }

            override fun dataChanged(liveObject: LiveObject<*, *>?) {
                value = Any()
                updateAveragePrice()
            }
        }

        override fun onActive() {
            orderFillsProvider.addListener(orderFillsDataListener)
            subscribeOnOrderFills()

            // If the provider is already up to date, no dataChanged may come, so observers are
            // signalled at once.
            if (orderFillsProvider.isUpToDate) {
                value = Any()
            }
        }

        override fun onInactive() {
            orderFillsProvider.removeListener(orderFillsDataListener)
        }
    }
}
