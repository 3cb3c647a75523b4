/*
 * Pairs a nullable error list with non-null deposit status data.
 */
package com.fenratia.mobile.enrollment.data

data class RemoteCheckDepositStatusModel(val error: List<ErrorModel>?,
                                         val depositStatusData: EnrollDataModel
)
