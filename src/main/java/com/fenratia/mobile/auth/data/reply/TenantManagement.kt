/*
 * Gson maps management settings into TenantManagement, where every field is nullable.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * The key tsSelfServicePolicyIds fills tenantSelfServicePolicyID.
 */
data class TenantManagement(
    @SerializedName("tsAppId") val appId: String?,
    @SerializedName("tsPolicyId") val policy: String?,
    @SerializedName("tsSelfServicePolicyIds") val tenantSelfServicePolicyID: TenantSelfServicePolicyID?
)
