/*
 * Dagger module with no bindings, so installing it adds nothing.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
class TransfersUtilsModule {
}
