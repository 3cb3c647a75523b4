/*
 * Dagger module that supplies RdcConfirmationServiceImpl wherever RdcConfirmationService is
 * requested, so consumers depend only on the interface.
 */
package com.fenratia.mobile

import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationService
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RdcConfirmationServiceModule {
    @Binds
    abstract fun bindService(service: RdcConfirmationServiceImpl): RdcConfirmationService
}
