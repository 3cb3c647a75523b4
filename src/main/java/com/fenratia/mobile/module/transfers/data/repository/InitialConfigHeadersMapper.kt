/*
 * Turns the initial config flags into request headers, adding the authorization token, environment
 * and client channel each only when it is non-empty. It writes into the caller's seed map and
 * returns that same map, so seeded entries survive, and all-empty flags return the seed unchanged.
 */
package com.fenratia.mobile.module.transfers.data.repository

import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags

fun getHeadersMapForInitialConfig(
    initialConfigFlags: InitialConfigFlags,
    headersMap: MutableMap<String, String> = mutableMapOf()
): Map<String, String> {
    if (initialConfigFlags.authorizationToken.isNotEmpty()) {
        headersMap["Authorization"] = initialConfigFlags.authorizationToken
    }
    if (initialConfigFlags.schwabEnv.isNotEmpty()) {
        headersMap["Schwab-Env"] = initialConfigFlags.schwabEnv
    }
    if (initialConfigFlags.schwabClientChannel.isNotEmpty()) {
        headersMap["Schwab-Client-Channel"] = initialConfigFlags.schwabClientChannel
    }
    return headersMap
}
