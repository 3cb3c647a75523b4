/*
 * Puts ApprovalConfirmationViewModel into the multibound ViewModel map, keyed by its class, next
 * to the bindings included from ViewModelModule. Code holding that map can then look it up by
 * class.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.dependency.ViewModelModule
import com.fenratia.mobile.commoninterface.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@StabilityInferred(parameters = 1)
@Module(
    includes = [ViewModelModule::class]
)
abstract class ApprovalConfirmationPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ApprovalConfirmationViewModel::class)
    abstract fun bindConfigNavigationViewModel(viewModel: ApprovalConfirmationViewModel): ViewModel
}
