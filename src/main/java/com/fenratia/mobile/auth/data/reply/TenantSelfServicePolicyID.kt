/*
 * Gson reads the key tsAuthAppsMgmtPolicyId into manageDevicePolicyID, which is nullable.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantSelfServicePolicyID(@SerializedName("tsAuthAppsMgmtPolicyId")val manageDevicePolicyID:String?)
