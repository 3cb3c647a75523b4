/*
 * Collects the string constants used as analytics event, timer, metric and attribute names,
 * grouped loosely by flow, with a later block naming screens and steps for Firebase. Each is a
 * top-level const val, so the compiler copies the literal into every call site; a changed value
 * reaches other modules only after they are rebuilt. Code that compares received names against
 * these must match the literal value, not the constant name.
 */
package com.fenratia.mobile.auth.data

/**
 * Analytics events keys for Mobile Auth SDK
 */

const val AUTH_DRS_SUCCESS = "DRS_Collection_Success"
/**
 * Together with AUTH_DRS_SUCCESS just above, these give DRS collection three outcomes, success,
 * empty and timeout, each under its own value.
 */
const val AUTH_DRS_EMPTY = "DRS_Collection_Empty"
const val AUTH_DRS_TIMEOUT = "DRS_Collection_Timeout"

/**
 * Naming style varies within a group, snake case beside PascalCase, and values are sent exactly as
 * written, so search logs for the literal rather than the constant name.
 */
const val AUTH_INIT_SUCCESS = "authentication_init_success"
const val AUTH_INIT_FAILED = "TransmitInitializationFailure"
const val AUTH_INIT_TIMER = "AuthenticationInit"
const val AUTH_RESET_SUCCESS = "authentication_reset_success"
const val AUTH_RESET_FAILED = "authentication_reset_failed"

/**
 * The value differs from the constant name, so a search for AUTH_USER_CANCELLED in recorded data
 * finds nothing; look for the literal.
 */
const val AUTH_USER_CANCELLED = "UserCanceledAuthenticator"

/**
 * Login has success and failure events plus a timer, an RBA performance metric and two
 * assertion-time metrics, one of them for runs that include DRS.
 */
const val AUTH_LOGIN_SUCCESS = "Authenticate_Success"
const val AUTH_LOGIN_FAILED = "Authenticate_Failure"
const val AUTH_LOGIN_TIMER = "Authenticate_Performance"
const val AUTH_RBA_PERFORMANCE = "AuthenticateRBAPerformance"
const val AUTH_ASSERT_METRIC = "auth_assert_time"
const val AUTH_ASSERT_METRIC_WITH_DRS = "auth_assert_time_drs "
/**
 * Unlike most neighbours, this value contains spaces, as do the metric names from
 * SWS_MODULE_INITIALIZATION_METRIC down.
 */
const val AUTH_SWITCH_LOGIN_METHOD = "Switch Login Method"
const val AUTH_START_AUTHENTICATE = "Start_Authenticate"

/**
 * Verification has its own switch, success and failure events, plus a separate per-attempt
 * failure, so one failed attempt need not end the whole verification.
 */
const val AUTH_VERIFY_SWITCH_AUTHENTICATOR = "AuthVerifySwitchAuthenticator"
const val AUTH_VERIFY_SUCCESS = "AuthVerifySuccess"
const val AUTH_VERIFY_FAILED = "AuthVerifyFailure"
const val AUTH_VERIFY_ATTEMPT_FAILED = "AuthVerifyAttemptFailed"
const val AUTH_VERIFY_LOGIN_METHOD = "LoginMethod"

const val AUTH_TENANT_CONFIG_FAILED = "AuthenticationTenantConfigFailed"

const val AUTH_BIND_PERFORMANCE = "BindPerformance"
const val AUTH_BIND_SUCCESS = "BindSuccess"
const val AUTH_BIND_FAILED = "BindFailure"
const val AUTH_APPROVAL_TIMER = "MobileApprovePerformance"
const val AUTH_OTP_TIMER = "OTPPerformance"
const val AUTH_OTP_FAILED = "OTPError"
const val AUTH_OTP_SUCCESS = "OTPSuccess"
const val AUTH_OTP_SESSION = "StartOTPSession"
const val AUTH_ANONYMOUS_TIMER = "AnonymousPerformance"
const val AUTH_AUTH_APPROVAL_SESSION = "StartAuthenticatingMobileApproveSession"
const val AUTH_AUTH_APPROVAL_SUCCESS = "AuthenticatingMobileApproveSuccess"
const val AUTH_AUTH_APPROVAL_FAILED = "AuthenticatingMobileApproveFailure"
const val MA_DENY_FAILURE = "MADenyFailure"
const val MA_DENY_SUCCESS = "MADenySuccess"
const val MA_APPROVE_SUCCESS = "MAApproveSuccess"
const val MA_APPROVE_FAILURE = "MAApproveFailure"

