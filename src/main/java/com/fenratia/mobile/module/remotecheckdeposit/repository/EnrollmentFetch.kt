/*
 * Fetches enrollment by wrapping the given url, headers and query in an EnrollmentTarget fixed to
 * Gson, passing it to network.fetch and returning that call's Result directly.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply

internal suspend fun fetchEnrollment(
	network: SuspendNetwork,
	url: String,
	headers: Map<String, String>,
	query: Map<String, String>
): SuspendNetwork.Result<GetEnrollmentReply, JfkErrorBody> {
	return network.fetch(
		EnrollmentTarget(
			url,
			headers,
			query,
			Serializer.Gson()
		)
	)
}
