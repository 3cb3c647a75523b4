/*
 * Renders a badge made of an optional tinted icon, an upper-cased label and a background that
 * depends on its type, inside a CoordinatorLayout built from a view binding. Each constructor
 * inflates the layout and records the icon's inflated size. setModel then reads a view model and
 * branches on its badge type three times: once for the icon, once for the text and once for the
 * container background. Because each call first restores the icon's visibility and size, a model's
 * hiding or resizing does not carry over to the next model.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiPromotionalBadgeViewBinding
import com.fenratia.mobile.components.util.getAttributeColor

class SchwabUIPromoStatusBadge : CoordinatorLayout {

    /**
     * Set by inflateLayout, which every constructor calls, so it is initialised before setModel
     * can run.
     */
    private lateinit var binding: SchwabUiPromotionalBadgeViewBinding
    /**
     * Side length given to the NOT_STARTED icon. Layout params are in pixels, so this is 30 px on
     * any screen density.
     */
    private val iconSize: Int = 30
    /**
     * The icon's width and height as inflated, kept so setModel can undo the NOT_STARTED resize.
     * They may hold a layout constant such as WRAP_CONTENT (-2) rather than a pixel size.
     */
    private var defaultIconWidth: Int = 0
    private var defaultIconHeight: Int = 0

    /**
     * The three constructors differ only in the superclass constructor they call, and each one
     * inflates the badge layout straight after it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Passing this view as parent with attachToRoot true makes the badge content a child of
        // this CoordinatorLayout.
        binding = SchwabUiPromotionalBadgeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // These are read once, before any setModel call can change the params, so they hold the
        // layout's own values.
        defaultIconWidth = binding.badgeIcon.layoutParams.width
        defaultIconHeight = binding.badgeIcon.layoutParams.height
    }

    /**
     * Fills the view in three passes over badgeType. The first sets the icon image, tint and
     * visibility, the second the label text and color, and the third the container background.
     * BETA and NEW only hide the icon and leave its image and tint as an earlier model set them.
     */
    fun setModel(model: SchwabUIPromoStatusBadgeViewModel) {
        val badgeIcon = binding.badgeIcon
        badgeIcon.visibility = View.VISIBLE
        badgeIcon.layoutParams.width = defaultIconWidth
        badgeIcon.layoutParams.height = defaultIconHeight
        // The params are changed in place, so requestLayout is needed for the restored size to be
        // measured.
        badgeIcon.requestLayout()
        // The icon is reset to VISIBLE and its inflated size first. When showIcon is false it is set to GONE.
        when (model.badgeType) {
            BadgeType.PRIMARY_COMPLETE -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_success_circle)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                // The tint is set whether or not the icon is shown, so the filter always matches
                // the current type even while the icon is GONE.
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgePrimaryCompleteIcon))
            }

            BadgeType.PRIMARY_MEDIUM_SEVERITY -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_warning)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgePrimaryMediumSeverityIcon))
            }

            BadgeType.PRIMARY_HIGH_SEVERITY -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_error)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgePrimaryHighSeverityIcon))
            }

            BadgeType.PRIMARY_IN_PROGRESS -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_in_progress)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgePrimaryInProgressIcon))
            }

            BadgeType.PRIMARY_NOT_STARTED -> {
                if (model.showIcon) {
                    // Unlike the other icon types, NOT_STARTED also resizes the icon to iconSize
                    // in both dimensions. Later setModel calls restore the inflated size first.
                    badgeIcon.setImageResource(R.drawable.badge_not_started_icon)
                    // For example, an icon inflated at 48x48 px becomes 30x30 px here, and the
                    // next setModel with PRIMARY_COMPLETE puts the 48x48 size back before this
                    // when runs.
                    badgeIcon.layoutParams.height = iconSize
                    badgeIcon.layoutParams.width = iconSize
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgePrimaryNotStartedIcon))
            }

            BadgeType.SECONDARY_COMPLETE -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_success_circle)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgeSecondaryCompleteIcon))
            }

            BadgeType.SECONDARY_MEDIUM_SEVERITY -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_warning)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgeSecondaryMediumSeverityIcon))
            }

            BadgeType.SECONDARY_HIGH_SEVERITY -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_error)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgeSecondaryHighSeverityIcon))
            }

            BadgeType.SECONDARY_IN_PROGRESS -> {
                if (model.showIcon) {
                    badgeIcon.setImageResource(R.drawable.ic_schwabui_in_progress)
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgeSecondaryInProgressIcon))
            }

            BadgeType.SECONDARY_NOT_STARTED -> {
                if (model.showIcon) {
                    // This is the same resize as PRIMARY_NOT_STARTED. Only the tint attribute
                    // differs here, and the text color and background differ below.
                    badgeIcon.setImageResource(R.drawable.badge_not_started_icon)
                    badgeIcon.layoutParams.height = iconSize
                    badgeIcon.layoutParams.width = iconSize
                } else {
                    badgeIcon.visibility = View.GONE
                }
                badgeIcon.setColorFilter(badgeIcon.context.getAttributeColor(R.attr.badgeSecondaryNotStartedIcon))
            }

            // BETA and NEW never show an icon, whatever showIcon says.
            BadgeType.BETA -> {
                badgeIcon.visibility = View.GONE
            }

            BadgeType.NEW -> {
                badgeIcon.visibility = View.GONE
            }
        }

        val badgeText = binding.badgeText
        // A non-null model.text replaces the type's default label, and only null falls back to the
        // default.
        when (model.badgeType) {
            BadgeType.PRIMARY_COMPLETE -> {
                // For example, null text with PRIMARY_COMPLETE shows COMPLETE, while text "Done"
                // shows DONE once isAllCaps below applies.
                badgeText.text = model.text ?: "COMPLETE"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgePrimaryCompleteText))
            }

            BadgeType.PRIMARY_MEDIUM_SEVERITY -> {
                badgeText.text = model.text ?: "MEDIUM SEVERITY"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgePrimaryMediumSeverityText))
            }

            BadgeType.PRIMARY_HIGH_SEVERITY -> {
                badgeText.text = model.text ?: "HIGH SEVERITY"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgePrimaryHighSeverityText))
            }

            BadgeType.PRIMARY_IN_PROGRESS -> {
                badgeText.text = model.text ?: "IN PROGRESS"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgePrimaryInProgressText))
            }

            BadgeType.PRIMARY_NOT_STARTED -> {
                badgeText.text = model.text ?: "NOT STARTED"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgePrimaryNotStartedText))
            }

            BadgeType.SECONDARY_COMPLETE -> {
                badgeText.text = model.text ?: "COMPLETE"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeSecondaryCompleteText))
            }

            BadgeType.SECONDARY_MEDIUM_SEVERITY -> {
                badgeText.text = model.text ?: "MEDIUM SEVERITY"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeSecondaryMediumSeverityText))
            }

            BadgeType.SECONDARY_HIGH_SEVERITY -> {
                badgeText.text = model.text ?: "HIGH SEVERITY"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeSecondaryHighSeverityText))
            }

            BadgeType.SECONDARY_IN_PROGRESS -> {
                badgeText.text = model.text ?: "IN PROGRESS"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeSecondaryInProgressText))
            }

            BadgeType.SECONDARY_NOT_STARTED -> {
                badgeText.text = model.text ?: "NOT STARTED"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeSecondaryNotStartedText))
            }

            BadgeType.BETA -> {
                badgeText.text = model.text ?: "BETA"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeBetaText))
            }

            BadgeType.NEW -> {
                badgeText.text = model.text ?: "NEW"
                badgeText.setTextColor(badgeText.context.getAttributeColor(R.attr.badgeNewText))
            }
        }
        // This is set after the when, so it applies to every type and to caller text: "Beta
        // access" is displayed as BETA ACCESS. Only the displayed text is transformed.
        badgeText.isAllCaps = true

        // The background goes on the container view inside the binding, not on this
        // CoordinatorLayout.
        val badgeContainer: View = binding.badgeContainer
        val context = badgeContainer.context
        // This when is an expression with no else branch, so it must name every BadgeType value.
        // Adding a value will not compile here until a background is chosen for it.
        badgeContainer.background = when (model.badgeType) {
            BadgeType.PRIMARY_COMPLETE -> {
                ContextCompat.getDrawable(context, R.drawable.badge_primary_complete_background)
            }

            BadgeType.PRIMARY_MEDIUM_SEVERITY -> {
                ContextCompat.getDrawable(context, R.drawable.badge_primary_medium_severity_background)
            }

            BadgeType.PRIMARY_HIGH_SEVERITY -> {
                ContextCompat.getDrawable(context, R.drawable.badge_primary_high_severity_background)
            }

            BadgeType.PRIMARY_IN_PROGRESS -> {
                ContextCompat.getDrawable(context, R.drawable.badge_primary_in_progress_background)
            }

            BadgeType.PRIMARY_NOT_STARTED -> {
                ContextCompat.getDrawable(context, R.drawable.badge_primary_not_started_background)
            }

            BadgeType.SECONDARY_COMPLETE -> {
                ContextCompat.getDrawable(context, R.drawable.badge_secondary_complete_background)
            }

            BadgeType.SECONDARY_MEDIUM_SEVERITY -> {
                ContextCompat.getDrawable(context, R.drawable.badge_secondary_medium_severity_background)
            }

            BadgeType.SECONDARY_HIGH_SEVERITY -> {
                ContextCompat.getDrawable(context, R.drawable.badge_secondary_high_severity_background)
            }

            BadgeType.SECONDARY_IN_PROGRESS -> {
                ContextCompat.getDrawable(context, R.drawable.badge_secondary_in_progress_background)
            }

            BadgeType.SECONDARY_NOT_STARTED -> {
                ContextCompat.getDrawable(context, R.drawable.badge_secondary_not_started_background)
            }

            BadgeType.BETA -> {
                ContextCompat.getDrawable(context, R.drawable.badge_beta_background)
            }

            BadgeType.NEW -> {
                ContextCompat.getDrawable(context, R.drawable.badge_new_background)
            }
        }
    }
}
