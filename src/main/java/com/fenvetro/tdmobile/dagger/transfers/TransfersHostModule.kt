/*
 * Wires the transfers feature into Dagger. It builds two Network clients, one on jfkBaseUrl and
 * one on cmsBaseUrl, and both share the scoped cookie jar, the authenticator and a header-adding
 * interceptor list. The clients feed the two repositories, and an anonymous TransfersComponent
 * returns the injected objects to the feature. Providers marked TransfersScope yield one instance
 * per scoped component, while unscoped ones such as the networks, interceptors and analytics are
 * rebuilt at each injection. Request headers depend on initialParams, and only non-PROD
 * environments get the region and env headers.
 */
package com.fenvetro.tdmobile.dagger.transfers

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamAnalyticsImpl
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenratia.ILogger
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
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepositoryImpl
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepositoryImpl
import com.fenratia.mobile.module.transfers.domain.DefaultTransfersModelBuilderImpl
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.network.AndroidCookieManager
import com.fenratia.mobile.network.ConnectionDelegateImpl
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkCookieJar
import com.fenratia.mobile.network.NetworkService
import com.fenratia.transfers.TransfersAuthenticator
import dagger.Module
import dagger.Provides
import java.net.CookiePolicy
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Qualifier
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The component has to be built with a module instance, because initialParams supplies the base
 * URLs, the user agent and every client header value.
 */
@Module
class TransfersHostModule(private val initialParams: InitialParams) {
    @TransfersScope
    @Provides
    fun provideTransfersResources(app: TDApplication): Resources =
        object : Resources {
            // Delegates to the Android application's resources, so an unknown identifier fails
            // there just as a direct lookup would.
            override fun getString(identifier: Int): String {
                return app.resources.getString(identifier)
            }
        }

    @TransfersScope
    @Transfers
    @Provides
    fun provideTransfersCache(): Cache {
        // One in-memory cache per scope. The Transfers qualifier keeps it apart from any other
        // Cache binding.
        return InMemoryCacheImpl(CacheProvider(120, 100))
    }

    /**
     * The flags come from a direct call to provideTransfersInitialConfigFlags. That call creates a
     * new InitialConfigFlags outside Dagger, not the scoped instance injected into the component.
     */
    @TransfersScope
    @Provides
    fun provideTransfersRepository(
        @Jfk network: Network,
        @Cms cmsNetwork: Network
    ): TransfersRepository = TransfersRepositoryImpl(network, cmsNetwork, provideTransfersInitialConfigFlags())

    /**
     * Built like the main repository: the same two networks and a directly constructed
     * InitialConfigFlags.
     */
    @TransfersScope
    @Provides
    fun provideStatusRepository(
        @Jfk network: Network,
        @Cms cmsNetwork: Network
    ): TransfersStatusRepository = TransfersStatusRepositoryImpl(network, cmsNetwork, provideTransfersInitialConfigFlags())

    /**
     * The model builder reads the application's Android resources directly rather than the
     * Resources wrapper above.
     */
    @TransfersScope
    @Provides
    fun provideTransfersModelBuilder(app: TDApplication): TransfersModelBuilder =
        DefaultTransfersModelBuilderImpl(app.resources)

    /**
     * Unscoped, so every injection gets a new ClickstreamAnalyticsImpl.
     */
    @Provides
    fun provideAnalytics(): Analytics = ClickstreamAnalyticsImpl()

    /**
     * Adapts the injected objects to the feature's component interface, so the feature reads its
     * dependencies only through these accessors.
     */
    @Suppress("LongParameterList")
    @TransfersScope
    @Provides
    fun provideTransfersModuleComponent(
        initialConfigFlags: InitialConfigFlags,
        repository: TransfersRepository,
        statusRepository: TransfersStatusRepository,
        @Jfk network: Network,
        modelBuilder: TransfersModelBuilder,
        @Transfers cache: Cache,
        @Transfers scheduler: Scheduler,
        resources: Resources,
        analytics: Analytics
    ): TransfersComponent =
        object : TransfersComponent {
            override fun provideInitialConfigFlags() = initialConfigFlags

