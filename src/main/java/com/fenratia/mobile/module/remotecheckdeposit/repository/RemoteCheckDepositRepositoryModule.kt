/*
 * Dagger module that binds the two deposit repository interfaces to their implementation classes,
 * so injecting either interface yields RemoteCheckDepositRepositoryImpl or
 * RemoteCheckDepositStatusRepositoryImpl.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RemoteCheckDepositRepositoryModule {

    @Binds
    abstract fun bindsRemoteCheckDepositRepository(
        repository: RemoteCheckDepositRepositoryImpl,
    ): RemoteCheckDepositRepository

    @Binds
    abstract fun bindsRemoteCheckDepositStatusRepository(
        repository: RemoteCheckDepositStatusRepositoryImpl,
    ): RemoteCheckDepositStatusRepository

}
