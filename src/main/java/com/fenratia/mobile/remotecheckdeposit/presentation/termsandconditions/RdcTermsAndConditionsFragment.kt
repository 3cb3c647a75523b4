/*
 * Shows a Compose terms-and-conditions screen inside a fragment, themed from the injected
 * configuration and fed the required terms from the navigation arguments. The screen's callbacks
 * send the user either to another terms screen for a given enrollment status or on to the deposit
 * view pager. A back press clears the shared selected-account flow and the deposit cache before
 * letting normal back handling run. Injection must finish before the view is created, because
 * composition reads the config and the lazily built view model needs the injected factory.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.clearRdcCache
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.compose.RdcTermsAndConditionsScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModelProvider

class RdcTermsAndConditionsFragment : Fragment() {

    private val args: RdcTermsAndConditionsFragmentArgs by navArgs()

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var cache: Cache2

    @Inject
    internal lateinit var selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>

    /**
     * Created lazily on first access, which happens during composition, so the lateinit factory
     * must already be injected or access throws.
     */
    private val viewModel: RdcTermsAndConditionsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, since the
            // fragment can outlive its view while on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Everest(config.theme) {
                    RdcTermsAndConditionsScreen(
                        viewModel = viewModel,
                        args.requiredTerms,
                        navigateToTermsAndConditions = { navigateToTermsAndConditions(it) },
                        navigateToCheckDeposit = { navigateToViewPager() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack duplicate handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    // Drops the selected account and cached deposit data, then lets the activity handle the back press.
    private fun OnBackPressedCallback.handleBackPress() {
        selectedAccountStateFlow.value = null
        cache.clearRdcCache()
        // Disabling first makes the following dispatch skip this callback and reach the next
        // handler; left enabled, it would call itself again.
        this.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateToTermsAndConditions(it: EnrollmentStatus.TermsAndConditionsAcceptanceRequired) {
        val action =
            RdcTermsAndConditionsFragmentDirections.navigateToTermsAndConditions(it)
        findNavController().navigate(action)
    }

    private fun navigateToViewPager() {
        // A missing extra or one that is not a Tab gives null through the safe cast, so the pager
        // opens on DEPOSIT.
        val initialTab = activity?.intent?.getSerializableExtra("RDC_INITIAL_TAB_ARG") as? RDCViewPagerFragment.Tab
        val action = RdcTermsAndConditionsFragmentDirections.rdcNavigateToViewPager(
            initialTab ?: RDCViewPagerFragment.Tab.DEPOSIT
        )
        findNavController().navigate(action)
    }

}
