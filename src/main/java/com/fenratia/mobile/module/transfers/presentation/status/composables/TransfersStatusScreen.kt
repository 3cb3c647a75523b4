/*
 * Shows the transfers status screen in Compose: it maps a view model's state to a loading,
 * failure, success or empty view and sends user actions back through one PublishSubject.
 * StatusScreen creates that subject and registers it with the view model once. It observes the
 * view model's state LiveData and asks for a data fetch from lifecycle events. The success, empty
 * and error views are each a LazyColumn, filled by a LazyListScope extension that always adds a
 * bottom spacer. Row taps and the retry button push actions onto the same subject the view model
 * listens to.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusItem
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusView
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

@Composable
fun StatusScreen(transfersStatusViewModel: TransfersStatusViewModel, renderAlways: Boolean?, toggleLoadingShield: (Boolean) -> Unit) {
    // The subject is remembered so the same instance survives recomposition; a fresh one each time
    // would no longer be the stream handed to registerActions.
    val actions: PublishSubject<TransfersStatusView.Action> = remember { PublishSubject.create<TransfersStatusView.Action>() }
    // Until the LiveData emits a value, defaultViewState is rendered.
    val state by transfersStatusViewModel.state().observeAsState(transfersStatusViewModel.defaultViewState)
    // Keying remember on the view model and subject makes registerActions run once per pair
    // instead of on every recomposition; its result is unused. Merging a one-element list emits
    // exactly what the subject emits.
    remember(transfersStatusViewModel, actions) { transfersStatusViewModel.registerActions(Observable.merge(listOf(actions))) }
    renderTransfersStatusContent(
        viewState = state,
        actions = actions,
        toggleLoadingShield = toggleLoadingShield
    )

    // Reload the transfers on resume, or on any lifecycle event when renderAlways is set
    ComposableLifeCycleEventListener { _, event ->
        if (event == Lifecycle.Event.ON_RESUME || renderAlways == true) actions.onNext(
            TransfersStatusView.Action.GetTransfersStatusData()
        )
    }
}

@Composable
private fun renderTransfersStatusContent(viewState: TransfersStatusView.State,actions: PublishSubject<TransfersStatusView.Action>,toggleLoadingShield: (Boolean) -> Unit) {
    Row (modifier = Modifier
        .fillMaxSize()
        .background(Everest.colors.tokens.backgroundSecondary),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ){
        // This runs during composition, so the shield is cleared on every recomposition. It is
        // switched back on only for a Loading state whose isLoading is true, so every other state
        // leaves it off.
        toggleLoadingShield.invoke(false)
        when(viewState){
            is TransfersStatusView.State.Loading -> {
                // A Loading state with isLoading false draws nothing but the background row.
                if(viewState.isLoading){
                    toggleLoadingShield.invoke(true)
                    renderLoading()
                }
            }
            is TransfersStatusView.State.Failure -> {
                renderErrorScreen(actions)
            }
            is TransfersStatusView.State.TransfersStatusSuccess -> {
                // The list may be null; populateTransfersList then adds only the trailing spacer.
                TransfersStatusContentSuccess(viewState.response.transfersStatusList,actions)
            }
            is TransfersStatusView.State.TransfersStatusEmptyList -> {
                RenderEmptyTransfersList()
            }
        }
    }
}

@Composable
fun TransfersStatusContentSuccess(
    transfersStatuslist: ArrayList<TransfersStatusItem>?,
    actions: PublishSubject<TransfersStatusView.Action>?,
) {
 LazyColumn(
     modifier = Modifier
         .background(Everest.colors.tokens.backgroundPrimary)
         .testTag("transfersList"),
     verticalArrangement = Arrangement.Top) {
     populateTransfersList(transfersStatuslist,actions)
 }
}

/**
 * Each entry is read by index so its predecessor can be checked. Every entry calls
 * renderDateHeader, even when dateHeader is null.
 */
private fun LazyListScope.populateTransfersList(
    transfersStatuslist: ArrayList<TransfersStatusItem>?,
    actions: PublishSubject<TransfersStatusView.Action>?,
) {
    transfersStatuslist?.let { it ->
        itemsIndexed(it) { index, _ ->
            val transferItem = it[index]
            var showDivider = false
            val renderSplitDate: String? = transferItem.dateHeader
            renderDateHeader(dateStamp = renderSplitDate)

            // A divider is shown when the previous entry is not a date header
            val previousIndex = index-1
            // Example: for [A with header "Mon", B without, C without], A at index 0 has no
            // predecessor and gets no divider. B follows A, which has a header, so it gets none. C
            // follows B, which has no header, so showDivider becomes true.
            if((previousIndex) >= 0){
                val previousItem = it[previousIndex]
                if(previousItem.dateHeader == null){
                    showDivider = true
                }
            }

            // Entries without fundsTransferredData produce only their date header row and no
            // transfer row.
            transferItem.fundsTransferredData?.let { fundsTransferredData ->
                TransfersStatusRow(fundsTransferredData, {
                    // Because of the safe call, a null actions subject means taps are silently
                    // dropped.
                    actions?.onNext(TransfersStatusView.Action.OnSelectTransfer(transferData = fundsTransferredData))
                }, showDivider)
            }
        }
    }
    // This spacer is added even when the list is null, so the column is never empty.
    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

@Composable
fun RenderEmptyTransfersList() {

    // Unlike the success and error columns, this one centres its children horizontally.
    LazyColumn(
        modifier = Modifier.background(Everest.colors.tokens.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally){
        populateEmptyList()
    }
}

private fun LazyListScope.populateEmptyList() {
    item {
        TransfersStatusEmptyListState()
    }

    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

@Composable
private fun renderErrorScreen(actions: PublishSubject<TransfersStatusView.Action>) {
    LazyColumn(
        modifier = Modifier.background(Everest.colors.tokens.backgroundPrimary)
    ) {
        populateErrorScreen(actions)
    }
}

private fun LazyListScope.populateErrorScreen(actions: PublishSubject<TransfersStatusView.Action>) {
    item {
        // Retry sends GetTransfersStatusData with isRetry set to true, which differs from the
        // fetch sent on lifecycle events.
        TransfersStatusErrorState(retryAction = {
            actions.onNext(TransfersStatusView.Action.GetTransfersStatusData(isRetry = true))
        })
    }
    item {
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

@Composable
private fun renderLoading(){
    val loadingDescription = stringResource(id = R.string.transfers_status_loading_state_content_description)
    // clearAndSetSemantics replaces the skeletons' own semantics with one description. The
    // assertive live region makes accessibility services announce it at once.
    Column(
        modifier = Modifier
            .padding(vertical = Everest.padding.xxLarge)
            .background(Everest.colors.tokens.backgroundPrimary)
            .clearAndSetSemantics {
                contentDescription = loadingDescription
                liveRegion = LiveRegionMode.Assertive
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three skeleton placeholders are always drawn, whatever the number of transfers that will
        // load.
        LoadingSkeleton()
        LoadingSkeleton()
        LoadingSkeleton()
        Spacer(modifier = Modifier.height(Everest.padding.xxLarge))
    }
}

@Composable
private fun renderDateHeader(dateStamp: String?) {
    Row(
        modifier = Modifier.background(Everest.colors.tokens.backgroundSecondary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null date, the Row is still emitted but stays empty.
        dateStamp?.let {
            SchwabUI.text.Subhead(
                text = dateStamp,
                color = Everest.colors.tokens.textPrimary,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(
                        horizontal = Everest.padding.medium,
                        vertical = Everest.padding.xSmall
                    )
                    .weight(1f, true)
            )
        }
    }
}
