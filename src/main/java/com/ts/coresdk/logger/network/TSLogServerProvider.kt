/*
 * Uploads stored log entities to the log server as a signed POST. Both sendDataToServer overrides
 * lead to uploadLogs, which builds the API client and converts entities through
 * ServerLogConverter. It also serializes app and device metadata into a header and signs the
 * request path with a seconds timestamp and key. The call's outcome only reaches TSLog, and every
 * exception while building or sending is caught and dropped, so callers get no result.
 */
package com.ts.coresdk.logger.network

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.annotation.Keep
import com.google.gson.Gson
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.controllers.TSDataSyncServer
import com.ts.coresdk.logger.db.TSLogEntity
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 *  Server provider to upload the logs to server
 */
class TSLogServerProvider(val context: Context) : TSDataSyncServer<TSLogEntity, Void> {

    companion object {
        const val LOG_SERVER_ADDRESS = "https://telemetry.example"
        const val LOG_SERVER_SIGNATURE_KEY = "YOUR_LOG_SERVER_SIGNATURE_KEY"
        const val LOG_SERVER_METADATA_TAG = "X-TSEC-Metadata"
        const val LOG_SERVER_SIGNATURE_TAG = "X-TSEC-Signature"
        const val LOG_SERVER_TIMESTAMP_TAG = "X-TSEC-Timestamp"
        /**
         * Fills the {n} segment of the request path; the signed path in uploadLogs spells this
         * version out literally.
         */
        const val LOG_SERVER_ALGORITHM_VERSION = 2
    }

    /**
     *  log server api service
     */
    @Keep
    interface TSLogApiService {
        /**
         * Every header and path segment is supplied per call, so the URL is LOG_SERVER_ADDRESS
         * plus this path with its four segments filled in.
         */
        @POST("/log/v{n}/client/{key-name}/{system}/{sub-system}")
        fun sendLogs(@Header(LOG_SERVER_METADATA_TAG) metaData: String,
                     @Header(LOG_SERVER_TIMESTAMP_TAG) timeStamp: Long,
                     @Header(LOG_SERVER_SIGNATURE_TAG) signature: String,
                     @Body logs: ServerLogs,
                     @Path("n") version: Int,
                     @Path("key-name") hashedTenantKey: String,
                     @Path("system") system: String,
                     @Path("sub-system") subSystem: String): TSCall<Void>
    }

    /**
     * Signature calculation
     */
    fun sign(path: String, secret: String, timestamp: Long): String {
        try {
            // Joins path, timestamp and secret with no separators, e.g. path "/p", timestamp 10
            // and secret "k" give "/p10k".
            val stringToSign = path + timestamp + secret
            // Base64 is taken of the 64-character hex text, not the raw 32 digest bytes, so the
            // signature is always 88 characters.
            return base64Encode(sha256Hex(stringToSign))
        } catch (ignore: Throwable) {
        }
        // A failure while hashing yields an empty signature instead of an exception.
        return ""
    }

    /**
     * A single entity is sent as a one-element list.
     */
    override fun sendDataToServer(data: TSLogEntity, extra: Void?, info: ITSModuleInfo) {
        uploadLog(data, extra, info)
    }

    override fun sendDataToServer(data: List<TSLogEntity>, extra: Void?, info: ITSModuleInfo) {
        uploadLogs(data, extra, info)
    }

    /**
     *  Uploading the list of logs to the server
     */
    fun uploadLogs(logs: List<TSLogEntity>, dummy: Void?, info: ITSModuleInfo) {
        try {
            val api = TSNetworkManager.create(context,
                    info,
                    LOG_SERVER_ADDRESS,
                    info.endpointIgnoreList(context),
                    TSLogApiService::class.java)
            // If create returns null, nothing is sent and nothing is reported.
            api?.let { api ->
                val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                // Repeats the version, "key1", "mobile" and subsystem values passed below, because
                // the signature covers this text, not the request's actual path.
                val path = "/log/v2/client/key1/mobile/" + info.subSystemName()
                // osVersion is the Android API level number.
                val metaData = ServerLogsMetaData(
                        context.packageName,
                        info.tenantID(),
                        Build.VERSION.SDK_INT,
                        "1.0.20",
                        info.version(),
                        "android"
                )
                // A serialization failure leaves the metadata header empty rather than stopping
                // the upload.
                val metaDataStr = try {
                    Gson().toJson(metaData)
                } catch (ignore: Throwable) {
                    ""
                }.orEmpty()
                // The same seconds value is signed and sent in the timestamp header, so changing
                // one means changing both.
                val signature = sign(path, LOG_SERVER_SIGNATURE_KEY, timestamp)
                val serverLogEntries = ServerLogConverter.convertLogs(context, info, logs)
                val call = api.sendLogs(
                    metaDataStr,
                    timestamp,
                    signature,
                    ServerLogs(logEntries = serverLogEntries),
                    LOG_SERVER_ALGORITHM_VERSION,
                    "key1",
                    "mobile",
                    info.subSystemName()
                )
                // Only logs the response; nothing is retried here.
                call.enqueue(object : TSCallback {
                    override fun error(response: TSNetworkResponse<*>) {
                        TSLog.e(this@TSLogServerProvider.context, info, "$response", null)
                    }

                    override fun success(response: TSNetworkResponse<*>) {
                        TSLog.d(this@TSLogServerProvider.context, info, "$response")
                    }
                })
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     *  Uploading a single log entry
     */
    fun uploadLog(log: TSLogEntity, dummy: Void?, info: ITSModuleInfo) = uploadLogs(listOf(log), dummy, info)

    /**
     * Gives lowercase hex, two digits per byte, so 32 digest bytes become 64 characters; %02x
     * prints a negative Byte unsigned, e.g. -1 as "ff".
     */
    fun sha256Hex(input: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val dig = md.digest(input.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(dig.size * 2)
        for (b in dig) sb.append("%02x".format(b))
        return sb.toString()
    }

    fun base64Encode(s: String): String {
        val bytes = s.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the output on one line so it fits in a header.
        return String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8)
    }
}
