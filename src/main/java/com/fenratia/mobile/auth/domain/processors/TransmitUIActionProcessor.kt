/*
 * Turns a stream of authentication actions into a stream of results by sending each action to one
 * repository call and then, in most branches, returning the repository's state stream. apply
 * routes every upstream action through processAction. A few actions return an empty observable.
 * Two form actions can return a local error result at once, without touching the repository. Many
 * branches build a JSONObject payload for formInput, and two branches choose what to do from the
 * current flow in the shared TransmitStateManager object.
 */
package com.fenratia.mobile.auth.domain.processors

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.PasswordForgotUUIDExtra
import com.fenratia.mobile.auth.data.clwe.ClwePersonalInfoDataModel
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.forms.sessions.AccessRecoveryConfirmIdentitySession
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONObject

/**
 * The repository comes in through the constructor, but component is field-injected. It must be set
 * before PasswordInput, StartApprovals, SendEATAuthenticationRequest, StartClweSession or
 * PasswordForgotSubmitLogin is processed, or the lateinit read throws
 * UninitializedPropertyAccessException.
 */
class TransmitUIActionProcessor@Inject constructor(private val repository: AuthenticationRepository) :
    ActionProcessor<AuthenticationService.Action, AuthenticationService.Result> {

	@Inject
	lateinit var component: AuthenticationRootComponent

	/**
	 * Refers to the TransmitStateManager object itself, so every read of currentFLow sees the
	 * shared value at the moment an action is processed, not a copy taken at construction.
	 */
	private val stateState: TransmitStateManager = TransmitStateManager

	override fun apply(upstream: Observable<AuthenticationService.Action>): ObservableSource<AuthenticationService.Result> {

		// flatMap merges the inner sources and cancels none of them. A state stream returned for
		// an earlier action stays subscribed while later actions add more, so results from several
		// inner streams can interleave.
		return upstream.flatMap { action -> processAction(action) }

	}

	//processor to propagate actions to the repository
	private fun processAction(action: AuthenticationService.Action): ObservableSource<AuthenticationService.Result> {

		// The repository call in each branch runs synchronously inside flatMap's mapper, before
		// the returned source is subscribed. Any action type not matched below reaches the else
		// branch and produces no results.
		return when (action) {
			//reset ui handler data
			is AuthenticationService.Action.ResetTransmitUIHandlerData -> {
				repository.reinitializeUIHandlerData()
				repository.state()
			}

			// Authenticator Actions
			is AuthenticationService.Action.AuthenticatorAction.PasswordInput -> {

				if (action.enrollmentEnabled) {
					// Enrollment flags are stored as the strings "true" or "false". The passcode
					// expression reduces to enrollPasscode || forceRegisterPasscode. For example,
					// enrollPasscode=false and forceRegisterPasscode=true store "true" for both
					// passcode and biometrics.
					component.data().put("ENROLL_PASSCODE", (action.enrollPasscode || (!action.enrollPasscode && action.forceRegisterPasscode)).toString())
					component.data().put("ENROLL_BIOMETRICS", (!action.enrollPasscode).toString())
				} else if (action.enrollPasscode) {
					// Enrollment is disabled but a passcode enrollment was asked for, so the
					// passcode flag is forced to "false". If enrollPasscode is false here, any
					// passcode value stored earlier is left as it was.
					component.data().put("ENROLL_PASSCODE", false.toString())
				}

				// With enrollment disabled, the biometrics flag is always reset, whatever
				// enrollPasscode says.
				if (!action.enrollmentEnabled) {
					component.data().put("ENROLL_BIOMETRICS", false.toString())
				}

				// The flags above are written to the data store before password authentication
				// starts.
				repository.authenticatePassword(action.password)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.ResolveFingerprintPromise -> {
				repository.authenticateFingerprint()
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.PasscodeInput -> {
				repository.authenticatePasscode(action.passcode,action.sendRiskData)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.NewlyRegisteredPasscodeInput -> {
				repository.enrollPasscode(action.passcode)
				repository.state()
			}
			is AuthenticationService.Action.AuthenticatorAction.ConfirmPasscodePin -> {
				repository.confirmPasscodePin(action.pinToConfirm)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.OTPInput -> {
				repository.authenticateOTP(action.otp)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.TokenInput -> {
				repository.authenticateToken(action.token, action.type)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.TOTPInput -> {
				repository.authenticateTOTP(action.totp)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.ResendOTP -> {
				repository.resendOTP()
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.DeliverOTP -> {
				repository.sendOTP(action.chosenMethod)
				repository.state()
			}

			is AuthenticationService.Action.AccessRecoveryConfirmIdentity -> {
				// Sends {"data":{"channel":…,"value":…}} through the generic form input.
				val data = JSONObject()
				val dataPayload = JSONObject()
				dataPayload.put("channel", action.channel)
				dataPayload.put("value", action.value)
				data.put("data", dataPayload)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.SecurityQuestion -> {
				val data = JSONObject()
				// Unlike the other form actions, the answer value sits directly under "data"
				// rather than inside a nested object.
				data.put("data", action.value)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.ForceChangePassword -> {
				val data = JSONObject()
				val dataPayload = JSONObject()
				// The confirmation goes under "cPasswordInput" and the new password under
				// "nPasswordInput".
				dataPayload.put("cPasswordInput", action.confirmPassword)
				dataPayload.put("nPasswordInput", action.newPassword)
				data.put("data", dataPayload)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.PasswordForgot -> {
				repository.passwordForgot()
				repository.state()
			}

			is AuthenticationService.Action.ClearErrorState -> {
				repository.clearErrorState(action.shouldRemember)
				repository.state()
			}

			is AuthenticationService.Action.ForceChangeSecurityQuestion -> {
				val data = JSONObject()
				val dataPayload = JSONObject()
				dataPayload.put("challengeQuestion", action.question)
				dataPayload.put("answerInput", action.answer)
				dataPayload.put("confirmAnswerInput", action.confirmAnswer)
				data.put("data", dataPayload)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.TrustDevice -> {
				val data = JSONObject()
				val dataPayload = JSONObject()
				dataPayload.put("trustDevice", action.userTrusted)
				data.put("data", dataPayload)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.ChangeLoginMethod -> {
				// Uses identity comparison against AUTH_VERIFY. Any other flow value takes the
				// selectLoginMethod path instead.
				if (stateState.currentFLow === TransmitStateManager.Flow.AUTH_VERIFY)
					repository.changeLoginMethod()
				else
				{
					repository.selectLoginMethod()
				}

				repository.state()
			}

			is AuthenticationService.Action.RetryAuthenticator -> {
				repository.retryAuthenticator()
				repository.state()
			}

			is AuthenticationService.Action.SelectAuthenticator -> {
				repository.selectAuthenticator(action.authenticator)
				// This action itself adds no results to the output; only the repository side
				// effect happens.
				Observable.empty()
			}

			is AuthenticationService.Action.ForceChangeLogin -> {
				val data = JSONObject()
				// The new login id is a top-level key here, not wrapped under "data".
				data.put("NewLoginId", action.newLogin)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.ForceChangeLoginSuccess -> {
				val data = JSONObject()
				// Submits an empty JSON object.
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.Approve -> {
				repository.approveRequest(action.approval)
				repository.state()
			}

			is AuthenticationService.Action.AuthenticatorAction.Deny -> {
				repository.denyRequest(action.approval)
				repository.state()
			}
			is AuthenticationService.Action.AuthenticatorAction.Timeout -> {
				repository.timeoutRequest()
				repository.state()
			}

			is AuthenticationService.Action.StartApprovals -> {
				// The approval-loaded signal is sent before the mobile approval session is
				// started.
				component.authentication().signalMobileApproveLoaded()
				repository.startMobileApprovalSession(action.userId,action.approve)
				repository.state()
			}

			is AuthenticationService.Action.EndDeviceManagementSession -> {
				repository.finishDeviceManagementSession()
				// Ending the session emits nothing from this action.
				Observable.empty()
			}

			is AuthenticationService.Action.EndApprovalSession -> {
				repository.endMobileApprovalSession()
				repository.state()
			}

			is AuthenticationService.Action.RefreshMobileApproveSession -> {
				repository.refreshMobileApproveSession()
				repository.state()
			}

			is AuthenticationService.Action.FetchMobileApproval -> {
				repository.fetchMobileApproval()
				repository.state()
			}

			is AuthenticationService.Action.Reinitialize -> {
				repository.reinitialize()
				repository.state()
			}

			is AuthenticationService.Action.NavigateToLogin -> {
				repository.navigateToLogin(action.shouldRemember)
				repository.state()
			}

			is AuthenticationService.Action.AwaitDialogResponse -> {
				repository.toAwaitDialogState()
				repository.state()
			}

			is AuthenticationService.Action.CancelButtonPressed -> {
				repository.cancelButtonCheck()
				repository.state()
			}

			is AuthenticationService.Action.ResendRequest -> {
				repository.resendRequest()
				repository.state()
			}

			is AuthenticationService.Action.UseADifferentMethod -> {
				repository.useADifferentMethod(action.recoveryOptions, action.errorPromise)
				repository.state()
			}

			is AuthenticationService.Action.TrustedDeviceAuthenticationApproval -> {
				val data = JSONObject()
				val dataPayload = JSONObject()
				dataPayload.put("trustDevice", action.trustDevice)
				data.put("data", dataPayload)
				repository.formInput(data)
				repository.state()
			}

			is AuthenticationService.Action.StartDeviceManagementSession -> {
				repository.startDeviceManagementSession()
				repository.state()
			}

			is AuthenticationService.Action.EditDevices -> {
				repository.enterDeviceManagementEditMode()
				repository.state()
			}

			is AuthenticationService.Action.ExitEditDevices -> {
				repository.exitDeviceManagementEditMode()
				repository.state()
			}
			is AuthenticationService.Action.SendEATAuthenticationRequest -> {
				val policyPayload = JSONObject()
				// The policy payload carries the configured clientId, the value stored under
				// "OPAQUE_ID_KEY" and the action's uuid. The uuid is also passed as the first
				// argument, with false as the second.
				policyPayload.put("clientId", component.authentication().config().clientId)
				policyPayload.put("opaqueIdType", component.data().fetch("OPAQUE_ID_KEY"))
				policyPayload.put("uuid", action.uuid)
				repository.authenticate(action.uuid, false, action.policy, policyPayload)
				repository.state()
			}

			is AuthenticationService.Action.SymantecEnrollment -> {
				val symCred = JSONObject()
				symCred.put("offerAccepted", action.offerAccepted)
				// The two optional fields are added only when they are non-null, so absent values
				// never appear as keys.
				action.credentialId?.let { symCred.put("credentialId", it) }
				action.securityCode?.let  { symCred.put("securityCode", it) }
				// offerAccepted is compared with true, so a false or null offer goes to the else
				// branch and is submitted as built.
				if (action.offerAccepted == true) {
					// The null and empty checks come first in the || chain, so the !! length
					// checks only run on non-null strings. Example: credentialId "ABC" with
					// securityCode "12345" (5 characters, outside 6..10) submits nothing, but
					// state() is still returned.
					if (action.offerAccepted == true && (
								action.credentialId == null || action.credentialId?.isEmpty() == true
										|| action.securityCode == null || action.securityCode?.isEmpty() == true
										|| action.securityCode!!.length !in 6..10 || action.credentialId!!.length !in 1..31)) {
						//credential form incomplete, nothing is submitted
					} else {
						//credential form complete
						repository.formInput(symCred)
					}
				} else {
					repository.formInput(symCred)
				}
				repository.state()
			}
			is AuthenticationService.Action.ToggleDevice -> {
				val policyPayload = JSONObject()
				policyPayload.put("deviceId", action.device.logicalID)
				// A device in the group named "MobileApproveExclusionGroup" is sent "enable"; any
				// other device, including one with null groups, is sent "disable".
				val newState = if (action.device.groups?.any { it.name == "MobileApproveExclusionGroup"  } == true) "enable" else "disable"
				policyPayload.put("userSelection", newState)
				repository.toggleDeviceNotifications(TransmitSettings.DEVICE_TOGGLE_POLICY, policyPayload, emptyMap())
				// The toggle produces no results from this action.
				Observable.empty()
			}
			is AuthenticationService.Action.RemoveDevice -> {
				repository.removeDevice(action.device)
				repository.state()
			}
			is AuthenticationService.Action.RequestLocalRefresh -> {
				repository.requestLocalRefresh()
				repository.state()
			}
			is AuthenticationService.Action.ClweAction.FinishClweForm -> {
				repository.clweFormInput(action.json)
				repository.state()
			}
			is AuthenticationService.Action.ClweAction.SubmitPersonalInformationForm -> {
				// Account and phone checks apply only in the CLOE flow and count as no error
				// otherwise; SSN and date of birth are checked in every flow.
				val accountErr = if (stateState.currentFLow == TransmitStateManager.Flow.CLOE) checkAccountNumberField(action.accountNumber) else false
				val phoneErr = if (stateState.currentFLow == TransmitStateManager.Flow.CLOE) checkPhoneNumberField(action.phoneNumber) else false
				val ssnErr = checkSSNField(action.ssn)
				val dobErr = checkDOBField(action.dob)

				val messageWrapper = getBannerMessage(accountErr,phoneErr,ssnErr,dobErr)

				if (messageWrapper != null) {
					// Any validation error stops the action here, before the repository is called.
					// The banner id and all four field flags go back to the view.
					return Observable.just(AuthenticationService.Result.ClweResult.ClwePersonalInformationLocalError(messageWrapper.toInt(),accountErr, phoneErr, ssnErr, dobErr))
				}

				// The last argument records whether the flow is CLOE.
				repository.clweFormInput(ClwePersonalInfoDataModel(action.accountNumber, action.phoneNumber, action.ssn, action.dob, stateState.currentFLow == TransmitStateManager.Flow.CLOE).toJsonObject())
				repository.state()

			}

			is AuthenticationService.Action.ClweAction.ExitDualExperience -> {
				repository.exitClweDualExperience()
				repository.state()
			}

			is AuthenticationService.Action.ClweAction.FinishClweCredentialForm -> {
				// Fewer than four valid fields blocks submission. A count of exactly 3 picks the
				// singular banner, and 0 to 2 pick the plural one.
				if (action.validCount < 4) {
					val message = if (action.validCount == 3) R.string.sws_clwe_create_credential_error_banner else R.string.sws_clwe_create_credential_errors_banner
					return Observable.just(AuthenticationService.Result.ClweResult.ClweLocalError(message,false))
				} else if (action.json.has("SecretQuestion") && action.json.getString("SecretQuestion")?.isEmpty() == true) {
					return Observable.just(AuthenticationService.Result.ClweResult.ClweLocalError(R.string.sws_clwe_create_credential_error_banner,true))
				} else
				{
					repository.clweFormInput(action.json)
					repository.state()
				}
			}

			is AuthenticationService.Action.ClweAction.FinishClwePrefillForm -> {
				repository.clwePrefillFormInput(action.json, action.shouldPrefill)
				repository.state()
			}

			is AuthenticationService.Action.ClweAction.NavigateToNumberMethod -> {
				repository.navigateToClweOtpNumberForm(action.model)
				repository.state()
			}

			is AuthenticationService.Action.ClweAction.NavigateBackOtp -> {
				repository.navigateToClweOtpForm(action.model)
				repository.state()
			}

			is AuthenticationService.Action.ClweAction.NavigateBackToWelcomeScreen -> {
				repository.navigateToWelcomeScreen()
				repository.state()
			}

			is AuthenticationService.Action.ClweAction.StartClweSession -> {
				val policyPayload = JSONObject()
				policyPayload.put("clientId", component.authentication().config().clientId)

				// Both "clientId" and "lmsClientId" receive the same configured clientId.
				policyPayload.put("lmsClientId",component.authentication().config().clientId)
				policyPayload.put("token",action.jwt)

				repository.invokeAnonymousService(TransmitSettings.ONBOARD_POLICY,policyPayload, emptyMap())

				// Starting the session through the anonymous service emits nothing from this
				// action.
				Observable.empty<AuthenticationService.Result>()
			}

			is AuthenticationService.Action.ClweAction.TechnicalError -> {
				repository.displayClweTechnicalError()
				repository.state()
			}
			is AuthenticationService.Action.ShowFYPLocalErrors -> {
				repository.displayFYPLocalDataError()
				repository.state()
			}

			is AuthenticationService.Action.PasswordForgotSubmitLogin -> {
				// The recovery phone number is read from AccessRecoveryConfirmIdentitySession's
				// shared property at this moment, together with the login id, clientId and the
				// stored "OPAQUE_ID_KEY" value.
				val policyPayload = PasswordForgotUUIDExtra(action.loginId, AccessRecoveryConfirmIdentitySession.recoveryPhoneNumber, component.authentication().config().clientId,
					component.data().fetch("OPAQUE_ID_KEY"))
				repository.invokeAnonymousService("sws_access_recovery_0", policyPayload.toJsonObject())
				repository.state()
			}
			// Else
			else -> Observable.empty()
		}
	}

	//Picks the banner message for the personal information errors; several errors share one combined message
	private fun getBannerMessage(hasAccountNumberError: Boolean, hasPhoneNumberError: Boolean, hasSsnError: Boolean, hasDobError: Boolean): Int? {
		// Each flagged field overwrites messageId, so with one error that field's message is
		// returned. For example, only a DOB error outside CLOE returns
		// sws_clwe_personal_information_error_dob_inline. No errors returns null, which lets the
		// form submit.
		var messageId: Int? = null
		var totalErrors = 0

		if (hasAccountNumberError) {
			messageId = R.string.sws_cloe_personal_information_error_account_number
			totalErrors++
		}
		if (hasPhoneNumberError) {
			messageId = R.string.sws_cloe_personal_information_error_phone_number
			totalErrors++
		}
		if (hasSsnError) {
			messageId =
				if (stateState.currentFLow == TransmitStateManager.Flow.CLOE) R.string.sws_cloe_personal_information_error_ssn else R.string.sws_clwe_personal_information_error_ssn
			totalErrors++
		}
		if (hasDobError) {
			messageId =
				if (stateState.currentFLow == TransmitStateManager.Flow.CLOE) R.string.sws_cloe_personal_information_error_dob else R.string.sws_clwe_personal_information_error_dob_inline
			totalErrors++
		}

		// Example: SSN and DOB errors outside CLOE give totalErrors=2, so the result becomes
		// sws_clwe_personal_information_error_no_info.
		if (totalErrors > 1) {
			messageId =
				if (stateState.currentFLow == TransmitStateManager.Flow.CLOE) R.string.sws_clwe_personal_information_multi_error else R.string.sws_clwe_personal_information_error_no_info
		}

		return messageId
	}

	/**
	 * Only length is checked: 5 characters is an error and 6 passes, whatever the characters are.
	 */
	private fun checkAccountNumberField(accountNumber: String): Boolean {
		return accountNumber.length < 6
	}

	/**
	 * Fewer than 10 characters counts as an error.
	 */
	private fun checkPhoneNumberField(phoneNumber: String): Boolean {
		return phoneNumber.length < 10
	}

	/**
	 * Fewer than 4 characters counts as an error.
	 */
	private fun checkSSNField(ssn: String): Boolean {
		return ssn.length < 4
	}

	/**
	 * A birth date is an error when it is 0 epoch milliseconds or falls on the current day. Both
	 * dates are formatted as US-locale dates in UTC, so the comparison is by calendar day, not
	 * exact time. Example: any instant during today's UTC day formats the same as now and is
	 * rejected.
	 */
	private fun checkDOBField(dob: Long): Boolean {
		val df = SimpleDateFormat("MM/dd/yyyy", Locale.US)
		df.timeZone = TimeZone.getTimeZone("UTC")
		val todayDate = df.format(Date())
		val dobDate = df.format(Date(dob))
		return dob == 0L || dobDate == todayDate
	}

}
