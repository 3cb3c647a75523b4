/*
 * Declares the Retrofit call that fetches a CNBC stream description and the parsing that turns its
 * text into a CnbcGlobalVideoResponse. The repository calls getGlobalVideoResponse, reads the body
 * as a string and passes it to parseResponse. Values are pulled out by tag name through XmlParser.
 * The nested stream-asset text is parsed a second time into a StreamAsset.
 */
package com.fenvetro.tdmobile.media.cnbc

import com.fenvetro.tdmobile.media.cnbc.CnbcChannelRepository.Companion.CNBC_LOG_TAG
import com.fenratia.thinkorswim.Log
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CnbcChannelApi {
    /**
     * Returns the raw Response, so callers must check isSuccessful and read the body text
     * themselves.
     */
    @GET("/videoservice/getstream.do")
    suspend fun getGlobalVideoResponse(
        @Query("streamname") streamName: String,
        @Query("partnerId") partnerId: String,
        @Query("authkey") authKey: String,
        @Query("mode") mode: String
    ): Response<ResponseBody>

    companion object {
        // Null text gives a null asset, and each field passes null as its default to
        // extractString.
        private fun parseStreamAsset(text: String?): StreamAsset? {
            Log.d(CNBC_LOG_TAG, "input text to StreamAsset=$text")
            text ?: return null
            return StreamAsset(
                name = XmlParser.extractString(text, "Name", null),
                url = XmlParser.extractString(text, "URL", null),
                protectedURL = XmlParser.extractString(text, "protectedURL", null),
                timezone = XmlParser.extractString(text, "Timezone", null),
                startTime = XmlParser.extractString(text, "Starttime", null),
                endTime = XmlParser.extractString(text, "Endtime", null),
                altStartTime = XmlParser.extractString(text, "AltStarttime", null),
                altEndTime = XmlParser.extractString(text, "AltEndtime", null)
            )
        }

        // Null text yields null, and any exception during extraction is logged and swallowed, so
        // callers get null instead of a throw.
        fun parseResponse(text: String?): CnbcGlobalVideoResponse? {
            var response: CnbcGlobalVideoResponse? = null
            try {
                Log.d(CNBC_LOG_TAG, "input text to CnbcGlobalVideoResponse='$text'")
                val parsed = text?.let {
                    // The error code passes 0 as its default, and the repository treats 0 as
                    // success.
                    CnbcGlobalVideoResponse(
                        errorCode = XmlParser.extractInt(it, "error-code", 0),
                        errorMessage = XmlParser.extractString(it, "error-message", null),
                        streamAsset = parseStreamAsset(XmlParser.extractString(it, "stream-asset", null))
                    )
                }
                Log.d(CNBC_LOG_TAG, "parsed: $parsed")
                response = parsed
            } catch (e: Exception) {
                Log.e(CNBC_LOG_TAG, "error in CnbcGlobalVideoResponse", e)
            }
            return response
        }
    }
}
