/*
 * Shows a deposit's status detail as a Compose screen inside a fragment, themed by the injected
 * configuration. User actions from the screen flow into a PublishSubject that the view model is
 * handed once in onCreate, before any view exists. The confirmation number comes from the fragment
 * arguments, and tapping a check image navigates to the enlarged check destination with that
 * number and the image side.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.status.presentation.statusDetail.compose.DepositStatusDetailScreen
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RemoteCheckDepositStatusDetailFragment : Fragment() {

    val viewModel: RemoteCheckDepositStatusDetailViewModel by viewModels { mViewModelFactory }

    /**
     * A PublishSubject does not replay, so actions emitted before the view model subscribes are
     * dropped.
     */
    private val actionSubject = PublishSubject.create<RemoteCheckDepositStatusDetailView.Action>()

    @Inject
    internal lateinit var configuration: RemoteCheckDepositConfiguration

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onCreateView hands the subject over once per
        // fragment instance, even when the view is recreated.
        viewModel.registerActions(actionSubject)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here so the navigation lambda captures it; null when the argument is absent.
        val confirmationNumber = arguments?.getString("CONFIRMATION_NUM")
        return ComposeView(requireContext()).apply {
            setContent {
                Everest(configuration.theme) {
                    DepositStatusDetailScreen(
                        viewModel = viewModel,
                        arguments?.getString("CONFIRMATION_NUM"),
                        emitAction = { state -> actionSubject.onNext(state) },
                        navigateToEnlargedCheck = { type ->
                            val checkType = when (type) {
                                ImageCaptureType.FRONT -> "FRONT"
                                ImageCaptureType.BACK -> "BACK"
                            }
                            val navController = findNavController()
                            val bundle = Bundle().apply {
                                // Passes the confirmation number and the FRONT or BACK string
                                // mapped above as navigation arguments.
                                putString("CONFIRMATION_NUM", confirmationNumber)
                                putString("ENLARGED_CHECK_TYPE", checkType)
                            }
                            navController.navigate(R.id.rdc_enlarged_check_fragment, bundle)
                        }
                    )
                }
            }
        }
    }
}
