/*
 * Immutable holder that returns the token it was built with through the response interface's token
 * accessor.
 */
package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep
import com.obridex.accountprotection.TransmitSecurityTriggerActionResponse

@Keep
class TransmitSecurityTriggerActionResponseModel (
    private val token: String,
) : TransmitSecurityTriggerActionResponse {
    override fun token(): String {
        return token
    }
}
