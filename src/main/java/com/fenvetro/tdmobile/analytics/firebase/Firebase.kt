package com.fenvetro.tdmobile.analytics.firebase

/**
 * Crash reporting, analytics events and performance traces, behind one interface so the rest of
 * the app does not depend on the Firebase SDK.
 */
interface Firebase {

    /**
     * Performance traces. [txt] is the trace name sent to Firebase; one trace per name runs at a
     * time.
     */
    enum class TraceName(val txt: String) {
        LOGIN_TIMER("login"),
        LOAD_CHART("load_chart"),
        ORDER_SUBMITTED("order_submitted"),
        PARAMS_LOAD("params_load"),
        PARAMS_LOAD_NETWORK("params_load_network"),
        TRANSPORT_BIND("transport_bind"),
        TRANSPORT_CONNECT("transport_connect"),
        AUTOLOCK_MAIN("autolock_main"),
        AUTH_VERIFY_EAT("auth_verify_eat"),
        AUTH_VERIFY_UNLOCK("auth_verify_unlock"),
        PASSWORD_AUTHENTICATION_METRIC("Password Authenticate Performance"),
        PASSCODE_AUTHENTICATION_METRIC("Passcode Authenticate Performance"),
        BIOMETRICS_AUTHENTICATION_METRIC("Biometrics Authenticate Performance"),
        PASSWORD_AUTHENTICATION_DRS_METRIC("Password Authenticate DRS Performance"),
        PASSCODE_AUTHENTICATION_DRS_METRIC("Passcode Authenticate DRS Performance"),
        BIOMETRICS_AUTHENTICATION_DRS_METRIC("Biometrics Authenticate DRS Performance"),
        SWS_MODULE_INITIALIZATION_METRIC("SWS Module Initialization Metric"),
        SWS_MODULE_INITIALIZATION_DRS_METRIC("SWS Module Initialization DRS Metric"),
        DRS_METRIC("DRS Session Token Collection")
    }

    /**
     * Reports a non-fatal error.
     */
    fun reportError(throwable: Throwable)

    /**
     * Reports a non-fatal error described by [message], with [throwable] as its cause.
     */
    fun reportError(message: String, throwable: Throwable?)

    /**
     * Adds a line to the log sent with the next crash report.
     */
    fun leaveBreadcrumb(breadcrumb: String)

    fun reportMetric(name: String, value: Long)

    /**
     * Starts the trace and returns its start time in milliseconds.
     */
    fun startTimer(name: TraceName): Long

    /**
     * Stops the trace and returns its start and end times, or (0, 0) when it was not started.
     */
    fun stopTimer(name: TraceName): Pair<Long, Long>
}
