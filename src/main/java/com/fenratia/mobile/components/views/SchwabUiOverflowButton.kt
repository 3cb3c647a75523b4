/*
 * An image button that shows a vertical three-dots icon on a rounded background whose color
 * changes for hover and press. When the button is constructed, initAttributes reads four colors
 * and a corner radius from the styled attributes; each one falls back to a theme attribute or a
 * dimension. It then sets the background, accessibility text, padding, minimum height, tint and
 * icon. The hover and touch handlers swap the background by building a new drawable through
 * setButtonColor, which reuses the stored cornerRadius, so the rounding stays the same in every
 * state. Touch events are always forwarded to the superclass, so click handling still works.
 */
package com.fenratia.mobile.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor

/**
 *   Overflow (three dots) button, configured through
 *   the SchwabUiOverlayButton styleable attributes.
 */
class SchwabUiOverflowButton : AppCompatImageButton {

    // Colors with defaults - these can be set from attributes
    private var normalColor: Int = 0
    private var pressedColor: Int = 0
    private var hoverColor: Int = 0
    private var imageTintColor: Int = 0
    /**
     * Radius in pixels, because getDimension scales by display density; it is set once in
     * initAttributes and read every time the background is rebuilt.
     */
    private var cornerRadius: Float = 0f

    /**
     * No attribute set is passed here, so every color and the radius come from the theme fallbacks
     * in initAttributes.
     */
    constructor(context: Context) : super(context) {
        // Initialize properties from attributes
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        // defStyleAttr and defStyleRes are both 0, so values come only from the given attrs and
        // the theme; the finally block recycles the array even if a lookup throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SchwabUiOverlayButton, 0, 0)
        try {
            // Get colors with fallbacks to theme attributes
            normalColor = resolveColor(
                typedArray,
                R.styleable.SchwabUiOverlayButton_buttonNormalColor,
                context.getAttributeColor(R.attr.surfaceTransparentBase)
            )

            pressedColor = resolveColor(
                typedArray,
                R.styleable.SchwabUiOverlayButton_buttonPressedColor,
                context.getAttributeColor(R.attr.rippleColor)
            )

            hoverColor = resolveColor(
                typedArray,
                R.styleable.SchwabUiOverlayButton_buttonHoverColor,
                context.getAttributeColor(R.attr.surfaceHover)
            )

            imageTintColor = resolveColor(
                typedArray,
                R.styleable.SchwabUiOverlayButton_imageTintColor,
                context.getAttributeColor(R.attr.iconPrimary)
            )

            // The fallback dimension applies only when cornerRadius is absent from the attrs.
            cornerRadius = typedArray.getDimension(
                R.styleable.SchwabUiOverlayButton_cornerRadius,
                typedArray.resources.getDimension(R.dimen.elevation_l)
            )

            // Create initial background drawable with normal color
            val drawable = makeRoundedBackground(normalColor, cornerRadius)
            background = drawable

        } finally {
            typedArray.recycle()
        }

        contentDescription = resources.getString(
            R.string.accessibility_account_view_overflow_menu_more_options
        )

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        // Set padding
        val padding = resources.getDimension(R.dimen.size_spacing_xxs).toInt()
        // toInt truncates, so a spacing that resolves to 6.75px gives 6px on every side.
        setPadding(padding, padding, padding, padding)

        // Set minimum height
        val minHeight = resources.getDimension(R.dimen.size_spacing_xl).toInt()
        minimumHeight = minHeight

        // Apply default tint
        imageTintList = ColorStateList.valueOf(imageTintColor)

        // Set the image resource
        setImageResource(R.drawable.ic_schwabui_three_dots_v)
    }

    /**
     * Replace the background with a rounded drawable of the given color
     */
    private fun setButtonColor(color: Int) {
        // A new drawable is made for each state change rather than recoloring the old one.
        val drawable = makeRoundedBackground(color, cornerRadius)
        background = drawable
    }

    /**
     * Create rounded background drawable with the specified color
     */
    fun makeRoundedBackground(color: Int, cornerRadius: Float): GradientDrawable {
        // A rectangle with one uniform radius on all four corners, filled with a single solid
        // color.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(color)
        }
    }

    /**
     * Resolve color from TypedArray with fallback to default
     */
    fun resolveColor(typedArray: TypedArray, index: Int, defaultColor: Int): Int {
        // The result stays defaultColor when the attribute is absent, when a theme attribute
        // cannot be resolved, or when a referenced color resource is missing.
        var resolvedColor = defaultColor
        val typedValue = TypedValue()

        if (typedArray.hasValue(index)) {
            // TYPE_ATTRIBUTE means the XML used a ?attr value; its data field holds the attribute
            // id, which is resolved against this view's theme with references followed.
            if (typedArray.peekValue(index).type == TypedValue.TYPE_ATTRIBUTE) {
                // Resolve theme attribute
                if (context.theme.resolveAttribute(
                        typedArray.peekValue(index).data,
                        typedValue,
                        true
                    )
                ) {
                    // A nonzero resourceId means the attribute pointed at a color resource, which
                    // is loaded through ContextCompat; otherwise data already holds the ARGB
                    // value.
                    resolvedColor = if (typedValue.resourceId != 0) {
                        ContextCompat.getColor(context, typedValue.resourceId)
                    } else {
                        typedValue.data
                    }
                }
            } else if (typedArray.peekValue(index).type == TypedValue.TYPE_REFERENCE) {
                // Resolve resource reference
                try {
                    // TYPE_REFERENCE means an @color resource; its id is looked up directly.
                    resolvedColor = ContextCompat.getColor(context, typedArray.peekValue(index).resourceId)
                } catch (e: Resources.NotFoundException) {
                    // Use default color on failure
                }
            } else {
                // Direct color value
                resolvedColor = typedArray.getColor(index, defaultColor)
            }
        }

        return resolvedColor
    }

    /**
     * Hover enter and exit swap the background and consume the event; other hover actions, and a
     * null event, go to the superclass.
     */
    override fun onHoverEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_HOVER_ENTER -> {
                setButtonColor(hoverColor)
                return true
            }

            MotionEvent.ACTION_HOVER_EXIT -> {
                setButtonColor(normalColor)
                return true
            }
        }
        return super.onHoverEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Actions not matched below, such as ACTION_MOVE, keep the pressed color until UP or
        // CANCEL restores the normal one.
        val action = event?.action
        when (action) {
            // ACTION_DOWN changes the colour and then passes the event to the superclass, which
            // tracks the gesture and delivers the click from it.
            MotionEvent.ACTION_DOWN -> {
                setButtonColor(pressedColor)
                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setButtonColor(normalColor)
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

}
