/*
 * Builds and issues the request that fetches per-client tenant configuration. fetchConfig packs
 * the path, headers and a parser into an anonymous NetworkTarget and hands it to Network.fetch,
 * whose Observable result is returned unchanged. The client id comes from the
 * AuthenticationComponent config, the session id from the caller, and a correlation id is
 * generated afresh each call.
 */
package com.fenratia.mobile.auth.domain.repos

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.data.reply.TenantConfigReply
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import io.reactivex.Observable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TenantConfigRepositoryImpl @Inject constructor(
    private val component: AuthenticationComponent,
    private val network: Network,
) : TenantConfigRepository {

    override fun fetchConfig(sessionID: String): Observable<NetworkResult<TenantConfigReply>> {
        val target = object : NetworkTarget<TenantConfigReply> {
            // The client id is read once, when this target object is created on each fetchConfig
            // call, so a changed config shows up on the next call.
            override val url: String = "/ui/config/sdk/${component.config().clientId}"
            override val query: Map<String, String> = emptyMap()
            // The correlation id comes from a new AuthUtils.getUUIDString() call on every fetch,
            // while the session id is passed through exactly as the caller gave it.
            override val headers: Map<String, String> = mutableMapOf(
                "User-Agent" to network.config.userAgent,
                "Content-Type" to "application/json",
                "schwab-client-sessionid" to sessionID,
                "schwab-client-correlid" to AuthUtils.getUUIDString(),
            )

            // Gson is built anew on every parse; UPPER_CAMEL_CASE maps a JSON key such as
            // "ClientId" onto a Kotlin field named clientId, and the TenantConfigReply that
            // fromJson returns is handed straight back.
            override fun deserialize(payload: String): TenantConfigReply =
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    .disableHtmlEscaping().serializeNulls()
                    .create()
                    .fromJson(payload, TenantConfigReply::class.java)
        }
        return network.fetch(target)
    }
}
