/*
 * Keeps a list of quote rows for an order confirmation screen in step with a quotes-and-charts
 * live object. subscribe stores the rows, column model, trend model and listener, registers for
 * live-object callbacks and sends a snapshot request for the rows' symbols. Each update rebuilds
 * rows from the returned instrument data, feeds them into the trend model and reports to the
 * listener. unsubscribe detaches and clears all of that state, so requests must come between the
 * two calls. The companion builds the initial rows from a complex order.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation.quotes

import android.content.Context
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.TrendQuotesModel
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.model.ordereditor.OrderQuoteItem
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tdmobile.utils.TimeUtils
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.OrderLegResponseTO
import com.fenvetro.tosmobile.api.OrderSideTO
import com.fenvetro.tosmobile.api.QuoteSymbolTO
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO
import com.fenvetro.tosmobile.model.QuotesChartsLO
import com.fenratia.thinkorswim.Log

class OrderConfirmationQuotesModel(
    private val context: Context,
    private val timeUtils: TimeUtils
) : LiveObjectListener<QuotesChartsRequestTO, QuotesChartsResponseTO> {

    /**
     * Callbacks fire only for the live object held in quotesLO; quotesChanged carries the
     * response's snapshot flag and snapshot time.
     */
    interface Listener {
        fun trendQuotesChanged()
        fun quotesChanged(isSnapshotMode: Boolean, snapshotTimestamp: Long)
        fun quotesUpToDate()
        fun quotesNotUpToDate()
    }

    private var listener: Listener? = null
    private var trendQuotesModel: TrendQuotesModel? = null
    private var columnModel: QuoteColumnModel? = null
    val orderItems = mutableListOf<OrderQuoteItem>()

    private val quotesLO: QuotesChartsLO = QuotesChartsLO.getInstance("orderEntryQuotes_confirmation")

    /**
     * Uses the symbol count and falls back to the number of instrument entries when there are no
     * symbols; e.g. 0 symbols and 3 instrument entries gives 3.
     */
    private fun getQuoteCount(): Int =
        if (quotesLO.quotesNCharts.symbols.isEmpty()) quotesLO.quotesNCharts.instrumentsData.size
        else quotesLO.quotesNCharts.symbols.size

    /**
     * Feeds each instrument entry of the current response into the trend model, then tells the
     * listener; with no trend model only the listener call happens.
     */
    private fun notifyTrendQuotes() {
        for (i in 0 until getQuoteCount()) {
            trendQuotesModel?.updateWithData(quotesLO.quotesNCharts.getInstrumentDataAt(i))
        }
        listener?.trendQuotesChanged()
    }

    /**
     * Builds a row per instrument entry, replacing the row with the same subscription symbol or
     * appending a new one, then drops rows whose symbol is absent. For rows [A,B] and data [B,C],
     * B is replaced, C appended and A removed, giving [B,C]; the size stays 2, so no new request
     * is sent. Trend data is attached only outside snapshot mode.
     */
    internal fun applyUpdate(
        quotesNCharts: QuotesChartsResponseTO,
        instrumentDataList: List<InstrumentDataTO> = quotesNCharts.getInstrumentsData()
    ) {
        val oldSize = orderItems.size
        notifyTrendQuotes()

        for ((index, instrumentData) in instrumentDataList.withIndex()) {
            val orderQuoteItem = OrderQuoteItem(instrumentData.instrument.symbol)
            orderQuoteItem.setQuoteItemData(
                WLQuoteItemData.data(
                    quotesNCharts,
                    index,
                    if (quotesNCharts.isSnapshotMode) null else trendQuotesModel
                ),
                instrumentData
            )

            val existingIndex = orderItems.indexOfFirst {
                it.subscriptionSymbol == instrumentData.instrument.symbol
            }

            if (existingIndex != -1) {
                orderItems[existingIndex] = orderQuoteItem
            } else {
                orderItems.add(orderQuoteItem)
            }
        }

        // remove data which is not present in instrumentDataList
        orderItems.removeAll { orderQuoteItem ->
            instrumentDataList.none { it.instrument.symbol == orderQuoteItem.subscriptionSymbol }
        }

        // A size change means the symbol set grew or shrank, so the request is resent for the new
        // rows.
        if (oldSize != orderItems.size) {
            requestQuotes(orderItems, columnModel)
        }
    }

    override fun dataChanged(liveObject: LiveObject<QuotesChartsRequestTO, QuotesChartsResponseTO>) {
        if (liveObject === quotesLO) {
            val quotesNCharts = quotesLO.quotesNCharts
            // Error responses are dropped without telling the listener.
            if (quotesNCharts.hasError()) return

            applyUpdate(quotesNCharts)
            listener?.quotesChanged(quotesNCharts.isSnapshotMode, quotesNCharts.snapshotTime)
        }
    }

    override fun becomeUpToDate(liveObject: LiveObject<QuotesChartsRequestTO, QuotesChartsResponseTO>) {
        if (liveObject === quotesLO) {
            val quotesNCharts = quotesLO.quotesNCharts
            // The listener hears that quotes are up to date even when the response carries an
            // error.
            if (!quotesNCharts.hasError()) applyUpdate(quotesNCharts)

            listener?.quotesUpToDate()
        }
    }

    override fun becomeNotUpToDate(liveObject: LiveObject<QuotesChartsRequestTO, QuotesChartsResponseTO>) {
        if (liveObject === quotesLO) {
            listener?.quotesNotUpToDate()
        }
    }

    override fun becomeInactive(liveObject: LiveObject<QuotesChartsRequestTO, QuotesChartsResponseTO>) {}

    fun sendQuotesRequest() {
        requestQuotes(orderItems, columnModel)
    }

    internal fun requestQuotes(
        orderItems: List<OrderQuoteItem>,
        quoteColumnModel: QuoteColumnModel?
    ) {
        val orderQuotesChartsRequest = quotesLO.constructQuotesChartsRequest()
        val quoteSymbolTOListTO = ListTO(orderItems.map { QuoteSymbolTO(it.subscriptionSymbol, "", "") })

        val columnsRequestBuilder = ColumnsRequestBuilder()
        // Throws if no column model is set, so this must run after subscribe and before
        // unsubscribe.
        quoteColumnModel!!.configureRequest(columnsRequestBuilder)
        columnsRequestBuilder.applyToRequest(context, orderQuotesChartsRequest)
        orderQuotesChartsRequest.maxQuotes = orderItems.size
        orderQuotesChartsRequest.symbols = quoteSymbolTOListTO
        orderQuotesChartsRequest.accountCode = AccountsModel.getInstance().selectedAccount()
        orderQuotesChartsRequest.isSnapshotMode = true

        Log.d("ConfQuotes", "sendQuotesRequest")
        quotesLO.requestChange(orderQuotesChartsRequest, true)

        // If the live object already holds current data, it is applied at once instead of waiting
        // for a callback.
        if (quotesLO.isUpToDate) {
            dataChanged(quotesLO)
        }
    }

    fun subscribe(
        orderItems: List<OrderQuoteItem>,
        columnModel: QuoteColumnModel,
        trendQuotesModel: TrendQuotesModel,
        listener: Listener
    ) {
        // The fields are set before the request because requestQuotes may call dataChanged
        // synchronously, which reads the listener and the trend model.
        this.trendQuotesModel = trendQuotesModel
        this.columnModel = columnModel
        this.listener = listener
        this.orderItems.clear()
        this.orderItems.addAll(orderItems)

        quotesLO.addLiveObjectListener(this)
        requestQuotes(orderItems, columnModel)
        notifyTrendQuotes()
    }

    fun unsubscribe() {
        quotesLO.removeLiveObjectListener(this)
        listener = null
        orderItems.clear()
        trendQuotesModel = null
        columnModel = null
    }

    companion object {

        fun buildOrderQuoteItemList(context: Context, complexOrderModel: ComplexOrderModel): List<OrderQuoteItem> {
            val isAdvancedOrder = complexOrderModel.isAdvancedOrder()
            val orderQuoteItems = mutableListOf<OrderQuoteItem>()
            // An order with no entries yields an empty list.
            val orderEntryModel = complexOrderModel.firstOrderEntry() ?: return emptyList()

            // For simple non-stock orders, the underlying and spread rows come first. One row per
            // leg follows when there are several legs or when the sole leg's symbol differs from
            // the spread symbol; e.g. one leg whose symbol equals the spread symbol yields only
            // the two rows.
            if (!isAdvancedOrder && !orderEntryModel.isStockTemplate) {
                orderQuoteItems.addAll(
                    orderEntryModel.buildLegItems(context, isAdvancedOrder)
                )

                val maxQuotesCount = orderEntryModel.numberOfLegs
                val hasUniqueSymbols = maxQuotesCount > 1
                val hasOnlySpreadSymbol = maxQuotesCount > 0 && orderEntryModel.spreadSymbol != orderEntryModel.getLeg(0).symbol

                if (hasUniqueSymbols || hasOnlySpreadSymbol) {
                    for (i in 0 until maxQuotesCount) {
                        orderQuoteItems.add(context.createQuoteItem(orderEntryModel, orderEntryModel.getLeg(i)))
                    }
                }
            } else {
                // For advanced or stock orders, each order adds rows only the first time its
                // display underlying symbol is seen, so two orders on the same underlying give one
                // set of rows.
                val orderSize = complexOrderModel.numberOfOrders
                val uniqueSymbols = mutableSetOf<String>()
                for (i in 0 until orderSize) {
                    val entryModel = complexOrderModel.orderEntryForIndex(i)
                    val displayUnderlyingSymbol = entryModel.displayUnderlyingSymbol
                    if (!uniqueSymbols.contains(displayUnderlyingSymbol)) {
                        uniqueSymbols.add(displayUnderlyingSymbol)

                        val quoteItems = entryModel.buildLegItems(context, isAdvancedOrder)
                        orderQuoteItems.addAll(quoteItems)
                    }
                }
            }

            return orderQuoteItems
        }

        private fun Context.createQuoteItem(
            orderEntryModel: OrderEntryModel,
            legTO: OrderLegResponseTO,
            symbol: String = legTO.symbol
        ): OrderQuoteItem {
            val quoteItem = OrderQuoteItem(symbol)
            quoteItem.subscriptionSymbol = symbol
            // Row quantity is the order quantity times the leg multiplier, e.g. 3 times 2 gives 6.
            quoteItem.qty = orderEntryModel.qty * legTO.multiplier
            quoteItem.valid = legTO.isSpreadValid

            // The selected action decides the one-letter open or close marker; with no actions the
            // marker is null.
            if (legTO.actions.list.isNotEmpty()) {
                val positionEffectOneLetter = getString(
                    if ((legTO.actions.list[legTO.actions.selection] as OrderSideTO).isOpen)
                        R.string.position_effect_open_one_letter
                    else
                        R.string.position_effect_close_one_letter
                )
                quoteItem.positionEffect = positionEffectOneLetter
            } else quoteItem.positionEffect = null
            return quoteItem
        }

        /**
         * Stock templates yield the first leg, and advanced orders yield the first leg shown under
         * the display underlying symbol. All other orders yield two placeholder legs that carry
         * only the underlying and spread symbols.
         */
        private fun OrderEntryModel.buildLegItems(context: Context, isAdvancedOrder: Boolean): List<OrderQuoteItem> =
            if (isStockTemplate) {
                buildList { add(context.createQuoteItem(this@buildLegItems, getLeg(0))) }
            } else if (isAdvancedOrder) {
                buildList {
                    add(context.createQuoteItem(this@buildLegItems, getLeg(0), displayUnderlyingSymbol))
                }
            } else {
                listOf(
                    OrderLegResponseTO().apply { symbol = this@buildLegItems.underlyingSymbol },
                    OrderLegResponseTO().apply { symbol = this@buildLegItems.spreadSymbol }
                ).map {
                    context.createQuoteItem(this@buildLegItems, it)
                }
            }

        private fun ComplexOrderModel.firstOrderEntry(): OrderEntryModel? =
            if (numberOfOrders > 0) orderEntryForIndex(0) else null
    }
}
