package com.fenratia.mobile.commoninterface

/**
 * An exception that is reported without crashing, with string params attached to the report.
 */
interface NonFatalException : AnalyticEvent {
    val exception : Throwable
    val params : Map<String, String>
}
