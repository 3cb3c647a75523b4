/*
 * Dagger module that supplies RemoteCheckDepositTermsServiceImpl wherever
 * RemoteCheckDepositTermsService is injected, with no provider method.
 */
package com.fenratia.mobile

import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RemoteCheckDepositTermsScreenService {

    @Binds
    abstract fun bindService(service: RemoteCheckDepositTermsServiceImpl): RemoteCheckDepositTermsService
}