const val INVOKE_ANONYMOUS_POLICY_FAILURE = "InvokeAnonymousPolicyFailure"

/**
 * Crypto names cover a general failure, separate failures for creating, formatting and getting,
 * and two plain names for generate and get.
 */
const val SWS_CRYPTO_FAILURE = "SWS_Crypto_Failure"
const val SWS_CRYPTO_CREATION_FAILURE = "SWS_Crypto_Creation_Failure"
const val SWS_CRYPTO_FORMATTING_FAILURE = "SWS_Crypto_Formatting_Failure"
const val SWS_CRYPTO_GENERATE = "SWS_Crypto_Generate"
const val SWS_CRYPTO_GET = "SWS_Crypto_Get"
const val SWS_CRYPTO_GET_FAILURE = "SWS_Crypto_Get_Failure"

const val APPROVE = "Approve"


const val FLOW="Flow"

const val SESSION_ID = "SessionID"
const val FDS_METRIC = "FDS Collection Time"

/**
 * From here the metric names are spaced phrases, and most come as a plain and a DRS variant, so a
 * timing taken with DRS can be kept apart from one without.
 */
const val SWS_MODULE_INITIALIZATION_METRIC = "SWS Module Initialization Metric"
const val SWS_MODULE_INITIALIZATION_DRS_METRIC = "SWS Module Initialization DRS Metric"

const val PASSCODE_AUTHENTICATION_METRIC = "Passcode Authenticate Performance"
const val PASSCODE_AUTHENTICATION_DRS_METRIC = "Passcode Authenticate DRS Performance"
const val DRS_INITIALIZATION_METRIC = "DRS Initialization Time"
const val DRS_METRIC = "DRS Session Token Collection"

/**
 * SUCCESS is lower case, unlike the capitalised values around it; String comparison with == is
 * case-sensitive, so a receiver must match that exact spelling.
 */
const val ERROR_CODE = "ErrorCode"
const val ERROR_MESSAGE = "ErrorMessage"
const val GENERIC_ERROR = "GenericError"
const val UNKNOWN_ERROR = "Unknown_Error"
const val SUCCESS = "successful"

const val AUTH_VERIFY_REASON_CODE = "ReasonCode"
/**
 * "Biometric" equals SWS_FIREBASE_BIOMETRIC_SESSION and "Password" equals
 * SWS_FIREBASE_PASSWORD_SCREEN, so a string match alone cannot tell which constant produced it.
 */
const val AUTH_VERIFY_BIOMETRIC = "Biometric"
const val AUTH_VERIFY_PASSCODE = "Passcode"
const val AUTH_VERIFY_PASSWORD = "Password"
const val POLICY_KEY = "Policy"

const val BIOMETRICS_AUTHENTICATION_METRIC = "Biometrics Authenticate Performance"
const val BIOMETRICS_AUTHENTICATION_DRS_METRIC = "Biometrics Authenticate DRS Performance"
const val PASSWORD_AUTHENTICATION_METRIC = "Password Authenticate Performance"
const val PASSWORD_AUTHENTICATION_DRS_METRIC = "Password Authenticate DRS Performance"

/////////////////////////////////////////////////////////////////////////////
//////////////////////////// FIREBASE KEYS //////////////////////////////
////////////////////////////////////////////////////////////////////////////

/**
 * Start Authentication Firebase Events
 */

const val SWS_FIREBASE_PASSCODE_ENTRY_SCREEN = "Passcode_Entry"
/**
 * Every value in the Firebase section uses only letters and underscores, with no spaces, unlike
 * the metric names above; new entries here keep that shape.
 */
