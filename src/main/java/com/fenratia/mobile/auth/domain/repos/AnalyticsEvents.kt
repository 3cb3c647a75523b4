package com.fenratia.mobile.auth.domain.repos

// Names under which TransmitAuthenticationRepository tracks its analytics events. Each one is the
// event class of this package that reports the same step, so the event names sent stay those
// classes' names.

/** "Change Users" selection, tracked when the flow switches to another user. */
typealias ChangeUserAnalyticsEvent = GeneralAuthCancelSelection

/** Tracked once a login id has been bound to the device. */
typealias BindLoginSuccessAnalyticsEvent = BindLoginIdSuccessCount

/** Tracked when the user aborts the authentication. */
typealias AbortAuthenticationAnalyticsEvent = AbortAuthenticationUserAction

/** Tracked when an authentication starts. */
typealias AuthenticateAnalyticsEvent = AuthenticateStartCount

/** Tracked with the extra analytic params when an authentication succeeds. */
typealias AuthenticateSuccessAnalyticsEvent = AuthenticateSuccess

/** Tracked with the extra analytic params and the SDK error when an authentication fails. */
typealias AuthenticateFailureAnalyticsEvent = AuthenticateFailure

/** Tracked when the user cancels the current authenticator. */
typealias CancelAuthenticatorAnalyticsEvent = CancelAuthenticatorUserAction

/** Tracked when the user asks for another login method. */
typealias ChangeLoginMethodAnalyticsEvent = ChangeLoginMethodCount

/** Tracked when resetting the authentication session succeeds. */
typealias ResetCompleteAnalyticsEvent = ResetSessionSuccessCount

/** Tracked when resetting the authentication session fails. */
typealias ResetFailureAnalyticsEvent = ResetSessionFailureCount

/** Tracked when the user picks a login method. */
typealias SelectLoginMethodAnalyticsEvent = SelectLoginMethodCount

/** Tracked with the outcome of a mobile approval. */
typealias MobileApprovalAnalyticsEvent = MobileApprovalResultCount
