package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment
import dagger.Component
import dagger.android.AndroidInjector

/**
 * The dagger component definitions to inject the Transfers Account Selector UI component.
 */
@TransfersScope
@Component(
    dependencies = [TransfersComponent::class]
)
/**
 * The selector's bindings come only from TransfersComponent, so it can be injected without the
 * host app component.
 */
interface TransfersAccountSelectorComponent : AndroidInjector<AccountSelectorFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<AccountSelectorFragment>() {

        abstract fun plus(component: TransfersComponent): Builder

    }
}
