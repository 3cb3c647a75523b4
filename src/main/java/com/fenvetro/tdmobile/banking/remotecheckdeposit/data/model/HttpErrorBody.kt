/*
 * Holds an HTTP error body with a timestamp, an activity id and an error list that may be null.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model

import com.fenratia.mobile.components.model.ErrorReply

data class HttpErrorBody(
    val timeStamp: String,
    val activityId: String,
    val errors: ArrayList<ErrorReply>?
)
