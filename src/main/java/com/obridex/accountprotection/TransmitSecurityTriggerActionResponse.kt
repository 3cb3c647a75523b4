/*
 * Declares a trigger-action result that exposes its token as a string.
 */
package com.obridex.accountprotection

import androidx.annotation.Keep

@Keep
interface TransmitSecurityTriggerActionResponse {
    fun token(): String
}
