/*
 * Binds AuthenticationApprovalViewModel into the ViewModel multibinding map, keyed by its class.
 * This lets the factory from ViewModelModule build it when the fragment requests that class.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@dagger.Module(includes = [ViewModelModule::class])
abstract class AuthenticationApprovalPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationApprovalViewModel::class)
    abstract fun bindAuthenticationApprovalViewModel(viewModel: AuthenticationApprovalViewModel) : ViewModel

}
