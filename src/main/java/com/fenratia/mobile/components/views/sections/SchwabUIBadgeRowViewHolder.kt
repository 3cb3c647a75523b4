/*
 * Binds one badge row as one of three looks: an icon with a Material badge, a count-only bubble,
 * or just subtext when no icon is given. bind chooses the path from the icon id and the badgeOnly
 * flag. In the icon path, the badge and the row's content description are applied later, from a
 * one-shot layout listener, so the icon is laid out before the badge is anchored to it. The holder
 * keeps the last attached BadgeDrawable so the next listener run can detach it before attaching a
 * new one. setColor changes only the subtext colour.
 */
package com.fenratia.mobile.components.views.sections

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor

class SchwabUIBadgeRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var iconView: ImageView = itemView.findViewById(R.id.icon)
    var numberView: TextView = itemView.findViewById(R.id.number)
    var subtextView: TextView = itemView.findViewById(R.id.subtext)
    var mainLayout: ConstraintLayout = itemView.findViewById(R.id.main_layout)
    private val ctx = view.context
    /**
     * The badge last attached by the layout listener; null until the first run, then replaced each
     * time the listener fires.
     */
    private var badge: BadgeDrawable? = null


    /**
     * Each path sets only the views it uses; the other views keep their state from any earlier
     * bind of this holder.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    fun bind(
        @DrawableRes icon: Int,
        subtext: String?,
        @AttrRes iconTint: Int?,
        showBadge: Boolean,
        badgeCount: Int?,
        badgeOnly: Boolean,
        listBadge: Boolean,
        contentDescription: String?
    ) {
        // An icon id of 0 means no icon: the subtext's margins are zeroed and the icon is set to
        // GONE, so it takes no space.
        when (icon) {
            0 -> {
                // Only margin-aware layout params carry margins to clear; requestLayout makes the
                // zero margins take effect.
                if (subtextView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val p = subtextView.layoutParams as ViewGroup.MarginLayoutParams
                    p.setMargins(0, 0, 0, 0)
                    subtextView.requestLayout()
                }

                iconView.visibility = View.GONE
            }

            else -> {
                if (!badgeOnly) {
                    // SRC_IN keeps the icon's alpha shape but paints it in the resolved theme
                    // colour; without a tint, the icon keeps its own colours or a filter set by an
                    // earlier bind.
                    iconTint?.let { tint -> iconView.setColorFilter(getAttributeColor(ctx, tint), PorterDuff.Mode.SRC_IN) }
                    // The badge is attached once the icon has been laid out, then the listener removes itself.
                    iconView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        @SuppressLint("UnsafeOptInUsageError")
                        override fun onGlobalLayout() {
                            iconView.apply {
                                // A new BadgeDrawable is created each time the listener runs; the
                                // one a rebound holder attached before is detached first.
                                val drawable = BadgeDrawable.create(ctx)
                                // showBadge only toggles visibility; the badge is still created
                                // and attached when it is false.
                                drawable.isVisible = showBadge
                                drawable.backgroundColor = getAttributeColor(
                                    ctx,
                                    R.attr.badgeIndeterminateBackgroundColor
                                )
                                drawable.badgeTextColor = getAttributeColor(
                                    ctx,
                                    R.attr.badgeDeterminateTextColor
                                )
                                // Without a count, the drawable has no number and shows as a plain
                                // dot.
                                badgeCount?.let { drawable.number = it }
                                // Counts that do not fit in two characters are shortened by the
                                // badge, e.g. 12 shows as 9+.
                                drawable.maxCharacterCount = 2
                                badge?.let { BadgeUtils.detachBadgeDrawable(it, iconView) }
                                BadgeUtils.attachBadgeDrawable(drawable, iconView, null)
                                badge = drawable
                            }

                            // Set only here, after layout, so a badge-only or no-icon bind does
                            // not change mainLayout's description.
                            mainLayout.contentDescription = contentDescription
                            iconView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

                    // Runs right away, before the listener fires on the next layout pass.
                    iconView.setImageResource(icon)
                } else {
                    // Badge-only path: the icon becomes a background shape and numberView shows
                    // the count over it; with a null count, the text stays as it was.
                    badgeCount?.let {
                        // Counts below 10 show as digits and anything from 10 up as 9+, e.g. 4
                        // shows as 4 and 10 as 9+, the same two-character cap the drawable badge
                        // uses.
                        numberView.text = when {
                            it < 10 -> it.toString()
                            else -> "9+"
                        }
                        numberView.setTextColor(getAttributeColor(ctx, R.attr.badgeDeterminateTextColor))
                    }

                    numberView.visibility = View.VISIBLE
                    iconView.setImageResource(R.drawable.badge_background)
                    // List badges take both background and number colours from list attributes,
                    // overriding the text colour set above.
                    if (listBadge) {
                        iconView.setColorFilter(
                            getAttributeColor(ctx, R.attr.badgeListBackgroundColor),
                            PorterDuff.Mode.SRC_IN
                        )
                        numberView.setTextColor(getAttributeColor(ctx, R.attr.badgeListTextColor))
                    }
                }
            }
        }
        // A null subtext leaves the previous text and item description in place; a non-null one
        // also becomes the whole item's content description.
        subtext?.let {
            subtextView.text = it
            itemView.contentDescription = it
        }
    }

    /**
     * Takes a color value, not a resource id.
     */
    fun setColor(@ColorInt textColor: Int) {
        // The icon tint and badge colours stay tied to theme attributes.
        subtextView.setTextColor(textColor)
    }

}
