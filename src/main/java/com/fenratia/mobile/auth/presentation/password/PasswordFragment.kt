/*
 * Runs the password step of a sign-in flow. It shows a greeting, the user id and a masked password
 * field, and turns taps into Action objects pushed through a PublishSubject, which the view model
 * subscribes to through registerActions in onCreate. The view model answers through two streams
 * observed in onViewCreated: state() feeds render, which clears the field and re-enables controls
 * on error, and eventRequest() feeds eventHandler, which refreshes the failure banner or swaps one
 * footer section and the logo. The enrollment toggle and the change-method button are shown or
 * hidden from the navigation arguments and the device's biometric capability. A main-thread
 * Handler puts the password mask back ten seconds after the last edit.
 */
package com.fenratia.mobile.auth.presentation.password

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentPasswordBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.NoLastItemAndBigSpaceDecoration
import com.fenratia.mobile.auth.presentation.password.PasswordView.Action
import com.fenratia.mobile.auth.presentation.password.PasswordView.Event
import com.fenratia.mobile.auth.presentation.password.PasswordView.State
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.commoninterface.extensions.is2ViewTouching
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isViewOverlapping
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.util.hideKeyboard
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.util.Calendar

class PasswordFragment : BaseAuthFragment(), View.OnClickListener, PasswordView {

  /**
   * Navigation arguments supply the user id, the guest-pass flag, the passcode and biometric
   * enrollment and lock flags, the two force-register flags and the password-change result.
   */
  private val mArgs: PasswordFragmentArgs by navArgs()
  private lateinit var binding: SwsFragmentPasswordBinding
  /**
   * A PublishSubject does not replay, so any action emitted before the view model subscribes in
   * onCreate is lost.
   */
  private val publisher: PublishSubject<Action> = PublishSubject.create()
  private val textTools = AuthTextTools()
  private val stateManager = TransmitStateManager
  /**
   * Set to true in onViewCreated when the device reports no usable biometric. It switches the
   * toggle to passcode mode and is sent with every Login action.
   */
  private var enrollPasscode = false
  private var hasStrongBiometric = false
  private lateinit var mFooterRecyclerView: RecyclerView
  private lateinit var mAdapter: SectionedRecyclerViewAdapter
  /**
   * Read by passwordFooterRecyclerViewListener. While it is true, touches on the footer list are
   * swallowed.
   */
  private var disableFooterLinks: Boolean = false
  private lateinit var mViewModel: PasswordViewModel
  /**
   * Created in onCreate, before any view callback can post or remove maskPasswordRunner.
   */
  private lateinit var maskPasswordHandler: Handler
  private lateinit var maskPasswordRunner: Runnable

  override fun analyticString(): String = "Password"

  override fun actions(): ObservableSource<Action> = publisher

  override fun eventHandler(viewEvent: Event) {
    when (viewEvent) {
      is Event.UpdateLoginFailureMessage -> updateLoginFailureMessage()
      is Event.SwapLoginUI -> {
        updateLoginLogo()
        mAdapter.removeAllSections()

        // Rebuilds the footer in config order, putting sections.second in place of any config
        // section whose tag matches sections.first. For example, a footer [A, B, C] with the pair
        // (B, B2) becomes [A, B2, C]. If no tag matches, the plain config footer is restored.
        component.authentication().config().footer.forEach { section ->
          if (section.tag == viewEvent.sections.first.tag) {
            mAdapter.addSection(viewEvent.sections.second)
          } else {
            mAdapter.addSection(section)
          }
        }
        // initFooterRecyclerView starts from AuthUtils.modifiedFooter when it is non-null, so the
        // swapped footer can outlive this view.
        AuthUtils.saveFooterSection(mAdapter)
        mAdapter.notifyDataSetChanged()
      }
    }
  }

  @SuppressLint("InflateParams")
  override fun render(state: State) {
    // Only these two states change the screen; all other states are ignored.
    when (state) {
      is State.NoPasswordEntered -> {
        stopAnalyticTimer()
        binding.passwordGreetingIdText.setText(mArgs.user)
      }
      is State.Error -> {
        stopAnalyticTimer()
        // Clearing the text fires onTextChanged, which posts a mask timer. The removeCallbacks
        // below runs afterwards and cancels that timer, so this order matters.
        binding.passwordPasswordId.text?.clear()
        // Undoes the lockout applied when the login button was tapped.
        setUserActionsEnabled(true)
        maskPasswordHandler.removeCallbacks(maskPasswordRunner)
      }
      else -> {}
    }
  }