            override fun provideRepository() = repository

            override fun provideStatusRepository() = statusRepository

            override fun network() = network

            override fun cache() = cache

            override fun provideModelBuilder() = modelBuilder

            override fun resources() = resources

            override fun scheduler() = scheduler

            override fun analytics() = analytics

            // Creates new flags on each call, with all five values false.
            override fun provideTransfersFeatureFlags() = TransfersFeatureFlags(false, false, false, false, false)

            // This and the other host callbacks are empty, so navigation or account hand-off
            // requests from the feature do nothing here.
            override fun navigateToLegacyCashStep1(context: Context) { }

            override fun sendThirdPartyAccountToHost(accountData: ThirdPartyAccountData?) { }

            // Goes through the global DI app component rather than an injected dependency, so that
            // component must be set up before this is called.
            override fun provideAccountViewModelBuilder() = AccountViewModelBuilder(DI.getAppComponent().application().resources)

            override fun navigateToTransferStatus(context: Context) { }
        }

    /**
     * Wraps a mutable flag so that holders of the one scoped instance see the same value.
     */
    data class Termination(val terminateAuthentication: AtomicBoolean)

    @Transfers
    @Provides
    fun provideInterceptors(
        accessTokenProvider: AccessTokenProvider,
        logger: ILogger
    ): List<Interceptor> {
        /**
         * The token is read once, when the list is provided. Each request through that list
         * carries this token, and a later token is picked up only when a new list is provided.
         */
        val token = accessTokenProvider.getAccessTokenFromLOCache(AccessTokenType.MOVE_MONEY).token

        /**
         * The map is rebuilt for every request, so each request gets a new correlation id. Any
         * Schwab-Resource-Version the caller already set is passed through and kept.
         */
        val headerInterceptor = Interceptor { chain ->
            val headersMap =
                headers(
                    token,
                    initialParams.environment,
                    initialParams.region,
                    initialParams.channelCode,
                    initialParams.appId,
                    initialParams.userAgent,
                    chain.request().header("Schwab-Resource-Version")
                )

            @Suppress("DEPRECATION")
            val request = chain.request().newBuilder().apply {
                // header replaces rather than appends, so a header already present on the
                // request, such as Schwab-Resource-Version, appears once after this.
                headersMap.forEach {
                    this.header(it.key, it.value)
                }
            }.build()

            // the bearer token is kept out of the log
            logger.d(
                "TransfersModule",
                "Add headers to request: $request \nheaders=${headersMap.filterKeys { it != "Authorization" }}"
            )
            // Hands the rewritten request to the rest of the chain and returns its response.
            chain.proceed(request)
        }

        /**
         * At level NONE this interceptor logs nothing. The new local name hides the logger
         * parameter only from here on, so the lambda above still uses the injected ILogger.
         */
        val logger =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        /**
         * The header interceptor comes first in the list, so later interceptors see the added
         * headers.
         */
        return listOf(headerInterceptor, logger)
    }

    /**
     * A pinner built with no pins adds no certificate checks.
     */
    @Transfers
    @Provides
    fun provideCertPinner(): CertificatePinner = CertificatePinner.Builder().build()

    /**
     * Marks the feature's own instances of common types such as Cache, Scheduler and the
     * interceptor list.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Transfers

    /**
     * Jfk and Cms tell apart the two Network bindings, which differ only in base URL.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Jfk

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Cms

    /**
     * One Termination per scope, and its flag starts false.
     */
    @TransfersScope
    @Provides
    fun provideTermination() = Termination(AtomicBoolean(false))

    /**
     * One jar per scope is shared by both networks, and with CookiePolicy.ACCEPT_ALL it accepts
     * every cookie offered.
     */
    @TransfersScope
    @Transfers
    @Provides
    fun provideCookieJar(): CookieJarWrapper = NetworkCookieJar(AndroidCookieManager(null, CookiePolicy.ACCEPT_ALL))

