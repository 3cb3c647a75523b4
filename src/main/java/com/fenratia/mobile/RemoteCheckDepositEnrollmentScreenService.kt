/*
 * Lets the enrollment component inject RdcEnrollmentService while RdcEnrollmentServiceImpl
 * supplies the object.
 */
package com.fenratia.mobile

import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentServiceImpl

import dagger.Binds
import dagger.Module

/**
 * Dagger module binding the enrollment service implementation.
 */
@Module
internal abstract class RemoteCheckDepositEnrollmentScreenService {

    @Binds
    abstract fun bindService(service: RdcEnrollmentServiceImpl): RdcEnrollmentService
}
