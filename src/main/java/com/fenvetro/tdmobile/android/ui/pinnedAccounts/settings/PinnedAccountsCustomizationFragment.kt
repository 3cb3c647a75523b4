/*
 * Renders a list of cells supplied by PinnedAccountsCustomizationViewModel, lets the user drag
 * rows through ItemDragHelper, and mirrors the view model's loading, menu, toast and navigation
 * state onto the views. The view model is built lazily from the Parcelable stored by
 * createArgumentsBundle, so that bundle must be set as the fragment's arguments. onCreateView
 * builds the RecyclerView, adapter and divider rules. onViewCreated then registers the Done menu,
 * attaches the observers and only afterwards calls viewModel.start(). A finish event may queue a
 * hide-pinned-accounts UI event before the activity closes.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PinnedAccountsCustomizationFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.addDividerItemDecoration
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.HeaderCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.SwitchCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TwoLineVisibilityCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.diff.TwoLineVisibilityCellDiffCallback
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TwoLineVisibilityCellViewModel
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument
import com.fenvetro.tdmobile.utils.livedata.EventObserver

/**
 * UI-layer fragment for pinned accounts customization
 */
@StabilityInferred(parameters = 0)
class PinnedAccountsCustomizationFragment : GenericFragment() {

    companion object {
        /**
         * getArgumentsOrThrow reads the value back under the same ARGUMENTS_KEY, so writer and
         * reader must keep using that one key.
         */
        fun createArgumentsBundle(arguments: PinnedAccountsCustomizationArguments): Bundle {
            return Bundle().apply {
                putParcelable(ARGUMENTS_KEY, arguments)
            }
        }

        private const val ARGUMENTS_KEY = "arguments"

        /**
         * Its ordinal is the key passed to the event bus when the hide event is postponed.
         */
        private val HIDE_PINNED_ACCOUNTS_EVENT_TYPE: UiEventType = UiEventType.HIDE_PINNED_ACCOUNTS

        /**
         * These factories serve the cell types registered in createViewTypes. The group parameter
         * is unused, and each cell is built from the fragment's context, which requireContext
         * throws on if the fragment is not attached.
         */
        private fun createHeaderCell(
            fragment: PinnedAccountsCustomizationFragment,
            group: ViewGroup
        ): BindableView<HeaderCellViewModel> {
            return HeaderCell(fragment.requireContext())
        }

        private fun createTwoLineVisibilityCell(
            fragment: PinnedAccountsCustomizationFragment,
            group: ViewGroup
        ): BindableView<TwoLineVisibilityCellViewModel> {
            return TwoLineVisibilityCell(fragment.requireContext())
        }

        private fun createSwitchCell(fragment: PinnedAccountsCustomizationFragment, group: ViewGroup): BindableView<CheckboxCellViewModel> {
            return SwitchCell(fragment.requireContext())
        }

        private fun createTextCell(fragment: PinnedAccountsCustomizationFragment, group: ViewGroup): BindableView<TextCellViewModel> {
            return TextCell(fragment.requireContext())
        }
    }

    override fun getActionBarTitle(): CharSequence =
        getString(R.string.pinned_accounts)

    override fun getScreenName(): String =
        getString(R.string.pinned_accounts)

    /**
     * The arguments and context are read only on first access, which happens in onCreateView.
     * ViewModelProvider reuses an existing instance from this fragment's store, so the Factory
     * runs only when none exists yet.
     */
    private val viewModel: PinnedAccountsCustomizationViewModel by lazy {
        val arguments = getArgumentsOrThrow()

        ViewModelProvider(
            this,
            PinnedAccountsCustomizationViewModel.Factory(arguments, requireContext())
        )[PinnedAccountsCustomizationViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; showProgress, hideProgress and the
     * observers use safe calls, so they do nothing while it is null.
     */
    private var binding: PinnedAccountsCustomizationFragmentBinding? = null
    private val menuProvider: DoneMenuProvider = DoneMenuProvider()

    /**
     * Keeps the last inflated menu so the isDoneMenuVisible observer can toggle the Done item
     * later. Before onCreateMenu runs, findDoneMenuItem returns null and such updates are dropped,
     * so onCreateMenu reapplies the current value itself.
     */
    private inner class DoneMenuProvider : MenuProvider {

        private var menu: Menu? = null

        fun findDoneMenuItem(): MenuItem? = menu?.findItem(R.id.menu_done)

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            this.menu = menu
            menuInflater.inflate(R.menu.menu_done, menu)
            // If the LiveData has no value yet, the item starts hidden.
            findDoneMenuItem()?.setVisible(viewModel.isDoneMenuVisible.value ?: false)
        }

        // Returns true only for the Done item; any other item is reported as not handled here.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.menu_done -> {
                    viewModel.onDoneMenuClicked()
                    true
                }

                else -> false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        PinnedAccountsCustomizationFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.apply {
            // The view model is the drag callback target, so row moves are handled there;
            // attaching binds the drag handling to this recycler.
            val itemDragHelper = ItemDragHelper(viewModel).apply {
                onAttachToRecyclerView(recyclerView)
            }

            // The adapter compares items by instance, and TwoLineVisibilityCell rows additionally
            // get their own diff callback in createViewTypes.
            recyclerView.adapter = ViewModelsAdapter(
                viewLifecycleOwner,
                createViewTypes(),
                itemDragHelper,
                ViewModelsAdapter.DiffType.COMPARE_BY_INSTANCE
            )

            // For each item position, the view model decides whether a divider is drawn.
            recyclerView.addDividerItemDecoration { itemPosition ->
                viewModel.isDividerVisible(itemPosition)
            }

            // On large dark-mode tablets, the root gets an equal inset of the border dimension on
            // all four sides.
            if (UiUtils.isLargeDarkModeTablet(requireContext())) {
                val paddingPx = resources.getDimensionPixelSize(R.dimen.border)
                root.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            }
        }

        // binding was assigned in the also block above, so it is non-null here.
        return requireNotNull(binding).root
    }

