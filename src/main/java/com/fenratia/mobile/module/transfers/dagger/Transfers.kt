/*
 * Registers with AppInjector a builder factory for each transfers Activity and Fragment class it
 * covers, keyed by that class. Each factory is a lambda that captures the TransfersComponent given
 * to init and receives a HostAppComponent as its argument when called. It hands both to one of the
 * private create functions, which returns a new Dagger component builder with its dependency
 * components set, not yet seeded with an instance or built. createCashNavHostFragment stands apart
 * and only creates the cash navigation host.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.navigation.fragment.NavHostFragment
import com.fenratia.mobile.commoninterface.dependency.AppInjector
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment
import com.fenratia.mobile.module.transfers.presentation.cash.TransferCashActivity
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3Fragment
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayFragment
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsHostFragment
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1Fragment
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment
import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

/**
 * Registers the transfers module's injector builders with the [AppInjector].
 */
object Transfers {
    /**
     * Sets both declared dependencies of TransferCashActivityComponent. Dagger's builder checks at
     * build() that each was set and throws IllegalStateException for a missing one, so dropping
     * either plus call fails only later, when the injector is built. The order of the two calls
     * does not matter.
     */
    private fun createCashActivityBuilder(component: TransfersComponent, appComponent: HostAppComponent): AndroidInjector.Builder<out Activity> {
        return DaggerTransferCashActivityComponent.builder().plus(appComponent).plus(component)
    }

    /**
     * Like every create function here, this makes a new builder on each call, so every component
     * built from it holds its own instances of TransfersScope bindings.
     */
    private fun createPositionsHostFragmentBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersPositionsHostFragmentComponent.builder().plus(appComponent).plus(component)
    }

    private fun createTransfersStatusBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersStatusComponent.builder().plus(appComponent).plus(component)
    }

    private fun createTransferDetailsBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerTransferDetailsComponent.builder().plus(appComponent).plus(component)
    }

    private fun createThirdPartyAccountInputBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerThirdPartyAccountInputFragmentComponent.builder().plus(appComponent).plus(component)
    }

    private fun createAccountSelectorBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        // appComponent is not used: TransfersAccountSelectorComponent depends on
        // TransfersComponent alone, and its builder has no plus(HostAppComponent), so that call
        // would not compile.
        return DaggerTransfersAccountSelectorComponent.builder().plus(component) // do not add HostAppComponent here
    }

    private fun createCashStep1Builder(component: TransfersComponent, appComponent: HostAppComponent): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersCashStep1Component.builder().plus(appComponent).plus(component)
    }

    private fun createCashStep2Builder(component: TransfersComponent, appComponent: HostAppComponent): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersCashStep2Component.builder().plus(appComponent).plus(component)
    }

    private fun createCashStep3Builder(component: TransfersComponent, appComponent: HostAppComponent): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersCashStep3Component.builder().plus(appComponent).plus(component)
    }

    /**
     * PositionsStep1Fragment is served by TransfersModuleComponent, whose builder takes both
     * components like most of the others.
     */
    private fun createPositionsStep1Builder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersModuleComponent.builder().plus(appComponent).plus(component)
    }

    private fun createPositionOverlayBuilder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerTransfersPositionOverlayComponent.builder().plus(appComponent).plus(component)
    }

    private fun createPositionsStep2Builder(
        component: TransfersComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> {
        return DaggerPositionsStep2FragmentComponent.builder().plus(appComponent).plus(component)
    }

    private fun createDisclosuresBuilder(component: TransfersComponent, appComponent: HostAppComponent): AndroidInjector.Builder<out Fragment> {
        // As with the account selector, appComponent is ignored because
        // DisclosuresFragmentComponent's builder only offers plus(TransfersComponent).
        return DaggerDisclosuresFragmentComponent.builder().plus(component) // do not add HostAppComponent here
    }

    /**
     * Returns a new NavHostFragment on each call with transfers_cash_nav_graph as its graph. It is
     * not registered with AppInjector.
     */
    fun createCashNavHostFragment(): NavHostFragment =
        NavHostFragment.create(R.navigation.transfers_cash_nav_graph)

    /**
     * Registers thirteen builder factories, one for the cash activity and twelve for fragments.
     * The same component is captured by every lambda, so all components built through them share
     * one TransfersComponent as their dependency.
     */
    fun init(component: TransfersComponent) {
        // it is the HostAppComponent that AppInjector passes when it invokes the lambda. Nothing
        // is built at registration time.
        AppInjector.registerActivityBuilder(TransferCashActivity::class.java) { createCashActivityBuilder(component, it) }
        AppInjector.registerFragmentBuilder(PositionsHostFragment::class.java) { createPositionsHostFragmentBuilder(component, it) }
        AppInjector.registerFragmentBuilder(AccountSelectorFragment::class.java) { createAccountSelectorBuilder(component, it) }
        AppInjector.registerFragmentBuilder(CashStep1Fragment::class.java) { createCashStep1Builder(component, it) }
        AppInjector.registerFragmentBuilder(CashStep2Fragment::class.java) { createCashStep2Builder(component, it) }
        AppInjector.registerFragmentBuilder(CashStep3Fragment::class.java) { createCashStep3Builder(component, it) }
        AppInjector.registerFragmentBuilder(PositionsStep1Fragment::class.java) { createPositionsStep1Builder(component, it) }
        AppInjector.registerFragmentBuilder(PositionOverlayFragment::class.java) { createPositionOverlayBuilder(component, it) }
        AppInjector.registerFragmentBuilder(PositionsStep2Fragment::class.java) { createPositionsStep2Builder(component, it) }
        AppInjector.registerFragmentBuilder(DisclosuresFragment::class.java) { createDisclosuresBuilder(component, it) }
        AppInjector.registerFragmentBuilder(TransfersStatusFragment::class.java) { createTransfersStatusBuilder(component, it) }
        AppInjector.registerFragmentBuilder(TransferDetailsFragment::class.java) { createTransferDetailsBuilder(component, it) }
        AppInjector.registerFragmentBuilder(ThirdPartyAccountInputFragment::class.java) { createThirdPartyAccountInputBuilder(component, it) }
    }
}
