/*
 * Shows the remote check deposit enrollment flow in Compose. RdcEnrollmentScreen collects the view
 * model's state and passes it to RdcEnrollmentScreenState. That function maps each state to a
 * screen or a navigation callback and sends user actions back to the view model as view actions.
 * Alongside it, RdcEnrollmentEvents turns one-off side effects into profile navigation or a dial
 * intent. It also asks for a fresh enrollment fetch on resume once the user has been sent to the
 * profile to add an email. dialerAvailable tells the not-eligible screen whether the device has a
 * dialer.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.compose

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcFailureScreen
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentView
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentViewModel

@Composable
internal fun RdcEnrollmentScreen(
    viewModel: RdcEnrollmentViewModel,
    navigateToTermsAndConditions: (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) -> Unit,
    navigateToCheckDeposit: () -> Unit,
    navigateToMyProfile: ((Context) -> Unit)?,
) {
    val state = viewModel.state.collectAsState<RdcEnrollmentView.State>()
    RdcEnrollmentEvents(viewModel = viewModel, navigateToMyProfile = navigateToMyProfile)
    // The profile action is offered only when a profile callback was supplied, so a null callback
    // gives false here.
    RdcEnrollmentScreenState(
        state = state.value,
        canNavigateToMyProfile = navigateToMyProfile != null,
        isDialerAvailable = dialerAvailable(LocalContext.current),
        navigateToTermsAndConditions = navigateToTermsAndConditions,
        navigateToCheckDeposit = navigateToCheckDeposit,
        emitAction = { viewModel.launchEmitViewAction(it) },
    )
}

@Composable
internal fun RdcEnrollmentScreenState(
    state: RdcEnrollmentView.State,
    canNavigateToMyProfile: Boolean,
    isDialerAvailable: Boolean,
    navigateToTermsAndConditions: (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) -> Unit,
    navigateToCheckDeposit: () -> Unit,
    emitAction: (RdcEnrollmentView.Action) -> Unit,
) {
    // Each state maps to one branch. Failure retries by emitting FetchEnrollment again, and two
    // states call a navigation callback instead of drawing a screen.
    when (state) {
        is RdcEnrollmentView.State.Loading -> RdcEnrollmentScreenLoading(
            state,
            emitAction,
        )
        is RdcEnrollmentView.State.Failure -> RdcFailureScreen(
            { emitAction(RdcEnrollmentView.Action.FetchEnrollment) },
        )
        is RdcEnrollmentView.State.DisplayTermsAndConditions -> navigateToTermsAndConditions(state.termsDetails)
        is RdcEnrollmentView.State.SystemMaintenance -> RdcSystemMaintenanceScreen(
            state.message,
            emitAction,
        )
        is RdcEnrollmentView.State.NotEligible -> RdcNotEligibleScreen(
            isDialerAvailable,
            emitAction,
        )
        is RdcEnrollmentView.State.EmailRequired -> RdcEmailRequiredScreen(
            state.message,
            canNavigateToMyProfile,
            emitAction,
        )
        is RdcEnrollmentView.State.ProceedToCheckDeposit -> navigateToCheckDeposit()
    }
}

@Composable
internal fun RdcEnrollmentEvents(
    viewModel: RdcEnrollmentViewModel,
    navigateToMyProfile: ((Context) -> Unit)?,
) {
    val context = LocalContext.current
    // This is read during composition because stringResource is composable, and the collector
    // below uses only this captured value.
    val rdcCallContactNumber = stringResource(id = R.string.rdc_call_contact_number)

    // The effect is keyed on the view model alone, so collection starts once per view model
    // instance. It keeps the context and profile callback from the composition that launched it.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectSharedFlow.collect { event ->
            when (event) {
                RdcEnrollmentView.Event.NavigateToMyProfile -> {
                    navigateToMyProfile?.invoke(context)
                }
                RdcEnrollmentView.Event.NavigateToCallSchwabDialer -> {
                    context.startActivity(
                        Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL expects a tel: URI, and the string is parsed as it
                            // stands with no scheme added.
                            data = rdcCallContactNumber.toUri()
                        },
                    )
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Re-fetch enrollment when coming back after the user was sent to the profile screen
                val state = viewModel.state.value
                // Both checks are needed, because without the flag every resume on the email
                // screen would refetch, even before the user has gone to the profile.
                if (state is RdcEnrollmentView.State.EmailRequired &&
                    state.navigatedToMyProfileAlready
                ) {
                    viewModel.launchEmitViewAction(RdcEnrollmentView.Action.FetchEnrollment)
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)

        // Removing the observer stops a replaced or disposed lifecycle owner from still triggering
        // fetches.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
        }
    }
}

fun dialerAvailable(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // This returns false only when a telephony manager is found and it reports PHONE_TYPE_NONE,
    // for example on a device with no voice calling.
    return telephonyManager?.phoneType != TelephonyManager.PHONE_TYPE_NONE
}
