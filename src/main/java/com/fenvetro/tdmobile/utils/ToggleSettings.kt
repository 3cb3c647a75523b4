/*
 * Reads the isCostBasisPLCalculationAllowed flag from the shared DynamicPropertiesModel instance
 * on each call.
 */
package com.fenvetro.tdmobile.utils

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel

object ToggleSettings {
    fun isCostBasisPLCalculationAllowed() = DynamicPropertiesModel.getInstance().isCostBasisPLCalculationAllowed
}
