/*
 * Builds a collapsible banner on top of a CoordinatorLayout and fills it from a view model. Every
 * constructor runs initViews, which inflates the binding and looks up the accessibility manager.
 * Assigning model, or calling setModel, then sets the text, colors, icons, background, action
 * buttons, content description and constraint tweaks according to notificationPanelType. show and
 * dismiss announce the panel to accessibility services and then call expand or collapse. titleText
 * is shared state: setModel writes it and both announcements read it. doNotScaleMarketIcon only
 * has an effect if it is called before setModel, because scaleMarketIcon is read only there.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat.getDrawable
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiBannerViewBinding
import com.fenratia.mobile.components.model.LegacySupportAction
import com.fenratia.mobile.components.util.collapse
import com.fenratia.mobile.components.util.expand
import com.fenratia.mobile.components.util.getAccessibilityManager
import com.fenratia.mobile.components.util.getAttributeColor
import com.fenratia.mobile.components.util.getPx
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.ERROR
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.INFO
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.MARKET
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.PROMOTIONAL
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.SUCCESS
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType.WARNING

/**
 * Notification panel for alerts, banner messages or warnings. It can be shown and
 * dismissed at a later point.
 *
 */
@StabilityInferred(parameters = 0)
class SchwabUINotificationPanel : CoordinatorLayout {
    
