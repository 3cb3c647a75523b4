/*
 * Builds the ACH transfer feature's Dagger graph. Two Network clients for separate base URLs share
 * one scoped cookie jar and the same header-adding interceptor setup, and they feed both
 * repositories. Those repositories, together with a scoped cache, scheduler, model builders and
 * config flags, reach the transfers library through a TransfersComponent adapter. Values from the
 * AchInitialParams given to the constructor (base URLs, environment, region, channel, app id, user
 * agent) reach every request through headers(). Network clients and interceptor lists are
 * unscoped, so each injection builds a fresh one.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule
import com.fenratia.mobile.cache.CacheProvider
import com.fenratia.mobile.cache.InMemoryCacheImpl
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepositoryImpl
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepositoryImpl
import com.fenratia.mobile.module.transfers.domain.DefaultTransfersModelBuilderImpl
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder
import com.fenratia.mobile.network.AndroidCookieManager
import com.fenratia.mobile.network.ConnectionDelegateImpl
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkCookieJar
import com.fenratia.mobile.network.NetworkService
import com.fenratia.thinkorswim.ILogger
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Environment
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Environment.DEV
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Environment.PRE_PROD
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Environment.PROD
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Environment.QA
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Region
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Region.HEN
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams.Companion.Region.TUP
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.net.CookiePolicy
import java.util.UUID

/**
 * initialParams is fixed per module instance, so a different environment or base URL needs a new
 * module and component.
 */
@Module(includes = [MarsHostModule::class])
class AchModule(private val initialParams: AchInitialParams) {

    @Provides
    @Transfers
    fun provideCertPinner(): CertificatePinner {
        return CertificatePinner.Builder().build()
    }

    /**
     * AchScope keeps one jar per component, so the JFK and CMS clients share cookies; the
     * ACCEPT_ALL policy accepts cookies from any host.
     */
    @Provides
    @Transfers
    @AchScope
    fun provideCookieJar(): CookieJarWrapper {
        val cookieManager = AndroidCookieManager(null, CookiePolicy.ACCEPT_ALL)
        return NetworkCookieJar(cookieManager)
    }

    /**
     * The move-money token and the debug toggle are read once, when the list is built, and
     * captured by the interceptor, so every later request through that list sends that same token;
     * because this method is unscoped, each Network provided gets its own list.
     */
    @Provides
    @Transfers
    fun provideInterceptors(
        @AppScope application: TDApplication,
        accessTokenProvider: AccessTokenProvider,
        logger: ILogger
    ): List<Interceptor> {
        val token = accessTokenProvider.getAccessTokenFromLOCache(AccessTokenType.MOVE_MONEY).token

        val inactiveProdEnvMoveMoneyToggle = application.configuration.debugScreenPreferences.inactiveProdEnvMoveMoneyToggle

        // Runs once per request: headers() is called again each time, so each request gets a new
        // correlation UUID, and the resource-version header already on the request is passed in so
        // an explicitly set version is kept.
        val headersInterceptor = Interceptor { chain: Interceptor.Chain ->
            val headers: Map<String, String> = headers(
                token,
                initialParams.environment,
                initialParams.region,
                initialParams.channelCode,
                initialParams.appId,
                initialParams.userAgent,
                chain.request().header("Schwab-Resource-Version"),
                inactiveProdEnvMoveMoneyToggle
            )
            val newRequest: Request = chain.request().newBuilder().run {
                // header replaces rather than appends, so a header the request already has is
                // overwritten by the one set here, not duplicated.
                headers.forEach { (name, value) -> header(name, value) }
                build()
            }
            // The bearer token is left out of the log
            logger.d("AchModule", "Add headers to request: ${newRequest.method} ${newRequest.url} \nheaders=${headers - "Authorization"}")
            chain.proceed(newRequest)
        }
        // Level NONE lets requests pass through without logging; this interceptor sits after the
        // header interceptor in the list.
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        return listOf(headersInterceptor, loggingInterceptor)
    }

