/*
 * Exposes the services of an already built RemoteCheckDepositComponent to Dagger. The module holds
 * that instance, and each provider method forwards to one of its accessors, so each binding here
 * is only as fresh or as shared as the wrapped component makes it. Three providers carry the
 * feature scope: the component itself, the cache and the repository. Within one scoped component,
 * Dagger calls each of those at most once and hands every injection site the same object. The
 * other providers run again on each request.
 */
package com.fenratia.mobile

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder

import dagger.Module
import dagger.Provides

/**
 * The constructor takes an argument, so Dagger cannot create this module itself, and a builder
 * must receive an instance before build.
 */
@Module
class RemoteCheckDepositComponentModule(private val component: RemoteCheckDepositComponent) {

    @Provides
    @RemoteCheckDepositScope
    fun provideComponent(): RemoteCheckDepositComponent {
        return component
    }

    /**
     * Unscoped: each injection of this type calls the component accessor again.
     */
    @Provides
    fun provideAccountSelectorModelBuilder(): RDCAccountSelectorModelBuilder {
        return component.provideAccountSelectorModelBuilder()
    }

    @Provides
    fun provideScheduler(): Scheduler {
        return component.scheduler()
    }

    /**
     * Scoped, so all consumers of one root component share a single Cache2, even if the accessor
     * would return a new one per call.
     */
    @Provides
    @RemoteCheckDepositScope
    fun provideCache(): Cache2 {
        return component.provideCache()
    }

    @Provides
    fun provideRdcMailModelBuilder(): RdcMailModelBuilder {
        return component.provideRdcMailModelBuilder()
    }

    @Provides
    fun provideReviewDepositModelBuilder(): RdcReviewDepositModelBuilder {
        return component.provideReviewDepositModelBuilder()
    }

    @Provides
    fun provideAnalytics(): Analytics {
        return component.analytics()
    }

    @Provides
    fun provideStatusModelBuilder(): RemoteCheckDepositStatusModelBuilder {
        return component.provideStatusModelBuilder()
    }

    @Provides
    fun provideDispatcherProvider(): DispatcherProvider{
        return component.dispatcherProvider()
    }

    @Provides
    fun provideModelBuilder(): RemoteCheckDepositModelBuilder {
        return component.provideModelBuilder()
    }

    @Provides
    fun provideConfiguration(): RemoteCheckDepositConfiguration {
        return component.provideConfiguration()
    }

    /**
     * Scoped like the cache, so every consumer of one root component sees the same repository
     * instance.
     */
    @Provides
    @RemoteCheckDepositScope
    fun provideRepository(): RemoteCheckDepositRepository {
        return component.provideRepository()
    }

    @Provides
    fun provideStatusRepository(): RemoteCheckDepositStatusRepository {
        return component.provideStatusRepository()
    }
    @Provides
    fun provideResources(): Resources{
        return component.resources()
    }


}
