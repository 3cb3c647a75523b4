/*
 * Shows a full-screen option chain for one instrument read from the fragment arguments, with a
 * quote header above it and, in custom-spread mode, a strip of spread legs with a trade button.
 * onCreate reads the mode flags and builds the providers, column model and CustomSpreadManager.
 * onCreateView inflates the layout and builds the OptionsAdapter. onResume attaches listeners and
 * subscribes to quotes and options; onPause detaches them and saves the expanded chain ids and the
 * first visible column. After that, quote changes refresh the header, option data refreshes the
 * list, column changes resubscribe, and leg changes rebuild the pending order. The trade button
 * either publishes the stored editor event or closes the activity with an order template in its
 * result.
 */
package com.fenvetro.tdmobile.quotes.options

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsAdapter
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsColumnModel
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsListHeader
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsQuoteValueHolder
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OrderTemplateMarshaller
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.CloseActivityEvent
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.model.templates.OrderTemplate
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent
import com.fenvetro.tdmobile.quotes.QuoteDetailsDataProvider
import com.fenvetro.tdmobile.quotes.tablet.options.CustomLegsHolder
import com.fenvetro.tdmobile.quotes.tablet.options.CustomSpreadManager
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider
import com.fenvetro.tdmobile.quotes.tablet.options.ShowOptionDetailsFragmentEvent
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditor
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider
import com.fenvetro.tdmobile.quotes.tablet.options.getOptionDefaultQuantityAndStep
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

internal class FullScreenOptionsFragment : GenericFragment(), CustomLegsHolder.Listener {
    private lateinit var optionSpreadsProvider: SpreadOptionsDataProvider
    private lateinit var columnModel: OptionsColumnModel
    private lateinit var columnsSyncHelper: ColumnsSyncHelper
    /**
     * Non-null only when the arguments carry an order index other than -1, and isLegEditorMode
     * tests exactly that.
     */
    private var orderEntryModelProvider: OrderEntryModelProvider? = null
    private lateinit var quotesProvider: QuoteDetailsDataProvider
    private lateinit var defaultsModel: OrderDefaultsModel
    private lateinit var defaultsModelListener: OrderDefaultsModelListener
    /**
     * Created only by setupCustomSpread, which runs only in customSpreadMode, and cleared in
     * onDestroyView, so callers must check it or use safe calls.
     */
    private var customLegsHolder: CustomLegsHolder? = null
    private lateinit var customSpread: CustomSpreadManager
    private var legEditorController: SpreadLegEditorController? = null
    private var optionsAdapter: OptionsAdapter? = null
    private var tradeButton: TextView? = null

