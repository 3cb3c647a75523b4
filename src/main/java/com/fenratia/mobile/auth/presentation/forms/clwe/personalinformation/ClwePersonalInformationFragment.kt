/*
 * Collects an account number, phone number, SSN and date of birth, switching its fields, filters
 * and messages on whether TransmitStateManager reports the CLOE flow, and sends them as a
 * SubmitPersonalInformation action through a PublishSubject. The view model subscribes to that
 * subject in onCreate and answers through two LiveData streams, observed from onViewCreated:
 * state() goes to render and eventRequest() goes to eventHandler. The start button is disabled
 * when it is tapped and enabled again by FormLoaded, Error or a ClientSideError event. The picked
 * birthday is kept as epoch millis and survives recreation through the saved instance state
 * bundle.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentClwePersonalInformationBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationView.Event
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationView.State
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationView.State.Error
import com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation.ClwePersonalInformationView.State.FormLoaded
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.auth.util.TransmitStateManager.Flow
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ClwePersonalInformationFragment : BaseAuthFragment(), ClwePersonalInformationView, OnClickListener {
  private lateinit var mViewModel: ClwePersonalInformationViewModel
  private lateinit var binding: SwsFragmentClwePersonalInformationBinding
  /**
   * Epoch millis from the date picker, sent as dob; it stays 0 until a date is picked, so a submit
   * without a pick sends 0.
   */
  private var selectedBirthday: Long = 0
  /**
   * Kept as one field so render can also feed a state back through the same observer.
   */
  private val observer = Observer<State> { state -> render(state) }
  /**
   * A PublishSubject drops items emitted before anyone subscribes, so the view model must
   * subscribe before the first click can publish.
   */
  private val publisher = PublishSubject.create<ClwePersonalInformationView.Action>()
  /**
   * Refers to the shared TransmitStateManager object, and the flow is read again at each use
   * rather than cached.
   */
  private val stateManager = TransmitStateManager

  companion object {
    /**
     * Used as the SSN LengthFilter limit outside the CLOE flow.
     */
    const val REQUIRED_SSN_LENGTH = 4
    /**
     * Used as the SSN LengthFilter limit in the CLOE flow.
     */
    const val MAXIMUM_CLOE_SSN_LENGTH = 50
    const val REQUIRED_ACCOUNT_NUMBER_LENGTH = 6
    const val REQUIRED_PHONE_NUMBER_LENGTH = 10
  }

  /**
   * Handles one-off events: the banner text comes from messageId, and each error flag sets its own
   * inline error independently, so any mix of the four fields can be marked.
   */
  override fun eventHandler(viewEvent: ClwePersonalInformationView.Event) {
    when(viewEvent){
      is Event.ClientSideError -> {
        //Show the proper error messages
        val bannerErrorMessage = getString(viewEvent.messageId)
        showBannerError(bannerErrorMessage)
        if(viewEvent.hasAccountNumberError){
          val errorString = getString(R.string.sws_cloe_personal_information_error_account_number)
          toErrorState(binding.cloeAccountNumberEntryLayout, errorString)
        }
        if(viewEvent.hasPhoneNumberError){
          val errorString = getString(R.string.sws_cloe_personal_information_error_phone_number)
          toErrorState(binding.cloePersonalInformationPhoneNumberEntryLayout, errorString)
        }
        if(viewEvent.hasSsnError) {
          // The message is resolved when the event arrives, so it follows the current flow rather
          // than the flow at view creation.
          val errorString =  component.authentication().application().applicationContext.getString(
              if (stateManager.getCurrentFLow() == Flow.CLOE){
                R.string.sws_cloe_personal_information_error_ssn
              }else{
                R.string.sws_clwe_personal_information_error_ssn_inline
              }
          )
          toErrorState(binding.clwePersonalInformationSsnEntryLayout, errorString)
        }
        if(viewEvent.hasDobError){
          val errorString = component.authentication().application().applicationContext.getString(
              if (stateManager.getCurrentFLow() == Flow.CLOE) {
              R.string.sws_cloe_personal_information_error_dob
            } else {
              R.string.sws_clwe_personal_information_error_dob_inline
            }
          )
          toErrorState(binding.clwePersonalInformationDobEntryLayout, errorString)
        }
        //The user can now take action and attempt to resubmit the form
        binding.clwePersonalInformationStartBtn.isEnabled = true
      }
    }
  }

  /**
   * Error marks all four fields with fixed messages and shows state.message in the banner,
   * whichever flow is active.
   */
  override fun render(state: State) {
    when(state){
      is FormLoaded -> {
        stopAnalyticTimer()
        binding.clwePersonalInformationStartBtn.isEnabled = true
      }
      is Error ->{
        stopAnalyticTimer()
        binding.clwePersonalInformationStartBtn.isEnabled = true
        //Mark every field as invalid
        val accountNumberError = getString(R.string.sws_cloe_personal_information_error_account_number)
        toErrorState(binding.cloeAccountNumberEntryLayout, accountNumberError)
        val phoneNumberError = getString(R.string.sws_cloe_personal_information_error_phone_number)
        toErrorState(binding.cloePersonalInformationPhoneNumberEntryLayout, phoneNumberError)
        val ssnError = getString(R.string.sws_clwe_personal_information_error_ssn_inline)
        toErrorState(binding.clwePersonalInformationSsnEntryLayout, ssnError)
        val dobError = getString(R.string.sws_clwe_personal_information_error_dob_inline)
        toErrorState(binding.clwePersonalInformationDobEntryLayout, dobError)
        showBannerError(state.message)
        //Return the form to its loaded state
        observer.onChanged(FormLoaded)
      }
    }
  }

  /**
   * setCancelable(false) stops a back press or an outside tap from dismissing the dialog, so the
   * button added by positiveButton is the way to close it.
   */
  private fun showAccountNumberHelpDialog(){
    //show the Account Number modal dialog
    val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
    dialog.setTitle(getString(R.string.sws_clwe_personal_information_account_number_help_btn))
    dialog.setMessage(getString(R.string.sws_clwe_personal_information_account_number_help_description))
    val positiveButtonText = getString(R.string.sws_close)
    dialog.positiveButton(positiveButtonText)
    dialog.setCancelable(false)
    dialog.show()
  }


  /**
   * Only the message and the ERROR type are set on the banner model.
   */
  private fun showBannerError(errorString: String){
    binding.clwePersonalInformationErrorBanner.setModel(
        SchwabUINotificationPanelViewModel(
            null,
            errorString,
            null,
            null,
            null,
            SchwabUINotificationPanelType.ERROR
        )
    )
    //Show the error on the top of the scroll container so that the user sees the error
    binding.clwePersonalInformationScrollView.fullScroll(View.FOCUS_UP)
    binding.clwePersonalInformationErrorBanner.visibility = View.VISIBLE
  }

  /**
   * Called only from onCreateView in the CLOE flow: it shows the CLOE-only views, wires the
   * account number help button and replaces the headline, the SSN hint and the no-SSN button text.
   */
  private fun showCLOEUI(){
    //In this flow, show the CLOE specific components
    binding.clwePersonalInformationHeadline.text = getString(R.string.sws_cloe_personal_information_description)
    binding.cloeAccountInformationHeader.visibility = View.VISIBLE
    binding.cloeAccountNumberEntryLayout.visibility = View.VISIBLE
    binding.cloePersonalInformationAccountNumberHelpBtn.apply {
      visibility = View.VISIBLE
      setOnClickListener{ showAccountNumberHelpDialog() }
    }
    binding.cloePersonalInformationHeader.visibility = View.VISIBLE
    binding.cloePersonalInformationPhoneNumberEntryLayout.visibility = View.VISIBLE
    //Update the SSN hint for the CLOE flow
    binding.clwePersonalInformationSsnEntryLayout.hint = getString(R.string.sws_cloe_personal_information_ssn_hint)
    binding.clwePersonalInformationNoSsnBtn.text = getString(R.string.sws_cloe_personal_information_no_ssn_btn)
  }

  private fun showDatePicker(){
    // If the fragment has no activity, the safe call skips the block and no picker appears.
    activity?.run {
      supportFragmentManager?.run {
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.sws_clwe_personal_information_dob_dialog_title)
                .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
        datePicker.addOnPositiveButtonClickListener {
          val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
          // The picker returns UTC-midnight millis, so the date is formatted in UTC to show the
          // picked day. For example, 86400000 formats as 01/02/1970 here, but would show
          // 01/01/1970 in a zone five hours behind UTC.
          simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
          val date = simpleDateFormat.format(Date(it))
          binding.clwePersonalInformationDobEntry.setText(date)
          // Only this callback changes selectedBirthday, and the text field is just its display.
          selectedBirthday = it
        }
        datePicker.show(this, "")
      }
    }
  }

  /**
   * The title and message are chosen by the current flow, and the dialog closes like the account
   * number help dialog.
   */
  private fun showNoSocialDialog(){
    //show the no social modal dialog
    val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
    if(stateManager.getCurrentFLow() == Flow.CLOE){
      dialog.setTitle(getString(R.string.sws_cloe_personal_information_no_ssn_btn))
      dialog.setMessage(getString(R.string.sws_cloe_personal_information_no_ssn_description))
    }else{
      dialog.setTitle(getString(R.string.sws_clwe_personal_information_no_ssn_btn))
      dialog.setMessage(getString(R.string.sws_clwe_personal_information_no_ssn_description))
    }
    val positiveButtonText = getString(R.string.sws_close)
    dialog.positiveButton(positiveButtonText)
    dialog.setCancelable(false)
    dialog.show()
  }

  /**
   * Inline errors are cleared before each submit, but the banner is left as it was.
   */
  private fun submitPersonalInfo(){
    //wipe out the previous errors
    binding.cloeAccountNumberEntryLayout.error = null
    binding.cloePersonalInformationPhoneNumberEntryLayout.error = null
    binding.clwePersonalInformationDobEntryLayout.error = null
    binding.clwePersonalInformationSsnEntryLayout.error = null
    binding.clwePersonalInformationDobEntryLayout.error = null
    //start the analytic timer
    startAnalyticTimer()
    //Get the user entry
    val accountNumber =  binding.cloeAccountNumberEntry.text.toString()
    val phoneNumber = binding.cloePersonalInformationPhoneNumberEntry.text.toString()
    // The DOB text is not read, and the birthday goes out as the stored millis instead.
    val ssn = binding.clwePersonalInformationSsnEntry.text.toString()
    //Publish the action
    publisher.onNext(ClwePersonalInformationView.Action.SubmitPersonalInformation(
        accountNumber =  accountNumber,
        phoneNumber =  phoneNumber,
        ssn = ssn,
        dob = selectedBirthday
    ))
  }

  private fun toErrorState(field: TextInputLayout, errorString: String){
    field.error = errorString
  }

  /**
   * Exposes the subject only as a source, so the view model can subscribe but cannot push actions.
   */
  override fun actions() = publisher as ObservableSource<ClwePersonalInformationView.Action>

  override fun analyticString(): String {
    return "CLWE_Personal_Info"
  }

  /**
   * Routes clicks by view id: the DOB field and its end icon both open the picker.
   */
  override fun onClick(view: View?) {
    when(view?.id){
      R.id.clwe_personal_information_no_ssn_btn -> {
        //Them click the "I can't provide an SSN" button
        showNoSocialDialog()
      }
      // text_input_end_icon is the id of TextInputLayout's end icon view, which reaches this
      // method through setEndIconOnClickListener.
      R.id.clwe_personal_information_dob_entry,
      R.id.text_input_end_icon -> {
        //Show the date picker
        showDatePicker()
      }
      R.id.clwe_personal_information_start_btn -> {
        //Disable the button so we can't accidentally submit twice
        binding.clwePersonalInformationStartBtn.isEnabled = false
        //Submit the personal data
        submitPersonalInfo()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The default is the current value, so a bundle without the key leaves selectedBirthday at 0.
    savedInstanceState?.let { selectedBirthday = it.getLong("selectedBirthday", selectedBirthday) }
    // mViewModelFactory is used here without being declared in this class.
    mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
        ClwePersonalInformationViewModel::class.java)
    // Registering here, before any view exists, means the subject has its subscriber before any
    // button can be clicked.
    mViewModel.registerActions(actions())
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The key must match the one read back in onCreate.
    outState.putLong("selectedBirthday", selectedBirthday)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's layoutInflater rather than the inflater parameter.
    binding = SwsFragmentClwePersonalInformationBinding.inflate(layoutInflater, container, false)

    //Change the requirements based on the flow type
    if (stateManager.getCurrentFLow() == Flow.CLOE) {
      //CLOE flows allow longer alphanumeric SSNs
      binding.clwePersonalInformationSsnEntry.filters = arrayOf(
          AuthTextTools().getFilter("^[a-zA-Z0-9]+$"),
          InputFilter.LengthFilter(MAXIMUM_CLOE_SSN_LENGTH)
      )
      //Display the CLOE specific UI
      showCLOEUI()
    } else {
      //CLWE flow limits the SSN entry to 4 alphanumeric characters
      binding.clwePersonalInformationSsnEntry.filters = arrayOf(
          AuthTextTools().getFilter("^[a-zA-Z0-9]+$"),
          InputFilter.LengthFilter(REQUIRED_SSN_LENGTH)
      )
    }
    //Setup on click listeners
    binding.clwePersonalInformationNoSsnBtn.setOnClickListener(this)
    // The end icon passes its own view to onClick, so its id must be listed there for the icon to
    // open the picker.
    binding.clwePersonalInformationDobEntryLayout.setEndIconOnClickListener(this)
    binding.clwePersonalInformationDobEntry.setOnClickListener(this)
    binding.clwePersonalInformationStartBtn.setOnClickListener(this)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner removes the observers when the view is destroyed. On a new
    // view, LiveData delivers its latest state again, for example after a rotation.
    mViewModel.state().observe(viewLifecycleOwner, observer)
    mViewModel.eventRequest().observe(viewLifecycleOwner, Observer<Event> { event ->
      eventHandler(event)
    })
  }

}
