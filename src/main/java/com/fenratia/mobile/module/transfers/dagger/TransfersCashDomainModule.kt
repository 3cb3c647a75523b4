/*
 * Supplies a TaxCalculator, created once per component instance that installs this module, through
 * its TransfersScope scope.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator
import dagger.Module
import dagger.Provides

@Module
class TransfersCashDomainModule {
    @TransfersScope
    @Provides
    fun providesTaxCalculator(): TaxCalculator {
        return TaxCalculator()
    }
}
