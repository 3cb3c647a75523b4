/*
 * Declares what the auth module draws from the host: several host component interfaces merged,
 * plus auth-specific members. AuthenticationRootComponent lists it as a component dependency, so
 * the root graph can use its methods. The Transmit SDK, tenant config and UUID repositories, and
 * the scheduler have defaults here. Config, events, the loaded signal and the feature flags must
 * come from the implementer.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.cobrowse.CoBrowseMaskingListener
import com.fenratia.mobile.auth.domain.repos.GetUUIDRepository
import com.fenratia.mobile.auth.domain.repos.GetUUIDRepositoryImpl
import com.fenratia.mobile.auth.domain.repos.TenantConfigRepository
import com.fenratia.mobile.auth.domain.repos.TenantConfigRepositoryImpl
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.SchedulerImpl
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentAnalytics
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentKeychain
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentNetwork
import com.ts.mobile.sdk.TransmitSDK
import com.ts.mobile.sdk.TransmitSDKXm

interface AuthenticationComponent: HostAppComponent,
    HostAppComponentNetwork,
    HostAppComponentAnalytics,
    HostAppComponentKeychain,
    HostAppComponentTransmitSdk,
    HostAppComponentAuthConfig {

    override fun config(): AuthenticationConfig

    override fun transmitSdk(): TransmitSDKXm = TransmitSDK.getInstance()

    fun events(): LogEvents

    fun signalMobileApproveLoaded()

    /**
     * Each call constructs a new repository over the current network() result; the component keeps
     * no instance of it.
     */
    fun provideTenantConfig(): TenantConfigRepository =
        TenantConfigRepositoryImpl(this, network())

    fun provideUUID(): GetUUIDRepository =
        GetUUIDRepositoryImpl(network())

    /**
     * Returns the SchedulerImpl object itself, so every caller shares the same scheduler.
     */
    fun scheduler(): Scheduler {
        return SchedulerImpl
    }

    // Co-browse masking listener
    // Override to provide a custom implementation from the host app component
    fun provideCoBrowseMaskingListener(): CoBrowseMaskingListener? = null

    // Feature flags
    fun provideFYPEnhancementFeatureFlag(): Boolean
    fun provideDeviceRemovalFeatureFlag(): Boolean
    fun provideDRSFeatureFlag(): Boolean
    fun provideClweMobileFeatureFlag(): Boolean
    fun provideCryptoKeypairFlag(): Boolean
}
