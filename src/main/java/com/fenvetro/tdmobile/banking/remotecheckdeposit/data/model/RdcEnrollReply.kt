/*
 * Holds an enrollment reply: a timestamp and activity id, plus nullable error lists and a nullable
 * data payload.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.model.ValidationError

/**
 * Keep stops the shrinker from removing or renaming this class and its fields.
 */
@Keep
@StabilityInferred(parameters = 0)
data class RdcEnrollReply(
    val timeStamp: String,
    val activityId: String,
    val errors: List<ErrorReply>?,
    val validationErrors: List<ValidationError>?,
    val data: ClientMessages?
)
