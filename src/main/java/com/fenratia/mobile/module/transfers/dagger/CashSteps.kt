/*
 * Lists three ordered cash steps.
 */
package com.fenratia.mobile.module.transfers.dagger

/**
 * Cash Steps
 */
 enum class CashSteps {

    Cash1, Cash2, Cash3;

    companion object {
        /**
         * Returns a new array in declaration order, callable as a static method from Java.
         */
        @JvmStatic
        fun allSteps() = arrayOf(Cash1, Cash2, Cash3)
    }
}
