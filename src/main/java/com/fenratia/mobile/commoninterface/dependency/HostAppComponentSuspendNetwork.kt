/*
 * Exposes the host app's coroutine-based SuspendNetwork client through one accessor.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.SuspendNetwork

interface HostAppComponentSuspendNetwork {
    fun suspendNetwork(): SuspendNetwork
}
