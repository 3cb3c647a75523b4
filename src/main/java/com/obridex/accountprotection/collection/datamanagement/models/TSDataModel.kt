/*
 * Holds one outgoing batch of identifiers, version strings and collected events. toJson flattens
 * the batch into a single request object with fixed sdkPlatform and sessionToken values.
 */
package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep
import org.json.JSONArray
import org.json.JSONObject

@Keep
internal data class TSDataModel(
    val requestTimeStamp: Long,
    val clientId: String,
    val deviceId: String,
    val userId: String,
    val events: List<JSONObject>,
    val applicationId: String,
    val appVersion: String,
    val sdkVersion: String,
    val keyIdentifier: String?,
) {
    /**
     * Any exception while building returns an empty JSONObject, not a partly filled one.
     */
    fun toJson(): JSONObject {
        return try {
            JSONObject().apply {
                put("requestTimeStamp", requestTimeStamp)
                put("sdkPlatform", "Android")
                put("clientId", clientId)
                put("deviceId", deviceId)
                put("userId", userId)
                put("sessionToken", true)
                put("applicationId", applicationId)
                put("appVersion", appVersion)
                put("sdkVersion", sdkVersion)
                // With org.json, putting null removes the key, so a null keyIdentifier leaves the
                // field absent rather than JSON null.
                put("keyIdentifier", keyIdentifier)
                val dataPointsList = JSONArray()
                // Events keep their list order in the array.
                events.forEach {
                    dataPointsList.put(it)
                }
                put("events", dataPointsList)
            }
        } catch (_: Throwable) {
            JSONObject()
        }
    }
}
