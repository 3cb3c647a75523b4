/*
 * Builds the injector for the check-viewing fragment. Its two modules add the view model and
 * service bindings, and the root and host components supply everything else.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment
import dagger.Component
import dagger.android.AndroidInjector

@Component(
    modules = [
        RemoteCheckViewCheckUIModule::class,
        RemoteCheckDepositViewCheckServiceModule::class
    ],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class]
)
@PerFragment
internal interface RemoteCheckDepositViewCheckFragmentComponent :
    AndroidInjector<RemoteCheckDepositViewCheckFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositViewCheckFragment>() {
        /**
         * Both dependency components must be passed through these plus methods before build,
         * because Dagger's builder rejects any declared dependency left unset.
         */
        abstract fun plus(
            contextProvider: RemoteCheckDepositRootComponent
        ): Builder

        abstract fun plus(
            contextProvider: HostAppComponent
        ): Builder
    }
}
