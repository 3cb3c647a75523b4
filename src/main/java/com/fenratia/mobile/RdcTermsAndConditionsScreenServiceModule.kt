/*
 * Dagger module that answers requests for RdcTermsAndConditionsService with
 * RdcTermsAndConditionsServiceImpl, which Dagger must itself be able to construct or obtain.
 */
package com.fenratia.mobile

import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsService
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RdcTermsAndConditionsScreenServiceModule {
    @Binds
    abstract fun bindService(
        service: RdcTermsAndConditionsServiceImpl
    ): RdcTermsAndConditionsService
}
