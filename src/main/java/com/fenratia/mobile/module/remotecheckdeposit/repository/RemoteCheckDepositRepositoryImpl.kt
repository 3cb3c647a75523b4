/*
 * Implements the remote check deposit repository by building request objects for the injected
 * SuspendNetwork and returning either its suspend Result directly or, via mapToLegacyResponse, an
 * Observable of NetworkResult. Every endpoint URL is the trimApi form of the lazily read base URL
 * followed by a fixed path; only the terms-and-conditions fetch uses a caller-supplied URL.
 * Headers vary by call: some carry a resource-version header, some add the optional region header
 * from regionHeaders, and some send none. The account-restriction call runs a configuration fetch
 * alongside the restriction post and zips the two, copying configuration values into the
 * restriction reply. The enrollment stream is built once on first use and kept in a field, so
 * every caller gets the same instance.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.module.remotecheckdeposit.dependency.RemoteCheckDepositModule
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.network.json_utils.Serializer.Gson
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsReply
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.data.CheckReply
import com.fenratia.mobile.remotecheckdeposit.data.CheckRequest
import com.fenratia.mobile.remotecheckdeposit.data.ConfigurationReply
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsReply
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadataReply
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply
import com.fenratia.mobile.remotecheckdeposit.data.mapToLegacyResponse
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import io.reactivex.Observable
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The base URL is a dagger.Lazy, so it is resolved only when the first request URL is built. The
 * region Provider is queried on each regionHeaders call, and its value may be null.
 */
