/*
 * Pairs an optional list of errors with the list of deposit status entries.
 */
package com.fenratia.mobile.status.domain.model

data class RemoteCheckDepositStatusModel(
	val error: List<ErrorModel>?,
	val depositStatusData: List<StatusDataModel>
)
