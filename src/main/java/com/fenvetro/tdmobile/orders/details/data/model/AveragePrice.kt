/*
 * Data class holding two string fields and one Double quantity, compared by value.
 */
package com.fenvetro.tdmobile.orders.details.data.model

data class AveragePrice(
    val fillsQuantity: String,
    val quantity: Double,
    val price: String
)
