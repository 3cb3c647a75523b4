/*
 * Holds everything QuantityHolder.applyState needs in one pass. value and corrector may be null,
 * and a null value skips the input-type check there.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity

import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValueCorrector
import com.fenvetro.tdmobile.ordereditor.order.HolderState

class QuantityHolderState(
    val enabled: Boolean,
    val label: String,
    val quantityList: List<String>,
    val quantitySelection: Int,
    val qtyLinkEnabled: Boolean,
    val value: SpinnerValue<Int>?,
    val corrector: SpinnerValueCorrector<Int>?,
    val customLabel: String?
) : HolderState(enabled)
