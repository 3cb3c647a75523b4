/*
 * Runs the migration screen flow. onMigrationBegan tells the authentication manager that migration
 * started and requests an internal access token. On success, the migration URL and token go to
 * migrationScreenData, and migrationState decides between logging out and re-applying the saved
 * first-login flag. On failure, the error is logged and errorData emits. onMigrationCompleted
 * notifies the manager and restores the flag, and onCleared disposes the pending token request.
 */
package com.fenvetro.tdmobile.android.ui.login.migration

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tosmobile.api.MigrationStateEnum
import com.fenratia.thinkorswim.Log
import io.reactivex.disposables.Disposable

class MigrationParentViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    private val tdApp: TDApplication = getApplication<Application>() as TDApplication
    /**
     * Read once at construction, so later state changes in the authentication manager are not seen
     * here.
     */
    val migrationState: MigrationStateEnum =
        tdApp.authenticationManager.schwabMigrationData.migrationState
    /**
     * Kept so onCleared can dispose an outstanding token request; each onMigrationBegan call
     * overwrites it.
     */
    private var subscription: Disposable? = null
    private val migrationScreenData = MutableLiveData<Pair<String, String>>()
    /**
     * The emitted value carries nothing; only the emission itself signals an error to observers.
     */
    private val errorData = MutableLiveData<Any>()
    /**
     * Set only in the PRE_CD1_RECREDENTIAL branch. While false, setFirstLogin and
     * restoreFirstLogin do nothing.
     */
    var wasFirstLogin: Boolean = false

    fun onMigrationBegan() {
        tdApp.authenticationManager.onMigrationStarted()
        subscription = tdApp.providersCache.get(AccessTokenProvider::class.java)
            .getAccessTokenSingle(AccessTokenType.INTERNAL)
            .subscribe(::onTokenReceived, ::onTokenFailure)
    }

    private fun showTokenError(t: Throwable?) {
        // Falls back to a fixed message when the throwable or its message is null.
        val errorString = t?.message ?: "Failed to get/renew the access token"
        Log.e(LOG_TAG, errorString)
        // A new object on every failure, so each failure notifies observers again.
        errorData.value = Any()
    }

    private fun onTokenReceived(token: AccessToken) {
        // The first value is the migration URL and the second is the raw token string. It is
        // posted before the state branch, so observers get it even when the POST_CD1_RECREDENTIAL
        // branch then logs out.
        migrationScreenData.value =
            Pair(tdApp.authenticationManager.schwabMigrationData.url, token.token)
        when (migrationState) {
            MigrationStateEnum.POST_CD1_RECREDENTIAL -> {
                tdApp.authenticationManager.logout(true, LogoutEvent.LogoutType.EXIT)
            }
            MigrationStateEnum.PRE_CD1_RECREDENTIAL -> {
                // Captures the configuration flag before setFirstLogin uses it, so
                // restoreFirstLogin can later act on the same value.
                wasFirstLogin = tdApp.configuration.isFirstLogin
                setFirstLogin()
            }
            else -> {}
        }
    }

    private fun onTokenFailure(t: Throwable) {
        showTokenError(t)
    }

    fun onMigrationCompleted() {
        tdApp.authenticationManager.onMigrationCompleted()
        restoreFirstLogin()
    }

    fun restoreFirstLogin() {
        if (wasFirstLogin) {
            tdApp.configuration.resetFirstLogin()
        }
    }

    fun setFirstLogin() {
        if (wasFirstLogin) {
            tdApp.configuration.onFirstLogin()
        }
    }

    fun getDisplayErrorLivedata(): LiveData<Any> = errorData

    fun getDisplayMigrationScreenLiveData(): LiveData<Pair<String, String>> = migrationScreenData

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    companion object {
        const val LOG_TAG = "MigrationParentViewModel"
        const val MIGRATION_ALERT_TAG = "MigrationActivity.ALERT_TAG"
        const val MIGRATION_STATE = "MigrationState"
        const val MIGRATION_CANCELLED = "MigrationCancelled"
    }
}
