/*
 * Lets a request for RemoteCheckDepositBankBrokerageService receive
 * RemoteCheckDepositBankBrokerageServiceImpl, which must itself be injectable.
 */
package com.fenratia.mobile

import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageService
import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class RemoteCheckDepositBankBrokerageScreenService {
    @Binds
    abstract fun bindService(service: RemoteCheckDepositBankBrokerageServiceImpl): RemoteCheckDepositBankBrokerageService
}
