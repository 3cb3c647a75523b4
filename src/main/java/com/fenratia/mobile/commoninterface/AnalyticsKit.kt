package com.fenratia.mobile.commoninterface

/**
 * An analytics backend (Firebase, Adobe, ...), known by its name.
 */
interface AnalyticsKit {
    val name: String
}
