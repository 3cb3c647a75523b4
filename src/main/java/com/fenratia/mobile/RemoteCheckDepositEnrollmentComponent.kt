/*
 * Dagger component that injects RdcEnrollmentFragment using the enrollment UI and service modules.
 * It reads other types from the root deposit component and the host app component.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment

import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    modules = [RemoteCheckEnrollmentUIModule::class, RemoteCheckDepositEnrollmentScreenService::class],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class])
interface RemoteCheckDepositEnrollmentComponent: AndroidInjector<RdcEnrollmentFragment> {

    /**
     * Set both dependencies before build; Dagger throws IllegalStateException for any missing one.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RdcEnrollmentFragment>() {

        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
