/*
 * Looks up the option quantity and quantity step defaults, choosing the future-option pair of
 * properties when the instrument is a future derivative. Returns them as a pair, or null if either
 * default is absent. Both values are cast to LongDefaultValue and narrowed to Int.
 */
package com.fenvetro.tdmobile.quotes.tablet.options

import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue
import com.fenvetro.tdmobile.utils.api.isFutureDerivative
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

fun OrderDefaultsModel.getOptionDefaultQuantityAndStep(instrument: InstrumentTO):  Pair<Int, Int>? {
    // If several defaults share one type, associateBy keeps the last of them.
    val allDefaults = defaults.associateBy { it.type }
    val quantityType = if (instrument.isFutureDerivative) { UserPropertyEnum.FUTURE_OPTION_QUANTITY } else { UserPropertyEnum.OPTION_QUANTITY }
    val quantityStepType = if (instrument.isFutureDerivative) { UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP } else { UserPropertyEnum.OPTION_QUANTITY_STEP }
    val quantityDefaultValue = allDefaults[quantityType] ?: return null
    val quantityStepDefaultValue = allDefaults[quantityStepType]?: return null
    val quantity = (quantityDefaultValue as LongDefaultValue).values.value.toInt()
    val quantityStep = (quantityStepDefaultValue as LongDefaultValue).values.value.toInt()
    return quantity to quantityStep
}
