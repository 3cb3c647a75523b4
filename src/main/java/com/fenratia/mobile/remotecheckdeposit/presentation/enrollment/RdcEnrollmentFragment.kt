/*
 * Hosts the enrollment Compose screen inside a fragment and gives it the view model and navigation
 * callbacks, so the screen can move on to terms acceptance, the deposit pager or the profile
 * screen. The injected fields are lateinit, so they must be set before onCreateView reads the
 * theme and the view model factory. A back press clears the deposit cache and the shared selected
 * account, then passes the press on to the activity.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment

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
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.domain.clearRdcCache
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose.RdcEnrollmentScreen
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Fragment for RDC enrollment screen.
 * Navigates to terms and conditions if needed,
 * or on to the check deposit view pager.
 */
class RdcEnrollmentFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var cache: Cache2

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    @Inject
    internal lateinit var selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>

    /**
     * Created lazily on first access with the injected factory, so viewModelFactory must already
     * be injected when the Compose content first reads viewModel.
     */
    private val viewModel: RdcEnrollmentViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the composition ends
        // with the fragment's view rather than with the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Everest(
                config.theme,
            ) {
                RdcEnrollmentScreen(
                    viewModel = viewModel,
                    navigateToTermsAndConditions = ::navigateToTermsAndConditions,
                    navigateToCheckDeposit = ::navigateToViewPager,
                    navigateToMyProfile = config.navigateToMyProfileScreen,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner so the callback is removed when the view is
        // destroyed and a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ::handleBackPressed)
    }

    private fun handleBackPressed(callback: OnBackPressedCallback) {
        // Clears cached deposit data and resets the shared selected account to null, so a later
        // entry does not start with a stale account.
        cache.clearRdcCache()
        selectedAccountStateFlow.value = null
        // The callback must be disabled before re-dispatching, or onBackPressed would call this
        // same callback again and loop; once it is disabled, the next enabled callback or the
        // activity's default handles the press.
        callback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateToTermsAndConditions(args: EnrollmentStatus.TermsAndConditionsAcceptanceRequired) {
        val action = RdcEnrollmentFragmentDirections.navigateToTermsAndConditions(args)
        findNavController().navigate(action)
    }

    private fun navigateToViewPager() {
        // The as? cast gives null when the extra is missing or of another type instead of
        // throwing.
        @Suppress("DEPRECATION")
        val initialTab =
            activity?.intent?.getSerializableExtra("RDC_INITIAL_TAB_ARG") as? RDCViewPagerFragment.Tab

        // With no usable tab extra, initialTab is null and the pager opens on DEPOSIT.
        val action =
            RdcEnrollmentFragmentDirections.rdcNavigateToViewPager(initialTab ?: RDCViewPagerFragment.Tab.DEPOSIT)
        findNavController().navigate(action)
    }
}
