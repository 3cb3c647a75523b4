/*
 * Lets a request for RemoteCheckDepositApplicationService receive
 * RemoteCheckDepositApplicationServiceImpl, which must be injectable itself.
 */
package com.fenratia.mobile

import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService
import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class RemoteCheckDepositEnrollApplicationScreenService {
    @Binds
    abstract fun bindService(service: RemoteCheckDepositApplicationServiceImpl): RemoteCheckDepositApplicationService
}
