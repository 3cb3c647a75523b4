package com.fenratia.mobile.module.cobrowse

/**
 * Fixed values for the co-browse session setup; EMPTY_STRING fills the visitor fields the app
 * does not supply.
 */
object CobrowseConstants {
    const val EMPTY_STRING = ""
}