class RemoteCheckDepositRepositoryImpl @Inject constructor(
    @Named(" com.fenratia.mobile.module.remotecheckdeposit.dependency.jfknetwork") private val jfkUrl: dagger.Lazy<String>,
    @Named(" com.fenratia.mobile.module.remotecheckdeposit.dependency.region") private val regionProvider: Provider<String?>,
    private val config: RemoteCheckDepositConfiguration,
    private val suspendNetwork: SuspendNetwork
) : RemoteCheckDepositRepository {
    // Created once and shared so every subscriber reuses the same enrollment request
    private val enrollmentObservable: Observable<NetworkResult<GetEnrollmentReply>> by lazy {
        // Inside the lazy block, the base URL and region header are read once, on the first
        // fetchEnrollment call. Later region changes never reach this stream.
        val url =
            "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/enrollment"
        val requestHeaders = mapOf("Schwab-Resource-Version" to "2.0").plus(regionHeaders())

        // share joins only subscribers that overlap. After the upstream completes, a later
        // subscriber subscribes to it again instead of replaying the earlier result.
        mapToLegacyResponse {
            suspendNetwork.fetch(object : SuspendFetchRequest<GetEnrollmentReply, JfkErrorBody> {
                override val urlString: String
                    get() = url

                override val headers: Map<String, String>
                    get() = requestHeaders
                override val queries: Map<String, String?>
                    get() = emptyMap()

                override val jsonMapping: Gson
                    get() = Serializer.Gson()

                override val type: Type
                    get() = object : TypeToken<GetEnrollmentReply>() {}.type

                // Every request in this class passes the server error body through unchanged, so
                // callers see the same JfkErrorBody the backend returned.
                override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                    return errorBody
                }
            })
        }.share()

    }

    /**
     * Returns the network Result directly instead of wrapping it in an Observable. It sends only
     * the region header, or no headers when the region is null, and no resource-version header.
     */
    override suspend fun acceptTermsAndConditions(request: AcceptTermsAndConditionsRequest): SuspendNetwork.Result<AcceptTermsAndConditionsReply, JfkErrorBody> {
        return suspendNetwork.post(object : SuspendPostRequest<AcceptTermsAndConditionsRequest, AcceptTermsAndConditionsReply, JfkErrorBody> {
            override val urlString: String
                get() = "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/accepttermsandconditions"
            override val queries: Map<String, String>?
                get() = emptyMap()
            override val headers: Map<String, String>?
                get() = regionHeaders()
            override val jsonMapping: Gson?
                get() = Serializer.Gson()
            override val type: Type
                get() = object : TypeToken<AcceptTermsAndConditionsReply>() {}.type

            override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                return errorBody

            }


        }, request)
    }


    /**
     * The account id goes in a header rather than in the query string.
     */
    override fun fetchContributions(request: ContributionsRequest): Observable<NetworkResult<ContributionsReply>> {
        val url =
            "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/contributions"
        val requestHeaders = mapOf("schwab-client-account" to request.accountId)
        // Empty values are left out of the query string
        val requestQueries = mapOf(
            "productCode" to (request.productCode ?: ""),
            "registrationType" to (request.registrationType ?: ""),
            "stateCode" to (request.stateCode ?: "")
        ).filter { it.value.isNotEmpty() }

        // The request object is built inside the mapToLegacyResponse block, which adapts the
        // suspend fetch into the Observable that callers subscribe to.
        return mapToLegacyResponse {
            suspendNetwork.fetch(object : SuspendFetchRequest<ContributionsReply, JfkErrorBody> {
                override val urlString: String
                    get() = url

                override val headers: Map<String, String>
                    get() = requestHeaders

                override val queries: Map<String, String?>
                    get() = requestQueries


                override val jsonMapping: Gson?
                    get() = Serializer.Gson()

                override val type: Type
                    get() = object : TypeToken<ContributionsReply>() {}.type

                override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                    return errorBody

                }
            })
        }
    }


    /**
     * Posts a Unit body with empty headers, so no region or version header goes with this request.
     */
    override suspend fun fetchDepositSlipMetadata(): SuspendNetwork.Result<DepositSlipMetadataReply, JfkErrorBody> {

        return suspendNetwork.post(object : SuspendPostRequest<Unit, DepositSlipMetadataReply, JfkErrorBody> {
            override val urlString: String
                get() = "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/depositslip"

            override val queries: Map<String, String?>?
                get() = emptyMap()
            override val headers: Map<String, String?>?
                get() = emptyMap()
            override val jsonMapping: Gson?
                get() = Serializer.Gson()
            override val type: Type
                get() = object : TypeToken<DepositSlipMetadataReply>() {}.type

            override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                return errorBody

            }


        }, Unit)
    }

    /**
     * Hands out the single cached instance, so repeated calls do not build new requests.
     */
    override fun fetchEnrollment(): Observable<NetworkResult<GetEnrollmentReply>> {
        return enrollmentObservable
    }

    /**
     * Both URLs are built on each call, so a new pair of requests is prepared every time.
     */
    override fun fetchRemoteCheckDeposit(request: AccountRestrictionRequest): Observable<NetworkResult<AccountRestrictionReply>> {
        val configUrl =
            "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/configuration"

        // The configuration fetch sends no headers or queries, not even the region header.
        val configObservable = mapToLegacyResponse {
            suspendNetwork.fetch(object : SuspendFetchRequest<ConfigurationReply, JfkErrorBody> {
                override val urlString: String
                    get() = configUrl
                override val headers: Map<String, String>
                    get() = emptyMap()

                override val queries: Map<String, String?>
                    get() = emptyMap()
                override val jsonMapping: Gson?
                    get() = Serializer.Gson()
                override val type: Type
                    get() = object : TypeToken<ConfigurationReply>() {}.type

                override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                    return errorBody
                }
            })
        }

        val restrictionsUrl =
            "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/accountrestrictions"

        // The restriction post carries the caller's request as its body, again with empty headers.
        val accountRestrictionObservable = mapToLegacyResponse {
            suspendNetwork.post(
                object : SuspendPostRequest<AccountRestrictionRequest, AccountRestrictionReply, JfkErrorBody> {
                    override val urlString: String
                        get() = restrictionsUrl
                    override val queries: Map<String, String?>?
                        get() = emptyMap()
                    override val headers: Map<String, String?>?
                        get() = emptyMap()

                    override val jsonMapping: Gson?
                        get() = Serializer.Gson()
                    override val type: Type
                        get() = object : TypeToken<AccountRestrictionReply>() {}.type

                    override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                        return errorBody
                    }
                }, request
            )
        }

        // zip pairs the first item of each stream and emits only once both have produced one. An
        // error on either stream terminates the zipped stream.
        return Observable.zip(
            configObservable,
            accountRestrictionObservable,
            ::combine
        )

    }

    /**
     * Always returns the restriction result. The configuration result only enriches it and is
     * otherwise dropped, so a configuration error or a missing configuration payload goes
     * unnoticed by the caller.
     */
    private fun combine(
        configuration: NetworkResult<ConfigurationReply>,
        accountRestriction: NetworkResult<AccountRestrictionReply>
    ): NetworkResult<AccountRestrictionReply> {
        // Both results must be Data. If the restriction call failed, its non-Data result is
        // returned as is.
        if (configuration is NetworkResult.Data && accountRestriction is NetworkResult.Data) {
            // The reply object is changed in place, so the instance the caller receives carries
            // the copied fields.
            val restrictionData = accountRestriction.result.data
            if (restrictionData != null) {
                // update the account restriction data with the information from the configuration
                configuration.result.data?.let { config ->
                    restrictionData.erpInfoMessage = config.values?.erpMessage
                    // If the configuration payload exists but its values is null, both fields
                    // become null and overwrite whatever the restriction reply held.
                    restrictionData.maximumDepositAmount =
                        config.values?.maxDepositAmount

                }

            }

        }

        return accountRestriction
    }

    override fun fetchRemoteCheckDepositSubmission(request: CheckRequest): Observable<NetworkResult<CheckReply>> {
        // Checked on every call, so a change to displayAccountSelectors takes effect on the next
        // submission. For example, true sends version "2.0" and false sends "1.0".
        val versionHeader =
            if (config.displayAccountSelectors) "2.0" else "1.0"
        val url =
            "${RemoteCheckDepositModule.trimApi(jfkUrl.get())}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks"
        // If the region provider returns null, only the version header is sent.
        val requestHeaders = mapOf("Schwab-Resource-Version" to versionHeader) + regionHeaders()


        return mapToLegacyResponse {
            suspendNetwork.post(

                object : SuspendPostRequest<CheckRequest, CheckReply, JfkErrorBody> {
                    override val urlString: String
                        get() = url
                    override val queries: Map<String, String?>?
                        get() = emptyMap()

                    override val headers: Map<String, String?>?
                        get() = requestHeaders
                    override val jsonMapping: Gson?
                        get() = Serializer.Gson()
                    override val type: Type
                        get() = object : TypeToken<CheckReply>() {}.type

                    override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? {
                        return errorBody
                    }
                },
                request
            )
        }
    }

    /**
     * The URL is used exactly as given, with no base URL or trimApi, and the body is requested as
     * a String type.
     */
    override suspend fun fetchTermsAndConditions(url: String): SuspendNetwork.Result<String, JfkErrorBody> {

        val request = object : SuspendFetchRequest<String, JfkErrorBody> {
            override val urlString: String
                get() = url

            override val queries: Map<String, String>?
                get() = emptyMap()

            override val headers: Map<String, String>?
                get() = emptyMap()

            override val jsonMapping: Gson?
                get() = Serializer.Gson()

            override val type: Type
                get() = object : TypeToken<String>() {}.type

            override fun onError(code: Int?, errorBody: JfkErrorBody?): JfkErrorBody? = errorBody
        }

        return suspendNetwork.fetch(request)
    }

    /**
     * Returns a one-entry map holding the region when the provider gives a non-null value,
     * otherwise an empty map. Callers therefore merge it with plus without a null check.
     */
    fun regionHeaders(): Map<String, String> = regionProvider.get()?.let { mapOf("Schwab-Environment-Region" to it) } ?: mapOf()

    companion object

}
