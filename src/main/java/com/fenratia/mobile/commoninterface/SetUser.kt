/*
 * Analytic event that identifies the user by a string identifier.
 */
package com.fenratia.mobile.commoninterface

interface SetUser : AnalyticEvent {
    val userId : String
}
