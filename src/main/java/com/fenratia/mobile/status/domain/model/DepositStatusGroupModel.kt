/*
 * Pairs a group label with its ordered list of StatusDataModel items.
 */
package com.fenratia.mobile.status.domain.model

data class DepositStatusGroupModel(
    val label: String,
    val items: List<StatusDataModel>,
)
