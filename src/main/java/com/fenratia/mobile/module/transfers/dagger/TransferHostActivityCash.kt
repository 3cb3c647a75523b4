package com.fenratia.mobile.module.transfers.dagger

/**
 * The Interface for the Activity to implement.
 */
interface TransferHostActivityCash {
    /**
     * Default no-op bodies let an activity override only the callbacks it needs.
     */
    fun transferShieldRequest(isOn: Boolean) {}
    fun transferOnStepUpdated(step: CashSteps) {}
    fun transferOnViewTransferClicked() {}
}
