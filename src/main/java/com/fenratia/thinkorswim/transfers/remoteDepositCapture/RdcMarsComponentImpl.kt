/*
 * Supplies the remote check deposit module with its dependencies and settings. Most methods return
 * the objects passed to the constructor unchanged. The configuration and both repositories are
 * built new on each call. The repositories share the same URL provider and network. The status
 * repository also gets the constructor's cache, through provideCache.
 */
package com.fenratia.thinkorswim.transfers.remoteDepositCapture

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.remotecheckdeposit.repository.RemoteCheckDepositRepositoryImpl
import com.fenratia.mobile.module.remotecheckdeposit.repository.RemoteCheckDepositStatusRepositoryImpl
import com.fenratia.mobile.remotecheckdeposit.domain.RDCStartDestination
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import dagger.Lazy
import javax.inject.Provider

class RdcMarsComponentImpl(
    private val resources: Resources,
    private val jfkUrlProvider: Lazy<String>,
    private val regionProvider: Provider<String?>,
    private val analytics: Analytics,
    private val cache2: Cache2,
    private val scheduler: Scheduler,
    private val suspendNetwork: SuspendNetwork
) : RemoteCheckDepositComponent {
    override fun resources(): Resources {
        return resources
    }

    override fun provideConfiguration(): RemoteCheckDepositConfiguration {
        // Each call returns a new anonymous configuration, so setting displayAccountValueSections
        // on one instance does not carry over to later calls.
        return object : RemoteCheckDepositConfiguration {
            override val startDestination: RDCStartDestination
                get() = RDCStartDestination.ENROLLMENT

            override var displayAccountValueSections: Boolean = false

            override val displayAccountSelectors: Boolean
                get() = true

            override val onlyAllowIraYearContributions: Boolean
                get() = true

            override val theme: Theme
                get() = Theme.TOS
        }
    }

    override fun provideRepository(): RemoteCheckDepositRepository {
        // This repository gets its own fresh configuration from provideConfiguration, not one
        // shared with other callers.
        return RemoteCheckDepositRepositoryImpl(
            jfkUrlProvider,
            regionProvider,
            provideConfiguration(),
            suspendNetwork = suspendNetwork
        )
    }

    override fun provideStatusRepository(): RemoteCheckDepositStatusRepository {
        return RemoteCheckDepositStatusRepositoryImpl(
            suspendNetwork = suspendNetwork,
            provideCache(),
            jfkUrlProvider
        )
    }

    override fun analytics(): Analytics {
        return analytics
    }

    override fun scheduler(): Scheduler {
        return scheduler
    }

    /**
     * Every call returns the same cache2 instance, which the status repository also holds.
     */
    override fun provideCache(): Cache2 {
        return cache2
    }
}
