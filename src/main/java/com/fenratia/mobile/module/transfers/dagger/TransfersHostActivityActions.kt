/*
 * Lets transfers screens ask the host app to show its menu or up indicator.
 */
package com.fenratia.mobile.module.transfers.dagger

interface TransfersHostActivityActions {
    fun displayMenuIndicatorInHostApp()
    fun displayUpIndicatorInHostApp()
}
