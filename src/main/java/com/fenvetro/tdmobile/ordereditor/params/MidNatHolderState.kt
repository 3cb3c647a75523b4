/*
 * Carries every value MidNatHolder.applyState needs in one object; enabled is also passed up to
 * HolderState.
 */
package com.fenvetro.tdmobile.ordereditor.params

import com.fenvetro.tdmobile.ordereditor.order.HolderState
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum

data class MidNatHolderState(
    val enabled: Boolean,
    val visible: Boolean,
    val fractionalType: FractionalTypeEnum,
    val mid: Int,
    val nat: Int,
    val current: Int,
    val step: Int,
    val buy: Boolean
) : HolderState(enabled)
