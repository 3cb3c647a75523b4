/*
 * Entry point for deep link intents, in onCreate and again in onNewIntent. If the app is not
 * auto-locked, the user is authenticated and the link is valid, the link is handled here.
 * Otherwise the intent goes to StartupActivity, keeping action, data and extras only for valid
 * links, and the activity finishes. Only the two pending mobile approval URLs are handled here.
 * For those, a SETTINGS access token is fetched through Rx and the approval screen is opened. The
 * Rx subscription is disposed in onDestroy.
 */
package com.fenvetro.tdmobile.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.deeplinking.DeeplinkUtil
import com.fenratia.thinkorswim.Log

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DeeplinkActivity : AppCompatActivity() {

    @Inject
    lateinit var tdApp: TDApplication
    private var subscription: Disposable? = null

    private val isLocked: Boolean
        get() {
            // With no lock manager instance the app is treated as unlocked.
            val lockManager = UiLockManager.getInstance() ?: return false
            return lockManager.isAutoLocked
        }

    private fun disposeSubscription() {
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
            subscription = null
        }
    }

    private fun handleIntent(intent: Intent) {
        if (!isLocked && authenticationManager.isAuthenticated && DeeplinkUtil.isValidDeeplinkIntent(intent.data)) {
            handleDeeplink(intent.data)
        } else {
            val startupActivityIntent = Intent()
            startupActivityIntent.setClass(this, StartupActivity::class.java)

            // An invalid link opens StartupActivity with no data, so the link is dropped.
            if (DeeplinkUtil.isValidDeeplinkIntent(intent.data)) {
                startupActivityIntent.action = intent.action
                startupActivityIntent.data = intent.data

                val extras = intent.extras
                if (extras != null) startupActivityIntent.putExtras(extras)
                startActivity(startupActivityIntent)
            } else {
                startActivity(startupActivityIntent)
            }
            finish()
        }
    }

    private fun requestPendingMobileApprove() {
        val service = tdApp.providersCache.get(AccessTokenProvider::class.java) as AccessTokenProvider
        // Kept so onDestroy can dispose it if the activity closes before the token arrives; both
        // the success and the error path finish the activity.
        subscription = service.getAccessTokenSingle(AccessTokenType.SETTINGS, false)
            .subscribe({ accessToken ->
                SharedLoginHelper.externalAccessTokenType = AccessTokenType.SETTINGS
                val intent: Intent = SharedLoginHelper.getPendingMobileApproveIntent(applicationContext, accessToken.token)
                startActivity(intent)
                finish()
            }, { error ->
                Log.e(TAG, error.message ?: "Fail to fetch external access token")
                finish()
            })
    }

    private fun handleDeeplink(data: Uri?) {
        if (data == null) finish()
        // The whole URL string must match exactly, so a query string or trailing slash falls to
        // else and finishes.
        when (data.toString()) {
            "https://www.broker.example/tospendingmobileapprovals", "https://www-uat.broker.example/tospendingmobileapprovals" -> requestPendingMobileApprove()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so tdApp is set before handleIntent reads it.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onDestroy() {
        disposeSubscription()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // A reused instance routes each new intent the same way as the first.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private val authenticationManager: AuthenticationManager
        get() = tdApp.authenticationManager

    companion object {
        const val TAG = "DeeplinkActivity"
    }
}
