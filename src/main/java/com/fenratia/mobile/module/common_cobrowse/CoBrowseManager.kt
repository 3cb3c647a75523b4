package com.fenratia.mobile.module.common_cobrowse

import android.app.Activity
import android.app.Application

/**
 * Manages co-browse sessions; provided through [HostAppComponentCoBrowse].
 */
interface CoBrowseManager : Application.ActivityLifecycleCallbacks {
    /**
     * Initialize CoBrowse using an auth code
     */
    fun initCoBrowseAuthCode(activity: Activity, groupId: Int)

    /**
     * Initialize CoBrowse using the customer's id
     */
    fun initCoBrowse(activity: Activity, groupId: Int, customerId: String)

    /**
     * Stop the current co-browse session
     */
    fun disconnectCoBrowse()

    /**
     * Add a view to the mask set by its resource id
     */
    fun addCoBrowseMaskViewById(viewId: Int)

    /**
     * Remove a view from the mask set by its resource id
     */
    fun removeCoBrowseMaskViewById(viewId: Int)
}
