/*
 * Posts a payload through SuspendNetwork and expects an AccountRestrictionReply, or a JfkErrorBody
 * on failure. A new target with a fresh Gson serializer is built per call, so the payload is
 * always written with the AccountRestrictionRequest type token. Headers and query default to empty
 * maps.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply

internal suspend inline fun SuspendNetwork.postRemoteCheckDepositLegacy(
    url: String,
    payload: Any,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
): SuspendNetwork.Result<AccountRestrictionReply, JfkErrorBody> =
    post(
        RemoteCheckDepositLegacyPostTarget(
            url,
            headers,
            query,
            Serializer.Gson(),
        ),
        payload,
    )
