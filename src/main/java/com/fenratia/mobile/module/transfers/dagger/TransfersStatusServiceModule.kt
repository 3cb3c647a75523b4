/*
 * Dagger module that makes TransfersStatusService injections receive TransfersStatusServiceImpl.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusServiceImpl
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class TransfersStatusServiceModule {

    /**
     * Because of TransfersScope, the status fragment and view model share one service instance per
     * component.
     */
    @Binds
    @TransfersScope
    abstract fun bindTransfersStatusService(service: TransfersStatusServiceImpl): TransfersStatusService
}
