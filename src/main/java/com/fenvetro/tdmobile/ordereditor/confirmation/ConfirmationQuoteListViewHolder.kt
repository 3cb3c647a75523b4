/*
 * Shows quotes for the symbols of a complex order in a synchronized-scroll table, with a header
 * and a refresh row for snapshot mode. start must run first: it builds the column model, adapter
 * and header, then subscribes the confirmation quotes model with this holder as listener. resume
 * reloads columns, and onDestroy releases the column listener, the subscription and the animator.
 * Rows read the quotes model's orderItems through a list container. The model's callbacks update
 * the refresh row and rebind the adapter, and a tap on refresh spins a progress view until the
 * next quotesChanged.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditQuoteColumnsEvent
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader
import com.fenvetro.tdmobile.android.ui.quotes.list.SyncScrollableWatchlistAdapter
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.TrendQuotesModel
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderQuoteItem
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.OrderConfirmationQuotesModel
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent

/**
 * A view-holder for the order confirmation quotes view.
 *
 * The quotes view is represented by a [SyncScrollRecyclerView], as well as a refresh panel.
 *
 * The class is also responsible for managing the quotes list updates.
 */
internal class ConfirmationQuoteListViewHolder (
    private val activity: Activity,
    private val eventBus: UiEventBus,
    private val activityResources: Resources,
    private val view: View,
    private val complexOrderModel: ComplexOrderModel,
    private val trendQuotesModel: TrendQuotesModel,
    private val confirmationQuotesModel: OrderConfirmationQuotesModel
) : OrderConfirmationQuotesModel.Listener {

    companion object {
        const val LOG_TAG = "ConfQuotes"
    }

    /**
     * Assigned in start; reloadColumns, createAdapter and onDestroy all depend on start having
     * run.
     */
    private lateinit var columnModel: QuoteColumnModel
    /**
     * Registered in start and removed in onDestroy; any column change rebuilds the header and
     * re-requests quotes.
     */
    val listener = object : ColumnModel.ColumnModelChangeListener {
        override fun onChanged() {
            reloadColumns()
        }
    }
    private val refreshListener = View.OnClickListener {
        startRefresh()
    }
    /**
     * Records the tap, then publishes the edit-columns event for whoever handles it on the bus.
     */
    private val editColumnsListener = View.OnClickListener {
        DI.appComponent.clickstreamReporter.track(AnalyticsEvent.QUOTES_GEAR_TAP)
        eventBus.publishEvent(EditQuoteColumnsEvent.INSTANCE)
    }
    private val refreshRow = view.findViewById<View>(R.id.refresh_row)
    private val refreshButton = view.findViewById<View>(R.id.refresh_btn)
    private val refreshProgress = view.findViewById<View>(R.id.refresh_progress)
    private val refreshText = view.findViewById<TextView>(R.id.refresh_text)
    /**
     * Configured in setupRefresh to one turn per second, repeating forever; it stops only through
     * cancel in updateRefreshState or onDestroy.
     */
    private val refreshAnimator = ObjectAnimator.ofFloat(refreshProgress, "rotation", 0f, 360f)

    /**
     * Reads orderItems on every call, so size and rows follow the model directly; an item without
     * quote data yields a placeholder built from InstrumentDataTO.EMPTY.
     */
    private val quotesContainer = object : ListContainer<WLQuoteItemData> {
        override fun get(position: Int): WLQuoteItemData {
            val quoteItem = confirmationQuotesModel.orderItems[position] as OrderQuoteItem
            val quoteItemData = quoteItem.quoteItemData
            return quoteItemData ?: WLQuoteItemData(InstrumentDataTO.EMPTY)
        }

        override fun size(): Int {
            return confirmationQuotesModel.orderItems.size
        }
    }

    private fun createAdapter(): SyncScrollableWatchlistAdapter {
        val scrollManager = recyclerView.scrollManager
        return SyncScrollableWatchlistAdapter(
                activity,
                scrollManager,
                columnModel,
                quotesContainer,
                false,
                false
        )
    }

    /**
     * Ends any spin started by startRefresh and restores the button. The row is visible only in
     * snapshot mode, and a timestamp of 0 keeps the previous text.
     */
    private fun updateRefreshState(isSnapshotMode: Boolean, snapshotTimestamp: Long) {
        refreshAnimator.cancel()
        refreshButton.visibility = View.VISIBLE
        refreshProgress.visibility = View.INVISIBLE
        refreshRow.visibility = if (isSnapshotMode) View.VISIBLE else View.GONE
        if (snapshotTimestamp != 0L) {
            val text = activityResources.getString(R.string.order_confirm_delayed_quotes_text_pattern, DateUtils.getFormattedDateTimeSeconds(snapshotTimestamp))
            refreshText.text = text
        }
    }

    /**
     * Looked up on every access; the view at this id must be a ScrollableListHeader or the cast
     * throws.
     */
    private val header: ScrollableListHeader<WLQuoteItemData, ISortableColumn<WLQuoteItemData>>
        get() = view.findViewById<View>(R.id.table_header) as ScrollableListHeader<WLQuoteItemData, ISortableColumn<WLQuoteItemData>>

    private val recyclerView: SyncScrollRecyclerView
        get() = view.findViewById<View>(android.R.id.list) as SyncScrollRecyclerView

    /**
     * Keeps the row hidden until a quotesChanged reports snapshot mode.
     */
    private fun setupRefresh() {
        refreshRow.visibility = View.GONE
        with (refreshAnimator) {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }
        refreshButton.setOnClickListener(refreshListener)
    }

    /**
     * Does nothing until start has set an adapter.
     */
    fun invalidate() {
        val adapter = recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * The spinner keeps running until the model's next quotesChanged calls updateRefreshState.
     */
    private fun startRefresh() {
        Log.d(LOG_TAG, "startRefresh")
        refreshButton.visibility = View.INVISIBLE
        refreshProgress.visibility = View.VISIBLE
        refreshAnimator.start()
        confirmationQuotesModel.sendQuotesRequest()
    }

    /**
     * Reloads the column model first, so the quote request and the header both use the new column
     * selection.
     */
    private fun reloadColumns() {
        columnModel.reload()
        confirmationQuotesModel.sendQuotesRequest()

        val header = header
        header.setColumns(columnModel.getSelectedColumns())

        val adapter = recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Order matters: columnModel must exist before createAdapter and the header setup, and the
     * subscription comes after the table is ready to bind rows.
     */
    fun start() {
        columnModel = QuoteColumnModel(activity)
        columnModel.addListener(listener)

        recyclerView.adapter = createAdapter()

        header.setOnEditClickListener(editColumnsListener)
        val header = header
        recyclerView.scrollManager.addScrollable(header)
        header.setScrollManager(recyclerView.scrollManager)
        header.setHandleTouches(true)
        header.setColumns(columnModel.getSelectedColumns())
        // The title column must implement ISortableColumn, and the view must have a context.
        header.setTitle((columnModel.getTitleColumn() as ISortableColumn<*>).getTitle(view.context!!))
        header.setEditColumnsButtonVisible(false)

        recyclerView.scrollManager.setFirstColumn(columnModel.firstVisibleColumnOffset)

        // Builds the item list from the complex order; this holder then receives the model's
        // callbacks.
        val quotesInSymbols = OrderConfirmationQuotesModel.buildOrderQuoteItemList(view.context, complexOrderModel)
        confirmationQuotesModel.subscribe(quotesInSymbols, columnModel, trendQuotesModel, this)

        setupRefresh()
    }

    /**
     * Each resume re-reads the column selection and requests quotes again.
     */
    fun resume() {
        reloadColumns()
    }

    /**
     * Stops column callbacks and the quote subscription, then cancels any running refresh spin.
     */
    fun onDestroy() {
        columnModel.removeListener(listener)
        confirmationQuotesModel.unsubscribe()
        refreshAnimator.cancel()
    }

    /**
     * The refresh row updates right away. The adapter work is posted to the list's message queue,
     * and snapshot mode is set before notifyDataSetChanged so rebound rows use the new mode.
     */
    override fun quotesChanged(isSnapshotMode: Boolean, snapshotTimestamp: Long) {
        Log.d(LOG_TAG, "quotesChanged isSnapshotMode=$isSnapshotMode timestamp=$snapshotTimestamp")
        updateRefreshState(isSnapshotMode, snapshotTimestamp)
        recyclerView.post {
            recyclerView.requestLayout()
            val adapter = recyclerView.adapter
            if (adapter != null) {
                val watchlistAdapter = adapter as SyncScrollableWatchlistAdapter
                watchlistAdapter.setSnapshotMode(isSnapshotMode)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun quotesNotUpToDate() {
    }

    /**
     * Rebinds every row so the now up-to-date quotes are shown.
     */
    override fun quotesUpToDate() {
        val adapter = recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun trendQuotesChanged() {
        // nothing
    }
}
