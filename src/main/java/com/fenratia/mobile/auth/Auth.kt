/*
 * Wires the authentication module into the app's dependency injection and holds signals shared
 * across the module. Callers must call init once with an AuthenticationComponent before anything
 * reads authComponent, because that property is lateinit and isUserRemembered reads it. init
 * clears two TransmitSettings values and builds one root Dagger component on top of the given
 * component. It then runs DRS setup and a background public-key fetch when their feature flags are
 * on. Last, it registers a builder for each activity, service and fragment class with AppInjector,
 * and every builder closes over that same root component. The three subjects are shared state that
 * UI code publishes to and observes, and publishRememberMeToggle is the write path for the toggle
 * subject.
 */
package com.fenratia.mobile.auth

import android.content.Context

import com.fenratia.mobile.auth.domain.services.AuthConfigSessionResetService
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity
import com.fenratia.mobile.auth.presentation.DaggerAuthComponent
import com.fenratia.mobile.auth.presentation.DaggerAuthDeviceManagementComponent
import com.fenratia.mobile.auth.presentation.DaggerConfigurationComponent
import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity
import com.fenratia.mobile.auth.presentation.activities.clwe.DaggerAuthClweComponent
import com.fenratia.mobile.auth.presentation.approvals.authentication.AuthenticationApprovalFragment
import com.fenratia.mobile.auth.presentation.approvals.authentication.DaggerAuthenticationApprovalComponent
import com.fenratia.mobile.auth.presentation.approvals.notification.AuthApprovalPushNotificationService
import com.fenratia.mobile.auth.presentation.approvals.notification.DaggerAuthApprovalPushNotificationComponent
import com.fenratia.mobile.auth.presentation.approvals.verification.ApprovalConfirmationFragment
import com.fenratia.mobile.auth.presentation.approvals.verification.ApprovalLoadingFragment
import com.fenratia.mobile.auth.presentation.approvals.verification.ApprovalTransactionRequestFragment
import com.fenratia.mobile.auth.presentation.approvals.verification.DaggerApprovalConfirmationComponent
import com.fenratia.mobile.auth.presentation.approvals.verification.DaggerApprovalLoadingComponent
import com.fenratia.mobile.auth.presentation.approvals.verification.DaggerMobileApproveComponent
import com.fenratia.mobile.auth.presentation.cap.selection.CAPMethodFragment
import com.fenratia.mobile.auth.presentation.cap.selection.DaggerCAPMethodComponent
import com.fenratia.mobile.auth.presentation.clweinitial.ClweInitialFragment
import com.fenratia.mobile.auth.presentation.clweinitial.DaggerClweInitialComponent
import com.fenratia.mobile.auth.presentation.configuration.AuthConfigFragment
import com.fenratia.mobile.auth.presentation.configuration.DaggerAuthConfigComponent
import com.fenratia.mobile.auth.presentation.configuration.DaggerAuthConfigSessionResetComponent
import com.fenratia.mobile.auth.presentation.confirmation.DaggerSymantecConfirmationDialogComponent
import com.fenratia.mobile.auth.presentation.confirmation.SymantecConfirmationDialogFragment
import com.fenratia.mobile.auth.presentation.devicemanagement.DaggerDeviceManagementFragmentComponent
import com.fenratia.mobile.auth.presentation.devicemanagement.DeviceManagementFragment
import com.fenratia.mobile.auth.presentation.forms.DaggerFCSQComponent
import com.fenratia.mobile.auth.presentation.forms.DaggerFCYLComponent
import com.fenratia.mobile.auth.presentation.forms.DaggerFCYLSuccessComponent
import com.fenratia.mobile.auth.presentation.forms.DaggerSymantecEnrollmentComponent
import com.fenratia.mobile.auth.presentation.forms.FCSQFragment
import com.fenratia.mobile.auth.presentation.forms.FCYLFragment
import com.fenratia.mobile.auth.presentation.forms.FCYLSuccessFragment
import com.fenratia.mobile.auth.presentation.forms.SymantecEnrollmentFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.createcredential.ClweCreateCredentialFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.createcredential.DaggerClweCreateCredentialComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience.ClweDualExperienceFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience.DaggerClweDualExperienceComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.ClweLoginInfoCreatedFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.logincreated.DaggerClweLoginInfoCreatedComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.DaggerClwePersonalInformationComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.prefill.ClwePrefillFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.prefill.DaggerClwePrefillComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference.ClwePreferencesFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference.DaggerClwePreferencesComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial.ClweOTPMethodFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial.DaggerClweOTPMethodComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number.ClweOTPMethodNumberFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number.DaggerClweOTPMethodNumberComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice.ClweTrustFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice.DaggerClweTrustComponent
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.ClweWelcomeFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.welcome.DaggerClweWelcomeComponent
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.AccessRecoveryConfirmIdentityFragment
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.DaggerAccessRecoveryConfirmIdentityComponent
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.DaggerFCYPComponent
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.DaggerSecurityQuestionComponent
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.FCYPFragment
import com.fenratia.mobile.auth.presentation.forms.passwordforgot.SecurityQuestionFragment
import com.fenratia.mobile.auth.presentation.instruction.DaggerProvideVerificationInstructionDialogComponent
import com.fenratia.mobile.auth.presentation.instruction.DaggerSymantecInstructionDialogComponent
import com.fenratia.mobile.auth.presentation.instruction.DaggerTrustDeviceInformationDialogComponent
import com.fenratia.mobile.auth.presentation.instruction.ProvideVerificationInstructionDialogFragment
import com.fenratia.mobile.auth.presentation.instruction.SymantecInstructionDialogFragment
import com.fenratia.mobile.auth.presentation.instruction.TrustDeviceInformationDialogFragment
import com.fenratia.mobile.auth.presentation.otp.DaggerOTPComponent
import com.fenratia.mobile.auth.presentation.otp.OTPFragment
import com.fenratia.mobile.auth.presentation.otp.maxattempts.DaggerOTPMaximumAttemptsComponent
import com.fenratia.mobile.auth.presentation.otp.maxattempts.OTPMaximumAttemptsFragment
import com.fenratia.mobile.auth.presentation.otp.selection.DaggerOTPMethodComponent
import com.fenratia.mobile.auth.presentation.otp.selection.OTPMethodFragment
import com.fenratia.mobile.auth.presentation.passcode.DaggerPasscodeComponent
import com.fenratia.mobile.auth.presentation.passcode.DaggerRegisterPasscodeComponent
import com.fenratia.mobile.auth.presentation.passcode.PasscodeFragment
import com.fenratia.mobile.auth.presentation.passcode.RegisterPasscodeFragment
import com.fenratia.mobile.auth.presentation.password.DaggerPasswordComponent
import com.fenratia.mobile.auth.presentation.password.PasswordFragment
import com.fenratia.mobile.auth.presentation.passwordforgot.DaggerPasswordForgotComponent
import com.fenratia.mobile.auth.presentation.passwordforgot.PasswordForgotFragment
import com.fenratia.mobile.auth.presentation.placeholders.DaggerTokenComponent
import com.fenratia.mobile.auth.presentation.placeholders.TokenFragment
import com.fenratia.mobile.auth.presentation.privacy.DaggerPrivacyComponent
import com.fenratia.mobile.auth.presentation.privacy.PrivacyFragment
import com.fenratia.mobile.auth.presentation.rba.selection.DaggerRBAMethodComponent
import com.fenratia.mobile.auth.presentation.rba.selection.RBAMethodFragment
import com.fenratia.mobile.auth.presentation.select.DaggerSelectUserComponent
import com.fenratia.mobile.auth.presentation.select.SelectUserFragment
import com.fenratia.mobile.auth.presentation.selection.DaggerSelectAuthenticatorComponent
import com.fenratia.mobile.auth.presentation.selection.SelectAuthenticatorFragment
import com.fenratia.mobile.auth.presentation.totp.DaggerTotpAuthComponent
import com.fenratia.mobile.auth.presentation.totp.DaggerTotpComponent
import com.fenratia.mobile.auth.presentation.totp.TotpAuthFragment
import com.fenratia.mobile.auth.presentation.totp.TotpCodeFragment
import com.fenratia.mobile.auth.presentation.verify.AuthVerifyFragment
import com.fenratia.mobile.auth.presentation.verify.DaggerAuthVerifyComponent
import com.fenratia.mobile.auth.util.AuthSecurityUtils
import com.fenratia.mobile.auth.util.AuthShutdownService
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.DaggerAuthShutdownComponent
import com.fenratia.mobile.commoninterface.dependency.AppInjector
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.recycler.Section
import com.obridex.accountprotection.TSAccountProtection

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a Kotlin object, every field here is a single process-wide instance. A second init call
 * overwrites authComponent and repeats every registration with a newly built root component.
 */
