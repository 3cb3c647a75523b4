/*
 * Drives the one-time-passcode verification screen by rendering OTPView states and publishing the
 * user's actions. onCreate hands the action stream to the view model, and onViewCreated subscribes
 * the view to the view model's state and pushes the first GroupDeliveryMethods state. render also
 * feeds states to itself through observer.onChanged, so one pass can chain GroupDeliveryMethods,
 * then DeliveryMethods, then OTPDelivered without the view model. The binding, mAdapter and
 * snackbarText fields are lateinit and are shared across these passes, so each must be set before
 * any branch that reads it runs.
 */
package com.fenratia.mobile.auth.presentation.otp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentOtpBinding
import com.fenratia.mobile.auth.domain.repos.OTPType
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity
import com.fenratia.mobile.auth.presentation.instruction.ProvideVerificationInstructionDialogFragment
import com.fenratia.mobile.auth.presentation.instruction.TrustDeviceInformationDialogFragment
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptions
import com.fenratia.mobile.auth.presentation.views.AuthenticatorOptionsSectionViewModel
import com.fenratia.mobile.auth.presentation.views.PhoneNumberItemSection
import com.fenratia.mobile.auth.presentation.views.PhoneNumberItemSectionViewModel
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.auth.util.formatPhoneNumber
import com.fenratia.mobile.auth.util.getLastFourDigits
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.SchwabUISnackBar
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

import schwab.mobile.design.utils.setupClearButtonWithAction

class OTPFragment: BaseAuthFragment(), OTPView, View.OnClickListener {

  /**
   * All user actions go out through this one stream, and onCreate passes it to the view model. A
   * PublishSubject keeps no history, so an item emitted while nothing is subscribed is dropped.
   */
  private val otpPublisher = PublishSubject.create<OTPView.Action>()
  override fun actions(): ObservableSource<OTPView.Action> = otpPublisher

  override fun analyticString(): String {
    return "OTP_Entry"
  }

  /**
   * Read lazily from the fragment's arguments. Its otpSessionType flags decide many branches in
   * render and in the link helpers.
   */
  private val mArgs by navArgs<OTPFragmentArgs>()
  private val stateManager = TransmitStateManager
  private lateinit var binding: SwsFragmentOtpBinding
  private lateinit var mViewModel: OTPViewModel
  /**
   * Acts as the LiveData observer and is also called directly, so one state can hand off to the
   * next inside the same render call.
   */
  private val observer =
          Observer<OTPView.State>(::render)
  private lateinit var mAdapter: SectionedRecyclerViewAdapter
  private lateinit var mRecyclerView: RecyclerView
  /**
   * Set only in the SMS, EMAIL and VOICE branches of OTPDelivered. showSnackbar reads it when a
   * new code is requested.
   */
  private lateinit var snackbarText: String

