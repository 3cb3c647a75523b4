/*
 * Holds authentication state for the whole process as a singleton object: the login type, an
 * awaiting-approval flag, and the current and previous Flow and Session. updateFlow and
 * updateSession move the current value into the previous slot before replacing it, so one step of
 * history is kept.
 */
package com.fenratia.mobile.auth.util

object TransmitStateManager {
  enum class Session {
    NO_CURRENT_SESSION, PASSWORD, PASSCODE, PASSCODE_REGISTRATION, BIOMETRICS, BIOMETRICS_REGISTRATION,
    SELECT_AUTHENTICATOR, MOBILE_APPROVE
  }

  enum class Flow {
    NO_CURRENT_FLOW, LOGIN, AUTH_VERIFY, FORGOT_PASSWORD, MOBILE_APPROVE,
      AUTHENTICATED_MOBILE_APPROVE, INTERACTIVE_MOBILE_APPROVE, CLWE, CLOE
  }

  enum class LoginType {
    BROKERAGE, BANK
  }

  /**
   * Starts at false and is only changed through awaitingApprovalDecision(Boolean).
   */
  private var awaitingApprovalDecision = false
  /**
   * Defaults to BROKERAGE until setLoginType is called.
   */
  private var loginType = LoginType.BROKERAGE
  private var currentFlow = Flow.NO_CURRENT_FLOW
  private var previousFlow = Flow.NO_CURRENT_FLOW
  private var currentSession = Session.NO_CURRENT_SESSION
  private var previousSession = Session.NO_CURRENT_SESSION

  fun awaitingApprovalDecision(isWaiting: Boolean) {
    awaitingApprovalDecision = isWaiting
  }

  fun getCurrentFLow(): Flow { return currentFlow }
  // Property form of getCurrentFLow() for the callers that read it as a property; the JVM name
  // differs so it does not clash with the function.
  val currentFLow: Flow @JvmName("currentFLowProperty") get() = currentFlow
  fun getCurrentLoginType(): LoginType { return loginType }
  fun getCurrentSession(): Session { return currentSession }
  fun getPreviousFLow(): Flow { return previousFlow }
  fun getPreviousSession(): Session { return previousSession }

  fun isAwaitingApprovalDecision(): Boolean { return awaitingApprovalDecision }

  fun setLoginType(newLoginType: LoginType) {
    loginType = newLoginType
  }

  fun updateFlow(newFlow: Flow) {
    // Starting at NO_CURRENT_FLOW, updateFlow(LOGIN) leaves previous as NO_CURRENT_FLOW. A
    // following updateFlow(AUTH_VERIFY) makes previous LOGIN. Passing the current value again
    // makes previous equal current.
    previousFlow = currentFlow
    currentFlow = newFlow
  }

  fun updateSession(newSession: Session) {
    // This uses the same one-step shift as updateFlow, applied to Session values.
    previousSession = currentSession
    currentSession = newSession
  }
}
