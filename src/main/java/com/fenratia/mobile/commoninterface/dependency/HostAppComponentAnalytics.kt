/*
 * Exposes the host app's Analytics instance through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.Analytics

interface HostAppComponentAnalytics {
    fun analytics(): Analytics
}
