package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * Kept from shrinking so host apps can implement it; exactly one of the two methods is called per
 * trigger.
 */
@Keep
interface ITransmitSecurityTriggerActionEventCallback {
    /**
     * Trigger action response
     * @param token The response
     */
    fun onResponse(token: TransmitSecurityTriggerActionResponse)

    /**
     * trigger action failed
     * @param error Error details
     */
    fun onFailed(error: TransmitSecurityAccountProtectionError)
}
