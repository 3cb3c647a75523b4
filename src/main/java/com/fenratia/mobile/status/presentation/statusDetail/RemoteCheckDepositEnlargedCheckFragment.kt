/*
 * Shows one face of a deposited check as a zoomable image, which it fetches through a view model.
 * onCreate gets the view model and hands it the actions() stream. onViewCreated then reads the
 * confirmation number and face, starts observing state and emits the first fetch. render moves the
 * screen between loading, failure and fetched. A fetched reply is decoded into the image view, and
 * pinch-and-zoom is attached once decoding succeeds. mFaceValue is the shared current face: the
 * face buttons change it, every request reads it, and it is saved across recreation.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositEnlargedCheckBinding
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositEnlargedCheckModel
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.ImageViewTouchUI
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmartImageView
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmarterImageView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Fragment for displaying enlarged checks.
 */
class RemoteCheckDepositEnlargedCheckFragment : Fragment(), RemoteCheckDepositEnlargedCheckView {

    /**
     * Must be injected before onCreate runs, because onCreate reads it at once and a lateinit that
     * was never set throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    private lateinit var mViewModel: RemoteCheckDepositEnlargedCheckViewModel
    private lateinit var binding: RdcFragmentRemoteCheckDepositEnlargedCheckBinding

    private lateinit var mIrnValue: String
    private lateinit var mFaceValue: String
    /**
     * A PublishSubject replays nothing, so an action emitted before the view model subscribes is
     * lost; that is why onCreate registers the stream before onViewCreated emits the first fetch.
     */
    private val actionSubject = PublishSubject.create<RemoteCheckDepositEnlargedCheckView.Action>()

