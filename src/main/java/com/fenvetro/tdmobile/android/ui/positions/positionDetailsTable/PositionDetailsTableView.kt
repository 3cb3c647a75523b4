/*
 * Shows one position's details as a sortable, horizontally scrolling tree table, backed by a
 * position-column, open-trade or tax-lot model. bind registers observers on the view model's
 * LiveData and on the lifecycle owner. Data arriving from positionTableData or taxLotTableData
 * picks a column model and calls setupTable, which builds a new adapter, header, nodes provider
 * and PositionsHandler, then swaps them into the fields. The owner's onResume and onPause drive
 * resume and pause, which toggle isStarted, column syncing, the footer check listener and the
 * handler. Adapter refreshes go through LockableUpdatesHelper, so the recycler can hold them back
 * while it is locked.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.PositionDetailsTableViewBinding
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.BottomSheetSelectorDialog
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.BottomSheetSelectorDialogArgs
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorItem
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.positions.allOrders.AllOrdersPositionsBottomSheetFragment
import com.fenvetro.tdmobile.android.ui.positions.allOrders.ShowAllOrdersPositionsEvent
import com.fenvetro.tdmobile.android.ui.positions.combined.BaseCombinedPositionsHandler
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel.NavigationEvent
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel.PositionTableUiData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel.TaxLotTableUiData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.OpenTradeColumnModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.TaxLotColumnModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders.ViewAllViewHolder
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.PositionViewDecorator
import com.fenvetro.tdmobile.android.ui.positions.recycler.ActionFooterController
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder
import com.fenvetro.tdmobile.android.ui.positions.recycler.PositionsTreeComparator
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.utils.livedata.EventObserver

/**
 * Holds one table configuration at a time in the nullable fields below. setupTable replaces them
 * as a group, and refreshHeader, resume and pause read them. The view needs real attrs because
 * init reads the PositionDetailsTableView styleable from them.
 */
