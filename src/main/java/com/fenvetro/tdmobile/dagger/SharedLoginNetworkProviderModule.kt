/*
 * Supplies the parts that a shared login network is built from. These are a config aimed at
 * TransmitSettings.ENVIRONMENT with a timeout of 120, EatLMSAuthenticator as the OkHttp
 * Authenticator, an interceptor list, a cookie jar and a ConnectivityDelegate. Only the delegate
 * is scoped, so the other @Provides methods run again on each request.
 */
package com.fenvetro.tdmobile.dagger

import android.app.Application
import android.content.SharedPreferences
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.EatLMSAuthenticator
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.dagger.transfers.UserAgent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.network.AndroidCookieManager
import com.fenratia.mobile.network.ConnectionDelegateImpl
import com.fenratia.mobile.network.ConnectivityDelegate
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkCookieJar
import dagger.Module
import dagger.Provides
import java.net.CookiePolicy
import javax.inject.Named
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AuthenticatorInterceptor

@Module
internal class SharedLoginNetworkProviderModule {
    @Provides
    fun bindNetworkProvider(
        application: Application,
        @Named("AppSettings") appSettings: SharedPreferences,
    ): Network.Config {
        val userAgent = UserAgent.TOS_USER_AGENT.toString()
        return Network.Config(
            baseUrl = TransmitSettings.ENVIRONMENT,
            timeout = 120,
            userAgent = userAgent,
        )
    }

    @Provides
    fun bindCertPinner(): CertificatePinner? {
        return null
    }

    @Provides
    fun bindAuthenticator(authenticator: EatLMSAuthenticator): Authenticator {
        return authenticator
    }

    @Provides
    fun bindInterceptors(
        authenticator: EatLMSAuthenticator,
        tdApp: TDApplication
    ): List<Interceptor> {
        // Put AuthenticatorInterceptor first in the list and the logging interceptor second. The
        // logging interceptor is set to Level.NONE, so it records nothing.
        return listOf(
            AuthenticatorInterceptor(authenticator, tdApp),
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        )
    }

    /**
     * This is the only app-scoped binding in this module, so one ConnectionDelegateImpl is shared
     * across the app.
     */
    @AppScope
    @Provides
    fun bindConnectionDelegate(
        application: Application
    ): ConnectivityDelegate {
        return ConnectionDelegateImpl(application)
    }

    @Provides
    fun bindCookieJar(): CookieJarWrapper {
        // Each call wraps a new AndroidCookieManager that uses CookiePolicy.ACCEPT_ALL, so cookies
        // from any host are accepted.
        return NetworkCookieJar(AndroidCookieManager(null, CookiePolicy.ACCEPT_ALL))
    }
}
