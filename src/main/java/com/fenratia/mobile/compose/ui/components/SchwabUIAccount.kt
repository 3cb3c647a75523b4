/*
 * Renders an account list item whose layout switches between a single row and a stacked column,
 * depending on whether its text fits. Account keeps a saved isOpen flag and passes it to
 * AccountWrapper. AccountWrapper draws a colored start stripe from the indicator, handles row
 * clicks, and picks AccountRow when the flag is off and StackedAccountRow when it is on. In
 * AccountRow, FirstRow and SecondRow report cut-off text through onTextOverflow, which opens the
 * stacked layout. StackedAccountRow measures its rows through FirstRowStacked and
 * SecondRowStacked, and calls onTextFits to close the stacked layout once the widest pair fits.
 * The Message factories build the status line that ThirdRow shows, and FourthRow shows the
 * optional footnote.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Account Composable Component
 *
 * Displays a list item showcasing key account-related data.
 */
object SchwabUIAccount {

    /**
     * Key Values for Account Composable component ViewData object.
     *
     * @param title Account Type or Name.
     * @param accountValue Account value.
     * @param subTitle1 Account title.
     * @param subTitle3 Account sub title.
     * @param accountIndicator Account indicator color.
     * @param inAccountSelector Flag to turn on/off showing the check mark on selectable accounts.
     * @param selected Flag to indicate if an account is selected.
     * @param id Used to identify an account list item.
     * @param message Interface object containing key values used to display status messaging.
     * @param superScript Text that will appear as a superscript next to the account value.
     */
    interface SchwabUIAccountViewData {
        /**
         * In the single row layout this is limited to one line and laid out before the value, so a
         * long title squeezes the value rather than the other way round.
         */
        val title: String
        /**
         * When null, neither the value nor the superscript is drawn in either layout.
         */
        val accountValue: String?
        val subTitle1: String
        /**
         * Optional footnote drawn by FourthRow under the subtitle and message; null draws nothing.
         */
        val subTitle3: String?
        val accountIndicator: AccountIndicator
        /**
         * Colored by its first character: '+' is a gain, '-' a loss, anything else unchanged, so
         * "+1.2%" is a gain and "0.0%" is unchanged. Blank or null hides it, and a newline lets
         * the single row layout show it on two lines instead of one.
         */
        val dayChange: String?
        val inAccountSelector: Boolean
        /**
         * The check mark appears only when both inAccountSelector and this are true, the row is
         * not DISABLED, and neither overflow flag is set.
         */
        val selected: Boolean
        /**
         * Shows the overflow icon only while the row is not shown as selected; a selected row with
         * this flag shows neither icon.
         */
        val showOverflowMenu: Boolean
        /**
         * When no trailing icon is shown, reserves an end gap of padding.xLarge (the same size as
         * the icon box) instead of padding.medium; it also suppresses the check mark.
         */
        val addOverflowMenuSpacing: Boolean
        /**
         * Set on the whole row; the text columns clear their own semantics, so this is the content
         * accessibility services announce for the row.
         */
        val accountRowContentDescription: String
        val id: String
        /**
         * Null hides the status line drawn by ThirdRow; the factories in Message's companion build
         * the usual variants.
         */
        val message: Message?
        val superScript: String?

        /**
         * Data object used for interfacing with the Account Composable message component.
         */
        interface Message {
            val message: String

            // Drawable resource id that ThirdRow passes to painterResource.
            @get:DrawableRes
            val icon: Int

            // Tint for the icon, except on a DISABLED row, where ThirdRow uses
            // activeNeutralDisabled instead.
            val iconColor: Color

