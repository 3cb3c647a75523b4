/*
 * Runs a SuspendNetwork fetch for a ConfigurationReply, with failures described by JfkErrorBody.
 * Each call builds a new target with a fresh Gson serializer, so responses are always decoded
 * through Gson type tokens here. Headers and query default to empty maps.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.ConfigurationReply

internal suspend inline fun SuspendNetwork.fetchRemoteCheckDepositLegacy(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
): SuspendNetwork.Result<ConfigurationReply, JfkErrorBody> =
    fetch(
        RemoteCheckDepositLegacyFetchTarget(
            url,
            headers,
            query,
            Serializer.Gson(),
        )
    )
