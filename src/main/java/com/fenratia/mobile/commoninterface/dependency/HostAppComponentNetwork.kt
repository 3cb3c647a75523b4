/*
 * Exposes the host app's Network client through a single accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.Network

interface HostAppComponentNetwork {
    fun network(): Network
}
