/*
 * Binds RemoteCheckDepositStatusService to RemoteCheckDepositStatusServiceImpl, so the status list
 * component injects the interface while Dagger builds the Impl.
 */
package com.fenratia.mobile

import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusServiceImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositStatusScreenService {

    @Binds
    abstract fun bindService(service: RemoteCheckDepositStatusServiceImpl): RemoteCheckDepositStatusService
}
