/*
 * Binds TransferDetailsService to its implementation, scoped so that one component instance reuses
 * a single service object.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TransfersDetailsServiceModule {

    @TransfersScope
    @Binds
    abstract fun bindTransfersDetailsService(service: TransferDetailsServiceImpl): TransferDetailsService

}
