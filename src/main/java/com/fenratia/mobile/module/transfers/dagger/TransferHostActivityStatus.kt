package com.fenratia.mobile.module.transfers.dagger

/**
 * The interface the Activity should implement.
 */
interface TransferHostActivityStatus {
    /**
     * The default no-op means hosts that don't show a shield don't need to override this.
     */
    fun transfersStatusShieldRequest(isOn: Boolean) {}
}