    // list header
    private var listHeader: OptionsListHeader? = null
    private lateinit var listView: SyncScrollListView
    private var customSpreadContainer: View? = null
    @Inject
    lateinit var optionChainStateProvider: OptionChainStateProvider
    private lateinit var emptyTextView: TextView
    private var quoteValueHolder: OptionsQuoteValueHolder? = null
    /**
     * Set once in onCreate from the arguments and read by the adapter, the subscription and the
     * trade-button logic.
     */
    private var singleSpreadOnly = false
    private var optionChainSelection = false
    private var customSpreadMode = false
    private var instrument: InstrumentTO? = null
    /**
     * Published by the trade button in plain mode; prepareEditorEvent or prepareCustomSpreadOrder
     * rebuilds it on every resume and leg change.
     */
    private var editorEvent: ShowEditorEvent? = null
    /**
     * Added in onResume and removed in onPause, so quote updates reach the header only while the
     * fragment is resumed.
     */
    private val quotesListener: LiveObjectListenerTemplate = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            onQuoteDataChanged()
        }
    }
    private val legChangeListener: CustomSpreadManager.OnLegChangeListener =
        CustomSpreadManager.OnLegChangeListener { legIndex: Int -> this.handleLegChanged(legIndex) }

    /**
     * The steps run in order: the holder updates first, then the list redraws, then the pending
     * order is chosen. With custom legs present it is a new-order event for their template and the
     * trade button shows; with none it falls back to the generic editor event and the button
     * hides. The listener is only added in customSpreadMode after the holder exists, which is what
     * the non-null assertion relies on.
     */
    private fun handleLegChanged(legIndex: Int) {
        customLegsHolder!!.onLegsChanged(legIndex)
        refreshOptionsAdapter()
        if (hasCustomLegs()) {
            val template = customLegsHolder!!.createOrderTemplate()
            prepareCustomSpreadOrder(template)
        } else {
            prepareEditorEvent()
        }
    }

    /**
     * quoteValueHolder is null before bindQuoteInfo and after onDestroyView, so quote updates
     * outside that span are ignored.
     */
    private fun onQuoteDataChanged() {
        if (quoteValueHolder != null) {
            updateQuoteHeader()
        }
    }

    /**
     * Shows the progress view while option data is stale and hides it once it is current; each
     * data change refreshes the empty text and the list.
     */
    private val optionsListener: LiveObjectListenerTemplate = object : LiveObjectListenerTemplate() {
        override fun becomeNotUpToDate(liveObject: LiveObject<*, *>?) {
            showProgress()
        }

        override fun becomeUpToDate(liveObject: LiveObject<*, *>?) {
            hideProgress()
        }

        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            updateEmptyText()
            refreshOptionsAdapter()
        }
    }
    /**
     * The option request is built from the column model's requested fields, so a column change
     * must resubscribe as well as redraw the header and rows.
     */
    private val columnModelListener: ColumnModel.ColumnModelChangeListener = object : ColumnModel.ColumnModelChangeListener {
        override fun onChanged() {
            updateListHeader()
            subscribeToOptions()
            loadOptionChainState()
            refreshOptionsAdapter()
        }
    }

    override fun onSelectClicked() {
        // Do nothing
    }

    /**
     * Whether the button is enabled is decided from account data availability at the moment of
     * this call only.
     */
    private fun prepareCustomSpreadOrder(customSpreadOrderTemplate: OrderTemplate) {
        editorEvent = ShowEditorEvent.newOrderEvent(customSpreadOrderTemplate, context)
        if (tradeButton != null) {
            tradeButton!!.visibility = View.VISIBLE
        }
        if (tradeButton != null) {
            tradeButton!!.isEnabled = AccountsModel.getInstance().isDataAvailable
        }
    }

    /**
     * If the provider already holds current data, the header is filled right away instead of
     * waiting for the next change.
     */
    private fun subscribeToQuotes() {
        quotesProvider.subscribe(symbol)
        if (quotesProvider.isUpToDate) {
            onQuoteDataChanged()
        }
    }

    private fun updateEmptyText() {
        emptyTextView.text = getString(R.string.no_options_for_pattern, symbol)
    }

    /**
     * Only the first quote is shown; with zero quotes the header keeps whatever it showed before.
     */
    private fun updateQuoteHeader() {
        if (quotesProvider.quoteCount > 0) {
            val tdInstrument = quotesProvider.getDataAt(0)
            quoteValueHolder!!.setData(tdInstrument)
        }
    }

    /**
     * Falls back from the active display symbol to displaySymbol, which itself falls back to
     * symbol. For example, when both display fields are empty the raw symbol is returned.
     */
    private val activeDisplaySymbol: String
        get() {
            var displaySymbol = instrument!!.activeDisplaySymbol
            if (TextUtils.isEmpty(displaySymbol)) {
                displaySymbol = this.displaySymbol
            }
            return displaySymbol!!
        }

    /**
     * Uses the active symbol when non-empty, otherwise the plain symbol.
     */
    private val activeSymbol: String
        get() {
            var symbol = instrument!!.activeSymbol
            if (TextUtils.isEmpty(symbol)) {
                symbol = this.symbol
            }
            return symbol!!
        }

    private val displaySymbol: String
        get() {
            var displaySymbol = instrument!!.displaySymbol
            if (TextUtils.isEmpty(displaySymbol)) {
                displaySymbol = this.symbol
            }
            return displaySymbol!!
        }

    /**
     * Every other symbol getter falls back to this one; it throws if the arguments carried no
     * instrument.
     */
    private val symbol: String
        get() = instrument!!.symbol

    /**
     * Hides the change-columns button and registers the header with the list's scroll manager, so
     * horizontal column scrolling stays in step between header and rows.
     */
    private fun initListHeader(view: View, listView: SyncScrollListView): OptionsListHeader {
        view.findViewById<View>(R.id.change_columns_btn).visibility = View.GONE
        val listHeader = view.findViewById<OptionsListHeader>(R.id.options_header)
        listView.scrollManager.addScrollable(listHeader)
        listHeader.setScrollManager(listView.scrollManager)
        listHeader.setHandleTouches(true)
        return listHeader
    }

    /**
     * Legs are editable in custom-spread mode or when editing an existing order's legs.
     */
    private val isCustomLegsEnabled: Boolean
        get() = customSpreadMode || isLegEditorMode

    private val isFutureProduct: Boolean
        get() = instrument!!.isFutureProduct
    private val isLegEditorMode: Boolean get() = orderEntryModelProvider != null

    /**
     * The previous symbol's expanded state is saved before the current symbol's state is loaded,
     * so switching symbols loses no state.
     */
    private fun loadOptionChainState() {
        optionChainStateProvider.saveExpandedOptionChainIdsIfNeed() // save previous symbol state first
        optionChainStateProvider.loadExpandedOptionChainIds(symbol, System.currentTimeMillis())
    }

    /**
     * Builds the adapter for the active symbol with the current modes and restores the saved
     * expanded chains. It reports expand toggles back to the state provider and also serves as the
     * list's item click listener.
     */
    private fun onInitListViewAdapter(listView: SyncScrollListView) {
        val symbol = activeSymbol
        val displaySymbol = activeDisplaySymbol
        val adapter = OptionsAdapter(
            symbol,
            displaySymbol,
            listView.scrollManager,
            columnModel,
            optionSpreadsProvider,
            optionChainSelection,
            isLegEditorMode,
            isFutureProduct,
            singleSpreadOnly,
            OptionsAdapter.OptionLongClickListener { event: ShowOptionDetailsFragmentEvent  ->
                this.onOptionDetailsRequested(event)
            },
        )
        adapter.setCustomSpread(customSpread)
        adapter.applyExpandedIds(optionChainStateProvider.getExpandedOptionChainIds())
        adapter.setExpandListener { position, expanded ->
            this.onOptionChainExpandChanged(
                adapter,
                position,
                expanded,
            )
        }
        optionsAdapter = adapter
        listView.adapter = adapter
        listView.onItemClickListener = adapter
    }

    private fun publishCloseEvent(resultCode: Int, data: Intent) {
        uiEventBus.publishEvent(CloseActivityEvent(resultCode, data))
    }

    /**
     * Posting defers the close event until the current UI work is done; if the view is already
     * gone, nothing is published.
     */
    private fun postCloseResult(resultCode: Int, data: Intent) {
        view?.post {
            publishCloseEvent(resultCode, data)
        }
    }

    /**
     * The empty text is reset first so it names the symbol being requested while the data loads.
     */
    private fun subscribeToOptions() {
        updateEmptyText()
        optionSpreadsProvider.subscribeToOptions(
            symbol,
            columnModel.requestedFields,
            isLegEditorMode,
            singleSpreadOnly,
        )
    }

    /**
     * Does nothing for an empty symbol. In plain mode it opens the prepared editor event; in
     * selection or leg-editor mode it closes with an order template instead.
     */
    private fun onTradeClicked(view: View) {
        if (!com.fenvetro.tdmobile.utils.TextUtils.isEmpty(symbol)) {
            if (!optionChainSelection && !isLegEditorMode) {
                uiEventBus.publishEvent(editorEvent)
            } else {
                finishWithOrderTemplate()
            }
        }
    }

    private fun updateListHeader() {
        listHeader!!.setColumns(columnModel.selectedColumns)
    }

    private fun onOptionDetailsRequested(event: ShowOptionDetailsFragmentEvent) {
        val bundle = event.arguments
        finishAndOpenOptionDetails(bundle)
    }
    /**
     * Positions that have no chain id are ignored.
     */
    @Suppress("SameParameterValue", "SameParameterValue")
    private fun onOptionChainExpandChanged(adapter: OptionsAdapter, position: Int, expanded: Boolean) {
        val optionChainId = adapter.getOptionChainId(position) ?: return
        optionChainStateProvider.onOptionChainStateChanged(optionChainId, expanded)
    }

    /**
     * Returns early when there is no instrument or no defaults for it; otherwise it pushes
     * quantity and step into the spread and redraws the legs.
     */
    fun applyOrderDefaults() {
        val instrument = this.instrument ?: return
        val (quantity, step) = defaultsModel.getOptionDefaultQuantityAndStep(instrument) ?: return
        customSpread.setDefaultQuantityAndStep(quantity, step)
        customLegsHolder?.notifyDataSetChanged()
    }

    /**
     * Points the trade action at the generic order editor for the symbol and hides the trade
     * button.
     */
    fun prepareEditorEvent() {
        editorEvent = ShowEditorEvent.newOrderEditorEvent(symbol, application)
        if (tradeButton != null) {
            tradeButton!!.visibility = View.GONE
        }
    }

    /**
     * Inflates the spread header, wires its legs, and inserts it as the first child of the content
     * layout. It then constrains the header below divider_top and option_header below the header.
     * The generated id is needed because ConstraintSet links views by id, and the clone must
     * follow addView so that the new child is included.
     */
    fun addCustomSpreadHeader(view: ViewGroup, hintView: View) {
        val inflater = LayoutInflater.from(context)
        val container = inflater.inflate(R.layout.options_custom_spread_header, view, false)
        setupCustomSpread(container, hintView)
        val coordinatorLayout = view.findViewById<ConstraintLayout>(R.id.child_fragment_content)
        val constraintSet = ConstraintSet()
        container.id = View.generateViewId()
        coordinatorLayout.addView(container, 0, CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ))
        constraintSet.clone(coordinatorLayout)
        constraintSet.connect(container.id, ConstraintSet.TOP, R.id.divider_top, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.option_header, ConstraintSet.TOP, container.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(coordinatorLayout)
    }

    /**
     * Leg-editor mode shows done, selection mode shows select option, and any other mode shows
     * next.
     */
    fun getTradeButtonText(): String {
        return if (isLegEditorMode) {
            requireContext().getString(R.string.done)
        } else {
            if (!optionChainSelection) requireContext().getString(R.string.next_button) else requireContext().getString(
                R.string.select_option,
            )
        }
    }

    /**
     * Rereads the saved columns, then redraws the header and rows and resubscribes with the
     * possibly changed field list.
     */
    fun reloadColumns() {
        columnModel.reload()
        updateListHeader()
        refreshOptionsAdapter()
        subscribeToOptions()
        loadOptionChainState()
    }

    /**
     * Acts only when hosted in FullScreenOptionsActivity: it copies the bundle into the result
     * under code 3333 and finishes; otherwise it does nothing.
     */
    fun finishAndOpenOptionDetails(bundle: Bundle) {
        val data = Intent()
        val activity =
            getActivity() as? FullScreenOptionsActivity
        if (activity != null) {
            activity.setResult(3333, data.putExtras(bundle))
            activity.finish()
        }
    }

    /**
     * Stores the custom spread state in the result but does not finish the activity itself.
     */
    fun finishWithResult(resultCode: Int) {
        val data = Intent()
        val bundle = Bundle()
        customSpread.save(bundle)
        val activity = activity
        activity?.setResult(resultCode, data.putExtras(bundle))
    }

    override fun getContentViewId(): Int {
        return R.id.child_fragment_content
    }

    override fun getProgressViewId(): Int {
        return R.id.child_fragment_progress
    }

    override fun getScreenName(): String {
        return "Fullscreen Options"
    }

    fun createDefaultsListener(): OrderDefaultsModelListener {
        return object : OrderDefaultsModelListener {
            override fun onDefaultSettingsUpdated() {
            }

            override fun onDefaultSettingsChanged() {
                applyOrderDefaults()
            }
        }
    }

    /**
     * The legs holder gets the first chance to consume the press; otherwise the spread state is
     * set as the result under code 2223 before the default handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (customLegsHolder != null && customLegsHolder!!.onBackPressed()) return true
        finishWithResult(2223)
        return super.onBackPressed()
    }

    /**
     * Reads all modes from the arguments; singleSpreadOnly stays false without arguments. The
     * spread is restored from saved state when present, else from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DI.getAppComponent().inject(this)
        DI.getAppComponent().clickstreamReporter
            .trackEvent(AnalyticsTapEvent.OPTION_CHAIN_LANDSCAPE_MODE, null, null, null)
        singleSpreadOnly = arguments != null && requireArguments().getBoolean(
            "singleSpreadOnly",
            false,
        )
        optionChainSelection = QuoteSymbolMarshaller.isOptionChainSelection(arguments)
        customSpreadMode = QuoteSymbolMarshaller.isCustomSpread(arguments)
        val orderIndex = QuoteSymbolMarshaller.getOrderIndex(arguments)
        if (orderIndex != -1) {
            val isAlert = QuoteSymbolMarshaller.isAlert(arguments)
            orderEntryModelProvider = OrderEntryModelProvider(orderIndex, isAlert)
        }
        instrument = QuoteSymbolMarshaller.instrumentFromBundle(arguments)
        // Both providers come from the shared providers cache, the quote provider under a named
        // key.
        quotesProvider = providersCache.get(
            QuoteDetailsDataProvider::class.java,
            "view_model_base_quote_details",
        ) as QuoteDetailsDataProvider
        optionSpreadsProvider = providersCache.get(
            SpreadOptionsDataProvider::class.java,
        ) as SpreadOptionsDataProvider
        columnModel = OptionsColumnModel(application)
        columnsSyncHelper = ColumnsSyncHelper(columnModel)
        customSpread = CustomSpreadManager(savedInstanceState ?: arguments, orderEntryModelProvider, optionSpreadsProvider)
        defaultsModelListener = createDefaultsListener()
        defaultsModel = OrderDefaultsModel.getInstance()
    }

    /**
     * Order matters here: the quote header is bound first, and the leg editor exists before the
     * spread header is added because setupCustomSpread hands it to CustomLegsHolder. The list
     * header is created before updateListHeader uses it. Defaults are then loaded and applied
     * once, with later changes arriving through the listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.options_full_screen, container, false)
        val layout = view.findViewById<ConstraintLayout>(R.id.quotes_header)
        listView = view.findViewById(android.R.id.list)
        emptyTextView = view.findViewById(android.R.id.empty)
        val listHeaderContainer = view.findViewById<ConstraintLayout>(R.id.option_header)
        bindQuoteInfo(layout!!)
        legEditorController = SpreadLegEditor(view)
        if (customSpreadMode) {
            val viewGroup = view as ViewGroup
            val hintView = listHeaderContainer.findViewById<View>(R.id.edit_qty_hint)
            addCustomSpreadHeader(viewGroup, hintView)
            customSpread.addListener(legChangeListener)
        }
        setupListView(listView)
        listHeader = initListHeader(listHeaderContainer!!, listView)
        updateListHeader()
        onInitListViewAdapter(listView)

        defaultsModel.addListener(defaultsModelListener)
        defaultsModel.loadOrderDefaults()
        applyOrderDefaults()
        return view
    }

    /**
     * Releases every view-bound object; removing the leg listener is harmless even when it was
     * never added outside custom-spread mode.
     */
    override fun onDestroyView() {
        if (customLegsHolder != null) customLegsHolder!!.onDestroy()
        defaultsModel.removeListener(defaultsModelListener)
        customSpread.removeListener(legChangeListener)
        legEditorController = null
        quoteValueHolder = null
        customLegsHolder = null
        listHeader = null
        customSpreadContainer = null
        optionsAdapter = null
        super.onDestroyView()
    }

    /**
     * The first visible column is stored only when the list has rows, which keeps the previous
     * offset when it is empty.
     */
    override fun onPause() {
        super.onPause()
        quotesProvider.removeListener(quotesListener)
        optionSpreadsProvider.removeListener(optionsListener)
        optionChainStateProvider.saveExpandedOptionChainIdsIfNeed()
        if (customLegsHolder != null) {
            customLegsHolder!!.onPause()
        }
        if (!optionsAdapter!!.isEmpty) {
            columnModel.firstVisibleColumnOffset = listView.scrollManager.firstColumn
        }
        columnsSyncHelper.disableColumnsSync()
        columnModel.removeListener(columnModelListener)
    }

    /**
     * Listeners are attached before subscribing so no update is missed. Progress shows until the
     * options are current. The column listener is added only after reloadColumns has already
     * refreshed everything. The pending trade action is then rebuilt from the current legs.
     */
    override fun onResume() {
        super.onResume()
        if (customLegsHolder != null) {
            customLegsHolder!!.onResume()
        }
        optionSpreadsProvider.addListener(optionsListener)
        quotesProvider.addListener(quotesListener)
        subscribeToQuotes()
        subscribeToOptions()
        loadOptionChainState()
        refreshOptionsAdapter()
        if (optionSpreadsProvider.isUpToDate) {
            hideProgressImmediate()
        } else {
            showProgress()
        }
        reloadColumns()
        columnsSyncHelper.enableColumnsSync()
        columnModel.addListener(columnModelListener)
        if (customSpreadMode && hasCustomLegs()) {
            val template = customLegsHolder!!.createOrderTemplate()
            prepareCustomSpreadOrder(template)
        } else {
            prepareEditorEvent()
        }
    }

    /**
     * Saving the spread lets onCreate restore it from savedInstanceState rather than the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        customSpread.save(outState)
    }

    /**
     * In selection mode the template goes under "custom_option" when custom legs exist, else
     * "option_chain"; in leg-editor mode its bundle becomes the extras directly. In other modes
     * the intent is empty. In every case it is posted with code 3334.
     */
    fun finishWithOrderTemplate() {
        val data = Intent()
        if (optionChainSelection) {
            val bundleKey =
                if (hasCustomLegs()) "custom_option" else "option_chain"
            val template = customLegsHolder!!.createOrderTemplate()
            data.putExtra(bundleKey, OrderTemplateMarshaller.toBundle(template))
        } else if (isLegEditorMode) {
            val bundle = OrderTemplateMarshaller.toBundle(customLegsHolder!!.createOrderTemplate())
            data.putExtras(bundle)
        }
        postCloseResult(3334, data)
    }

    /**
     * Builds the legs holder for the current symbol and modes, enables it per isCustomLegsEnabled,
     * and labels and wires the trade button when the layout has one.
     */
    fun setupCustomSpread(customSpreadLayout: View, hintView: View) {
        customSpreadContainer = customSpreadLayout.findViewById(R.id.custom_spread_container)
        customLegsHolder = CustomLegsHolder(
            customSpreadContainer!!,
            hintView,
            customSpread,
            legEditorController,
            optionSpreadsProvider,
            symbol,
            optionChainSelection,
            isLegEditorMode,
            this,
        )
        customLegsHolder!!.setEnabled(isCustomLegsEnabled)
        tradeButton = customSpreadLayout.findViewById(R.id.trade)
        if (tradeButton != null) {
            tradeButton!!.text = getTradeButtonText()
        }
        if (tradeButton != null) {
            tradeButton!!.setOnClickListener { view: View -> onTradeClicked(view) }
        }
    }

    override fun shouldShowActionBar(): Boolean {
        return false
    }

    /**
     * Fills the symbol and description at once and shows quote values immediately if the provider
     * already holds current data.
     */
    fun bindQuoteInfo(quoteInfoLayout: View) {
        val symbolText = quoteInfoLayout.findViewById<TextView>(R.id.symbol)
        symbolText.text = this.displaySymbol
        val descriptionText = quoteInfoLayout.findViewById<TextView>(R.id.instrument_description)
        descriptionText.text = instrument!!.description
        quoteValueHolder = OptionsQuoteValueHolder(quoteInfoLayout)
        if (quotesProvider.isUpToDate) {
            updateQuoteHeader()
        }
    }

    /**
     * True only when the holder exists, is enabled, and the spread has at least one leg.
     */
    fun hasCustomLegs(): Boolean {
        return customLegsHolder != null && customLegsHolder!!.isEnabled && customSpread.totalLegs > 0
    }

    /**
     * The expanded ids are read before the redraw and reapplied after it, so a data refresh does
     * not collapse open chains.
     */
    fun refreshOptionsAdapter() {
        if (optionsAdapter == null) return
        val oldValue = optionChainStateProvider.getExpandedOptionChainIds()
        optionsAdapter!!.notifyDataSetChanged()
        optionsAdapter!!.applyExpandedIds(oldValue)
    }

    /**
     * Restores the column offset that onPause stored in the column model.
     */
    fun setupListView(listView: SyncScrollListView) {
        listView.setEmptyView(emptyTextView)
        listView.scrollManager.setFirstColumn(columnModel.firstVisibleColumnOffset)
    }
}
