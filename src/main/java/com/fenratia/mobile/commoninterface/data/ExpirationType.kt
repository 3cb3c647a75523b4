package com.fenratia.mobile.commoninterface.data

/**
 * Expiration strategy for a cached value.
 */
enum class ExpirationType {
    /**
     * Never means the value is not expired by time.
     */
    Fixed, Rolling, Never
}
