/*
 * Wires the remote check deposit feature into the app's injection registry. init builds one
 * RemoteCheckDepositRootComponent from the host-supplied RemoteCheckDepositComponent. It then
 * registers with AppInjector one lambda per screen class, and each lambda takes a HostAppComponent
 * and returns a fresh, not yet built Dagger builder for that screen's component. Of the thirteen
 * registrations, twelve fragments and one activity, ten pass the shared root component and the
 * three status screens pass RemoteCheckDepositComponent directly. The private create functions
 * share one shape and differ only in the generated component class and the parent component they
 * receive.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.AppInjector
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.mail.presentation.RdcMailFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment
import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

object RemoteCheckDeposit {

    /**
     * Each create helper sets both component dependencies on a new generated builder and returns
     * it unbuilt, so the screen instance still has to be seeded and build called before injection.
     * Setter order does not matter to Dagger, but leaving either setter out makes build fail.
     */
    private fun createEnrollmentBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositEnrollmentComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createTermsAndConditionsBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRdcTermsAndConditionsComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    /**
     * The status helpers take RemoteCheckDepositComponent rather than the root component, so their
     * generated components get provisions straight from the host-implemented interface instead of
     * through RemoteCheckDepositComponentModule.
     */
    private fun createStatusListBuilder(
        component: RemoteCheckDepositComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositStatusListComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createStatusDetailBuilder(
        component: RemoteCheckDepositComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositItemStatusListComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createEnlargedCheckBuilder(
        component: RemoteCheckDepositComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositEnlargedCheckComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createStepOneBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositModuleComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createStepTwoBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositStep2ModuleComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createConfirmationBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositConfirmationModuleComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    /**
     * This is the only helper typed for an Activity, and its builder is registered through
     * registerActivityBuilder rather than registerFragmentBuilder.
     */
    private fun createActivityBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Activity> =
        DaggerRemoteCheckDepositActivityComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createViewPagerBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRDCViewPagerComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createViewCheckBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRemoteCheckDepositViewCheckFragmentComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createMailBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRdcMailFragmentComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    private fun createPdfBuilder(
        component: RemoteCheckDepositRootComponent,
        appComponent: HostAppComponent
    ): AndroidInjector.Builder<out Fragment> =
        DaggerRdcPdfFragmentComponent
            .builder()
            .plus(appComponent)
            .plus(component)

    /**
     * Must run before any registered screen is injected, since the builders exist only once these
     * registrations are made. The host's component is captured both directly and inside the root
     * component.
     */
    fun init(component: RemoteCheckDepositComponent) {
        // Built once per init call and captured by every root-backed lambda below, so all those
        // screens share this one instance.
        val rootComponent = DaggerRemoteCheckDepositRootComponent
            .builder()
            .plus(RemoteCheckDepositComponentModule(component))
            .build()

        // Here it is the HostAppComponent handed to the lambda, and each call of the lambda
        // creates a new builder.
        AppInjector.registerFragmentBuilder(RdcEnrollmentFragment::class.java) {
            createEnrollmentBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RdcTermsAndConditionsFragment::class.java) {
            createTermsAndConditionsBuilder(rootComponent, it)
        }

        AppInjector.registerFragmentBuilder(RemoteCheckDepositStepOneFragment::class.java) {
            createStepOneBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RemoteCheckDepositStepTwoFragment::class.java) {
            createStepTwoBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RemoteCheckDepositConfirmationFragment::class.java) {
            createConfirmationBuilder(rootComponent, it)
        }
        // RemoteCheckDepositActivityComponent lists no modules, so the activity's cache and config
        // fields must be obtainable from the root or host component.
        AppInjector.registerActivityBuilder(RemoteCheckDepositActivity::class.java) {
            createActivityBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RDCViewPagerFragment::class.java) {
            createViewPagerBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RemoteCheckDepositViewCheckFragment::class.java) {
            createViewCheckBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RdcMailFragment::class.java) {
            createMailBuilder(rootComponent, it)
        }
        AppInjector.registerFragmentBuilder(RdcPdfFragment::class.java) {
            createPdfBuilder(rootComponent, it)
        }
        // From here on the lambdas pass component instead of rootComponent, matching the create
        // helpers that take RemoteCheckDepositComponent.
        AppInjector.registerFragmentBuilder(RemoteCheckDepositStatusFragment::class.java) {
            createStatusListBuilder(component, it)
        }
        AppInjector.registerFragmentBuilder(RemoteCheckDepositStatusDetailFragment::class.java) {
            createStatusDetailBuilder(component, it)
        }
        AppInjector.registerFragmentBuilder(RemoteCheckDepositEnlargedCheckFragment::class.java) {
            createEnlargedCheckBuilder(component, it)
        }
    }
}
