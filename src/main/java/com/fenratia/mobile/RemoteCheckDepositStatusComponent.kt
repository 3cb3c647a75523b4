/*
 * Defines what the status feature exposes to dependent Dagger components. Components listing it as
 * a dependency can inject the repository, the model builder and the error message. They also get
 * the scheduler, resources and network provisions it inherits from the host app interfaces.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponentNetwork
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentResources
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder

interface RemoteCheckDepositStatusComponent : HostAppComponentScheduler, HostAppComponentResources, HostAppComponentNetwork {
    fun provideRepository(): RemoteCheckDepositStatusRepository
    fun provideModelBuilder(): RemoteCheckDepositStatusModelBuilder
    /**
     * Nullable, so dependents must handle a missing message.
     */
    fun getGenericServiceErrorMessage(): String?
}