            // Each factory reads its color from Everest when called, so the returned object keeps
            // that color; a theme change needs a new object to take effect.
            companion object {
                /**
                 * Error message
                 * @param message new message.
                 * @return error message object
                 */
                @Composable
                fun errorMessage(message: String): Message {
                    // The argument is copied first so the initializer below refers to it rather
                    // than to the object's own message property.
                    val text = message
                    return object : Message {
                        override val message: String = text
                        override val icon: Int = R.drawable.ic_schwabui_error
                        override val iconColor: Color = Everest.colors.tokens.notificationsError
                    }
                }

                /**
                 * Info message
                 * @param message new message.
                 * @return info message object
                 */
                @Composable
                fun infoMessage(message: String): Message {
                    val text = message
                    return object : Message {
                        override val message: String = text
                        override val icon: Int = R.drawable.ic_schwabui_info
                        override val iconColor: Color = Everest.colors.tokens.notificationsInfo
                    }
                }

                /**
                 * Success message
                 * @param message new message.
                 * @return success message object
                 */
                @Composable
                fun successMessage(message: String): Message {
                    val text = message
                    return object : Message {
                        override val message: String = text
                        override val icon: Int = R.drawable.ic_schwabui_success
                        override val iconColor: Color = Everest.colors.tokens.notificationsSuccess
                    }
                }

                /**
                 * Warning message
                 * @param message new message.
                 * @return warning message object
                 */
                @Composable
                fun warningMessage(message: String): Message {
                    val text = message
                    return object : Message {
                        override val message: String = text
                        override val icon: Int = R.drawable.ic_schwabui_warning
                        override val iconColor: Color = Everest.colors.tokens.notificationsWarning
                    }
                }

                /**
                 * In Progress message
                 * @param message new message.
                 * @return in progress message object
                 */
                @Composable
                fun inProgressMessage(message: String): Message {
                    val text = message
                    return object : Message {
                        override val message: String = text
                        override val icon: Int = R.drawable.ic_schwabui_in_progress
                        /**
                         * Uses the primary icon color rather than a notifications token, unlike
                         * the other four factories.
                         */
                        override val iconColor: Color = Everest.colors.tokens.iconPrimary
                    }
                }
            }
        }
    }

    /**
     * Action used when the user interacts with the account composable.
     *
     * @param onClick Action Handler.
     * @param onLongClick Action Handler.
     * @param onAccountOverflowMenuClick Action Handler.
     */
    interface SchwabUIAccountViewActions<T> {
        val onClick: ((T) -> Unit)?
        val onLongClick: ((T) -> Unit)?
        val onDoubleClick: ((T) -> Unit)?
        val onAccountOverflowMenuClick: ((T) -> Unit)?
    }

    /**
     * Account Row
     *
     * Main display account details. The details are stacked when they do not fit on a single row.
     *
     * @param schwabUIAccountViewData Account view data.
     * @param item Item handed to the callbacks.
     * @param onAccountOverflowMenuClick Called when the overflow menu icon is pressed.
     * @param onClick Called when the account row is pressed.
     */
    @EverestExperiment
    @Composable
    fun <T> Account(
        schwabUIAccountViewData: SchwabUIAccountViewData,
        item: T?,
        onAccountOverflowMenuClick: ((T) -> Unit)? = null,
        onClick: ((T) -> Unit)? = null,
    ) {
        // Read once here and passed down, so every tap path plays the same LongPress haptic before
        // invoking its callback.
        val feedback = LocalHapticFeedback.current
        // Background of the content area, which sits inside the start stripe; a DISABLED row gets
        // the secondary background and every other row the primary one.
        val accountColor = if (schwabUIAccountViewData.accountIndicator == AccountIndicator.DISABLED) {
            Everest.colors.tokens.backgroundSecondary
        } else {
            Everest.colors.tokens.backgroundPrimary
        }
        // False means the single row layout. rememberSaveable keeps the choice across recreation,
        // so an already stacked row does not first show the single row layout again; only
        // StackedAccountRow finding that the text fits resets it.
        var isOpen by rememberSaveable {
            mutableStateOf(false)
        }
        // isOpen is passed by value, so each toggle through onOpen or onClose recomposes the
        // wrapper and swaps the layouts.
        AccountWrapper(
            data = schwabUIAccountViewData,
            feedback = feedback,
            color = accountColor,
            isOpen,
            item,
            onAccountOverflowMenuClick,
            onClick,
            onOpen = {
                isOpen = true
            },
            onClose = {
                isOpen = false
            },
        )
    }

