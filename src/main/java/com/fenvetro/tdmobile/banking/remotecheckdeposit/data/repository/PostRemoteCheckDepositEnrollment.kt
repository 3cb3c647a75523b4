/*
 * Posts a remote check deposit enrollment request through the shared Network client and returns an
 * Observable of NetworkResult. An anonymous NetworkPayloadTarget builds the URL from the injected
 * base plus a fixed path. It forwards the injected headers with an empty query and converts the
 * request and reply with Gson. Successful results pass through, while failures are rewritten at
 * the mapping step.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository

import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RdcEnrollReply
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RdcEnrollRequest
import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult

import io.reactivex.Observable

import javax.inject.Inject

class PostRemoteCheckDepositEnrollment @Inject constructor(
    private val network: Network,
    private val jfkUrl: String,
    private val headersMap: Map<String, String>) {

    fun enrollCheckDeposit(
        request: RdcEnrollRequest
    ): Observable<NetworkResult<RdcEnrollReply>> =
        network
            .post(object : NetworkPayloadTarget<RdcEnrollRequest, RdcEnrollReply> {
                // jfkUrl is joined to the path with no separator, so it must end with a slash
                // because the path has none at its start.
                override val url: String
                    get() = jfkUrl + RDC_ENROLL_URL
                override val headers: Map<String, String>
                    get() = this@PostRemoteCheckDepositEnrollment.headersMap
                override val query: Map<String, String>
                    get() = mapOf()

                override fun serialize(payload: RdcEnrollRequest): String {
                    return Gson().toJson(payload)
                }

                override fun deserialize(payload: String): RdcEnrollReply {
                    return Gson().fromJson(payload, RdcEnrollReply::class.java)
                }

            }, request)
            .map {
                // On failure, callers receive only a ServiceError.Network built from the text of
                // network.events at mapping time, and never the original error's type or cause.
                when (it) {
                    is NetworkResult.Data -> NetworkResult.Data(it.result)
                    // The original error is replaced by one describing the recorded network events
                    is NetworkResult.Error -> NetworkResult.Error(ServiceError.Network(Exception(network.events.toString())))
                }
            }


    companion object {
        private const val RDC_ENROLL_URL = "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/enrollment"
    }
}
