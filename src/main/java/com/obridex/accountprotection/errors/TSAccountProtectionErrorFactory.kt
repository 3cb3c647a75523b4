/*
 * Converts core-SDK errors from TSErrorFactory into this module's sealed error subtypes, so
 * callers get a TransmitSecurityAccountProtectionError instead of a core type. Disabled and
 * initialize errors pass the module name "TSAccountProtection" to the core factory, and the other
 * factories take no name.
 */
package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TSErrorFactory

internal object TSAccountProtectionErrorFactory {
    fun createConnectionError(): TransmitSecurityAccountProtectionError.ConnectionError {
         return TransmitSecurityAccountProtectionError.ConnectionError(TSErrorFactory.createConnectionError())
    }
    fun createDisabledError():TransmitSecurityAccountProtectionError.Disabled {
        return TransmitSecurityAccountProtectionError.Disabled(TSErrorFactory.createDisabledError("TSAccountProtection"))
    }

    /**
     * The declared return type is the base class, but the value is always an InternalError
     * wrapping the core initialize error, so a `when` on subtypes treats it as InternalError.
     */
    fun createInitializeError():TransmitSecurityAccountProtectionError {
        return TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInitializeError("TSAccountProtection"))
    }

    fun createInternalError(): TransmitSecurityAccountProtectionError.InternalError {
        return  TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInternalError())
    }

    /**
     * The action string goes to the core factory unchanged.
     */
    fun createNotSupportedActionError(action:String):TransmitSecurityAccountProtectionError.NotSupportedActionError {
        return TransmitSecurityAccountProtectionError.NotSupportedActionError(TSErrorFactory.createNotSupportedActionError(action))
    }
}
