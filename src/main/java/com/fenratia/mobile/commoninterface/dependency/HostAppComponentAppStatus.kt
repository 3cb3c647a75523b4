/*
 * Provides a BehaviorSubject of host app status actions; new subscribers immediately receive the
 * latest value.
 */
package com.fenratia.mobile.commoninterface.dependency

import com.fenratia.mobile.commoninterface.data.HostAppStatusActions
import io.reactivex.subjects.BehaviorSubject

interface HostAppComponentAppStatus {
    fun provideAppStatusSubject(): BehaviorSubject<HostAppStatusActions>
}
