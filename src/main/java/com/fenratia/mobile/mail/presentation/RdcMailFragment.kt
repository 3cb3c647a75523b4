/*
 * Renders a Compose screen inside a fragment and connects it to injected dependencies.
 * onCreateView returns a ComposeView that draws RdcMailScreen inside the Everest theme taken from
 * config. The screen gets the view model and the two injected state flows for the selected account
 * and tab. When the screen hands back a deposit slip URL, the fragment navigates to the deposit
 * slip destination. All lateinit fields must be injected before onCreateView, or reading them
 * throws.
 */
package com.fenratia.mobile.mail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.RDCViewPagerFragmentDirections
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.presentation.compose.RdcMailScreen
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class RdcMailFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first read, which happens during composition, so viewModelFactory must
     * already be injected by then.
     */
    val viewModel: RdcMailViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    @Inject
    internal lateinit var selectedAccountStateFlow: MutableStateFlow<SelectedAccount>

    @Inject
    internal lateinit var selectedTabStateFlow: MutableStateFlow<RDCViewPagerFragment.Tab>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed even if the fragment itself survives.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                Everest(config.theme) {
                    RdcMailScreen(
                        viewModel = viewModel,
                        selectedAccountStateFlow = selectedAccountStateFlow,
                        selectedTabStateFlow = selectedTabStateFlow
                    ) { depositSlipUrl ->
                        val action = RDCViewPagerFragmentDirections.rdcNavigateToDepositSlip(depositSlipUrl)
                        // The generated action carries the URL as its argument.
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }
}
