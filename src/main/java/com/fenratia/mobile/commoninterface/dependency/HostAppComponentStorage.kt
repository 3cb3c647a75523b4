/*
 * Exposes the host app's Storage instance through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.Storage

interface HostAppComponentStorage {
    fun storage(): Storage
}
