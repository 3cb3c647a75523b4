/*
 * Builds the auth module's singleton graph. The host-supplied AuthenticationComponent comes in
 * through the builder's plus, and the listed modules bind the service, repository, collector and
 * analytics helper that the accessors expose.
 */
package com.fenratia.mobile.auth

import com.fenratia.mobile.auth.domain.DeviceCollector
import com.fenratia.mobile.auth.domain.repos.InMemoryRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.AnalyticsUtils
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [AuthenticationComponent::class],
    modules = [
        LoginDomainModule::class,
        LoginDataModule::class,
        RBACollectorModule::class,
        InMemoryModule::class,
        AnalyticsUtilsModule::class
    ],
)
interface AuthenticationRootComponent {
    fun service():  AuthenticationService
    fun data():     InMemoryRepository
    fun collector():DeviceCollector
    fun authentication(): AuthenticationComponent
    fun events():   LogEvents

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(); Dagger's generated builder fails at build time if a
         * component dependency is missing.
         */
        fun plus(authentication: AuthenticationComponent): Builder
        fun build(): AuthenticationRootComponent
    }

    val analyticsUtils: AnalyticsUtils
}
