/*
 * Supplies Dagger bindings for the transfers host, each marked @MarsHostScope. It provides an
 * RxJava-backed Scheduler, an in-memory Cache, a cookie jar and a Termination flag holder. It also
 * provides a TransfersAuthenticator, which takes a Termination together with a logger, a token
 * provider and a transport.
 */
package com.fenvetro.tdmobile.dagger.transfers

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.net.Transport
import com.fenratia.mobile.cache.CacheProvider
import com.fenratia.mobile.cache.InMemoryCacheImpl
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.network.AndroidCookieManager
import com.fenratia.mobile.network.CookieJarWrapper
import com.fenratia.mobile.network.NetworkCookieJar
import com.fenratia.thinkorswim.ILogger
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.CookiePolicy
import java.util.concurrent.atomic.AtomicBoolean

@Module
class MarsHostModule {

    @MarsHostScope
    @Provides
    fun providesMarsCommonScheduler(): Scheduler {
        // Maps io to RxJava's io pool and ui to the Android main-thread scheduler.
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

    /**
     * The Termination passed in wraps a mutable AtomicBoolean, so any holder of the same instance
     * can flip the flag the authenticator was built with.
     */
    @MarsHostScope
    @Provides
    fun provideTransfersAuthenticator(
        logger: ILogger, 
        tokenProvider: AccessTokenProvider, 
        termination: Termination,
        transport: Transport): TransfersAuthenticator {
        return TransfersAuthenticator(
            logger = logger,
            tokenProvider = tokenProvider,
            termination = termination,
            transport = transport
        )
    }

    @MarsHostScope
    @Provides
    fun providesMarsCommonCache(): Cache {
        return InMemoryCacheImpl(CacheProvider(120, 100))
    }

    @MarsHostScope
    @Provides
    fun providesMarsCookieJar(): CookieJarWrapper {
        // CookiePolicy.ACCEPT_ALL accepts every cookie, not only those from the origin server.
        return NetworkCookieJar(AndroidCookieManager(null, CookiePolicy.ACCEPT_ALL))
    }

    @MarsHostScope
    @Provides
    fun provideTermination(): Termination {
        // The flag starts false, the same as Termination's default argument.
        return Termination(AtomicBoolean(false))
    }
}