object Auth {
    /**
     * Set by init; reading it before then throws UninitializedPropertyAccessException. The setter
     * is public, but the root component built inside init keeps the instance that was passed to
     * that call, not any later replacement.
     */
    lateinit var authComponent : AuthenticationComponent

    /**
     * Publishes the state of the remember me toggle to its subscribers.
     */
    val publishSubjectRememberMeToggle: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Holds the latest login error message so it can be shown in an error banner.
     */
    val loginErrorBannerMessage: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Signals a change of the login type together with the affected sections.
     */
    val loginTypeChangeSignal: PublishSubject<Pair<Section, Section>> = PublishSubject.create()

    /**
     * A user counts as remembered when AuthUtils.getMaskedUsername, given authComponent, returns a
     * usable value. Calling this before init throws, because authComponent is not yet set.
     */
    fun isUserRemembered() : Boolean {
        val usernameMask = AuthUtils.getMaskedUsername(authComponent)
        // isNotNullNorEmpty turns both a null return and an empty string into false; any other
        // string, even whitespace, gives true.
        return usernameMask.isNotNullNorEmpty()
    }

    /**
     * Order matters here. The settings are cleared first, and authComponent is assigned before
     * either feature-flag branch reads it. Registration runs last, so an exception from the DRS
     * branch leaves authComponent set but every builder below unregistered.
     */
    fun init(authenticationComponent: AuthenticationComponent) {

        // Reset the settings so that values from a previous run are not used.
        TransmitSettings.APP_ID = ""
        TransmitSettings.LOGIN_POLICY = ""

        // Built from the parameter rather than the field. It is captured by every registration
        // lambda in the apply block, so all components produced through AppInjector share this one
        // root instance.
        val authenticationRootComponent : AuthenticationRootComponent = DaggerAuthenticationRootComponent
            .builder()
            .plus(authenticationComponent)
            .build()

        // Must come before the flag checks, because provideDRSFeatureFlag,
        // provideCryptoKeypairFlag and the background fetch all read this field, not the
        // parameter.
        authComponent = authenticationComponent

        // When this flag is false, TSAccountProtection is never initialized here and no
        // performance timer is started or stopped.
        if (authComponent.provideDRSFeatureFlag()) {

            // The same label string is passed to startPerformanceTimer and stopPerformanceTimer.
            // The pair brackets only the synchronous initialize call between them.
            authComponent.config().startPerformanceTimer("DRS Initialization Time")

            // Takes the context from the Application, which lives as long as the process, so
            // nothing activity-scoped is passed to the library.
            val context: Context = authComponent.application().applicationContext
            // Runs on the thread that called init. DRS_BASE_URL and DRS_CLIENT_ID come from
            // TransmitSettings, and the reset at the top of init does not touch them.
            TSAccountProtection.initialize(
                    context,
                    TransmitSettings.DRS_BASE_URL,
                    TransmitSettings.DRS_CLIENT_ID
            )

            // Skipped if initialize throws. In that case the exception leaves init before the
            // crypto branch and all registrations.
            authComponent.config().stopPerformanceTimer("DRS Initialization Time")
        }

        // launch returns at once, so the registrations below run, and init returns, while the
        // fetch may still be running. Code that needs the public key cannot assume it is available
        // when init returns. The scope is created here and nothing in this object keeps or cancels
        // it.
        if (authComponent.provideCryptoKeypairFlag()) {
            // Call fetchPublicKey within a coroutine scope with Dispatchers.Default context for background execution.
            CoroutineScope(Dispatchers.Default).launch {
                // Reads the authComponent field, which is already assigned before launch, even if
                // the coroutine body runs after init has returned.
                AuthSecurityUtils.fetchPublicKey(authComponent)
            }
        }

        // Inside apply, the register calls resolve to AppInjector members. Each pairs a class with
        // a lambda that returns that class's generated component builder, already given the root
        // component through plus.
        AppInjector.apply {
            // Four activity classes are registered here. A new activity in this module needs its
            // own line, because nothing in init registers classes generically.
            registerActivityBuilder(AuthActivity::class.java) { DaggerAuthComponent.builder().plus(authenticationRootComponent) }
            registerActivityBuilder(AuthDeviceManagementActivity::class.java) { DaggerAuthDeviceManagementComponent.builder().plus(authenticationRootComponent) }
            registerActivityBuilder(AuthConfigurationActivity::class.java) { DaggerConfigurationComponent.builder().plus(authenticationRootComponent) }
            // AuthClweActivity gets the same root instance as the Clwe fragments registered
            // further down, so the activity and those fragments resolve bindings from one shared
            // root.
            registerActivityBuilder(AuthClweActivity::class.java) { DaggerAuthClweComponent.builder().plus(authenticationRootComponent)}

            // Services go through registerServiceBuilder rather than the activity or fragment
            // variant. The three below are built from the same root component as everything else.
            registerServiceBuilder(AuthApprovalPushNotificationService::class.java) { DaggerAuthApprovalPushNotificationComponent.builder().plus(authenticationRootComponent) }
            registerServiceBuilder(AuthShutdownService::class.java) { DaggerAuthShutdownComponent.builder().plus(authenticationRootComponent) }
            registerServiceBuilder(AuthConfigSessionResetService::class.java) { DaggerAuthConfigSessionResetComponent.builder().plus(authenticationRootComponent) }

            // Fragment registrations start here and run to the end of the block. This fragment's
            // component, DaggerMobileApproveComponent, does not share the fragment's name, so
            // trace it by the class on this line rather than by naming pattern.
            registerFragmentBuilder(ApprovalTransactionRequestFragment::class.java) { DaggerMobileApproveComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(ApprovalLoadingFragment::class.java) { DaggerApprovalLoadingComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(ApprovalConfirmationFragment::class.java) { DaggerApprovalConfirmationComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(PrivacyFragment::class.java) { DaggerPrivacyComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(SelectUserFragment::class.java) { DaggerSelectUserComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(PasswordFragment::class.java) { DaggerPasswordComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(PasscodeFragment::class.java) { DaggerPasscodeComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(RegisterPasscodeFragment::class.java) { DaggerRegisterPasscodeComponent.builder().plus(authenticationRootComponent) }
            // TotpCodeFragment uses DaggerTotpComponent, while TotpAuthFragment on the next line
            // uses DaggerTotpAuthComponent. These are two separate components, so a binding added
            // for one screen does not reach the other.
            registerFragmentBuilder(TotpCodeFragment::class.java) { DaggerTotpComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(TotpAuthFragment::class.java) { DaggerTotpAuthComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(OTPFragment::class.java) { DaggerOTPComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(TokenFragment::class.java) { DaggerTokenComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(FCYPFragment::class.java) { DaggerFCYPComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(SymantecEnrollmentFragment::class.java) { DaggerSymantecEnrollmentComponent.builder().plus(authenticationRootComponent) }
            // Dialog fragments such as this one are registered through registerFragmentBuilder
            // exactly like other fragments; there is no separate dialog variant.
            registerFragmentBuilder(SymantecConfirmationDialogFragment::class.java) { DaggerSymantecConfirmationDialogComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(FCSQFragment::class.java) { DaggerFCSQComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(SelectAuthenticatorFragment::class.java) { DaggerSelectAuthenticatorComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(RBAMethodFragment::class.java) { DaggerRBAMethodComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(CAPMethodFragment::class.java) { DaggerCAPMethodComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(OTPMethodFragment::class.java) { DaggerOTPMethodComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(AuthConfigFragment::class.java) { DaggerAuthConfigComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(FCYLFragment::class.java) { DaggerFCYLComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(FCYLSuccessFragment::class.java) { DaggerFCYLSuccessComponent.builder().plus(authenticationRootComponent) }
            // This line and the next two register the instruction-package dialog fragments. Each
            // gets its own generated component, all on the shared root.
            registerFragmentBuilder(ProvideVerificationInstructionDialogFragment::class.java) { DaggerProvideVerificationInstructionDialogComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(TrustDeviceInformationDialogFragment::class.java) { DaggerTrustDeviceInformationDialogComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(SymantecInstructionDialogFragment::class.java) { DaggerSymantecInstructionDialogComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(AuthenticationApprovalFragment::class.java) { DaggerAuthenticationApprovalComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(AuthVerifyFragment::class.java) { DaggerAuthVerifyComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(PasswordForgotFragment::class.java) { DaggerPasswordForgotComponent.builder().plus(authenticationRootComponent) }
            // DeviceManagementFragment uses DaggerDeviceManagementFragmentComponent. That
            // component is distinct from DaggerAuthDeviceManagementComponent, which is registered
            // above for AuthDeviceManagementActivity.
            registerFragmentBuilder(DeviceManagementFragment::class.java) { DaggerDeviceManagementFragmentComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(AccessRecoveryConfirmIdentityFragment::class.java) { DaggerAccessRecoveryConfirmIdentityComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(SecurityQuestionFragment::class.java) { DaggerSecurityQuestionComponent.builder().plus(authenticationRootComponent) }
            // From here through the dual-experience line, each Clwe screen has its own component.
            // Adding a step to that flow needs a matching class and component pair in this block.
            registerFragmentBuilder(ClweInitialFragment::class.java) { DaggerClweInitialComponent.builder().plus(authenticationRootComponent) }
            registerFragmentBuilder(ClweWelcomeFragment::class.java) { DaggerClweWelcomeComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClwePersonalInformationFragment::class.java) { DaggerClwePersonalInformationComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClwePrefillFragment::class.java) { DaggerClwePrefillComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClwePreferencesFragment::class.java) { DaggerClwePreferencesComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweOTPMethodFragment::class.java) { DaggerClweOTPMethodComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweOTPMethodNumberFragment::class.java) { DaggerClweOTPMethodNumberComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweTrustFragment::class.java) { DaggerClweTrustComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweCreateCredentialFragment::class.java) { DaggerClweCreateCredentialComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweLoginInfoCreatedFragment::class.java) { DaggerClweLoginInfoCreatedComponent.builder().plus(authenticationRootComponent)}
            registerFragmentBuilder(ClweDualExperienceFragment::class.java) { DaggerClweDualExperienceComponent.builder().plus(authenticationRootComponent)}
            // OTPMaximumAttemptsFragment lives in the otp.maxattempts package but builds on the
            // same root component as the OTP fragments registered above.
            registerFragmentBuilder(OTPMaximumAttemptsFragment::class.java) { DaggerOTPMaximumAttemptsComponent.builder().plus(authenticationRootComponent) }
        }
    }

    /**
     * Emits on the PublishSubject with no check against the previous value, so setting the same
     * state twice sends two events. Subscribers that attach after the call do not receive it. This
     * method does not touch authComponent, so it can run before init.
     */
    fun publishRememberMeToggle(isChecked: Boolean) {
        publishSubjectRememberMeToggle.onNext(isChecked)
    }
}
