/*
 * Declares what the host app must hand the transfers module: repositories, the model builder,
 * feature flags, navigation callbacks and the account view-model builder, on top of the inherited
 * host cache, scheduler, resources, network and analytics interfaces. Step components list it as a
 * dependency, so Dagger turns its no-argument methods into bindings. Methods that take arguments
 * are only called directly on the instance. Methods with bodies are defaults that a host
 * implementation may override.
 */
package com.fenratia.mobile.module.transfers.dagger

import android.content.Context
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentAnalytics
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentCache
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentNetwork
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentResources
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.domain.analytics.RetailTransferPositionAnalyticsBuilder
import com.fenratia.mobile.module.transfers.domain.analytics.TransferPositionAnalytics
import com.fenratia.mobile.module.transfers.domain.positions.SharesValidator
import com.fenratia.mobile.module.transfers.domain.positions.SharesValidatorImpl
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorDataHolder
import com.fenratia.mobile.module.transfers.utils.DateUtils

/**
 * Base component for the transfers module, provided by the host app.
 */

interface TransfersComponent :
        HostAppComponentCache,
        HostAppComponentScheduler,
        HostAppComponentResources,
        HostAppComponentNetwork,
        HostAppComponentAnalytics {

    fun provideModelBuilder(): TransfersModelBuilder

    fun provideRepository(): TransfersRepository

    fun provideStatusRepository(): TransfersStatusRepository

    fun provideTransfersFeatureFlags(): TransfersFeatureFlags

    /**
     * DateUtils is used as a value, so it is a single object shared by every caller.
     */
    fun provideDateUtils(): DateUtils = DateUtils

    /**
     * Returns the one AccountSelectorDataHolder object, so any state it keeps is shared by every
     * component and screen that injects it.
     */
    fun provideAccountSelectorDataHolder(): AccountSelectorDataHolder = AccountSelectorDataHolder

    /**
     * Unless overridden, returns a new InitialConfigFlags on each call.
     */
    fun provideInitialConfigFlags(): InitialConfigFlags = InitialConfigFlags()

    fun provideHostAppName(): String = ""

    /**
     * Unless overridden, each call makes a new validator.
     */
    fun sharesValidator(): SharesValidator = SharesValidatorImpl()

    /**
     * Wraps the inherited analytics() instance in a new builder on every call.
     */
    fun provideAnalytics(): TransferPositionAnalytics = RetailTransferPositionAnalyticsBuilder(analytics())

    /**
     * Takes arguments, so Dagger does not expose it as a binding; callers invoke it on the
     * component itself.
     */
    fun navigateToTransferStatus(context: Context): Unit

    fun navigateToLegacyCashStep1(context: Context): Unit

    /**
     * The argument is nullable, so a host implementation has to handle null.
     */
    fun sendThirdPartyAccountToHost(accountData: ThirdPartyAccountData?)

    fun provideAccountViewModelBuilder(): AccountViewModelBuilder
}
