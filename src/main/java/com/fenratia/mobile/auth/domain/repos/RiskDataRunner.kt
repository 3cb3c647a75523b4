/*
 * Collects risk data off the main thread, then adds it to the given JSON object and invokes the
 * anonymous service for the policy.
 */
package com.fenratia.mobile.auth.domain.repos

import android.annotation.SuppressLint
import android.app.Application
import android.os.AsyncTask

import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
class RiskDataRunner(
    private val additionalData: JSONObject,
    private val repository: TransmitAuthenticationRepository,
    private val policy: String
) : AsyncTask<Application, Int, String>() {

    override fun doInBackground(vararg args: Application?): String {
        // The Application arguments are ignored, and the collector supplies the whole result
        // string.
        return repository.component.collector().collect()
    }

    /**
     * Runs on the main thread after collection, mutating the caller's JSON object in place before
     * the service call.
     */
    override fun onPostExecute(result: String) {
        additionalData.put("riskData", result)
        repository.invokeAnonymousService(policy, additionalData)
    }

}
