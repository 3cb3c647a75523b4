/*
 * Holds a nullable date header string alongside nullable funds transfer data.
 */
package com.fenratia.mobile.module.transfers.data.model.status

data class TransfersStatusItem(
    val dateHeader: String?,
    val fundsTransferredData: FundsTransferData?
)
