package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiStepperViewBinding
import com.fenratia.mobile.components.util.getAccessibilityManager
import schwab.mobile.design.utils.getAttributeColor

/**
 * The Everest Stepper View.
 *
 * It shows a plus and a minus button that run the actions of the
 * [SchwabUIStepperViewModel] set with setModel().
 */
@Suppress("unused")
class SchwabUIStepperView : ConstraintLayout {

    var binding: SchwabUiStepperViewBinding
    private var accessibilityManager: AccessibilityManager? = null
    private var accessibilityEvent: AccessibilityEvent? = null

    /**
     * Creates a new instance.
     *
     * @param context needs to be declared to create the view.
     */
    constructor(context: Context) : super(context) {
        binding = SchwabUiStepperViewBinding.inflate(LayoutInflater.from(context),
            this, true)
        accessibilityManager = getAccessibilityManager(this)
        // One event is obtained per view and reused for every announcement. Its text is cleared
        // before each use.
        accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent?.setSource(this)
    }

    /**
     * Create a new instance with the specified attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiStepperViewBinding.inflate(LayoutInflater.from(context),
            this, true)
        accessibilityManager = getAccessibilityManager(this)
        accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent?.setSource(this)
    }

    /**
     * Create a new instance with the specified attributes and
     * specified style resource attributes.
     *
     * @param context needs to be declared to create the view.
     * @param attrs the defined style attribute sets in values/attr.xml.
     * @param defStyle the specified style resource attributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
        defStyle) {
            binding = SchwabUiStepperViewBinding.inflate(LayoutInflater.from(context),
                this, true)
            accessibilityManager = getAccessibilityManager(this)
            accessibilityEvent = AccessibilityEvent.obtain()
            accessibilityEvent?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            accessibilityEvent?.setSource(this)
    }

    /**
     * The parameter means enabled: passing true enables minus and gives it the active colour, and
     * passing false disables it and tints it activeDisabled.
     */
    fun disableMinus(enabled: Boolean) {
        binding.minus.isEnabled = enabled
        binding.minus.setColorFilter(getAttributeColor(binding.minus.context,
            if (!enabled) R.attr.activeDisabled else R.attr.active))
    }

    /**
     * The same inverted naming applies to plus: true enables it.
     */
    fun disablePlus(enabled: Boolean) {
        binding.plus.isEnabled = enabled
        binding.plus.setColorFilter(getAttributeColor(binding.plus.context,
            if (!enabled) R.attr.activeDisabled else R.attr.active))
    }

    fun performHaptic() {
        this.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    fun announceToAccessibility(a11y: String) {
        // The text is cleared and replaced even when accessibility is off, so only the latest
        // message is ever held.
        accessibilityEvent?.text?.clear()
        accessibilityEvent?.text?.add(a11y)

        if (accessibilityManager?.isEnabled == true) {
            accessibilityManager?.sendAccessibilityEvent(AccessibilityEvent.obtain(accessibilityEvent))
        }
    }

    fun setModel(model: SchwabUIStepperViewModel) {
        val view = this

        // Each call replaces both listeners, so only the last model set receives clicks. The model
        // action runs before the haptic feedback and the announcement.
        binding.plus.setOnClickListener { _ ->
            model.plusAction()
            view.performHaptic()
            view.announceToAccessibility("Increment")
        }
        binding.minus.setOnClickListener { _ ->
            model.minusAction()
            view.performHaptic()
            view.announceToAccessibility("Decrement")
        }
    }
}
