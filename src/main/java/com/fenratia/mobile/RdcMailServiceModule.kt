/*
 * Dagger module that binds RdcMailServiceImpl as the implementation injected for RdcMailService.
 */
package com.fenratia.mobile

import com.fenratia.mobile.mail.domain.RdcMailService
import com.fenratia.mobile.mail.domain.RdcMailServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RdcMailServiceModule {
    @Binds
    abstract fun bindService(service: RdcMailServiceImpl): RdcMailService
}
