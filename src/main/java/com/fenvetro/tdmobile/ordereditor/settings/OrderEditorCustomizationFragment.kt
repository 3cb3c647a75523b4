/*
 * Shows a screen for customizing the order editor, driven by an OrderEditorCustomizationViewModel
 * that is built from the "orderIndex" argument. The view model publishes LiveData for cell view
 * models, loading, error text, Done visibility and navigation commands. The fragment observes
 * these to swap the progress view and list, and to feed a ViewModelsAdapter whose rows
 * ItemDragHelper can reorder on the view model's behalf. The Done menu item and the two
 * confirmation dialogs send user choices back to the view model, and its replies return through
 * navigationCommands.
 */
package com.fenvetro.tdmobile.ordereditor.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.OrderEditorCustomizationFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.defaults.settings.ShowDefaultSettingsEvent
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell.SpaceCell
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.SpaceCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationViewModel.NavigationCommand
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.DividerCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.HeaderCellOldDesign
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.PaddedDividerCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.SwitchCellOldDesign
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TextWithDescriptionCellOldDesign
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.VisibilityCellOldDesign
import com.fenvetro.tdmobile.ordereditor.settings.cells.diff.VisibilityCellDiffCallback
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.PaddedDividerCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.dialog.SimpleConfirmationDialogWithListener
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.fenvetro.tdmobile.utils.requireArgument

class OrderEditorCustomizationFragment : MvvmFragment<OrderEditorCustomizationViewModel>() {

    /**
     * Set in initializeUi and cleared in onDestroyView, so the view helpers use binding?.apply and
     * do nothing while no view exists.
     */
    private var binding: OrderEditorCustomizationFragmentBinding? = null
    /**
     * Kept so the observers can toggle the Done item later; it stays null until
     * onCreateOptionsMenu runs, and until then findDoneMenuItem returns null.
     */
    private var menu: Menu? = null

    /**
     * Created on first access, which is viewModel.start in onCreate; ViewModelProvider scopes it
     * to this fragment, so the factory and orderIndex matter only when no instance exists yet.
     */
    override val viewModel by lazy {
        val app = TDApplication.get(context)
        // Reads the same key that createArguments writes; Bundle.getInt returns 0 when the key is
        // absent.
        val orderIndex = (arguments ?: requireArgument("orderIndex")).getInt("orderIndex")
        ViewModelProvider(this, OrderEditorCustomizationViewModelFactory(app, orderIndex))
            .get(OrderEditorCustomizationViewModel::class.java)
    }

    override fun getActionBarTitle(): CharSequence =
        screenName

    override fun getScreenName(): String =
        getString(R.string.customize_order_editor)

    /**
     * Maps each cell view model class to a factory for its view; only visibility cells get a
     * custom diff callback. The factories call requireContext when a row is created, so they rely
     * on the fragment being attached.
     */
    private fun buildCellTypes(): ViewTypes {
        return ViewTypes()
            .add(HeaderCellViewModel::class, { HeaderCellOldDesign(requireContext()) })
            .add(VisibilityCellViewModel::class, { VisibilityCellOldDesign(requireContext()) }, VisibilityCellDiffCallback())
            .add(CheckboxCellViewModel::class, { SwitchCellOldDesign(requireContext()) })
            .add(DividerCellViewModel::class, { DividerCell(requireContext()) })
            .add(PaddedDividerCellViewModel::class, { PaddedDividerCell(requireContext()) })
            .add(TextWithDescriptionCellViewModel::class, { TextWithDescriptionCellOldDesign(requireContext()) })
            .add(SpaceCellViewModel::class, { SpaceCell(requireContext()) })
    }

