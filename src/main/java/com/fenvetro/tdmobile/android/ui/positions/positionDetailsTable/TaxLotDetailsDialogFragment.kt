/*
 * Shows a dialog with the tax lot details of one position, identified by the parcelable
 * "positionKey" argument. onViewCreated binds the table view to the view model's table model and a
 * CheckedPositionsViewModel, observes the instrument name, empty text and view state, and only
 * then calls loadData with the key. The view state decides whether the progress indicator, the
 * empty state and the table are visible. onDestroyView unbinds the table and clears the binding,
 * after which view state updates are ignored.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TaxLotDetailsDialogFragmentBinding
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDetailsViewModel.ViewState
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument

class TaxLotDetailsDialogFragment : GenericDialogFragment() {

    companion object {
        val TAG = TaxLotDetailsDialogFragment::class.java.simpleName
    }

    private var binding: TaxLotDetailsDialogFragmentBinding? = null

    /**
     * Resolved lazily on first use; if the argument cannot be read as a PositionKey, it falls back
     * to requireArgument for the same key.
     */
    private val positionKey: PositionKey by lazy {
        requireArguments().getParcelableCompat("positionKey", PositionKey::class)
            ?: requireArgument("positionKey")
    }

    /**
     * Scoped to this dialog, so each dialog instance gets its own view model, built by a factory
     * that takes the context.
     */
    private val viewModel: TaxLotDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            TaxLotDetailsViewModel.Factory(requireContext())
        )[TaxLotDetailsViewModel::class]
    }

    private val checkedPositionsViewModel: CheckedPositionsViewModel by lazy {
        ViewModelProvider(this)[CheckedPositionsViewModel::class]
    }

    override fun getDialogLayoutId() = R.layout.tax_lot_details_dialog_fragment

    override fun getScreenName() = TAG

    override fun onDestroyView() {
        super.onDestroyView()
        // The table is unbound while the binding still exists; binding is nulled afterwards.
        binding?.contentContainer?.positionDetailsTableView?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header inside the layout carries the title, so the generic toolbar is hidden.
        toolbarHolder?.toolbar?.visibility = View.GONE
        // Binds to the content_root child view rather than the whole dialog view.
        val binding = TaxLotDetailsDialogFragmentBinding.bind(view.findViewById(R.id.content_root))
        this.binding = binding

        binding.contentContainer.positionDetailsTableView.bind(
            viewModel.tableViewModel,
            checkedPositionsViewModel,
            parentFragmentManager,
            viewLifecycleOwner,
        )
        binding.header.title.text = getString(R.string.lot_details)
        viewModel.instrumentName.observe(viewLifecycleOwner) {
            binding.header.description.text = it
        }
        viewModel.emptyText.observe(viewLifecycleOwner) {
            binding.contentContainer.emptyStateText.text = it
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: ViewState ->
            applyViewState(viewState)
        }
        // All observers are registered before loading starts; this runs again on every view
        // recreation.
        viewModel.loadData(positionKey)
    }

    private fun applyViewState(viewState: ViewState) {
        // A null binding means the view is gone, so late updates are dropped.
        val contentContainer = binding?.contentContainer ?: return
        contentContainer.genericFragmentProgress.root.isVisible = viewState == ViewState.LOADING
        contentContainer.emptyState.isVisible = viewState == ViewState.EMPTY
        // The table stays visible in the empty state as well.
        contentContainer.positionDetailsTableView.isVisible =
            viewState == ViewState.DATA || viewState == ViewState.EMPTY
    }
}
