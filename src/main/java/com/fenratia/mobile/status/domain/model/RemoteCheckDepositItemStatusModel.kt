/*
 * Pairs an optional error list with optional item data; either, both or neither may be null.
 */
package com.fenratia.mobile.status.domain.model

data class RemoteCheckDepositItemStatusModel(
    val error: List<ErrorModel>?,
    val depositItemStatusData: ItemStatusDataModel?,
)
