/*
 * Renders the details screen for one funds transfer in Compose, driven by state that a view model
 * publishes through LiveData. DetailsScreen creates one PublishSubject, registers it with the view
 * model and observes the view state. It hands both to TransferDetailsContent, which picks one of
 * several renderings: a loading skeleton, an error with retry, simple details, or full details
 * with a cancel banner and actions. User input (retry, back press, the actions section) and screen
 * resumes flow back to the view model only as Action emissions on that subject. The simple and
 * full renderings share FromToSection and BottomDetailsSection.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferAccount
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsRequest
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsView
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsViewModel
import com.fenratia.mobile.module.transfers.presentation.status.utils.StatusConstants
import com.fenratia.mobile.module.transfers.presentation.view.composables.FdicSignage
import com.fenratia.mobile.module.transfers.utils.DateUtils

import io.reactivex.subjects.PublishSubject

@Composable
fun DetailsScreen(
    viewModel: TransferDetailsViewModel,
    data: FundsTransferData?,
    actionsEnabled: Boolean,
    toggleLoadingShield: (Boolean) -> Unit
) {
    // False when data is null or its details are not available, and in that case resuming the
    // screen never requests details.
    val showDetails = data?.isDetailsAvailable ?: false

    // Kept across recompositions, so the view model sees a single subject for this screen.
    val subject = remember { PublishSubject.create<TransferDetailsView.Action>() }

    // Seeding with defaultViewState gives the first composition a state before the LiveData emits,
    // so currentViewState always has a value to cast.
    val state = viewModel.state().observeAsState(viewModel.defaultViewState)

    // Keyed on the view model and the subject, so registerActions runs once per pair rather than
    // on every recomposition; the returned value is not used.
    remember(viewModel, subject) { viewModel.registerActions(subject) }

    TransferDetailsContent(
        state.currentViewState(),
        data,
        subject,
        actionsEnabled,
        toggleLoadingShield
    )

    // Each ON_RESUME, including the first one after the screen appears, re-sends a details
    // request, so coming back to the screen refreshes the transfer.
    ComposableLifeCycleEventListener { owner, event ->
        onLifecycleEvent(showDetails, subject, data, owner, event)
    }
}

/**
 * The observed value is cast directly, so any value that is not a TransferDetailsView.State throws
 * ClassCastException.
 */
private fun State<Any?>.currentViewState(): TransferDetailsView.State {
    return this.value as TransferDetailsView.State
}

private fun onLifecycleEvent(
    showDetails: Boolean,
    subject: PublishSubject<TransferDetailsView.Action>,
    data: FundsTransferData?,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // All other lifecycle events are ignored. When showDetails is true, data is non-null, so the
    // request carries the real transferKey.
    if (event == Lifecycle.Event.ON_RESUME && showDetails) {
        subject.onNext(
            TransferDetailsView.Action.GetTransferDetails(
                TransferDetailsRequest(
                    data?.transferKey,
                    true
                )
            )
        )
    }
}

@Composable
fun SetStatusRefreshOnBack(subject: PublishSubject<TransferDetailsView.Action>?) {
    // The handler is enabled whenever this composable is in composition, and it replaces the
    // default back behaviour with an OnBackPress(true) action. Here that happens only in the
    // cancelled-success branch.
    BackHandler(
        enabled = true
    ) {
        subject?.onNext(TransferDetailsView.Action.OnBackPress(true))
    }
}

@Composable
private fun TransferDetailsContent(
    state: TransferDetailsView.State,
    data: FundsTransferData?,
    actionPublisher: PublishSubject<TransferDetailsView.Action>,
    actionsEnabled: Boolean,
    toggleLoadingShield: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundSecondary),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The shield is turned off on every composition of this row, and only the Loading branch
        // turns it back on. So the shield stays up only while a Loading state with isLoading true
        // is shown. A Loading state with isLoading false renders nothing.
        toggleLoadingShield(false)
        when (state) {
            is TransferDetailsView.State.Loading -> {
                if (state.isLoading) {
                    toggleLoadingShield(true)
                    RenderLoading()
                }
            }

            is TransferDetailsView.State.ProgressLoadingDialog -> RenderProgressLoadingScreen(state, data, actionPublisher)

            is TransferDetailsView.State.Failure -> RenderErrorScreen(data?.transferKey, actionPublisher)
            is TransferDetailsView.State.InitialTransferDetailsLoad -> SimpleLoadedTransferDetails(data)
            is TransferDetailsView.State.TransferDetailsSuccess -> LoadedTransferDetails(
                data,
                state.detailsData,
                actionPublisher,
                actionsEnabled = actionsEnabled
            )

            is TransferDetailsView.State.TransferCancelledSuccess -> {
                // isCancelSuccess makes the banner report success, and it makes shouldShowActions
                // return false, so the cancel and update actions disappear once a cancel has gone
                // through.
                LoadedTransferDetails(data, state.detailsData, actionPublisher, isCancelSuccess = true, showCancelBanner = true, actionsEnabled = actionsEnabled)
                SetStatusRefreshOnBack(actionPublisher)
            }

            is TransferDetailsView.State.TransferCancelledFailure -> {
                toggleLoadingShield(false)
                LoadedTransferDetails(data, state.detailsData, actionPublisher, showCancelBanner = true, actionsEnabled = actionsEnabled)
            }
        }
    }
}

