/*
 * Shows the details of one order or alert as a dialog, built from the event and the alert and
 * filtered flags carried in the fragment arguments. The fragment watches the view model's live
 * data. Fills updates build the fills table on the first non-empty data and refresh it afterwards,
 * and average-price updates fill the footer. A null order or a cancel signal closes the dialog.
 * Navigation commands become UI bus events, a share chooser or a cancel confirmation. The
 * confirmation result, like column syncing, is only handled between onResume and onPause.
 */
package com.fenvetro.tdmobile.orders.details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.OrderDetailsFragmentBinding
import com.fenvetro.tdmobile.android.databinding.OrderFillsScrollableListBinding
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmDialogFragment
import com.fenvetro.tdmobile.android.ui.orders.details.OrderDetailsButtonsViewHolder
import com.fenvetro.tdmobile.android.ui.orders.details.OrderDetailsViewHolder
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditOrderFillsColumnsEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.HeaderListDividerItemDecoration
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView
import com.fenvetro.tdmobile.model.OrderEventHelper
import com.fenvetro.tdmobile.orders.details.data.OrderDetailsNavigationCommand
import com.fenvetro.tdmobile.orders.details.data.OrderDetailsViewModel
import com.fenvetro.tdmobile.orders.details.data.OrderDetailsViewModelFactory
import com.fenvetro.tdmobile.orders.details.data.model.AveragePrice
import com.fenvetro.tdmobile.share.ShareManager
import com.fenvetro.tdmobile.ui.ScreenResultEvent
import com.fenvetro.tosmobile.api.OrderEventTO
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class OrderDetailsFragment : MvvmDialogFragment<OrderDetailsViewModel>() {
    override fun getDialogLayoutId() = R.layout.order_details_fragment
    /**
     * Built lazily on first access, so the arguments are read then; onCreate has already thrown if
     * they are missing or empty, provided nothing touches the view model earlier.
     */
    override val viewModel: OrderDetailsViewModel by viewModels {
        OrderDetailsViewModelFactory(
            application, ShowOrderDetailsEvent.eventFromBundle(arguments),
            ShowOrderDetailsEvent.isAlertFromBundle(arguments),
            ShowOrderDetailsEvent.isFilteredFromBundle(arguments)
        )
    }

    /**
     * The title follows the alert flag the view model was created with.
     */
    override fun getActionBarTitle(): String =
        if (viewModel.isAlert()) {
            getString(R.string.alert_details)
        } else {
            getString(R.string.order_details)
        }

    override fun getScreenName() = "Order Details"

    private lateinit var colorChangeHolder: ThemeManager.ColorChangeHolder
    private lateinit var detailsHolder: OrderDetailsViewHolder
    private lateinit var buttonsHolder: OrderDetailsButtonsViewHolder

    /**
     * Observers are kept as fields so that setupObservers registers these same instances.
     */
    private val averagePriceObserver = Observer<AveragePrice> { updateAveragePrice(it) }
    private val orderFillObserver = Observer<Any> { updateTable() }
    private val cancelObserver = Observer<Any> { close() }
    private val editTableClickListener = View.OnClickListener {
        uiEventBus.publishEvent(EditOrderFillsColumnsEvent.INSTANCE)
    }
    /**
     * Opening an editor from a fill's popup closes this dialog.
     */
    private val onOpenEditorListener = OrderFillsListPopup
        .OnOpenEditorListener { close() }
    /**
     * Handles the result of the confirmation shown by onCancel, and is only subscribed while the
     * fragment is resumed. It returns true only when OK was pressed and false otherwise.
     */
    private val cancelConfirmListener = UiEventListener<ScreenResultEvent> { event ->
        if (SimpleConfirmationDialog.isOkPressed(event)) {
            viewModel.cancelOrder()
            // The size check guards orderEntryForIndex(0) against an empty model. The shared
            // current order model is reset only when its first entry is a cancel-replace order.
            if (CurrentOrderModelHolder.getCurrentOrderModel().numberOfOrders > 0
                && CurrentOrderModelHolder.getCurrentOrderModel()
                    .orderEntryForIndex(0).isCancelReplaceOrder
            ) {
                CurrentOrderModelHolder.getCurrentOrderModel().reset()
            }
            return@UiEventListener true
        }
        false
    }

    /**
     * A null order from the details live data means there is nothing left to show, so the dialog
     * closes.
     */
    private val orderDetailsModelObserver = Observer<OrderEventTO?> { onDataUpdated(it) }

    private var orderDetailsFragmentBinding: OrderDetailsFragmentBinding? = null
    /**
     * Stays null until the first non-empty fills arrive and initOrderFillsTableView inflates the
     * table.
     */
    private var orderFillsListBinding: OrderFillsScrollableListBinding? = null

    /**
     * A non-null adapter also marks the fills table as built; isOrderFillsTableInitialized checks
     * exactly this.
     */
    private var adapter: ScrollableRowRecyclerAdapter<*, *>? = null

    /**
     * Each command maps to one handler, and None does nothing.
     */
    private val navigationObserver = Observer<OrderDetailsNavigationCommand> { command ->
        when (command) {
            is OrderDetailsNavigationCommand.ShowOptionsDetailsCommand -> {
                onShowOptionDetails(command.order)
            }
            is OrderDetailsNavigationCommand.ShowDetailsCommand -> {
                onShowDetails(command.order)
            }
            is OrderDetailsNavigationCommand.CancelCommand -> {
                onCancel(command.order)
            }
            is OrderDetailsNavigationCommand.ReplaceCommand -> {
                onReplace(command.order)
            }
            is OrderDetailsNavigationCommand.OppositeCommand -> {
                onOpposite(command.order)
            }
            is OrderDetailsNavigationCommand.ShareCommand -> {
                onShare(command.order)
            }
            is OrderDetailsNavigationCommand.SimilarCommand -> {
                onSimilar(command.order, command.alert)
            }
            is OrderDetailsNavigationCommand.ShowOrderGroupDetailsCommand -> {
                onShowOrderGroupDetails()
            }
            // nothing to do
            is OrderDetailsNavigationCommand.None -> Unit
        }
    }

    private fun onShowOptionDetails(order: OrderEventTO) {
        uiEventBus.publishEvent(viewModel.orderDetailsEventFactory.buildShowOptionsDetailsEvent(order))
    }

    private fun onShowOrderGroupDetails() {
        uiEventBus.publishEvent(ShowOrderGroupDetailsEvent.newGroupDetailsEvent(activity, arguments))
    }

    private fun onSimilar(event: OrderEventTO, alert: Boolean) {
        uiEventBus.publishEvent(viewModel.orderDetailsEventFactory.buildSimilarEvent(event, alert))
    }

    private fun onShare(order: OrderEventTO) {
        ShareManager.showShareOrderChooser(requireActivity(), order)
    }

    private fun onOpposite(event: OrderEventTO) {
        uiEventBus.publishEvent(viewModel.orderDetailsEventFactory.buildOppositeEvent(event))
    }

    private fun onReplace(event: OrderEventTO) {
        uiEventBus.publishEvent(viewModel.orderDetailsEventFactory.buildReplaceEvent(event))
    }

    /**
     * Only shows the yes/no dialog. The actual cancel happens later in cancelConfirmListener when
     * an OK result arrives on the bus.
     */
    private fun onCancel(order: OrderEventTO) {
        SimpleConfirmationDialog.showDialog(
            context,
            getString(R.string.confirmation),
            buildConfirmationMessage(order), getString(R.string.no),
            getString(R.string.yes)
        )
    }

    private fun onShowDetails(event: OrderEventTO) {
        uiEventBus.publishEvent(viewModel.orderDetailsEventFactory.buildShowDetailsEvent(event))
    }

    private fun onDataUpdated(orderEventTO: OrderEventTO?) {
        if (orderEventTO == null) {
            close()
        }
    }

    /**
     * An alert message shows legs and market conditions. An order message shows legs, quantity and
     * the order description.
     */
    private fun buildConfirmationMessage(order: OrderEventTO): String {
        return if (viewModel.isAlert()) {
            buildAlertMessage(order)
        } else buildOrderMessage(order)
    }

    private fun buildOrderMessage(order: OrderEventTO): String {
        return getString(
            R.string.order_cancel_confirm_pattern, order.legsDescriptionDisplay,
            OrderUtils.getFormattedQuantityDescription(order), OrderEventHelper.getOrderDescription(order)
        )
    }

    private fun buildAlertMessage(order: OrderEventTO): String {
        return getString(
            R.string.alert_cancel_confirm_pattern, order.legsDescriptionDisplay,
            order.marketConditions
        )
    }

    /**
     * Returns null and changes nothing when the view is not bound. The quantity colour comes from
     * colorChangeHolder, which onCreate set up, based on the quantity value.
     */
    private fun updateAveragePrice(averagePrice: AveragePrice): OrderDetailsFragmentBinding? {
        return orderDetailsFragmentBinding?.also { binding ->
            binding.quantity.text = averagePrice.fillsQuantity
            binding.quantity.setTextColor(colorChangeHolder.getColor(averagePrice.quantity))
            binding.price.text = averagePrice.price
        }
    }

    /**
     * Pushes the selected columns to the header only when reload() returns true. The header is
     * skipped while the table binding is still null.
     */
    private fun updateOrderFillsColumns() {
        val viewModel = viewModel
        if (viewModel.orderFillsColumnModel.reload()) {
            orderFillsListBinding?.orderFillsListHeader?.scrollHeader
                ?.setColumns(viewModel.orderFillsColumnModel.selectedColumns)
        }
    }

    /**
     * The first call builds the table. Later calls recompute the average price and refresh the
     * adapter.
     */
    private fun updateTable() {
        if (isOrderFillsTableInitialized()) {
            viewModel.updateAveragePrice()
            adapter?.onUpdate()
        } else {
            initOrderFillsTableView()
        }
    }

    private fun initOrderFillsTableView() {
        // With zero fills no table is built and adapter stays null, so the next fills update tries
        // again.
        if (viewModel.orderFillsProvider.size() == 0) return

        // Returns before inflating if the view is no longer bound.
        val bind = orderDetailsFragmentBinding ?: return

        // Inflated with attachToRoot false; showFillsTableAnimated adds the root to listContainer
        // afterwards.
        orderFillsListBinding = OrderFillsScrollableListBinding.inflate(
            LayoutInflater
                .from(context), bind.listContainer, false
        )

        // The table binding is non-null from here on; updateOrderFillsColumns skips the header
        // until this table exists, and the header then takes the current columns when built.
        val bindTarget = orderFillsListBinding!!

        // The first visible column is set before the header and the adapter start sharing this
        // scroll manager.
        bindTarget.syncScrollRecyclerView.scrollManager
            .setFirstColumn(viewModel.orderFillsColumnModel.firstVisibleColumnOffset)
        initTableHeader(bindTarget)
        // The adapter gets the same scroll manager as the header, so rows and header scroll
        // horizontally together.
        adapter = OrderFillsAdapter(
            bindTarget.syncScrollRecyclerView.scrollManager,
            viewModel.orderFillsColumnModel, viewModel.orderFillsProvider,
            viewModel.filterModel, onOpenEditorListener
        )

        bindTarget.syncScrollRecyclerView.setAdapter(adapter)
        // Must run after adapter is assigned, because the decoration receives the adapter cast to
        // StickyRecyclerHeadersAdapter.
        addDividers(bindTarget.syncScrollRecyclerView)

        val view = bindTarget.root
        showFillsTableAnimated(view)

        // A freshly built table gets the same average-price and adapter refresh that later updates
        // get.
        viewModel.updateAveragePrice()
        adapter!!.onUpdate()
    }

    /**
     * Sets up the header's columns, centred title and edit button, which publishes
     * EditOrderFillsColumnsEvent. The header is registered as a scrollable of the shared scroll
     * manager so it stays in step with the rows.
     */
    private fun initTableHeader(orderFillsListBinding: OrderFillsScrollableListBinding) {
        val scrollHeader = orderFillsListBinding.orderFillsListHeader.scrollHeader
        scrollHeader.setColumns(viewModel.orderFillsColumnModel.selectedColumns)
        scrollHeader.setTitle(viewModel.orderFillsColumnModel.titleColumn
            .getTitle(scrollHeader.context))
        scrollHeader.setTitleGravity(Gravity.CENTER)
        scrollHeader.setScrollManager(orderFillsListBinding.syncScrollRecyclerView.scrollManager)
        scrollHeader.setOnEditClickListener(editTableClickListener)
        scrollHeader.setHandleTouches(true)
        orderFillsListBinding.syncScrollRecyclerView.scrollManager.addScrollable(scrollHeader)
    }

    private fun addDividers(view: SyncScrollRecyclerView) {
        // The divider uses a themed left-padded drawable and a height of 1. It consults the
        // adapter as a sticky-headers adapter.
        view.addItemDecoration(
            HeaderListDividerItemDecoration(
                activity,
                ThemeManager.getRes(activity, R.attr.dividerSecondaryLeftPadded),
                1, adapter as StickyRecyclerHeadersAdapter<*>?
            )
        )
    }

    private fun isOrderFillsTableInitialized(): Boolean {
        return adapter != null
    }

    /**
     * Makes the table visible and animates its alpha to 1 over the platform's long animation time.
     * The average-price footer and the divider get the same treatment.
     */
    private fun showFillsTableAnimated(tableView: View) {
        tableView.visibility = View.VISIBLE
        val duration = resources.getInteger(android.R.integer.config_longAnimTime)
        tableView.animate().setDuration(duration.toLong()).alpha(1f)

        orderDetailsFragmentBinding?.let { binding ->
            binding.avgPriceFooter.visibility = View.VISIBLE
            binding.divider.root.visibility = View.VISIBLE
                // The table only enters the layout here, and only if the fragment binding still
                // exists.
                binding.listContainer.addView(tableView)
            binding.avgPriceFooter.animate().setDuration(duration.toLong()).alpha(1f)

            binding.divider.root.animate().setDuration(duration.toLong()).alpha(1f)
        }
    }

    /**
     * Does nothing unless the fragment is shown as a dialog.
     */
    override fun close() {
        if (isShownAsDialog) {
            dismiss()
        }
    }

    /**
     * The view holders are created from the same binding and view model, so details and buttons
     * react to the same data.
     */
    override fun initializeUi(view: View) {
        orderDetailsFragmentBinding = OrderDetailsFragmentBinding.bind(view)
        orderDetailsFragmentBinding?.let {
            detailsHolder = OrderDetailsViewHolder(it, this, viewModel)
            buttonsHolder = OrderDetailsButtonsViewHolder(it, this, viewModel)
        }
    }

    /**
     * Empty or absent arguments are rejected, because the view model factory needs the event
     * stored in them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null || requireArguments().isEmpty) {
            throw IllegalArgumentException("Missed arguments")
        }
        // Created here so that it exists before any average-price update reaches
        // updateAveragePrice.
        colorChangeHolder = ThemeManager.getColorChangeHolder(context)
    }

    /**
     * Stops column syncing and the confirmation listener, so a dialog result is not acted on while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.disableColumnsSync()
        uiEventBus.unsubscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener)
    }

    /**
     * Resubscribes first, so a confirmation result delivered after resuming is handled.
     */
    override fun onResume() {
        super.onResume()
        uiEventBus.subscribe(UiEventType.FRAGMENT_RESULT, cancelConfirmListener)
        viewModel.enableColumnsSync()
        // Picks up column changes made while paused, for example in the column editor opened from
        // the header.
        updateOrderFillsColumns()
        // The table is refreshed only when the view model reports the fills provider as up to
        // date.
        if (viewModel.isOrderFillsProviderUpToDate()) {
            updateTable()
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed with the view rather than
     * with the fragment.
     */
    override fun setupObservers() {
        val viewModel = this.viewModel
        with(viewModel) {
            getOrderFillsLiveData().observe(viewLifecycleOwner, orderFillObserver)
            getOrderDetailsLiveData().observe(viewLifecycleOwner, orderDetailsModelObserver)
            getAveragePriceLiveData().observe(viewLifecycleOwner, averagePriceObserver)
            getCancelLiveData().observe(viewLifecycleOwner, cancelObserver)
            getOrderDetailsNavigationLiveData().observe(viewLifecycleOwner, navigationObserver)
        }
    }
}
