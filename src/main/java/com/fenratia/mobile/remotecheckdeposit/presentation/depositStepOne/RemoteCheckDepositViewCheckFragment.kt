/*
 * Shows an enlarged image of a captured check and lets the user keep it or retake it. User taps
 * and the initial fetch request go through a PublishSubject whose stream is handed to the view
 * model in onCreate, before onViewCreated emits the fetch. The view model's state drives render,
 * and its events drive navigation back to the previous screen. The screen is forced to landscape
 * while resumed and released once stopped.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.imageCapture.presentation.formBitmapImage
import com.fenratia.mobile.remotecheckdeposit.data.RemoteCheckDepositViewCheckRequest
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositViewCheckBinding
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositViewCheckViewModel
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmarterImageView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RemoteCheckDepositViewCheckFragment @Inject constructor() :
    Fragment(),
    RemoteCheckDepositViewCheckView {

    /**
     * Fragment-scoped instance built from the injected factory in onCreate, so it survives the
     * landscape rotation forced in onResume.
     */
    private lateinit var mViewModel: RemoteCheckDepositViewCheckViewModel

    private lateinit var binding: RdcFragmentRemoteCheckDepositViewCheckBinding

    /**
     * Read from the navigation arguments in onViewCreated and reused when the retake action is
     * sent.
     */
    private lateinit var imageType: ImageCaptureType

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * A PublishSubject passes on nothing emitted before a subscriber exists, so the fetch in
     * onViewCreated relies on registerActions having run in onCreate.
     */
    private val actionSubject: PublishSubject<RemoteCheckDepositViewCheckView.Action> =
        PublishSubject.create()

    private lateinit var image: SmarterImageView

    private val args: RemoteCheckDepositViewCheckFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(RemoteCheckDepositViewCheckViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdcFragmentRemoteCheckDepositViewCheckBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // The user-landscape setting lets the device use either landscape direction for viewing
        // the wide check image.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    }

    override fun onStop() {
        super.onStop()
        // Released in onStop rather than onPause, so the lock stays in place until the screen is
        // no longer visible.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is observed before the fetch is sent, so the fetched reply reaches render. Binding
        // to viewLifecycleOwner stops delivery once the view is destroyed.
        mViewModel.state().observe(
            viewLifecycleOwner,
            Observer(::render)
        )

        image = binding.enlargedCheckImageView
        // Must be assigned before the fetch request below, which is built from it.
        imageType = args.imageType

        actionSubject.onNext(
            RemoteCheckDepositViewCheckView.Action.FetchViewCheck(
                RemoteCheckDepositViewCheckRequest(
                    imageType
                )
            )
        )

        mViewModel.eventRequest().observe(
            viewLifecycleOwner,
            Observer(::eventHandler)
        )
    }

    override fun eventHandler(viewEvent: RemoteCheckDepositViewCheckView.Event) {
        when (viewEvent) {
            is RemoteCheckDepositViewCheckView.Event.NavigateToStepOne -> {
                findNavController().popBackStack()
            }
            is RemoteCheckDepositViewCheckView.Event.StartMiSnapWorkflow -> {
                // Hand the capture type back to the previous screen before returning to it
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("IMAGE_CAPTURE_TYPE", viewEvent.imageCaptureType)
                // The value is written before popping, so the previous entry holds it when it
                // returns. If there is no previous entry, nothing is stored but the pop still
                // happens.
                findNavController().popBackStack()
            }
        }
    }

    override fun render(state: RemoteCheckDepositViewCheckView.State) {
        // Any other state is ignored, and the buttons have no listeners until an image has been
        // fetched.
        if (state is RemoteCheckDepositViewCheckView.State.ViewCheckFetched) {
            val bitmap = formBitmapImage(state.reply.viewCheckImage)
            image.setImageBitmap(bitmap)

            // setOnClickListener replaces any earlier listener, so rendering again does not stack
            // duplicate taps.
            binding.rdcCheckDepositViewRetakeBtn.setOnClickListener {
                actionSubject.onNext(RemoteCheckDepositViewCheckView.Action.TapRetakeButton(imageType))
            }

            binding.rdcCheckDepositViewUseBtn.setOnClickListener {
                actionSubject.onNext(RemoteCheckDepositViewCheckView.Action.TapUseButton)
            }
        }
    }

    override fun actions(): ObservableSource<RemoteCheckDepositViewCheckView.Action> {
        // The subject is the only source merged, so every action comes from it.
        return Observable.mergeArray(
            actionSubject
        )
    }
}
