/*
 * Domain-layer holder for an optional AchValidateDatesData, which stays null when the constructor
 * gets no argument.
 */
package com.fenratia.mobile.module.transfers.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData

@StabilityInferred(parameters = 0)
data class AchValidateDatesDataModel(val achValidateDatesData: AchValidateDatesData? = null)
