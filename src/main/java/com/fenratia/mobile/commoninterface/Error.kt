package com.fenratia.mobile.commoninterface

/**
 * Reports a named failure; error holds the failure text.
 */
interface Error : AnalyticEvent {
    val name : String
    val params : Map<String, String>
    val error : String
}