    /**
     * The outer column's background is the indicator color, and each inner row is inset by
     * padding.xSmall at the start and repainted with color, so only a thin stripe of the indicator
     * shows. onOpen is wired to the single row's overflow signal and onClose to the stacked row's
     * fit signal.
     */
    @Composable
    private fun <T> AccountWrapper(
        data: SchwabUIAccountViewData,
        feedback: HapticFeedback,
        color: Color,
        isOpen: Boolean,
        item: T?,
        onAccountOverflowMenuClick: ((T) -> Unit)? = null,
        onClick: ((T) -> Unit)? = null,
        onOpen: () -> Unit,
        onClose: () -> Unit,
    ) {
        // DISABLED blocks the row click, the overflow callback and the check mark, whatever the
        // other flags say.
        val isDisabledRow = data.accountIndicator == AccountIndicator.DISABLED

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(GetAccountGroupColor(data.accountIndicator))
                .clickable(
                    enabled = item != null && onClick != null && !isDisabledRow,
                ) {
                    // The haptic comes before the callback; the null checks repeat the enabled
                    // condition, which is computed from the same values.
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    item?.let { onClick?.invoke(it) }
                }
                .semantics {
                    contentDescription = data.accountRowContentDescription
                },
        ) {
            if (isOpen) {
                StackedAccountRow(
                    data = data,
                    modifier = Modifier
                        .padding(start = Everest.padding.xSmall)
                        .background(color)
                        .fillMaxWidth()
                        .padding(
                            start = Everest.spacing.xSmall,
                            top = Everest.spacing.xSmall,
                            bottom = Everest.spacing.xSmall,
                        ),
                    isDisabled = isDisabledRow,
                    isSelected = data.inAccountSelector && data.selected && !isDisabledRow,
                    showOverflowMenu = data.showOverflowMenu,
                    addOverflowMenuSpacing = data.addOverflowMenuSpacing,
                    onTextFits = onClose,
                    onOverflowClick = {
                        if (item != null && !isDisabledRow) {
                            // Both layouts use the same guard, so the overflow icon does nothing
                            // for a null item or a DISABLED row, even though the icon box itself
                            // stays clickable.
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onAccountOverflowMenuClick?.invoke(item)
                        }
                    },
                )
            } else {
                AccountRow(
                    data = data,
                    modifier = Modifier
                        .padding(start = Everest.padding.xSmall)
                        .background(color)
                        .padding(
                            start = Everest.spacing.xSmall,
                            top = Everest.spacing.xSmall,
                            bottom = Everest.spacing.xSmall,
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    isDisabled = isDisabledRow,
                    isSelected = data.inAccountSelector && data.selected && !isDisabledRow,
                    showOverflowMenu = data.showOverflowMenu,
                    addOverflowMenuSpacing = data.addOverflowMenuSpacing,
                    onTextOverflow = onOpen,
                    onOverflowClick = {
                        if (item != null && !isDisabledRow) {
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onAccountOverflowMenuClick?.invoke(item)
                        }
                    },
                )
            }
            // The divider is inset by spacing.medium over the row's own background color, so the
            // inset area matches the content rather than the stripe.
            SchwabUIDivider.Secondary(
                Modifier
                    .fillMaxWidth()
                    .background(color)
                    .padding(start = Everest.spacing.medium)
                    .background(Everest.component.tokens.divider.colorSecondary),
            )
        }
    }

    /**
     * Single row layout: the weighted text column takes all the width left after the trailing
     * icon. FirstRow and SecondRow call onTextOverflow when the value or day change is cut, and
     * AccountWrapper turns that into a switch to StackedAccountRow.
     */
    @Composable
    fun AccountRow(
        data: SchwabUIAccountViewData,
        modifier: Modifier,
        isDisabled: Boolean,
        isSelected: Boolean,
        showOverflowMenu: Boolean,
        addOverflowMenuSpacing: Boolean,
        onTextOverflow: () -> Unit,
        onOverflowClick: () -> Unit,
    ) {
        // Selection and the overflow menu exclude each other: a selected row with showOverflowMenu
        // shows neither icon, and addOverflowMenuSpacing suppresses the check mark.
        val showCheckMark = isSelected && !showOverflowMenu && !addOverflowMenuSpacing
        val showMoreMenuIcon = !isSelected && showOverflowMenu
        // End padding is added only when nothing trails, and padding.xLarge matches the icon box
        // width. For example, not selected with showOverflowMenu false and addOverflowMenuSpacing
        // true gives xLarge, while both flags false gives medium.
        val variantSpacing = when {
            showCheckMark || showMoreMenuIcon -> 0.dp

            addOverflowMenuSpacing -> Everest.padding.xLarge

            else -> Everest.padding.medium
        }
        Row(
            modifier = modifier.fillMaxWidth()
                .padding(end = variantSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clearAndSetSemantics drops the texts from the accessibility tree, leaving the row's
            // content description from AccountWrapper.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth().wrapContentHeight().clearAndSetSemantics {
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both rows share the same onTextOverflow, so a cut value or a cut day change is
                // each enough to open the stacked layout.
                FirstRow(data, isDisabled, onTextOverflow)
                SecondRow(data, isDisabled, onTextOverflow)
            }

            // Handle trailing variants without space between them.
            when {
                showCheckMark -> {
                    CheckMark()
                }

                showMoreMenuIcon -> {
                    OverflowMenuIcon(onOverflowClick)
                }

                else -> {
                    // Deliberate empty block
                }
            }
        }
    }

