package com.fenratia.mobile.commoninterface

/**
 * Counts one occurrence of the named event.
 */
interface Count : AnalyticEvent {
    val name : String
}
