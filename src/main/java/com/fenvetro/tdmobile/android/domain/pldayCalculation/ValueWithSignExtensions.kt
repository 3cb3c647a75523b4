/*
 * Renders a ValueWithSign as percent text, showing a dash for NaN, as in ValueWithSign.EMPTY.
 */
package com.fenvetro.tdmobile.android.domain.pldayCalculation

import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.ValueWithSign

internal fun ValueWithSign.formatAsPercent(): String {
    return if (value.isNaN()) {
        "-"
    } else {
        "$value%"
    }
}
