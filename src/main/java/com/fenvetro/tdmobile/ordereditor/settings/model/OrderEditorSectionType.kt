/*
 * Lists the order editor's section kinds. getByName needs the exact, case-sensitive constant name
 * and returns null when none matches.
 */
package com.fenvetro.tdmobile.ordereditor.settings.model

enum class OrderEditorSectionType {
    RULES,
    EXCHANGE_SELECTOR,
    TAX_LOT_METHOD,
    RISK_PROFILE,
    DESCRIPTION,
    PRICE_SLIDER,
    BALANCES;

    companion object {

        fun getByName(name: String): OrderEditorSectionType? {
            return values().find { type -> type.name == name }
        }
    }
}