    /**
     * Dropping the binding releases the view hierarchy while the fragment instance itself may
     * outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second Done menu.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner
        )

        // Each emitted list replaces the adapter's items; the adapter was installed in
        // onCreateView, before any observer is attached.
        viewModel.cellViewModels
            .observe(viewLifecycleOwner) { items ->
                binding?.recyclerView?.adapter.let {
                    (it as ViewModelsAdapter).updateItems(items)
                }
            }
        viewModel.isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        // This only takes effect once onCreateMenu has stored the menu.
        viewModel.isDoneMenuVisible
            .observe(viewLifecycleOwner) { isVisible ->
                menuProvider.findDoneMenuItem()?.setVisible(isVisible)
            }
        viewModel.navigationEvent
            .observe(viewLifecycleOwner, EventObserver { navigationEvent -> handleNavigationEvent(navigationEvent) })
        viewModel.showToastEvent
            .observe(viewLifecycleOwner, EventObserver { message ->
                showToast(message)
            })

        // Runs after every observer is attached, so whatever start produces reaches them. Because
        // it sits in onViewCreated, it runs again each time the view is recreated.
        viewModel.start()
    }

    /**
     * Maps each cell view-model class to the view factory the adapter uses for it. The cast is
     * unchecked because the factory lambdas receive the parent untyped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewTypes(): ViewTypes {
        return ViewTypes()
            .add(
                HeaderCellViewModel::class,
                { group -> createHeaderCell(this, group as ViewGroup) }
            )
            .add(
                TwoLineVisibilityCellViewModel::class,
                { group -> createTwoLineVisibilityCell(this, group as ViewGroup) },
                TwoLineVisibilityCellDiffCallback()
            )
            .add(
                CheckboxCellViewModel::class,
                { group -> createSwitchCell(this, group as ViewGroup) }
            )
            .add(
                TextCellViewModel::class,
                { group -> createTextCell(this, group as ViewGroup) }
            )
    }

    /**
     * Reads the Parcelable under ARGUMENTS_KEY; when it is absent, requireArgument is called with
     * the same key as the fallback.
     */
    private fun getArgumentsOrThrow(): PinnedAccountsCustomizationArguments {
        return arguments?.getParcelableCompat(ARGUMENTS_KEY, PinnedAccountsCustomizationArguments::class)
            ?: requireArgument(ARGUMENTS_KEY)
    }

    /**
     * FinishScreen is the only case. When isCloseBottomSheet is set, the hide event is postponed
     * on the bus, keyed by its type's ordinal, before the activity finishes.
     */
    private fun handleNavigationEvent(navigationEvent: PinnedAccountsCustomizationViewModel.NavigationEvent) {
        when (navigationEvent) {
            is PinnedAccountsCustomizationViewModel.NavigationEvent.FinishScreen -> {
                if (navigationEvent.isCloseBottomSheet) {
                    uiEventBus.postponeEvent(HIDE_PINNED_ACCOUNTS_EVENT_TYPE.ordinal, createHidePinnedAccountsEvent())
                }
                requireActivity().finish()
            }
        }
    }

    /**
     * The event reports HIDE_PINNED_ACCOUNTS as its type, which matches the ordinal used as its
     * key when it is postponed.
     */
    private fun createHidePinnedAccountsEvent() = UiEvent { HIDE_PINNED_ACCOUNTS_EVENT_TYPE }

    /**
     * The spinner and the list are never shown together: while loading, the spinner replaces the
     * list, and hideProgress swaps them back.
     */
    override fun showProgress() {
        binding?.apply {
            progress.root.isVisible = true
            recyclerView.isGone = true
        }
    }

    override fun hideProgress() {
        binding?.apply {
            progress.root.isGone = true
            recyclerView.isVisible = true
        }
    }
}
