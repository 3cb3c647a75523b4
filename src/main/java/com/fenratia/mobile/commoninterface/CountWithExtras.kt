package com.fenratia.mobile.commoninterface

/**
 * A count that also carries string params.
 */
interface CountWithExtras : AnalyticEvent {
    val name : String
    val params : Map<String, String>
}
