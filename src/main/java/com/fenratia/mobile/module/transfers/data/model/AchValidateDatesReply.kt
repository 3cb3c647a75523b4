/*
 * Wraps the ACH date data under the reply's "data" key.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

data class AchValidateDatesReply (

	@SerializedName("data") val data : AchValidateDatesData? = null,

)
