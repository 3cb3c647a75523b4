/*
 * Wraps a failed API call's numeric code, message and error lists in a throwable
 * IllegalStateException; the code defaults to -1.
 */
package com.fenratia.mobile.commonmars.v2.network

import com.fenratia.mobile.commonmars.utils.JfkError
import com.fenratia.mobile.commonmars.utils.JfkValidationError

data class XApiException(
    val code: Int = -1,
    override val message: String = "",
    val errors: List<JfkError> = listOf(),
    val validationErrors: List<JfkValidationError> = listOf()
) : IllegalStateException(message)
