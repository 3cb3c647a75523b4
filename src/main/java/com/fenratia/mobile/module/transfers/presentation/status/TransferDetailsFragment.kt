/*
 * Shows the details of one funds transfer, taken from the fragment arguments, in a Compose
 * DetailsScreen wrapped in the Everest theme. The view model is built from the injected factory,
 * and its events are observed for the life of the view and turned into navigation. The screen asks
 * for a loading shield through a callback that is passed on to the host activity. Whether actions
 * are enabled on the screen follows a feature flag.
 */
package com.fenratia.mobile.module.transfers.presentation.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityStatus
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.presentation.status.composables.DetailsScreen
import javax.inject.Inject

class TransferDetailsFragment : Fragment() {
    /**
     * Created lazily on first access through mViewModelFactory, so the factory must already be
     * injected when onCreateView first reads viewModel.
     */
    private val viewModel: TransferDetailsViewModel by viewModels { mViewModelFactory }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var transfersFeatureFlags: TransfersFeatureFlags

    /**
     * Read from the arguments on every access; it is null when there are no arguments or no
     * "transferData" entry.
     */
    private val transferData: FundsTransferData?
        get() = arguments?.getParcelable("transferData")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)
        val activity = context as? AppCompatActivity
        // The title is set only when the context is an AppCompatActivity that has a support action
        // bar.
        activity?.supportActionBar?.title = context?.getString(R.string.transfers_status_details_toolbar_title)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                Everest(Theme.UNIFIED) {
                    DetailsScreen(
                        viewModel = viewModel,
                        data = transferData,
                        actionsEnabled = isEditTransferFlagOn(),
                        toggleLoadingShield = { isOn: Boolean -> updateStatusShield(isOn) },
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the host activity does not implement TransferHostActivityStatus.
     */
    private fun updateStatusShield(isOn: Boolean) {
        (activity as? TransferHostActivityStatus)?.transfersStatusShieldRequest(isOn)
    }
    private fun eventHandler(viewEvent: TransferDetailsView.Event) {
        when(viewEvent) {
            is TransferDetailsView.Event.NavigateToTransfersStatus -> {
                val bundle = Bundle().apply {
                    putBoolean("reloadStatus", viewEvent.doReload)
                }
                // Popping up to the status destination inclusively replaces any existing status
                // screen instead of stacking a second one, and reloadStatus tells it whether to
                // reload.
                findNavController().navigate(
                    R.id.transfers_status_fragment,
                    bundle,
                    NavOptions.Builder().setPopUpTo(R.id.transfers_status_fragment, true).build()
                )
            }

            is TransferDetailsView.Event.NavigateToCashStep1 -> {
                val bundle = Bundle().apply {
                    putParcelable("editTransferData", viewEvent.editTransferData)
                }
                findNavController().navigate(R.id.action_transfer_details_fragment_to_transfers_cash_step1_fragment, bundle)
            }
        }
    }
    private fun isEditTransferFlagOn(): Boolean {
        return transfersFeatureFlags.editTransferLDFlag
    }


}
