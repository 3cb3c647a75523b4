/*
 * Wraps a list of transfer objects in a ListTO.
 */
package com.fenvetro.tdmobile.utils.api

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.TransferObject

fun <T : TransferObject> List<T>.toListTO() = ListTO(this)
