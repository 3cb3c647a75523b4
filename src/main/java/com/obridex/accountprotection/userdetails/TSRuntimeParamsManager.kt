/*
 * Holds runtime parameters: endpoint URLs and user and client IDs. init starts a background
 * collector that passes session tokens from the events manager's user details to
 * SessionTokenManager and keeps userID current. The token methods delegate to SessionTokenManager.
 */
package com.obridex.accountprotection.userdetails

import android.content.Context
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TSRuntimeParamsManager {

    private var rootUrl: String = "https://api.service-host.example/"

    // Setting the root URL also derives the device collection endpoint from it
    var baseUrl: String = "https://api.service-host.example/risk-collect/device/"
        set(value) {
            // For example, "x" gives root "x/" and base "x/risk-collect/device/", while a value
            // already ending in "device/" is used unchanged for both.
            rootUrl = value.takeIf { it.endsWith("/") } ?: "$value/"
            field = if (!rootUrl.endsWith("device/")) "${rootUrl}risk-collect/device/" else rootUrl
        }

    var userID: String = ""
    var clientID: String = ""

    private var initJob: Job? = null


    fun init(context: Context){
        // Collection runs on the IO dispatcher, so queued session token callbacks are invoked from
        // this coroutine rather than from the thread that registered them.
        initJob = GlobalScope.launch(Dispatchers.IO) {
            TSEventsManager.getInstance(context).userDetailsObserver.collect { userDetails ->
                userDetails.sessionToken?.let {
                    SessionTokenManager.handleSessionToken(it)
                }
                userDetails.userID?.let {
                    userID = it
                }
            }
        }
    }

    fun addSessionTokenCallback(
        context: Context,
        sessionTokenCallback: ISessionTokenCallback
    ) {
        SessionTokenManager.addSessionTokenCallback(context, sessionTokenCallback)
    }

    fun isSessionTokenEmpty(): Boolean {
        return SessionTokenManager.isSessionTokenEmpty()
    }
}
