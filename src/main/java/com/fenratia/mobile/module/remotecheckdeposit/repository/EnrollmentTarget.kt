/*
 * Describes the enrollment fetch for SuspendNetwork. It returns the url, headers and query given
 * at construction and parses success and error bodies with its serializer. Because it is a plain
 * Target rather than a PayloadTarget, it has no request-body step.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply
import java.io.InputStream
import java.io.Reader

internal class EnrollmentTarget(
	private val enrollmentUrl: String,
    private val enrollmentHeaders: Map<String, String>,
    private val enrollmentQuery: Map<String, String>,
    private val serializer: Serializer
) :
	SuspendNetwork.Target<GetEnrollmentReply, JfkErrorBody> {

	override val url: String
		get() = enrollmentUrl
	override val headers: Map<String, String>
		get() = enrollmentHeaders
	override val query: Map<String, String>
		get() = enrollmentQuery

	override fun deserializeResponse(responseBody: NetworkResponseBody): GetEnrollmentReply {
		// Matching on the fixed reply class means only the else branch parses JSON, unless
		// GetEnrollmentReply is itself one of these raw types.
		return when (GetEnrollmentReply::class) {
			String::class -> responseBody.string() as GetEnrollmentReply

			// Read the response body in to a byte array
			ByteArray::class -> responseBody.bytes() as GetEnrollmentReply

			// Note that we don't close the response-body.
			Reader::class -> responseBody.charStream() as GetEnrollmentReply

			// Note that we don't close the response-body.
			InputStream::class -> responseBody.inputStream() as GetEnrollmentReply

			// Return the unmodified ResponseBody
			NetworkResponseBody::class -> responseBody as GetEnrollmentReply

			// Ignore the response-body and do not parse anything.
			Unit::class -> Unit as GetEnrollmentReply
			else -> {
				// The body is read once as a string and parsed with GetEnrollmentReplyTypeToken
				// under Gson or with the inferred type under Json.
				when (serializer) {

					is Serializer.Gson -> serializer.gson.fromJson(
						responseBody.string(),
						GetEnrollmentReplyTypeToken()
					)

					is Serializer.Json -> serializer.json.decodeFromString(responseBody.string())
				}
			}
		}
	}

	override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
		// Reading or parsing failures become null rather than exceptions, and under Gson the body
		// is parsed through EnrollmentErrorTypeToken.
		return runCatching {
			when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson(
					errorBody.string(),
					EnrollmentErrorTypeToken()
				)
				is Serializer.Json -> {
					serializer.json.decodeFromString<JfkErrorBody?>(errorBody.string())
				}
			}
		}.getOrNull()
	}
}
