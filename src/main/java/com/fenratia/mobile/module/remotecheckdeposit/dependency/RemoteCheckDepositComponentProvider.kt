/*
 * Binds RemoteCheckDepositComponent by wrapping seven Dagger-resolved dependencies in an anonymous
 * adapter whose accessors return them unchanged. Any graph that installs this module also gets the
 * repository and model-builder modules it includes.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.module.remotecheckdeposit.repository.RemoteCheckDepositRepositoryModule
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilderModule
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import dagger.Module
import dagger.Provides

@Module(includes = [RemoteCheckDepositRepositoryModule::class, RemoteCheckDepositModelBuilderModule::class])
class RemoteCheckDepositComponentProvider {
    /**
     * This binding has no scope, so Dagger may run it for each request and build a fresh adapter
     * each time. The wrapped objects keep whatever scope their own bindings give them. Because the
     * function is public, Kotlin infers RemoteCheckDepositComponent as its return type rather than
     * the anonymous type, and that is the type Dagger binds.
     */
    @Provides
    fun providesRemoteCheckDepositComponent(
        cache: Cache2,
        scheduler: Scheduler,
        resources: Resources,
        analytics: Analytics,
        configuration: RemoteCheckDepositConfiguration,
        repository: RemoteCheckDepositRepository,
        statusRepository: RemoteCheckDepositStatusRepository
    ) = object : RemoteCheckDepositComponent {
        // Each accessor returns the argument captured when the adapter was built. The adapter
        // keeps no state of its own, so repeated calls give back the same instance.
        override fun analytics(): Analytics {
            return analytics
        }

        override fun provideCache(): Cache2 {
            return cache
        }

        override fun provideConfiguration(): RemoteCheckDepositConfiguration {
            return configuration
        }

        override fun provideRepository(): RemoteCheckDepositRepository {
            return repository
        }

        override fun provideStatusRepository(): RemoteCheckDepositStatusRepository {
            return statusRepository
        }

        override fun resources(): Resources {
            return resources
        }

        override fun scheduler(): Scheduler {
            return scheduler
        }
    }
}
