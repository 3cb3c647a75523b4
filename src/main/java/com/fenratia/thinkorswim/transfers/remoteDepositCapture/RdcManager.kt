/*
 * Sets up and runs the remote check deposit flow for the host app, and closes it when the session
 * can't be renewed. The constructor injects app-level services, builds an RdcHostComponent from
 * the initial params, and hands a TransfersTokenRefreshHelper two callbacks: one for when
 * authentication is needed and one for when a refresh completes. Call startRcdFlow after
 * construction: it initializes the deposit and PDF viewer modules, then launches
 * RemoteCheckDepositActivity through RdcActivityContract. When a refresh fails, the deposit
 * activity is finished with a result code that the contract turns into a Boolean for the caller.
 * clear cancels the shared coroutine scope and blocks any further authentication.
 */
package com.fenratia.thinkorswim.transfers.remoteDepositCapture

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.transfers.Termination
import com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostComponent
import com.fenratia.mobile.RemoteCheckDeposit
import com.fenratia.mobile.RemoteCheckDepositActivity
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewer
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.thinkorswim.transfers.TransfersTokenRefreshHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class RdcManager(
    rdcInitialParams: RdcInitialParams
) {
    @Inject lateinit var app: TDApplication
    @Inject lateinit var logProvider: TaggedLogProvider
    @Inject lateinit var tokenProvider: AccessTokenProvider
    @Inject lateinit var eventBus: UiEventBus

    private val log: TaggedLog
    private var hostComponent: RdcHostComponent
    private val scope: CoroutineScope
    private val termination: Termination
    private val tokenRefreshHelper: TransfersTokenRefreshHelper

    /**
     * The order of these steps matters: injection must come first because logProvider is used
     * right after it, and hostComponent must exist before termination and the helper are read from
     * it.
     */
    init {
        DI.appComponent.inject(this)
        log = logProvider.create("RdcManager")
        hostComponent = DI.createRdcComponent(rdcInitialParams, logProvider)
        // This scope is shared with the refresh helper, and clear cancels it.
        scope = CoroutineScope(Dispatchers.Default)
        termination = hostComponent.termination
        tokenRefreshHelper = TransfersTokenRefreshHelper(
            scope,
            logProvider.create("RdcHelper"),
            eventBus,
            tokenProvider,
            hostComponent.transfersAuthenticator,
            ::authNeededListener,
            ::refreshCompleteListener,
            app,
        )
    }

    /**
     * The auth flow starts only when the app is in the foreground and the top activity is not
     * already an AuthActivity, so a second auth screen is not stacked on the first.
     */
    private fun authNeededListener() {
        log.d("authNeededListener")
        if (app.lifecycleListener.currentForegroundActivity !is AuthActivity && app.applicationState.isForeground) {
            tokenRefreshHelper.startAuthFlow()
        }
    }

    private fun initDepositComponents() {
        val remoteCheckDepositComponent: RemoteCheckDepositComponent = hostComponent.remoteCheckDepositComponent
        RemoteCheckDeposit.init(remoteCheckDepositComponent)
        PdfViewer.init(hostComponent.pdfViewerComponent)
    }

    private fun refreshCompleteListener(isTokenSuccess: Boolean, isAuthSuccess: Boolean) {
        log.d("refreshCompleteListener: isTokenSuccess=$isTokenSuccess isAuthSuccess=$isAuthSuccess")
        // If auth failed, the result is RESULT_ALERT_HIDE (0). If auth succeeded but the token
        // failed, it is RESULT_ALERT_SHOW (1), which parseResult maps to true. When both succeed
        // the result is null and nothing is torn down.
        val result = if (!isAuthSuccess) {
            RdcActivityContract.RESULT_ALERT_HIDE
        } else if (!isTokenSuccess) {
            RdcActivityContract.RESULT_ALERT_SHOW
        } else {
            // The refresh was successful
            null
        }
        if (result != null) {
            // Prevent authentication activity from being started.
            termination.terminateAuthentication.set(true)
            tokenRefreshHelper.onCleared()
            // findLast picks the most recently stacked deposit activity, which is the one the flow
            // is showing.
            val marsActivity = app.lifecycleListener.activityStack.findLast {
                it is RemoteCheckDepositActivity
            }
            if (marsActivity != null) {
                marsActivity.setResult(result)
                marsActivity.finish()
            } else {
                log.e("could not find mars activity, we should never get here...")
            }
        }
    }

    fun clear() {
        log.d("clear")
        scope.cancel()
        tokenRefreshHelper.onCleared()
        // set termination to true and prevent auth activity from starting
        termination.terminateAuthentication.set(true)
    }

    /**
     * The deposit and PDF viewer modules are initialized from the host component before the
     * launch, so they are ready when the activity starts.
     */
    fun startRcdFlow(launcher: ActivityResultLauncher<Unit>) {
        log.d("startRdcFlow")
        initDepositComponents()
        launcher.launch(Unit)
    }

    /**
     * The launch takes no input, and the result is true only for RESULT_ALERT_SHOW.
     * RESULT_ALERT_HIDE gives false, and so do Activity.RESULT_CANCELED (also 0, as on a back
     * press) and RESULT_OK (-1).
     */
    class RdcActivityContract : ActivityResultContract<Unit, Boolean>() {

        companion object {
            const val RESULT_ALERT_HIDE = 0
            const val RESULT_ALERT_SHOW = 1
        }

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, RemoteCheckDepositActivity::class.java).apply {
                // Together these flags reuse an existing deposit activity in the task and clear
                // the activities above it, instead of stacking a new instance.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_ALERT_SHOW
        }
    }
}
