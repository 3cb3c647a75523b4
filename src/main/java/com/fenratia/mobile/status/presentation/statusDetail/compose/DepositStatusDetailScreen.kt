/*
 * Shows the deposit status detail screen by observing the view model's state LiveData and drawing
 * a loading, success or failure view for it. DepositStatusDetailScreen reads that state and falls
 * back to the view model's default state until the LiveData emits. It sends a page-view analytics
 * action once and passes the current value to DepositStatusDetailScreenState. The failure view's
 * retry emits a Refresh action whose request is built from the confirmation number by
 * buildItemStatusRequest.
 */
package com.fenratia.mobile.status.presentation.statusDetail.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcFailureScreen
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailView
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailViewModel

/**
 * A null or empty confirmation number becomes 0 in the request, so "1234" gives 1234 and null
 * gives 0; the two trailing numbers are the same on every call.
 */
fun buildItemStatusRequest(confirmationNum: String?) = RemoteCheckDepositItemStatusRequest(
    if (confirmationNum.isNotNullNorEmpty()) {
        // orEmpty only satisfies the nullable type, since this branch already knows the string is
        // non-empty.
        confirmationNum.orEmpty().toInt()
    } else {
        0
    },
    170, 78
)

/**
 * Compose screen that reflects state based off of the current state of the viewmodel [RemoteCheckDepositStatusDetailViewModel]
 */
@Composable
fun DepositStatusDetailScreenState(
    state: RemoteCheckDepositStatusDetailView.State,
    confirmationNumber: String?,
    emitAction: (RemoteCheckDepositStatusDetailView.Action) -> Unit,
    navigateToEnlargedCheck: (imageCaptureType: ImageCaptureType) -> Unit,
) {
    // Loading also receives the confirmation number and emitAction, while Success only gets the
    // navigation callback.
    when (state) {
        is RemoteCheckDepositStatusDetailView.State.Loading ->
            DepositStatusDetailScreenLoading(
                state, confirmationNumber, emitAction
            )
        is RemoteCheckDepositStatusDetailView.State.Success ->
            DepositStatusDetailScreenSuccess(
                state,
                navigateToEnlargedCheck
            )
        is RemoteCheckDepositStatusDetailView.State.Failure ->
            RdcFailureScreen {
                // Retry requests the status again with the confirmation number the screen was
                // opened with.
                refreshItemStatus(emitAction, confirmationNumber)
            }
    }
}

private fun refreshItemStatus(
    emitAction: (RemoteCheckDepositStatusDetailView.Action) -> Unit,
    confirmationNumber: String?
) {
    emitAction(
        RemoteCheckDepositStatusDetailView.Action.Refresh(
            buildItemStatusRequest(
                confirmationNumber
            )
        )
    )
}

@Composable
fun DepositStatusDetailScreen(
    viewModel: RemoteCheckDepositStatusDetailViewModel,
    confirmationNumber: String?,
    emitAction: (RemoteCheckDepositStatusDetailView.Action) -> Unit,
    navigateToEnlargedCheck: (imageCaptureType: ImageCaptureType) -> Unit
) {
    // Each new LiveData value recomposes this screen.
    val state = viewModel.state().observeAsState(viewModel.defaultViewState)

    // The Unit key runs this once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        emitAction(RemoteCheckDepositStatusDetailView.Action.SendAnalytics(RdcAnalyticsEvent.PageView.DepositDetails))
    }
    DepositStatusDetailScreenState(
        state.resolveViewState(), confirmationNumber, emitAction, navigateToEnlargedCheck
    )
}

/**
 * Reading value here makes the calling composable recompose when the state changes.
 */
private fun State<RemoteCheckDepositStatusDetailView.State>.resolveViewState(): RemoteCheckDepositStatusDetailView.State {
    return value
}
