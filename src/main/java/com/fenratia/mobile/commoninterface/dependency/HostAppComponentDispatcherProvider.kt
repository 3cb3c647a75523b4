/*
 * Exposes the host app's DispatcherProvider to components that depend on it.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.DispatcherProvider

interface HostAppComponentDispatcherProvider  {
    fun dispatcherProvider(): DispatcherProvider
}
