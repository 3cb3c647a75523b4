/*
 * Runs the review step of a remote check deposit: it shows the deposit details and check images,
 * submits the deposit and handles rejections by retaking images or leaving for another tab. User
 * intent flows out as actions pushed into actionSubject, which onCreate hands to the view model
 * through registerActions. The view model's states come back through render and its one-off events
 * through eventHandler. Captured images return through onActivityResult and are written into the
 * component cache. A recapture type, stored in that same cache before each retake, decides whether
 * a front capture chains into a back capture or triggers a data refetch.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.data.ExpirationType
import com.fenratia.mobile.components.databinding.SchwabUiAccountValueItemRowBinding
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.extensions.showDialog
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.sections.AccountModel
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.imageCapture.presentation.ImageCaptureActivity
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositStepTwoBinding
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.domain.clearRdcCache
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType.CHECK_CANNOT_BE_PROCESSED_AT_THIS_TIME
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType.USER_MUST_MAIL_THEIR_CHECK
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType.USER_MUST_RETAKE_BACK_IMAGE
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType.USER_MUST_RETAKE_BOTH_IMAGES
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType.USER_MUST_RETAKE_FRONT_IMAGE
import com.fenratia.mobile.remotecheckdeposit.domain.model.DialogType
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoDepositSubmissionRejection
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoImageRecaptureType
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.ReviewCheckImagesSection
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.AccountModelFactory
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel.RemoteCheckDepositStepTwoViewModel
import com.fenratia.mobile.remotecheckdeposit.presentation.render
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Acts as the view half of a view model pairing: it never calls the view model directly after
 * onCreate and only emits actions and reacts to states and events.
 */
class RemoteCheckDepositStepTwoFragment : Fragment(), RemoteCheckDepositStepTwoView {
    /**
     * Used in onCreate to build the view model, so injection must finish before super.onCreate
     * returns control to the view model lookup.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Shared holder for the account picked earlier in the flow; resetDepositState sets it to null
     * so other observers see no selection.
     */
    @Inject
    internal lateinit var selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>

    private lateinit var viewModel: RemoteCheckDepositStepTwoViewModel

    /**
     * Read from the host activity intent in onViewCreated; becomes an empty string when the extra
     * is missing, and is sent with every TapCompleteDepositButton action.
     */
    private lateinit var brokerageAccountId: String

    /**
     * Taken from the intent's ACCOUNT_SUMMARY extra or an empty model, and drawn only when the
     * configuration enables account value sections.
     */
    private lateinit var accountSummary: AccountModel

    /**
     * Its provideCache() is the one store for captured images, the recapture type and the flow's
     * cached data, read and written throughout this fragment.
     */
    @Inject
    lateinit var component: RemoteCheckDepositComponent

    /**
     * Supplies the compose theme, the haptics switch and the flag for showing account value
     * sections.
     */
    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration


    companion object {
        const val RETAKE_BOTH_IMAGES = "Retake"
        const val RETAKE_FRONT_IMAGE = "Retake Front"
        const val RETAKE_BACK_IMAGE = "Retake Back"
        const val NAVIGATE_TO_MAIL_DEPOSIT_INSTRUCTIONS = "Mail Deposit Instructions"
        const val CANCEL_CHECK_DEPOSIT = "Cancel"
    }

    private lateinit var binding: RdcFragmentRemoteCheckDepositStepTwoBinding

    /**
     * A PublishSubject drops items sent while nothing is subscribed, so any subscription made
     * through registerActions must be in place before the first onNext here.
     */
    private val actionSubject : PublishSubject<RemoteCheckDepositStepTwoView.Action> = PublishSubject.create()

    private var awaitingImageCapture = false

    /**
     * Merging a one-element list yields exactly the subject's items, exposed as a read-only
     * source.
     */
    override fun actions(): ObservableSource<RemoteCheckDepositStepTwoView.Action> = Observable.merge(
        listOf(actionSubject)
    )

