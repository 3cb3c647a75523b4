/*
 * Shows tax-lot details for one position in a bottom sheet. The position key comes from the
 * fragment arguments, TaxLotDetailsViewModel loads the data, and a position details table view
 * renders its tableViewModel. The view binding lives from onCreateView to onDestroyView, where the
 * table is unbound before the binding is dropped. onViewCreated ties LiveData observers to the
 * view lifecycle and then starts loading. Each view state switches the progress, empty-state and
 * table views.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TaxLotDetailsBottomSheetFragmentBinding
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.graphics.ShapeDrawableFactory
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.utils.getColorByAttributeId
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TaxLotDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    private val positionKey: PositionKey by lazy {
        // Read once, on first access; the arguments must hold a PositionKey parcelable under
        // "positionKey", and requireArgument is used when that lookup gives null.
        requireArguments().getParcelableCompat("positionKey", PositionKey::class) ?: requireArgument("positionKey")
    }

    val viewModel: TaxLotDetailsViewModel by lazy {
        // Scoped to this fragment's ViewModelStore and created through
        // TaxLotDetailsViewModel.Factory with the context; requireContext throws if this is first
        // accessed while the fragment is detached.
        ViewModelProvider(this, TaxLotDetailsViewModel.Factory(requireContext())).get(TaxLotDetailsViewModel::class)
    }

    private val checkedPositionsViewModel: CheckedPositionsViewModel by lazy {
        // Also scoped to this fragment, so it is a separate instance from any
        // CheckedPositionsViewModel held by another owner.
        ViewModelProvider(this).get(CheckedPositionsViewModel::class)
    }

    // Reference can go in for a leak. In Fragment, always clear binding instance in onDestroyView
    private var binding: TaxLotDetailsBottomSheetFragmentBinding? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is created, using the style that ThemeManager
        // resolves from the alertDialogTheme attribute.
        setStyle(STYLE_NORMAL, ThemeManager.getRes(requireContext(), android.R.attr.alertDialogTheme))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TaxLotDetailsBottomSheetFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply {
                bottomSheetHeader.root.background = ShapeDrawableFactory.createRoundedShapeDrawable(
                    isRoundTopCorners = true,
                    isRoundBottomCorners = false,
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius),
                    color = requireContext().getColorByAttributeId(R.attr.bottomSheetBackground)
                )
                header.root.background = UiUtils.getAttrDrawable(requireContext(), R.attr.bottomSheetBackground)
                // The table is bound with viewLifecycleOwner so it follows the view's lifecycle,
                // not the fragment's; the matching unbind happens in onDestroyView.
                contentContainer.positionDetailsTableView.bind(
                    viewModel = viewModel.tableViewModel,
                    checkedPositionsViewModel = checkedPositionsViewModel,
                    fragmentManager = parentFragmentManager,
                    lifecycleOwner = viewLifecycleOwner
                )
                contentContainer.root.background = UiUtils.getAttrDrawable(requireContext(), R.attr.alertDialogBackground)
                header.title.text = getString(R.string.lot_details)
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind while the binding is still reachable; after the next line the table view can no
        // longer be reached.
        binding?.contentContainer?.positionDetailsTableView?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Observers use viewLifecycleOwner, so LiveData removes them when the view is
            // destroyed, and a recreated view does not stack duplicate observers.
            viewModel.instrumentName.observe(viewLifecycleOwner) { title ->
                it.header.description.setText(title)
            }
            viewModel.emptyText.observe(viewLifecycleOwner) { emptyText ->
                it.contentContainer.emptyStateText.setText(emptyText)
            }
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                updateViewState(viewState!!)
            }
            // Loading starts only after all three observers are registered, and it runs on every
            // view creation, so a recreated view requests the position again.
            viewModel.loadData(positionKey)
        }
    }

    /**
     * Example: LOADING shows only the progress; DATA shows only the table; EMPTY shows the
     * empty-state view and also keeps the table visible. Any other state hides all three, and
     * nothing happens while the binding is null.
     */
    fun updateViewState(viewState: TaxLotDetailsViewModel.ViewState) {
        binding?.let { tableBinding ->
            tableBinding.contentContainer.genericFragmentProgress.root.isVisible =
                viewState == TaxLotDetailsViewModel.ViewState.LOADING
            tableBinding.contentContainer.emptyState.isVisible =
                viewState == TaxLotDetailsViewModel.ViewState.EMPTY
            tableBinding.contentContainer.positionDetailsTableView.isVisible =
                viewState == TaxLotDetailsViewModel.ViewState.DATA ||
                    viewState == TaxLotDetailsViewModel.ViewState.EMPTY
        }
    }
}