  /**
   * Each branch that ends a user request calls stopAnalyticTimer, which pairs with the
   * startAnalyticTimer calls in onClick. Nested onChanged calls re-enter this method before the
   * calling branch finishes.
   */
  override fun render(state: OTPView.State) {
    when (state) {
      is OTPView.State.NoOTPEntered -> {
        stopAnalyticTimer()
        // For totpInput sessions the info banner replaces any error banner that is showing.
        if(mArgs.otpSessionType.totpInput) {
          binding.singleLineErrorBanner.visibility = View.GONE
          binding.singleLineInfoBanner.visibility = View.VISIBLE
        }
        // Both outcomes go into the info banner. isCorrectCode gives an INFO security-update
        // message, and any other case gives an ERROR panel with the invalid-code text.
        if (mArgs.otpSessionType.isCorrectCode) {
          binding.singleLineInfoBanner.model = SchwabUINotificationPanelViewModel(
                  null,
                  getString(R.string.sws_otp_security_update_title),
                  getString(R.string.sws_otp_security_update_body),
                  null,
                  null,
                  SchwabUINotificationPanelType.INFO
          )
        } else {
          binding.singleLineInfoBanner.model = SchwabUINotificationPanelViewModel(
                  null,
                  getString(R.string.sws_invalid_code_error),
                  null,
                  null,
                  null,
                  SchwabUINotificationPanelType.ERROR
          )
        }
      }
      is OTPView.State.GroupDeliveryMethods -> {
        stopAnalyticTimer()
        binding.otpGroup.visibility = View.VISIBLE
        binding.otpGroupSent.visibility = View.GONE
        binding.otpNewCode.visibility = View.GONE
        // Removes rows left by an earlier state before rows are rebuilt or a single type is handed
        // off.
        mAdapter.removeAllSections()

        setHeader(getString(R.string.sws_verification_header))

        //Grouping based on the delivery type in to separate lists
        val groupByDeliveryType = state.deliveryMethods.groupBy { it.otpType }

        // If there is only one single type in the retrieved OTPs, immediately pick up the first OTP and pass along
        // Otherwise, display each type as a sectioned row
        if(groupByDeliveryType.keys.count() == 1) {

          // With a single type there is no choice to offer, so the type's whole list is rendered
          // at once as a DeliveryMethods state.
          val onlyDeliveryType = groupByDeliveryType.keys.first()

          // This nested render may go on to OTPDelivered. The link, trust and CLOE lines after
          // this if/else still run once it returns, so their visibility settings apply last.
          observer.onChanged(
                  OTPView.State.DeliveryMethods(
                          groupByDeliveryType.getValue(onlyDeliveryType),
                          onlyDeliveryType
                  )
          )
        } else {
          //Creating an OTP row for each type
          groupByDeliveryType.forEach { deliveryMethod ->
            val sectionTitle = when (deliveryMethod.key) {
              OTPType.EMAIL -> getString(R.string.sws_email_me)
              OTPType.SMS -> getString(R.string.sws_sms_me)
              OTPType.VOICE -> getString(R.string.sws_phone_me)
              OTPType.SYMANTEC -> getString(R.string.sws_symantec_label)
            }
            // The destination appears under the label only when the type has exactly one method.
            // With several methods the row shows just the type label.
            val destination = if (deliveryMethod.value.size == 1) deliveryMethod.value[0].deliveryDescription else null
            // One SMS or VOICE method gives a description built from the last four digits, and
            // several give the plain type label. Every other type gets an empty string.
            val accessibilityString = if (deliveryMethod.value.size == 1) {
              when (deliveryMethod.key) {
                OTPType.SMS -> getString(
                  R.string.sws_totp_option_text_me_description,
                  deliveryMethod.value[0].deliveryDescription.getLastFourDigits()
                )
                OTPType.VOICE -> getString(
                  R.string.sws_totp_option_call_me_description,
                  deliveryMethod.value[0].deliveryDescription.getLastFourDigits()
                )
                else -> ""
              }
            } else {
              when (deliveryMethod.key) {
                OTPType.SMS -> getString(R.string.sws_sms_me)
                OTPType.VOICE -> getString(R.string.sws_phone_me)
                else -> ""
              }
            }
            // EMAIL and the last OTPType case pass 0 as the icon value, while SMS and VOICE get
            // their own drawables.
            val icon = when (deliveryMethod.key) {
              OTPType.EMAIL -> 0
              OTPType.SMS -> R.drawable.ic_clwe_text_icon
              OTPType.VOICE -> R.drawable.ic_clwe_incoming_call
              OTPType.SYMANTEC -> 0
            }

            // Items are created with a click handler that will set the state of the OTP flow to a new
            // DeliverMethod state with a proper set of information to fill into the view
            mAdapter.addSection(
                    createOTPMethodRow(
                            rowText = sectionTitle,
                            destination = destination,
                            accessibilityString = accessibilityString,
                            icon = icon
                    ) {
                      // A tap re-renders with only the methods of the tapped type, which then
                      // lists them or goes straight on if there is one.
                      observer.onChanged(
                              OTPView.State.DeliveryMethods(
                                      groupByDeliveryType.getValue(deliveryMethod.key),
                                      deliveryMethod.key
                              )
                      )
                    }
            )
          }
        }

        // Hide instruction link and trust options
        displayInstructionLinks(false)
        displayTrustOptions(false)

        // CLOE flow shows its own description and the terms link
        if(stateManager.getCurrentFLow() == TransmitStateManager.Flow.CLOE) {
          binding.otpTitle.visibility = View.GONE
          binding.otpMethodTitleLabel.visibility = View.GONE
          binding.otpDescription.text = getString(R.string.sws_cloe_confirm_identity_instruction)

          binding.clweOtpTermsMessage.visibility = View.VISIBLE
          binding.clweOtpTermsLink.visibility = View.VISIBLE
          binding.clweOtpTermsLink.setOnClickListener(this)
        }
      }

      is OTPView.State.DeliveryMethods -> {
        stopAnalyticTimer()
        // In CLOE, SMS gets the phone-select text and every other type, including EMAIL, gets the
        // robocall description. Outside CLOE the description and code-sent views are hidden.
        if(stateManager.getCurrentFLow() == TransmitStateManager.Flow.CLOE) {
          binding.otpDescription.text = if(state.otpType == OTPType.SMS) {
            getString(R.string.sws_cloe_otp_phone_select_instruction)
          } else {
            getString(R.string.sws_cloe_robocall_description)
          }
          binding.clweOtpTermsMessage.visibility = View.GONE
          binding.clweOtpTermsLink.visibility = View.GONE
        } else {
          binding.otpDescription.visibility = View.GONE
          binding.otpGroupSent.visibility = View.GONE
          binding.otpNewCode.visibility = View.GONE
          binding.otpTrustThisDeviceInformationLink.visibility = View.GONE
          binding.otpMethodTitleLabel.visibility = View.GONE
        }

        // Removes the type rows from the grouping step so this step can show one row per
        // destination.
        mAdapter.removeAllSections()
        when(state.otpType){
          OTPType.SMS -> {
            binding.otpTitle.text =
                    getString(R.string.sws_otp_method_sms_title)
          }
          OTPType.VOICE -> {
            binding.otpTitle.text =
                    getString(R.string.sws_otp_method_automated_call_title)
          }
          else -> {
            binding.otpTitle.text =
                    getString(R.string.sws_otp_method_title)
          }
        }

        setHeader(getString(R.string.sws_verification_header))

        //If there is only one OTP by that delivery method, then skip the selection step and fire off to
        // deliver the OTP
        if (state.deliveryMethods.size == 1) {
          // When autoExecuted is set, DeliverOTP is not emitted here, but the code-entry view is
          // still shown.
          if(!mArgs.otpSessionType.autoExecuted) {
            otpPublisher
                    .onNext(OTPView.Action.DeliverOTP(state.deliveryMethods[0]))
          }

          // Moves to code entry at once, without waiting for the view model to confirm delivery.
          observer.onChanged(
                  OTPView.State.OTPDelivered(
                          state.deliveryMethods[0]
                  )
          )
        } else {
          //creating a section for each method
          if(state.deliveryMethods.isNotEmpty()) {
            displayInstructionLinks(true)
            displayTrustOptions(false)

            state.deliveryMethods.forEach { deliveryMethod ->
              mAdapter.addSection(
                createRow(
                  rowText = deliveryMethod.deliveryDescription.formatPhoneNumber(),
                  otpType = deliveryMethod.otpType
                ) {
                  // A row tap only emits DeliverOTP. The screen changes when the view model posts
                  // its next state.
                  otpPublisher
                    .onNext(OTPView.Action.DeliverOTP(deliveryMethod))
                }
              )
            }
          }
        }

        // Sets mAdapter on the recycler view again, after the rows above have been rebuilt.
        binding.otpRecyclerView.adapter = mAdapter
        // This runs after any nested OTPDelivered render above, so the trust toggle is hidden in
        // that path as well.
        binding.otpToggleSkipThisStep.visibility = View.GONE
        setUserActionsEnabled(enabled = true)
      }

      is OTPView.State.OTPDelivered -> {
        stopAnalyticTimer()
        binding.otpDescription.visibility = View.VISIBLE
        binding.otpProgress.visibility = View.GONE
        binding.otpGroup.visibility = View.GONE
        binding.otpGroupSent.visibility = View.VISIBLE

        // Recovery sessions show the reset-password header, and all other sessions show the
        // verification header.
        if (mArgs.otpSessionType.isRecovery) {
          setHeader(getString(R.string.sws_reset_password_dialog_option))
        } else {
          setHeader(getString(R.string.sws_verification_header))
        }
        binding.otpTitle.visibility = View.VISIBLE
        binding.otpTitle.text = getString(R.string.sws_enter_security_code_title)

        // The body templates come from nav args (otpSecurityCodeBodyText), so the calling screen
        // chooses the wording for each delivery type.
        when(state.deliveryMethod.otpType){
          OTPType.SMS -> {
            binding.otpDescription.text = getString(
              mArgs.otpSecurityCodeBodyText.textMeBody,
              state.deliveryMethod.deliveryDescription.formatPhoneNumber()
            )
            // TalkBack reads only the last four digits through its own template, while the visible
            // text shows the full formatted number.
            binding.otpDescription.contentDescription = getString(
              mArgs.otpSecurityCodeBodyText.textMeBody,
              getString(
                R.string.sws_otp_method_description_number_talkback,
                state.deliveryMethod.deliveryDescription.getLastFourDigits()
              )
            )
            binding.otpLayout.hint = getString(R.string.sws_security_code)
            binding.otpNewCode.visibility = View.VISIBLE
            binding.otpNewCode.text = getString(R.string.sws_sms_new)
            snackbarText = getString(R.string.sws_new_code_sent)
            // terms messaging is only shown before a code is sent in the CLOE flow
            if(stateManager.getCurrentFLow() == TransmitStateManager.Flow.CLOE) {
              binding.clweOtpTermsMessage.visibility = View.GONE
              binding.clweOtpTermsLink.visibility = View.GONE
            }
          }
          OTPType.EMAIL -> {
            binding.otpDescription.text = getString(
              mArgs.otpSecurityCodeBodyText.emailMeBody,
              state.deliveryMethod.deliveryDescription
            )
            binding.otpLayout.hint = getString(R.string.sws_security_code)
            binding.otpNewCode.visibility = View.VISIBLE
            binding.otpNewCode.text = getString(R.string.sws_email_new)
            snackbarText = getString(R.string.sws_new_code_sent)
          }
          OTPType.VOICE -> {
            binding.otpDescription.text = getString(
              mArgs.otpSecurityCodeBodyText.callMeBody,
              state.deliveryMethod.deliveryDescription
            )
            binding.otpDescription.contentDescription = getString(
              mArgs.otpSecurityCodeBodyText.callMeBody,
              getString(
                R.string.sws_otp_method_description_number_talkback,
                state.deliveryMethod.deliveryDescription.getLastFourDigits()
              )
            )
            binding.otpLayout.hint = getString(R.string.sws_security_code)
            binding.otpNewCode.visibility = View.VISIBLE
            binding.otpNewCode.text = getString(R.string.sws_phone_a_new_code)
            snackbarText = getString(R.string.sws_new_call)
            // terms messaging is only shown before a code is sent in the CLOE flow
            if(stateManager.getCurrentFLow() == TransmitStateManager.Flow.CLOE) {
              binding.clweOtpTermsMessage.visibility = View.GONE
              binding.clweOtpTermsLink.visibility = View.GONE
            }
          }
          // This case sets no new-code text and no snackbarText, and leaves the visibility of
          // otpNewCode as it was.
          OTPType.SYMANTEC -> {
            binding.otpTitle.text = getString(R.string.sws_enter_security_code_title)
            binding.otpLayout.hint = getString(R.string.sws_enter_security_code_title)
            binding.otpDescription.text = getString(R.string.sws_symantec_instruction)
          }
        }

        setUserActionsEnabled(enabled = true)
        displayInstructionLinks(false)
        // The trust toggle appears only at code entry, and only if
        // isCombineTrustPageWithAuthenticatorsFlag is set.
        displayTrustOptions(true)

        binding.otpMethodTitleLabel.visibility = View.GONE
      }

      is OTPView.State.Loading -> {
        // All buttons are disabled while a request is running.
        setUserActionsEnabled(enabled = false)
        displayInstructionLinks(false)
        displayTrustOptions(false)

        // The spinner shows only when the state asks for it and the host is not AuthClweActivity.
        if (state.enabled && activity !is AuthClweActivity) {
          binding.otpProgress.visibility = View.VISIBLE
        } else {
          binding.otpProgress.visibility = View.GONE
        }
      }

      is OTPView.State.Error -> {
        stopAnalyticTimer()
        setUserActionsEnabled(enabled = true)
        binding.otpProgress.visibility = View.GONE
      }

      is OTPView.State.Invalid -> {
        stopAnalyticTimer()
        // Clears the rejected code so the next attempt starts empty.
        binding.otpId.text?.clear()
        setUserActionsEnabled(true)

        //Show error message
        showBannerError(state.errorMessage)
        // Uses the message resource from the state when present, and the default invalid-input
        // text otherwise.
        binding.otpLayout.error = if (state.textBoxErrorMessage != null)
          getString(state.textBoxErrorMessage) else getString(R.string.sws_invalid_otp_input_messge)
        binding.otpProgress.visibility = View.GONE
        // Either retries through the authenticator's promise or asks the view model to clear the
        // error.
        recoverFromInvalidState(state.recoveryOptions, state.errorPromise)
      }

      is OTPView.State.Success -> {
        stopAnalyticTimer()
      }

      // This state follows the ClearErrorState action that recoverFromInvalidState emits when
      // there is no promise.
      OTPView.State.ClearErrorState -> setUserActionsEnabled(enabled = true)
      is OTPView.State.DeviceTagReceived -> {
        stopAnalyticTimer()
        // Sends the received tag back as an action so the view model can save it.
        otpPublisher.onNext(OTPView.Action.SaveDeviceTag(state.deviceTag))
      }
      is OTPView.State.TrustDevice -> {
        stopAnalyticTimer()
        // Reads the toggle value that the submit click stored as text. toBoolean gives true only
        // for "true", ignoring case.
        otpPublisher.onNext(
                OTPView.Action.TrustDevice(
                        component.data().fetch("TRUST_DEVICE_KEY").toBoolean()
                )
        )
      }
    }
  }

