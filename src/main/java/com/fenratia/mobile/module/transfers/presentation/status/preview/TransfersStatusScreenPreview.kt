/*
 * Builds sample transfer models and declares Compose previews for the transfer status screens,
 * each wrapped in the Everest theme. fundsTransferPreview holds a one-time, cancel-only transfer,
 * and statusItemPreview places it under a date header. transferDetailsPreview describes an IRA
 * distribution with its tax withholding details.
 */
package com.fenratia.mobile.module.transfers.presentation.status.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.TweDetails
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferAccount
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusItem
import com.fenratia.mobile.module.transfers.presentation.status.utils.StatusConstants
import java.math.BigDecimal
import java.time.LocalDate

/**
 * This sample transfer has details unavailable and CANCEL_ONLY as its eligible action. The bare 0
 * is allowed among named arguments only because it sits in its declared parameter position.
 */
val fundsTransferPreview = FundsTransferData(
    transferKey = "",
    isDetailsAvailable = false,
    formattedDate = LocalDate.of(2022, 5, 24),
    fromAcct = TransferAccount(
        "",
        AccountType.Undefined,
        accountNickName = "WELLS FARGO BANK NA - 0000000009",
        maskedAccountId = ""
    ),
    toAcct = TransferAccount(
        "",
        AccountType.Undefined,
        accountNickName = "Bene test",
        maskedAccountId = "xxxx-x138"
    ),
    0,
    transactionType = "ACH Credit",
    totalAmount = "$9.78",
    frequency = "One-Time",
    eligibleAction = StatusConstants.EligibleAction.CANCEL_ONLY,
)

/**
 * These sample details have both keys null, an IRA distribution requested and withholding shown.
 * All amounts are fixed BigDecimal constants.
 */
val transferDetailsPreview = TransferDetailsData(
    isRecMnyLnk = false,
    requestAmount = "$100.00",
    deleteKey = null,
    changeKey = null,
    isIRADistReq = true,
    isTweAndDistShown = true,
    irsDistDescription = "Distribution Code 2 - Early Without Penalty",
    tweDetails = TweDetails(
        fedTaxAm = BigDecimal.ZERO,
        custRqstNetAm = BigDecimal.TEN,
        stateTaxAm = BigDecimal.ZERO,
        custRqstGrsAm = BigDecimal.ONE,
        totalTax = BigDecimal.TEN
    ),
    isCntbReq = false,
    isDisplayAch = false
)

/**
 * Top-level properties in one file are initialized in source order. This one must stay below
 * fundsTransferPreview, or it would read that property before it is set.
 */
val statusItemPreview = TransfersStatusItem(
    dateHeader = "Monday, May 24, 2022",
    fundsTransferredData = fundsTransferPreview
)

/**
 * Everest applies Theme.UNIFIED to whatever the preview renders inside it.
 */
@Composable
@Preview(name = "Status Loading Screen")
fun PreviewStatusLoadingScreen() {
    Everest(Theme.UNIFIED) {
    }
}

@Composable
@Preview(name = "Details Screen")
fun PreviewDetailsScreen() {
    Everest(Theme.UNIFIED) {
    }
}

@Preview(name = "Details Loading Screen")
@Composable
fun PreviewDetailsLoadingScreen() {
    Everest(Theme.UNIFIED) {
    }
}

@Composable
@Preview(name = "Details Screen Buttons")
fun PreviewDetailsScreenButtons() {
    Everest(Theme.UNIFIED) {
    }
}