    /**
     * Stacked layout: each piece of text goes on its own line. The measured widths of the title
     * and value pair and of the subtitle and day change pair are compared with the column width,
     * to decide when to return to AccountRow through onTextFits.
     */
    @Composable
    fun StackedAccountRow(
        data: SchwabUIAccountViewData,
        modifier: Modifier,
        isDisabled: Boolean,
        isSelected: Boolean,
        showOverflowMenu: Boolean,
        addOverflowMenuSpacing: Boolean,
        onTextFits: () -> Unit,
        onOverflowClick: () -> Unit,
    ) {
        val showCheckMark = isSelected && !showOverflowMenu && !addOverflowMenuSpacing
        val showMoreMenuIcon = !isSelected && showOverflowMenu
        val spacing = Everest.padding.xLarge
        // Gives the same result as the when in AccountRow, with the conditions written the other
        // way round.
        val variantSpacing = when {
            !showCheckMark && !showMoreMenuIcon && addOverflowMenuSpacing -> spacing

            !showCheckMark && !showMoreMenuIcon -> Everest.padding.medium

            else -> 0.dp
        }
        val density = LocalDensity.current
        // Pixel widths written from onPlaced and onWidth callbacks; the LaunchedEffect below is
        // keyed on all three, so it reruns whenever one changes.
        var columnWidth by remember { mutableStateOf(0) }
        var firstRowWidth by remember { mutableStateOf(0) }
        var secondRowWidth by remember { mutableStateOf(0) }
        Row(
            modifier = modifier.padding(end = variantSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As the only weighted child, the column gets all the width the trailing icon leaves,
            // so a weight of 0.9 behaves like 1.
            Column(
                modifier = Modifier
                    .weight(0.9f)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clearAndSetSemantics {
                    }
                    .onPlaced {
                        // The single row layout keeps the same end padding, so the measured
                        // column width is the room the text would have there.
                        columnWidth = it.size.width
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // FirstRowStacked and SecondRowStacked emit straight into this column, so the
                // title, value, day change and subtitle each take their own line.
                FirstRowStacked(data = data, isDisabled) {
                    firstRowWidth = it
                }
                SecondRowStacked(data, isDisabled) {
                    secondRowWidth = it
                }
                // ThirdRow and FourthRow are not measured, because the single row layout places
                // them under the subtitle, where they do not compete for width.
                ThirdRow(data, isDisabled)
                FourthRow(data)
            }

            when {
                showCheckMark -> {
                    CheckMark()
                }

                showMoreMenuIcon -> {
                    OverflowMenuIcon(onOverflowClick)
                }

                else -> {
                    // Deliberate empty block
                }
            }
        }
        // Switch back to the single row layout once both stacked rows fit beside the trailing content.
        LaunchedEffect(columnWidth, firstRowWidth, secondRowWidth) {
            // The trailing room is padding.xLarge, the size of the CheckMark and OverflowMenuIcon
            // boxes, or nothing. Example: column 600 px, rows 400 and 300 px, icon 64 px gives 400
            // + 64 = 464 < 600, so onTextFits runs; a 560 px first row gives 624 and the row stays
            // stacked.
            val trailingWidth = if (showCheckMark || showMoreMenuIcon) {
                with(density) { spacing.roundToPx() }
            } else {
                0
            }
            // The widths stay 0 until the first placement, so the effect never collapses the row
            // before it has been measured. Strict less-than keeps a row that would exactly fill
            // the width stacked, so the layout does not flip back and forth at the boundary.
            if (columnWidth > 0 && firstRowWidth > 0 && secondRowWidth > 0 &&
                maxOf(firstRowWidth, secondRowWidth) + trailingWidth < columnWidth
            ) {
                // This sets isOpen to false in Account, so AccountRow is composed next and checks
                // for overflow again on its own.
                onTextFits()
            }
        }
    }

    /**
     * Decorative: semantics are cleared and the icon has no description, so selection comes across
     * only through the row's content description.
     */
    @Composable
    fun CheckMark() {
        Row(
            modifier = Modifier
                .size(Everest.padding.xLarge)
                .clearAndSetSemantics {
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_schwabui_success),
                contentDescription = null,
                modifier = Modifier
                    .background(Everest.colors.tokens.surfaceTransparentBase)
                    .size(Everest.iconography.medium),
                tint = Everest.colors.tokens.activeEnabled,
            )
        }
    }

    @Composable
    fun OverflowMenuIcon(onClick: () -> Unit) {
        // The description is set on the whole icon box and replaces anything below it, so the
        // clickable box is announced as one element.
        val contentDescription = stringResource(R.string.accessibility_compose_account_view_overflow_menu_more_options)
        // Same padding.xLarge box as CheckMark, which StackedAccountRow counts as trailing width.
        Row(
            modifier = Modifier
                .size(Everest.padding.xLarge)
                .focusable()
                .clickable { onClick() }
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_schwabui_three_dots_h),
                contentDescription = null,
                modifier = Modifier
                    .background(Everest.colors.tokens.surfaceTransparentBase)
                    .size(Everest.iconography.medium),
                tint = Everest.colors.tokens.iconPrimary,
            )
        }
    }

    /**
     * Gives the stripe color for the row's start edge. Investment and credit card accounts share
     * the brokerage color, and UNKNOWN_COLOR uses backgroundPrimary, the same as a non-disabled
     * row's content, so no stripe stands out. The when is exhaustive over AccountIndicator, so a
     * new enum value needs a branch here to compile.
     */
    @Composable
    private fun GetAccountGroupColor(
        accountIndicator: AccountIndicator,
    ): Color {
        return when (accountIndicator) {
            AccountIndicator.INVESTMENT_COLOR -> Everest.colors.tokens.accountsBrokerageBase
            AccountIndicator.CREDIT_CARD_COLOR -> Everest.colors.tokens.accountsBrokerageBase
            AccountIndicator.BANK_COLOR -> Everest.colors.tokens.accountsBankBase
            AccountIndicator.EMP_COLOR -> Everest.colors.tokens.accountsAffiliateBase
            AccountIndicator.VIEW_ONLY_COLOR -> Everest.colors.tokens.accountsViewOnlyBase
            AccountIndicator.EXTERNAL_COLOR -> Everest.colors.tokens.accountsExternalBase
            AccountIndicator.UNKNOWN_COLOR -> Everest.colors.tokens.backgroundPrimary
            AccountIndicator.DISABLED -> Everest.colors.tokens.activeNeutralDisabled
        }
    }

    /**
     * Draws nothing when subTitle3 is null; in both layouts it sits under the message.
     */
    @Composable
    private fun FourthRow(data: SchwabUIAccountViewData) =
        data.subTitle3?.let {
            SchwabUI.text.Footnote(
                modifier = Modifier.wrapContentWidth(Alignment.Start),
                text = it,
                color = Everest.colors.tokens.textSecondary,
            )
        }

    /**
     * Icon and text for the optional status message; a DISABLED row greys only the icon, because
     * the text is always textSecondary.
     */
    @Composable
    private fun ThirdRow(data: SchwabUIAccountViewData, isDisabled: Boolean) =
        data.message?.let { message ->
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(message.icon),
                    contentDescription = null,
                    modifier = Modifier.size(Everest.iconography.medium),
                    tint = if (isDisabled) {
                        Everest.colors.tokens.activeNeutralDisabled
                    } else {
                        message.iconColor
                    },
                )
                SchwabUI.text.Subhead(
                    modifier = Modifier.wrapContentWidth(Alignment.Start).padding(start = Everest.spacing.xxSmall),
                    text = message.message,
                    color = Everest.colors.tokens.textSecondary,
                )
            }
        }

    /**
     * Unlike SecondRow, which puts the day change beside the subtitle, this emits the day change
     * first and the subtitle after it, each on its own line of the caller's column. It reports
     * their combined width through onWidth.
     */
    @Composable
    fun SecondRowStacked(
        data: SchwabUIAccountViewData,
        isDisabled: Boolean,
        onWidth: (Int) -> Unit,
    ) {
        // These are state, so writes from onPlaced cause recomposition. The subtitle and the day
        // change are measured separately because the single row layout places them side by side.
        var modifier by remember {
            mutableStateOf(0)
        }
        var dayChangeWidth by remember { mutableStateOf(0) }
        // A blank or null day change is not drawn and leaves dayChangeWidth as it was (0 unless it
        // was drawn before).
        data.dayChange?.let {
            if (it.isNotBlank()) {
                // isNotBlank guarantees at least one character, so first() has something to read;
                // a leading space counts as unchanged.
                val day = it.first().toString()
                val textColor = when (day) {
                    "+" -> Everest.colors.tokens.textPerformanceGain
                    "-" -> Everest.colors.tokens.textPerformanceLoss
                    else -> {
                        Everest.colors.tokens.textPerformanceUnchanged
                    }
                }
                SchwabUI.text.Subhead(
                    modifier = Modifier.wrapContentSize().onPlaced {
                        dayChangeWidth = it.size.width
                    },
                    text = it,
                    color = if (isDisabled) Everest.colors.tokens.textSecondary else textColor,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // The subtitle has no line limit here, unlike the two-line cap in SecondRow.
        SchwabUI.text.Subhead(
            modifier = Modifier.wrapContentSize().padding(end = Everest.spacing.xSmall).onPlaced {
                // The width is stored in the state named modifier, which the LaunchedEffect below
                // is keyed on.
                modifier = it.size.width
            },
            text = data.subTitle1,
            color = Everest.colors.tokens.textSecondary,
            textAlign = TextAlign.Start,
        )
        // The key is read during composition, so onWidth runs only when a later recomposition sees
        // a new width. It reports the sum of the subtitle and day change widths.
        LaunchedEffect(modifier, dayChangeWidth) {
            // Example: a 220 px subtitle and a 90 px day change report 310, the width the pair
            // needs side by side.
            onWidth(modifier + dayChangeWidth)
        }
    }

    /**
     * Emits the title, then the value with its superscript, as separate lines of the caller's
     * column; no line limit or ellipsis is applied, so nothing here triggers a layout switch.
     */
    @Composable
    fun FirstRowStacked(
        data: SchwabUIAccountViewData,
        isDisabled: Boolean,
        onWidth: (Int) -> Unit,
    ) {
        // These are state, so writes from onPlaced cause recomposition. The reported width is the
        // title width plus the value row width, which already includes the superscript.
        var state by remember {
            mutableStateOf(0)
        }
        var valueWidth by remember { mutableStateOf(0) }
        var superScriptWidth by remember { mutableStateOf(0) }
        SchwabUI.text.Body(
            modifier = Modifier
                .padding(end = Everest.spacing.xxSmall)
                .wrapContentSize()
                .clearAndSetSemantics {
                }
                .onPlaced {
                    state = it.size.width
                },
            text = data.title,
            color = if (isDisabled) Everest.colors.tokens.textSecondary else Everest.colors.tokens.textPrimary,
            textAlign = TextAlign.Start,
        )
        // The superscript is composed only inside this block, so without accountValue it never
        // shows, even if superScript is set.
        data.accountValue?.let {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clearAndSetSemantics {
                    }
                    .onPlaced { coordinates ->
                        valueWidth = coordinates.size.width
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SchwabUI.text.Body(
                    text = it,
                    color = if (isDisabled) Everest.colors.tokens.textSecondary else Everest.colors.tokens.textPrimary,
                    textAlign = TextAlign.Start,
                )

                data.superScript?.let { superScript ->
                    SchwabUI.text.Caption2(
                        modifier = Modifier
                            .padding(start = Everest.padding.xxxSmall)
                            .onPlaced { coordinates ->
                                superScriptWidth = coordinates.size.width
                            },
                        text = superScript,
                    )
                }
            }
        }
        // Example: title 200 px, value row 150 px and superscript 20 px report 200 + max(150, 20)
        // = 350; if no value was ever drawn, both widths stay 0 and only the title counts.
        LaunchedEffect(state, valueWidth, superScriptWidth) {
            onWidth(state + maxOf(valueWidth, superScriptWidth))
        }
    }

    /**
     * The subtitle column and the day change share the row with equal weights and fill = false, so
     * each is capped at half the row width but may be narrower. The day change being cut at that
     * cap is what opens the stacked layout.
     */
    @Composable
    fun SecondRow(data: SchwabUIAccountViewData, isDisabled: Boolean, onTextOverflow: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f, fill = false).wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The subtitle ellipsizes after two lines without signalling overflow, so a long
                // subtitle alone never switches layouts.
                SchwabUI.text.Subhead(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            end = Everest.spacing.xSmall,
                        ),
                    text = data.subTitle1,
                    color = Everest.colors.tokens.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                ThirdRow(data, isDisabled)
                FourthRow(data)
            }
            data.dayChange?.let {
                if (it.isNotBlank()) {
                    val day = it.first().toString()
                    val textColor = when (day) {
                        "+" -> Everest.colors.tokens.textPerformanceGain
                        "-" -> Everest.colors.tokens.textPerformanceLoss
                        else -> {
                            Everest.colors.tokens.textPerformanceUnchanged
                        }
                    }
                    // A newline lets the day change use two lines and moves the ellipsis check to
                    // the second line. Example: "+1.25%\n(+0.40)" gives maxLines 2 and index 1,
                    // while "+1.25%" gives 1 and 0.
                    val (maxLines, lastLineIndex) = if (it.contains("\n")) 2 to 1 else 1 to 0
                    SchwabUI.text.Subhead(
                        modifier = Modifier.weight(1f, fill = false).wrapContentSize(),
                        text = it,
                        color = if (isDisabled) Everest.colors.tokens.textSecondary else textColor,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines,
                        onTextLayout = { result ->
                            if (result.lineCount > maxLines || result.isLineEllipsized(lastLineIndex)) {
                                // onTextLayout can run on every layout pass, but onOpen only sets
                                // isOpen to true, so repeated calls change nothing further.
                                onTextOverflow()
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Title and value sit at opposite ends. The unweighted title is measured first and the value
     * row takes what remains; inside that row the value text is weighted, so the superscript keeps
     * its width and the value is what ellipsizes.
     */
    @Composable
    fun FirstRow(data: SchwabUIAccountViewData, isDisabled: Boolean, onTextOverflow: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SchwabUI.text.Body(
                modifier = Modifier.padding(
                    end = Everest.spacing.xxSmall,
                ).wrapContentSize(),
                text = data.title,
                color = if (isDisabled) Everest.colors.tokens.textSecondary else Everest.colors.tokens.textPrimary,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            data.accountValue?.let {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    SchwabUI.text.Body(
                        modifier = Modifier.weight(1f, fill = false),
                        text = it,
                        color = if (isDisabled) Everest.colors.tokens.textSecondary else Everest.colors.tokens.textPrimary,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = { result ->
                            if (result.hasVisualOverflow) {
                                // hasVisualOverflow is set when the one-line value was cut, which
                                // is the single row layout's signal to stack.
                                onTextOverflow()
                            }
                        },
                    )

                    // Drawn after the value in the same end-aligned row; being unweighted, its
                    // width is reserved before the value's.
                    data.superScript?.let {
                        SchwabUI.text.Caption2(
                            modifier = Modifier.padding(
                                start = Everest.padding.xxxSmall,
                            ),
                            text = it,
                        )
                    }
                }
            }
        }
    }

    /**
     * Selects the stripe color in GetAccountGroupColor. DISABLED also greys the text and the
     * content background, and blocks clicks, overflow actions and the check mark.
     */
    enum class AccountIndicator {
        INVESTMENT_COLOR,
        CREDIT_CARD_COLOR,
        BANK_COLOR,
        EMP_COLOR,
        VIEW_ONLY_COLOR,
        EXTERNAL_COLOR,
        UNKNOWN_COLOR,
        DISABLED,
    }
}