    /**
     * The exact inverse of showProgress: exactly one of the progress view and the list is visible
     * at a time.
     */
    override fun hideProgress() {
        binding?.apply {
            progress.root.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun initializeUi(view: View) {
        OrderEditorCustomizationFragmentBinding.bind(view).also { binding = it }.apply {
            // Adds a 2-pixel inset on the left, right and bottom only on large dark-mode tablets.
            if (UiUtils.isLargeDarkModeTablet(requireContext())) {
                root.setPadding(2, 0, 2, 2)
            }
            // The helper is given the view model, so drag gestures on the list are reported to it
            // rather than handled here.
            val dragHelper = ItemDragHelper(viewModel).apply {
                onAttachToRecyclerView(recyclerView)
            }
            recyclerView.adapter =
                ViewModelsAdapter(viewLifecycleOwner, buildCellTypes(), dragHelper, ViewModelsAdapter.DiffType.COMPARE_BY_INSTANCE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Passes true only on a fresh creation; after recreation from saved state it passes false,
        // so the retained view model can keep its current state.
        viewModel.start(savedInstanceState == null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.menu_done, menu)

        // The isDoneMenuVisible observer may have fired while menu was still null, so the current
        // value is applied here; a null value leaves the visibility from the menu resource.
        viewModel.isDoneMenuVisible.value?.let { visible ->
            findDoneMenuItem()?.isVisible = visible
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = OrderEditorCustomizationFragmentBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Done only notifies the view model; any resulting navigation comes back through
            // navigationCommands.
            item.itemId == R.id.menu_done -> {
                viewModel.onApplyClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setActionBarState() {
        super.setActionBarState()
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun setupObservers() {
        viewModel.apply {
            // The safe cast skips the update if the adapter has not been set.
            cellViewModels.observe(viewLifecycleOwner) { list ->
                (binding?.recyclerView?.adapter as? ViewModelsAdapter)?.updateItems(list)
            }
            error.observe(viewLifecycleOwner) { showErrorMessage(it) }
            // Each loading change swaps between the progress view and the list through
            // showProgress and hideProgress.
            isLoading.observe(viewLifecycleOwner) {
                if (it) showProgress() else hideProgress()
            }
            isDoneMenuVisible.observe(viewLifecycleOwner) { findDoneMenuItem()?.isVisible = it }
            // EventObserver unwraps each navigation event before handleNavigationCommand
            // dispatches it.
            navigationCommands.observe(viewLifecycleOwner, EventObserver {
                handleNavigationCommand(it)
            })
        }
    }

    override fun showProgress() {
        binding?.apply {
            progress.root.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    private fun showErrorMessage(errorText: String?) {
        binding?.apply {
            errorMessage.text = errorText
            // Null and empty text both hide the message, so publishing "" clears an earlier error.
            errorMessage.visibility = if (errorText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun findDoneMenuItem() = menu?.findItem(R.id.menu_done)

    /**
     * Each command type maps to exactly one UI action.
     */
    private fun handleNavigationCommand(navigationCommand: NavigationCommand) {
        // NavigateBack finishes the whole host activity instead of popping this fragment.
        when (navigationCommand) {
            is NavigationCommand.NavigateBack -> requireActivity().finish()
            is NavigationCommand.ShowResetToDefaultsDialog -> showResetToDefaultsDialog()
            is NavigationCommand.ShowResetSectionDialog -> showResetSectionDialog()
            is NavigationCommand.ShowDefaultSettingsScreen -> {
                // Opening the defaults screen is left to whoever handles ShowDefaultSettingsEvent
                // on the UI bus, carrying the command's category.
                uiEventBus.publishEvent(ShowDefaultSettingsEvent.newInstance(navigationCommand.category))
            }
        }
    }

    /**
     * Uses the OK label for the confirm button, and its listener forwards to
     * onResetSectionConfirmed. It shares the "ConfirmationDialog" tag with the reset-to-defaults
     * dialog.
     */
    private fun showResetSectionDialog() {
        val message = getString(R.string.hidden_section_warning_message)
        val cancelText = getString(R.string.cancel)
        val resetText = getString(R.string.ok)
        val listener: () -> Unit = {
            viewModel.onResetSectionConfirmed()
        }
        val fragment =
            SimpleConfirmationDialogWithListener.newInstance(message, cancelText, resetText, listener)
        fragment.show(childFragmentManager, "ConfirmationDialog")
    }

    /**
     * Same dialog as showResetSectionDialog but with the reset label, and its listener calls
     * onResetToDefaultsConfirmed.
     */
    private fun showResetToDefaultsDialog() {
        val message = getString(R.string.reset_to_default_message)
        val cancelText = getString(R.string.cancel)
        val resetText = getString(R.string.reset)
        val listener: () -> Unit = {
            viewModel.onResetToDefaultsConfirmed()
        }
        val fragment =
            SimpleConfirmationDialogWithListener.newInstance(message, cancelText, resetText, listener)
        fragment.show(childFragmentManager, "ConfirmationDialog")
    }

    companion object {
        /**
         * Builds the arguments this fragment expects; the "orderIndex" key must match the one read
         * when the view model is created.
         */
        fun createArguments(orderIndex: Int): Bundle {
            return Bundle().apply {
                putInt("orderIndex", orderIndex)
            }
        }
    }
}
