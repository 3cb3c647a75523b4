/*
 * Runs ProviderInstaller.installIfNeeded once on a private background thread and reports the
 * outcome as a Firebase breadcrumb and a log line. The update method starts that thread, and a
 * failure of any kind is caught and reported, never thrown to the caller.
 */
package com.fenvetro.tdmobile.android.app

import android.content.Context
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.fenratia.thinkorswim.Log
import javax.inject.Inject

/**
 * Installs or updates the security provider through Google Play services on a background thread.
 */
class PlayServicesUpdater @Inject
constructor(
        private val appContext: Context,
        private val firebase: Firebase
) {
    // One Thread per instance; a Thread can be started only once, so the install runs at most once
    // for each updater.
    private val updaterThread: Thread = Thread { installProvider() }

    private fun installProvider() {
        try {
            ProviderInstaller.installIfNeeded(appContext)
            reportSuccess()
        } catch (gpre: GooglePlayServicesRepairableException) {
            // A repairable failure carries a connection status code, and an unavailable failure
            // carries an error code; both go into the report.
            reportFailure(gpre, gpre.connectionStatusCode)
        } catch (gpre: GooglePlayServicesNotAvailableException) {
            reportFailure(gpre, gpre.errorCode)
        } catch (e: Exception) {
            // Some unspecified error not related to Google Play Services.
            reportFailure(e, 0)
        }

    }

    private fun reportFailure(e: Exception, errorCode: Int) {
        val failMsg = "PlayServicesUpdater: name=" + e.javaClass.name +
                " msg=" + e.message + " code=" + errorCode
        firebase.leaveBreadcrumb(failMsg)
        Log.e(LOG_TAG, failMsg, e)
    }

    private fun reportSuccess() {
        val failMsg = "PlayServicesUpdater: Success, Provider is up-to-date and app can make secure network calls."
        firebase.leaveBreadcrumb(failMsg)
        Log.i(LOG_TAG, failMsg)
    }

    // After the thread finishes, isAlive is false again, so start throws
    // IllegalThreadStateException, which the empty catch swallows.
    fun update() {
        try {
            if (!updaterThread.isAlive)
                updaterThread.start()
        } catch (e: Exception) {
        }

    }

    companion object {
        const val LOG_TAG = "PlayServicesUpdater"
    }


}
