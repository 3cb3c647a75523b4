/*
 * Defines what the host app must supply to the feature and derives the rest with default methods.
 * Implementers provide the configuration, both repositories and the cache, and the inherited host
 * interfaces supply resources(). The default methods assemble model builders from those. Each
 * default call constructs new objects, so nothing here is cached between calls.
 * RemoteCheckDeposit.init wraps the implementation for the root component and also passes it
 * straight to the status screens' components.
 */
package com.fenratia.mobile

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilderImpl
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.DispatcherProviderImpl
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentAnalytics
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentDispatcherProvider
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentResources
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilderImpl
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.DefaultRemoteCheckDepositModelBuilderImpl
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilderImpl
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import com.fenratia.mobile.status.domain.modelBuilder.DefaultRemoteCheckDepositStatusModelBuilderImpl
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder

interface RemoteCheckDepositComponent :
    HostAppComponentScheduler,
    HostAppComponentResources,
    HostAppComponentAnalytics,
    HostAppComponentDispatcherProvider {

    /**
     * Supplies a new DispatcherProviderImpl on every call for the inherited dispatcherProvider.
     */
    override fun dispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    /**
     * Every default model builder here reads this, so the implementation decides whether they
     * share one configuration object.
     */
    fun provideConfiguration(): RemoteCheckDepositConfiguration

    /**
     * Each call builds a new validator and after-validation builder, separate from the ones
     * provideModelBuilder creates alongside it.
     */
    fun provideAccountSelectorModelBuilder(): RDCAccountSelectorModelBuilder =
        RDCAccountSelectorModelBuilderImpl(
            resources = resources(),
            depositFormValidator = StepOneDepositFormDataValidator(),
            afterFormValidationBuilder =
            StepOneAfterFormDataValidationModelBuilder(resources()),
            configuration = provideConfiguration()
        )

    fun provideRepository(): RemoteCheckDepositRepository
    fun provideCache(): Cache2

    /**
     * One call makes two StepOneDepositFormDataValidator instances, one here and one inside the
     * builder from provideAccountSelectorModelBuilder.
     */
    fun provideModelBuilder(): RemoteCheckDepositModelBuilder =
        DefaultRemoteCheckDepositModelBuilderImpl(
            resources = resources(),
            rdcAccountSelectorModelBuilder = provideAccountSelectorModelBuilder(),
            validator = StepOneDepositFormDataValidator(),
            afterFormDataValidationModelBuilder =
            StepOneAfterFormDataValidationModelBuilder(resources()),
            configuration = provideConfiguration()
        )

    fun provideReviewDepositModelBuilder(): RdcReviewDepositModelBuilder =
        RdcReviewDepositModelBuilderImpl(
            resources = resources(),
            configuration = provideConfiguration()
        )

    fun provideRdcMailModelBuilder(): RdcMailModelBuilder =
        RdcMailModelBuilderImpl(
            resources = resources(),
            configuration = provideConfiguration()
        )

    fun provideStatusRepository(): RemoteCheckDepositStatusRepository
    /**
     * The only default builder that reads provideCache. Its cache and config come from the
     * implementer's abstract methods, and mResources comes from resources().
     */
    fun provideStatusModelBuilder(): RemoteCheckDepositStatusModelBuilder =
        DefaultRemoteCheckDepositStatusModelBuilderImpl(
            mResources = resources(),
            cache = provideCache(),
            config = provideConfiguration()
        )
}
