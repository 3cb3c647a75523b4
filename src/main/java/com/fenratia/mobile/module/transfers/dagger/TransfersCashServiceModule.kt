/*
 * Binds the three cash step service interfaces to their implementations. Each binding is scoped
 * with TransfersScope, so one built component creates each service once and reuses it. Separate
 * step components each hold their own instances.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1ServiceImpl
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2ServiceImpl
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3ServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TransfersCashServiceModule {

    /**
     * Scoped, so repeated requests within one component return the same instance.
     */
    @TransfersScope
    @Binds
    abstract fun bindCashStep1Service(service: CashStep1ServiceImpl): CashStep1Service

    @TransfersScope
    @Binds
    abstract fun bindCashStep2Service(service: CashStep2ServiceImpl): CashStep2Service

    @TransfersScope
    @Binds
    abstract fun bindCashStep3Service(service: CashStep3ServiceImpl): CashStep3Service
}
