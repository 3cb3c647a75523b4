/*
 * Outer reply envelope whose "data" object holds the deposit file list.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class DepositSlipMetadataReply(@SerializedName("data") val data: DepositSlipMetadataList = DepositSlipMetadataList())
