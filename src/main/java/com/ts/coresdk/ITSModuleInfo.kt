package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep

/**
 * Kept from shrinking so implementations can be looked up by name at runtime.
 */
@Keep interface ITSModuleInfo {

    /**
     * subsystem name
     * @return Sub-system name
     */
    fun subSystemName(): String
    /**
     * endpoints ignore list
     * @return list of endpoints which needs to be ignored for interceptor actions
     */
    fun endpointIgnoreList(context: Context):List<String>?
    /**
     *  Version of the module
     * @return Sub-system version
     */
    fun version(): String
    /**
     * Module tenantID
     * @return tenantID to uniquely identify the tenant account associated with module.
     */
    fun tenantID(): String

    /**
     * Enables Logger
     * @return true/false
     */
    fun isLoggerEnabled(context: Context): Boolean
}
