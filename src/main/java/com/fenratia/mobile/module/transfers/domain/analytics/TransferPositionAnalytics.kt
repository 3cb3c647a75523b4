/*
 * Declares five transfer-position analytics hooks, each recording one caller-supplied action name;
 * RetailTransferPositionAnalyticsBuilder implements them.
 */
package com.fenratia.mobile.module.transfers.domain.analytics

interface TransferPositionAnalytics {
    fun logViewTransfer(actionName: String)
    fun logNewTransfer(actionName: String)
    fun logDisclosuresAndFootnotes(actionName: String)
    fun logStep1ContinueClick(actionName: String)
    fun logSubmitTransfer(actionName: String)
}
