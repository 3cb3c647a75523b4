/*
 * Wraps the optional list of transfer messages that TransfersNotificationView renders.
 */
package com.fenratia.mobile.module.transfers.presentation.view

import com.fenratia.mobile.module.transfers.data.model.TransferMessage

data class TransfersNotificationViewModel(
    val messages: List<TransferMessage>?
)
