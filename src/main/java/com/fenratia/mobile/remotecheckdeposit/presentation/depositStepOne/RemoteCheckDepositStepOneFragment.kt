/*
 * Step one of the check deposit flow: a fragment that draws the deposit form from view-model state
 * and sends every user interaction back as an Action. Clicks, text entry, account picks and
 * image-capture results all go into actionSubject, which the view model receives through actions()
 * in onCreate. The view model answers with state, drawn by render, and with one-shot events,
 * handled by eventHandler. Image capture runs in a separate activity through an activity-result
 * launcher. The imageCaptureInProgress flag is saved with the instance state so that a recreated
 * fragment does not fetch the form again while a capture result is still coming.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.RDCViewPagerFragmentDirections
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.common_text_extensions.AutoNumberFormatTextWatcher
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.components.databinding.SchwabUiAccountValueItemRowBinding
import com.fenratia.mobile.components.views.SchwabUIEmptyStateViewModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.sections.AccountModel
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.imageCapture.presentation.ImageCaptureActivity
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.data.SeverityLevelType
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcEmptyStateSectionBinding
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcFragmentRemoteCheckDepositStepOneBinding
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.domain.clearRdcCache
import com.fenratia.mobile.remotecheckdeposit.domain.model.PhotographCheckSectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneView.Action
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositStepOneViewModel
import com.fenratia.mobile.remotecheckdeposit.presentation.render
import com.fenratia.mobile.render
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View logic for step one of Remote Check Deposit
 * This fragment corresponds to [RemoteCheckDepositStepOneViewModel] and holds all the UI logic.
 */
class RemoteCheckDepositStepOneFragment : Fragment(), RemoteCheckDepositStepOneView {
    /**
     * Used in onCreate to build the view model, so it must be injected before onCreate runs;
     * reading a lateinit property that was never set throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Account selection shared outside this fragment: read on each tab change and set to null on
     * back press.
     */
    @Inject
    lateinit var selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>
    /**
     * Collected by observeSelectedAccountUpdates; each new tab value may push the shared selected
     * account to the view model.
     */
    @Inject
    lateinit var selectedTabStateFlow: MutableStateFlow<RDCViewPagerFragment.Tab>
    /**
     * Assigned in onCreate; nothing may read it before that.
     */
    private lateinit var mViewModel: RemoteCheckDepositStepOneViewModel

    /**
     * Lazy so that mViewModel.state() is not called while the fragment is being built, before
     * mViewModel exists; the first read is in onViewCreated through getStateLiveData.
     */
    internal val stateLiveData = lazy { mViewModel.state() }

    /**
     * Single channel for all user intents. A PublishSubject does not replay, so an action sent
     * before a subscriber attaches never reaches it; the view model gets actions() in onCreate,
     * ahead of the first onNext in onViewCreated.
     */
    internal val actionSubject: PublishSubject<Action> = PublishSubject.create()

    // True while ImageCaptureActivity is running
    private var imageCaptureInProgress = false

    @Inject
    lateinit var component: RemoteCheckDepositComponent

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    /**
     * Set in onCreateView and used by every render method, so rendering must not happen before the
     * view exists.
     */
    private lateinit var binding: RdcFragmentRemoteCheckDepositStepOneBinding
    /**
     * Stays null until the error ViewStub is inflated; the inflate listener set in onCreateView
     * fills it in.
     */
    private var emptyStateBinding: RdcEmptyStateSectionBinding? = null

    /**
     * Taken from the "brkrAcctId" intent extra, or an empty string when it is missing; sent as the
     * account number of every fetch request.
     */
    private lateinit var mBrokerageAccountId: String
    /**
     * Taken from the "ACCOUNT_SUMMARY" intent extra, or an empty account model when it is missing;
     * drawn in the account value row.
     */
    private lateinit var mAccountSummary: AccountModel
    /**
     * Non-null once the selected-account collector is running; the null check in render keeps it
     * from being started twice.
     */
    private var selectedAccountJob: Job? = null
    /**
     * The watcher returned by the last amount-section render, passed into the next render so each
     * render gets the previous one back.
     */
    private var amountTextWatcher: TextWatcher? = null

