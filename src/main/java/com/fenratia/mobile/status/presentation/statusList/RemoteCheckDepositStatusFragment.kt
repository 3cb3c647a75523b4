/*
 * Shows the deposit status list as a Compose screen inside a fragment, themed from the injected
 * configuration. The injected view-model factory and an account id read from the host activity's
 * intent go to DepositStatusListScreen. When an item is tapped, its confirmation number is passed
 * to the detail destination in the navigation bundle. Both lateinit fields must be injected before
 * composition first runs, or reading them throws.
 */
package com.fenratia.mobile.status.presentation.statusList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.status.presentation.statusList.compose.DepositStatusListScreen
import javax.inject.Inject

class RemoteCheckDepositStatusFragment : Fragment() {

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var configuration: RemoteCheckDepositConfiguration

    companion object {
        /**
         * Bundle key under which the detail destination receives the selected confirmation number.
         */
        const val CONFIRMATION_NUM = "CONFIRMATION_NUM"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with this fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Everest(configuration.theme) {
                    val viewModelFactory = mViewModelFactory
                    // Null when the fragment has no activity or the intent carries no such extra;
                    // the null is passed on unchanged.
                    val brkrAcctId = activity?.intent?.getStringExtra("brkrAcctId")
                    val onNavigateToDetail = { confirmationNum: String ->
                        this@RemoteCheckDepositStatusFragment.findNavController().navigate(
                            com.fenratia.mobile.remotecheckdeposit.R.id.rdc_status_detail,
                            Bundle().apply {
                                putSerializable(CONFIRMATION_NUM, confirmationNum)
                            }
                        )
                    }
                    DepositStatusListScreen(
                        viewModelFactory,
                        brkrAcctId,
                        onNavigateToDetail
                    )
                }
            }
        }
    }
}