  //region binder callbacks

  private fun initFooterRecyclerView(view: View) {
    // A non-null saved adapter keeps footer sections swapped by eventHandler across view
    // recreation. onDestroyView detaches it so it does not hold the old view.
    mAdapter = AuthUtils.modifiedFooter ?: SectionedRecyclerViewAdapter()
    mFooterRecyclerView = view.findViewById(R.id.password_footer_recycler_view)
    mFooterRecyclerView.layoutManager = LinearLayoutManager(activity)
    mFooterRecyclerView.addItemDecoration(NoLastItemAndBigSpaceDecoration(mFooterRecyclerView.context))
    mFooterRecyclerView.adapter = mAdapter
    mFooterRecyclerView.setHasFixedSize(true)
    //if empty add the sections from config
    if (mAdapter.getItemCount() == 0){
      component.authentication().config().footer.forEach { section ->
        mAdapter.addSection(section)
      }
    }
    mAdapter.notifyDataSetChanged()
  }

  /**
   * Records the text length first and puts the cursor back at the end after the transformation is
   * swapped. Null text gives position 0.
   */
  private fun maskPassword(mask: Boolean) {
    val selectionStart = binding.passwordPasswordId.text?.length?:0
    binding.passwordPasswordId.transformationMethod = if (mask) PasswordTransformationMethod() else null
    binding.passwordPasswordId.setSelection(selectionStart)
  }

