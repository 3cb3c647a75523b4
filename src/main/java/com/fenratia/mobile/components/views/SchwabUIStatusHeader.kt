/*
 * Shows a coloured status banner whose title, body, icon and background all follow one message
 * type, and announces the banner to accessibility services when it is shown or dismissed. Each
 * constructor inflates the layout into this view, resets the type to in-progress and looks up the
 * accessibility manager. setModel must run before show so that the announced text matches the
 * displayed title. show and dismiss each build a new announcement event and send it only when
 * accessibility is enabled, then expand or collapse the view with the shared utilities.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiStatusMessageViewBinding
import com.fenratia.mobile.components.util.collapse
import com.fenratia.mobile.components.util.expand
import com.fenratia.mobile.components.util.getAttributeColor

@StabilityInferred(parameters = 0)
class SchwabUIStatusHeader : CoordinatorLayout {

    /**
     * Assigned in every constructor by inflating the layout with this view as parent, so the child
     * views attach directly to this layout.
     */
    var binding: SchwabUiStatusMessageViewBinding
    /**
     * Holds the type last applied by setModel; nothing in this class reads it back.
     */
    var mMessageType: SchwabUIMessageType = SchwabUIMessageType.IN_PROGRESS

    /**
     * Null until setModel runs, then either the model's own title or the type's default label;
     * show and the container's content description both read it.
     */
    private var title: String? = null

    private var accessibilityManager: AccessibilityManager? = null
    private var accessibilityEvent: AccessibilityEvent? = null

    /**
     * Default titles that setModel uses when the model gives none, with one label per message
     * type.
     */
    companion object {
        const val IN_PROGRESS = "IN PROGRESS"
        const val ACTION_NEEDED = "ACTION NEEDED"
        const val COMPLETE = "COMPLETE"
        const val INCOMPLETE_HIGH_SEVERE = "INCOMPLETE HIGH SEVERE"
        const val INCOMPLETE_MEDIUM_SEVERE = "INCOMPLETE MEDIUM SEVERE"
        const val ACTION_RECOMMENDED = "ACTION RECOMMENDED"
    }

    constructor(context: Context) : super(context) {
        binding = SchwabUiStatusMessageViewBinding.inflate(LayoutInflater.from(context), this)
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        initAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiStatusMessageViewBinding.inflate(LayoutInflater.from(context), this)
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        initAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = SchwabUiStatusMessageViewBinding.inflate(LayoutInflater.from(context), this)
        mMessageType = SchwabUIMessageType.IN_PROGRESS
        initAccessibility()
    }

    // Prepares the announcement event sent when the banner is shown or dismissed
    private fun initAccessibility() {
        accessibilityManager =
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // This first event is never sent, because show and dismiss each replace it with a new one
        // before sending.
        accessibilityEvent =
            AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                setSource(this@SchwabUIStatusHeader)
            }
    }

    /**
     * Applies the model in one pass: title text and tint, body text and tint, icon and icon tint,
     * then background and content description. Each colour comes from a theme attribute, so the
     * banner follows the current theme.
     */
    fun setModel(model: SchwabUIStatusHeaderViewModel) {
        mMessageType = model.schwabUIMessageType
        // Example: a null title with type COMPLETE gives "COMPLETE", but any non-null title from
        // the model is used unchanged.
        val titleToSet =
            model.title ?: when (model.schwabUIMessageType) {
                SchwabUIMessageType.IN_PROGRESS -> IN_PROGRESS
                SchwabUIMessageType.ACTION_NEEDED -> ACTION_NEEDED
                SchwabUIMessageType.COMPLETE -> COMPLETE
                SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> INCOMPLETE_HIGH_SEVERE
                SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> INCOMPLETE_MEDIUM_SEVERE
                SchwabUIMessageType.ACTION_RECOMMENDED -> ACTION_RECOMMENDED
            }

        // Stored so show can announce the same text that is displayed.
        title = titleToSet
        binding.titleTextView.text = titleToSet

        // ACTION_NEEDED and INCOMPLETE_HIGH_SEVERE share the action-needed tint, and the
        // medium-severe and recommended types share the incomplete tint.
        binding.titleTextView.setTextColor(
            context.getAttributeColor(
                when (model.schwabUIMessageType) {
                    SchwabUIMessageType.IN_PROGRESS -> R.attr.statusHeader_inReviewTitleTint
                    SchwabUIMessageType.ACTION_NEEDED,
                    SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.attr.statusHeader_actionNeededTitleTint
                    SchwabUIMessageType.COMPLETE -> R.attr.statusHeader_completeTitleTint
                    SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE,
                    SchwabUIMessageType.ACTION_RECOMMENDED -> R.attr.statusHeader_incompleteTitleTint
                }
            )
        )

        binding.contentTextView.text = model.body

        // Body tints use the same grouping as the title, with high severe borrowing the
        // action-needed colour.
        binding.contentTextView.setTextColor(
            context.getAttributeColor(
                when (model.schwabUIMessageType) {
                    SchwabUIMessageType.IN_PROGRESS -> R.attr.statusHeader_inReviewBodyTint
                    SchwabUIMessageType.ACTION_NEEDED -> R.attr.statusHeader_actionNeededBodyTint
                    SchwabUIMessageType.COMPLETE -> R.attr.statusHeader_completeBodyTint
                    SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.attr.statusHeader_actionNeededBodyTint
                    SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE,
                    SchwabUIMessageType.ACTION_RECOMMENDED -> R.attr.statusHeader_incompleteBodyTint
                }
            )
        )

        // ACTION_RECOMMENDED reuses the high-severe report icon, so in the icon those two types
        // differ only by the tint chosen below.
        val iconResIdToUse =
            when (model.schwabUIMessageType) {
                SchwabUIMessageType.IN_PROGRESS -> R.drawable.ic_in_progress
                SchwabUIMessageType.ACTION_NEEDED -> R.drawable.ic_error_icon
                SchwabUIMessageType.COMPLETE -> R.drawable.ic_success_circle
                SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.drawable.ic_baseline_report_24
                SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE -> R.drawable.ic_schwabui_warning
                SchwabUIMessageType.ACTION_RECOMMENDED -> R.drawable.ic_baseline_report_24
            }

        binding.contentIconView.apply {
            // Keeps the drawable id on the view, because an ImageView does not expose which
            // resource it was last given.
            tag = iconResIdToUse
            setImageResource(iconResIdToUse)
            setColorFilter(
                this@SchwabUIStatusHeader.context.getAttributeColor(
                    when (model.schwabUIMessageType) {
                        SchwabUIMessageType.IN_PROGRESS -> R.attr.statusHeader_inReviewIcon
                        SchwabUIMessageType.ACTION_NEEDED -> R.attr.statusHeader_actionNeededIcon
                        SchwabUIMessageType.COMPLETE -> R.attr.statusHeader_completeIcon
                        SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.attr.statusHeader_actionNeededIcon
                        SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE,
                        SchwabUIMessageType.ACTION_RECOMMENDED -> R.attr.statusHeader_incompleteIcon
                        else -> R.attr.textPrimary
                    }
                )
            )
        }

        // The whole container takes the per-type background, so the title, body and icon all sit
        // on one colour.
        binding.multiLineIconBannerContainer.apply {
            setBackgroundColor(
                context.getAttributeColor(
                    when (model.schwabUIMessageType) {
                        SchwabUIMessageType.IN_PROGRESS -> R.attr.statusHeader_inReviewBackground
                        SchwabUIMessageType.ACTION_NEEDED -> R.attr.statusHeader_actionNeededBackground
                        SchwabUIMessageType.COMPLETE -> R.attr.statusHeader_completeBackground
                        SchwabUIMessageType.INCOMPLETE_HIGH_SEVERE -> R.attr.statusHeader_actionNeededBackground
                        SchwabUIMessageType.INCOMPLETE_MEDIUM_SEVERE,
                        SchwabUIMessageType.ACTION_RECOMMENDED -> R.attr.statusHeader_incompleteBackground
                    }
                )
            )
            // Built after title has been assigned above. Example: title "COMPLETE" and body "Done"
            // give "Status Message COMPLETE Done".
            contentDescription = "Status Message $title ${model.body}"
        }
    }

    /**
     * Builds a new announcement event whose source is this banner; show and dismiss each call it
     * once per use.
     */
    private fun obtainAnnouncementEvent(): AccessibilityEvent =
        AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            setSource(this@SchwabUIStatusHeader)
        }

    fun show() {
        // A fresh event is used for each announcement, since the platform recycles a sent event.
        // Because the title is always set once setModel has run, the fallback only applies
        // before that call.
        accessibilityEvent = obtainAnnouncementEvent()
        accessibilityEvent?.text?.add(title ?: "Banner Visible")
        // Sending is skipped when the manager is null or accessibility is off, but the banner
        // still expands in either case.
        accessibilityManager?.let { manager ->
            if (manager.isEnabled) {
                manager.sendAccessibilityEvent(accessibilityEvent)
            }
        }
        expand(this)
    }

    fun dismiss() {
        // Uses a fresh event so only the dismissal is announced.
        accessibilityEvent = obtainAnnouncementEvent()
        // The text is fixed here, unlike show, so the dismissal announcement does not depend on
        // the model.
        accessibilityEvent?.text?.add("Banner Dismissed")
        accessibilityManager?.let { manager ->
            if (manager.isEnabled) {
                manager.sendAccessibilityEvent(accessibilityEvent)
            }
        }
        // Collapses the banner whether or not the announcement was sent.
        collapse(this)
    }
}
