/*
 * Binds the view-check service interface to its implementation, so injection sites that request
 * the interface receive the implementation class.
 */
package com.fenratia.mobile

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositViewCheckServiceModule {
    @Binds
    abstract fun bindService(service: RemoteCheckDepositViewCheckServiceImpl): RemoteCheckDepositViewCheckService
}