  /**
   * Builds one row for a delivery type. The click lambda is stored in the row's model and runs
   * when the row is tapped.
   */
  private fun createOTPMethodRow(rowText: String, destination: String?, accessibilityString: String, icon : Int,
                                 clickAction: () -> Unit): AuthenticatorOptions {
    val section = AuthenticatorOptions()
    section.model = AuthenticatorOptionsSectionViewModel(
            authenticator = rowText,
            authenticatorNumber = destination,
            action = clickAction,
            talkBackDesc = accessibilityString,
            icon = icon
    )
    return section
  }

  /**
   * The TalkBack description takes the last four digits of rowText, which here is the formatted
   * number. Types other than SMS and VOICE get an empty description.
   */
  private fun createRow(rowText: String, otpType: OTPType? = null, clickAction: () -> Unit): PhoneNumberItemSection {
    val section = PhoneNumberItemSection()
    section.model = PhoneNumberItemSectionViewModel(
      text = rowText,
      action = clickAction,
      talkBackDesc = when(otpType) {
        OTPType.SMS -> getString(R.string.sws_totp_option_text_me_description, rowText.getLastFourDigits())
        OTPType.VOICE -> getString(R.string.sws_totp_option_call_me_description,  rowText.getLastFourDigits())
        else -> ""
      }
    )
    return section
  }