    // Called when the depositor selects a contribution type
    private val contributionTypeCallback: ((StepOneContributionTypeSelectionModel) -> Unit) = {
        actionSubject.onNext(Action.SelectContributionType(it))
    }

    /**
     * Sends the tapped check side as TapImageCaptureButton.
     */
    internal val imageCaptureTypeCallback: ((ImageCaptureType) -> Unit) = {
        actionSubject.onNext(Action.TapImageCaptureButton(it))
    }

    /**
     * Invoked by the review button click listener that renderLoadedContent sets.
     */
    private val reviewCheckCallback: (() -> Unit) = {
        actionSubject.onNext(Action.TapReviewCheckButton)
    }

    /**
     * Registered while the fragment object is being built, because activity-result launchers must
     * be registered before the fragment is created. Every failure (cancelled capture, missing
     * data, missing type or missing image) lands in onFailure, which fetches the form again
     * instead of sending a result.
     */
    private val imageCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            runCatching {
                // A cancelled capture fails here with IllegalArgumentException. runCatching
                // catches it and control goes to onFailure.
                require(result.resultCode == Activity.RESULT_OK) { "Result from activity did not Activity.RESULT_OK" }
                val extras = requireNotNull(result.data) { "Result contains no data" }

                // Reads the "TYPE" extra, the same key startImageCapture sets. The safe cast
                // yields null for any other type, so that case also fails.
                val type = requireNotNull(extras.getSerializableExtra("TYPE") as? ImageCaptureType) {
                    "Result contains no meaningful data"
                }

                // Picks the bundle key for the side, then reads "CHECK_IMAGE" from it. A missing
                // bundle or a missing byte array both end in the throw.
                val image = when (type) {
                    ImageCaptureType.FRONT -> extras.getBundleExtra("CHECK_FRONT")
                    ImageCaptureType.BACK -> extras.getBundleExtra("CHECK_BACK")
                }?.getByteArray("CHECK_IMAGE") ?: throw IllegalArgumentException("No image captured")

                // Returned as a pair and destructured in onSuccess.
                type to image
            }.onSuccess { (type, image) ->
                actionSubject.onNext(Action.ProcessSuccessfulImageCaptureResult(type, image))
                // Cleared in both branches so that a later onSaveInstanceState does not record a
                // capture that has already finished.
                imageCaptureInProgress = false
            }.onFailure {
                // Example: the user backs out of capture, the result code is not RESULT_OK,
                // require throws, and the form is requested again.
                fetchStepOneData()
                imageCaptureInProgress = false
            }
        }

    /**
     * Failure hides the skeleton and the form and shows the error view. Loading shows only the
     * skeleton. Success draws the form and the account selector.
     */
    override fun render(state: RemoteCheckDepositStepOneView.State) {
        when(state) {
            is RemoteCheckDepositStepOneView.State.Failure -> {
                binding.stepOneLoadingSkeleton.isVisible = false
                binding.stepOneLoadedLayout.isVisible = false
                showErrorState()
            }
            is RemoteCheckDepositStepOneView.State.Loading -> {
                binding.stepOneLoadingSkeleton.isVisible = true
                binding.stepOneLoadedLayout.isVisible = false
                emptyStateBinding?.root?.isVisible = false
            }
            is RemoteCheckDepositStepOneView.State.StepOneSuccess -> {
                // If there is only one account for the depositor, auto-select the account
                state.reply.accountSelectorModel?.let { model ->
                    val accounts = buildList {
                        // Flattens every group's accounts into one list so the single-account test
                        // counts across all groups.
                        model.accountSelectorGroupList.forEach { section ->
                            addAll(section.accountList)
                        }
                    }
                    // Example: two groups with one account each give a size of 2, so nothing is
                    // auto-selected. A single account with no selection and no error message sends
                    // SelectAccount with that account's id.
                    if (model.selectedAccount == null && accounts.size == 1 && model.accountSelectorSectionDisplayModel.errorMessage == null) {
                        actionSubject.onNext(Action.SelectAccount(accounts.first().id, state.reply))
                    }
                }

                // The job runs in the fragment's lifecycleScope, not the view's, and is never
                // reset to null, so at most one collector runs per fragment instance.
                if (selectedAccountJob == null && component.provideConfiguration().displayAccountSelectors) {
                    selectedAccountJob = observeSelectedAccountUpdates()
                }
                // Draws the form sections first, then the Compose account selector.
                renderLoadedContent(state)
                renderAccountSelector(state)
            }
        }
    }

    /**
     * Handles one-shot events from eventRequest: navigation, starting capture, previewing an image
     * and moving accessibility focus.
     */
    override fun eventHandler(viewEvent: RemoteCheckDepositStepOneView.Event) {
        when(viewEvent) {
            is RemoteCheckDepositStepOneView.Event.NavigateToStepTwo -> {
                findNavController().navigate(R.id.rdc_step_two_fragment)
            }
            is RemoteCheckDepositStepOneView.Event.StartMiSnapWorkflow -> {
                startImageCapture(viewEvent.imageCaptureType)
            }
            is RemoteCheckDepositStepOneView.Event.NavigateToViewCheckImageScreen -> {
                navigateToViewCheckImage(viewEvent.imageCaptureType)
            }
            is RemoteCheckDepositStepOneView.Event.AnnounceFdicSign -> {
                announceFdicSign()
            }
            is RemoteCheckDepositStepOneView.Event.FocusView -> {
                focusViewWithTalkback(viewEvent.target)
            }
        }
    }

    /**
     * Exposes the subject as the view model's action source, merged as the only stream.
     */
    override fun actions(): ObservableSource<Action> {
        return Observable.merge(listOf(actionSubject))
    }

    /**
     * The first call runs the lazy initializer, so it needs mViewModel to be set.
     */
    internal fun getStateLiveData() = stateLiveData.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built with the injected factory.
        this.mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
            RemoteCheckDepositStepOneViewModel::class.java
        )
        // Connects the action stream before onViewCreated sends its first action.
        mViewModel.registerActions(actions())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RdcFragmentRemoteCheckDepositStepOneBinding.inflate(inflater, container, false)
        // Set before any inflate so that the binding is captured when showErrorState inflates the
        // stub.
        binding.errorStateViewStub.setOnInflateListener { _, view ->
            emptyStateBinding = RdcEmptyStateSectionBinding.bind(view)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the activity gets destroyed during image capture, we want to know not to re-fetch step one data on return
        if (imageCaptureInProgress) {
            outState.putBoolean(ACTIVITY_DESTROYED_DURING_IMAGE_CAPTURE, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty id still reaches the fetch request; nothing here checks it.
        mBrokerageAccountId = activity?.intent?.getStringExtra("brkrAcctId") ?: ""
        mAccountSummary = this.activity?.intent?.getParcelableExtra<AccountModel>("ACCOUNT_SUMMARY") ?: AccountModelFactory.getEmptyAccountModel()
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // added again for a new view.
        getStateLiveData().observe(viewLifecycleOwner, this@RemoteCheckDepositStepOneFragment::render)
        mViewModel.eventRequest().observe(viewLifecycleOwner, this@RemoteCheckDepositStepOneFragment::eventHandler)

        // If the activity was destroyed during image capture, step one data is not fetched again
        if (savedInstanceState == null || !savedInstanceState.getBoolean(ACTIVITY_DESTROYED_DURING_IMAGE_CAPTURE)) {
            // Example: the process is recreated during capture, so the saved flag is true and no
            // fetch runs; the launcher callback then sends the image or, on failure, fetches.
            fetchStepOneData()
        }

        // Back press clears the shared account selection and the cache, then finishes the whole
        // activity. The callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            clearSelectionAndCache()
            requireActivity().finish()
        }
        // Formats the amount as typed: no limit on integer digits, two fraction digits, a dollar
        // prefix and US number formatting.
        binding.amountSection.rdcAmountTextInputEditText.addTextChangedListener(
            AutoNumberFormatTextWatcher(
                maxIntegerDigits = Int.MAX_VALUE,
                maxFractionDigits = 2,
                prefix = getString(R.string.rdc_dollar_sign),
                locale = Locale.US
            )
        )
        binding.amountSection.rdcAmountTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus sends an action; losing focus sends nothing.
                actionSubject.onNext(Action.AmountFieldFocused)
            }
        }

        // Another destination sets IMAGE_CAPTURE_TYPE on this back-stack entry to ask for a
        // capture. The key is removed before capture starts so that a later observer on this entry
        // does not get the same type and launch capture again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ImageCaptureType>(IMAGE_CAPTURE_TYPE)?.observe(viewLifecycleOwner) { imageCaptureType ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<ImageCaptureType>(IMAGE_CAPTURE_TYPE)
            startImageCapture(imageCaptureType)
        }

        // The composition is disposed when the view tree's lifecycle is destroyed. The content is
        // only the themed wrapper; announceFdicSign moves accessibility focus to this view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            Everest(theme = config.theme) {}
        }
    }

    /**
     * Moves the accessibility focus to the given target.
     */
    private fun focusViewWithTalkback(target: RemoteCheckDepositStepOneView.FocusTarget) {
        when (target) {
            // Focus is delayed 200 ms, while the error panel below is only posted to the next
            // frame.
            RemoteCheckDepositStepOneView.FocusTarget.ACCOUNT_PICKER -> {
                binding.root.postDelayed(200) {
                    binding.accountSelectorRoot.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            }
            RemoteCheckDepositStepOneView.FocusTarget.ERROR_NOTIFICATION_PANEL -> {
                binding.root.post {
                    // scrollToDescendant is available from API 29
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.scrollView.scrollToDescendant(binding.validationErrorNotificationPanel)
                    } else {
                        val outRect = Rect()
                        binding.validationErrorNotificationPanel.getDrawingRect(outRect)
                        binding.scrollView.requestChildRectangleOnScreen(binding.validationErrorNotificationPanel, outRect, true)
                    }
                    // Focus moves after the scroll has been requested, so the panel is brought on
                    // screen before it is announced.
                    binding.validationErrorNotificationPanel.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            }
        }
    }

    /**
     * Moves the accessibility focus to the FDIC sign after a short delay.
     */
    private fun announceFdicSign() {
        // Posted with a 200 ms delay, the same as the account picker focus.
        binding.root.postDelayed(200) {
            binding.composeView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * Called from onViewCreated, from the error-state retry action and from failed capture
     * results; each call sends a new FetchStepOneData action.
     */
    private fun fetchStepOneData() {
        val request = AccountRestrictionRequest(
            accountNumber = mBrokerageAccountId
        )
        actionSubject.onNext(Action.FetchStepOneData(request = request))
    }

    /**
     * Renders the sections of the loaded step one form.
     */
    private fun renderLoadedContent(state: RemoteCheckDepositStepOneView.State.StepOneSuccess) {
        // Shows the form and hides the skeleton and any error view, the reverse of the Failure
        // branch.
        binding.stepOneLoadedLayout.isVisible = true
        binding.stepOneLoadingSkeleton.isVisible = false
        emptyStateBinding?.root?.isVisible = false


        // Validation error notification panel
        binding.validationErrorNotificationPanel.isVisible = state.reply.validationErrorMessage != null
        // The panel is shown only when a message exists, so the model is set only then.
        state.reply.validationErrorMessage?.let { message ->
            binding.validationErrorNotificationPanel.setModel(
                SchwabUINotificationPanelViewModel(
                    title = message,
                    notificationPanelType = SchwabUINotificationPanelType.ERROR
                )
            )
        }

        // Header section
        binding.headerSection.root.isVisible = component.provideConfiguration().displayAccountValueSections

        // Ineligibility and Success message sections
        binding.ineligibleNotificationBanner.apply {
            // SUCCESS, INFORMATIONAL and WARNING map to panels of their own; every other severity
            // is shown as an error.
            val messageDetail = state.reply.messageDetail
            if (messageDetail == null) {
                isVisible = false
            } else {
                isVisible = true
                val type = when (messageDetail.type) {
                    SeverityLevelType.SUCCESS -> SchwabUINotificationPanelType.SUCCESS
                    SeverityLevelType.INFORMATIONAL -> SchwabUINotificationPanelType.INFO
                    SeverityLevelType.WARNING -> SchwabUINotificationPanelType.WARNING
                    else -> SchwabUINotificationPanelType.ERROR
                }
                setModel(
                    SchwabUINotificationPanelViewModel(
                        null,
                        title = messageDetail.desc,
                        null,
                        null,
                        null,
                        notificationPanelType = type
                    )
                )
            }
        }


        // Account Selector Section
        binding.accountSelectorSection.root.isVisible = state.reply.accountSelectorModel != null
        // The boolean is true when a validation error or a message banner is shown. Tapping the
        // section sends UpdateAccountSelectorState with true.
        state.reply.accountSelectorModel?.let { accountSelectorSectionDisplayModel ->
            binding.accountSelectorSection.render(
                accountSelectorSectionDisplayModel.accountSelectorSectionDisplayModel,
                config.theme,
                state.reply.validationErrorMessage != null || state.reply.messageDetail != null,
                { actionSubject.onNext(Action.UpdateAccountSelectorState(showAccountSelector = true)) }
            )
        }

        // "Account Value" Section
        if (component.provideConfiguration().displayAccountValueSections) {
            // Binds the included row again on each render and draws the account summary taken from
            // the intent.
            val container = SchwabUiAccountValueItemRowBinding.bind(binding.accountValueSection)
            container.root.visibility = View.VISIBLE
            container.render(mAccountSummary)
        } else {
            // Hides the row when the configuration turns account value sections off.
            binding.accountValueSection.visibility= View.GONE
        }

        // ERP Information Banner Section
        manageERPBanner(binding, state.reply)

        // Amount Section
        amountTextWatcher = binding.amountSection.render(state.reply.amountSectionModel, amountTextWatcher) {
            // The lambda captures this render's reply, so each amount change is sent with the
            // reply in effect when the section was last drawn.
            actionSubject.onNext(Action.EnterDepositAmount(depositAmount = it, reply = state.reply))
        }

        // Contribution type selection section
        binding.contributionTypeSelectionSection.root.isVisible = state.reply.contributionTypeSelectionSectionModel != null
        // The section is visible exactly when its model is present and is drawn only then.
        state.reply.contributionTypeSelectionSectionModel?.let { contributionTypeSelectionSectionModel ->
            binding.contributionTypeSelectionSection.render(
                contributionTypeSelectionSectionModel,
                contributionTypeCallback
            )
        }

        // Photograph Check Section
        renderCheckImages(state.reply.photographCheckSectionModel)

        // SEP IRA Attestation Section
        binding.sepIraAttestationSection.root.isVisible = state.reply.sepIraAttestationSectionModel != null
        // Checkbox changes are sent as UpdateSepIraAttestation.
        state.reply.sepIraAttestationSectionModel?.let { sepIraAttestationSectionModel ->
            binding.sepIraAttestationSection.render(
                sepIraAttestationSectionModel
            ) { isChecked ->
                actionSubject.onNext(Action.UpdateSepIraAttestation(isChecked))
            }
        }

        // Set again on each render, replacing the earlier listener.
        binding.reviewCheckButton.setOnClickListener {
            reviewCheckCallback.invoke()
        }
    }

    private fun renderAccountSelector(state: RemoteCheckDepositStepOneView.State.StepOneSuccess) {
        // Visibility follows showAccountSelector, and setContent replaces the composition on every
        // success render.
        binding.accountSelectorRoot.isVisible = state.showAccountSelector
        binding.accountSelectorRoot.setContent {
            AccountSelectorContainer(
                success = state,
                fragment = this
            ).renderAccountSelectorContent()
        }
    }

    /**
     * A StateFlow collection never completes, so this job runs until the fragment's lifecycleScope
     * is cancelled.
     */
    private fun observeSelectedAccountUpdates() = lifecycleScope.launch {
        var selectedTab: RDCViewPagerFragment.Tab? = null
        // A StateFlow hands its current value to a new collector and skips equal values, so the
        // account is pushed once at launch and again on each change of tab.
        selectedTabStateFlow.collect {
            selectedTab = it
            // On each tab change, the shared selected account is pushed to the view model when it
            // differs from the form's account (see SelectedAccountCollector). Nothing is sent
            // while no account is selected.
            selectedAccountStateFlow.value?.let { selectedAccount ->
                SelectedAccountCollector(this@RemoteCheckDepositStepOneFragment).emit(selectedAccount)
            }
        }
    }

    /**
     * When the model is null the themed wrapper draws nothing inside it.
     */
    private fun renderCheckImages(photographCheckSection: PhotographCheckSectionModel?) {
        binding.checkImagesComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.checkImagesComposeView.setContent {
            Everest(theme = config.theme) {
                CheckImagesComposable(
                    model = photographCheckSection ?: return@Everest,
                    fragment = this
                ).renderCheckImages()
            }
        }
    }

    private fun showErrorState() {
        // A ViewStub can be inflated only once. After the first inflate the listener has set
        // emptyStateBinding, so this check prevents a second inflate.
        if (emptyStateBinding == null) {
            binding.errorStateViewStub.inflate()
        }
        // Safe calls keep this a no-op if the stub did not produce a binding.
        emptyStateBinding?.root?.isVisible = true
        // The retry action calls fetchStepOneData, which leads to Loading and then Success or
        // Failure again.
        emptyStateBinding?.emptyState?.apply {
            setModel(
                SchwabUIEmptyStateViewModel(
                    title = getString(R.string.rdc_failure_title),
                    body = getString(R.string.rdc_failure_body),
                    icon = R.drawable.ic_schwabui_order_error,
                    actionText = getString(R.string.rdc_retry_button),
                    action = { fetchStepOneData() },
                    actionSecondaryText = null
                )
            )
        }
    }

    /**
     * Helper method to start a ImageCaptureActivity.
     * @param imageCaptureType specifies whether we are starting the MiSnap flow for the front or back of the check.
     */
    private fun startImageCapture(imageCaptureType: ImageCaptureType) {
        // Set before launching, so an instance-state save during capture records it.
        imageCaptureInProgress = true
        actionSubject.onNext(Action.SendAnalytics(
            RdcAnalyticsEvent.PageView.ImageCapture(imageCaptureType)))
        // The "TYPE" extra is the same key the launcher callback reads back.
        imageCaptureLauncher.launch(Intent(activity, ImageCaptureActivity::class.java).putExtra("TYPE", imageCaptureType))
    }

    /**
     * Turns on or off the information banner for ERP related accounts and displays either
     * the information message from the reply or the default message
     */
    private fun manageERPBanner(binding: RdcFragmentRemoteCheckDepositStepOneBinding, reply: StepOneDepositFormModel) {
        // Only true shows the banner; false and null both hide it. The reply's message, or the
        // default label when it is null, is used for both the title and the content description.
        reply.let { stepOneDepositFormModel ->
            if(stepOneDepositFormModel.isERPAccount == true) {
                binding.erpInfoBanner.root.isVisible = true
                binding.erpInfoBanner.rdcInfoBanner.setModel(
                    SchwabUINotificationPanelViewModel(null, title = stepOneDepositFormModel.erpInfoMessage ?: getString( R.string.rdc_erp_info_banner_label), null, null, null, notificationPanelType = SchwabUINotificationPanelType.INFO))
                binding.erpInfoBanner.rdcInfoBanner.contentDescription = stepOneDepositFormModel.erpInfoMessage ?: getString(R.string.rdc_erp_info_banner_label)
            } else {
                binding.erpInfoBanner.root.isVisible = false
            }
        }
    }

    private fun navigateToViewCheckImage(imageCaptureType: ImageCaptureType) {
        // Any type other than FRONT gets the back-of-check title.
        val title = if (imageCaptureType == ImageCaptureType.FRONT) {
            getString(R.string.rdc_preview_front_of_check_label)
        } else {
            getString(R.string.rdc_preview_back_of_check_label)
        }
        // Navigates to the check image screen with the side and its title.
        val direction = RDCViewPagerFragmentDirections.rdcNavigateToViewCheckFragment(imageCaptureType, title)
        findNavController().navigate(direction)
    }

    private fun clearSelectionAndCache() {
        // Setting null reaches every collector of the shared selection; the cache is cleared next.
        selectedAccountStateFlow.value = null
        component.provideCache().clearRdcCache()
    }

    companion object {
        /**
         * Bundle key written in onSaveInstanceState and read in onViewCreated.
         */
        const val ACTIVITY_DESTROYED_DURING_IMAGE_CAPTURE = "ACTIVITY_DESTROYED_DURING_IMAGE_CAPTURE"
        /**
         * Saved-state key through which another destination asks this fragment to start a capture.
         */
        const val IMAGE_CAPTURE_TYPE = "IMAGE_CAPTURE_TYPE"
    }
}
