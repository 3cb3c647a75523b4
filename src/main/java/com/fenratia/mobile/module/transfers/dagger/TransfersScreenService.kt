/*
 * Dagger module that maps three position-step service interfaces to their implementation classes,
 * so code injecting an interface receives the matching Impl. Each binding carries TransfersScope,
 * so within one component instance of that scope a single implementation object is shared by all
 * its consumers.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayServiceImpl
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1ServiceImpl
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2Service
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2ServiceImpl
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class TransfersScreenService {

    /**
     * Dagger must be able to construct PositionsStep1ServiceImpl itself, for example through an
     * injectable constructor.
     */
    @Binds
    @TransfersScope
    abstract fun bindService(service: PositionsStep1ServiceImpl): PositionsStep1Service

    @Binds
    @TransfersScope
    abstract fun bindOverlayScreenService(service: PositionOverlayServiceImpl): PositionOverlayService

    @Binds
    @TransfersScope
    abstract fun bindPositionsStep2ScreenService(service: PositionsStep2ServiceImpl): PositionsStep2Service
}
