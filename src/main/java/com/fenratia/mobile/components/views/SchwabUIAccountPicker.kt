/*
 * Styles a button as an account picker from XML attributes or from fields set in code. Each
 * constructor calls applyAttributes, which copies the attributes into the public fields and then
 * restyles the view. Every type except CUSTOM goes through updateAccountType, which takes the
 * arrow icon, text colour and background from the type alone. CUSTOM goes through
 * updateAccountCustom, which reads iconTint, textColor and backgroundDrawable instead, so those
 * fields must be set before it runs. The accessibility description is then built from the label
 * text.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.util.getAttributeColor

class SchwabUIAccountPicker : SchwabUIButton {
    /**
     * JvmField exposes these as plain Java fields with no accessors, so assigning one does not
     * restyle the view until an update method is called.
     */
    @JvmField
    var accountType: SchwabUIAccountType = SchwabUIAccountType.UNSELECTED
    @JvmField
    var iconTint: SchwabUIIconTint = SchwabUIIconTint.DARK
    @JvmField
    var textColor: Int = 0
    @JvmField
    var backgroundDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        // With no attribute set, the defaults in applyAttributes apply unless the theme supplies
        // these attributes.
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * defStyle reaches only the superclass, because applyAttributes passes 0 for both style
     * arguments.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyAttributes(attrs)
    }

    /**
     * Used only by the background choice in updateAccountType.
     */
    private fun loadDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Can be called again later, but fields are overwritten only where the code below assigns
     * them.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val a: TypedArray = getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.AccountPickerAttrs,
            0,
            0
        )
        try {
            val drawable = a.getDrawable(R.styleable.AccountPickerAttrs_backgroundDrawable)
            // A missing drawable keeps the earlier backgroundDrawable rather than clearing it.
            if (drawable != null) {
                backgroundDrawable = drawable
            }
            // An absent attribute reads as 0 and gives LIGHT, which replaces the field's default
            // of DARK; for example, 1 gives DARK and 5 gives UNSELECTED.
            val typeNumber = a.getInteger(R.styleable.AccountPickerAttrs_accountPickerIconTint, 0)
            when (typeNumber) {
                0 -> { iconTint = SchwabUIIconTint.LIGHT }
                1 -> { iconTint = SchwabUIIconTint.DARK }
                else -> { iconTint = SchwabUIIconTint.UNSELECTED }
            }

            val color = a.getInt(R.styleable.AccountPickerAttrs_textColor, 0)
            textColor = color

            // For example, 7 gives CUSTOM, which sends styling to updateAccountCustom below;
            // unknown values and an absent attribute give UNSELECTED.
            val accountTypeNumber = a.getInteger(R.styleable.AccountPickerAttrs_schwabAccountType, 0)
            when (accountTypeNumber) {
                0 -> {accountType = SchwabUIAccountType.UNSELECTED}
                1 -> {accountType = SchwabUIAccountType.BROKERAGE}
                2 -> {accountType = SchwabUIAccountType.BANK}
                3 -> {accountType = SchwabUIAccountType.AFFILIATE}
                4 -> {accountType = SchwabUIAccountType.DIGITAL}
                5 -> {accountType = SchwabUIAccountType.EXTERNAL}
                6 -> {accountType = SchwabUIAccountType.ROBO}
                7 -> {accountType = SchwabUIAccountType.CUSTOM}
                8 -> {accountType = SchwabUIAccountType.VIEW_ONLY}
                else -> {accountType = SchwabUIAccountType.UNSELECTED}
            }
        }
        finally {
            // Recycling in finally returns the TypedArray even if a read above throws.
            a.recycle()
        }

        gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
        // These are raw pixels, not dp, so the visible inset changes with screen density.
        this.setPadding(
            48, 0, 32,
            0
        )
        // This local copy of the field decides which styling path runs.
        val accountType = this.accountType
        if (accountType != SchwabUIAccountType.CUSTOM) {
            updateAccountType(accountType)
        }
        else {
            updateAccountCustom()
        }
        // Runs after styling, so it describes the text the view has now; text set later needs
        // another call.
        updateContentDescription()
    }

    fun updateAccountCustom() {
        // Only DARK gets the dark arrow; LIGHT and UNSELECTED both get the light one, placed in
        // the end slot.
        when(iconTint) {
            SchwabUIIconTint.DARK -> {
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_dark)?.let {
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_light)?.let {
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
            }
        }

        this.setTextAppearance(R.style.SchwabUIBody)
        this.setAllCaps(false)
        this.setTextColor(textColor)
        // let is called without ?., so setBackground runs even when no drawable is stored and
        // receives null.
        backgroundDrawable.let{
            this.setBackground(it)
        }

    }

    /**
     * Reads none of the public fields and never assigns accountType, so calling it directly can
     * leave that field out of step with what is shown.
     */
    fun updateAccountType(type: SchwabUIAccountType) {
        val context = context

        // CUSTOM reaches the else branch here, so it gets the unselected arrow.
        val drawableId: Int =
            when (type) {
                SchwabUIAccountType.UNSELECTED -> R.drawable.ic_arrow_unselected
                SchwabUIAccountType.BROKERAGE -> R.drawable.ic_arrow_brokerage
                SchwabUIAccountType.BANK -> R.drawable.ic_arrow_bank
                SchwabUIAccountType.AFFILIATE -> R.drawable.ic_arrow_affiliate
                SchwabUIAccountType.DIGITAL -> R.drawable.ic_arrow_digital_advice
                SchwabUIAccountType.EXTERNAL -> R.drawable.ic_arrow_external
                SchwabUIAccountType.ROBO -> R.drawable.ic_arrow_robo
                SchwabUIAccountType.VIEW_ONLY -> R.drawable.ic_arrow_view_only
                else -> R.drawable.ic_arrow_unselected
            }
        ContextCompat.getDrawable(context, drawableId)?.let {
            setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }

        setTextAppearance(R.style.SchwabUIBody)
        setAllCaps(false)

        // This local shadows the textColor field, which stays unchanged.
        val textColor: Int = when (type) {
            SchwabUIAccountType.UNSELECTED ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_unselectedTextTint
                )
            SchwabUIAccountType.BROKERAGE ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_brokerageTextTint
                )
            SchwabUIAccountType.BANK ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_bankTextTint
                )
            SchwabUIAccountType.AFFILIATE ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_affiliateTextTint
                )
            SchwabUIAccountType.DIGITAL ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_digitalAdviceTextTint
                )
            SchwabUIAccountType.EXTERNAL ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_externalTextTint
                )
            SchwabUIAccountType.ROBO ->
                getAttributeColor(
                    context,
                    R.attr.accountPicker_roboTextTint
                )
            SchwabUIAccountType.VIEW_ONLY -> getAttributeColor(
                context,
                R.attr.accountPicker_viewOnlyTextTint
            )
            else -> getAttributeColor(context, R.attr.accountPicker_unselectedTextTint)
        }
        setTextColor(textColor)

        val pickerBackground: Drawable? = when (type) {
            SchwabUIAccountType.BROKERAGE -> loadDrawable(R.drawable.button_account_picker_brokerage)
            SchwabUIAccountType.BANK -> loadDrawable(R.drawable.button_account_picker_bank)
            SchwabUIAccountType.AFFILIATE -> loadDrawable(R.drawable.button_account_picker_affiliate)
            SchwabUIAccountType.DIGITAL -> loadDrawable(R.drawable.button_account_picker_digital_advice)
            SchwabUIAccountType.EXTERNAL -> loadDrawable(R.drawable.button_account_picker_external)
            SchwabUIAccountType.ROBO -> loadDrawable(R.drawable.button_account_picker_robo)
            SchwabUIAccountType.VIEW_ONLY -> loadDrawable(R.drawable.button_account_picker_view_only)
            // CUSTOM is listed here by name, so the else branch below is reached only by enum
            // values this code does not list.
            SchwabUIAccountType.UNSELECTED, SchwabUIAccountType.CUSTOM -> loadDrawable(
                R.drawable.button_account_picker_unselected
            )
            else -> {
                loadDrawable(R.drawable.button_account_picker_unselected)
            }
        }

        setBackground(pickerBackground)
    }

    fun updateContentDescription() {
        // Text with digits is read out by its last three characters, one at a time
        if (text.isNullOrEmpty() || text.length <= 3 || "\\d".toRegex().containsMatchIn(text).not()) {
            contentDescription = text;
        } else {
            // For example, "Checking 1234" keeps "234", and the loop builds " 2 3 4" with a space
            // before each digit; that string fills the template in the string resource.
            val accountNumber = text.subSequence(text.length - 3, text.length).toString()
            var result = ""
            for (char in accountNumber) {
                result += " $char"
            }
            contentDescription =
                context.getString(R.string.everest_accessibility_compose_account_picker, result)
        }
    }
}