@StabilityInferred(parameters = 0)
class PositionDetailsTableView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * FrameLayout during construction; it is declared before init so the init block can reach the
     * views.
     */
    private val binding: PositionDetailsTableViewBinding = inflateBinding()

    /**
     * Set by bind; unbind nulls viewModel, checkedPositionsViewModel and lifecycleOwner, and every
     * later use goes through a null check, so callbacks that arrive after unbind return early.
     */
    private var viewModel: PositionDetailsTableViewModel? = null
    private var checkedPositionsViewModel: CheckedPositionsViewModel? = null
    private var fragmentManager: FragmentManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private val resourceProvider = ResourceProviderImpl(context)

    /**
     * Maps the owner's onResume and onPause onto resume and pause, so the table runs only while
     * the host is resumed.
     */
    private val lifecycleObserver = createLifecycleObserver()

    /**
     * Observers are built once and kept in fields so unbind can remove exactly the instances that
     * bind passed to observe.
     */
    private val positionTableObserver = createPositionTableObserver()
    private val taxLotTableObserver = createTaxLotTableObserver()
    private val tableNameObserver = createTableNameObserver()
    private val tableTypeSelectorObserver = createTableTypeSelectorObserver()
    private val navigationEventObserver = createNavigationEventObserver()
    private val accountNameObserver = createAccountNameObserver()
    private val reloadColumnsObserver = createReloadColumnsObserver()
    private val isEmptyObserver = createIsEmptyObserver()

    /**
     * Callback object handed to every PositionsHandler; new positions trigger a refresh through
     * lockableUpdates rather than touching the adapter directly.
     */
    private val positionsView = createPositionsView()
    /**
     * These fields, together with sourceType and actionFooterController, describe the current
     * table and are assigned together at the end of setupTable; a null sourceType means no table
     * has been built yet.
     */
    private var columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>? = null // Current column model
    private var header: SortableScrollableListHeader<PositionItemWrapper, PositionSortableColumnDecorator>? = null // Current header
    private var treeViewAdapter: TreeViewAdapter? = null // Currently used Adapter
    private var positionsHandler: PositionsHandler? = null // Current handler for table
    private var treeNodesProvider: TreeNodesProvider? = null // Current nodes provider for table
    private var actionFooterController: ActionFooterController? = null
    private var sourceType: PositionDataSourceType? = null

    // current states of this view
    private var isStarted = false

    // Attrs. Parsed from xml
    private var isExpanded: Boolean = false
    /**
     * When false, OpenTradeTreeNodesProvider is built non-expandable; the tax lot provider does
     * not receive this value.
     */
    private var isExpandable: Boolean = false
    /**
     * Defaults to Int.MAX_VALUE when the attribute is missing; only OpenTradeTreeNodesProvider
     * receives it.
     */
    private var maxChildItemCount: Int = 0
    private var isTableTypeSelectorEnabled: Boolean = false

    /**
     * Serves as the column model for POSITION_ITEM tables and is the model ColumnsSyncHelper keeps
     * in sync between resume and pause.
     */
    private val columnWrapModel = PositionColumnWrapModel(context)
    private val columnsSyncHelper = ColumnsSyncHelper(columnWrapModel)

    private val sortClickListener = createSortClickListener()

    /**
     * Runs refreshAdapter when an update is allowed; setupTable installs it as the recycler's
     * updates locker, and unbind cancels anything still pending.
     */
    private val lockableUpdates = LockableUpdatesHelper(::refreshAdapter)

    init {
        // Clicks reach the view model only while it is bound; before bind or after unbind they do
        // nothing.
        binding.tableHeader.tableTypeButton.setOnClickListener { viewModel?.onTableTypeClicked() }
        context.obtainStyledAttributes(attrs, R.styleable.PositionDetailsTableView).apply {
            maxChildItemCount =
                getInt(R.styleable.PositionDetailsTableView_maxChildItemCount, Int.MAX_VALUE)
            isExpanded = getBoolean(R.styleable.PositionDetailsTableView_isExpanded, false)
            isExpandable = getBoolean(R.styleable.PositionDetailsTableView_isExpandable, true)
            isTableTypeSelectorEnabled = getBoolean(
                R.styleable.PositionDetailsTableView_isTableTypeSelectorEnabled,
                true
            )
            val isFullDividersEnabled =
                getBoolean(R.styleable.PositionDetailsTableView_isFullDividersEnabled, false)

            // Registers the column header with the recycler's scroll manager, so header columns
            // scroll horizontally in step with the rows.
            binding.positionsRecyclerView.scrollManager.addScrollable(binding.positionsHeader)
            binding.tableHeader.tableTypeButton.isVisible = isTableTypeSelectorEnabled
            // With full dividers, every row gets a divider; otherwise PositionViewDecorator draws
            // them and the header divider is inset by standard_margin.
            if (isFullDividersEnabled) {
                binding.positionsRecyclerView.addItemDecoration(createDividerItemDecoration())
            } else {
                binding.positionsRecyclerView.addItemDecoration(PositionViewDecorator(context))
                binding.headerDivider.layoutParams.apply {
                    this as MarginLayoutParams
                    marginStart = resources.getDimensionPixelSize(R.dimen.standard_margin)
                }
            }
            // Recycled last, because the TypedArray getters above cannot be used after recycle.
            recycle()
        }
    }

    /**
     * Must run before any data can reach the table. Observers fire only while the owner is at
     * least started, and LiveData that already holds a value delivers it when it becomes active,
     * which can call setupTable right away.
     */
    fun bind(
        viewModel: PositionDetailsTableViewModel,
        checkedPositionsViewModel: CheckedPositionsViewModel,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) {
        this.viewModel = viewModel
        this.checkedPositionsViewModel = checkedPositionsViewModel
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner

        viewModel.positionTableData.observe(this.lifecycleOwner!!, positionTableObserver)
        viewModel.taxLotTableData.observe(this.lifecycleOwner!!, taxLotTableObserver)
        viewModel.tableName.observe(this.lifecycleOwner!!, tableNameObserver)
        viewModel.showTableTypeSelector.observe(this.lifecycleOwner!!, tableTypeSelectorObserver)
        viewModel.navigationEvents.observe(this.lifecycleOwner!!, navigationEventObserver)
        viewModel.accountName.observe(this.lifecycleOwner!!, accountNameObserver)
        viewModel.reloadColumnsEvent.observe(this.lifecycleOwner!!, reloadColumnsObserver)
        viewModel.isEmpty.observe(this.lifecycleOwner!!, isEmptyObserver)
        // Added after the data observers, so resume and pause follow the owner's onResume and
        // onPause from now on.
        this.lifecycleOwner!!.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Removes the same observer instances registered in bind and drops pending locked refreshes;
     * the handler itself is left as it is.
     */
    fun unbind() {
        viewModel?.also {
            it.positionTableData.removeObserver(positionTableObserver)
            it.taxLotTableData.removeObserver(taxLotTableObserver)
            it.tableName.removeObserver(tableNameObserver)
            it.showTableTypeSelector.removeObserver(tableTypeSelectorObserver)
            it.navigationEvents.removeObserver(navigationEventObserver)
            it.accountName.removeObserver(accountNameObserver)
            it.reloadColumnsEvent.removeObserver(reloadColumnsObserver)
            it.isEmpty.removeObserver(isEmptyObserver)
        }
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lockableUpdates.cancelUpdates()
        viewModel = null
        checkedPositionsViewModel = null
        lifecycleOwner = null
    }

    /**
     * Does nothing until setupTable has created an adapter.
     */
    fun updateAdapter() {
        treeViewAdapter?.onUpdate()
    }

    /**
     * Reapplies the current model's comparator and columns; does nothing before the first table is
     * built.
     */
    fun refreshPositionsHeader() {
        columnModel?.let(::refreshHeader)
    }

    /**
     * Anonymous DefaultLifecycleObserver; only the resume and pause callbacks are overridden.
     */
    private fun createLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            resume()
        }

        override fun onPause(owner: LifecycleOwner) {
            pause()
        }
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#positionTableData] LiveData.
     */
    private fun createPositionTableObserver() = Observer<PositionTableUiData> {
        onPositionTableData(it)
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#taxLotTableData] LiveData.
     */
    private fun createTaxLotTableObserver() = Observer<TaxLotTableUiData> {
        onTaxLotTableData(it)
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#tableName] LiveData.
     */
    private fun createTableNameObserver() = Observer<String> {
        setTableName(it)
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#showTableTypeSelector] LiveEvent.
     */
    private fun createTableTypeSelectorObserver() = EventObserver<PositionDataSourceType> {
        showTableTypeSelector(it)
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#navigationEvents] LiveEvent.
     */
    private fun createNavigationEventObserver() = EventObserver<NavigationEvent> {
        handleNavigationEvent(it)
    }

    /**
     * Create observer for [PositionDetailsTableViewModel#accountName] LiveData
     */
    private fun createAccountNameObserver() = Observer<String> {
        setAccountName(it)
    }

    /**
     * Ignored until a table exists; otherwise the model reloads its columns and refreshHeader
     * pushes the resulting comparator and columns to the adapter and header.
     */
    private fun createReloadColumnsObserver() = EventObserver<Unit> {
        val model = columnModel ?: return@EventObserver
        model.reload()
        refreshHeader(model)
    }

    /**
     * Create state observer for [PositionDetailsTableViewModel#isEmpty()] LiveData
     */
    private fun createIsEmptyObserver() = Observer<Boolean> {
        setContentHidden(it)
    }

    /**
     * Create divider decoration that draws a divider for every item
     */
    private fun createDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Draws the theme's listDivider drawable, and hasDivider returns true for every child, so
        // each row gets one.
        val drawer = DividerItemDecoration.VerticalDividerDrawer(
            UiUtils.getAttrDrawable(context, R.attr.listDivider),
            0
        )
        return object : DividerItemDecoration(drawer) {

            override fun hasDivider(parent: RecyclerView?, child: View?): Boolean {
                return true
            }
        }
    }

    /**
     * Create sort click listener for header
     */
    private fun createSortClickListener() =
        OnColumnSortClickListener<PositionSortableColumnDecorator> { column, isAscending ->
            onSortChanged(column, isAscending)
        }

    /**
     * Create view for handlers getting data from VM
     */
    private fun createPositionsView() = object : BaseCombinedPositionsHandler.PositionsView {
        // Progress is not shown here, so hiding it is a no-op.
        override fun hideViewProgress() {}

        override fun onPositionsAvailable() {
            // Goes through lockableUpdates, so a refresh requested while the recycler is locked is
            // held back rather than applied mid-scroll.
            lockableUpdates.update()
        }
    }

    /**
     * Rebuild the table when the source type of the position table data changes
     */
    private fun onPositionTableData(tableData: PositionTableUiData) {
        // Needs a bound checkedPositionsViewModel, because setupTable clears and listens to it.
        val vm = checkedPositionsViewModel ?: return
        // A rebuild happens only when the source type changes; repeated emissions of the same type
        // leave the existing table and its data flow alone.
        if (sourceType == tableData.sourceType) return
        // Example: the current table is POSITION_ITEM and OPEN_TRADE_ITEM arrives with
        // isOptionOrSpread true, so an OpenTradeColumnModel with the OPTION default columns is
        // built.
        val columnModel = when (tableData.sourceType) {
            PositionDataSourceType.POSITION_ITEM -> columnWrapModel
            PositionDataSourceType.OPEN_TRADE_ITEM -> {
                (if (tableData.isOptionOrSpread) {
                    OpenTradeColumnModel.ColumnSetType.OPTION
                } else {
                    OpenTradeColumnModel.ColumnSetType.STOCK
                }).let { type ->
                    OpenTradeColumnModel(OpenTradeColumnModel.createDefaultColumns(type), type)
                }
            }
            // Tax lot tables come through taxLotTableData; this path throws IllegalStateException
            // if positionTableData carries that type.
            PositionDataSourceType.TAX_LOT_ITEM -> {
                throw IllegalStateException()
            }
        }
        setupTable(tableData.sourceType, tableData.positionKey, null, vm, columnModel)
    }

    private fun onTaxLotTableData(tableData: TaxLotTableUiData) {
        // Needs a bound checkedPositionsViewModel, the same as the position table path.
        val vm = checkedPositionsViewModel ?: return

        // An empty tax lot list leaves whatever table is showing untouched.
        if (tableData.taxLotData.taxLots.isEmpty()) return
        // false if the current column model isn't a tax lot column model
        val isNeedToSwapColumnSetType =
            (columnModel as? TaxLotColumnModel)?.let { it.columnSetType != tableData.columnSetType } == true

        // update only tree data
        if (sourceType != null && !isNeedToSwapColumnSetType) {
            (treeNodesProvider as? TaxLotTreeNodesProvider)?.let {
                // Feeds new lots into the existing provider and queues a refresh, keeping the
                // current adapter, header and sort.
                it.updateData(tableData.taxLotData)
                lockableUpdates.update()
            }
            return
        }

        // A new tax lot table always starts from the default columns of the requested column set
        // type.
        val columnModel =
            TaxLotColumnModel(TaxLotColumnModel.createDefaultColumns(tableData.columnSetType), tableData.columnSetType)

        setupTable(
            PositionDataSourceType.TAX_LOT_ITEM,
            tableData.positionKey,
            tableData.taxLotData,
            vm,
            columnModel
        )
    }

    /**
     * Rows whose view type equals ITEM_TREE_NODE_FOOTER are the ones StickyItemsAdapter pins as
     * sticky footers.
     */
    private fun isStickyItem(adapter: TreeViewAdapter, position: Int): Boolean {
        return adapter.getItemViewType(position) == ITEM_TREE_NODE_FOOTER
    }

    /**
     * Create TreeView Adapter, recycler view, headers.
     * Setup with correct data and column model
     */
    fun setupTable(
        sourceType: PositionDataSourceType,
        positionKey: PositionKey,
        taxLotData: TaxLotTableData?,
        checkedPositionsViewModel: CheckedPositionsViewModel,
        columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>
    ) {
        // The new adapter shares checkedPositionsViewModel.treeViewState. All new pieces are built
        // and attached to the recycler before the old handler is paused and destroyed, and the
        // fields are swapped last.
        val adapter = TreeViewAdapter(
            context,
            checkedPositionsViewModel.treeViewState
        )
        // Every rebuild clears the checked positions, so switching table type drops any selection.
        checkedPositionsViewModel.clearCheckedPositions()

        // Tied to the new adapter; it is registered as a check listener now only if the view is
        // started, and otherwise resume registers it.
        val actionFooterController = ActionFooterController(adapter)

        // Current comparator, used in adapter (updates in different places in code)
        val sortingComparator = columnModel.getSortingComparator(context)
        val selectedSortedColumn = columnModel.getSelectedSortedColumn(context) as PositionSortableColumnDecorator?
        val comparator = sortingComparator
            ?.let { PositionsTreeComparator.getInstance(it, selectedSortedColumn) }
        adapter.setTreeComparator(comparator)
        // Expand and collapse changes on this adapter are reported to the view model through
        // TreeNodeListener.
        adapter.setTreeViewAdapterListener(TreeNodeListener())

        val stickyContainer = binding.stickyItemsContainer
        // The recycler gets this wrapper, not the tree adapter, so footer rows can be drawn in
        // stickyItemsContainer.
        val stickyItemsAdapter = StickyItemsAdapter(adapter, stickyContainer).apply {
            setStickyFooterCallBack { isStickyItem(adapter, it) }
        }

        // init and setup header
        val header = setupHeader(columnModel)

        // clear old handlers and setup new one for current type of data
        binding.positionsRecyclerView.adapter = stickyItemsAdapter
        // Refreshes requested through lockableUpdates are checked against the recycler's lock
        // state.
        binding.positionsRecyclerView.setUpdatesLocker(lockableUpdates)
        val treeNodesProvider = when (sourceType) {
            // Only the tax lot provider receives taxLotData. POSITION_ITEM and OPEN_TRADE_ITEM
            // both use OpenTradeTreeNodesProvider, with the source type passed in and the
            // comparator attached so it can sort nodes itself.
            PositionDataSourceType.TAX_LOT_ITEM -> TaxLotTreeNodesProvider(positionKey, taxLotData)
            else -> OpenTradeTreeNodesProvider(
                positionKey,
                sourceType,
                maxChildItemCount,
                isExpandable,
                isExpanded
            ).also { it.treeComparator = comparator }
        }
        // The handler joins the column model, position key, checked-position state and nodes
        // provider, and is attached to the recycler before the previous handler is torn down.
        val newHandler = PositionsHandler(
            context.applicationContext as TDApplication,
            positionsView,
            columnModel,
            positionKey,
            checkedPositionsViewModel,
            treeNodesProvider,
            ViewAllViewHolder.OnViewAllItemClickListener(::onViewAllItemClicked)
        ).apply {
            setup(binding.positionsRecyclerView, adapter)
        }
        // The previous handler, if any, is stopped and destroyed so it no longer feeds the
        // replaced adapter.
        positionsHandler?.run {
            pause()
            destroy()
        }
        if (isStarted) {
            // While started, the old footer controller is swapped for the new one; when not
            // started, pause has already removed the old one.
            this.actionFooterController?.also { this.checkedPositionsViewModel?.removePositionsCheckListener(it) }
            this.checkedPositionsViewModel?.addPositionsCheckListener(actionFooterController)
        }
        this.header = header
        this.columnModel = columnModel
        this.treeViewAdapter = adapter
        this.positionsHandler = newHandler
        this.sourceType = sourceType
        this.actionFooterController = actionFooterController
        this.treeNodesProvider = treeNodesProvider

        // When started, the new table refreshes and starts at once; otherwise it waits for resume.
        if (isStarted) {
            lockableUpdates.update()
            newHandler.resume()
        }
    }

    /**
     * Reuses the single header view from the layout, cast to the generic header type. It is wired
     * to the recycler's scroll manager and to this view's sort listener, and its columns come from
     * the given model.
     */
    @Suppress("UNCHECKED_CAST")
    fun setupHeader(
        columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>
    ) = (binding.positionsHeader as SortableScrollableListHeader<PositionItemWrapper, PositionSortableColumnDecorator>).apply {
        setScrollManager(binding.positionsRecyclerView.scrollManager)
        setHandleTouches(true)
        setEditColumnsButtonVisible(false)
        setOnSortClickListener(sortClickListener)

        setColumns(
            columnModel.getTitleColumn() as PositionSortableColumnDecorator?,
            columnModel.selectedColumns,
            columnModel.getSelectedSortedColumn(context) as PositionSortableColumnDecorator?,
            columnModel.isSortAscending,
            PositionColumnWrapModel.forceHeaderUpdate
        )
        // The shared forceHeaderUpdate flag is cleared right after use, so it forces at most one
        // header setup.
        PositionColumnWrapModel.forceHeaderUpdate = false
    }

    /**
     * Init BottomSheetSelectorDialog for selecting type of position table
     */
    private fun showTableTypeSelector(currSelectedType: PositionDataSourceType) {
        // Shows a dialog without a bound view model or fragment manager is not possible, so the
        // call returns early.
        val vm = viewModel ?: return
        val fm = fragmentManager ?: return
        val positions: MutableList<SelectorItem> = mutableListOf()
        // The dialog lists only POSITION_ITEM and OPEN_TRADE_ITEM, but the preselected index and
        // the returned index are positions in PositionDataSourceType.entries. They line up with
        // the list only while TAX_LOT_ITEM comes after both listed types.
        for (type in PositionDataSourceType.entries) {
            val el = when (type) {
                PositionDataSourceType.POSITION_ITEM -> SelectorItem(
                    resourceProvider.getString(R.string.position_columns),
                    resourceProvider.getString(R.string.position_columns_description)
                )
                PositionDataSourceType.OPEN_TRADE_ITEM -> SelectorItem(
                    resourceProvider.getString(R.string.trades),
                    resourceProvider.getString(R.string.trades_description)
                )
                // Tax lots are never offered as a user choice; that table is built only from
                // taxLotTableData.
                PositionDataSourceType.TAX_LOT_ITEM -> continue
            }
            positions.add(el)
        }

        BottomSheetSelectorDialog.newInstance(
            BottomSheetSelectorDialogArgs(
                resourceProvider.getString(R.string.table_view),
                PositionDataSourceType.entries.indexOf(currSelectedType),
                positions
            ),
            {
                vm.onTableTypeSelected(PositionDataSourceType.entries[it])
            }
        ).show(fm, BottomSheetSelectorDialog.TAG)
    }

    private fun setTableName(title: String) {
        binding.tableHeader.tableTypeButton.text = title
    }

    private fun setAccountName(accountName: String) {
        binding.tableHeader.accountName.text = accountName
    }

    /**
     * Hides only the table parts; the table header with the type button and account name stays
     * visible.
     */
    private fun setContentHidden(hidden: Boolean) {
        binding.stickyItemsContainer.isGone = hidden
        binding.positionsRecyclerView.isGone = hidden
        binding.positionsHeader.isGone = hidden
        binding.headerDivider.isGone = hidden
    }

    /**
     * Handles navigation events from the view model
     */
    private fun handleNavigationEvent(event: NavigationEvent) {
        // Needs a fragment manager and a position key from the current positionTableData value;
        // without either, the event is dropped.
        val fragmentManager = this.fragmentManager ?: return
        val positionKey = viewModel?.positionTableData?.value?.positionKey ?: return

        // Only ShowAllPositions is handled. Tablets publish an event on the UI event bus, and
        // other devices show the all-orders bottom sheet.
        if (event is NavigationEvent.ShowAllPositions) {
            if (UiUtils.isTablet(context)) {
                DI.getAppComponent().uiEventBus.publishEvent(ShowAllOrdersPositionsEvent.newInstance(positionKey, context))
            } else {
                AllOrdersPositionsBottomSheetFragment.newInstance(positionKey)
                    .show(fragmentManager, AllOrdersPositionsBottomSheetFragment.TAG)
            }
        }
    }

    /**
     * Called when header column for sort is changed
     */
    private fun onSortChanged(decorator: PositionSortableColumnDecorator?, sortAscending: Boolean) {
        // The model stores the column and direction, then refreshHeader rebuilds the comparator
        // and redraws the header from it.
        val columnModel = columnModel ?: return
        columnModel.setSortedColumn(context, decorator, sortAscending)
        refreshHeader(columnModel)
    }

    /**
     * This method is called when column model was updated
     */
    fun refreshHeader(columnModel: SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator>) {
        // Adapter, header and nodes provider must all exist, which holds only after setupTable has
        // run.
        val adapter = treeViewAdapter ?: return
        val header = header ?: return
        val nodesProvider = treeNodesProvider ?: return

        // The comparator is built the same way as in setupTable. Example: sorting a column in an
        // open-trade table gives a new PositionsTreeComparator that both the adapter and the
        // provider receive.
        val sortingComparator = columnModel.getSortingComparator(context)
        val selectedSortedColumn = columnModel.getSelectedSortedColumn(context) as PositionSortableColumnDecorator?
        val comparator = sortingComparator
            ?.let { PositionsTreeComparator.getInstance(it, selectedSortedColumn) }
        adapter.setTreeComparator(comparator)
        if (nodesProvider is OpenTradeTreeNodesProvider) {
            nodesProvider.treeComparator = comparator
        }
        // Uses the four-argument setColumns, so the forceHeaderUpdate flag is neither read nor
        // cleared here.
        @Suppress("UNCHECKED_CAST")
        header.setColumns(
            columnModel.getTitleColumn() as PositionSortableColumnDecorator?,
            columnModel.selectedColumns,
            columnModel.getSelectedSortedColumn(context) as PositionSortableColumnDecorator?,
            columnModel.isSortAscending
        )
    }

    /**
     * Forwards the "view all" item click to the view model
     */
    fun onViewAllItemClicked() {
        viewModel?.onViewAllClicked()
    }

    /**
     * Callback run by lockableUpdates once an update is allowed.
     */
    private fun refreshAdapter() {
        updateAdapter()
    }

    /**
     * Sets isStarted first so a setupTable during resume registers listeners. Column sync is
     * enabled before the model reloads, so the header gets current columns, and the queued refresh
     * comes before the handler resumes.
     */
    fun resume() {
        isStarted = true
        columnsSyncHelper.enableColumnsSync()
        columnModel?.run {
            reload()
            header?.setColumns(selectedColumns)
        }
        // Registers the current footer controller again after pause removed it.
        actionFooterController?.also { checkedPositionsViewModel?.addPositionsCheckListener(it) }
        IPositionHolder.setNeedToUpdateColumnsForRecycler(binding.positionsRecyclerView)
        lockableUpdates.update()
        positionsHandler?.resume()
    }

    /**
     * Undoes resume in reverse: clearing isStarted makes later setupTable calls defer listener
     * registration and handler start until resume.
     */
    fun pause() {
        isStarted = false
        actionFooterController?.also { checkedPositionsViewModel?.removePositionsCheckListener(it) }
        columnsSyncHelper.disableColumnsSync()
        positionsHandler?.pause()
    }

    /**
     * attachToParent true makes this FrameLayout the parent of the inflated layout.
     */
    private fun inflateBinding() = PositionDetailsTableViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Notifies the view model when a tree node is expanded or collapsed
     */
    inner class TreeNodeListener : TreeViewAdapter.TreeViewAdapterListener {
        override fun onTreeNodeShow(baseTreeView: BaseTreeView, treeNode: TreeNode, level: Int) {}
        override fun onTreeNodeExpandedChanged(baseTreeView: BaseTreeView, treeNode: TreeNode, i: Int) {
            // Passes whether the node at adapter index i is now expanded; the level argument and
            // onTreeNodeShow are ignored.
            viewModel?.onNodeStatChanged(baseTreeView.isTreeNodeExpanded(i))
        }
    }

    companion object {
        // View type of tree node footers, shown as sticky items
        private const val ITEM_TREE_NODE_FOOTER = 6
    }
}