const val SWS_FIREBASE_PASSCODE_REGISTRATION_SCREEN = "Passcode_Reg"
const val SWS_FIREBASE_AUTH_APPROVAL_SCREEN = "Auth_Approve"
const val SWS_FIREBASE_AUTHVERIFY_TIMEOUT = "AuthVerify_Timeout"
const val SWS_FIREBASE_AUTHENTICATION_CANCELED = "Auth_Canceled"
const val SWS_FIREBASE_AUTHENTICATOR_MANAGEMENT_SCREEN = "Auth_Management"
const val SWS_FIREBASE_RBA_METHOD_SCREEN = "RBA_Method"
const val SWS_FIREBASE_CAP_METHOD_SCREEN = "CAP_Method"
const val SWS_FIREBASE_CAP_CALL_A_REP_ENTRY_SCREEN = "CAP_Call_a_Rep"
const val SWS_FIREBASE_OTP_METHOD_SCREEN = "OTP_Method"
const val SWS_FIREBASE_OTP_ENTRY_SCREEN = "OTP_Entry"
const val SWS_FIREBASE_MOBILE_APPROVE_SCREEN = "MA_Decision"
const val SWS_FIREBASE_MOBILE_APPROVE_ENROLL_FORM = "MA_Enroll_Form"
const val SWS_FIREBASE_MOBILE_APPROVE_TIMEOUT_SCREEN = "MA_Timeout"
const val SWS_FIREBASE_MOBILE_APPROVE_NONE_SCREEN = "MA_None"
const val SWS_FIREBASE_MOBILE_APPROVE_PHONE = "MA_Support_Call"
const val SWS_FIREBASE_BIOMETRIC_SESSION = "Biometric"
const val SWS_FIREBASE_SELECT_AUTHENTICATOR_SCREEN = "Select_Auth"
const val SWS_FIREBASE_AR_SELECT_METHOD = "AR_Select_Method"
const val SWS_FIREBASE_AR_CONFIRM_IDENTITY = "AR_Login_Id"
const val SWS_FIREBASE_AR_SECURITY_CODE = "AR_Question"
const val SWS_FIREBASE_PASSWORD_SCREEN = "Password"
const val SWS_FIREBASE_TRAVEL_PIN_ENTRY_SCREEN = "Travel_Pin_Entry"
const val SWS_FIREBASE_LOGIN_ID_SCREEN = "Login_Id"
const val SWS_FIREBASE_FCSQ_SCREEN = "FCSQ"
const val SWS_FIREBASE_SYMANTEC_ENTRY_SCREEN = "Symantec_Entry"
const val SWS_FIREBASE_VERIFICATION_INSTRUCTION_SCREEN = "Verif_Instruction"

/**
 * The Symantec screens run instruction, enrollment, confirmation, followed by the approval
 * session's start, cancel and finish events.
 */
const val SWS_FIREBASE_SYMANTEC_INSTRUCTION_SCREEN = "Sym_Instruction"
const val SWS_FIREBASE_SYMANTEC_ENROLLMENT_SCREEN = "Sym_Enrollment"
const val SWS_FIREBASE_SYMANTEC_CONFIRMATION_SCREEN = "Sym_Confirmation"
const val SWS_FIREBASE_START_APPROVAL_SESSION = "Start_Session"
const val SWS_FIREBASE_APPROVAL_SESSION_CANCEL = "Auth_Cancel"
const val SWS_FIREBASE_AUTHENTICATION_COMPLETED = "Auth_Finish"

/**
 * Start Device Management Firebase Events
 */
const val SWS_FIREBASE_FCYP_SCREEN = "FCYP"
/**
 * FCYL has both a screen and a confirmation value, kept beside mobile-approve reject and confirm
 * screens under device management.
 */
const val SWS_FIREBASE_FCYL_SCREEN = "FCYL"
const val SWS_FIREBASE_FCYL_CONFIRMATION_SCREEN = "FCYL_Confirmation"
const val SWS_FIREBASE_MOBILE_APPROVE_REJECT_SCREEN = "MA_Reject"
const val SWS_FIREBASE_MOBILE_APPROVE_ACCEPT_SCREEN = "MA_Confirm"

/**
 * Start Device Tag Firebase Events
 */
const val SWS_FIREBASE_DEVICE_TAG_CALL_A_REP_ENTRY_SCREEN = "DT_Call_a_Rep"

/**
 * Start CLWE Firebase Events
 */
const val SWS_FIREBASE_CLWE_INITIAL_SCREEN = "Initialize_CLWE"
/**
 * Each CLWE value starts with the CLWE prefix, except Initialize_CLWE above, which puts it at the
 * end.
 */
const val SWS_FIREBASE_CLWE_WELCOME_SCREEN = "CLWE_Welcome"
const val SWS_FIREBASE_CLWE_TRUST_SCREEN = "CLWE_Trust_Device"
const val SWS_FIREBASE_CLWE_PREFERENCES_SCREEN = "CLWE_Security_Preferences"
const val SWS_FIREBASE_CLWE_SELECT_OTP = "CLWE_Select_OTP"
const val SWS_FIREBASE_CLWE_SELECT_NUMBER_OTP = "CLWE_Select_OTP_Number"

const val SWS_FIREBASE_CLWE_PERSONAL_INFORMATION_SCREEN = "CLWE_Personal_Info"
const val SWS_FIREBASE_CLWE_PREFILL_SCREEN = "CLWE_Prefill"
const val SWS_FIREBASE_CLWE_CREATE_CREDENTIAL_SCREEN = "CLWE_Create_Credential"
