/*
 * Shows one category of order default settings as a list of cells and sends the user's actions
 * back to its view model. The view model is built through DefaultSettingsViewModelFactory with the
 * category read from the fragment arguments. It publishes cell lists, an error text, a loading
 * flag and navigation commands as LiveData, and setupObservers turns each of these into UI
 * changes. Navigation commands either finish the activity, show an alert or option dialog, or post
 * an event that opens the input screen. A chosen option is passed back through onValueSelected.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.DefaultSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory
import com.fenvetro.tdmobile.ordereditor.defaults.getTitle
import com.fenvetro.tdmobile.ordereditor.defaults.change.ChangeDefaultSettingEvent
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell.SpaceCell
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell.SwitchWithIconCell
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell.TextWithValueCell
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.CheckboxWithIconCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.SpaceCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.TextWithValueCellViewModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.dialog.SelectOptionDialog
import com.fenvetro.tdmobile.ordereditor.defaults.settings.model.SelectionItem
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.DividerCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.utils.getSerializableArgument
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class DefaultSettingsFragment : MvvmFragment<DefaultSettingsViewModel>() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window it is
     * null and every binding?.apply block does nothing.
     */
    var binding: DefaultSettingsFragmentBinding? = null

    /**
     * The factory needs the context and the category, so the view model is created lazily on first
     * use, after the fragment is attached and has its arguments.
     */
    override val viewModel: DefaultSettingsViewModel by lazy {
        ViewModelProvider(
            this,
            DefaultSettingsViewModelFactory(
                TDApplication.get(context),
                category
            )
        )[DefaultSettingsViewModel::class.java]
    }

    /**
     * Create views for different view model types
     */
    private fun buildViewTypes(): ViewTypes {
        // Each cell view model class is mapped to a factory for its view; a list item whose class
        // is not registered here has no view type.
        return ViewTypes()
            .add(DividerCellViewModel::class, ::createDividerCell)
            .add(SpaceCellViewModel::class, ::createSpaceCell)
            .add(CheckboxWithIconCellViewModel::class, ::createSwitchWithIconCell)
            .add(TextWithValueCellViewModel::class, ::createTextWithValueCell)
    }

    private fun createDividerCell(group: ViewGroup): BindableView<DividerCellViewModel> {
        return DividerCell(requireContext())
    }

    private fun createSpaceCell(group: ViewGroup): BindableView<SpaceCellViewModel> {
        return SpaceCell(requireContext())
    }

    private fun createSwitchWithIconCell(group: ViewGroup): BindableView<CheckboxWithIconCellViewModel> {
        return SwitchWithIconCell(requireContext())
    }

    private fun createTextWithValueCell(group: ViewGroup): BindableView<TextWithValueCellViewModel> {
        return TextWithValueCell(requireContext())
    }

    /**
     * A null or empty text hides the error label, and any other text shows it.
     */
    private fun showErrorMessage(errorText: String?) {
        binding?.apply {
            this.errorMessage.text = errorText
            this.errorMessage.isVisible = !errorText.isNullOrEmpty()
        }
    }

    override fun getActionBarTitle(): CharSequence =
        screenName

    override fun getScreenName(): String =
        category.getTitle(requireContext())

    /**
     * Progress and list visibility are always toggled together, so exactly one of them is visible;
     * showProgress is the mirror image.
     */
    override fun hideProgress() {
        binding?.apply {
            progress.root.isVisible = false
            recyclerView.isVisible = true
        }
    }

    override fun initializeUi(view: View) {
        binding?.apply {
            // On large dark-mode tablets the root gets a small padding on the left, right and
            // bottom, and none on top.
            if (UiUtils.isLargeDarkModeTablet(requireContext())) {
                root.setPadding(2, 0, 2, 2)
            }

            // The cellViewModels observer reaches this adapter through a safe cast, so list
            // updates are ignored if no ViewModelsAdapter is set.
            recyclerView.adapter =
                ViewModelsAdapter(viewLifecycleOwner, buildViewTypes(), diffType = ViewModelsAdapter.DiffType.COMPARE_BY_INSTANCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching it, because the fragment manager adds the
        // returned root to the container itself.
        return DefaultSettingsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being retained after the
        // view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a view is created, including when the fragment comes back from the
        // back stack.
        viewModel.onScreenStart()
    }

    /**
     * This is read from the arguments on every access, under the same key that createArguments
     * writes, so the two keys must stay identical.
     */
    val category: DefaultSettingsCategory
        get() = getSerializableArgument("defaultCategory", DefaultSettingsCategory::class)

    override fun setActionBarState() {
        super.setActionBarState()
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun setupObservers() {
        viewModel.cellViewModels.observe(viewLifecycleOwner) { list ->
            (binding?.recyclerView?.adapter as? ViewModelsAdapter)?.updateItems(list)
        }
        viewModel.error.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }
        viewModel.navigationCommands.observe(
            viewLifecycleOwner,
            EventObserver { command -> handleNavigationCommand(command) }
        )
    }

    override fun showProgress() {
        binding?.apply {
            progress.root.isVisible = true
            recyclerView.isVisible = false
        }
    }

    private fun handleNavigationCommand(command: DefaultSettingsViewModel.NavigationCommand) {
        when (command) {
            is DefaultSettingsViewModel.NavigationCommand.NavigateBack -> {
                // Going back finishes the whole hosting activity rather than popping this
                // fragment.
                requireActivity().finish()
            }
            is DefaultSettingsViewModel.NavigationCommand.ShowMessageDialog -> {
                showMessageDialog(command)
            }
            is DefaultSettingsViewModel.NavigationCommand.ShowSelectOptionDialog -> {
                showSelectOptionDialog(command)
            }
            is DefaultSettingsViewModel.NavigationCommand.ShowInputDefaultSettingsScreen -> {
                navigateToInputScreen(command)
            }
        }
    }

    private fun navigateToInputScreen(command: DefaultSettingsViewModel.NavigationCommand.ShowInputDefaultSettingsScreen) {
        // The input screen is not opened here; an event carrying the setting type is published,
        // and the bus subscriber does the navigation.
        uiEventBus.publishEvent(
            ChangeDefaultSettingEvent.newInstance(
                command.settingType
            )
        )
    }

    /**
     * With a null listener, the close button only dismisses the dialog.
     */
    private fun showMessageDialog(command: DefaultSettingsViewModel.NavigationCommand.ShowMessageDialog) {
        AlertDialog.Builder(requireContext())
            .setTitle(command.title)
            .setMessage(command.message)
            .setNegativeButton(R.string.close, null)
            .create()
            .show()
    }

    private fun showSelectOptionDialog(command: DefaultSettingsViewModel.NavigationCommand.ShowSelectOptionDialog) {
        // The dialog reports only a position, and that position indexes the same item list. For
        // example, tapping the third row gives index 2, so items[2] is used. The cast throws if
        // that item is not a SelectionItem.
        SelectOptionDialog.newInstance(command.dialogArguments) { selectedItemIndex: Int ->
            val selectedItem = command.dialogArguments.items[selectedItemIndex] as SelectionItem
            // The cell id tells the view model which setting the chosen value belongs to.
            viewModel.onValueSelected(command.cellId, selectedItem)
        }
            .show(childFragmentManager, SelectOptionDialog.TAG)
    }

    companion object {

        /**
         * Callers put this bundle on the fragment so that the category getter can read it back.
         */
        fun createArguments(category: DefaultSettingsCategory): Bundle {
            return Bundle().apply { putSerializable("defaultCategory", category) }
        }
    }
}
