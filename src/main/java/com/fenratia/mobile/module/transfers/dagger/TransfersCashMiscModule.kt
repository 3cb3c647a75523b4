/*
 * Supplies Dispatchers.IO, the shared pool for blocking I/O, as the CoroutineDispatcher for
 * components that install this module.
 */
package com.fenratia.mobile.module.transfers.dagger

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class TransfersCashMiscModule {
    @TransfersScope
    @Provides
    fun bindDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
