/*
 * Interface with one method that takes a nullable symbol string to edit.
 */
package com.fenvetro.tdmobile.positions

interface SymbolEditor {
    fun editBetaWtSymbol(symbol: String?)
}
