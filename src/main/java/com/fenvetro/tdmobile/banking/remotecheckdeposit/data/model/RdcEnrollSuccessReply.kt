/*
 * Reply shape without error lists: only timestamp, activity id and an optional data payload.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RdcEnrollSuccessReply(
    val timeStamp: String,
    val activityId: String,
    val data: ClientMessages?
)
