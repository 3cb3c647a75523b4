/*
 * Binds ApprovalLoadingViewModel into the Dagger ViewModel map under its class key, so the
 * injected view model factory the fragment uses can build it with its constructor dependencies.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelModule::class])
internal abstract class ApprovalLoadingPresentationModule {
    @ViewModelKey(ApprovalLoadingViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindConfigNavigationViewModel(viewModel: ApprovalLoadingViewModel): ViewModel
}
