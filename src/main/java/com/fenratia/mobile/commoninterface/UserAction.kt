/*
 * Analytic event for a named user action with string parameters.
 */
package com.fenratia.mobile.commoninterface

interface UserAction : AnalyticEvent {
    val name : String
    val params : Map<String, String>
}
