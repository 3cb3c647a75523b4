/*
 * Describes a tenant's recovery settings read from JSON by Gson, where the keys tsAppId and
 * tsPolicyId fill appId and policy.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantRecovery(@SerializedName("externalStyles") val externalStyles:String?,
                          @SerializedName("useExternalStyles")val useExternalStyles: Boolean,
                          @SerializedName("usePostMessage")val usePostMessage: Boolean,
                          @SerializedName("tsAppId")val appId: String,
                          @SerializedName("tsPolicyId")val policy: String)
