/*
 * Binds RemoteCheckDepositService to RemoteCheckDepositServiceImpl. Both the step-one and step-two
 * components install it, and neither shares its instance with the other.
 */
package com.fenratia.mobile

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositServiceImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemoteCheckDepositScreenService {

    @Binds
    abstract fun bindService(service: RemoteCheckDepositServiceImpl): RemoteCheckDepositService
}
