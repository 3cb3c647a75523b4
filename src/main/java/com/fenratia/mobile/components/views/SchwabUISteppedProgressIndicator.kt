package com.fenratia.mobile.components.views

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiSpiBinding

@Suppress("unused")
class SchwabUISteppedProgressIndicator : ConstraintLayout {
    lateinit var binding: SchwabUiSpiBinding
    private var currentStep: Int = 1
    private var totalSteps: Int = 1
    private var headerText: String = ""
    private var stepText: String = ""
    private var titleText: String = ""

    /**
     * Creates a new instance of SchwabUISteppedProgressIndicator.
     *
     * @param context needs to be declared to create the view.
     */
    constructor(context: Context) : super(context) {
        initBinding()
    }

    /**
     * Create a new instance with the specified attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initBinding()
        setDefaults(attrs)
    }

    /**
     * Create a new instance with the specified attributes and
     * specified style resource attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     * @param defStyleAttr the specified style resource attributes.
     */
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initBinding()
        setDefaults(attrs)
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding = SchwabUiSpiBinding.inflate(inflater, this)
        // titleText is set during inflation, before setDefaults builds the first step text, so the
        // default title appears in front of the count.
        titleText = context.getString(R.string.everest_step_indicator_default_title)
    }

    private fun setDefaults(attrs: AttributeSet?) {
        // if we have attrs, lets check for each one and use them if present
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator)

            val header = a.getString(R.styleable.StepIndicator_step_name)
            if (header != null) {
                setHeaderText(header)
            }
            // If total_steps is missing, the fallback is the current totalSteps, which is 1.
            totalSteps = a.getInteger(R.styleable.StepIndicator_total_steps, totalSteps)

            a.recycle()
        }
        // Init header step control
        setNumberOfSteps(totalSteps)
    }

    private fun setNumberOfSteps(numSteps: Int) {
        // The step count uses currentStep, which starts at 1. With titleText "Step"
        // and 4 steps, this gives "Step 1 of 4".
        stepText = String.format("%s %d of %d", titleText, currentStep, numSteps)
        binding.stepIndicatorStep.text = stepText
    }

    fun announceStep() {
        val manager: AccessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event: AccessibilityEvent = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = SchwabUISteppedProgressIndicator::class.java.name
            event.packageName = context.packageName
            // The header comes right before the title with no separator, and the count uses
            // currentStep and totalSteps as last set.
            event.text.add(headerText + String.format(
                "%s %d of %d",
                titleText,
                currentStep,
                totalSteps))

            // The event is posted to the main looper, so it is sent after the current work on that
            // thread finishes.
            val handler = Handler(Looper.getMainLooper())
            handler.post { manager.sendAccessibilityEvent(event) }
        }
    }

    /**
     * Set custom step indicator text
     * - Note: Custom input does not respond to TotalSteps / CurrentStep
     * @Param input: The text to display across step indicator view
     */
    @Suppress("unused")
    fun setCustomNumberOfSteps(input: String) {
        // Custom text stays until setTotalSteps or switchToStep overwrites it.
        stepText = input
        binding.stepIndicatorStep.text = stepText
    }

    /**
     * Set custom title text used in front of the step count
     * @Param title: The default title for this text
     */
    @Suppress("unused")
    fun setCustomTitleText(title: String) {
        // Only text built after this call uses the new title; the text already shown is not
        // rebuilt.
        titleText = title
    }

    /**
     * Sets the header text within the SchwabUISteppedProgressIndicator view.
     *
     * @param header a string to display as the header
     */
    fun setHeaderText(header: String) {
        binding.stepIndicatorHeader?.text = header
    }

    /**
     * Set number of lines the header can use
     * @param maxLines input the number of lines to use as a maximum limit
     */
    @Suppress("unused")
    fun setMaxLines(maxLines: Int) {
        binding.stepIndicatorHeader.maxLines = maxLines
    }

    /**
     * Set the step indicator to show a certain number of steps
     * - This is for the default step indicator, not custom steps
     * @Param steps: The total number of steps needed (for example 2 of 5)
     */
    @Suppress("unused")
    fun setTotalSteps(steps: Int = 1) {
        totalSteps = steps
        setNumberOfSteps(totalSteps)
    }


    /**
     * Change the value to advance / retreat Steps
     * @Param step: The step to show as the current one
     * @Param header: Text to show in the header on top of the control
     */
    fun switchToStep(step: Int, header: String) {
        // The range from totalSteps + 1 until 1 is empty whenever totalSteps is at least 1, so
        // this check lets every step through. For example, step 7 of 5 is still shown.
        if (step in totalSteps + 1 until 1) {
            return
        }
        headerText = header
        binding.stepIndicatorHeader?.text = header

        // Step indicator
        currentStep = step
        stepText = String.format("%s %d of %d", titleText, currentStep, totalSteps)
        binding.stepIndicatorStep.text = stepText

        announceStep()
    }
}