    /**
     * Unscoped, so each injection site builds its own NetworkService around the shared jar and
     * interceptors.
     */
    @Jfk
    @Provides
    fun provideJfkNetwork(
        application: Application,
        authenticator: TransfersAuthenticator,
        @Transfers cookieJar: CookieJarWrapper,
        @Transfers interceptors: List<Interceptor>
    ): Network = initialParams.jfkBaseUrl.let {
        NetworkService(
            Network.Config(it, 120L, initialParams.userAgent),
            ConnectionDelegateImpl(application.applicationContext),
            cookieJar,
            authenticator,
            interceptors
        )
    }

    /**
     * Identical to the Jfk network except that it uses cmsBaseUrl.
     */
    @Cms
    @Provides
    fun provideCmsNetwork(
        application: Application,
        authenticator: TransfersAuthenticator,
        @Transfers cookieJar: CookieJarWrapper,
        @Transfers interceptors: List<Interceptor>
    ): Network = initialParams.cmsBaseUrl.let {
        NetworkService(
            Network.Config(it, 120L, initialParams.userAgent),
            ConnectionDelegateImpl(application.applicationContext),
            cookieJar,
            authenticator,
            interceptors
        )
    }

    /**
     * For example, QA with TUP and a null resourceVersion gives the seven base entries with
     * version "1.0", plus Schwab-Region "TUP" and Schwab-Env "QA", for nine in all. PROD yields
     * only the seven base entries.
     */
    @VisibleForTesting
    fun headers(
        token: String,
        environment: InitialParams.Companion.Environment,
        region: InitialParams.Companion.Region,
        channelCode: String,
        appId: String,
        userAgent: String,
        resourceVersion: String?
        ) =
        mutableMapOf(
            "content-type" to "application/json",
            "Authorization" to "Bearer $token",
            "Schwab-Client-Channel" to channelCode,
            "Schwab-Client-CorrelId" to UUID.randomUUID().toString(),
            "Schwab-Client-AppId" to appId,
            "User-Agent" to userAgent,
            "Schwab-Resource-Version" to (resourceVersion ?: "1.0")
        ).also { // exclude PROD environment
            // In PROD both the region and env headers are left out entirely, not sent empty.
            if (environment != InitialParams.Companion.Environment.PROD) {
                it["Schwab-Region"] = when (region) {
                    InitialParams.Companion.Region.TUP -> "TUP"
                    InitialParams.Companion.Region.HEN -> "HEN"
                    // OTHER still adds the header, but with an empty value.
                    InitialParams.Companion.Region.OTHER -> ""
                }
                it["Schwab-Env"] = when (environment) {
                    InitialParams.Companion.Environment.DEV -> "DEV"
                    InitialParams.Companion.Environment.QA -> "QA"
                    // PRE_PROD is sent as "INACTIVE", not by its own name.
                    InitialParams.Companion.Environment.PRE_PROD -> "INACTIVE"
                    // The check above means this branch is never reached. It is here because a
                    // when used as a value must cover every constant.
                    InitialParams.Companion.Environment.PROD -> ""
                }
            }
        }

    /**
     * Scoped for injection, but the direct calls in the repository providers bypass the scope and
     * get their own instances.
     */
    @TransfersScope
    @Provides
    fun provideTransfersInitialConfigFlags(): InitialConfigFlags = InitialConfigFlags()

    @TransfersScope
    @Transfers
    @Provides
    fun provideTransfersScheduler(): Scheduler = object : Scheduler {
        // ui runs on the Android main thread, and io uses RxJava's shared io pool.
        override fun ui(): io.reactivex.Scheduler = AndroidSchedulers.mainThread()
        fun computation(): io.reactivex.Scheduler = Schedulers.computation()
        override fun io(): io.reactivex.Scheduler = Schedulers.io()
    }

    companion object
}
