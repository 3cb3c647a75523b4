/*
 * Dagger component that injects RdcPdfFragment. It lists no modules, so it uses only what
 * RemoteCheckDepositRootComponent and HostAppComponent expose, plus the seeded fragment.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment
import dagger.Component
import dagger.android.AndroidInjector

@Component(dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class])
@PerFragment
interface RdcPdfFragmentComponent : AndroidInjector<RdcPdfFragment> {

    @Component.Builder
    abstract class Builder :
        AndroidInjector.Builder<RdcPdfFragment>() {

        /**
         * Both plus setters must be called before build, because the generated build fails on a
         * missing component dependency.
         */
        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
