/*
 * Renders an interrupter message made of a title, a body preview and an icon whose drawable and
 * tint follow the message type. Every constructor inflates the binding attached to this view,
 * resets the title to empty and the type to IN_PROGRESS, and only then prepares accessibility,
 * because setupAccessibility reads binding.root. setModel can be called repeatedly on the same
 * view, and each call overwrites the text, icon, tag and tint from the model.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiInterrupterMessageViewBinding
import com.fenratia.mobile.components.util.getAccessibilityManager

class SchwabUIInterrupterMessage : CoordinatorLayout {
    lateinit var binding: SchwabUiInterrupterMessageViewBinding

    constructor(context: Context) : super(context) {
        binding = SchwabUiInterrupterMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        title = ""
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        setupAccessibility()
    }

    constructor(context: Context, values: AttributeSet) : super(context, values) {
        binding =  SchwabUiInterrupterMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        title = ""
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        setupAccessibility()
    }

    constructor(context: Context, values: AttributeSet, defStyle: Int) : super(context, values, defStyle) {
        binding = SchwabUiInterrupterMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        title = ""
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        setupAccessibility()
    }

    private lateinit var title: String
    lateinit var mMessageType: SchwabUIMessageType

    private var accessibilityEvent: AccessibilityEvent? = null
    private var accessibilityManager: AccessibilityManager? = null

    private fun setupAccessibility() {
        // Uses the layout already inflated through the binding.
        val v = binding.root
        accessibilityManager = getAccessibilityManager(v)
        // One announcement event is obtained per view, with this view as its source, and is kept
        // in a field rather than rebuilt.
        accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent?.setSource(this)
    }

    fun setModel(model: SchwabUIInterrupterViewModel) {
        mMessageType = model.messageType
        title = model.title
        binding.interrupterToaMessageTitle.text = title
        binding.interrupterToaMessageBodyPreview.text = model.body

        // The when is used as an expression over the enum, so it must cover every type, and adding
        // a type without a branch will not compile. ACTION_NEEDED and both INCOMPLETE types share
        // one icon.
        val contentIcon = when (model.messageType) {
            SchwabUIMessageType.IN_PROGRESS -> R.drawable.ic_schwabui_in_progress
            SchwabUIMessageType.ACTION_RECOMMENDED -> R.drawable.ic_baseline_report_problem_24
            SchwabUIMessageType.COMPLETE -> R.drawable.ic_baseline_check_circle_24
            SchwabUIMessageType.ACTION_NEEDED -> R.drawable.ic_baseline_report_24
            SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> R.drawable.ic_baseline_report_24
            SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.drawable.ic_baseline_report_24
        }
        // The tag records the drawable resource id, so the current icon can be read back from the
        // view.
        binding.contentIconView.tag = contentIcon

        binding.contentIconView.setImageResource(contentIcon)
        // The tint is applied for IN_PROGRESS and cleared for every other type.
        if (model.messageType == SchwabUIMessageType.IN_PROGRESS) {
            // SRC_IN keeps the icon's shape and replaces its colours with toaInReview.
            binding.contentIconView.setColorFilter(
                ContextCompat.getColor(context, R.color.toaInReview),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            // This is needed because a view reused after an IN_PROGRESS model would otherwise keep
            // the old tint.
            binding.contentIconView.clearColorFilter()
        }
    }
}
