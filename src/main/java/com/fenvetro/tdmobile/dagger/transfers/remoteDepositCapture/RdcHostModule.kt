/*
 * Builds the networking stack and the feature components for remote check deposit. The initial
 * params and logger bound on the component flow into a request interceptor that stamps auth,
 * client and environment headers on each call. That interceptor, a cookie jar and the
 * authenticator go into a SuspendNetwork, which backs both the PDF viewer and the deposit
 * component. Providers marked only with the Rdc qualifier are unscoped, so each injection builds a
 * fresh object, while the two RdcScope providers cache one instance per component.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.dagger.transfers.MarsHostModule
import com.fenvetro.tdmobile.dagger.transfers.MarsHostScope
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.DispatcherProviderImpl
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.AndroidCookieManager
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkCookieJar
import com.fenratia.mobile.network.SuspendNetworkImpl
import com.fenratia.mobile.ui.pdfviewer.dependency.DefaultPdfViewerComponent
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewerComponent
import com.fenratia.TaggedLog
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcMarsComponentImpl
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.net.CookiePolicy
import java.util.UUID

@Module(includes = [MarsHostModule::class])
@StabilityInferred(parameters = 1)
class RdcHostModule {
    /**
     * The base URL comes from the bound initial params, so every request through the resulting
     * network resolves against that host.
     */
    @Rdc
    @Provides
    fun provideSuspendNetworkConfig(@RdcScope rdcInitialParams: RdcInitialParams) =
        SuspendNetwork.Config(baseUrl = rdcInitialParams.jfkBaseUrl, timeout = 120L, userAgent = "thinkorswim_Android/116.04.00")

    @Rdc
    @Provides
    fun provideSuspendNetwork(
        @Rdc config: SuspendNetwork.Config,
        @MarsHostScope authenticator: TransfersAuthenticator,
        @Rdc cookieJar: CookieJarWrapper,
        @Rdc interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): SuspendNetwork {
        // Each call creates its own dispatcher provider, and the authenticator comes from the
        // MarsHostScope bindings.
        return SuspendNetworkImpl(
            config = config,
            dispatcherProvider = DispatcherProviderImpl(),
            cookieJar = cookieJar,
            authenticator = authenticator,
            interceptors = interceptors,
        )
    }

    /**
     * Every cookie is accepted, and because this provider is unscoped each SuspendNetwork built
     * here gets its own jar.
     */
    @Rdc
    @Provides
    fun provideCookieJar(): CookieJarWrapper = NetworkCookieJar(AndroidCookieManager(null, CookiePolicy.ACCEPT_ALL))

    @Rdc
    @Provides
    fun provideInterceptors(
        @AppScope application: TDApplication,
        @AppScope accessTokenProvider: AccessTokenProvider,
        @RdcScope rdcInitialParams: RdcInitialParams,
        @RdcScope logger: TaggedLog,
    ): List<Interceptor> {
        // The token and the toggle are read once, when the list is provided. Every request through
        // these interceptors reuses those values until a new list is built.
        val token = accessTokenProvider.getAccessTokenFromLOCache(AccessTokenType.MOVE_MONEY).token
        val inactiveProdEnvMoveMoneyToggle = application.configuration.debugScreenPreferences.inactiveProdEnvMoveMoneyToggle
        // The first interceptor runs on every request and adds the headers from buildHeaders. The
        // logging interceptor is set to log nothing.
        return listOf(
            Interceptor { chain ->
                addHeadersAndProceed(
                    logger,
                    token,
                    rdcInitialParams,
                    inactiveProdEnvMoveMoneyToggle,
                    chain,
                )
            },
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE),
        )
    }

    @Rdc
    @Provides
    fun provideTransfersScheduler(): Scheduler = object : Scheduler {
        fun computation(): io.reactivex.Scheduler = Schedulers.computation()

        override fun io(): io.reactivex.Scheduler = Schedulers.io()

        override fun ui(): io.reactivex.Scheduler = AndroidSchedulers.mainThread()
    }

    /**
     * Scoped to RdcScope, so the viewer and the network it holds are built once per component.
     */
    @RdcScope
    @Provides
    fun providePdfViewerComponent(@Rdc suspendNetwork: SuspendNetwork): PdfViewerComponent = DefaultPdfViewerComponent(
        suspendNetwork = suspendNetwork,
        dispatcherProvider = DispatcherProviderImpl(),
    )

    /**
     * The URL is wrapped in a dagger.Lazy, which computes it on first get and then keeps it. The
     * region goes through a Provider, which recomputes it on every get.
     */
    @RdcScope
    @Provides
    fun provideRemoteCheckDepositComponent(
        @AppScope analytics: Analytics,
        @Rdc scheduler: Scheduler,
        @AppScope commonResources: Resources,
        @AppScope marsCommonCache2: Cache2,
        @Rdc suspendNetwork: SuspendNetwork,
        @RdcScope rdcInitialParams: RdcInitialParams,
    ): RemoteCheckDepositComponent {
        return RdcMarsComponentImpl(
            jfkUrlProvider = dagger.Lazy { jfkBaseUrl(rdcInitialParams) },
            regionProvider = javax.inject.Provider { regionName(rdcInitialParams) },
            analytics = analytics,
            resources = commonResources,
            cache2 = marsCommonCache2,
            scheduler = scheduler,
            suspendNetwork = suspendNetwork,
        )
    }

    /**
     * Qualifier that separates this module's config, network, cookie jar, interceptors and
     * scheduler from other bindings of the same types.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Rdc

    companion object {
        /**
         * Builds a fresh header map for each request, so each call carries a new correlation id.
         * The headers are appended with addHeader, which keeps any header of the same name already
         * on the request instead of replacing it.
         */
        private fun addHeadersAndProceed(
            logger: TaggedLog,
            token: String,
            rdcInitialParams: RdcInitialParams,
            inactiveProdEnvMoveMoneyToggle: Boolean,
            chain: Interceptor.Chain,
        ): Response {
            // Only a placeholder is logged, never the token value.
            logger.d("token: <redacted>")
            val headers = Companion.buildHeaders(
                token = token,
                environment = rdcInitialParams.environment,
                region = rdcInitialParams.region,
                channelCode = rdcInitialParams.channelCode,
                appId = rdcInitialParams.appId,
                userAgent = rdcInitialParams.userAgent,
                isInactiveProdEnvMoveMoneyToggle = inactiveProdEnvMoveMoneyToggle,
            )
            val builder = chain.request().newBuilder()
            for ((name, value) in headers) {
                builder.addHeader(name, value)
            }
            return chain.proceed(builder.build())
        }

        private fun jfkBaseUrl(rdcInitialParams: RdcInitialParams): String {
            return rdcInitialParams.jfkBaseUrl
        }

        /**
         * Returns null in PROD, so no region is offered there. Otherwise it maps the region: QA
         * with HEN gives "HEN", and OTHER gives an empty string.
         */
        private fun regionName(rdcInitialParams: RdcInitialParams): String? {
            return if (rdcInitialParams.environment != RdcInitialParams.Companion.Environment.PROD) {
                when (rdcInitialParams.region) {
                    RdcInitialParams.Companion.Region.TUP -> "TUP"
                    RdcInitialParams.Companion.Region.HEN -> "HEN"
                    RdcInitialParams.Companion.Region.OTHER -> ""
                }
            } else {
                null
            }
        }

        /**
         * Starts from eight fixed headers, using a random UUID as the correlation id, then adds
         * environment headers. Outside PROD both the region and the environment headers are added:
         * DEV with TUP gives region "TUP" and env "DEV", and PRE_PROD gives env "INACTIVE". In
         * PROD the region header is left out, and the env header is set to "INACTIVE" only when
         * the toggle is on.
         */
        fun buildHeaders(
            token: String,
            environment: RdcInitialParams.Companion.Environment,
            region: RdcInitialParams.Companion.Region,
            channelCode: String,
            appId: String,
            userAgent: String,
            isInactiveProdEnvMoveMoneyToggle: Boolean,
        ): MutableMap<String, String> {
            val headers = mutableMapOf(
                "content-type" to "application/json",
                "Authorization" to "Bearer $token",
                "Schwab-Client-Channel" to channelCode,
                "Schwab-Client-CorrelId" to UUID.randomUUID().toString(),
                "Schwab-Client-AppId" to appId,
                "User-Agent" to userAgent,
                "ADRUM_1" to "isMobile:true",
                "ADRUM" to "isAjax:true",
            )
            if (environment != RdcInitialParams.Companion.Environment.PROD) {
                headers["Schwab-Region"] = when (region) {
                    RdcInitialParams.Companion.Region.TUP -> "TUP"
                    RdcInitialParams.Companion.Region.HEN -> "HEN"
                    RdcInitialParams.Companion.Region.OTHER -> ""
                }
                headers["Schwab-Env"] = when (environment) {
                    RdcInitialParams.Companion.Environment.DEV -> "DEV"
                    RdcInitialParams.Companion.Environment.QA -> "QA"
                    RdcInitialParams.Companion.Environment.PROD -> ""
                    RdcInitialParams.Companion.Environment.PRE_PROD -> "INACTIVE"
                }
            } else if (isInactiveProdEnvMoveMoneyToggle) {
                headers["Schwab-Env"] = "INACTIVE"
            }
            return headers
        }
    }
}
