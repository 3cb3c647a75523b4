/*
 * Fills the header and table of a dialog for the single position whose key is read from the
 * fragment arguments. It hides the generic dialog toolbar and binds the layout, then sends header
 * data to the views: the quantity and instrument label come from AllOrdersPositionsViewModel and
 * the account name from PositionDetailsTableViewModel. The table view is bound to the table and
 * checked-positions view models, and then both loaders run with the same key. All three view
 * models are created lazily and scoped to this fragment.
 */
package com.fenvetro.tdmobile.android.ui.positions.allOrders

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.AllOrdersPositionsDialogFragmentBinding
import com.fenvetro.tdmobile.android.domain.pldayCalculation.getColor
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument

class AllOrdersPositionsDialogFragment : GenericDialogFragment() {

    private lateinit var binding: AllOrdersPositionsDialogFragmentBinding

    /**
     * Resolved on first use in onViewCreated, so the arguments must already hold a PositionKey
     * under POSITION_KEY_EXTRA, as createArgumentsBundle puts it.
     */
    private val positionKey by lazy {
        requireArguments().getParcelableCompat(POSITION_KEY_EXTRA, PositionKey::class) ?: requireArgument(POSITION_KEY_EXTRA)
    }

    private val viewModel by lazy {
        // The factory builds the view model with a resource provider made from the context, so
        // label strings come from app resources.
        ViewModelProvider(this, AllOrdersPositionsViewModel.Factory(requireContext()))
            .get(AllOrdersPositionsViewModel::class)
    }

    private val tableViewModel by lazy {
        ViewModelProvider(this, PositionDetailsTableViewModel.Factory(requireContext()))
            .get(PositionDetailsTableViewModel::class)
    }

    private val checkedPositionsViewModel by lazy {
        // No factory is passed here, so the provider's default factory creates this one.
        ViewModelProvider(this).get(CheckedPositionsViewModel::class)
    }

    override fun getDialogLayoutId(): Int = R.layout.all_orders_positions_dialog_fragment

    override fun getScreenName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header inside this layout shows the title, quantity and account, so the generic
        // toolbar is hidden.
        toolbarHolder?.toolbar?.isVisible = false
        // The binding is made from the content_root view found inside the given view, not from the
        // given view itself.
        binding = AllOrdersPositionsDialogFragmentBinding.bind(view.findViewById(R.id.content_root))
        // The pair is destructured: the text becomes the quantity label, and the sign picks its
        // color.
        viewModel.quantity.observe(viewLifecycleOwner) { (quantitySign, quantityFormatted) ->
            binding.header.quantity.text = quantityFormatted
            binding.header.quantity.setTextColor(quantitySign.getColor(requireContext()))
        }
        viewModel.instrumentName.observe(viewLifecycleOwner) {
            binding.header.title.text = it
        }
        tableViewModel.accountName.observe(viewLifecycleOwner) {
            binding.header.description.text = it
        }
        binding.positionDetailsTableView.bind(
            tableViewModel,
            checkedPositionsViewModel,
            parentFragmentManager,
            viewLifecycleOwner
        )
        // Both loads use the same key, so the header and the table describe the same position.
        viewModel.loadData(positionKey)
        tableViewModel.loadData(positionKey)
    }

    companion object {
        private const val POSITION_KEY_EXTRA = "positionKey"
        private val screenName = AllOrdersPositionsDialogFragment::class.java.simpleName

        /**
         * Callers pass this bundle as the fragment arguments, which is where positionKey reads it
         * back.
         */
        fun createArgumentsBundle(key: PositionKey): Bundle = Bundle().apply {
            putParcelable(POSITION_KEY_EXTRA, key)
        }
    }
}
