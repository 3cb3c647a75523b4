/*
 * Gson type token naming JfkErrorBody, for decoding deposit slip metadata error JSON.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commonmars.utils.JfkErrorBody

class DepositSlipMetadataErrorTypeToken: TypeToken<JfkErrorBody>() {
}
