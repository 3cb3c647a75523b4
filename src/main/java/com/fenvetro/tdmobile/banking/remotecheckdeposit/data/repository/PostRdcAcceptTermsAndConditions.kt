/*
 * Sends a terms-and-conditions acceptance request through the shared Network client and returns
 * the reply as an Observable of NetworkResult. The single method hands Network.post an anonymous
 * NetworkPayloadTarget. That target supplies the URL, the injected headers and an empty query map,
 * and turns the body to and from JSON with Gson. The emitted results are then rebuilt with the
 * same content.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository

import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.data.RemoteCheckDepositTermsReply

import io.reactivex.Observable

import javax.inject.Inject

class PostRdcAcceptTermsAndConditions @Inject constructor(
    private val network: Network,
    private val jfkUrl: String,
    private val headersMap: Map<String, String>) {

    fun acceptTermsAndConditions(
        request: RdcAcceptTermsAndConditionsRequest
    ): Observable<NetworkResult<RemoteCheckDepositTermsReply>> =
        network
            .post(object : NetworkPayloadTarget<RdcAcceptTermsAndConditionsRequest, RemoteCheckDepositTermsReply> {
                // Plain concatenation inserts no separator, and the path has no leading slash, so
                // jfkUrl must already end with one.
                override val url: String
                    get() = jfkUrl + TERMS_URL
                override val headers: Map<String, String>
                    get() = this@PostRdcAcceptTermsAndConditions.headersMap
                override val query: Map<String, String>
                    get() = mapOf()

                override fun serialize(payload: RdcAcceptTermsAndConditionsRequest): String {
                    return Gson().toJson(payload)
                }

                override fun deserialize(payload: String): RemoteCheckDepositTermsReply {
                    return Gson().fromJson(payload, RemoteCheckDepositTermsReply::class.java)
                }

            }, request)
            .map {
                // Each result is copied into a new Data or Error holding the same value, so
                // success replies and errors both pass through unchanged.
                when (it) {
                    is NetworkResult.Data -> NetworkResult.Data(it.result)
                    is NetworkResult.Error -> NetworkResult.Error(it.error)
                }
            }


    companion object {
        private const val TERMS_URL = "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/accepttermsandconditions"
    }
}
