/*
 * Fetches news overview data by describing the call as a local payload object and handing it to
 * the injected Network. The payload turns the request into JSON and parses the response body,
 * using two Gson instances configured the same way, with upper-camel-case field names and a custom
 * Calendar adapter. Each emitted result is then rebuilt, and error results are flattened into a
 * single network error kind.
 */
package com.fenratia.mobile.module.cobrowse.data.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.module.cobrowse.data.model.LocalDataRequest
import com.fenratia.mobile.module.cobrowse.data.model.NewsDataResponse
import com.fenratia.mobile.network.json_utils.JsonCalendarSerializer
import com.fenratia.mobile.network.json_utils.JsonFileReader
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Inject

class GlanceRepositoryImpl @Inject constructor(val network: Network,
                                               val cache: Cache
) : JsonFileReader(), GlanceRepository{

    override fun getNewsData(request: LocalDataRequest): Observable<NetworkResult<NewsDataResponse>>{

        // Declared inside the method, so each call builds a fresh payload; it supplies no headers
        // or query parameters, only the relative path below.
        class Payload : NetworkPayloadTarget<LocalDataRequest, NewsDataResponse> {

            override fun serialize(payload: LocalDataRequest): String {
                // UPPER_CAMEL_CASE maps a Kotlin field such as newsId to the JSON key NewsId, and
                // serializeNulls writes null fields as explicit nulls instead of omitting them.
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .disableHtmlEscaping()
                    .serializeNulls()
                    .registerTypeHierarchyAdapter(Calendar::class.java, JsonCalendarSerializer())
                    .create()
                return gson.toJson(payload)
            }

            override fun deserialize(payload: String): NewsDataResponse {
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .disableHtmlEscaping()
                    .serializeNulls()
                    .registerTypeHierarchyAdapter(Calendar::class.java, JsonCalendarSerializer())
                    .create()
                return gson.fromJson(payload, NewsDataResponse::class.java)
            }

            override val headers: Map<String, String> = emptyMap()

            override val query: Map<String, String> = emptyMap()

            override val url: String = "api/news/smu/overview"}

        // Data results keep the same value; an error of any ServiceError kind becomes
        // ServiceError.Network wrapping an Exception whose message is the original error's
        // toString text.
        fun <T> copyResult(it: NetworkResult<T>): NetworkResult<T> {
            return when (it) {
                is NetworkResult.Data -> NetworkResult.Data(it.result)
                is NetworkResult.Error -> NetworkResult.Error(ServiceError.Network(Exception(it.error.toString())))
            }
        }

        return network.fetch(Payload()).map { copyResult(it) }
    }
}
