package com.fenratia.mobile.components.views.validatedinputtext

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiValidatedInputLayoutBinding
import com.fenratia.mobile.components.extensions.leftDrawable
import com.fenratia.mobile.components.extensions.makeGone
import com.fenratia.mobile.components.extensions.makeVisible
import com.fenratia.mobile.components.util.TextInputMasker
import com.fenratia.mobile.components.util.getAttributeColor
import com.fenratia.mobile.components.views.SchwabUITextView

class SchwabUIValidatedTextInput : ConstraintLayout {
    
    constructor(context: Context) : super(context) {
        binding = SchwabUiValidatedInputLayoutBinding.inflate(LayoutInflater.from(context), this)
        accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        rootView = binding.root
        input = binding.validatedInput
        errorViews = mutableListOf(
            binding.errorMsg1,
            binding.errorMsg2,
            binding.errorMsg3,
            binding.errorMsg4,
            binding.errorMsg5
        )
        attachFocusListener()
        setUp()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiValidatedInputLayoutBinding.inflate(LayoutInflater.from(context), this)
        accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        rootView = binding.root
        input = binding.validatedInput
        errorViews = mutableListOf(
            binding.errorMsg1,
            binding.errorMsg2,
            binding.errorMsg3,
            binding.errorMsg4,
            binding.errorMsg5
        )
        attachFocusListener()
        setUp()
        readAttributes(context, attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ){
        binding = SchwabUiValidatedInputLayoutBinding.inflate(LayoutInflater.from(context), this)
        accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        rootView = binding.root
        input = binding.validatedInput
        errorViews = mutableListOf(
            binding.errorMsg1,
            binding.errorMsg2,
            binding.errorMsg3,
            binding.errorMsg4,
            binding.errorMsg5
        )
        attachFocusListener()
        setUp()
        readAttributes(context, attrs)
    }

    // is used as the hint of the input layout
    var mInputHint: String? = null

    //The input variant; "maskedText" masks the entered text
    private var inputVariant: String? = null

    //The content description that is used to announce the view's field name
    private var contentDescription: String? = null

    //a flag to indicate if the minimum length validation is met or not
    private var lengthValidated = false

    //The message to be shown when the error didn't match the length requirement
    private var lengthValidationMessage: String? = null

    //The minimum length requirements used as a length custom validator
    private var minLength = 0

    //a flag to see if all the text input field validations is valid or not
    var mAllValidationsMet = false

    //a Hash map of what validators were added to check for validation in the length validator and all the reg expression custom validators
    private var validatorTypes = HashMap<InputValidator, String>(3)

    //Annnouce the view's purpose and usage for accessibility
    private lateinit var accessibilityManager: AccessibilityManager

    private lateinit var binding: SchwabUiValidatedInputLayoutBinding

    //The created root view for the text input view
    private lateinit var rootView: View

    //The created input field view that holds the value and the input hint
    lateinit var input: TextInputEditText

    // The text views for the validation messages
    private var errorViews: List<SchwabUITextView>? = null

    //whether each of the four regex validations is met
    private val validationStates = mutableListOf<Boolean>(false, false, false, false)

    //an array of regexes to be used in the reg expression custom validations
    private val regexes = mutableListOf<String?>(null, null, null, null)

    //an array of the integer IDs of the four regex attributes in the attributes array
    private val regexAttrIds = mutableListOf(
        R.styleable.SchwabUIValidatedTextInput_regex1,
        R.styleable.SchwabUIValidatedTextInput_regex2,
        R.styleable.SchwabUIValidatedTextInput_regex3,
        R.styleable.SchwabUIValidatedTextInput_regex4
    )

    //an array of the integer IDs of the four regex attributes validation messages attributes in the attributes array
    private val regexMessageAttrIds = mutableListOf(
        R.styleable.SchwabUIValidatedTextInput_regex1ValidationMessage,
        R.styleable.SchwabUIValidatedTextInput_regex2ValidationMessage,
        R.styleable.SchwabUIValidatedTextInput_regex3ValidationMessage,
        R.styleable.SchwabUIValidatedTextInput_regex4ValidationMessage
    )

    //an array of the four regexes added constants used to be as a validator type in the validator's Hash map
    private val regexKeys = mutableListOf("regex1", "regex2", "regex3", "regex4")

    /**
     * The method is used to replace the regex validators of the text input field
     * and be used in the validation of the field
     * Each validator is used as one of up to four regex validators; the length validator is kept
     * @param validators a list of validators to be used
     */
    fun setValidators(validators: List<InputValidator>) {
        val validatorsCopy = ArrayList<InputValidator>()
        validatorsCopy.addAll(validators)
        // Extra validators beyond the four regex slots are dropped from the end. For example, six
        // validators are trimmed to the first four.
        if (validatorsCopy.size > regexes.size) {
            do {
                //remove the last appended validator to make sure that we have only four regex validations
                validatorsCopy.removeLast()
            } while (validatorsCopy.size > regexes.size)
        }

        // The length validator is found by its "lengthError" tag before the map is cleared, so it
        // survives the replacement. If there is none, only regex entries end up in the map.
        var lengthValidator: InputValidator? = null
        for (validator in validatorTypes.keys) {
            if (validatorTypes[validator] == "lengthError") {
                //the length validator is kept, only the regex validators are replaced
                lengthValidator = validator
            }
        }
        validatorTypes.clear() // remove all the previously added validators
        if (lengthValidator != null) {
            validatorTypes[lengthValidator] = "lengthError"
        }
        // All regex slots are reset first, so a slot not filled below stays null and is treated as
        // met in validate(). Its old message view keeps its text but is hidden below.
        for (i in regexes.indices) {
            regexes[i] = null
        }
        var index = 0
        for (validator in validatorsCopy) {
            // Slot index+1 is used because errorViews[0] is reserved for the length message. For
            // example, the first validator fills errorMsg2 and the key "regex1".
            errorViews?.get(index+1)?.text = validator.errorMessage
            regexes[index] = validator.regex
            addValidator(validator, "regex" + (index+1))
            index++
        }
        for (i in index until regexes.size) {
            errorViews?.get(i + 1)?.let { makeGone(it) }
        }
    }

     val allErrorValidators: List<InputValidator>
         get(){
             // When every validation is met this returns an empty list, without looking at the
             // map.
             if(mAllValidationsMet){
                 return emptyList()
             }
             val validators = ArrayList<InputValidator>()
             for (validator in validatorTypes.keys) {
                 val type = validatorTypes[validator]
                 if(type == "lengthError") {
                     if(!lengthValidated) {
                         validators.add(validator)
                     }
                 } else if(type == regexKeys[0]){
                     if(!validationStates[0]) {
                         validators.add(validator)
                     }
                 } else if(type == regexKeys[1]){
                     if(!validationStates[1]) {
                         validators.add(validator)
                     }
                 } else if(type == regexKeys[2]){
                     if(!validationStates[2]) {
                         validators.add(validator)
                     }
                 } else if(type == regexKeys[3]){
                     if(!validationStates[3]) {
                         validators.add(validator)
                     }
                 }
             }
             return validators.toList()
         }

    /**
     * The method is used to add a validator for the text input field and to be used for validations
     * @param pValidator a validator to be used
     */
    private fun addValidator(pValidator: InputValidator, validatorType: String) {
        validatorTypes[pValidator] = validatorType
    }

    /**
     * The listener is attached to the inner edit text. Focus gain reveals the relevant messages
     * and validates; focus loss styles each message as met or failed.
     */
    private fun attachFocusListener() {
        input.setOnFocusChangeListener{ view, isFocused -> onFocusChanged(this, view, isFocused) }
    }

    /**
     * This method is used during the initialization of the component
     * in the XML layout to retrieve the defined data for the passed attributes and to set the variables with the passed attributes data
     * @param typedArray an object of the TypedArray which contains the set passed attributes for the passed text input resource in the XML layout
     */
    private fun applyAttributes(typedArray: TypedArray) {
        applyConstraints()
        mInputHint = typedArray.getString(R.styleable.SchwabUIValidatedTextInput_inputHint)
        inputVariant = typedArray.getString(R.styleable.SchwabUIValidatedTextInput_inputVariant)
        contentDescription = typedArray.getString(R.styleable.SchwabUIValidatedTextInput_inputContentDescription)
        binding.validatedTextLayout.hint = mInputHint
        // The password input variation is applied only for "maskedText". Any other or missing
        // value gives plain text with no end icon.
        input.inputType = if ((inputVariant == "maskedText")) (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        if ((inputVariant == "maskedText")) {
            input.transformationMethod = TextInputMasker(input)
        }
        input.contentDescription = contentDescription
        if ((inputVariant == "maskedText")) {
            binding.validatedTextLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
            binding.validatedTextLayout.setEndIconOnClickListener { view -> togglePasswordVisibility(this, view) }
        } else {
            binding.validatedTextLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
        }
        minLength = typedArray.getInteger(R.styleable.SchwabUIValidatedTextInput_minLength, 0)
        // A minLength of 0 means no length rule, and its message row is hidden. A nonzero
        // minLength without a message still hides nothing, and its validator has no message.
        if ((minLength != 0)) {
            lengthValidationMessage = typedArray.getString(R.styleable.SchwabUIValidatedTextInput_lengthValidationMessage)
            binding.errorMsg1.text = lengthValidationMessage
            // The length validator is built with a null regex and is registered even when no
            // message is supplied.
            addValidator(InputValidator(minLength, null, lengthValidationMessage), "lengthError")
        } else {
            makeGone(binding.errorMsg1)
        }

        //Handling the four regex validators by using the maintained attributes arrays
        for (i in regexes.indices) {
            regexes[i] = typedArray.getString(regexAttrIds[i])
            if ((regexes[i] != null)) {
                val regexMessage = typedArray.getString(regexMessageAttrIds[i])
                // The offset is 1 because errorViews[0] is the length message. Regex slot i maps
                // to errorMsg(i+2).
                errorViews?.get(i + 1)?.text = regexMessage //+1 because the first error is the error message for the length validator
                // The regex message may be null. The validator is still registered.
                regexes[i]?.let { InputValidator(0, it, regexMessage)  }?.let { addValidator(it, regexKeys[i])}
            } else {
                errorViews?.get(i + 1)?.let { makeGone(it) }
            }
        }
    }

    /**
     * This method is used to place the first validation message below the input layout
     */
    private fun applyConstraints() {
        val set = ConstraintSet()
        set.clone(binding.parentLayout)

        (set.connect(
            binding.errorMsg1.id, ConstraintSet.TOP,
            binding.validatedTextLayout.id, ConstraintSet.BOTTOM, 0
        ))
        set.applyTo(binding.parentLayout)
    }

    private fun addTextWatcher() {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                validate()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * The method is used to show all validations messages
     * to be used after input field get updated to tell the users which validations are not satisfied yet
     */
    fun showAllValidationMessages() {
        makeVisible(binding.validationMsgGroup)
    }

    /**
     * The method is used to show the error messages for all unmet validations
     * to be used after input field get updated to tell the users which validations are not satisfied yet
     */
    fun showOnlyErrorMessages() {
        // Rows are updated only for rules that exist, so the rows for unused slots keep whatever
        // visibility they had.
        if (minLength > 0) {
            updateErrorVisibility(lengthValidated, binding.errorMsg1)
        }
        if ((regexes[0] != null)) {
            updateErrorVisibility(validationStates[0], binding.errorMsg2)
        }
        if ((regexes[1] != null)) {
            updateErrorVisibility(validationStates[1], binding.errorMsg3)
        }
        if ((regexes[2] != null)) {
            updateErrorVisibility(validationStates[2], binding.errorMsg4)
        }
        if ((regexes[3] != null)) {
            updateErrorVisibility(validationStates[3], binding.errorMsg5)
        }
        if (!mAllValidationsMet) {
            // A single space sets the layout's error state without displaying any error text of
            // its own. The message rows carry the details.
            binding.validatedTextLayout.error = " "
        } else {
            makeGone(binding.validationMsgGroup)
        }
    }

    private fun updateErrorVisibility(isConditionMatched: Boolean, errorMsg: SchwabUITextView) {
        if (isConditionMatched) {
            makeGone(errorMsg)
        } else {
            makeVisible(errorMsg)
            setErrorMsg(errorMsg)
        }
    }

    private fun onFocusChanged(input: SchwabUIValidatedTextInput, view: View, pHasFocus: Boolean) {
        if (pHasFocus) {
            input.announceAccessibilityMessage()
            // This runs on focus gain only: it shows the rows for configured rules and then
            // validates at once, so the styles match the current text.
            val size = input.regexes.size
            if ((input.minLength > 0)) {
                errorViews?.get(0)?.let { makeVisible(it) }
            }
            for (i in 0 until size) {
                if ((input.regexes[i] != null)) {
                    errorViews?.get(i+1)?.let { makeVisible(it) }
                }
            }
            validate()
        } else {
            // On focus loss the length row gets the error style only if a message was configured.
            // Otherwise its appearance is left as it is.
            if (!input.lengthValidated) {
                val lengthValidationMessage: String? = input.lengthValidationMessage
                if (lengthValidationMessage != null) {
                    input.binding.errorMsg1.text = lengthValidationMessage
                    input.binding.errorMsg1.setTextColor(getAttributeColor(input.context, R.attr.banner_errorIcon))
                    input.binding.errorMsg1.leftDrawable(R.drawable.ic_error)
                }
            } else {
                input.hideError(input.binding.errorMsg1)
            }
            // These branches do not check whether the slot is configured. Unused slots are already
            // marked met by validate(), so they take the hide branch once validate() has run.
            if (!input.validationStates[0]) {
                input.setErrorMsg(input.binding.errorMsg2)
            } else {
                input.hideError(input.binding.errorMsg2)
            }
            if (!input.validationStates[1]) {
                input.setErrorMsg(input.binding.errorMsg3)
            } else {
                input.hideError(input.binding.errorMsg3)
            }
            if (!input.validationStates[2]) {
                input.setErrorMsg(input.binding.errorMsg4)
            } else {
                input.hideError(input.binding.errorMsg4)
            }
            if (!input.validationStates[3]) {
                input.setErrorMsg(input.binding.errorMsg5)
            } else {
                input.hideError(input.binding.errorMsg5)
            }
        }
    }

    /**
     * The method is used to hide the passed validation message
    */
    private fun hideError(errorMsg: SchwabUITextView) {
        errorMsg.visibility = GONE
    }

    /**
     * The method is used to show the valid state for the passed show message
     */
    private fun showValid(errorMsg: SchwabUITextView, validator: InputValidator) {
        errorMsg.text = validator.errorMessage
        errorMsg.setTextColor(getAttributeColor(context, R.attr.banner_successIcon))
        errorMsg.leftDrawable(R.drawable.ic_check)
    }

    private fun showError(errorMsg: SchwabUITextView, validator: InputValidator) {
        errorMsg.text = validator.errorMessage
        setErrorMsg(errorMsg) //show error colour
    }

    private fun setDefaultState(errorMsg: SchwabUITextView) {
        errorMsg.setTextColor(getAttributeColor(context, R.attr.textSecondary))
        errorMsg.leftDrawable(R.drawable.ic_input_validation_default_state)
    }

    /*
    * This method is used to show the error state with its colors/design only
    */
    private fun setErrorMsg(errorMsg: SchwabUITextView) {
        errorMsg.setTextColor(getAttributeColor(context, R.attr.banner_errorIcon))
        errorMsg.leftDrawable(R.drawable.ic_error)
    }

    /**
     * This method is used to check for the defined validations/validators for the input field
     */
    fun validate(): Boolean {
        // Validators run in the iteration order of a HashMap keyed by InputValidator, so the order
        // is not the order they were added. Each validator writes only to its own message view, so
        // the order does not change the result.
        val imputText = input.text.toString()
        var allValid = true
        for (validator in validatorTypes.keys) {
            val type = validatorTypes[validator]
            if (!validator.isValid(imputText) ) {
                mAllValidationsMet = false
                if(type == "lengthError") {
                    // The length message switches to the error style only when it was valid a
                    // moment before. While the user types toward the minimum, it keeps its default
                    // or blur styling and does not turn red on every key.
                    if(lengthValidated)
                        showError(binding.errorMsg1, validator)
                    lengthValidated = false
                } else if(type == regexKeys[0]){
                    showError(binding.errorMsg2, validator)
                    validationStates[0] = false
                } else if(type == regexKeys[1]){
                    showError(binding.errorMsg3, validator)
                    validationStates[1] = false
                } else if(type == regexKeys[2]){
                    showError(binding.errorMsg4, validator)
                    validationStates[2] = false
                } else if(type == regexKeys[3]) {
                    showError(binding.errorMsg5, validator)
                    validationStates[3] = false
                }
                allValid = false
            } else {
                if(type == "lengthError") {
                    showValid(binding.errorMsg1, validator)
                    lengthValidated = true
                } else if(type == regexKeys[0]) {
                    showValid(binding.errorMsg2, validator)
                    validationStates[0] = true
                } else if(type == regexKeys[1]) {
                    showValid(binding.errorMsg3, validator)
                    validationStates[1] = true
                } else if(type == regexKeys[2]) {
                    showValid(binding.errorMsg4, validator)
                    validationStates[2] = true
                } else if(type == regexKeys[3]) {
                    showValid(binding.errorMsg5, validator)
                    validationStates[3] = true
                }

            }
        }
        // These two steps run after the loop, so a missing length rule and unused regex slots
        // count as met. Without them the all-met check below could never pass.
        if (minLength == 0) {
            lengthValidated = true
        }
        for (i in regexes.indices) {
            if ((regexes[i] == null)) {
                validationStates[i] = true
            }
        }
        // All five flags must be true. Only here are the layout error cleared and
        // mAllValidationsMet set to true. When any check fails, the loop above has already set it
        // to false.
        if (lengthValidated &&validationStates[0] &&validationStates[1] &&validationStates[2] &&validationStates[3]) {
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mAllValidationsMet = true
            binding.validatedTextLayout.error = null
        } else {
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Empty text clears the layout error and repaints every message in the default style, even
        // after a met state was computed above. mAllValidationsMet is forced to false, so an empty
        // field never counts as fully valid.
        if (imputText.isEmpty()) {
            binding.validatedTextLayout.error = null
            mAllValidationsMet = false
            errorViews?.let {
                for (view in it) {
                    setDefaultState(view)
                }
            }
        }
        // The return value reflects only the validators in the map, whereas mAllValidationsMet
        // also depends on the slot defaults and the empty-text rule. The two can disagree, for
        // example on empty text that passes every validator.
        return allValid
    }

    /**
     * The validator map is set aside and emptied on detach, and restored on reattach if no
     * validators were set meanwhile. The focus listener cleared here is the one on the layout,
     * not on the edit text.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachedValidatorTypes = HashMap(validatorTypes)
        validatorTypes.clear()
        binding.validatedTextLayout.setOnFocusChangeListener(null)
    }

    private var detachedValidatorTypes: HashMap<InputValidator, String>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detachedValidatorTypes?.let { if (validatorTypes.isEmpty()) validatorTypes.putAll(it) }
        detachedValidatorTypes = null
    }

    /**
     * This method is used to reset the validators and to post adding the text watcher to the input field
     */
    private fun setUp() {
        // In the layout editor the validators are not reset and no text watcher is added.
        if (isInEditMode) {
            return
        }
        validatorTypes = HashMap()
        // Adding the watcher is posted to the message queue, so it runs after construction. Text
        // set while the constructor is still running does not trigger validation.
        post { if (input.isInEditMode) return@post else addTextWatcher() }
    }

    /**
     * This method is used during the initialization of the component
     * in the XML layout to retrieve the data that will be used to attach to the layout ok the component
     * @param context an object of the context that represents the environment data
     * @param attrs an object of the AttributeSet which contains the set attributes for the passed text input resource in the XML layout
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        if (isInEditMode) {
            return
        }
        // The TypedArray is recycled in the finally block even when applying the attributes
        // throws.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SchwabUIValidatedTextInput, 0, 0
        )
        try {
            applyAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun announceAccessibilityMessage() {
        if (accessibilityManager.isEnabled) {
            // An announcement is sent only while accessibility is enabled and a non-empty
            // description was read from the attributes.
            if (contentDescription != null && contentDescription!!.isNotEmpty()) {
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.className = this.javaClass.name
                event.packageName = context.packageName
                event.text.add(contentDescription)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    companion object {
        private fun togglePasswordVisibility(input: SchwabUIValidatedTextInput, v: View) {
            val textInput: TextInputEditText = input.binding.validatedInput
            // A null transformation method means the text is currently shown in plain form, so the
            // mask is reapplied. Otherwise the mask is removed.
            val maskVisible = textInput.transformationMethod == null
            val selectionStart = textInput.selectionStart
            if ((maskVisible)) {
                textInput.transformationMethod = TextInputMasker(textInput)
            } else {
                textInput.transformationMethod = null
            }
            // The cursor position is saved before the transformation method changes and restored
            // after, since swapping the method can move the cursor.
            textInput.setSelection(selectionStart)
        }
    }
}