@Composable
fun SimpleLoadedTransferDetails(data: FundsTransferData?) {
    // Compared with LoadedTransferDetails, this version has no FDIC signage, no cancel banner and
    // no actions, and it has no TransferDetailsData to draw on.
    LazyColumn(
        modifier = Modifier
            .background(Everest.colors.tokens.backgroundPrimary)
            .padding(top = Everest.padding.medium)
            .then(Modifier.testTag("transferDetails")),
    ) {
        simpleDetailsContent(data)
    }
}

private fun LazyListScope.simpleDetailsContent(data: FundsTransferData?) {
    item {
        FromToSection(data?.fromAcct, data?.toAcct)
        // With details null and isTweAndDistShown false, the total amount row is always shown, and
        // a semi-monthly second date renders as an empty value.
        BottomDetailsSection(data, null, false)
    }
    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

@Composable
private fun RenderErrorScreen(
    transferKey: String?,
    actionPublisher: PublishSubject<TransferDetailsView.Action>
) {
    LazyColumn(
        modifier = Modifier
            .background(Everest.colors.tokens.backgroundPrimary),
    ) {
        errorDetailsContent(actionPublisher, transferKey)
    }
}

private fun LazyListScope.errorDetailsContent(
    actionPublisher: PublishSubject<TransferDetailsView.Action>,
    transferKey: String?
) {
    item {
        TransfersStatusErrorState {
            // Unlike the resume-time request, a retry passes an extra true argument to
            // GetTransferDetails.
            retryTransferDetails(actionPublisher, transferKey)
        }
    }
    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

private fun retryTransferDetails(
    actionPublisher: PublishSubject<TransferDetailsView.Action>,
    transferKey: String?
) {
    actionPublisher.onNext(
        TransferDetailsView.Action.GetTransferDetails(
            TransferDetailsRequest(
                transferKey,
                true
            ),
            true
        )
    )
}

@Composable
fun RenderProgressLoadingScreen(
    state: TransferDetailsView.State.ProgressLoadingDialog,
    data: FundsTransferData?,
    actionPublisher: PublishSubject<TransferDetailsView.Action>
) {
    // The dialog is drawn together with the full details underneath it. The banner shows only when
    // the previous attempt failed, and the actions stay disabled because actionsEnabled keeps its
    // default of false.
    ProgressLoadingDialog(stringResource(R.string.transfers_status_loading_text))
    LoadedTransferDetails(data, state.detailsData, actionPublisher, showCancelBanner = state.isPreviousFailure)
}

@Composable
fun LoadedTransferDetails(
    data: FundsTransferData?,
    details: TransferDetailsData? = null,
    actionPublisher: PublishSubject<TransferDetailsView.Action>? = null,
    isCancelSuccess: Boolean = false,
    showCancelBanner: Boolean = false,
    actionsEnabled: Boolean = false

) {
    LazyColumn(
        modifier = Modifier
            .background(Everest.colors.tokens.backgroundPrimary)
            .padding(top = Everest.padding.medium)
            .then(Modifier.testTag("transferDetails")),
    ) {
        loadedDetailsContent(data, showCancelBanner, isCancelSuccess, details, actionPublisher, actionsEnabled)
    }
}

private fun LazyListScope.loadedDetailsContent(
    data: FundsTransferData?,
    showCancelBanner: Boolean,
    isCancelSuccess: Boolean,
    details: TransferDetailsData?,
    actionPublisher: PublishSubject<TransferDetailsView.Action>?,
    actionsEnabled: Boolean
) {
    item {
        // Both accounts are passed, and they may be null when data is null.
        FdicSignage(data?.fromAcct, data?.toAcct)
        if (showCancelBanner) {
            CancelResultMessageBanner(isCancelSuccess)
        }
        FromToSection(data?.fromAcct, data?.toAcct)
        // When details report isTweAndDistShown, the total amount row is dropped and the
        // distribution summary below is shown instead. Null details count as false.
        BottomDetailsSection(data, details, details?.isTweAndDistShown ?: false)
        if (details?.isTweAndDistShown == true) {
            DetailsDistributionSummary(details)
        }

        // Actions: only show for cancel-only or update eligible actions
        if (shouldShowActions(isCancelSuccess, data, details) && details != null) {
            val transferKey = details.deleteKey ?: ""
            val eligibleAction = data?.eligibleAction ?: StatusConstants.EligibleAction.NONE
            DetailsActionsSection(transferKey, actionPublisher, EditTransferData(details, data), actionsEnabled, eligibleAction)
        }
    }
    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

private fun shouldShowActions(
    isCancelSuccess: Boolean,
    transferData: FundsTransferData?,
    detailsData: TransferDetailsData?
): Boolean {
    // Example: isCancelSuccess false, data with eligibleAction UPDATE and details with a non-null
    // deleteKey gives true. The same data with eligibleAction NONE, a null deleteKey, or
    // isCancelSuccess true gives false.
    val canCancelOrUpdate = !isCancelSuccess && transferData.isNotNull() && detailsData?.deleteKey.isNotNull() &&
        ((transferData?.eligibleAction == StatusConstants.EligibleAction.CANCEL_ONLY) ||
            (transferData?.eligibleAction == StatusConstants.EligibleAction.UPDATE)
        )
    return canCancelOrUpdate
}

@Composable
fun BottomDetailsSection(
    data: FundsTransferData?,
    details: TransferDetailsData?,
    isTweAndDistShown: Boolean
) {
    Column(
        modifier = Modifier
            .padding(
                start = Everest.padding.medium,
                end = Everest.padding.medium
            )
            .then(Modifier.testTag("bottomDetailsSection")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Missing values render as an empty string rather than hiding the row. The same holds for
        // the frequency and date rows.
        DetailsRow(
            stringResource(R.string.transfers_status_details_type_transfer),
            data?.transactionType ?: "",
            "transferTypeValue"
        )

        if (!isTweAndDistShown) {
            DetailsRow(
                stringResource(R.string.transfers_status_details_total_amount),
                data?.totalAmount ?: "",
                "transferTotalAmountValue"
            )
        }

        DetailsRow(
            stringResource(R.string.transfers_status_details_frequency),
            data?.frequency ?: "",
            "transferFrequencyValue"
        )

        DetailsRow(
            stringResource(R.string.transfers_status_details_transfer_date),
            DateUtils.formatCompactDateForDisplay(data?.formattedDate) ?: "",
            "transferDateValue"
        )

        // Conditionally add second transfer date
        data?.let {
            // Frequency is compared to the localized resource text for semi-monthly, so the row
            // appears only when the data's frequency string exactly equals that text on the
            // current device locale. A null frequency never matches.
            val isSemiMonthly = it.frequency?.equals(
                LocalContext.current.getString(R.string.transfers_cash_frequency_semi_monthly)
            ) ?: false
            if (isSemiMonthly) {
                DetailsRow(
                    stringResource(R.string.transfers_status_details_2nd_transfer_date),
                    DateUtils.formatCompactDateForDisplay(details?.scndXferDtFormatted ?: "") ?: "",
                    "transferSecondDateValue"
                )
            }
        }

        // Show the note list only if it's a valid list
        if (data?.noteList.isNotNullNorEmpty()) {
            DetailsNoteListRow(data?.noteList)
        }

        StatusRow(
            stringResource(R.string.transfers_status_details_transfer_status),
            data?.status
        )
    }
}

@Composable
fun FromToSection(
    fromAccount: TransferAccount?,
    toAccount: TransferAccount?
) {
    // Both account rows share this end-aligned column. Null accounts pass null nickname and id
    // through to AccountRow.
    Column(
        modifier = Modifier
            .padding(
                horizontal = Everest.padding.medium
            )
            .then(Modifier.testTag("fromToSection")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        AccountRow(
            stringResource(R.string.transfers_status_details_from_account),
            fromAccount?.accountNickName,
            fromAccount?.maskedAccountId
        )

        AccountRow(
            stringResource(R.string.transfers_status_details_to_account),
            toAccount?.accountNickName,
            toAccount?.maskedAccountId
        )

    }
}

@Composable
private fun RenderLoading() {
    val description = stringResource(
        R.string.transfers_status_loading_state_content_description
    )

    // clearAndSetSemantics replaces the skeleton's child semantics with one description, so
    // accessibility services read a single loading message instead of the skeleton parts.
    Column(
        modifier = Modifier
            .background(Everest.colors.tokens.backgroundPrimary)
            .then(Modifier.testTag("transfersLoading"))
            .clearAndSetSemantics {
                loadingSemantics(description)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingSkeleton(false)
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

private fun SemanticsPropertyReceiver.loadingSemantics(
    description: String
) {
    contentDescription = description
    // An assertive live region makes the loading description be announced as soon as it appears,
    // interrupting other speech.
    liveRegion = LiveRegionMode.Assertive
}
