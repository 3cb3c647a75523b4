/*
 * Shows a dismissible banner whose title, body, icon, colours, background and action buttons are
 * chosen from a SchwabUIBannerViewModel and its banner type. Each constructor inflates the binding
 * into this view and prepares one announcement-type accessibility event. show and dismiss refill
 * that event with the title, send a copy when accessibility is enabled, then expand or collapse
 * the view. setModel hides the action views, binds modern and then legacy actions through the two
 * extension helpers, and ends by adjusting constraints and padding to fit which parts are present.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiBannerViewBinding
import com.fenratia.mobile.components.model.LegacySupportAction
import com.fenratia.mobile.components.util.collapse
import com.fenratia.mobile.components.util.expand
import com.fenratia.mobile.components.util.getAccessibilityManager
import com.fenratia.mobile.components.util.getAttributeColor
import com.fenratia.mobile.components.util.getPx
import com.fenratia.mobile.components.util.showOrGone

/**
 * This class has been deprecated. Please consider migrating to the new component.
 * @see [SchwabUINotificationPanel]
 */
@Deprecated("Use SchwabUINotificationPanel instead")
class SchwabUIBanner : CoordinatorLayout {
    constructor(context: Context) : super(context) {
        binding = SchwabUiBannerViewBinding.inflate(LayoutInflater.from(context), this)
        initAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = SchwabUiBannerViewBinding.inflate(LayoutInflater.from(context), this)
        initAccessibility()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = SchwabUiBannerViewBinding.inflate(LayoutInflater.from(context), this)
        initAccessibility()
    }

    lateinit var binding: SchwabUiBannerViewBinding

    /**
     * Looked up from this view during construction; announcements are sent only when it is
     * non-null and enabled.
     */
    var accessibilityManager: AccessibilityManager? = null

    /**
     * Kept from the last setModel so show and dismiss can announce it; when null they fall back to
     * fixed strings.
     */
    var title: String? = null

    /**
     * One reusable template of type TYPE_ANNOUNCEMENT with this view as source; its text is
     * rewritten before each announcement.
     */
    var accessibilityEvent: AccessibilityEvent? = null

