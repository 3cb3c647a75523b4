/*
 * Supplies the app-specific inputs for the base clickstream looper: user and account identifiers,
 * clickstream URLs and channel, an analytics token and the enabled flag. At construction it
 * registers a listener that keeps accountCode in step with the trading account and clears it on
 * logout. It also subscribes to location so that reporting turns off in the EU. Each getter reads
 * the live application or login state on every access.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import android.annotation.SuppressLint
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListener
import com.fenvetro.tdmobile.utils.location.LocationUtils
import com.fenvetro.tosmobile.model.LoginLO
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.BaseClickstreamReporterLooper
import com.fenratia.thinkorswim.analytics.clickstream.FirebaseAnalytics
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

internal class ClickstreamReporterLooper(
    private val application: TDApplication,
    accountCodeCheckDelay: Int,
    private val locationUtils: LocationUtils,
    analytics: FirebaseAnalytics,
) : BaseClickstreamReporterLooper(accountCodeCheckDelay, analytics) {

    /**
     * Both hooks run once here, after the constructor properties they read are set.
     */
    init {
        setAccountListeners.invoke()
        setLocationObservableSubscription.invoke()
    }

    /**
     * Each read builds a new function, so every call registers a new listener with both the
     * accounts model and the authentication manager.
     */
    override val setAccountListeners: (() -> Unit) get() {
        return fun() {
            AccountChangeListener().apply {
                AccountsModel.getInstance().addAccountsModelListener(this)
                application.authenticationManager.addListener(this)
            }
        }
    }

    override val userId: String get() {
        return LoginLO.getInstance().login.userId.toString()
    }

    /**
     * accountCode is null after logout, and this lookup takes whatever value it holds.
     */
    override val cdiForAccount: String? get() {
        return application.authenticationManager.getCdiForAccount(accountCode.get())
    }

    override val clickstreamAuthUrl: String? get() {
        return application.serverInfo.selection.platform.clickstreamAuthUrl
    }

    override val clickstreamChannel: String? get() {
        return application.serverInfo.selection.platform.clickstreamChannel
    }

    /**
     * Blocks the caller until the token arrives. If the timeout passes, blockingGet throws, and if
     * no provider is cached, the !! throws.
     */
    override fun getClickstreamToken(timeoutInSeconds: Long): String? {
        val extractor = application.providersCache.get(AccessTokenProvider::class.java)!!
        return extractor.getAccessTokenSingle(AccessTokenType.ANALYTICS)
            .timeout(timeoutInSeconds, TimeUnit.SECONDS)
            .blockingGet().token
    }

    override val clickstreamUnAuthUrl: String? get() {
        return application.serverInfo.selection.platform.clickstreamUnauthUrl
    }

    override val externalLoginName: String get() {
        return LoginLO.getInstance().login.transmitPropertiesTO.externalLoginName
    }

    override val isEnabled: Boolean get() {
        // Reporting needs both the GDPR and user flags, and a guest pass configuration always
        // turns it off.
        return enabledForGdpr.get() && enabledByUser.get() && !application.configuration.isGuestpass
    }

    override val isLiveAccount: Boolean get() {
        return application.isLiveAccount()
    }

    override fun logMsg(msg: String) {
        Log.d("ClickstreamReposrterLooper", "${txCounter.get()}) $msg")
    }

    @get:SuppressLint("CheckResult")
    override val setLocationObservableSubscription: (() -> Unit) get() {
        return fun() {
            locationUtils.locationObservable.subscribe(Consumer<LocationUtils.Location> { location ->
                Log.d("clickstream", "location=$location")
                // Any location other than EU enables reporting, and each new location overwrites
                // the flag.
                enabledForGdpr.set(location != LocationUtils.Location.EU)
                Log.d("clickstream", "enabled by GDPR: ${enabledForGdpr.get()}")
            })
        }
    }

    /**
     * Model and list changes are ignored here, and only account availability, selection and logout
     * update accountCode.
     */
    inner class AccountChangeListener : AuthStateChangedListener.Template(), AccountsModelListener {
        override fun modelChanged() {
        }

        override fun accountListChanged() {
        }

        override fun accountBecomesAvailable() {
            selectedAccountChanged()
        }

        override fun selectedAccountChanged() {
            accountCode.set(AccountsModel.getInstance().accountForTrading())
        }

        override fun onPostLogout(logoutType: LogoutEvent.LogoutType) {
            accountCode.set(null)
        }
    }

    companion object
}
