/*
 * Wraps the "depositFiles" JSON array, which is an empty list when the key is absent.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class DepositSlipMetadataList(@SerializedName("depositFiles") val depositFiles: List<DepositSlipMetadata> = listOf())
