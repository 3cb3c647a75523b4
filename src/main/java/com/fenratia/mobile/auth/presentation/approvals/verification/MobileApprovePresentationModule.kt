/*
 * Registers ApprovalTransactionViewModel in the Dagger ViewModel map under its own class key,
 * alongside the bindings brought in by the included ViewModelModule.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.lifecycle.ViewModel

import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(ViewModelModule::class))
abstract class MobileApprovePresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ApprovalTransactionViewModel::class)
    abstract fun bindAuthConfigViewModel(transactionViewModel: ApprovalTransactionViewModel): ViewModel
}
