/*
 * Exposes the host app's Scheduler to components that depend on it.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.Scheduler

interface HostAppComponentScheduler {
    fun scheduler(): Scheduler
}
