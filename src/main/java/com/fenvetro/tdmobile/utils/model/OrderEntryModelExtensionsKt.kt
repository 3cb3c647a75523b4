/*
 * Derived checks on an OrderEntryModel used to decide what the order editor shows.
 */
@file:JvmName("OrderEntryModelExtensionsKt")

package com.fenvetro.tdmobile.utils.model

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel

fun OrderEntryModel.isDescriptionEmpty(): Boolean {
    val shortDescription = fullDescription
    // A null description returns false; only a non-null blank one counts as empty.
    return shortDescription != null && shortDescription.trim().isEmpty()
}

val OrderEntryModel.isRiskProfileAvailable: Boolean get() {
    if (state != OrderEntryModel.STATE_EDITING) {
        return false
    }
    // Needs editing state, at least one leg, and neither a stock template nor a future spread.
    return (numberOfLegs > 0) && !isStockTemplate && !isFutureSpread
}
