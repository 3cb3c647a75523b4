/*
 * Analytic event that reports a user state string plus string parameters.
 */
package com.fenratia.mobile.commoninterface

interface UserState : AnalyticEvent {
    val params : Map<String, String>
    val state : String
}
