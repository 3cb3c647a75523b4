/*
 * Gson type token naming DepositSlipMetadataReply, which DepositSlipMetadataTarget passes to Gson
 * when decoding a success body.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadataReply

class DepositSlipMetadataReplyTypeToken: TypeToken<DepositSlipMetadataReply>() {
}