    /**
     * Both repositories receive the same two networks and share the single scoped
     * InitialConfigFlags instance.
     */
    @Provides
    @AchScope
    fun provideStatusRepository(
        @Jfk network: Network,
        @Cms cmsNetwork: Network,
        initialConfigFlags: InitialConfigFlags
    ): TransfersStatusRepository {
        return TransfersStatusRepositoryImpl(network, cmsNetwork, initialConfigFlags)
    }

    @Provides
    @AchScope
    fun provideTransfersRepository(
        @Jfk network: Network,
        @Cms cmsNetwork: Network,
        initialConfigFlags: InitialConfigFlags
    ): TransfersRepository {
        return TransfersRepositoryImpl(network, cmsNetwork, initialConfigFlags)
    }

    /**
     * One cache per AchScope; CacheProvider is given a default TTL of 120 and a maximum count of
     * 100, and it decides their units and the eviction.
     */
    @Provides
    @Transfers
    @AchScope
    fun provideTransfersCache(): Cache {
        val cacheProvider = CacheProvider(
            defaultTTL = 120,
            maxCount = 100
        )

        return InMemoryCacheImpl(cacheProvider)
    }

    @Provides
    @Transfers
    @AchScope
    fun provideTransfersScheduler(): Scheduler {
        // io work goes to RxJava's shared io pool and ui work to the Android main thread.
        return object : Scheduler {
            fun computation(): io.reactivex.Scheduler {
                return Schedulers.computation()
            }

            override fun io(): io.reactivex.Scheduler {
                return Schedulers.io()
            }

            override fun ui(): io.reactivex.Scheduler {
                return AndroidSchedulers.mainThread()
            }
        }
    }

    @Provides
    @Jfk
    fun provideJfkNetwork(
        application: Application,
        authenticator: TransfersAuthenticator,
        @Transfers cookieJar: CookieJarWrapper,
        @Transfers interceptors: List<Interceptor>
    ): Network {
        val networkConfig = Network.Config(
            baseUrl = initialParams.jfkBaseUrl,
            timeout = 120L,
            userAgent = initialParams.userAgent
        )

        return NetworkService(
            // config
            networkConfig,
            // connection delegate
            ConnectionDelegateImpl(application.applicationContext),
            // transfers cookie jar
            cookieJar,
            // authenticator
            authenticator,
            // interceptors
            interceptors
        )
    }

    /**
     * Same build as the JFK client but pointed at cmsBaseUrl; keep the two in step when changing
     * timeouts or interceptors.
     */
    @Provides
    @Cms
    fun provideCmsNetwork(
        application: Application,
        authenticator: TransfersAuthenticator,
        @Transfers cookieJar: CookieJarWrapper,
        @Transfers interceptors: List<Interceptor>
    ): Network {
        val networkConfig = Network.Config(
            baseUrl = initialParams.cmsBaseUrl,
            timeout = 120L,
            userAgent = initialParams.userAgent
        )

        return NetworkService(
            // config
            networkConfig,
            // connection delegate
            ConnectionDelegateImpl(application.applicationContext),
            // transfers cookie jar
            cookieJar,
            // authenticator
            authenticator,
            // interceptors
            interceptors
        )
    }

    /**
     * AchScope gives one flags object, shared by both repositories and the TransfersComponent.
     */
    @Provides
    @AchScope
    fun provideTransfersInitialConfigFlags(): InitialConfigFlags {
        return InitialConfigFlags()
    }

