/*
 * Lets the user edit position column settings, a spread-grouping switch and a beta-weighting
 * comparison symbol. Screen states collected from the view model switch the layout between the
 * column list and a symbol search mode. A symbol can be typed and checked through the instrument
 * provider, with a progress dialog and then either an applied symbol or an alert. It can also be
 * tapped in the quote results, which a listener refreshes between onResume and onPause. Providers
 * are fetched in onCreate, before onCreateView hands the quote provider to the search widget that
 * later callbacks depend on.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PositionsColumnsEditFragmentBinding
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.model.VersionCheckingLiveObjectListener
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator
import com.fenvetro.tdmobile.android.ui.quickquote.QuickQuoteDataProvider
import com.fenvetro.tdmobile.android.ui.quotes.details.InstrumentDataProvider
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditColumnsAdapter
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditColumnsFragment
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.PositionsQuickQuoteProvider
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView
import com.fenvetro.tdmobile.android.ui.widget.search.updated.SearchWidget
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.positions.EditPositionsColumnsAdapter
import com.fenvetro.tdmobile.positions.SymbolEditor
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Acts as the SymbolEditor for its own column adapter; onCreateView sets adapter.symbolEditor to
 * this, so the adapter can call editBetaWtSymbol.
 */
class EditPositionColumnsFragment : EditColumnsFragment<PositionSortableColumnDecorator>(), SymbolEditor {

    /**
     * Nullable and always used through ?.let, so if the cache yields nothing, typed symbols are
     * never looked up.
     */
    private var instrumentProvider: InstrumentDataProvider? = null
    private lateinit var quoteProvider: QuickQuoteDataProvider

    private lateinit var searchWidget: SearchWidget
    private lateinit var quoteAdapter: PositionsQuoteAdapter

    /**
     * The cast depends on model being the PositionColumnWrapModel built by createModel.
     */
    private val viewModel: EditPositionColumnsViewModel by viewModels {
        EditPositionColumnsViewModelFactory(
            application = application,
            positionColumnModel = model as PositionColumnWrapModel
        )
    }
    lateinit var viewBinding: PositionsColumnsEditFragmentBinding

