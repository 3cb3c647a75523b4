/*
 * Reads remote check deposit enrollment status from the backend through Network.fetch, which here
 * is given only a target and no payload, and returns an Observable of NetworkResult. The anonymous
 * target supplies the base URL plus a fixed path, the injected headers and an empty query. It
 * decodes the body with Gson, and the results are then re-wrapped without change.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository

import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RemoteCheckDepositBankBrokerageReply
import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.enrollment.data.RdcEnrollApplicationRequest

import io.reactivex.Observable

import javax.inject.Inject

class RemoteCheckDepositEnrollmentStatus @Inject constructor(
    private val network: Network,
    private val jfkUrl: String,
    private val headersMap: Map<String, String>) {

    fun getCheckDepositEnrollmentStatus(): Observable<NetworkResult<RemoteCheckDepositBankBrokerageReply>> =
        network
            .fetch(object : NetworkPayloadTarget<RdcEnrollApplicationRequest, RemoteCheckDepositBankBrokerageReply> {
                override val url: String
                    get() = jfkUrl + REMOTE_CHECK_DEPOSIT_URL
                override val headers: Map<String, String>
                    get() = this@RemoteCheckDepositEnrollmentStatus.headersMap
                override val query: Map<String, String>
                    get() = mapOf()

                // Required by the NetworkPayloadTarget type; this call to fetch passes no
                // RdcEnrollApplicationRequest to serialize.
                override fun serialize(payload: RdcEnrollApplicationRequest): String {
                    return Gson().toJson(payload)
                }

                override fun deserialize(payload: String): RemoteCheckDepositBankBrokerageReply {
                    return Gson().fromJson(payload, RemoteCheckDepositBankBrokerageReply::class.java)
                }
            })
            .map {
                when (it) {
                    is NetworkResult.Data -> NetworkResult.Data(it.result)
                    is NetworkResult.Error -> NetworkResult.Error(it.error)
                }
            }


    companion object {
        /**
         * This is the same path as the enrollment POST in PostRemoteCheckDepositEnrollment; only
         * the call through fetch rather than post sets the two requests apart.
         */
        private const val REMOTE_CHECK_DEPOSIT_URL = "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/enrollment"
    }
}