  /**
   * Shows the link only when the caller asks for it and the session's combine flag is set. The
   * listener is attached again each time the link is shown.
   */
  private fun displayInstructionLinks(display : Boolean) {
    // code instruction
    if(display && mArgs.otpSessionType.isCombineTrustPageWithAuthenticatorsFlag) {
      binding.otpVerificationLink.visibility = View.VISIBLE
      binding.otpVerificationLink.setOnClickListener {
        val fragmentManager = fragmentManager
        // fragmentManager is null when the fragment is detached, so a tap in that case does
        // nothing.
        if (fragmentManager != null) {
          ProvideVerificationInstructionDialogFragment().show(
                  fragmentManager,
                  "provide_verification_instruction"
          )
        }
      }
    } else {
      binding.otpVerificationLink.visibility = View.GONE
    }
  }

  /**
   * Uses the same two-part condition as displayInstructionLinks. When hidden, the toggle and its
   * information link are hidden together.
   */
  private fun displayTrustOptions(display: Boolean) {
    // display trust options flag
    if(display && mArgs.otpSessionType.isCombineTrustPageWithAuthenticatorsFlag) {
      binding.otpToggleSkipThisStep.visibility = View.VISIBLE
      binding.otpTrustThisDeviceInformationLink.visibility = View.VISIBLE
      binding.otpTrustThisDeviceInformationLink.setOnClickListener {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
          TrustDeviceInformationDialogFragment().show(
                  fragmentManager,
                  "trust_device_information"
          )
        }
      }
    } else {
      binding.otpToggleSkipThisStep.visibility = View.GONE
      binding.otpTrustThisDeviceInformationLink.visibility = View.GONE
    }
  }

  /**
   * Must run before any render that uses mAdapter. onViewCreated calls it before it observes state
   * or pushes the first state.
   */
  private fun initRecyclerView(view: View) {
    mAdapter = SectionedRecyclerViewAdapter()
    mRecyclerView = view.findViewById(R.id.otp_recycler_view)
    mRecyclerView.layoutManager = LinearLayoutManager(activity)
    mRecyclerView.adapter = mAdapter
    mRecyclerView.setHasFixedSize(true)
  }

  private fun recoverFromInvalidState(
          options: List<AuthenticationErrorRecovery>?,
          promise: PromiseFuture<AuthenticationErrorRecovery, Void>?
  ) {
    // Only the RetryAuthenticator entry counts. If no such entry exists, the result is null.
    val retryAuthenticator = options?.firstOrNull { it == AuthenticationErrorRecovery.RetryAuthenticator }

    // run returns Unit for a non-null promise, so the elvis branch runs only when the promise is
    // null. A promise that is already done or cancelled, or that has no retry option, is left
    // alone and nothing else is emitted.
    promise?.run {
      if (!isDone && !isCancelled && retryAuthenticator.isNotNull()) complete(retryAuthenticator)
    } ?: otpPublisher.onNext(OTPView.Action.ClearErrorState)
  }

  private fun setHeader(header: String) {
    // Looks up the toolbar in the host activity. If there is no activity or no toolbar, nothing
    // happens.
    val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
    toolbar?.title = header
  }

  /**
   * Sends each click to a branch by view id. Ids not listed here are ignored.
   */
  override fun onClick(view: View?) {
    when(view?.id) {
      R.id.otp_submit_code -> {
        startAnalyticTimer()
        setUserActionsEnabled(false)
        // Stored before SubmitOTP so that a later TrustDevice state can read the toggle value.
        component.data().put("TRUST_DEVICE_KEY","${binding.otpToggleSkipThisStep.isChecked}")
        otpPublisher.onNext(OTPView.Action.SubmitOTP("${binding.otpId.text}"))
      }
      R.id.otp_new_code -> {
        startAnalyticTimer()
        // The snackbar appears as soon as the button is tapped, before the view model handles
        // Resend.
        showSnackbar()
        otpPublisher.onNext(OTPView.Action.Resend)
      }
      R.id.otp_diff_method -> {
        startAnalyticTimer()
        // Sends the login ID and the recovery flag so the view model can return to method
        // selection.
        otpPublisher.onNext(OTPView.Action.ChangeDeliveryMethod(mArgs.loginID,mArgs.otpSessionType.isRecovery))
      }
      R.id.clwe_otp_terms_link -> {
        // Opens the opt-in terms page in whichever app handles a VIEW intent.
        val location = Uri.parse("https://www.brokerage.example/legal/sms-opt-in")
        startActivity(Intent(Intent.ACTION_VIEW, location))
      }
    }
  }

  /**
   * These buttons are turned on and off together. In AuthClweActivity the different-method button
   * is hidden instead, whatever the value of enabled.
   */
  private fun setUserActionsEnabled(enabled: Boolean) {
    binding.otpSubmitCode.isEnabled = enabled
    binding.otpNewCode.isEnabled = enabled
    binding.otpTrustThisDeviceInformationLink.isEnabled = enabled

    if(activity is AuthClweActivity) {
      binding.otpDiffMethod.visibility = View.GONE
    } else {
      binding.otpDiffMethod.isEnabled = enabled
    }
  }

  private fun showBannerError(errorString: String?) {
    // A null or empty message leaves both banners as they are.
    if (errorString.isNullOrEmpty()) return

    binding.singleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
            null,
            errorString,
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
    )
    // The error and info banners are never shown together, so showing the error hides the info
    // banner.
    binding.singleLineInfoBanner.visibility = View.GONE
    binding.singleLineErrorBanner.visibility = View.VISIBLE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is scoped to the fragment and outlives view recreation. Actions are
    // registered once per fragment instance, not once per view.
    mViewModel = ViewModelProviders.of(this,mViewModelFactory).get(OTPViewModel::class.java)
    mViewModel.registerActions(actions())
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own layoutInflater and does not attach the result to the
    // container.
    binding = SwsFragmentOtpBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRecyclerView(view)
    // Observation is tied to the view's lifecycle, and LiveData delivers its latest state to the
    // new observer.
    mViewModel.state().observe(viewLifecycleOwner,observer)
    // Hides a keyboard that an earlier screen may have left open.
    activity?.currentFocus?.let { currentFocusedView ->
      val inputMethodManager =
              activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      inputMethodManager?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }
    binding.otpId.setupClearButtonWithAction()
    displayInstructionLinks(true)
    // The first grouping state is pushed only when no instance state has been saved.
    if(!isStateSaved) {
      //If user has more than one method available, it will list the sections
      //else it goes straight on to the code entry
      observer.onChanged(
              OTPView.State.GroupDeliveryMethods(mArgs.deliveryMethods)
      )
    }
    // Done on the keyboard submits only while the submit button is enabled, and returning true
    // consumes the event. Otherwise the event is passed on.
    binding.otpId.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          if(binding.otpSubmitCode.isEnabled) {
            binding.otpSubmitCode.performClick()
            setUserActionsEnabled(false)
            return true
          }
        }
        return false
      }
    })

    // Header links are shown only when the authentication config provides them.
    component.authentication().config().headerLinks?.let {
      binding.otpHeaderLinks.model = it
      binding.otpHeaderLinks.visibility = View.VISIBLE
    }

    binding.otpSubmitCode.setOnClickListener(this)
    binding.otpNewCode.setOnClickListener(this)
    binding.otpDiffMethod.setOnClickListener(this)
  }

  /**
   * Hides both banners while the snackbar shows. The callback hides its container again when the
   * snackbar is dismissed, so the container takes no space.
   */
  private fun showSnackbar() {
    binding.singleLineErrorBanner.visibility = View.GONE
    binding.singleLineInfoBanner.visibility = View.GONE
    val schwabUISnackBar = SchwabUISnackBar()
    val snackbar = schwabUISnackBar.createSnackBar(
            Snackbar.LENGTH_SHORT,
            binding.otpSnackbarLayout,
            snackbarText,
            null
    ) {
    }

    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
      override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        binding.otpSnackbarLayout.visibility = View.GONE
      }
    })
    binding.otpSnackbarLayout.visibility = View.VISIBLE
    snackbar.show()
  }
}
