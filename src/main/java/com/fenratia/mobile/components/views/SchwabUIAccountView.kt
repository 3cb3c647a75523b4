/*
 * Renders one account as a row. update first fills the fields that every template shares. It then
 * picks a binder from the template enum, which writes the info line, day change, timestamp or
 * message. Last, it wires the click handlers and the unavailable background. The nickname, and for
 * templates 8 and 9 also the info line, get a pre-draw check; once a last line is ellipsized, the
 * row switches to a stacked ConstraintSet and recomputes visibilities. The ellipsized flag is
 * shared by every check and is never cleared, so later updates on the same view keep the stacked
 * state.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.textview.MaterialTextView
import com.fenratia.mobile.common_text_extensions.getColorFromAttr
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiAccountWidgetBinding
import com.fenratia.mobile.components.model.account.AccountTemplate
import com.fenratia.mobile.components.model.account.AccountViewModel
import com.fenratia.mobile.components.model.account.DayChangeViewData
import com.fenratia.mobile.components.model.account.Preferences
import com.fenratia.mobile.components.util.getAttributeColor

private const val UPDATE_LOG_MSG = "update: "

class SchwabUIAccountView : FrameLayout {

    /**
     * The three standard view constructors; the property initializers below run after whichever
     * super constructor is chosen, so isInEditMode is already usable.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * In the layout editor the context is wrapped with the Unified style so theme attribute
     * lookups such as getColorFromAttr resolve; at runtime the host context is used as is.
     */
    private val themedContext = if (isInEditMode) {
        ContextThemeWrapper(context, R.style.Unified)
    } else context

    /**
     * Inflates the widget layout and attaches it directly to this FrameLayout, so the binding's
     * views are children of this view.
     */
    private val binding = SchwabUiAccountWidgetBinding.inflate(
        LayoutInflater.from(themedContext), this, true
    )

    /**
     * Becomes true the first time a pre-draw check finds an ellipsis and is never reset here. It
     * stops further checks from being registered and sends bindTemplate7 to its else branch.
     */
    private var ellipsized = false

    /**
     * Updates the UI from the given accountViewModel.
     * @param accountViewModel - The view model describing the account to be displayed.
     * Click actions set on it are used; otherwise the context must implement [SchwabUIAccountViewActions].
     */
    fun update(accountViewModel: AccountViewModel) {
        // Common properties go first because they clear the day change and error texts that
        // template binders may then fill in again.
        setCommonProperties(accountViewModel)

        when (accountViewModel.template) {
            AccountTemplate.TEMPLATE_1 -> bindTemplate1(accountViewModel)
            AccountTemplate.TEMPLATE_2 -> bindTemplate2(accountViewModel)
            AccountTemplate.TEMPLATE_3 -> bindTemplate3(accountViewModel)
            AccountTemplate.TEMPLATE_4 -> bindTemplate4(accountViewModel)
            AccountTemplate.TEMPLATE_5 -> bindTemplate5(accountViewModel)
            AccountTemplate.TEMPLATE_6 -> bindTemplate6(accountViewModel, isYodleeRealEstate = false)
            AccountTemplate.TEMPLATE_6_REAL_ESTATE -> bindTemplate6(
                accountViewModel,
                isYodleeRealEstate = true
            )
            AccountTemplate.TEMPLATE_7 -> bindTemplate7(accountViewModel)
            AccountTemplate.TEMPLATE_8 -> bindTemplate8(accountViewModel)
            AccountTemplate.TEMPLATE_9 -> bindTemplate9(accountViewModel)
            // An unknown template is rendered exactly like template 1.
            AccountTemplate.UNKNOWN_TEMPLATE -> {
                bindTemplate1(accountViewModel)
            }
        }

        // Listeners are attached only for clickable models. Each one prefers the model's own
        // lambda and only otherwise asks themedContext, via receiver, for a
        // SchwabUIAccountViewActions implementation.
        if (accountViewModel.isClickable) {
            try {
                setOnLongClickListener { view ->
                    accountViewModel.actionLongClick?.invoke() ?: themedContext
                        .receiver<SchwabUIAccountViewActions>()
                        .accountLongPress(accountViewModel)
                    // Returning true consumes the long press, so Android does not also deliver the
                    // single click for the same touch.
                    true
                }

                setOnClickListener { view ->
                    accountViewModel.actionClick?.invoke() ?: themedContext
                        .receiver<SchwabUIAccountViewActions>()
                        .accountSingleClick(accountViewModel)
                }

                binding.accountOverflowMenu.setOnClickListener { view ->
                    accountViewModel.actionAccountOverflowMenuClick?.invoke()
                        ?: themedContext.receiver<SchwabUIAccountViewActions>()
                            .accountOverflowMenuClick(accountViewModel)
                }
            } catch (e: NullPointerException) {
                UPDATE_LOG_MSG + e.message
            }
        }

        if (accountViewModel.isUnavailable) {
            binding.accountRow.setBackgroundColor(getAttributeColor(context, R.attr.sectionHeader_backgroundTint))
        }
    }

    private fun setCommonProperties(accountViewModel: AccountViewModel) {
        binding.run {
            val accountInfo = buildTemplate1Info(accountViewModel)

            // The accessibility label falls back to the full template-1 info string when the id is
            // empty, the info is three characters or fewer, or the info has no digit. Otherwise
            // the label is built from the id's digits.
            if (accountViewModel.accountId.displayId.isNullOrEmpty()
                || accountInfo.isNullOrEmpty() || accountInfo.length <= 3
                || !accountInfo.contains(Regex("\\d"))
            ) {
                accountRow.contentDescription = accountInfo
            } else {
                // Drops the first three characters, then replace("", " ") puts a space between
                // every character and trim removes the outer ones. For example, "abc1234" becomes
                // "1234" and then "1 2 3 4".
                val displayName = if (accountViewModel.accountId.displayId.length > 2) {
                    accountViewModel.accountId.displayId
                        .substring(3).replace("", " ").trim()
                } else {
                    accountViewModel.accountId.displayId
                        .replace("", " ").trim()
                }
                accountRow.contentDescription = "Account ending in $displayName"
            }

            // The ellipsis check is registered after the text is set, so the first pre-draw
            // measures the new nickname.
            accountNickname.run {
                text = accountViewModel.displayName
                registerEllipsisCheck(this, accountViewModel.preferences)
            }

            val superScript = accountViewModel.preferences.superScript

            // The superscript view takes no space unless there is text to show.
            totalValueSuperIndex.visibility = if (superScript.isEmpty()) GONE
            else {
                totalValueSuperIndex.text = superScript
                VISIBLE
            }

            accountCashValue.text = accountViewModel.value

            // Resets the per-template fields so a reused view does not keep a previous account's
            // day change or message.
            dayChangePercentage.text = ""
            errorMessage.visibility = GONE
            errorMessage.text = ""

            accountIndicatorColor.setBackgroundColor(
                themedContext.getColorFromAttr(accountViewModel.accountGroupColor.color)
            )

            // Together with the overflow menu rule this never leaves both the checkmark and the
            // menu VISIBLE: without screen support the menu is GONE, and with support the
            // checkmark is GONE.
            setCheckmarkIconVisibility(accountViewModel.preferences)
            setAccountOverflowMenuVisibility(accountViewModel.preferences)
        }
    }

    /**
     * Does nothing once the row is stacked. Otherwise the listener stays on the text view's tree
     * observer and runs before every draw until an ellipsis is found, then removes itself. It
     * always returns true so the frame is drawn.
     */
    private fun registerEllipsisCheck(textView: MaterialTextView, preferences: Preferences) = when (!ellipsized) {
        true -> textView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (!ellipsized) checkEllipsisAndRelayout(textView, preferences)
                if (ellipsized) textView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

        false -> Unit
    }

    /**
     * Before the first layout pass textView.layout is null, which counts as no ellipsis. Only the
     * last line is checked, via getEllipsisCount. The returned value is always true and is ignored
     * by the caller.
     */
    private fun checkEllipsisAndRelayout(textView: MaterialTextView, preferences: Preferences): Boolean {
        val detectedEllipsis = textView.layout?.run {
            getEllipsisCount(textView.lineCount - 1) > 0
        } ?: false
        if (detectedEllipsis) {
            ellipsized = true
            applyStackedLayout(
                onPreDrawListener = {
                    true
                },
                preferences = preferences
            )
        }
        return true
    }

    private fun bindTemplate1(accountViewModel: AccountViewModel) {
        accountViewModel.dayChange?.let {
            setAndDisplayDayChangePercentage(it)
        }

        binding.accountInformation.text = buildTemplate1Info(accountViewModel)
    }

    /**
     * Also used by setCommonProperties to build the accessibility label, whatever the actual
     * template is.
     */
    private fun buildTemplate1Info(accountViewModel: AccountViewModel) =
        themedContext.getString(
            R.string.account_view_info_template_1,
            accountViewModel.accountId.displayId,
            accountViewModel.typeDisplayName
        )

    private fun bindTemplate2(accountViewModel: AccountViewModel) {
        accountViewModel.dayChange?.let {
            setAndDisplayDayChangePercentage(it)
        }

        binding.accountInformation.text = buildTemplate2Info(accountViewModel)
    }

    private fun buildTemplate2Info(accountViewModel: AccountViewModel) =
        themedContext.getString(
            R.string.account_view_info_template_2,
            accountViewModel.accountId.displayId,
            accountViewModel.companyName,
            accountViewModel.typeDisplayName
        )

    /**
     * Like template 1, but the info line gets its own ellipsis check because the linked future's
     * details can make it long.
     */
    private fun bindTemplate8(accountViewModel: AccountViewModel) {
        accountViewModel.dayChange?.let {
            setAndDisplayDayChangePercentage(it)
        }

        binding.accountInformation.run {
            text = buildTemplate8Info(accountViewModel)
            registerEllipsisCheck(this, accountViewModel.preferences)
        }
    }

    /**
     * A missing linked future contributes empty strings instead of failing the format.
     */
    private fun buildTemplate8Info(accountViewModel: AccountViewModel) = themedContext.getString(
        R.string.account_view_info_template_8,
        accountViewModel.accountId.displayId,
        accountViewModel.linkedFuture?.displayId ?: "",
        accountViewModel.linkedFuture?.companyName ?: ""
    )

    private fun bindTemplate9(accountViewModel: AccountViewModel) {
        accountViewModel.dayChange?.let {
            setAndDisplayDayChangePercentage(it)
        }

        binding.accountInformation.run {
            text = buildTemplate9Info(accountViewModel)
            registerEllipsisCheck(this, accountViewModel.preferences)
        }
    }

    private fun buildTemplate9Info(accountViewModel: AccountViewModel) = themedContext.getString(
        R.string.account_view_info_template_9,
        accountViewModel.accountId.displayId,
        accountViewModel.typeDisplayName
    )

    /**
     * Templates 3 and 5 bind no day change, so the percentage text stays cleared from
     * setCommonProperties.
     */
    private fun bindTemplate3(accountViewModel: AccountViewModel) {
        binding.accountInformation.text = buildTemplate3Info(accountViewModel)
    }

    private fun buildTemplate3Info(accountViewModel: AccountViewModel) =
        themedContext.getString(
            R.string.account_view_info_template_3,
            accountViewModel.typeDisplayName,
            accountViewModel.companyName
        )

    private fun bindTemplate4(accountViewModel: AccountViewModel) {
        accountViewModel.dayChange?.let {
            setAndDisplayDayChangePercentage(it)
        }

        binding.accountInformation.text = buildTemplate4Info(accountViewModel)
    }

    private fun buildTemplate4Info(accountViewModel: AccountViewModel) =
        themedContext.getString(
            R.string.account_view_info_template_4,
            accountViewModel.accountId.displayId,
            accountViewModel.typeDisplayName
        )

    private fun bindTemplate5(accountViewModel: AccountViewModel) {
        binding.accountInformation.text = buildTemplate5Info(accountViewModel)
    }

    private fun buildTemplate5Info(accountViewModel: AccountViewModel) =
        themedContext.getString(
            R.string.account_view_info_template_5,
            accountViewModel.accountId.displayId
        )

    /**
     * Both variants share this binder; the flag only chooses the info string. Day change is always
     * hidden here.
     */
    private fun bindTemplate6(accountViewModel: AccountViewModel, isYodleeRealEstate: Boolean) {
        binding.run {
            accountInformation.text = buildYodleeInfo(accountViewModel, isYodleeRealEstate)

            externalAccountTimestamp.apply {
                val timestamp = accountViewModel.preferences.externalAccountTimestamp
                // The timestamp is made visible only when non-empty; an empty value leaves the
                // view's visibility unchanged.
                if (!timestamp.isNullOrEmpty()) {
                    visibility = VISIBLE
                    text = accountViewModel.preferences.externalAccountTimestamp
                }
            }

            setErrorMessage(accountViewModel)

            dayChangePercentage.visibility = GONE
        }
    }

    private fun bindTemplate7(accountViewModel: AccountViewModel) {

        // With no message and no stacked layout, the info line is hidden and the nickname is
        // re-anchored to the indicator's start and the parent's bottom. Its vertical margins are
        // zeroed and 8 px top and bottom padding is added to it and to the cash value, so the
        // single line sits centred.
        binding.accountNickname.run {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            val accountInfo = binding.accountInformation
            if (accountViewModel.preferences.message.isNullOrBlank() && !ellipsized) {
                accountInfo.visibility = GONE
                layoutParams.startToStart = binding.accountIndicatorColor.id
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    0,
                    layoutParams.rightMargin,
                    0
                )
                setLayoutParams(layoutParams)
                setPadding(0, 8, 0, 8)
                binding.accountCashValue.setPadding(0, 8, 0, 8)
            } else {
                accountInfo.visibility = GONE
                setErrorMessage(accountViewModel)
            }
        }
    }

    private fun setErrorMessage(accountViewModel: AccountViewModel) {
        accountViewModel.preferences.message.let {
            // A blank message leaves the error view as setCommonProperties left it: GONE and
            // empty.
            if (it.isNotBlank()) {
                binding.errorMessage.apply {
                    visibility = VISIBLE
                    text = it
                }
            }
        }
    }

    private fun buildYodleeInfo(
        accountViewModel: AccountViewModel,
        isYodleeRealEstate: Boolean
    ) =
        if (isYodleeRealEstate) {
            themedContext.getString(
                R.string.account_view_info_template_6_real_estate,
                accountViewModel.companyName
            )
        } else {
            themedContext.getString(
                R.string.account_view_info_template_6_generic,
                accountViewModel.accountId.displayId,
                accountViewModel.companyName
            )
        }

    private fun setCheckmarkIconVisibility(preferences: Preferences) {
        // Without overflow menu support, a selected row shows the checkmark and an unselected one
        // keeps its space with INVISIBLE. With support, the checkmark is GONE.
        binding.iconEnd.visibility = when {
            !preferences.screenSupportOverflowMenu && preferences.isSelected -> VISIBLE
            !preferences.screenSupportOverflowMenu && !preferences.isSelected -> INVISIBLE
            else -> GONE
        }
    }

    private fun setAccountOverflowMenuVisibility(preferences: Preferences) {
        // Hidden entirely when the row is selected or the screen has no menu support. Otherwise it
        // is shown when requested, or kept INVISIBLE so the layout does not shift.
        binding.accountOverflowMenu.visibility = when {
            preferences.isSelected || !preferences.screenSupportOverflowMenu -> GONE
            preferences.showAccountOverflowMenu -> VISIBLE
            else -> INVISIBLE
        }
    }

    /**
     * Makes the percentage visible and colours it from the theme attribute that the day change
     * data carries.
     */
    private fun setAndDisplayDayChangePercentage(dayChange: DayChangeViewData) {
        binding.dayChangePercentage.run {
            visibility = VISIBLE
            text = dayChange.displayValue
            setTextColor(
                themedContext.getColorFromAttr(
                    dayChange.colorForDayChange.color
                )
            )
        }
    }

    private fun applyStackedLayout(onPreDrawListener: ViewTreeObserver.OnPreDrawListener, preferences: Preferences) {
        binding.run {
            // Copies the constraints of the stacked layout resource and applies them to
            // accountRow; this also applies that layout's stored view visibilities.
            ConstraintSet().apply {
                clone(themedContext, R.layout.schwab_ui_account_widget_stacked)
                applyTo(accountRow)
            }

            // In the stacked arrangement the day change is left-aligned under the nickname.
            dayChangePercentage.gravity = Gravity.START

            // Visibility is recomputed after applyTo so that every text view with non-blank text
            // is shown and each blank one is GONE, whatever the cloned set specified.
            arrayOf(
                accountInformation,
                totalValueSuperIndex,
                errorMessage,
                dayChangePercentage,
                externalAccountTimestamp
            ).forEach { textView ->
                textView.visibility = when {
                    textView.text.isBlank() -> GONE
                    else -> VISIBLE
                }
            }
            // Re-runs the checkmark and menu rules because the cloned constraint set may have
            // overwritten their visibility too.
            setCheckmarkIconVisibility(preferences)
            setAccountOverflowMenuVisibility(preferences)
            accountNickname.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        }
    }
}