    /**
     * Constructor
     *
     * @param context
     */
    constructor(context: Context) : super(context) {
        // Each constructor must end in initViews, because binding is lateinit and any member that
        // touches it before inflation would throw.
        initViews()
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    /**
     * Assigned only in initViews. It is the one handle to the inflated child views that every
     * method reads.
     */
    private lateinit var binding: SchwabUiBannerViewBinding

    /**
     * Nullable. show and dismiss skip the announcement entirely when this is null or when the
     * manager is not enabled.
     */
    private var accessibilityManager: AccessibilityManager? = null
    /**
     * Holds the last non-null title passed to setModel. A later model with a null title does not
     * clear it, so announcements keep using the earlier title.
     */
    private var titleText: String? = null
    /**
     * Replaced by a freshly obtained announcement event on every show and dismiss call.
     */
    private var accessibilityEvent: AccessibilityEvent? = null

    /**
     * Boolean flag to scale and adjust layout for market icon
     */
    private var scaleMarketIcon = true

    /**
     * The last model assigned through this property; assigning a non-null model binds it with
     * [setModel].
     */
    @set:JvmName("assignModel")
    var model: SchwabUINotificationPanelViewModel? = null
        set(value) {
            field = value
            // A null assignment stores null but leaves the views showing whatever the previous
            // model bound.
            value?.let { setModel(it) }
        }

    /**
     * Initialized the views for banner [SchwabUINotificationPanel]
     *
     */
    private fun initViews() {

        // Create binding
        binding = SchwabUiBannerViewBinding.inflate(
            LayoutInflater.from(context), this
        )

        // Get the accessibility manager object from the binding root view
        accessibilityManager = getAccessibilityManager(binding.root)

        // An announcement event is created here, and show and dismiss each obtain a fresh one. It is
        // sourced from this view so accessibility services link the announcement to the panel.
        accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent?.setSource(this)
    }

    /**
     * Scales and adjusts layout for market icon
     *
     */
    private fun applyMultiLineIconLayout() {
        // Sizes the icon to getPx(48) in both dimensions, overriding the size from the layout XML.
        binding.contentIconView.layoutParams.height = getPx(48).toInt()
        binding.contentIconView.layoutParams.width = getPx(48).toInt()

        // Clones the container's current constraints, drops the icon's bottom anchor and pins its
        // top to the title's top. This top-aligns the icon with the title instead of leaving it
        // bound at its bottom edge.
        ConstraintSet().apply {
            clone(binding.multiLineIconBannerContainer)
            clear(R.id.contentIconView, ConstraintSet.BOTTOM)
            connect(R.id.contentIconView, ConstraintSet.TOP, R.id.titleTextView, ConstraintSet.TOP, 0)
            applyTo(binding.multiLineIconBannerContainer)
        }
    }

    /**
     * Dynamically adjust the position of the action buttons based on their width
     * and the container's width.
     */
    fun adjustActionButtons() {
        // Uses measured widths, which are zero before the first layout pass; setModel therefore
        // calls this through post. Example: buttons of 200 and 180 px in a 360 px container give
        // 380 > 360, so the buttons are stacked.
        val buttonWidth =
            binding.primaryActionButton.width + binding.secondaryActionButton.width

        // When the buttons fit, nothing changes. When they don't, this only stacks them and never
        // undoes an earlier stacking, so a layout stacked by one model stays stacked.
        if (buttonWidth > binding.multiLineIconBannerContainer.width) {
            // Set margin adjustments for secondary action button
            (binding.secondaryActionButton.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                0,
                0,
                0
            )


            // Add constraints at once for all views
            ConstraintSet().apply {
                // Editing a clone and applying it once moves both buttons in a single constraint
                // update.
                clone(binding.multiLineIconBannerContainer)

                // Adjust primary button
                clear(R.id.primaryActionButton, ConstraintSet.END)
                // The primary button moves under the body text, with its end re-anchored to the
                // parent end after the old end link was cleared.
                connect(R.id.primaryActionButton, ConstraintSet.TOP, R.id.contentTextView, ConstraintSet.BOTTOM)
                connect(R.id.primaryActionButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // Adjust secondary button
                connect(R.id.secondaryActionButton, ConstraintSet.TOP, R.id.primaryActionButton, ConstraintSet.BOTTOM)
                // The secondary button goes below the primary one, right-aligned to the same
                // parent edge. Its margins were zeroed just above so the two line up.
                connect(R.id.secondaryActionButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                applyTo(binding.multiLineIconBannerContainer)
            }
        }
    }

    /**
     * Dismiss the notification panel
     *
     */
    fun dismiss() {
        // The announcement text is the last bound title, or the fallback "Banner Dismissed" when
        // no title was ever set. The event is sourced from this view.
        accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        accessibilityEvent?.setSource(this)
        accessibilityEvent?.text?.add(titleText ?: "Banner Dismissed")
        accessibilityManager?.apply {
            if (isEnabled) {
                sendAccessibilityEvent(accessibilityEvent)
            }
        }
        // The collapse runs whether or not an announcement was sent.
        collapse(this)
    }

    /**
     * Do not scale market icon or adjust its layout
     *
     */
    fun doNotScaleMarketIcon() {
        // Sets the flag that setModel reads, so it must come before the model is bound.
        scaleMarketIcon = false
    }

    /**
     * Sets the model for this widget
     *
     * @param model
     */
    fun setModel(model: SchwabUINotificationPanelViewModel) {

        // These defaults are the action texts; the explicit content descriptions applied later in
        // this method override them when present.
        binding.primaryActionButton.contentDescription = model.actions?.actionPrimaryText
        binding.secondaryActionButton.contentDescription = model.actions?.actionSecondaryText

        // Shows the title only when it is non-null. A null title neither hides the view nor clears
        // text left by a previous model.
        model.title?.apply {
            binding.titleTextView.visibility = View.VISIBLE
            titleText = this
            binding.titleTextView.text = this
        }


        // The subhead style is the default for a title with no body. Because a text appearance can
        // carry its own color, the tint is set after the style, each time.
        binding.titleTextView.setTextAppearance(R.style.SchwabUISubhead)
        binding.titleTextView.setTextColor(
            getAttributeColor(
                context, when (model.notificationPanelType) {
                    // MARKET, PROMOTIONAL and any other type fall through to textPrimary; the
                    // MARKET and PROMOTIONAL branches below set the title color again anyway.
                    SUCCESS -> R.attr.banner_successTitleTint
                    WARNING -> R.attr.banner_warningTitleTint
                    INFO -> R.attr.banner_infoTitleTint
                    ERROR -> R.attr.banner_errorTitleTint
                    else -> R.attr.textPrimary
                }
            )
        )

        
        model.body?.also { body ->
            binding.contentTextView.apply {
                // The mask is set before the text, because TextView runs link detection when the
                // text is assigned. A mask of 0 leaves URLs, emails and phone numbers as plain
                // text.
                autoLinkMask = if (model.enableAutoLink) {
                    Linkify.ALL
                } else {
                    0
                }
                text = body
                // The body is shown only when non-null. A null body leaves the view's visibility
                // as the previous model left it.
                showOrGone(this, true)
                setTextColor(
                    getAttributeColor(
                        context, when (model.notificationPanelType) {
                            SUCCESS -> R.attr.banner_successBodyTint
                            WARNING -> R.attr.banner_warningBodyTint
                            INFO -> R.attr.banner_infoBodyTint
                            ERROR -> R.attr.banner_errorBodyTint
                            else -> R.attr.textPrimary
                        }
                    )
                )
            }

            // With a body present, the title switches to the larger headline style, and its color
            // is reapplied after the style change.
            binding.titleTextView.setTextAppearance(R.style.SchwabUIHeadline)
            binding.titleTextView.setTextColor(
                getAttributeColor(
                    context, when (model.notificationPanelType) {
                        SUCCESS -> R.attr.banner_successTitleTint
                        WARNING -> R.attr.banner_warningTitleTint
                        INFO -> R.attr.banner_infoTitleTint
                        ERROR -> R.attr.banner_errorTitleTint
                        else -> R.attr.textPrimary
                    }
                )
            )
        }

        // All three buttons are hidden first, so only the actions supplied by this model become
        // visible again.
        showOrGone(binding.primaryActionButton, false)
        showOrGone(binding.secondaryActionButton, false)
        showOrGone(binding.closeIcon, false)

        // The modern action set, bound with plain Kotlin lambdas.
        model.actions?.apply {

            /**
             * Binds a text button when [actionText] is set, otherwise an icon button for [action]
             */
            fun bindAction(view: Any, actionText: String?, action: (() -> Unit)?) {

                fun onActionTextClick(action: (() -> Unit)?, view: View) {
                    action?.invoke()
                }

                fun onActionIconClick(action: (() -> Unit), view: View) {
                    action.invoke()
                }

                actionText?.also {
                    (view as SchwabUITextView).apply {
                        text = it
                        contentDescription = it
                        showOrGone(this, true)
                        // The listener's own it (the clicked View) shadows the text and is what
                        // gets passed through.
                        setOnClickListener { onActionTextClick(action, it) }
                    }
                }

                action?.also {
                    if (actionText == null) {
                        (view as AppCompatImageButton).apply {
                            showOrGone(this, true)
                            setOnClickListener { onActionIconClick(action, it) }
                        }
                    }
                }

            }

            // For example, primary text "Retry" with an action gives a visible text button whose
            // content description is "Retry".
            bindAction(
                binding.primaryActionButton,
                actionText = actionPrimaryText,
                action = actionPrimary
            )
            bindAction(
                binding.secondaryActionButton,
                actionText = actionSecondaryText,
                action = actionSecondary
            )

            // An explicit description replaces the one taken from the button text.
            actionPrimaryContentDescription?.also { text ->
                binding.primaryActionButton.contentDescription = text

            }

            actionSecondaryContentDescription?.also { text ->
                binding.secondaryActionButton.contentDescription = text
            }

            // ERROR and WARNING panels never bind the close icon, so it stays hidden from the
            // reset above and they cannot be closed from the icon.
            if (model.notificationPanelType != ERROR && model.notificationPanelType != WARNING) {
                bindAction(
                    binding.closeIcon,
                    null,
                    action = actionCloseIcon
                )
            }
        }

        // Mirrors the actions block for LegacySupportAction. If both sets are present, this block
        // runs second, and its texts, listeners and descriptions overwrite those bound above.
        model.legacyActions?.apply {

            /**
             * Binds a text button when [actionText] is set, otherwise an icon button for [action]
             */
            fun bindLegacyAction(
                view: Any, actionText: String?,
                action: LegacySupportAction?
            ) {

                // Both click helpers just invoke the action; the text variant tolerates a null
                // action.
                fun onLegacyTextClick(action: LegacySupportAction?, view: View) {
                    action?.invoke()
                }

                fun onLegacyIconClick(action: LegacySupportAction, view: View) {
                    action.invoke()
                }

                actionText?.also {
                    (view as SchwabUITextView).apply {
                        text = it
                        contentDescription = it
                        showOrGone(this, true)
                        setOnClickListener { onLegacyTextClick(action, it) }
                    }
                }

                // As in bindAction, an icon is bound only when there is no text; the close icon
                // always takes this path because its text argument is null.
                action?.also {
                    if (actionText == null) {
                        (view as AppCompatImageButton).apply {
                            showOrGone(this, true)
                            setOnClickListener { onLegacyIconClick(action, it) }
                        }
                    }
                }

            }

            bindLegacyAction(
                binding.primaryActionButton,
                actionText = actionPrimaryText,
                action = actionPrimary
            )
            bindLegacyAction(
                binding.secondaryActionButton,
                actionText = actionSecondaryText,
                action = actionSecondary
            )

            actionPrimaryContentDescription?.also { text ->
                binding.primaryActionButton.contentDescription = text

            }

            actionSecondaryContentDescription?.also { text ->
                binding.secondaryActionButton.contentDescription = text
            }

            // Same rule as above: no close icon for ERROR or WARNING.
            if (model.notificationPanelType != ERROR && model.notificationPanelType != WARNING) {
                bindLegacyAction(
                    binding.closeIcon,
                    null,
                    action = actionCloseIcon
                )
            }
        }


        // Customize behavior according to notification type being set
        binding.apply {
            // Drawables and theme colors for every type branch are resolved against the
            // container's context.
            val theContext = multiLineIconBannerContainer.context
            // Make the entire layout clickable when needed
            multiLineIconBannerContainer.isClickable =
                multiLineIconBannerContainer.hasOnClickListeners()

            // Deferred until after layout, so adjustActionButtons sees real button and container
            // widths rather than zeros.
            multiLineIconBannerContainer.post {
                adjustActionButtons()
            }

            // ERROR, INFO, SUCCESS and WARNING get a fixed icon and a drawable background. MARKET
            // and PROMOTIONAL use the model's icon or hide it. Any other type keeps the icon and
            // background it already had.
            when (model.notificationPanelType) {
                ERROR -> {
                    contentIconView.setImageResource(R.drawable.ic_baseline_report_24)
                    multiLineIconBannerContainer.background = getDrawable(
                        theContext, R.drawable.banner_background_error
                    )
                }
                INFO -> {
                    contentIconView.setImageResource(R.drawable.ic_baseline_info_24)
                    multiLineIconBannerContainer.background = getDrawable(
                        theContext, R.drawable.banner_background_info
                    )
                }
                SUCCESS -> {
                    contentIconView.setImageResource(R.drawable.ic_baseline_check_circle_24)
                    multiLineIconBannerContainer.background = getDrawable(
                        theContext, R.drawable.banner_background_success
                    )
                }
                WARNING -> {
                    contentIconView.setImageResource(R.drawable.ic_baseline_report_problem_24)
                    multiLineIconBannerContainer.background = getDrawable(
                        theContext, R.drawable.banner_background_warning
                    )
                }
                MARKET -> {
                    // When there is no icon, the view is hidden and the title is moved to the
                    // parent start so no empty icon slot is left.
                    if (model.icon != null) contentIconView.setImageResource(model.icon!!) else {
                        // Hide icon
                        contentIconView.visibility = View.GONE

                        // Update constraints
                        ConstraintSet().apply {
                            // The title attaches to the parent start with a margin of 0.
                            clone(multiLineIconBannerContainer)
                            clear(R.id.titleTextView, ConstraintSet.START)
                            connect(
                                R.id.titleTextView,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                0
                            )
                            applyTo(multiLineIconBannerContainer)
                        }
                    }

                    // Update text layout
                    titleTextView.setTextAppearance(R.style.SchwabUITitle3)
                    // Reapplied after the style change, so the title uses the primary text color
                    // whatever the style carries.
                    titleTextView.setTextColor(getAttributeColor(theContext, R.attr.textPrimary))
                    // MARKET and PROMOTIONAL swap in the light close drawable to suit the grouped
                    // secondary background set below.
                    closeIcon.setImageDrawable(
                        getDrawable(
                            multiLineIconBannerContainer.context,
                            R.drawable.ic_close_light_24dp
                        )
                    )

                    // Set container background
                    multiLineIconBannerContainer.setBackgroundColor(
                        getAttributeColor(
                            theContext, R.attr.groupedBackgroundSecondary
                        )
                    )
                    // Runs whether or not the icon was hidden above, unless doNotScaleMarketIcon
                    // was called first.
                    if (scaleMarketIcon) applyMultiLineIconLayout()
                }
                PROMOTIONAL -> {
                    // Same icon rule as MARKET, but both the title and the body are re-anchored,
                    // each with a 12 px start margin (ConstraintSet margins are in pixels).
                    if (model.icon != null) contentIconView.setImageResource(model.icon!!) else {
                        // Hide icon
                        contentIconView.visibility = View.GONE

                        // Update constraints
                        ConstraintSet().apply {
                            clone(multiLineIconBannerContainer)

                            clear(R.id.titleTextView, ConstraintSet.START)
                            connect(
                                R.id.titleTextView,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                12
                            )

                            clear(R.id.contentTextView, ConstraintSet.START)
                            connect(
                                R.id.contentTextView,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                12
                            )

                            // Both anchor changes are applied together, so title and body move in
                            // one update.
                            applyTo(multiLineIconBannerContainer)
                        }
                    }

                    // Update text layout
                    titleTextView.setTextAppearance(R.style.SchwabUITitle3)
                    titleTextView.setTextColor(getAttributeColor(theContext, R.attr.textPrimary))
                    closeIcon.setImageDrawable(
                        getDrawable(
                            multiLineIconBannerContainer.context,
                            R.drawable.ic_close_light_24dp
                        )
                    )


                    // Set container background
                    multiLineIconBannerContainer.setBackgroundColor(
                        getAttributeColor(
                            theContext, R.attr.groupedBackgroundSecondary
                        )
                    )
                    // Shares the scaleMarketIcon flag with MARKET; one call to
                    // doNotScaleMarketIcon disables it for both types.
                    if (scaleMarketIcon) applyMultiLineIconLayout()
                }
            }

            // When both title and body are non-empty, a string resource combines the type name,
            // title and body. Otherwise it is "<TYPE> alert " plus the body if present, else the
            // title. Each part uses its content-description override when that override is
            // non-empty. Example: INFO with no title and body "Markets closed" gives "INFO alert
            // Markets closed".
            multiLineIconBannerContainer.contentDescription = if (!model.body.isNullOrEmpty() && !model.title.isNullOrEmpty()) {
                val title = if (model.titleContentDescription.isNullOrEmpty()) {
                    model.title
                } else {
                    model.titleContentDescription
                }
                val body = if (model.bodyContentDescription.isNullOrEmpty()) {
                    model.body
                } else {
                    model.bodyContentDescription
                }
                multiLineIconBannerContainer.context.getString(
                    R.string.notification_panel_content_description,
                    model.notificationPanelType.name,
                    title, body
                )
            } else if (!model.body.isNullOrEmpty()) {
                "${model.notificationPanelType.name} alert " + if (model.bodyContentDescription.isNullOrEmpty()) {
                    model.body
                } else {
                    model.bodyContentDescription
                }
            } else {
                "${model.notificationPanelType.name} alert " + if (model.titleContentDescription.isNullOrEmpty()) {
                    model.title
                } else {
                    model.titleContentDescription
                }
            }


            // With no title, the body's top aligns with the icon's top to fill the gap. An empty
            // but non-null title does not count as missing here.
            if (model.title == null) {
                ConstraintSet().apply {
                    clone(multiLineIconBannerContainer)
                    clear(R.id.contentTextView, ConstraintSet.TOP)
                    connect(
                        R.id.contentTextView,
                        ConstraintSet.TOP,
                        R.id.contentIconView,
                        ConstraintSet.TOP,
                        0
                    )
                    applyTo(multiLineIconBannerContainer)
                }
            }

            // With no body, the icon's top aligns with the title's top. As above, an empty string
            // counts as present.
            if (model.body == null) {

                ConstraintSet().apply {
                    clone(multiLineIconBannerContainer)
                    clear(R.id.contentIconView, ConstraintSet.TOP)
                    connect(
                        R.id.contentIconView,
                        ConstraintSet.TOP,
                        R.id.titleTextView,
                        ConstraintSet.TOP,
                        0
                    )
                    applyTo(multiLineIconBannerContainer)
                }
            }

            // With no primary or secondary action in either set, the bottom padding becomes
            // size_spacing_m; the close icon does not count as an action here.
            if (model.actions?.actionPrimary == null &&
                model.actions?.actionSecondary == null &&
                model.legacyActions?.actionPrimary == null &&
                (model.legacyActions?.actionSecondary == null)
            ) {
                // Left, top and right padding are read back unchanged, so only the bottom edge
                // changes.
                multiLineIconBannerContainer.setPadding(
                    multiLineIconBannerContainer.paddingLeft,
                    multiLineIconBannerContainer.paddingTop,
                    multiLineIconBannerContainer.paddingRight,
                    resources.getDimension(R.dimen.size_spacing_m).toInt()
                )
            }

        }
    }

    /**
     * Show the notification panel
     *
     */
    fun show() {
        // Builds a fresh announcement carrying the last bound title, or "Banner Visible", and
        // sends it only if accessibility is enabled. expand then runs regardless.
        accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        accessibilityEvent?.setSource(this)
        accessibilityEvent?.text?.add(titleText ?: "Banner Visible")
        accessibilityManager?.apply {
            if (isEnabled) {
                sendAccessibilityEvent(accessibilityEvent)
            }
        }
        expand(this)
    }

    companion object
}
