/*
 * Declares a per-state check, achDisplayable, that returns false unless overridden.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views

interface OnAchDisplayable<T> {

    fun achDisplayable(state: T): Boolean = false

}
