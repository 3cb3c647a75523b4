/*
 * Builds a count named AuthVerifyFailure that carries the given reason code's value, as a string,
 * under the ReasonCode key.
 */
package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.commoninterface.CountWithExtras

class AuthActivityLeaveCount(code: AuthVerifyReasonCode) : CountWithExtras {
  override val name = "AuthVerifyFailure"
  override val params: Map<String, String> =
      mapOf("ReasonCode" to code.value.toString())
}