    /**
     * Initializes the accessibility manager and accessibility event.
     */
    private fun initAccessibility() {
        val rootView: View = this
        accessibilityManager = rootView.getAccessibilityManager()
        accessibilityEvent = AccessibilityEvent.obtain()?.apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        }
        accessibilityEvent?.setSource(this)
    }

    /**
     * A non-null actionText treats the receiver as a SchwabUITextView (the cast throws otherwise),
     * gives it the text as label and description, shows it, and a tap runs the action if one
     * exists. Only when actionText is null and an action exists is the receiver cast to
     * AppCompatImageButton. With both null the receiver is left untouched, which keeps the hidden
     * state setModel gives it first.
     */
    fun Any.bindLegacyAction(
        actionText: String?,
        action: LegacySupportAction?,
    ) {
        if (actionText != null) {
            (this as SchwabUITextView).apply {
                text = actionText
                contentDescription = actionText
            }
            this.showOrGone(true)
            setOnClickListener { action?.invoke() }
        }

        if (action != null && actionText == null) {
            (this as AppCompatImageButton).apply {
                this.showOrGone(true)
                setOnClickListener { action.invoke() }
            }
        }
    }

    /**
     * Same rules as bindLegacyAction, but the action is a plain Kotlin function instead of a
     * LegacySupportAction.
     */
    fun Any.bindAction(
        actionText: String?,
        action: (() -> Unit)?,
    ) {
        if (actionText != null) {
            (this as SchwabUITextView).apply {
                text = actionText
                contentDescription = actionText
            }
            this.showOrGone(true)
            setOnClickListener { action?.invoke() }
        }

        if (action != null && actionText == null) {
            (this as AppCompatImageButton).apply {
                this.showOrGone(true)
                setOnClickListener { action.invoke() }
            }
        }
    }

    /**
     * Called from setModel for MARKET: both icon sides become 48 passed through getPx, and the
     * icon's bottom constraint is dropped while its top is aligned with the title's top.
     */
    fun adjustIconLayout() {
        // Adjust layout parameters for contentIconView
        val layoutParams = binding.contentIconView.layoutParams
        layoutParams.height = 48.getPx().toInt()
        layoutParams.width = 48.getPx().toInt()

        // Update constraints in ConstraintSet
        val set = ConstraintSet()
        set.clone(binding.multiLineIconBannerContainer)
        set.clear(R.id.contentIconView, ConstraintSet.BOTTOM)
        set.connect(R.id.contentIconView, ConstraintSet.TOP, R.id.titleTextView, ConstraintSet.TOP, 0)
        set.applyTo(binding.multiLineIconBannerContainer)
    }

    /**
     * Announces the title, or "Banner Dismissed" when none is set, then collapses the view.
     * AccessibilityEvent.obtain sends a copy, so the stored template is never handed to the
     * manager and can be reused.
     */
    fun dismiss() {
        // Each call replaces the text of the single reused event.
        accessibilityEvent?.text?.clear()
        accessibilityEvent?.text?.add(title ?: "Banner Dismissed")
        if (accessibilityManager?.isEnabled == true) {
            accessibilityManager?.sendAccessibilityEvent(AccessibilityEvent.obtain(accessibilityEvent))
        }
        this.collapse()
    }

    fun setModel(model: SchwabUIBannerViewModel) {
        title = model.title
        binding.titleTextView.text = model.title
        // Subhead is the title style for a banner without body; the colour follows the type, with
        // textPrimary for any other type such as MARKET.
        binding.titleTextView.setTextAppearance(R.style.SchwabUISubhead)
        binding.titleTextView.setTextColor(
            getAttributeColor(
                context,
                when (model.bannerType) {
                    BannerType.SUCCESS -> {
                        R.attr.banner_successTitleTint
                    }
                    BannerType.WARNING -> {
                        R.attr.banner_warningTitleTint
                    }
                    BannerType.INFO -> {
                        R.attr.banner_infoTitleTint
                    }
                    BannerType.ERROR -> {
                        R.attr.banner_errorTitleTint
                    }
                    else -> R.attr.textPrimary
                },
            ),
        )
        // With a body, links are detected only when enableAutoLink is set, and the title moves to
        // the Headline style.
        if (model.body != null) {
            binding.contentTextView?.let { contentTextView ->
                contentTextView.autoLinkMask = if (model.enableAutoLink) Linkify.ALL else 0
                contentTextView.text = model.body
                contentTextView.showOrGone(true)
                contentTextView.setTextColor(
                    getAttributeColor(
                        context,
                        when (model.bannerType) {
                            BannerType.SUCCESS -> {
                                R.attr.banner_successBodyTint
                            }
                            BannerType.WARNING -> {
                                R.attr.banner_warningBodyTint
                            }
                            BannerType.INFO -> {
                                R.attr.banner_infoBodyTint
                            }
                            BannerType.ERROR -> {
                                R.attr.banner_errorBodyTint
                            }
                            else -> R.attr.textPrimary
                        },
                    ),
                )
                // setTextAppearance can apply a text colour from the style, so the type-based tint
                // is set again after it.
                binding.titleTextView.setTextAppearance(R.style.SchwabUIHeadline)
                binding.titleTextView.setTextColor(
                    getAttributeColor(
                        context,
                        when (model.bannerType) {
                            BannerType.SUCCESS -> {
                                R.attr.banner_successTitleTint
                            }
                            BannerType.WARNING -> {
                                R.attr.banner_warningTitleTint
                            }
                            BannerType.INFO -> {
                                R.attr.banner_infoTitleTint
                            }
                            BannerType.ERROR -> {
                                R.attr.banner_errorTitleTint
                            }
                            else -> R.attr.textPrimary
                        },
                    ),
                )
            }
        }
        // All three action views start hidden so a rebind with fewer actions leaves none of the
        // old ones showing; the helpers only ever reveal.
        binding.primaryActionButton.showOrGone(false)
        binding.secondaryActionButton.showOrGone(false)
        binding.closeIcon.showOrGone(false)
        model.actions?.let { actions ->
            binding.primaryActionButton.bindAction(actions.actionPrimaryText, actions.actionPrimary)
            binding.secondaryActionButton.bindAction(actions.actionSecondaryText, actions.actionSecondary)
            // The close icon always gets a null text, so only the image-button branch can apply to
            // it.
            binding.closeIcon.bindAction(null, actions.actionCloseIcon)
        }

        // Legacy actions bind after the modern ones, so when a model carries both, legacy text and
        // click listeners replace the earlier ones on the same views.
        model.legacyActions?.let { actions ->
            binding.primaryActionButton.bindLegacyAction(actions.actionPrimaryText, actions.actionPrimary)
            binding.secondaryActionButton.bindLegacyAction(actions.actionSecondaryText, actions.actionSecondary)
            binding.closeIcon.bindLegacyAction(null, actions.actionCloseIcon)
        }

        val container = binding.multiLineIconBannerContainer
        // A statement when: a type not listed here keeps the icon and background the layout
        // already had.
        when (model.bannerType) {
            BannerType.SUCCESS -> {
                binding.contentIconView.setImageResource(R.drawable.ic_baseline_check_circle_24)
                container.background = ContextCompat.getDrawable(container.context, R.drawable.banner_background_success)
            }
            BannerType.WARNING -> {
                binding.contentIconView.setImageResource(R.drawable.ic_baseline_report_problem_24)
                container.background = ContextCompat.getDrawable(container.context, R.drawable.banner_background_warning)
            }
            BannerType.INFO -> {
                binding.contentIconView.setImageResource(R.drawable.ic_baseline_info_24)
                container.background = ContextCompat.getDrawable(container.context, R.drawable.banner_background_info)
            }
            BannerType.ERROR -> {
                binding.contentIconView.setImageResource(R.drawable.ic_baseline_report_24)
                container.background = ContextCompat.getDrawable(container.context, R.drawable.banner_background_error)
            }
            BannerType.MARKET -> {
                // Without a custom icon, the title's start is pinned to the parent's start with
                // zero margin instead of its former anchor.
                if (model.icon != null) {
                    binding.contentIconView.setImageResource(model.icon)
                } else {
                    val set = ConstraintSet()
                    binding.multiLineIconBannerContainer?.let {
                        set.clone(it)
                        set.clear(R.id.titleTextView, ConstraintSet.START)
                        set.connect(R.id.titleTextView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        set.applyTo(it)
                    }
                }

                // MARKET overrides the Subhead or Headline style chosen above with Title3, a plain
                // textPrimary colour, a light close icon and a solid grouped background.
                binding.titleTextView.setTextAppearance(R.style.SchwabUITitle3)
                binding.titleTextView.setTextColor(getAttributeColor(container.context, R.attr.textPrimary))

                binding.closeIcon?.setImageDrawable(ContextCompat.getDrawable(container.context, R.drawable.ic_close_light_24dp))

                container.setBackgroundColor(getAttributeColor(container.context, R.attr.groupedBackgroundSecondary))
                adjustIconLayout()
            }
        }

        // For title "Saved" and no body the description is "Banner Saved ", the trailing space
        // coming from the separator.
        val sb = StringBuilder()
        sb.append("Banner ")
        sb.append(model.title)
        sb.append(" ")
        sb.append(model.body ?: "")
        container.contentDescription = sb.toString()

        // With no action sets and no body, the icon's top and bottom are both pinned to the
        // parent, which centers it vertically.
        if (model.actions == null && model.legacyActions == null && model.body == null) {
            val set = ConstraintSet()
            val layout = binding.multiLineIconBannerContainer
            if (layout != null) {
                set.clone(layout)
                set.clear(R.id.contentIconView, ConstraintSet.TOP)
                set.clear(R.id.contentIconView, ConstraintSet.BOTTOM)
                set.connect(R.id.contentIconView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                set.connect(R.id.contentIconView, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                set.applyTo(layout)
            }
        }

        // Only primary and secondary actions of both sets are checked, so a banner with just a
        // close action still gets size_spacing_m bottom padding; the other three paddings are
        // kept.
        if (model.actions?.actionPrimary == null && model.actions?.actionSecondary == null && model.legacyActions?.actionPrimary == null && model.legacyActions?.actionSecondary == null) {
            binding.multiLineIconBannerContainer.setPadding(
                binding.multiLineIconBannerContainer.paddingLeft,
                binding.multiLineIconBannerContainer.paddingTop,
                binding.multiLineIconBannerContainer.paddingRight,
                resources.getDimension(R.dimen.size_spacing_m).toInt(),
            )
        }
    }

    /**
     * Mirrors dismiss: announces the title or "Banner Visible", then expands.
     */
    fun show() {
        accessibilityEvent?.text?.clear()
        accessibilityEvent?.text?.add(title ?: "Banner Visible")
        if (accessibilityManager?.isEnabled == true) {
            accessibilityManager?.sendAccessibilityEvent(AccessibilityEvent.obtain(accessibilityEvent))
        }
        this.expand()
    }

    companion object
}
