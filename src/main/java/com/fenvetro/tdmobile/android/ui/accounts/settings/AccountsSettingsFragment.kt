/*
 * Shows the account settings screen as a list of cells driven by AccountsSettingsViewModel, and
 * turns the view model's screen states and navigation commands into UI. onCreateView creates the
 * binding, then initializeUi builds the list from that binding: a drag helper, a ViewModelsAdapter
 * wrapped in a StickyItemsAdapter, and dividers. setupObservers pushes each Content state into
 * that same adapter. The binding and adapter fields are shared by these steps, so initializeUi
 * must run after onCreateView, and both fields are cleared in onDestroyView. User input goes back
 * to the view model from three places: the done menu item, the default-account drop-down and drag
 * moves.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.AccountsSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountMenuItem
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.widget.DropDownGravity
import com.fenvetro.tdmobile.android.ui.widget.DropDownMenu
import com.fenvetro.tdmobile.android.ui.widget.recycler.addDividerItemDecoration
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.DraggableCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.HeaderCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.MultilineTextCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextWithDescription
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DraggableCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.MultilineTextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class AccountsSettingsFragment :
    MvvmFragment<AccountsSettingsViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, and every use goes through a safe call, so
     * work that runs without a view does nothing.
     */
    private var binding: AccountsSettingsFragmentBinding? = null
    /**
     * Kept as a field so the state observer and the sticky-header callback reach the adapter built
     * in initializeUi. It is null before that call and after onDestroyView, and item updates in
     * those windows are dropped.
     */
    private var adapter: ViewModelsAdapter? = null
    /**
     * Lazy, so requireContext runs on first access, which has to happen while the fragment is
     * attached. ViewModelProvider returns the same instance for this owner across view recreation.
     */
    final override val viewModel: AccountsSettingsViewModel by lazy {
        ViewModelProvider(this, AccountsSettingsViewModel.Factory(requireContext())).get(AccountsSettingsViewModel::class.java)
    }
    private val menuProvider: MenuProvider = AccountsSettingsMenuProvider()
    override fun getScreenName(): String = "Customize Accounts"

    override fun getActionBarTitle(): String = resources.getString(R.string.customize_accounts)

    override fun initializeUi(view: View) {
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not add a second done item.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        val itemDragHelper = ItemDragHelper(viewModel)
        // Attached before the adapter is set. The drag helper reports to the view model, which
        // gets the move callbacks.
        itemDragHelper.onAttachToRecyclerView(binding?.list)
        val viewTypes = createViewTypes()
        // The adapter is also stored in the field, so later item updates reach this exact
        // instance.
        val adapter = ViewModelsAdapter(
            viewLifecycleOwner,
            viewTypes,
            itemDragHelper,
            ViewModelsAdapter.DiffType.COMPARE_BY_MODEL
        ).also { this.adapter = it }

        binding?.apply {
            list?.let {
                val stickyAdapter = StickyItemsAdapter(
                    adapter,
                    genericFragmentContent
                )
                // Header cells stay pinned while the list scrolls
                stickyAdapter.setStickyHeaderCallBack { i -> this@AccountsSettingsFragment.adapter?.getItemViewType(i) == viewTypes.getViewType(HeaderCellViewModel::class) }
                it.adapter = stickyAdapter
                // The view model decides per item whether a divider is drawn, using the value the
                // decoration passes in.
                it.addDividerItemDecoration {
                    viewModel.isDividerVisible(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val inflated = AccountsSettingsFragmentBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped after super so the destroyed view is not kept alive.
        adapter = null
        binding = null
    }

    /**
     * Maps each cell view model class to a factory for its cell view. The adapter picks a view
     * type from an item's class, and the sticky-header check relies on the header's registered
     * type.
     */
    private fun createViewTypes() = ViewTypes()
        .add(HeaderCellViewModel::class, { createHeaderCell(it) })
        .add(DraggableCellViewModel::class, { createDraggableCell(it) })
        .add(TextWithDescriptionCellViewModel::class, { createTextWithDescriptionCell(it) })
        .add(TextCellViewModel::class, { createTextCell(it) })
        .add(MultilineTextCellViewModel::class, { createMultilineTextCell(it) })

    private fun createTextWithDescriptionCell(parent: ViewGroup) = TextWithDescription(requireContext())

    private fun createTextCell(parent: ViewGroup) = TextCell(requireContext())

    private fun createMultilineTextCell(parent: ViewGroup) = MultilineTextCell(requireContext())

    private fun createHeaderCell(parent: ViewGroup) = HeaderCell(requireContext())

    private fun createDraggableCell(parent: ViewGroup) = DraggableCell(requireContext())

    override fun setupObservers() {
        viewModel.run {
            // Any state other than Content shows the progress indicator. Content first replaces
            // the items, then hides progress without delay.
            screenStateLiveData.observe(viewLifecycleOwner) { state ->
                if (state is AccountsSettingsViewModel.AccountsSettingsScreenState.Content) {
                    adapter?.updateItems(state.cells)
                    hideProgressImmediate()
                } else {
                    showProgress()
                }
            }
            navigationLiveData.observe(
                viewLifecycleOwner,
                EventObserver { command ->
                    when (command) {
                        is AccountsSettingsViewModel.NavigationCommand.ShowDefaultAccountsMenu -> showDefaultAccountsMenu(command)
                        // The fragment does not pop itself; it publishes a close event on the UI
                        // event bus.
                        AccountsSettingsViewModel.NavigationCommand.GoBack -> uiEventBus.publishEvent(CloseFragmentEvent.INSTANCE)
                    }
                }
            )
        }
    }

    private fun showDefaultAccountsMenu(navigationCommand: AccountsSettingsViewModel.NavigationCommand.ShowDefaultAccountsMenu) {
        // anchorViewIndex indexes the list's current child views, not adapter positions. If that
        // child does not exist, getChildAt returns null and no menu is shown.
        binding?.list?.getChildAt(navigationCommand.anchorViewIndex)?.let { anchorView ->
            val menu = DropDownMenu<AccountMenuItem>(anchorView)
            menu.items = ListContainerWrapper(navigationCommand.menuData.menuItems)
            // Marks the current default among the menu items.
            menu.selectedItemIndex = navigationCommand.menuData.selectedMenuIndex
            menu.dropDownGravity = DropDownGravity.START
            menu.popupHorizontalOffset = resources.getDimensionPixelOffset(R.dimen.standard_margin)
            // The clicked index is resolved against this same menu's items.
            menu.setMenuItemClickListener { onDefaultAccountMenuItemSelected(menu, it) }
            menu.show()
        }
    }

    private fun onDefaultAccountMenuItemSelected(
        menu: DropDownMenu<AccountMenuItem>,
        index: Int
    ) {
        // Only the account code of the chosen item goes to the view model.
        menu.items[index].code.let { viewModel.setDefaultAccount(it) }
    }

    inner class AccountsSettingsMenuProvider : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_done, menu)
        }

        /**
         * Returns true only for the done item, which marks it as handled; other ids return false
         * so other providers can handle them.
         */
        override fun onMenuItemSelected(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.menu_done -> {
                    viewModel.onDoneMenuClicked()
                    true
                }

                else -> false
            }
        }
    }
}
