/*
 * Hosts the transfers status screen as Compose content inside a fragment and turns view-model
 * events into navigation. The view model is created in onCreate from the injected factory, so
 * injection must happen before that. onCreateView then subscribes to events, sets the toolbar
 * title and returns a ComposeView that renders StatusScreen. The screen gets the reload flag from
 * the fragment arguments and a callback that forwards shield toggles to the host activity.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransferHostActivityStatus
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusView.Event
import com.fenratia.mobile.module.transfers.presentation.status.composables.StatusScreen
import javax.inject.Inject

class TransfersStatusFragment : Fragment() {
    private lateinit var mViewModel: TransfersStatusViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Does nothing when the host activity is not a TransferHostActivityStatus.
     */
    internal fun updateTransfersStatusShield(isOn : Boolean) {
        (activity as? TransferHostActivityStatus)?.transfersStatusShieldRequest(isOn)
    }

    private fun eventHandler(viewEvent: Event) {
        when (viewEvent) {
            is Event.NavigateToTransferDetails -> {
                val bundle = Bundle()
                // The selected transfer is passed under the "transferData" key to the details
                // destination.
                bundle.putParcelable("transferData", viewEvent.transferData)
                findNavController().navigate(R.id.transfers_details_fragment, bundle)
            }
        }
    }

    internal fun getReloadStatus(): Boolean? {
        // Null when the fragment has no arguments; false when arguments exist but lack the key,
        // since Bundle.getBoolean defaults to false.
        return arguments?.getBoolean("reloadStatus")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lateinit factory here throws if injection has not run before onCreate.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TransfersStatusViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with the view lifecycle removes this observer when the view is destroyed, so a
        // recreated view does not add a duplicate handler.
        mViewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)
        
        (this.context as? AppCompatActivity)?.supportActionBar?.title = context?.getString(R.string.transfers_status_toolbar_title)

        return ComposeView(requireContext()).also {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView is detached.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                Everest(Theme.UNIFIED) {
                    StatusScreen(
                        mViewModel,
                        getReloadStatus(),
                        { isOn -> updateTransfersStatusShield(isOn) }
                    )
                }
            }
        }
    }
}