    /**
     * Handles state change for RemoteCheckDepositEnlargedCheckViewModel
     * @param state: State of view model
     * @return Unit
     */
    override fun render(state: RemoteCheckDepositEnlargedCheckView.State) {
        when (state) {
            is RemoteCheckDepositEnlargedCheckView.State.Loading -> displayLoading()
            is RemoteCheckDepositEnlargedCheckView.State.Failure -> displayFailure()
            is RemoteCheckDepositEnlargedCheckView.State.EnlargedCheckFetched -> displayEnlargedChecks(state.reply)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the view and its binding are rebuilt.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[RemoteCheckDepositEnlargedCheckViewModel::class.java]
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RdcFragmentRemoteCheckDepositEnlargedCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mFaceValue is only set once onViewCreated has run; before that there is no face to save.
        if (::mFaceValue.isInitialized) {
            outState.putString(ENLARGED_CHECK_FACE_TYPE, mFaceValue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, and requests are still sent with it.
        mIrnValue = arguments?.getString("CONFIRMATION_NUM") ?: ""
        // Saved state wins over arguments, so a face the user picked survives recreation. For
        // example, arguments say FRONT and the user taps Back; after rotation BACK is restored. An
        // unknown or empty face checks no toggle below, but is still fetched.
        mFaceValue = savedInstanceState?.getString(ENLARGED_CHECK_FACE_TYPE)
            ?: arguments?.getString(ENLARGED_CHECK_FACE_TYPE) ?: ""

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // render never touches a binding that is gone.
        mViewModel.state().observe(
            viewLifecycleOwner,
            Observer(::render)
        )

        if (mFaceValue == FRONT_FACE_VALUE) {
            binding.enlargedCheckToggleGroup.check(R.id.enlarged_check_front_button)
        } else if (mFaceValue == BACK_FACE_VALUE) {
            binding.enlargedCheckToggleGroup.check(R.id.enlarged_check_back_button)
        }

        // This runs on every view creation, including after rotation, so the image is fetched
        // again each time.
        fetchEnlargedCheck()

        bindButtonListeners()
    }

    /**
     * Connect the front/back modal navigation button(s) to their functionality
     * @return Unit
     */
    private fun bindButtonListeners() {
        binding.enlargedCheckFrontButton.setOnClickListener { onFrontButtonClicked(it) }
        binding.enlargedCheckBackButton.setOnClickListener { onBackButtonClicked(it) }
    }

    /**
     * Set the enabled state of the front/back modal navigation button(s)
     * @return Unit
     */
    private fun setNavButtonsEnabled(setEnabled: Boolean) {
        binding.enlargedCheckFrontButton.isEnabled = setEnabled
        binding.enlargedCheckBackButton.isEnabled = setEnabled
    }

    /**
     * Shows a failure state
     * @return Unit
     */
    private fun displayFailure() {
        // The safe call is needed because the binding types this view as nullable; when it is
        // null, only the other views change.
        binding.checkImagesLayout?.visibility = View.GONE
        binding.emptyStateContainer.visibility = View.VISIBLE
        showOrGone(binding.enlargedCheckProgressBar, false)
        // The buttons are enabled again after a failure, so the user can switch face as well as
        // retry.
        setNavButtonsEnabled(true)
        showErrorState()
    }

    /**
     * Shows a loading/progress state
     * @return Unit
     */
    private fun displayLoading() {
        binding.checkImagesLayout?.visibility = View.VISIBLE
        binding.emptyStateContainer.visibility = View.GONE
        showOrGone(binding.enlargedCheckProgressBar, true)
        // The buttons are disabled while loading, so a face tap cannot start a second fetch in the
        // middle of one.
        setNavButtonsEnabled(false)
    }

    /**
     * Handle the display of the enlarged check(s)
     * @param reply: RemoteCheckDepositEnlargedCheckModel
     * @return Unit
     */
    private fun displayEnlargedChecks(reply: RemoteCheckDepositEnlargedCheckModel) {
        binding.checkImagesLayout?.visibility = View.VISIBLE
        binding.emptyStateContainer.visibility = View.GONE
        showOrGone(binding.enlargedCheckProgressBar, false)
        setNavButtonsEnabled(true)

        showEnlargedCheck(reply)
    }

    /**
     * Display error state with a retry button
     * @return Unit
     */
    private fun showErrorState() {
        // Retrying goes through onRetryClicked, which requests the face that is current at tap
        // time.
        binding.emptyStateId?.emptyState?.setModel(
            SchwabUIEmptyStateViewModel(
                title = getString(R.string.rdc_failure_title),
                body = getString(R.string.rdc_failure_body),
                icon = R.drawable.ic_schwabui_order_error,
                actionSecondaryText = null,
                actionText = getString(R.string.rdc_retry_button),
                action = { onRetryClicked() }
            )
        )
    }

    /**
     * Request the enlarged check for the current face.
     */
    private fun fetchEnlargedCheck() {
        val request = RemoteCheckDepositEnlargedCheckRequest(
            mIrnValue,
            mFaceValue
        )
        actionSubject.onNext(
            RemoteCheckDepositEnlargedCheckView.Action.FetchEnlargedCheck(
                request
            )
        )
    }

    /**
     * Merging a single source just exposes the subject as a read-only observable.
     */
    override fun actions(): ObservableSource<RemoteCheckDepositEnlargedCheckView.Action> =
        Observable.mergeArray(actionSubject)

    private fun onFrontButtonClicked(view: View) {
        selectFace(FRONT_FACE_VALUE)
    }

    private fun onBackButtonClicked(view: View) {
        selectFace(BACK_FACE_VALUE)
    }

    /**
     * The request is built from the current confirmation number and face. The extra true argument
     * is what sets this apart from the plain fetch in fetchEnlargedCheck.
     */
    private fun onRetryClicked() {
        actionSubject.onNext(
            RemoteCheckDepositEnlargedCheckView.Action.FetchEnlargedCheck(
                buildRequest(),
                true
            )
        )
    }

    /**
     * Decode the byte array and display the bitmap
     * @return Unit
     */
    private fun showEnlargedCheck(reply: RemoteCheckDepositEnlargedCheckModel) {
        val imageView = binding.enlargedCheckImageView
        // The listener is set before setImageBytes so that the decode result is always delivered.
        // A decode error shows the same retry state as a fetch failure, while the buttons stay
        // enabled from displayEnlargedChecks.
        imageView.setOnDecodeListener(object : SmartImageView.IDecodeListener {
            override fun onDecodeError() {
                binding.checkImagesLayout?.visibility = View.GONE
                binding.emptyStateContainer.visibility = View.VISIBLE
                showErrorState()
            }

            override fun onDecodeSuccess() {
                binding.checkImagesLayout?.visibility = View.VISIBLE
                binding.emptyStateContainer.visibility = View.GONE
                // A new touch handler is attached on each successful decode, so every newly shown
                // face gets pinch-and-zoom.
                attachTouchHandler(imageView)
                // The image is made visible again here after selectFace hid it.
                showOrGone(imageView, true)
            }
        })
        imageView.invalidate()
        imageView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        imageView.setImageBytes(reply.enlargedCheckImage)
    }

    /**
     * Initialize pinch and zoom functionality on the image with ImageViewTouchUI
     * @param imageView: SmarterImageView
     */
    private fun attachTouchHandler(imageView: SmarterImageView) {
        // If the fragment has no activity, the orientation check fails and landscape mode is used.
        val mode = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            PORTRAIT_MODE
        } else {
            LANDSCAPE_MODE
        }
        ImageViewTouchUI(imageView, imageView.context, mode)
    }

    private fun buildRequest(): RemoteCheckDepositEnlargedCheckRequest =
        RemoteCheckDepositEnlargedCheckRequest(
            mIrnValue,
            mFaceValue
        )

    private fun selectFace(selectedFaceType: String) {
        // Tapping the face already shown does nothing. Example: with FRONT current, tapping Front
        // is ignored; tapping Back sets BACK, fetches, and hides the image until the new decode
        // succeeds.
        if (mFaceValue != selectedFaceType) {
            mFaceValue = selectedFaceType

            fetchEnlargedCheck()

            // Hiding the old image keeps the previous face from showing while the new one loads.
            showOrGone(binding.enlargedCheckImageView, false)
        }
    }

    companion object {
        /**
         * The key text differs from the constant's name; one key serves both the fragment
         * arguments and saved state, so both must use this constant.
         */
        const val ENLARGED_CHECK_FACE_TYPE = "ENLARGED_CHECK_TYPE"
        const val FRONT_FACE_VALUE = "FRONT"
        const val BACK_FACE_VALUE = "BACK"

        const val LANDSCAPE_MODE = "LANDSCAPE_MODE"
        const val PORTRAIT_MODE = "PORTRAIT_MODE"
    }
}