  private fun onCreatePasswordEntryField() {
    // Every focus change, whether focus is gained or lost, puts the mask back on. Gaining focus
    // also asks for the soft keyboard.
    binding.passwordPasswordId.onFocusChangeListener =
      View.OnFocusChangeListener { view, hasFocus ->
        binding.passwordPasswordId.transformationMethod = PasswordTransformationMethod()
        if (hasFocus) {
          val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
      }
    binding.passwordPasswordId.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(count: Editable?) { }
      // Each edit restarts the ten-second mask timer.
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, off: Int) {
        triggerMaskDelay()
      }
    })

    // Scrolling the root view drops focus, which also puts the mask back on through the focus
    // listener, and hides the keyboard.
    view?.setOnScrollChangeListener { _,_,_,_,_ ->
      binding.passwordPasswordId.clearFocus()
      view?.let { it.hideKeyboard(context) }
    }
    // IME action buttons deliver a null keyEvent, and hardware Enter delivers a down and an up
    // event. Acting only on null or ACTION_UP clicks login once per press. Returning true consumes
    // the down event as well.
    binding.passwordPasswordId.setOnEditorActionListener { _, _, keyEvent ->
      if (keyEvent == null || KeyEvent.ACTION_UP == keyEvent.action) {
        binding.passwordPasswordId.clearFocus()
        //Emulate pressing the login button.
        binding.passwordLoginBtn.performClick();
      }
      true
    }
  }

  /**
   * Intercepting while disableFooterLinks is true keeps footer links inert during a login attempt.
   */
  private val passwordFooterRecyclerViewListener = object : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
      return disableFooterLinks
    }
  }

  private fun setUserActionsEnabled(enabled: Boolean) {
    //These 'setEnabled' calls keep the user from doing anything until the login process is complete.
    binding.passwordLoginBtn.isEnabled = enabled
    binding.passwordSecondaryBtn.isEnabled = enabled
    binding.passwordForgotButton.isEnabled = enabled
    binding.passwordChangeUserBtn.isEnabled = enabled
    binding.passwordChangeLoginMethod.isEnabled = enabled
    binding.passwordPasswordId.isEnabled = enabled
    binding.passwordBiometricOrPasscodeEnrollmentToggle.isEnabled = enabled
    disableFooterLinks = !enabled
  }

  private fun showLoginErrorBanner(message: String) {
    binding.loginUnavailableErrorBanner.model = SchwabUINotificationPanelViewModel(
      R.drawable.ic_baseline_report_24,
      message,
      null,
      null,
      null,
      SchwabUINotificationPanelType.ERROR
    )
    binding.loginUnavailableErrorBanner.visibility = View.VISIBLE
  }

  /**
   * Both the OK button and any dismissal uncheck the toggle, so enrollment is never requested with
   * only weak biometrics.
   */
  private fun showWeakBiometricDialog() {
    MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
      .apply {
        setTitle(getString(R.string.sws_error_weak_biometric_title))
        setMessage(getString(R.string.sws_error_weak_biometric_msg))
        positiveButton(getString(R.string.sws_ok)) {
          binding.passwordBiometricOrPasscodeEnrollmentToggle.isChecked = false
        }
        setOnDismissListener {
          binding.passwordBiometricOrPasscodeEnrollmentToggle.isChecked = false
        }
      }.show()
  }

  /**
   * Removing the pending runner before posting keeps at most one timer. For example, edits at 0 s
   * and 4 s give a single mask at 14 s.
   */
  private fun triggerMaskDelay(){
    maskPasswordHandler.removeCallbacks(maskPasswordRunner)
    maskPasswordHandler.postDelayed(maskPasswordRunner, 10000)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    maskPasswordHandler = Handler(Looper.getMainLooper())
    maskPasswordRunner = Runnable { maskPassword(true) }
    // The view model is scoped to this fragment and built by mViewModelFactory. It registers the
    // action stream at once, before any click can occur.
    mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PasswordViewModel::class.java)
    mViewModel.registerActions(actions())
  }

  private fun updateLoginFailureMessage() {
    // The banner is not shown during the AUTHENTICATED_MOBILE_APPROVE flow.
    if (stateManager.currentFLow != TransmitStateManager.Flow.AUTHENTICATED_MOBILE_APPROVE) {
      // Kotlin's toString on a null value gives the text "null", which is why that string is
      // treated like an empty message below.
      val message = Auth.loginErrorBannerMessage.value.toString()
      if (message.isNotEmpty() && message != "null") {
        showLoginErrorBanner(message)
      } else {
        binding.loginUnavailableErrorBanner.visibility = View.GONE
      }
    } else {
      binding.loginUnavailableErrorBanner.visibility = View.GONE
    }
  }

  private fun updateLoginLogo() {
    val currentLoginType = stateManager.getCurrentLoginType()
    // The compose logo is used only for the BANK login type when the config supplies
    // composeViewLogo. Otherwise the host app logo shows.
    if (currentLoginType == TransmitStateManager.LoginType.BANK && component.authentication().config().composeViewLogo.isNotNull()) {
      binding.passwordLogoComposeView.apply {
        setContent {
          component.authentication().config().composeViewLogo?.invoke()
        }
        visibility = View.VISIBLE
      }
      binding.passwordLogo.swsHostAppLogo.visibility = View.GONE
    } else {
      binding.passwordLogoComposeView.visibility = View.GONE
      binding.passwordLogo.swsHostAppLogo.visibility = View.VISIBLE
    }
  }

  //endregion

  //region fragment lifecycle

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view is inflated with the fragment's own layoutInflater, not attached to the container.
    binding = SwsFragmentPasswordBinding.inflate(layoutInflater)
    // If a co-browse masking listener is provided, it is given the password field's id.
    component.authentication().provideCoBrowseMaskingListener()?.maskViewById(binding.passwordPasswordId.id)
    return binding.root
  }

  override fun onPause() {
    super.onPause()
    // Stops a pending mask while the fragment is paused.
    maskPasswordHandler.removeCallbacks(maskPasswordRunner)
  }

  override fun onDestroyView() {
    // Detaches the saved footer adapter so it no longer holds this view hierarchy.
    mFooterRecyclerView.adapter = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Making the field focusable in touch mode lets requestFocus succeed, which fires the focus
    // listener and shows the keyboard.
    binding.passwordPasswordId.isFocusableInTouchMode = true
    binding.passwordPasswordId.requestFocus()
    // Refreshed on every resume, since the shared banner message may change while this screen is
    // hidden.
    updateLoginFailureMessage()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observing with viewLifecycleOwner ties both observers to the view, not the fragment, so they
    // stop at onDestroyView.
    mViewModel.eventRequest().observe(viewLifecycleOwner, this::eventHandler)
    binding.passwordLogoWrapper.visibility = View.VISIBLE

    // default the message, in most cases that will be the greeting.
    binding.passwordWelcomeText.text = if (mArgs.isGuestPass) {
      getString(R.string.sws_tos_guestpass_greeting)
    } else {
      // HOUR_OF_DAY is in the 0–23 range. AuthTextTools turns it into the greeting text.
      textTools.getGreetings(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), binding.passwordWelcomeText.context)
    }

    // The banner is set before state observation starts, so the first render sees it already in
    // place.
    updateLoginFailureMessage()
    mViewModel.state().observe(viewLifecycleOwner, this::render)

    //rule to reposition user id and change user button when there is overlap
    view.viewTreeObserver.addOnGlobalLayoutListener {
      if (isViewOverlapping(view, binding.passwordChangeUserBtn) ||
        is2ViewTouching(binding.passwordChangeUserBtn, binding.passwordGreetingIdText)) {
        // Stacks the user id under the greeting text and the change-user button under the user id,
        // both aligned to the greeting's start.
        val constraintLayout: ConstraintLayout = binding.passwordFragment
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.clear(R.id.password_greeting_id_text, ConstraintSet.START)
        constraintSet.clear(R.id.password_change_user_btn, ConstraintSet.START)
        constraintSet.clear(R.id.password_greeting_id_text, ConstraintSet.TOP)
        constraintSet.clear(R.id.password_change_user_btn, ConstraintSet.TOP)
        constraintSet.clear(R.id.password_change_user_btn, ConstraintSet.END)
        constraintSet.connect(R.id.password_greeting_id_text, ConstraintSet.TOP, R.id.password_greeting_text, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.password_change_user_btn, ConstraintSet.TOP, R.id.password_greeting_id_text, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.password_greeting_id_text, ConstraintSet.START, R.id.password_greeting_text, ConstraintSet.START)
        constraintSet.connect(R.id.password_change_user_btn, ConstraintSet.START, R.id.password_greeting_id_text, ConstraintSet.START)
        constraintSet.applyTo(constraintLayout)
      }

      // rule for forgot password and biometrics toggle
      if (isViewOverlapping(view, binding.passwordBiometricOrPasscodeEnrollmentToggle) ||
        is2ViewTouching(binding.passwordForgotButton, binding.passwordBiometricOrPasscodeEnrollmentToggle)) {
        // Puts the toggle directly under the password field and the forgot button under the
        // toggle, inset from the parent start by size_spacing_m. getDimension returns a float that
        // is truncated to whole pixels.
        val constraintLayout: ConstraintLayout = binding.passwordFragment
        val constraintSet = ConstraintSet()

        constraintSet.clone(constraintLayout)
        constraintSet.clear(R.id.password_forgot_button, ConstraintSet.START)
        constraintSet.clear(R.id.password_biometric_or_passcode_enrollment_toggle, ConstraintSet.END)
        constraintSet.clear(R.id.password_forgot_button, ConstraintSet.END)
        constraintSet.clear(R.id.password_biometric_or_passcode_enrollment_toggle, ConstraintSet.TOP)
        constraintSet.clear(R.id.password_forgot_button, ConstraintSet.TOP)
        constraintSet.clear(R.id.password_biometric_or_passcode_enrollment_toggle, ConstraintSet.BOTTOM)

        constraintSet.connect(R.id.password_biometric_or_passcode_enrollment_toggle, ConstraintSet.TOP, R.id.password_password_id_layout, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.password_forgot_button, ConstraintSet.TOP, R.id.password_biometric_or_passcode_enrollment_toggle, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.password_forgot_button, ConstraintSet.START, binding.passwordFragment.id, ConstraintSet.START, this.resources.getDimension(R.dimen.size_spacing_m).toInt())

        constraintSet.applyTo(constraintLayout)
      }
    }

    onCreatePasswordEntryField()
    val biometricManager = BiometricManager.from(view.context)
    // True only when BIOMETRIC_STRONG authentication reports success on this device.
    hasStrongBiometric = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    // If passcode is disabled then show biometrics toggle.
    // (If both are disabled then show biometrics)
    binding.passwordBiometricOrPasscodeEnrollmentToggle.visibility =
      if ((!mArgs.isPasscodeEnrolled && !mArgs.isBiometricsEnrolled && !mArgs.isPasscodeLocked) ||
        (!mArgs.isBiometricsEnrolled && hasStrongBiometric && !mArgs.isPasscodeEnrolled)
      )
        View.VISIBLE
      else
        View.GONE

    // Show the change login method button for users with an unlocked passcode or enrolled strong biometrics
    binding.passwordChangeLoginMethod.visibility =
      if ((mArgs.isPasscodeEnrolled && !mArgs.isPasscodeLocked) || (mArgs.isBiometricsEnrolled && hasStrongBiometric))
        View.VISIBLE
      else
        View.GONE

    //If no Biometrics are enrolled on the device then show the passcode toggle and passcode label
    if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
      binding.passwordBiometricOrPasscodeEnrollmentToggle.text = getString(R.string.sws_enable_passcode_label)
      enrollPasscode = true
    }

    // Pre-check the toggle when registration of passcode or biometrics is forced
    if (if (enrollPasscode) mArgs.forceRegisterPasscode else mArgs.forceRegisterBiometric) {
      binding.passwordBiometricOrPasscodeEnrollmentToggle.isChecked = true
    }
    binding.passwordBiometricOrPasscodeEnrollmentToggle.setOnClickListener(this)
    binding.passwordLoginBtn.setOnClickListener(this)
    binding.passwordChangeUserBtn.setOnClickListener(this)
    binding.passwordChangeLoginMethod.setOnClickListener(this)

    // optional secondary button from the config
    component.authentication().config().selectUserSecondaryAction?.apply {
      binding.passwordSecondaryBtn.text = this.label
      binding.passwordSecondaryBtn.visibility = View.VISIBLE
      // Inside apply, this refers to the config action, so the fragment must be named explicitly
      // as the listener.
      binding.passwordSecondaryBtn.setOnClickListener(this@PasswordFragment)
    }

    // The forgot button is reachable only when the hook exists, so both onClick branches require a
    // non-null hook.
    if (component.authentication().config().forgotPasswordHook != null) {
      binding.passwordForgotButton.visibility = View.VISIBLE
      binding.passwordForgotButton.setOnClickListener(this)
    } else {
      binding.passwordForgotButton.visibility = View.GONE
    }

    binding.passwordFooterRecyclerView.addOnItemTouchListener(passwordFooterRecyclerViewListener)
    // The success panel is always built but shown only when the arguments report a successful
    // password change.
    binding.passwordFypChangeSuccess.model = SchwabUINotificationPanelViewModel(
      null,
      getString(R.string.sws_password_fyp_success),
      null,
      null,
      null,
      SchwabUINotificationPanelType.SUCCESS
    )
    if (mArgs.passwordChangeSuccessful)
      binding.passwordFypChangeSuccess.visibility = View.VISIBLE
    initFooterRecyclerView(view)

    updateLoginLogo()
  }

  //endregion

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.password_forgot_button -> {
        // When useLMS3ForgotPassword() is true, the view model receives PasswordForgot; otherwise
        // the config hook runs directly.
        if(component.authentication().config().useLMS3ForgotPassword()){
          publisher.onNext(Action.PasswordForgot)
        }
        else{
          component.authentication().config().forgotPasswordHook?.invoke()
        }
      }
      R.id.password_secondary_btn -> {
        component.authentication().config().selectUserSecondaryAction?.apply {
          this.action?.invoke()
        }
      }
      R.id.password_change_user_btn -> {
        // Started before actions that lead to a new state. render stops it on NoPasswordEntered or
        // Error.
        startAnalyticTimer()
        publisher.onNext(Action.ChangeUser)
      }
      R.id.password_change_login_method -> {
        startAnalyticTimer()
        publisher.onNext(Action.ChangeLoginMethod)
      }
      R.id.password_login_btn -> {
        startAnalyticTimer()
        // Controls stay locked until render receives an Error state.
        setUserActionsEnabled(false)
        if(view != null) {
          view.hideKeyboard(context)
        }
        val passwordEditText = binding.passwordPasswordId.text.toString()
        val enableBiometrics = binding.passwordBiometricOrPasscodeEnrollmentToggle.isChecked
        val forceRegisterPasscode = mArgs.forceRegisterPasscode
        // forceRegisterPasscode is sent whichever mode the toggle is in, alongside enrollPasscode
        // and the toggle's checked state.
        publisher.onNext(Action.Login(passwordEditText, enableBiometrics, enrollPasscode, forceRegisterPasscode))
      }
      R.id.password_biometric_or_passcode_enrollment_toggle -> {
        view!!.hideKeyboard(context)
        // weak biometrics condition
        if(!enrollPasscode && !hasStrongBiometric)
          showWeakBiometricDialog()
      }
      else -> {}
    }
  }
}
