/*
 * Binds RemoteCheckDepositEnlargedCheckService to its implementation for the enlarged-check
 * component.
 */
package com.fenratia.mobile

import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckServiceImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositEnlargedCheckScreenService {

    /**
     * Dagger must be able to construct the Impl on its own.
     */
    @Binds
    abstract fun bindService(service: RemoteCheckDepositEnlargedCheckServiceImpl): RemoteCheckDepositEnlargedCheckService
}
