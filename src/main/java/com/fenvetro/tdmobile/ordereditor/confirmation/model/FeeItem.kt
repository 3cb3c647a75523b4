/*
 * Holds one fee's display name and value, shown under a RowItem.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation.model

data class FeeItem(
        val name: String,
        val value: String
)
