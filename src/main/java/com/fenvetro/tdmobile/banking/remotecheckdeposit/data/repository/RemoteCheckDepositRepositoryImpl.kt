/*
 * Wraps the remote deposit middleware endpoints behind the injected Network, building each target
 * by appending a fixed path to jfkUrl, sending headersMap and converting JSON with Gson.
 * fetchRemoteCheckDeposit runs the configuration fetch and the account-restriction post together
 * and copies configuration values into the restriction reply. Submission and restriction results
 * pass through companion mappers that keep Data and swap any Error for a network ServiceError.
 * Enrollment returns a fixed reply and makes no call.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository

import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkResult.Data
import com.fenratia.mobile.commoninterface.data.NetworkResult.Error
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import com.fenratia.mobile.enrollment.data.EnrollAcceptData
import com.fenratia.mobile.enrollment.data.RdcEnrollApplicationRequest
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositEnrollApplicationReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.data.CheckReply
import com.fenratia.mobile.remotecheckdeposit.data.CheckRequest
import com.fenratia.mobile.remotecheckdeposit.data.ConfigurationReply
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class RemoteCheckDepositRepositoryImpl(private val network: Network, private val jfkUrl: String, private val accountNumber: String, private val headersMap: Map<String, String>) : RemoteCheckDepositRepository {
    companion object {
        /**
         * Changes the restriction reply in place and returns that same object. The copy happens
         * only when both results are Data and both carry non-null data. Otherwise the restriction
         * result comes back untouched, so a failed configuration fetch still yields restrictions,
         * just without the message and maximum amount.
         */
        fun applyConfiguration(
                configuration: NetworkResult<ConfigurationReply>,
                accountRestriction: NetworkResult<AccountRestrictionReply>): NetworkResult<AccountRestrictionReply> {

            if (configuration is Data && accountRestriction is Data) {
                accountRestriction.result.data?.let { restrictionsData ->
                    configuration.result.data?.let {
                        // If values is null, both fields are set to null and overwrite whatever
                        // the restriction reply held.
                        restrictionsData.erpInfoMessage = it.values?.erpMessage
                        restrictionsData.maximumDepositAmount = it.values?.maxDepositAmount
                    }
                }
            }

            return accountRestriction
        }

        /**
         * The when lists only Data and Error, so as an expression it compiles only if
         * NetworkResult is sealed with those two subtypes. Data is rewrapped with the same result.
         * The original error is discarded and replaced by an exception whose message is the text
         * of network.events.
         */
        fun mapSubmissionResult(repository: RemoteCheckDepositRepositoryImpl, it: NetworkResult<CheckReply>): NetworkResult<CheckReply> {
            return when (it) {
                is Data -> Data(it.result)
                is Error -> Error(ServiceError.Network(Exception(repository.network.events.toString())))
            }
        }

        /**
         * Same mapping as for submissions, applied to the restriction reply type.
         */
        fun mapRestrictionResult(repository: RemoteCheckDepositRepositoryImpl, it: NetworkResult<AccountRestrictionReply>): NetworkResult<AccountRestrictionReply> {
            return when (it) {
                is Data -> Data(it.result)
                is Error -> Error(ServiceError.Network(Exception(repository.network.events.toString())))
            }
        }
    }

    // Returns a canned reply without sending the request.
    override fun enrollCheckDeposit(request: RdcEnrollApplicationRequest): Observable<NetworkResult<RemoteCheckDepositEnrollApplicationReply>> {
        // Emits one item and completes. The request is never read, and the timestamp and activity
        // id are literal placeholder strings.
        return Observable.just(Data(RemoteCheckDepositEnrollApplicationReply(
                EnrollAcceptData(arrayListOf()),
                "timeStamp",
                "activityId",
                null,
                null
        )))
    }

    override fun fetchRemoteCheckDeposit(request: AccountRestrictionRequest): Observable<NetworkResult<AccountRestrictionReply>> {
        // zip pairs the sources' emissions by position and emits only as many items as the shorter
        // source. If either source signals onError, the combined stream errors too, so only Error
        // values inside NetworkResult reach applyConfiguration.
        return Observable.zip(
                fetchRemoteCheckDepositConfiguration(),
                fetchRemoteCheckDepositAccountRestriction(request),
                BiFunction<NetworkResult<ConfigurationReply>, NetworkResult<AccountRestrictionReply>, NetworkResult<AccountRestrictionReply>> {
                    configuration, restriction ->
                    applyConfiguration(configuration, restriction)
                }
        )
    }

    fun fetchRemoteCheckDepositAccountRestriction(request: AccountRestrictionRequest): Observable<NetworkResult<AccountRestrictionReply>> {
        val networkPayloadTarget = object : NetworkPayloadTarget<AccountRestrictionRequest, AccountRestrictionReply> {
            override val query: Map<String, String> = emptyMap()
            // Plain concatenation with a path that has no leading slash means jfkUrl must end with
            // a slash to form a valid address.
            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/accountrestrictions"
            override val headers: Map<String, String> = headersMap
            override fun deserialize(payload: String): AccountRestrictionReply {
                return Gson().fromJson(payload, AccountRestrictionReply::class.java)
            }

            override fun serialize(payload: AccountRestrictionRequest): String {
                return Gson().toJson(payload)
            }
        }

        // Inside this lambda, this is the repository, which gives the mapper access to
        // network.events.
        return network.post(networkPayloadTarget, request).map { mapRestrictionResult(this, it) }
    }

    override fun fetchRemoteCheckDepositSubmission(request: CheckRequest): Observable<NetworkResult<CheckReply>> {
        val networkPayloadTarget = object : NetworkPayloadTarget<CheckRequest, CheckReply> {
            override val query: Map<String, String> = emptyMap()
            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks"
            override val headers: Map<String, String> = headersMap

            override fun deserialize(payload: String): CheckReply {
                return Gson().fromJson(payload, CheckReply::class.java)
            }

            override fun serialize(payload: CheckRequest): String {
                return Gson().toJson(payload)
            }
        }

        // The submission reply goes through the same Error replacement as restrictions before
        // reaching callers.
        return network.post(networkPayloadTarget, request).map { mapSubmissionResult(this, it) }
    }

    fun fetchRemoteCheckDepositConfiguration(): Observable<NetworkResult<ConfigurationReply>> {
        // A fetch with no body, unlike the two posts. Its result is not mapped, so an Error
        // reaches applyConfiguration with its original error intact.
        return network.fetch(object : NetworkTarget<ConfigurationReply> {
            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/configuration"
            override val query: Map<String, String> = emptyMap()
            override val headers: Map<String, String> = headersMap

            override fun deserialize(payload: String): ConfigurationReply {
                return Gson().fromJson(payload, ConfigurationReply::class.java)
            }
        })
    }
}
