/*
 * Analytic event that assigns one string value to a named user property.
 */
package com.fenratia.mobile.commoninterface

interface SetUserProperty : AnalyticEvent {
    val property : String
    val value : String
}
