package com.obridex.accountprotection

import androidx.annotation.Keep

/**
 * Extra operations of the account protection module that host apps reach through
 * [TSAccountProtectionExtension.actions]; kept so the type survives shrinking.
 */
@Keep
interface TSAccountProtectionExtensionInterface {
    /**
     * Stops risk data collection for the caller and shuts the SDK down.
     */
    fun stopSDK()
}