    /**
     * Reacts to a lookup started in onEditorAction and closes the progress dialog shown there. A
     * current, valid symbol is stored and symbol mode ends; otherwise the provider's error is
     * shown. The listener then removes itself, so later instrument updates do nothing until the
     * next submit adds it again.
     */
    private val instrumentListener: VersionCheckingLiveObjectListener = object : VersionCheckingLiveObjectListener() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            dismissProgressDialog()
            instrumentProvider?.let {
                if (it.isUpToDate && it.isSymbolValid) {
                    viewModel.setBetaWeightingSymbol(it.instrument.symbol)
                    finishBetaWtEdit()
                } else {
                    SimpleAlertDialog.showDialog(activity, getString(R.string.warning), it.error, true)
                }
                it.removeListener(this)
            }
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        onEditorAction(v, actionId, event)
    }

    /**
     * Copies the provider into a list by index; a provider of size 3 gives items 0, 1 and 2 in
     * that order.
     */
    private val quoteListener = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            quoteAdapter.setData((0 until quoteProvider.size()).map { quoteProvider[it] })
        }
    }

    override fun createAdapter(): EditColumnsAdapter<PositionSortableColumnDecorator> {
        return EditPositionsColumnsAdapter(requireActivity(), viewModel.getColumnModel())
    }

    override fun createModel(): PositionColumnWrapModel {
        return PositionColumnWrapModel(application)
    }

    /**
     * Leaves symbol mode and re-enables the column adapter that editBetaWtSymbol disabled. It is
     * reached from the instrument listener, a quote tap, cancel, back and onResume.
     */
    private fun finishBetaWtEdit() {
        viewModel.closeBetaWtSymbol()
        (adapter as EditPositionsColumnsAdapter).enabled = true
        (adapter as EditPositionsColumnsAdapter).applyCustomBetaWtSymbol()
    }

    /**
     * Only GO and DONE are consumed. They return true even when the symbol is empty or the
     * provider is null, so the key is swallowed with no lookup.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            val symbol = searchWidget.symbol
            instrumentProvider?.let {
                if (!TextUtils.isEmpty(symbol)) {
                    showProgressDialog(R.string.please_wait)
                    it.addListener(instrumentListener)
                    // Input is uppercased with the default locale before lookup, so "spy" is
                    // opened as "SPY".
                    it.openSymbol(symbol!!.uppercase(Locale.getDefault()))
                }
            }
            return true
        }
        return false
    }

    private fun onCancelClick(view: View) {
        finishBetaWtEdit()
    }

    private fun onSpreadGroupingChecked(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setShowSpreadGrouping(isChecked)
    }

    /**
     * Enters symbol mode and prefills the search. The column adapter is disabled so columns can't
     * change while a symbol is being chosen.
     */
    override fun editBetaWtSymbol(symbol: String?) {
        viewModel.editBetaWtSymbol()
        searchWidget.searchSymbol(symbol)
        val adapter = adapter
        if (adapter is EditPositionsColumnsAdapter) {
            adapter.enabled = false
        }
    }

    override fun getActionBarTitle(): CharSequence {
        return requireContext().getString(R.string.positions_settings)
    }

    override fun getCloseIconId(): Int {
        return R.drawable.ic_close
    }

    override fun getLayoutId(): Int {
        return R.layout.positions_columns_edit_fragment
    }

    /**
     * Back is consumed only to leave symbol search; otherwise it falls through to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (searchWidget.isSearchActive) {
            finishBetaWtEdit()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DI.appComponent.inject(this)
        // Both providers must exist before onCreateView, which passes quoteProvider to
        // SearchWidget.
        quoteProvider = providersCache[PositionsQuickQuoteProvider::class.java]
        instrumentProvider = providersCache[
            InstrumentDataProvider::class.java,
            "instrument_details_view_model_base_edit_position_columns"
        ]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view comes from getLayoutId, so the binding matches that layout.
        val result = super.onCreateView(inflater, container, savedInstanceState)!!
        viewBinding = PositionsColumnsEditFragmentBinding.bind(result)
        (adapter as? EditPositionsColumnsAdapter)?.let {
            it.symbolEditor = this
        }
        viewBinding.betawtSymbol.cancel.setOnClickListener(this::onCancelClick)
        // A tapped result is applied at once, without the instrument lookup used for typed input.
        quoteAdapter = PositionsQuoteAdapter { symbol: String ->
            viewModel.setBetaWeightingSymbol(symbol)
            finishBetaWtEdit()
        }

        // Collection runs only while the view is at least STARTED and stops when the view is
        // destroyed. Each state sets visibility and syncs the switch.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { screenState: EditPositionsScreenState ->
                    applyScreenState(screenState)
                    (screenState as? EditPositionColumnsScreenState)?.let {
                        // If this changes the checked value, the listener from onViewCreated
                        // passes the same value back to the view model.
                        viewBinding.switchButton.isChecked = it.showSpreadGroupingEnabled
                    }
                }
            }
        }
        searchWidget = SearchWidget(requireContext(), result, quoteProvider).apply {
            setEmptyViewId(android.R.id.empty)
            setHintId(R.string.beta_wt_search)
            setOnEditorActionListener(editorActionListener)
            setResultsAdapter(viewBinding.searchResults)
        }
        // Restored search state lets onResume tell whether to re-enter symbol mode.
        searchWidget.restoreInstanceState(savedInstanceState)
        return result
    }

    override fun onDestroy() {
        // Removed here in case a lookup is still pending when the fragment goes away.
        instrumentProvider?.removeListener(instrumentListener)
        super.onDestroy()
    }

    override fun onDoneClick() {
        // View-model changes are applied before the base class finishes the done handling.
        viewModel.applyChanges()
        super.onDoneClick()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addListener in onResume, so results refresh only while the fragment is
        // resumed.
        quoteProvider.removeListener(quoteListener)
    }

    override fun onResume() {
        super.onResume()
        (adapter as? EditPositionsColumnsAdapter)?.updateSelectedColumns()
        quoteProvider.addListener(quoteListener)
        // Rebuilds the mode from the widget: an active search re-enters symbol mode with its text,
        // and anything else ends it.
        if (searchWidget.isSearchActive) {
            editBetaWtSymbol(searchWidget.symbol)
        } else {
            finishBetaWtEdit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the widget state that onCreateView restores.
        searchWidget.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.switchButton.setOnCheckedChangeListener(this::onSpreadGroupingChecked)
        viewBinding.searchResults.let { rv: EmptyRecyclerView ->
            rv.adapter = quoteAdapter
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.setEmptyView(viewBinding.emptyContainer)
        }
    }

    /**
     * EditSymbolForBetaWeightingScreenState shows the search UI and hides the column list and
     * spread-grouping row. Every other state does the reverse.
     */
    private fun applyScreenState(state: EditPositionsScreenState) {
        if (state is EditSymbolForBetaWeightingScreenState) {
            UiUtils.show(viewBinding.comparisonSymbol)
            UiUtils.show(viewBinding.betawtSymbol.root)
            UiUtils.hide(requireView().findViewById(android.R.id.list))
            UiUtils.show(viewBinding.emptyContainer)
            searchWidget.setWidgetVisibility(true)
            UiUtils.hide(requireView().findViewById(R.id.show_spread_grouping_component))
            UiUtils.show(viewBinding.searchResults)
        } else {
            UiUtils.hide(viewBinding.comparisonSymbol)
            UiUtils.show(requireView().findViewById(R.id.show_spread_grouping_component))
            UiUtils.show(requireView().findViewById(android.R.id.list))
            searchWidget.setWidgetVisibility(false)
            UiUtils.hide(viewBinding.emptyContainer)
            UiUtils.hide(viewBinding.searchResults)
        }
    }

    override fun resetToDefaults(view: View) {
        // The view model resets before the base class resets its own view.
        viewModel.resetToDefault()
        super.resetToDefaults(view)
    }
}
