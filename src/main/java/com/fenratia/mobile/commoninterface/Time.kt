/*
 * Analytic event with a name, string parameters and a Long time value.
 */
package com.fenratia.mobile.commoninterface

interface Time : AnalyticEvent {
    val name : String
    val params : Map<String, String>
    val time : Long
}
