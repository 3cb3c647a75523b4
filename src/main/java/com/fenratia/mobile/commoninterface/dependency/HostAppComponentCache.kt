/*
 * Exposes the host app's Cache instance through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.Cache

interface HostAppComponentCache {
    fun cache(): Cache
}
