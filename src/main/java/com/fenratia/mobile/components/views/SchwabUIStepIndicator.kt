package com.fenratia.mobile.components.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor

/**
 * The Everest SchwabUIStepIndicator XML View is designed to display up to 4 "Steps",
 * to give the user an understanding of the current step in an overall process.
 *
 * 1. Header text - customizable by the app
 * 2. Step text
 *
 * Optionally, the header text can be set by calling setHeaderText().
 */
@Suppress("unused")
@Deprecated("Use SchwabUISteppedProgressIndicator instead")
class SchwabUIStepIndicator : LinearLayout {
    @VisibleForTesting var headerView: TextView? = null
    @VisibleForTesting var stepContainer: LinearLayout? = null
    /**
     * These are assigned in initViews, which every constructor calls before any other use.
     */
    @VisibleForTesting lateinit var mStep1Text: TextView
    @VisibleForTesting lateinit var mStep2Text: TextView
    @VisibleForTesting lateinit var mStep3Text: TextView
    @VisibleForTesting lateinit var mStep4Text: TextView
    @VisibleForTesting var currentStep = 1

    /**
     * Creates a new instance of SchwabUIStepIndicator.
     *
     * @param context needs to be declared to create the view.
     */
    constructor(context: Context?) : super(context) {
        // Without attributes, no defaults are applied: three steps are shown and no step is
        // recoloured.
        initViews()
    }

    /**
     * Create a new instance with the specified attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        // initViews must run first, because setDefaults uses the views it looks up.
        setDefaults(attrs)
    }

    /**
     * Create a new instance with the specified attributes and
     * specified style resource attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     * @param defStyleAttr the specified style resource attributes
     */
    @Suppress("unused")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
                initViews()
                setDefaults(attrs)
    }

    /**
     * Sets the header text within the SchwabUIStepIndicator view.
     *
     * @param header a string to display as the header
     */
    fun setHeaderText(header: String?) {
        // headerView comes from findViewById, so a missing header leaves the text unset instead of
        // throwing.
        if (headerView != null) {
            headerView!!.text = header
        }
    }

    /**
     * Sets the header text within the SchwabUIStepIndicator view.
     *
     * @param header a CharSequence to display as the header
     */
    fun setHeaderText(header: CharSequence?) {
        if (headerView != null) {
            headerView!!.text = header
        }
    }

    private fun setDefaults(attrs: AttributeSet?) {
        // if we have attrs, lets check for each one and use them if present
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator)

            val header = a.getString(R.styleable.StepIndicator_step_name)
            if (header != null) {
                setHeaderText(header)
            }

            // The current_step attribute is read as an integer with a fallback of 1, so a value
            // outside 1 to 4 leaves the current step unchanged because switchToStep ignores it.
            val currentStep = a.getInt(R.styleable.StepIndicator_current_step, 1)
            switchToStep(currentStep)

            // Recycle the TypedArray to be reused.
            a.recycle()
        }
    }

    fun initViews() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.schwab_ui_step_indicator,
            this,
            true)
        headerView = findViewById(R.id.step_indicator_header)
        stepContainer = findViewById(R.id.step_container)
        mStep1Text = findViewById(R.id.step_indicator_step_1)
        mStep2Text = findViewById(R.id.step_indicator_step_2)
        mStep3Text = findViewById(R.id.step_indicator_step_3)
        mStep4Text = findViewById(R.id.step_indicator_step_4)

        // Every instance starts with three steps shown, and the XML attributes cannot change that
        // count; only a later setNumberOfSteps call can.
        setNumberOfSteps(3)
    }

    fun updateContentDescription() {
        stepContainer?.contentDescription = "Step ${currentStep}"
    }

    /**
     * Sets the number of steps shown by this SchwabUIStepIndicator.
     * @Param numSteps valid inputs are integers 1-4.
     * Values outside of this range will abort out without changing anything else.
     */
    fun setNumberOfSteps(numSteps: Int) {
        // Out-of-range counts return before any visibility change, so the previous layout stays as
        // it was.
        if (numSteps < 1 || numSteps > 4) {
            return
        }
        // The container is reset to visible and steps 2 to 4 hidden first, so each branch below
        // only needs to reveal what it shows. Step 1 is never hidden here.
        stepContainer?.visibility = VISIBLE
        mStep2Text.visibility = GONE
        mStep3Text.visibility = GONE
        mStep4Text.visibility = GONE
        when (numSteps) {
            // A single step hides the whole container, so the header is the only visible part.
            1 -> stepContainer?.visibility = GONE
            4 -> {
                mStep4Text.visibility = VISIBLE
                mStep3Text.visibility = VISIBLE
                mStep2Text.visibility = VISIBLE
            }
            3 -> {
                mStep3Text.visibility = VISIBLE
                mStep2Text.visibility = VISIBLE
            }
            2 -> mStep2Text.visibility = VISIBLE
        }
    }

    /**
     * Change the value to advance / retreat Steps
     * @Param int Step: Valid inputs are integers 1-4.
     * Any value outside of this range will abort out without changing anything else.
     */
    fun switchToStep(step: Int) {
        if (step < 1 || step > 4) {
            return
        }
        // currentStep is stored and announced before the colours change, so the content
        // description reads "Step 3" for a call with 3.
        currentStep = step
        updateContentDescription()
        when (step) {
            // Exactly one step gets textPrimary and the other three get textSecondary. Hidden
            // steps are recoloured too, so switching to a hidden step still updates currentStep.
            1 -> {
                // make first step selected
                mStep1Text.setTextColor(getAttributeColor(context, R.attr.textPrimary))
                mStep2Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep3Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep4Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
            }
            2 -> {
                // make second step selected
                mStep1Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep2Text.setTextColor(getAttributeColor(context, R.attr.textPrimary))
                mStep3Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep4Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
            }
            3 -> {
                // make third step selected
                mStep1Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep2Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep3Text.setTextColor(getAttributeColor(context, R.attr.textPrimary))
                mStep4Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
            }
            4 -> {
                // make fourth step selected
                mStep1Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep2Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep3Text.setTextColor(getAttributeColor(context, R.attr.textSecondary))
                mStep4Text.setTextColor(getAttributeColor(context, R.attr.textPrimary))
            }
        }
    }
}
