/*
 * Shows the choices for one default setting as a list of cells, and edits a custom numeric value
 * with an on-screen numpad instead of the soft keyboard. The view model is built lazily through a
 * wrapping factory that records whether a new instance was made, and onViewCreated uses that flag
 * to decide whether to start the screen. Observers push cell lists into the adapter and update the
 * error text and the progress state, and numpad show and hide events from the view model drive the
 * mask overlay. Submitting on the numpad and pressing back both save through saveDataIfNeed.
 * Binding and numpadContainer are cleared in onDestroyView, so every view access goes through a
 * null check.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.ChangeDefaultSettingsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewTypes
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.editor.numpad.BackspaceButton
import com.fenvetro.tdmobile.editor.numpad.EditTextNumpad
import com.fenvetro.tdmobile.editor.numpad.EmptyButton
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter
import com.fenvetro.tdmobile.editor.numpad.SubmitButton
import com.fenvetro.tdmobile.editor.numpad.SymbolButton
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.cell.CustomSettingInputCell
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.cell.RadioCell
import com.fenvetro.tdmobile.ordereditor.defaults.change.cells.viewmodel.CustomSettingInputCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.PaddedDividerCell
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.PaddedDividerCellViewModel
import com.fenvetro.tdmobile.utils.getSerializableArgument
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class ChangeDefaultSettingFragment : GenericFragment() {

    companion object {
        val SCREEN_NAME = ChangeDefaultSettingFragment::class.java.simpleName

        /**
         * The key "settingType" must match the one read by the settingType getter, or the argument
         * lookup there will not find the value.
         */
        fun createArguments(settingType: DefaultSettingType): Bundle =
            Bundle().apply {
                putSerializable("settingType", settingType)
            }
    }

    /**
     * The wrapper forwards to ChangeDefaultSettingViewModelFactory and sets viewModelCreated only
     * when the provider actually calls create, which happens when the store holds no instance yet.
     */
    private val viewModel by lazy {
        val factory = ChangeDefaultSettingViewModelFactory(
            TDApplication.get(requireContext()),
            DI.getAppComponent().getChangeDefaultSettingsDeps(),
            settingType
        )
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    viewModelCreated = true
                    return factory.create(modelClass)
                }
            }
        ).get(ChangeDefaultSettingViewModel::class.java)
    }

    // Set when the provider had to build a new view model rather than return a retained one.
    private var viewModelCreated = false

    /**
     * This is read from the arguments on every access. The view model factory receives it once,
     * when the view model is built.
     */
    private val settingType: DefaultSettingType
        get() = getSerializableArgument("settingType", DefaultSettingType::class)

    private var binding: ChangeDefaultSettingsFragmentBinding? = null

    private var numpadContainer: ViewGroup? = null

    private fun createViewTypes(): ViewTypes =
        ViewTypes()
            .add(CheckboxCellViewModel::class, { RadioCell(requireContext()) })
            .add(CustomSettingInputCellViewModel::class, { CustomSettingInputCell(requireContext()) })
            .add(PaddedDividerCellViewModel::class, { PaddedDividerCell(requireContext()) })

    private fun setupObservers() {
        // The adapter is set in onCreateView. The safe cast skips the update if the list has no
        // ViewModelsAdapter.
        viewModel.cellViewModels.observe(viewLifecycleOwner) { cellViewModels ->
            (binding?.recyclerView?.adapter as? ViewModelsAdapter)?.updateItems(cellViewModels!!)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading!!) showProgress() else hideProgress()
        }

        // The view model supplies the view id of the EditText to edit. showNumpad looks that id up
        // under the binding root.
        viewModel.showNumpadEvent.observe(viewLifecycleOwner, EventObserver { editTextId ->
            showNumpad(editTextId)
        })

        viewModel.hideNumpadEvent.observe(viewLifecycleOwner, EventObserver {
            hideNumpad()
        })
    }

    private fun showError(errorText: String?) {
        binding?.let {
            it.errorMessage.text = errorText
            // A null or empty message, such as "", hides the error view entirely. Any other text
            // shows it.
            it.errorMessage.visibility = if (errorText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getActionBarTitle(): CharSequence {
        return getString(settingType.titleResId)
    }

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    /**
     * Progress and the list are shown in turn: when one is visible the other is gone, and
     * showProgress does the reverse.
     */
    override fun hideProgress() {
        binding?.let {
            it.progress.root.visibility = View.GONE
            it.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Builds four rows of four buttons. The submit button saves the data and receives the current
     * numpadContainer and mask overlay, so the adapter is rebuilt each time the numpad is shown.
     */
    private fun createNumpadAdapter(): NumpadAdapter =
        NumpadAdapter.Builder()
            .addRow(SymbolButton('1'), SymbolButton('2'), SymbolButton('3'), BackspaceButton())
            .addRow(SymbolButton('4'), SymbolButton('5'), SymbolButton('6'), SubmitButton(numpadContainer, binding?.maskOverlay) { saveData() })
            .addRow(SymbolButton('7'), SymbolButton('8'), SymbolButton('9'), EmptyButton())
            .addRow(EmptyButton(), SymbolButton('0'), EmptyButton(), EmptyButton())
            .build()

    /**
     * When the numpad is visible, back saves the data and deactivates the overlay, then returns
     * true to consume the press. Otherwise it saves the data and leaves the rest to the base
     * class.
     */
    override fun onBackPressed(): Boolean =
        if (numpadContainer?.isShown == true) {
            viewModel.saveDataIfNeed()
            binding?.maskOverlay?.setActive(false)
            true
        } else {
            viewModel.saveDataIfNeed()
            super.onBackPressed()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The soft keyboard stays hidden because input for this screen comes from the numpad.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val binding = ChangeDefaultSettingsFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            binding.root.setPadding(2, 0, 2, 2)
        }

        // Items are compared by instance when the list is updated.
        binding.recyclerView.adapter = ViewModelsAdapter(
            viewLifecycleOwner,
            createViewTypes(),
            diffType = ViewModelsAdapter.DiffType.COMPARE_BY_INSTANCE
        )
        // The numpad is inflated once per view and starts hidden. showNumpad reuses it.
        inflateNumpad(binding.numpadContainer)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, the null checks turn late observer callbacks and back
        // presses into no-ops for the view.
        binding = null
        numpadContainer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // Start-up runs on first creation or when the view model is new. After recreation the
        // retained view model already holds its state, and calling it again would reload.
        if (savedInstanceState == null || viewModelCreated) {
            viewModel.onScreenStart()
        }
        // The lazy delegate builds the view model only once per fragment instance, so clearing the
        // flag keeps later view creations from being treated as new.
        viewModelCreated = false
    }

    override fun setActionBarState() {
        super.setActionBarState()

        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun showProgress() {
        binding?.let {
            it.progress.root.visibility = View.VISIBLE
            it.recyclerView.visibility = View.GONE
        }
    }

    private fun hideNumpad() {
        binding?.maskOverlay?.setActive(false)
    }

    private fun inflateNumpad(container: ViewGroup) {
        // The two-argument inflate attaches the numpad layout to the container, so the numpad view
        // can then be found inside it.
        LayoutInflater.from(requireContext()).inflate(R.layout.numpad_phone, container)
        numpadContainer = container.findViewById(R.id.numpad)
        numpadContainer?.visibility = View.GONE
    }

    private fun saveData() {
        viewModel.saveDataIfNeed()
    }

    private fun showNumpad(editTextId: Int) {
        // If the id is not found, or the view is already gone, the event is ignored.
        val editText = binding?.root?.findViewById<EditText>(editTextId) ?: return
        val binding = binding ?: return
        val numpadContainer = numpadContainer ?: return

        // The field is focused before the numpad is attached, so input goes to the requested
        // EditText.
        if (!editText.isFocused) {
            editText.requestFocus()
        }

        EditTextNumpad(numpadContainer, createNumpadAdapter(), null, editText)
        // The overlay receives the numpad and its target field before it is activated. hideNumpad
        // and back only deactivate it again.
        binding.maskOverlay.setNumpad(numpadContainer)
        binding.maskOverlay.setEditText(editText)
        binding.maskOverlay.setActive(true)
    }
}