    /**
     * Adapts this graph to the transfers library: getters hand back the injected instances, so
     * network() returns the client injected here, not the ones held by the repositories.
     */
    @Provides
    @AchScope
    fun provideTransfersModuleComponent(
        initialConfigFlags: InitialConfigFlags,
        repository: TransfersRepository,
        statusRepository: TransfersStatusRepository,
        @Jfk network: Network,
        modelBuilder: TransfersModelBuilder,
        @Transfers cache: Cache,
        @Transfers scheduler: Scheduler,
        resources: Resources,
        analytics: Analytics,
        featureFlagging: FeatureFlagging,
        accountViewModel: AccountViewModelBuilder
    ): TransfersComponent {
        return object : TransfersComponent {
            override fun navigateToLegacyCashStep1(context: Context) {
            }

            override fun navigateToTransferStatus(context: Context) {
            }

            override fun sendThirdPartyAccountToHost(accountData: ThirdPartyAccountData?) {
            }

            override fun provideRepository(): TransfersRepository {
                return repository
            }

            override fun provideStatusRepository(): TransfersStatusRepository {
                return statusRepository
            }

            override fun network(): Network {
                return network
            }

            override fun resources(): Resources {
                return resources
            }

            override fun analytics(): Analytics {
                return analytics
            }

            override fun scheduler(): Scheduler {
                return scheduler
            }

            override fun cache(): Cache {
                return cache
            }

            override fun provideModelBuilder(): TransfersModelBuilder {
                return modelBuilder
            }

            override fun provideInitialConfigFlags(): InitialConfigFlags {
                return initialConfigFlags
            }

            /**
             * Built anew on every call, so a change in the IraTransfers flag shows on the next
             * call; that flag feeds the fourth constructor argument and the rest are fixed false.
             */
            override fun provideTransfersFeatureFlags(): TransfersFeatureFlags {
                return TransfersFeatureFlags(
                    false,
                    false,
                    false,
                    featureFlagging.checkFlag(FeatureFlagging.Flags.IraTransfers),
                    false
                )
            }

            override fun provideAccountViewModelBuilder(): AccountViewModelBuilder {
                return accountViewModel
            }
        }
    }

    /**
     * Both builders take the application's Android resources, not the injected Resources interface
     * that the component exposes.
     */
    @AchScope
    @Provides
    fun provideAccountViewModelBuilder(app: TDApplication): AccountViewModelBuilder {
        return AccountViewModelBuilder(resources = app.resources)
    }

    @AchScope
    @Provides
    fun provideTransfersModelBuilder(app: TDApplication): TransfersModelBuilder {
        return DefaultTransfersModelBuilderImpl(app.resources)
    }

    /**
     * Builds the header map for one request. The base headers always go in, with a fresh
     * correlation UUID and the resource version defaulting to "1.0" when the request had none.
     * Outside PROD, region and environment headers are added: QA with HEN gives region "HEN" and
     * env "QA", PRE_PROD gives env "INACTIVE", and a region other than TUP or HEN gives an empty
     * region value. In PROD no region header is set, and the env header is set, to "INACTIVE",
     * only when the debug toggle is on.
     */
    @VisibleForTesting
    fun headers(
        token: String,
        environment: Environment,
        region: Region,
        channelCode: String,
        appId: String,
        userAgent: String,
        resourceVersion: String?,
        isInactiveProdEnvMoveMoneyToggle: Boolean,
    ): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        result["content-type"] = "application/json"
        // The interceptor drops only this exact key before logging, so renaming it would put the
        // bearer token into the log.
        result["Authorization"] = "Bearer $token"
        result["Schwab-Client-Channel"] = channelCode
        result["Schwab-Client-CorrelId"] = UUID.randomUUID().toString()
        result["Schwab-Client-AppId"] = appId
        result["User-Agent"] = userAgent
        result["Schwab-Resource-Version"] = resourceVersion ?: "1.0"
        if(environment != PROD){
            result["Schwab-Region"] = when (region) {
                TUP -> "TUP"
                HEN -> "HEN"
                else -> ""
            }
            result["Schwab-Env"] = when (environment) {
                DEV -> "DEV"
                QA -> "QA"
                PRE_PROD -> "INACTIVE"
                PROD-> ""
            }
        } else if(isInactiveProdEnvMoveMoneyToggle)
            result["Schwab-Env"] = "INACTIVE"

        return result
    }

    /**
     * Qualifiers that keep the two Network bindings, and this module's own bindings of common
     * types (cookie jar, interceptors, cache, scheduler), apart from other bindings in the graph.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Jfk

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Cms

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Transfers

    companion object
}