    /**
     * Only a successful result with non-null data is handled; a cancelled or failed capture leaves
     * the cache and the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            if (RESULT_OK == resultCode) {
                // The TYPE extra is the ImageCaptureType that startImageCapture put on the
                // launching intent, read back to know which side was captured.
                when (val imageCaptureType = getSerializableExtra("TYPE") as ImageCaptureType) {
                    ImageCaptureType.FRONT -> {
                        // Stores the front image bytes with no expiry; if the bundle or bytes are
                        // missing nothing is stored, but the recapture logic below still runs.
                        getBundleExtra("CHECK_FRONT")?.getByteArray("CHECK_IMAGE")?.let { frontImage ->
                            this@RemoteCheckDepositStepTwoFragment.component.provideCache().set(frontImage, RdcCacheKeys.CAPTURED_FRONT_IMAGE, expirationType = ExpirationType.Never)
                        }

                        // Example: retakeBothImages stores BOTH_SIDES_RETAKE and captures FRONT;
                        // when the front returns, this branch asks for a BACK capture, and the
                        // back result then refetches. With ONE_SIDE_RETAKE the data is refetched
                        // at once. With no stored type, nothing further is emitted.
                        if (this@RemoteCheckDepositStepTwoFragment.component.provideCache().item<StepTwoImageRecaptureType>(RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
                            == StepTwoImageRecaptureType.BOTH_SIDES_RETAKE
                        ) {
                            actionSubject.onNext(
                                RemoteCheckDepositStepTwoView.Action.StartImageRecapture(captureType = ImageCaptureType.BACK)
                            )
                        } else if (this@RemoteCheckDepositStepTwoFragment.component.provideCache().item<StepTwoImageRecaptureType>(RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
                            == StepTwoImageRecaptureType.ONE_SIDE_RETAKE
                        ) {
                            actionSubject.onNext(
                                RemoteCheckDepositStepTwoView.Action.FetchStepTwoViewData
                            )
                        }
                    }
                    ImageCaptureType.BACK -> {
                        // The back image is stored the same way, and a refetch follows every back
                        // capture regardless of the stored recapture type.
                        getBundleExtra("CHECK_BACK")?.getByteArray("CHECK_IMAGE")?.let { backImage ->
                            this@RemoteCheckDepositStepTwoFragment.component.provideCache().set(backImage, RdcCacheKeys.CAPTURED_BACK_IMAGE, expirationType = ExpirationType.Never)
                        }
                        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.FetchStepTwoViewData)
                    }
                }
            }
        }
    }

    /**
     * onCreate runs once per fragment instance while the view can be rebuilt many times, so the
     * actions stream is registered here only once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, mViewModelFactory).get(RemoteCheckDepositStepTwoViewModel::class.java)
        viewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        binding = RdcFragmentRemoteCheckDepositStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigning through orEmpty guarantees the lateinit field is set even when the extra is
        // absent.
        activity?.intent?.getStringExtra("brkrAcctId").orEmpty().let {
            brokerageAccountId = it
        }

        accountSummary = activity?.intent?.getParcelableExtra("ACCOUNT_SUMMARY")
            ?: AccountModelFactory.emptyAccountModel

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // When a new view is created, LiveData delivers its latest value again, so the screen is
        // re-rendered.
        viewModel.state().observe(viewLifecycleOwner, Observer {
            render(it)
        })
        viewModel.eventRequest().observe(viewLifecycleOwner, Observer {
            eventHandler(it)
        })

        // The page view is reported only on a fresh creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.SendAnalytics(RdcAnalyticsEvent.PageView.DepositReview))
        }

        // Disposing with the view tree lifecycle releases the composition together with the
        // fragment's view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            Everest(
                theme = config.theme
            ) {
                // The heading semantics let accessibility services treat this text as a section
                // header.
                SectionHeader(
                    text = stringResource(R.string.map_mobile_headers_about),
                    modifier = Modifier.semantics { heading() }
                )
            }
        }
    }

    /**
     * The progress bar is hidden first on every state; a success state that is still submitting
     * turns it back on.
     */
    override fun render(state: RemoteCheckDepositStepTwoView.State) {
        binding.rdcStepTwoProgressBar.showOrGone(false)

        when (state) {
            is RemoteCheckDepositStepTwoView.State.InitialStepTwoSkeleton -> {
                // The skeleton state itself triggers the data fetch, so the screen moves to the
                // loaded layout only once a success state arrives.
                binding.stepTwoLoadingSkeleton.visibility = View.VISIBLE
                binding.stepTwoLoadedLayout.visibility = View.GONE
                actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.FetchStepTwoViewData)
            }
            is RemoteCheckDepositStepTwoView.State.StepTwoViewSuccess -> {
                renderStepTwoSuccess(state)
            }
            is RemoteCheckDepositStepTwoView.State.CheckIsSuccessfullyDeposited -> {
                // The CONFIRM haptic constant exists only from API level R, so both the config
                // flag and the SDK level must allow it.
                if (config.hapticsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                }
                // Navigates to the confirmation screen and passes the confirmation number from the
                // state as the argument.
                findNavController().navigate(
                    RemoteCheckDepositStepTwoFragmentDirections
                        .rdcNavigateToConfirmation(state.confirmationNumber)
                )
            }
        }
    }

    override fun eventHandler(viewEvent: RemoteCheckDepositStepTwoView.Event) {
        when(viewEvent) {
            is RemoteCheckDepositStepTwoView.Event.StartMiSnapWorkflow -> {
                startImageCapture(viewEvent.imageCaptureType)
            }
        }
    }

    /**
     * Re-applies every field from the state, so rendering the same state twice draws the same
     * screen. Dialogs are an exception: one opens on each render whose state still carries the
     * error flag or a rejection.
     */
    private fun renderStepTwoSuccess(state: RemoteCheckDepositStepTwoView.State.StepTwoViewSuccess) {
        binding.stepTwoLoadingSkeleton.visibility = View.GONE
        binding.stepTwoLoadedLayout.visibility = View.VISIBLE

        // The banner model is set even when hidden, so it is ready if a later state marks the
        // account as SIP.
        binding.stepTwoSipNotificationBanner.isVisible = state.model.isSIPAccount
        binding.stepTwoSipNotificationBanner.model =
            SchwabUINotificationPanelViewModel(
                title = resources.getString(R.string.rdc_funds_deposited_into_this_account_will_be_invested_notification_banner),
                notificationPanelType = SchwabUINotificationPanelType.WARNING
            )

        // The header and the value row follow the same flag, and the row is bound only when it
        // will be visible.
        binding.headerSection.root.isVisible = config.displayAccountValueSections
        binding.accountValueSection.isVisible = config.displayAccountValueSections
        if (config.displayAccountValueSections) {
            SchwabUiAccountValueItemRowBinding.bind(binding.accountValueSection)
                .render(accountSummary)
        }

        binding.reviewYourDepositHeader.setModel(
            SchwabUIHeaderViewModel(text = getString(R.string.rdc_review_your_deposit_header)))

        // When account details are null the layout is hidden and its text views keep whatever they
        // showed before.
        binding.accountLayout.isVisible = state.model.accountDetails != null
        state.model.accountDetails?.let { accountDetails ->
            binding.accountValue.text = accountDetails.accountNameAndId
            binding.accountValue.contentDescription =
                accountDetails.accountNameAndIdContentDescription
        }

        binding.amountValue.text = state.model.depositAmountToReview
        binding.contributionTypeLayout.isVisible = state.model.contributionTypeDetails != null
        state.model.contributionTypeDetails?.let { contributionTypeDetails ->
            binding.contributionTypeTitle.text =
                contributionTypeDetails.contributionTypeLabel
            binding.contributionTypeValue.text =
                contributionTypeDetails.contributionType
        }

        renderCheckImages(state.model)

        // Shown while a submission is in flight, overriding the hide done at the top of render.
        binding.rdcStepTwoProgressBar.visibility =
            if (state.submittingDeposit) View.VISIBLE else View.GONE

        // The listener is replaced on every render and captures that state, so a tap checks the
        // submitting flag of the most recently rendered state.
        binding.submitDepositButton.setOnClickListener { onSubmitClicked(state, it) }

        if (state.showDepositSubmissionError) {
            showSubmissionError()
        }

        state.depositSubmissionRejection?.let {
            showRejectionDialog(it)
        }
    }

    private fun onSubmitClicked(
        state: RemoteCheckDepositStepTwoView.State.StepTwoViewSuccess,
        it: View
    ) {
        // Blocks a second submission while the last rendered state says one is already running.
        if (!state.submittingDeposit) {
            completeDeposit()
        }
    }

    /**
     * The compose content is replaced on every success render so the section always shows the
     * model's current front and back images.
     */
    private fun renderCheckImages(model: RdcReviewDepositUIModel) {
        binding.checkImagesComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.checkImagesComposeView.setContent {
            Everest(
                theme = config.theme
            ) {
                val frontCheckImage = model.frontCheckImageToReview
                val backCheckImage = model.backCheckImageToReview
                ReviewCheckImagesSection(
                    frontImage = frontCheckImage,
                    backImage = backCheckImage,
                    modifier = Modifier
                        .padding(top = Everest.padding.large)
                        .padding(horizontal = Everest.padding.medium)
                )
            }
        }
    }

    /**
     * Example: DEPOSIT calls resetDepositState(true, false), which clears the selected account;
     * MAIL calls it with (false, false), which keeps the account. In both cases the cache is
     * cleared without its cached responses flag.
     */
    private fun navigateToViewPager(startTab: RDCViewPagerFragment.Tab) {
        resetDepositState(
            startTab != RDCViewPagerFragment.Tab.MAIL,
            false
        )
        findNavController()
            .navigate(
                RemoteCheckDepositStepTwoFragmentDirections.rdcNavigateToViewPager(startTab)
            )
    }

    /**
     * Each retake path stores a recapture type before requesting capture, because onActivityResult
     * reads that type to decide what follows the front image.
     */
    private fun handleRejectionAction(rejection: StepTwoDepositSubmissionRejection, which: Int) {
        when (rejection.type) {
            USER_MUST_RETAKE_BOTH_IMAGES -> retakeBothImages()
            USER_MUST_RETAKE_FRONT_IMAGE -> retakeFrontImage()
            USER_MUST_RETAKE_BACK_IMAGE -> retakeBackImage()
            USER_MUST_MAIL_THEIR_CHECK -> navigateToMailTab()
            CHECK_CANNOT_BE_PROCESSED_AT_THIS_TIME -> navigateToDepositTab()
        }
    }

    /**
     * ONE_SIDE_RETAKE does not matter for a back capture, since the back branch of
     * onActivityResult always refetches.
     */
    private fun retakeBackImage() {
        component.provideCache().set(StepTwoImageRecaptureType.ONE_SIDE_RETAKE, RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.StartImageRecapture(ImageCaptureType.BACK))
    }

    /**
     * Starting with the front while BOTH_SIDES_RETAKE is stored makes onActivityResult chain
     * straight into the back capture.
     */
    private fun retakeBothImages() {
        component.provideCache().set(StepTwoImageRecaptureType.BOTH_SIDES_RETAKE, RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.StartImageRecapture(ImageCaptureType.FRONT))
    }

    /**
     * After this front capture, the stored ONE_SIDE_RETAKE makes onActivityResult refetch without
     * asking for the back image.
     */
    private fun retakeFrontImage() {
        component.provideCache().set(StepTwoImageRecaptureType.ONE_SIDE_RETAKE, RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.StartImageRecapture(ImageCaptureType.FRONT))
    }

    private fun navigateToDepositTab() {
        navigateToViewPager(
            RDCViewPagerFragment.Tab.DEPOSIT
        )
    }

    private fun navigateToMailTab() {
        navigateToViewPager(
            RDCViewPagerFragment.Tab.MAIL
        )
    }

    private fun onSubmissionDialogDismissed(di: DialogInterface) {
        // Tells the view model the rejection dialog is gone, however it was closed.
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.DismissDialog(DialogType.SUBMISSION_REJECTION))
    }

    private fun completeDeposit() {
        // May send an empty account id when the launching intent carried none.
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.TapCompleteDepositButton(brokerageAccountId))
    }

    /**
     * Shown through the host activity, so nothing appears when the fragment is detached and
     * activity is null.
     */
    private fun showSubmissionError() {
        activity?.showDialog { buildGenericErrorDialog(this) }
    }

    private fun showRejectionDialog(rejectionDetails: StepTwoDepositSubmissionRejection) {
        // With a null context, for example after detaching, no dialog is built.
        context?.showDialog(true) {
            buildRejectionDialog(rejectionDetails, this)
        }
    }

    /**
     * Clears the shared account only when asked, then clears the flow's cache, passing on whether
     * cached responses go too.
     */
    internal fun resetDepositState(clearSelectedAccount: Boolean, clearCachedResponses: Boolean) {
        if (clearSelectedAccount) {
            selectedAccountStateFlow.value = null
        }
        component.provideCache().clearRdcCache(clearCachedResponses)
    }

    private fun buildRejectionDialog(
        rejection: StepTwoDepositSubmissionRejection,
        builder: MaterialAlertDialogBuilder
    ): MaterialAlertDialogBuilder {

        // The positive label is the mail title for a mail rejection and the rejection's own
        // recommendedActionLabel for every other type.
        builder.setMessage(rejection.submissionErrorMessage)
        val recommendedActionLabel = rejection.recommendedActionLabel
        return builder.setOnDismissListener { onSubmissionDialogDismissed(it) }
            .apply {
                positiveButton(
                    text = if (rejection.type == USER_MUST_MAIL_THEIR_CHECK) getString(R.string.rdc_mail_title) else recommendedActionLabel,
                    handleClick = { which ->
                        handleRejectionAction(
                            rejection,
                            which
                        )
                    })
                // A null listener still closes the dialog, and closing still triggers the dismiss
                // listener, so the view model is notified of the dismissal.
                setNegativeButton(R.string.close_label, null)
            }
    }

    /**
     * Dismissing this dialog by any route sends DismissDialog with the ERROR type.
     */
    private fun buildGenericErrorDialog(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder {
        return builder.setMessage(getString(R.string.generic_error_label))
            .apply {
                negativeButton(resources.getString(R.string.close_label))
            }
            .setOnDismissListener { onErrorDialogDismissed(it) }
    }

    private fun onErrorDialogDismissed(di: DialogInterface) {
        // Uses the ERROR type so the view model can tell this dismissal apart from a rejection
        // dismissal.
        actionSubject.onNext(RemoteCheckDepositStepTwoView.Action.DismissDialog(DialogType.ERROR))
    }

    private fun startImageCapture(captureType: ImageCaptureType) {
        awaitingImageCapture = true
        // The TYPE extra set here is what onActivityResult reads back; the request code 0 is not
        // checked there.
        Intent(activity, ImageCaptureActivity::class.java)
            .putExtra("TYPE", captureType)
            .also {
                startActivityForResult(it, 0) }
    }
}
