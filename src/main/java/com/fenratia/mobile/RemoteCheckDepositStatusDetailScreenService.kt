/*
 * Binds RemoteCheckDepositItemStatusService to RemoteCheckDepositItemStatusServiceImpl for the
 * status detail component, so injection sites depend only on the interface.
 */
package com.fenratia.mobile

import com.fenratia.mobile.status.domain.RemoteCheckDepositItemStatusService
import com.fenratia.mobile.status.domain.RemoteCheckDepositItemStatusServiceImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositStatusDetailScreenService {

    @Binds
    abstract fun bindService(service: RemoteCheckDepositItemStatusServiceImpl): RemoteCheckDepositItemStatusService
}
