/*
 * Shows one position's orders in a fully expanded bottom sheet, keyed by a PositionKey passed in
 * the fragment arguments. Header views are filled from two fragment-scoped view models, both
 * loaded with the same key once their observers are attached. The details table view is bound
 * while the fragment's view exists. While resumed, the fragment listens on the app's UI event bus
 * for HIDE_ALL_ORDERS_POSITIONS_BOTTOM_SHEET, and that event leads to dismissal through the view
 * model. The sheet itself closes when navigationEvents emits.
 */
package com.fenvetro.tdmobile.android.ui.positions.allOrders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.AllOrdersPositionsBottomSheetFragmentBinding
import com.fenvetro.tdmobile.android.domain.pldayCalculation.getColor
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.graphics.ShapeDrawableFactory
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.utils.getColorByAttributeId
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AllOrdersPositionsBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance is the entry point; positionKey reads back the argument it stores.
         */
        fun newInstance(key: PositionKey): AllOrdersPositionsBottomSheetFragment {
            return AllOrdersPositionsBottomSheetFragment().apply {
                arguments = bundleOf(POSITION_KEY_ARGUMENT to key)
            }
        }

        @JvmField
        val TAG: String = AllOrdersPositionsBottomSheetFragment::class.java.simpleName
        private const val POSITION_KEY_ARGUMENT = "positionKey"
    }

    /**
     * Lazy, so the arguments are read on first use. requireArgument runs only when the parcelable
     * read returns null.
     */
    private val positionKey: PositionKey by lazy {
        requireArguments().getParcelableCompat(POSITION_KEY_ARGUMENT, PositionKey::class)
            ?: requireArgument(POSITION_KEY_ARGUMENT)
    }

    /**
     * These models are scoped to this fragment and created lazily, because requireContext() needs
     * the fragment to be attached.
     */
    private val viewModel: AllOrdersPositionsViewModel by lazy {
        ViewModelProvider(
            this,
            AllOrdersPositionsViewModel.Factory(requireContext())
        ).get(AllOrdersPositionsViewModel::class)
    }

    private val tableViewModel: PositionDetailsTableViewModel by lazy {
        ViewModelProvider(
            this,
            PositionDetailsTableViewModel.Factory(requireContext())
        ).get(PositionDetailsTableViewModel::class)
    }

    private val checkedPositionsViewModel: CheckedPositionsViewModel by lazy {
        ViewModelProvider(this).get(CheckedPositionsViewModel::class)
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var binding: AllOrdersPositionsBottomSheetFragmentBinding? = null

    /**
     * The listener is held in a field so that subscribe and unsubscribe get the same instance.
     */
    private val uiEventListener = createEventListener()

    private fun createEventListener(): UiEventListener<UiEvent> {
        return UiEventListener<UiEvent> { event -> dismissOnEvent(event) }
    }

    /**
     * The event's content is ignored, so any delivered event calls viewModel.dismiss() and returns
     * true.
     */
    private fun AllOrdersPositionsBottomSheetFragment.dismissOnEvent(event: UiEvent): Boolean {
        viewModel.dismiss()
        return true
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is taken from the theme's alertDialogTheme attribute.
        setStyle(STYLE_NORMAL, ThemeManager.getRes(requireContext(), android.R.attr.alertDialogTheme))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AllOrdersPositionsBottomSheetFragmentBinding.inflate(inflater, container, false)

        // The header gets a rounded drawable with the bottom_sheet_corner_radius dimension, filled
        // with the bottomSheetBackground color.
        binding!!.bottomSheetHeader.root.background = ShapeDrawableFactory.createRoundedShapeDrawable(
            true,
            false,
            resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius),
            requireContext().getColorByAttributeId(R.attr.bottomSheetBackground)
        )

        binding!!.header.root.background = UiUtils.getAttrDrawable(
            requireContext(),
            R.attr.bottomSheetBackground
        )

        // The table is tied to viewLifecycleOwner, and it is unbound in onDestroyView.
        binding!!.positionDetailsTableView.bind(tableViewModel, checkedPositionsViewModel, parentFragmentManager, viewLifecycleOwner)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind runs before the binding reference is dropped, while the view is still reachable.
        binding?.positionDetailsTableView?.unbind()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the subscribe in onResume, so a paused sheet ignores hide events.
        DI.appComponent.uiEventBus.unsubscribe(UiEventType.HIDE_ALL_ORDERS_POSITIONS_BOTTOM_SHEET, uiEventListener)
    }

    override fun onResume() {
        super.onResume()
        DI.appComponent.uiEventBus.subscribe(UiEventType.HIDE_ALL_ORDERS_POSITIONS_BOTTOM_SHEET, uiEventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local non-null copy is taken for the observers below to capture.
        val binding = binding ?: return

        // Each emission is destructured into a sign and display text. The sign decides the
        // quantity color.
        viewModel.quantity.observe(viewLifecycleOwner) { (sign, quantity) ->
            binding.header.quantity.text = quantity
            binding.header.quantity.setTextColor(sign.getColor(requireContext()))
        }
        viewModel.instrumentName.observe(viewLifecycleOwner) {
            binding.header.title.text = it
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        tableViewModel.accountName.observe(viewLifecycleOwner) {
            binding.header.description.text = it
        }

        // Loading starts after every observer is registered, so the first values reach the views.
        viewModel.loadData(positionKey)
        tableViewModel.loadData(positionKey)
    }
}
