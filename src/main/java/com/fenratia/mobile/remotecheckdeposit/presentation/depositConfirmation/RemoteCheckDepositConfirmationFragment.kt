/*
 * Shows the deposit confirmation screen as Compose content inside a fragment, using the theme from
 * the injected configuration, the confirmation number from navigation arguments and a view model
 * built by the injected factory. Both screen actions and the system back button lead to
 * navigateToTab, which picks a route from the configured start destination. The lateinit config
 * and viewModelFactory must be injected before the composition first reads them.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.domain.RDCStartDestination
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.compose.RdcConfirmationScreen
import javax.inject.Inject

class RemoteCheckDepositConfirmationFragment : Fragment() {
    /**
     * The delegate is lazy, so the factory is read only when the view model is first used during
     * composition.
     */
    private val viewModel by viewModels<RdcConfirmationViewModel> {
        viewModelFactory
    }
    private val args by navArgs<RemoteCheckDepositConfirmationFragmentArgs>()

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition with the fragment's view lifecycle, not on window
            // detach, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Everest(config.theme) {
                    RdcConfirmationScreen(
                        viewModel = viewModel,
                        confirmationNumber = args.confirmationNumber,
                        restartDepositFlow = { navigateToTab(RDCViewPagerFragment.Tab.DEPOSIT) },
                        navigateToDepositStatus = { navigateToTab(RDCViewPagerFragment.Tab.STATUS) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered enabled (true), so system back routes to the deposit tab
        // instead of popping this screen. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true,
            ::navigateBackToDeposit
        )
    }

    /**
     * This matches the addCallback lambda signature. The callback stays enabled, so each back
     * press while the view exists lands here.
     */
    private fun navigateBackToDeposit(callback: OnBackPressedCallback) {
        navigateToTab(RDCViewPagerFragment.Tab.DEPOSIT)
    }

    /**
     * Pass the desired [selectedTab] as an argument to the RDC ViewPager.
     * Different actions must be executed based on the [RemoteCheckDepositConfiguration.startDestination].
     */
    fun navigateToTab(selectedTab: RDCViewPagerFragment.Tab) {
        when (config.startDestination) {
            RDCStartDestination.DEPOSIT_VIEWPAGER -> {
                // The tab travels as a typed argument to the view pager destination.
                findNavController().navigate(
                    RemoteCheckDepositConfirmationFragmentDirections.rdcNavigateToViewPager(selectedTab),
                )
            }
            RDCStartDestination.ENROLLMENT -> {
                // The enrollment route takes no arguments, so the tab is stored on the hosting
                // activity's intent under this key instead.
                val initialTabKey = "RDC_INITIAL_TAB_ARG"
                // When no activity is attached, the ?. calls skip storing the extra, but
                // navigation below still runs.
                activity?.intent?.putExtra(initialTabKey, selectedTab)
                findNavController().navigate(
                    RemoteCheckDepositConfirmationFragmentDirections.rdcConfirmationNavigateToEnrollment(),
                )
            }
        }
    }
}
