/*
 * Treats any complex order whose group marker is not SINGLE as an advanced order.
 */
@file:JvmName("OrderConfirmationQuotesModelKt")

package com.fenvetro.tdmobile.ordereditor.confirmation.quotes

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum

fun ComplexOrderModel.isAdvancedOrder() = groupMarker != OrderGroupMarkerEnum.SINGLE
