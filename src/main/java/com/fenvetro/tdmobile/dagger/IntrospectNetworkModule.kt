/*
 * Builds the Network used inside IntrospectSubComponent. It combines a config aimed at
 * TransmitSettings.ENVIRONMENT, with a timeout of 10, with the app-scoped authenticator, cookie
 * jar and interceptor list to make a NetworkService. Both bindings are in IntrospectNetworkScope,
 * so each subcomponent instance keeps one config and one service.
 */
package com.fenvetro.tdmobile.dagger

import android.app.Application
import android.content.SharedPreferences
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.dagger.scopes.IntrospectNetworkScope
import com.fenvetro.tdmobile.dagger.transfers.UserAgent
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.network.ConnectionDelegateImpl
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Authenticator
import okhttp3.Interceptor

@Module
internal class IntrospectNetworkModule {

    @IntrospectNetworkScope
    @Provides
    fun bindIntrospectNetworkProvider(
        application: Application,
        @Named("AppSettings") appSettings: SharedPreferences
    ): Network.Config {
        val userAgent = UserAgent.TOS_USER_AGENT.toString()
        // This timeout of 10 is lower than the 120 in SharedLoginNetworkProviderModule's config,
        // so this network gets the shorter limit.
        return Network.Config(
            baseUrl = TransmitSettings.ENVIRONMENT,
            timeout = 10,
            userAgent = userAgent
        )
    }

    @IntrospectNetworkScope
    @Provides
    fun provideNetworkService(
        @IntrospectNetworkScope config: Network.Config,
        @AppScope application: Application,
        @AppScope authenticator: Authenticator,
        @AppScope cookieJar: CookieJarWrapper,
        @AppScope interceptors: List<@JvmSuppressWildcards Interceptor> // keeps List<Interceptor> in the Java signature for Dagger
    ): Network {
        // A new ConnectionDelegateImpl is built here from the application context, so this service
        // does not share the app-scoped ConnectivityDelegate.
        val connectivityDelegate = ConnectionDelegateImpl(application.applicationContext)
        return NetworkService(
            config,
            connectivityDelegate,
            cookieJar,
            authenticator,
            interceptors
        )
    }
}
