/*
 * Screen for editing balance settings: it shows the view model's cells in a draggable list with
 * sticky headers and a search widget, and turns view-model output into UI changes. initializeUi
 * builds the drag helper, search widget and adapter, then attaches them to the bound list, so it
 * depends on onCreateView having set binding first. setupObservers feeds Content states into the
 * adapter and search widget and shows progress for any other state. Navigation commands become
 * events on the UI bus. View-bound fields are cleared in onDestroyView, which is why later uses go
 * through safe calls.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.BalancesSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.PinnedAccountsCustomizationArguments
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.ShowPinnedAccountsCustomizationEvent
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesSettingsViewModel.BalancesSettingsScreenState
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesSettingsViewModel.NavigationCommand
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityDataSourceProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.widget.recycler.addDividerItemDecoration
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.HeaderCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.SwitchCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextWithDescription
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.VisibilityCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.diff.VisibilityCellDiffCallback
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class BalancesSettingsFragment : MvvmFragment<BalancesSettingsViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView; safe calls make view work outside that
     * window a no-op.
     */
    private var binding: BalancesSettingsFragmentBinding? = null
    private var searchWidget: SearchWidget? = null
    /**
     * Kept apart from the StickyItemsAdapter wrapper so item updates and view-type lookups reach
     * the inner adapter directly.
     */
    private var adapter: ViewModelsAdapter? = null

    /**
     * Builds the persisted visibility source on request from the current argument-derived
     * dataSourceType and the application value, not the fragment's context.
     */
    private val dataSourceProvider = object : VisibilityDataSourceProvider<BalanceItem> {
        override fun createDataSource(): PersistedVisibilityDataSource<BalanceItem> {
            return BalancesListModelFactory.createDataSource(
                dataSourceType = dataSourceType,
                context = application
            )
        }
    }

    /**
     * Created on first access; ViewModelProvider reuses an existing view model for this fragment,
     * so the factory arguments only matter on first creation. The factory reads requireContext and
     * the arguments, so first access must come after attachment. Sync storage is fetched under the
     * fixed key "NetLiqGraph".
     */
    override val viewModel: BalancesSettingsViewModel by lazy {
        ViewModelProvider(
            this,
            BalancesSettingsViewModel.Factory(
                context = requireContext(),
                dataSourceType = dataSourceType,
                dataSourceProvider = dataSourceProvider,
                settingsSyncStorage = DI.getAppComponent().platformDependentModel.settingsSyncFactory.getStorageFactory().getStorage("NetLiqGraph")
            )
        ).get(BalancesSettingsViewModel::class.java)
    }

    /**
     * Re-read from the arguments on every access; if the bundle holds no type, FULL is used.
     */
    private val dataSourceType
        get() = ShowBalancesSettingsEditorEvent.typeFromBundle(requireArguments())
            ?: BalancesListModelFactory.DataSourceType.FULL

    /**
     * Registers one cell factory per cell view-model class; only visibility cells get a diff
     * callback.
     */
    private fun createViewTypes(): ViewTypes {
        return ViewTypes()
            .add(HeaderCellViewModel::class, ::createHeaderCell,)
            .add(VisibilityCellViewModel::class, ::createVisibilityCell, VisibilityCellDiffCallback())
            .add(TextWithDescriptionCellViewModel::class, ::createTextWithDescriptionCell,)
            .add(TextCellViewModel::class, ::createTextCell, )
            .add(CheckboxCellViewModel::class, ::createCheckboxCell, )
    }

    /**
     * Here and in the factories below, parent is unused and each cell is built from the fragment
     * context alone.
     */
    private fun createCheckboxCell(parent: ViewGroup): BindableView<CheckboxCellViewModel> = SwitchCell(requireContext())

    private fun createHeaderCell(parent: ViewGroup): BindableView<HeaderCellViewModel> = HeaderCell(requireContext())

    private fun createVisibilityCell(parent: ViewGroup): BindableView<VisibilityCellViewModel> = VisibilityCell(requireContext())

    private fun createTextWithDescriptionCell(parent: ViewGroup): BindableView<TextWithDescriptionCellViewModel> = TextWithDescription(requireContext())

    private fun createTextCell(parent: ViewGroup): BindableView<TextCellViewModel> = TextCell(requireContext())

    /**
     * Compares the adapter's view type at position with the id registered for HeaderCellViewModel.
     * While adapter is null the left side is null, so the result is false.
     */
    private fun isHeaderCell(viewTypes: ViewTypes, position: Int): Boolean {
        return adapter?.getItemViewType(position) == viewTypes.getViewType(HeaderCellViewModel::class)
    }

    override fun getScreenName(): String = "Account Balances"

    override fun initializeUi(view: View) {
        // The drag helper is driven by the view model and is attached to the list before the
        // adapter is set.
        val dragHelper = ItemDragHelper(viewModel).apply {
            onAttachToRecyclerView(binding?.list)
        }

        val searchWidget = SearchWidgetBuilder()
            .setHintId(R.string.search_for_balance_field)
            .setSearchProvider(viewModel.searchProvider)
            .build(activity, view)
        this.searchWidget = searchWidget

        val viewTypes = createViewTypes()
        val viewModelsAdapter =
            ViewModelsAdapter(viewLifecycleOwner, viewTypes, dragHelper, ViewModelsAdapter.DiffType.COMPARE_BY_MODEL)
        this.adapter = viewModelsAdapter

        binding?.list?.run {
            // The list shows the sticky wrapper around the inner adapter. The header callback
            // reuses this viewTypes instance, so header detection matches the ids registered
            // above.
            adapter = StickyItemsAdapter(viewModelsAdapter, binding?.listContainer).apply {
                setStickyHeaderCallBack {
                    isHeaderCell(viewTypes, it)
                }
            }
            // Whether a divider appears at a position is decided by the view model.
            addDividerItemDecoration {
                viewModel.isDividerVisible(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the done action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BalancesSettingsFragmentBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the assertion cannot fail.
        return binding!!.root
    }

    /**
     * Drops references to the destroyed view hierarchy; the next view rebuilds them in
     * onCreateView and initializeUi.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
        searchWidget = null
    }

    /**
     * Done is handed to the view model; every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_done) {
            viewModel.onDoneClick()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        searchWidget?.refreshState()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop with the view and are
     * registered again for the next one.
     */
    override fun setupObservers() = viewModel.run {
        screenStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BalancesSettingsScreenState.Content -> {
                    searchWidget?.setWidgetVisibility(it.searchAvailable)
                    // The query is cleared only when the state asks for a reset, so ordinary
                    // content updates keep what the user typed.
                    if (it.searchReset) {
                        searchWidget?.setSymbol(null)
                    }
                    // Cells are pushed before progress is hidden; any non-Content state shows
                    // progress instead.
                    adapter?.updateItems(it.cells)
                    hideProgressImmediate()
                }
                else -> {
                    showProgress()
                }
            }
        })
        // GoBack closes this screen through the UI event bus; GoToPinnedAccounts opens
        // pinned-accounts customization with false in its arguments.
        navigationLiveData.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                NavigationCommand.GoBack -> {
                    uiEventBus.publishEvent(CloseFragmentEvent.INSTANCE)
                }

                NavigationCommand.GoToPinnedAccounts -> {
                    uiEventBus.publishEvent(ShowPinnedAccountsCustomizationEvent.newInstance(PinnedAccountsCustomizationArguments(false)))
                }
            }
        })
    }

    override fun getActionBarTitle(): String = resources.getString(R.string.balances_settings_title)

}
