/*
 * Analytic event for a named success, with string key-value parameters.
 */
package com.fenratia.mobile.commoninterface

interface Success : AnalyticEvent {
    val name : String
    val params : Map<String, String>
}
