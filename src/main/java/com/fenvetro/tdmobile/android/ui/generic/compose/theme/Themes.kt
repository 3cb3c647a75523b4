/*
 * Builds the fixed Compose theme values: two icon sets, two ripple configs and eight
 * TDApplicationTheme instances, a dark and a light one for each of four base names, plus six
 * inverted copies. Each base theme spells out every active TDThemeColors argument itself, so no
 * theme inherits from another, and a color change must be repeated in each theme that should get
 * it. Dark themes pair the dark icon set with whiteRipple, light themes pair the light set with
 * blackRipple, and all share Fonts, TextStyles and HighLowDisplayTypography. invertTheme derives
 * the inverted themes through copy, and Kotlin initializes these top-level properties in
 * declaration order.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

import androidx.compose.material.darkColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.positions.details.widget.theme.HighLowDisplayTypography

// Ripple colors
private val whiteRipple = TDThemeRipple(tda_white, RippleAlpha(0.16f, 0.36f, 0.08f, 0.36f))
/**
 * Both ripple configs use identical alpha values and differ only in base color. RippleAlpha takes
 * its arguments in the order dragged, focused, hovered, pressed, so focus and press draw at 0.36,
 * drag at 0.16 and hover at 0.08. Every dark theme below uses whiteRipple and every light theme
 * uses blackRipple, so editing these alphas changes all eight base themes and the six inverted
 * ones through the shared instances. Both ripples must stay declared above the themes, because a
 * theme initialized earlier in the file would read them before they are set.
 */
private val blackRipple = TDThemeRipple(tda_black, RippleAlpha(0.16f, 0.36f, 0.08f, 0.36f))

// Theme icons
internal val defaultIconsDarkTheme = TDThemeIcons(
    peopleCounterIcon = R.drawable.ic_cr_people_counter_dark,
    moveIcon = R.drawable.ic_side_menu_reorder_move,
    accountOverviewUnselected = R.drawable.ic_side_menu_overview_unselected,
    accountOverviewSelected = R.drawable.ic_side_menu_overview_selected,
    watchlistUnselected = R.drawable.ic_side_menu_watchlist_unselected,
    watchlistSelected = R.drawable.ic_side_menu_watchlist_selected,
    positionsUnselected = R.drawable.ic_side_menu_positions_unselected,
    positionsSelected = R.drawable.ic_side_menu_watchlist_selected,
    ordersUnselected = R.drawable.ic_side_menu_orders_unselected,
    ordersSelected = R.drawable.ic_side_menu_orders_selected,
    alertsUnselected = R.drawable.ic_side_menu_alert_unselected,
    alertsSelected = R.drawable.ic_side_menu_alert_selected,
    balancesUnselected = R.drawable.ic_side_menu_balances_unselected,
    balancesSelected = R.drawable.ic_side_menu_balances_selected,
    bankingUnselected = R.drawable.ic_side_menu_transfers_unselected,
    bankingSelected = R.drawable.ic_side_menu_transfers_selected,
    calendarUnselected = R.drawable.ic_side_menu_calendar_unselected,
    calendarSelected = R.drawable.ic_side_menu_calendar_selected,
    mediaUnselected = R.drawable.ic_side_menu_tv_unselected,
    mediaSelected = R.drawable.ic_side_menu_tv_selected,
    messagesUnselected = R.drawable.ic_side_menu_messages_unselected,
    messagesSelected = R.drawable.ic_side_menu_messages_selected,
    chatRoomsUnselected = R.drawable.ic_side_menu_chatrooms_unselected,
    chatRoomsSelected = R.drawable.ic_side_menu_chatrooms_selected,
    settings = R.drawable.ic_side_menu_settings_selected,
    logout = R.drawable.ic_side_menu_logout,
    reorderMenuSelected = R.drawable.ic_side_menu_reorder_selected,
    reorderMenuUnselected = R.drawable.ic_side_menu_reorder_unselected,
    help = R.drawable.ic_side_menu_help,
    switchAccount = R.drawable.ic_side_menu_account,
    sideMenuWarningUnselected = R.drawable.ic_side_menu_warning_unselected,
    sideMenuWarningSelected = R.drawable.ic_side_menu_warning_selected,
    sideMenuAlertUnselected = R.drawable.ic_side_menu_messages_alert_unselected,
    sideMenuAlertSelected = R.drawable.ic_side_menu_messages_alert_selected,
    sideMenuDraftSelected = R.drawable.ic_side_menu_order_draft_selected,
    sideMenuDraftUnselected = R.drawable.ic_side_menu_order_draft_unselected,
    sideMenuAccountSelectorDropDown = R.drawable.ic_arrow_drop_down_w
)

/**
 * Matches defaultIconsDarkTheme entry for entry except sideMenuAccountSelectorDropDown, where the
 * dark set uses ic_arrow_drop_down_w and this set uses ic_arrow_drop_down. The values are drawable
 * resource IDs from the generated R class, so renaming or deleting one of these drawables breaks
 * the build rather than failing at runtime. Every light theme points at this one instance, so an
 * icon changed here changes all of them at once.
 */
internal val defaultIconsLightTheme = TDThemeIcons(
    peopleCounterIcon = R.drawable.ic_cr_people_counter_dark,
    moveIcon = R.drawable.ic_side_menu_reorder_move,
    accountOverviewUnselected = R.drawable.ic_side_menu_overview_unselected,
    accountOverviewSelected = R.drawable.ic_side_menu_overview_selected,
    watchlistUnselected = R.drawable.ic_side_menu_watchlist_unselected,
    watchlistSelected = R.drawable.ic_side_menu_watchlist_selected,
    positionsUnselected = R.drawable.ic_side_menu_positions_unselected,
    positionsSelected = R.drawable.ic_side_menu_watchlist_selected,
    ordersUnselected = R.drawable.ic_side_menu_orders_unselected,
    ordersSelected = R.drawable.ic_side_menu_orders_selected,
    alertsUnselected = R.drawable.ic_side_menu_alert_unselected,
    alertsSelected = R.drawable.ic_side_menu_alert_selected,
    balancesUnselected = R.drawable.ic_side_menu_balances_unselected,
    balancesSelected = R.drawable.ic_side_menu_balances_selected,
    bankingUnselected = R.drawable.ic_side_menu_transfers_unselected,
    bankingSelected = R.drawable.ic_side_menu_transfers_selected,
    calendarUnselected = R.drawable.ic_side_menu_calendar_unselected,
    calendarSelected = R.drawable.ic_side_menu_calendar_selected,
    mediaUnselected = R.drawable.ic_side_menu_tv_unselected,
    mediaSelected = R.drawable.ic_side_menu_tv_selected,
    messagesUnselected = R.drawable.ic_side_menu_messages_unselected,
    messagesSelected = R.drawable.ic_side_menu_messages_selected,
    chatRoomsUnselected = R.drawable.ic_side_menu_chatrooms_unselected,
    chatRoomsSelected = R.drawable.ic_side_menu_chatrooms_selected,
    settings = R.drawable.ic_side_menu_settings_selected,
    logout = R.drawable.ic_side_menu_logout,
    reorderMenuSelected = R.drawable.ic_side_menu_reorder_selected,
    reorderMenuUnselected = R.drawable.ic_side_menu_reorder_unselected,
    help = R.drawable.ic_side_menu_help,
    switchAccount = R.drawable.ic_side_menu_account,
    sideMenuWarningUnselected = R.drawable.ic_side_menu_warning_unselected,
    sideMenuWarningSelected = R.drawable.ic_side_menu_warning_selected,
    sideMenuAlertUnselected = R.drawable.ic_side_menu_messages_alert_unselected,
    sideMenuAlertSelected = R.drawable.ic_side_menu_messages_alert_selected,
    sideMenuDraftSelected = R.drawable.ic_side_menu_order_draft_selected,
    sideMenuDraftUnselected = R.drawable.ic_side_menu_order_draft_unselected,
    sideMenuAccountSelectorDropDown = R.drawable.ic_arrow_drop_down
)

@Suppress("MAGIC_NUMBER")
internal val liveTradingDarkTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_40,
        inverse = tda_black,
        backgroundSecondary = tda_gray_07,
        background = tda_gray_16,
        backgroundTertiary = tda_gray_12,
        secondaryBackground = tda_gray_12,
        bottomSheetBackground = tda_gray_07,
        highlights = tda_gray_12,
        bottomSheetHighlightedBackground = tda_gray_16,
        // topAppBarBackgroundColor = Color.Unspecified,
        primaryText = tda_white,
        textPrimary = tda_white,
        iconTintOnPrimaryBackground = tda_white,
        privacyModeIconTint = tda_white,
        highLowDisplayIconColor = tda_white,
        separator = tda_gray_20,
        dividerOnPrimaryBackground = tda_gray_20,
        accountSelectorDividerColor = tda_gray_20,
        themedText = tda_green_32,
        textThemed = tda_green_32,
        primaryGreenInverted = schwab_primary_orange_dark,
        // primaryGreenAdditional = Color.Unspecified,
        secondaryText = tda_gray_60,
        textSecondary = tda_gray_60,
        pmButtonText = tda_black,
        switcherActiveTextColor = tda_black,
        // Base gradient
        // baseGradientColor = Color.Unspecified,
        // baseContrastGradientColor = Color.Unspecified,
        // Base positive-negative-neutral coloring
        greenText = tda_green_50,
        buy = tda_green_50,
        primaryOrange = schwab_primary_orange_dark,
        redText = tda_red_60,
        sell = tda_red_60,
        primaryRedInverted = tda_red_60,
        // neutralColor = tda_white,
        // neutralColorAdditional = tda_white,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_60,
        // countdownProgressBackgroundBallColor = tda_gray_12,
        // countdownProgressCircleColor = tda_gray_60,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = Color.Unspecified,
        backgroundQuaternary = tda_gray_20,
        // widgetBackgroundWidgetDarkColor = tda_black,
        switcherBorder = tda_gray_40,
        switcherColor = tda_gray_16,
        backgroundControl = tda_gray_16,
        pmButtonBackground = schwab_primary_dark,
        switcherSelectedColor = schwab_primary_dark,
        // secondaryButtonTextColor = tda_white,
        // alertColor = tda_gray_60,
        // lineChartFillUpGreenColorDashboard = tda_green_32,
        // lineChartFillUpRedColorDashboard = tda_green_32
    ),
    icons = defaultIconsDarkTheme,
    materialColors = darkColors(
        background = tda_black
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography,
    ),
    ripple = whiteRipple
)

/**
 * Light counterpart of liveTradingDarkTheme with the same set of arguments, black text and icon
 * tints, the light icon set and blackRipple. Here themedText, textThemed, greenText and buy all
 * take one green, whereas the dark theme uses one green for themed text and another for greenText
 * and buy. pmButtonBackground and switcherSelectedColor use a color distinct from primaryOrange;
 * both sit behind pmButtonText and switcherActiveTextColor, which are white in every light theme.
 */
internal val liveTradingLightTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_85,
        inverse = tda_white,
        backgroundSecondary = tda_gray_97,
        background = tda_gray_91,
        backgroundTertiary = tda_gray_91,
        secondaryBackground = tda_gray_91,
        bottomSheetBackground = tda_gray_97,
        highlights = tda_gray_95,
        bottomSheetHighlightedBackground = tda_white,
        // topAppBarBackgroundColor = Color.Unspecified,
        primaryText = tda_black,
        textPrimary = tda_black,
        iconTintOnPrimaryBackground = tda_black,
        privacyModeIconTint = tda_black,
        highLowDisplayIconColor = tda_black,
        separator = tda_gray_85,
        dividerOnPrimaryBackground = tda_gray_85,
        accountSelectorDividerColor = tda_gray_85,
        themedText = tda_green_24_400,
        textThemed = tda_green_24_400,
        primaryGreenInverted = schwab_primary_orange_light,
        // primaryGreenAdditional = Color.Unspecified,
        secondaryText = tda_gray_40,
        textSecondary = tda_gray_40,
        pmButtonText = tda_white,
        switcherActiveTextColor = tda_white,
        // Base gradient
        // baseGradientColor = Color.Unspecified,
        // baseContrastGradientColor = Color.Unspecified,
        // Base positive-negative-neutral coloring
        greenText = tda_green_24_400,
        buy = tda_green_24_400,
        primaryOrange = schwab_primary_orange_light,
        redText = tda_red_41,
        sell = tda_red_41,
        primaryRedInverted = tda_red_41,
        // neutralColor = tda_black,
        // neutralColorAdditional = tda_black,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_41,
        // countdownProgressBackgroundBallColor = tda_gray_91,
        // countdownProgressCircleColor = tda_gray_40,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = Color.Unspecified,
        backgroundQuaternary = tda_gray_85,
        // widgetBackgroundWidgetDarkColor = tda_white,
        switcherBorder = tda_gray_60,
        switcherColor = tda_gray_91,
        backgroundControl = tda_gray_91,
        pmButtonBackground = schwab_primary_light,
        switcherSelectedColor = schwab_primary_light,
        // secondaryButtonTextColor = tda_black,
        // alertColor = tda_gray_40,
        // lineChartFillUpGreenColorDashboard = tda_green_24_400,
        // lineChartFillUpRedColorDashboard = tda_green_24_400
    ),
    icons = defaultIconsLightTheme,
    materialColors = darkColors(
        background = tda_white
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = blackRipple
)

/**
 * Matches liveTradingDarkTheme in every active argument except pmButtonBackground and
 * switcherSelectedColor, which here take the same color as primaryOrange and primaryGreenInverted
 * instead of the separate dark color used there. Icons, ripple, materialColors and typography are
 * also the same as in liveTradingDarkTheme. So a change to any other shared dark color has to be
 * made in both themes, and in the other dark themes too, because none of them reads from another.
 */
internal val paperMoneyDarkTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_40,
        inverse = tda_black,
        backgroundSecondary = tda_gray_07,
        background = tda_gray_16,
        backgroundTertiary = tda_gray_12,
        secondaryBackground = tda_gray_12,
        bottomSheetBackground = tda_gray_07,
        highlights = tda_gray_12,
        bottomSheetHighlightedBackground = tda_gray_16,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_white,
        textPrimary = tda_white,
        iconTintOnPrimaryBackground = tda_white,
        privacyModeIconTint = tda_white,
        highLowDisplayIconColor = tda_white,
        separator = tda_gray_20,
        dividerOnPrimaryBackground = tda_gray_20,
        accountSelectorDividerColor = tda_gray_20,
        themedText = tda_green_32,
        textThemed = tda_green_32,
        primaryGreenInverted = schwab_primary_orange_dark,
        // primaryGreenAdditional = tda_gray_12,
        secondaryText = tda_gray_60,
        textSecondary = tda_gray_60,
        pmButtonText = tda_black,
        switcherActiveTextColor = tda_black,
        // Base gradient
        // baseGradientColor = tda_orange_58_400,
        // baseContrastGradientColor = tda_black,
        // Base positive-negative-neutral coloring
        greenText = tda_green_50,
        buy = tda_green_50,
        primaryOrange = schwab_primary_orange_dark,
        redText = tda_red_60,
        sell = tda_red_60,
        primaryRedInverted = tda_red_60,
        // neutralColor = tda_white,
        // neutralColorAdditional = tda_white,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_60,
        // countdownProgressBackgroundBallColor = tda_gray_12,
        // countdownProgressCircleColor = tda_gray_60,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_20,
        // widgetBackgroundWidgetDarkColor = tda_black,
        switcherBorder = tda_gray_40,
        switcherColor = tda_gray_16,
        backgroundControl = tda_gray_16,
        pmButtonBackground = schwab_primary_orange_dark,
        switcherSelectedColor = schwab_primary_orange_dark,
        // secondaryButtonTextColor = tda_white,
        // alertColor = tda_gray_60,
        // lineChartFillUpGreenColorDashboard = tda_orange_58_400,
        // lineChartFillUpRedColorDashboard = tda_orange_58_400
    ),
    icons = defaultIconsDarkTheme,
    materialColors = darkColors(
        background = tda_black
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = whiteRipple
)

/**
 * Matches liveTradingLightTheme in every active argument except pmButtonBackground and
 * switcherSelectedColor, which equal primaryOrange here. The same two fields set
 * paperMoneyDarkTheme apart from liveTradingDarkTheme, so the paper-money pair and the
 * live-trading pair differ in exactly that pair of fields in both the light and the dark version.
 */
internal val paperMoneyLightTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_85,
        inverse = tda_white,
        backgroundSecondary = tda_gray_97,
        background = tda_gray_91,
        backgroundTertiary = tda_gray_91,
        secondaryBackground = tda_gray_91,
        bottomSheetBackground = tda_gray_97,
        highlights = tda_gray_95,
        bottomSheetHighlightedBackground = tda_white,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_black,
        textPrimary = tda_black,
        iconTintOnPrimaryBackground = tda_black,
        privacyModeIconTint = tda_black,
        highLowDisplayIconColor = tda_black,
        separator = tda_gray_85,
        dividerOnPrimaryBackground = tda_gray_85,
        accountSelectorDividerColor = tda_gray_85,
        themedText = tda_green_24_400,
        textThemed = tda_green_24_400,
        primaryGreenInverted = schwab_primary_orange_light,
        // primaryGreenAdditional = schwab_side_menu_background_light,
        secondaryText = tda_gray_40,
        textSecondary = tda_gray_40,
        pmButtonText = tda_white,
        switcherActiveTextColor = tda_white,
        // Base gradient
        // baseGradientColor = Color.Unspecified,
        // baseContrastGradientColor = Color.Unspecified,
        // Base positive-negative-neutral coloring
        greenText = tda_green_24_400,
        buy = tda_green_24_400,
        primaryOrange = schwab_primary_orange_light,
        redText = tda_red_41,
        sell = tda_red_41,
        primaryRedInverted = tda_red_41,
        // neutralColor = tda_black,
        // neutralColorAdditional = tda_black,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_41,
        // countdownProgressBackgroundBallColor = tda_gray_91,
        // countdownProgressCircleColor = tda_gray_40,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_85,
        // widgetBackgroundWidgetDarkColor = tda_white,
        switcherBorder = tda_gray_60,
        switcherColor = tda_gray_91,
        backgroundControl = tda_gray_91,
        pmButtonBackground = schwab_primary_orange_light,
        switcherSelectedColor = schwab_primary_orange_light,
        // secondaryButtonTextColor = tda_black,
        // alertColor = tda_gray_40,
        // lineChartFillUpGreenColorDashboard = tda_orange_58_600,
        // lineChartFillUpRedColorDashboard = tda_orange_58_600
    ),
    icons = defaultIconsLightTheme,
    materialColors = darkColors(
        background = tda_white,
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = blackRipple
)

/**
 * Its active values match paperMoneyLightTheme field for field, including the orange
 * pmButtonBackground and switcherSelectedColor; only the commented-out arguments differ. This
 * light theme is declared before its dark sibling, and invertTheme is not applied to either
 * guestpass theme, so no inverted guestpass variant exists among the values below.
 */
internal val guestpassLightTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_85,
        inverse = tda_white,
        backgroundSecondary = tda_gray_97,
        background = tda_gray_91,
        backgroundTertiary = tda_gray_91,
        secondaryBackground = tda_gray_91,
        bottomSheetBackground = tda_gray_97,
        highlights = tda_gray_95,
        bottomSheetHighlightedBackground = tda_white,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_black,
        textPrimary = tda_black,
        iconTintOnPrimaryBackground = tda_black,
        privacyModeIconTint = tda_black,
        highLowDisplayIconColor = tda_black,
        separator = tda_gray_85,
        dividerOnPrimaryBackground = tda_gray_85,
        accountSelectorDividerColor = tda_gray_85,
        themedText = tda_green_24_400,
        textThemed = tda_green_24_400,
        primaryGreenInverted = schwab_primary_orange_light,
        // primaryGreenAdditional = tda_gray_12,
        secondaryText = tda_gray_40,
        textSecondary = tda_gray_40,
        pmButtonText = tda_white,
        switcherActiveTextColor = tda_white,
        // Base gradient
        // baseGradientColor = schwab_primary_orange_light,
        // baseContrastGradientColor = tda_white,
        // Base positive-negative-neutral coloring
        greenText = tda_green_24_400,
        buy = tda_green_24_400,
        primaryOrange = schwab_primary_orange_light,
        redText = tda_red_41,
        sell = tda_red_41,
        primaryRedInverted = tda_red_41,
        // neutralColor = tda_black,
        // neutralColorAdditional = tda_black,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_41,
        // countdownProgressBackgroundBallColor = tda_gray_91,
        // countdownProgressCircleColor = tda_gray_40,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_85,
        // widgetBackgroundWidgetDarkColor = tda_white,
        switcherBorder = tda_gray_60,
        switcherColor = tda_gray_91,
        backgroundControl = tda_gray_91,
        pmButtonBackground = schwab_primary_orange_light,
        switcherSelectedColor = schwab_primary_orange_light,
        // secondaryButtonTextColor = tda_black,
        // alertColor = tda_gray_40,
        // lineChartFillUpGreenColorDashboard = schwab_primary_orange_light,
        // lineChartFillUpRedColorDashboard = schwab_primary_orange_light
    ),
    icons = defaultIconsLightTheme,
    materialColors = darkColors(
        background = tda_white
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = blackRipple
)

/**
 * Its active values match liveTradingDarkTheme field for field, so pmButtonBackground and
 * switcherSelectedColor differ from primaryOrange here, while in guestpassLightTheme those two
 * fields equal primaryOrange. When editing either guestpass theme, compare it against the
 * live-trading dark and paper-money light themes, whose values it shares, rather than against its
 * own light or dark sibling.
 */
internal val guestpassDarkTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_40,
        inverse = tda_black,
        backgroundSecondary = tda_gray_07,
        background = tda_gray_16,
        backgroundTertiary = tda_gray_12,
        secondaryBackground = tda_gray_12,
        bottomSheetBackground = tda_gray_07,
        highlights = tda_gray_12,
        bottomSheetHighlightedBackground = tda_gray_16,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_white,
        textPrimary = tda_white,
        iconTintOnPrimaryBackground = tda_white,
        privacyModeIconTint = tda_white,
        highLowDisplayIconColor = tda_white,
        separator = tda_gray_20,
        dividerOnPrimaryBackground = tda_gray_20,
        accountSelectorDividerColor = tda_gray_20,
        themedText = tda_green_32,
        textThemed = tda_green_32,
        primaryGreenInverted = schwab_primary_orange_dark,
        // primaryGreenAdditional = tda_gray_12,
        secondaryText = tda_gray_60,
        textSecondary = tda_gray_60,
        pmButtonText = tda_black,
        switcherActiveTextColor = tda_black,
        // Base gradient
        // baseGradientColor = schwab_primary_orange_dark,
        // baseContrastGradientColor = tda_black,
        // Base positive-negative-neutral coloring
        greenText = tda_green_50,
        buy = tda_green_50,
        primaryOrange = schwab_primary_orange_dark,
        redText = tda_red_60,
        sell = tda_red_60,
        primaryRedInverted = tda_red_60,
        // neutralColor = tda_white,
        // neutralColorAdditional = tda_white,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_60,
        // countdownProgressBackgroundBallColor = tda_gray_12,
        // countdownProgressCircleColor = tda_gray_60,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_20,
        // widgetBackgroundWidgetDarkColor = tda_black,
        switcherBorder = tda_gray_40,
        switcherColor = tda_gray_16,
        backgroundControl = tda_gray_16,
        pmButtonBackground = schwab_primary_dark,
        switcherSelectedColor = schwab_primary_dark,
        // secondaryButtonTextColor = tda_white,
        // alertColor = tda_gray_60,
        // lineChartFillUpGreenColorDashboard = schwab_primary_orange_dark,
        // lineChartFillUpRedColorDashboard = schwab_primary_orange_dark
    ),
    icons = defaultIconsDarkTheme,
    materialColors = darkColors(
        background = tda_black
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = whiteRipple
)

/**
 * Differs from liveTradingDarkTheme only in themedText and textThemed, which take the green that
 * every light theme uses for those fields, while greenText and buy keep the dark green. So this is
 * the one dark theme whose themed text shares a color with the light palette, and editing that
 * shared green in the light themes only reaches this theme if it is edited here too.
 */
internal val liveSchwabDarkTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_40,
        inverse = tda_black,
        backgroundSecondary = tda_gray_07,
        background = tda_gray_16,
        backgroundTertiary = tda_gray_12,
        secondaryBackground = tda_gray_12,
        bottomSheetBackground = tda_gray_07,
        highlights = tda_gray_12,
        bottomSheetHighlightedBackground = tda_gray_16,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_white,
        textPrimary = tda_white,
        iconTintOnPrimaryBackground = tda_white,
        privacyModeIconTint = tda_white,
        highLowDisplayIconColor = tda_white,
        separator = tda_gray_20,
        dividerOnPrimaryBackground = tda_gray_20,
        accountSelectorDividerColor = tda_gray_20,
        themedText = tda_green_24_400,
        textThemed = tda_green_24_400,
        primaryGreenInverted = schwab_primary_orange_dark,
        // primaryGreenAdditional = tda_gray_12,
        secondaryText = tda_gray_60,
        textSecondary = tda_gray_60,
        pmButtonText = tda_black,
        switcherActiveTextColor = tda_black,
        // Base gradient
        // baseGradientColor = Color.Unspecified,
        // baseContrastGradientColor = Color.Unspecified,
        // Base positive-negative-neutral coloring
        greenText = tda_green_50,
        buy = tda_green_50,
        primaryOrange = schwab_primary_orange_dark,
        redText = tda_red_60,
        sell = tda_red_60,
        primaryRedInverted = tda_red_60,
        // neutralColor = tda_white,
        // neutralColorAdditional = tda_white,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_60,
        // countdownProgressBackgroundBallColor = tda_gray_12,
        // countdownProgressCircleColor = tda_gray_60,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_20,
        // widgetBackgroundWidgetDarkColor = tda_black,
        switcherBorder = tda_gray_40,
        switcherColor = tda_gray_16,
        backgroundControl = tda_gray_16,
        pmButtonBackground = schwab_primary_dark,
        switcherSelectedColor = schwab_primary_dark,
        // secondaryButtonTextColor = tda_white,
        // alertColor = tda_gray_60,
        // lineChartFillUpGreenColorDashboard = schwab_primary_dark,
        // lineChartFillUpRedColorDashboard = schwab_primary_dark
    ),
    icons = defaultIconsDarkTheme,
    materialColors = darkColors(
        background = tda_black
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography
    ),
    ripple = whiteRipple
)

/**
 * Its active values match liveTradingLightTheme field for field, pmButtonBackground included, so
 * the two light live themes carry the same colors and differ only in commented-out arguments. The
 * trailing commas after the last TDThemeColors and TDThemeTypography arguments are allowed by
 * Kotlin and change nothing.
 */
internal val liveSchwabLightTheme = TDApplicationTheme(
    colors = TDThemeColors(
        // Base colors
        controlPrimary = tda_gray_85,
        inverse = tda_white,
        backgroundSecondary = tda_gray_97,
        background = tda_gray_91,
        backgroundTertiary = tda_gray_91,
        secondaryBackground = tda_gray_91,
        bottomSheetBackground = tda_gray_97,
        highlights = tda_gray_95,
        bottomSheetHighlightedBackground = tda_white,
        // topAppBarBackgroundColor = tda_green_32,
        primaryText = tda_black,
        textPrimary = tda_black,
        iconTintOnPrimaryBackground = tda_black,
        privacyModeIconTint = tda_black,
        highLowDisplayIconColor = tda_black,
        separator = tda_gray_85,
        dividerOnPrimaryBackground = tda_gray_85,
        accountSelectorDividerColor = tda_gray_85,
        themedText = tda_green_24_400,
        textThemed = tda_green_24_400,
        primaryGreenInverted = schwab_primary_orange_light,
        // primaryGreenAdditional = schwab_side_menu_background_light,
        secondaryText = tda_gray_40,
        textSecondary = tda_gray_40,
        pmButtonText = tda_white,
        switcherActiveTextColor = tda_white,
        // Base gradient
        // baseGradientColor = Color.Unspecified,
        // baseContrastGradientColor = Color.Unspecified,
        // Base positive-negative-neutral coloring
        greenText = tda_green_24_400,
        buy = tda_green_24_400,
        primaryOrange = schwab_primary_orange_light,
        redText = tda_red_41,
        sell = tda_red_41,
        primaryRedInverted = tda_red_41,
        // neutralColor = tda_black,
        // neutralColorAdditional = tda_black,
        // Countdown-like components
        // countdownProgressTrainColor = tda_red_41,
        // countdownProgressBackgroundBallColor = tda_gray_91,
        // countdownProgressCircleColor = tda_gray_40,
        // Widget light-themed application colors
        // textAndIconsWidgetLightColor = tda_red_47,
        backgroundQuaternary = tda_gray_85,
        // widgetBackgroundWidgetDarkColor = tda_white,
        switcherBorder = tda_gray_60,
        switcherColor = tda_gray_91,
        backgroundControl = tda_gray_91,
        pmButtonBackground = schwab_primary_light,
        switcherSelectedColor = schwab_primary_light,
        // secondaryButtonTextColor = tda_black,
        // alertColor = tda_gray_40,
        // lineChartFillUpGreenColorDashboard = schwab_primary_light,
        // lineChartFillUpRedColorDashboard = schwab_primary_light,
    ),
    icons = defaultIconsLightTheme,
    materialColors = darkColors(
        background = tda_white
    ),
    typography = TDThemeTypography(
        fonts = Fonts,
        styles = TextStyles,
        highLowDisplayTypography = HighLowDisplayTypography,
    ),
    ripple = blackRipple
)

// Inverted themes
private fun invertTheme(theme: TDApplicationTheme) =
    with(theme) {
        // Positive and negative colors take the inverted red and green ones
        val primaryRedInverted = colors.primaryRedInverted
        // Within with(theme), colors and copy resolve to the theme's own members. The swap sources
        // are primaryRedInverted and primaryGreenInverted, not redText and greenText, so the
        // result depends on how each base theme sets those two fields. In every base theme here
        // primaryRedInverted equals redText and sell, and primaryGreenInverted equals
        // primaryOrange.
        val primaryGreenInverted = colors.primaryGreenInverted
        // Traced for liveTradingDarkTheme: greenText becomes the dark red that sell also uses, and
        // redText becomes the dark orange that primaryOrange also uses, while buy and sell keep
        // their original green and red, so greenText and buy no longer match after inversion. Only
        // greenText and redText are passed to colors.copy and only colors to the outer copy, so
        // icons, ripple, materialColors and typography are not touched here.
        copy(
            colors = colors.copy(
                greenText = primaryRedInverted,
                redText = primaryGreenInverted,
            )
        )
    }

/**
 * Light inverted variant of liveSchwabLightTheme. greenText becomes the light red shared with
 * sell, and redText becomes the light orange shared with primaryOrange. Because
 * liveSchwabLightTheme matches liveTradingLightTheme in active values, this theme and
 * liveTradingLightInvertedTheme end up with the same colors.
 */
internal val liveSchwabLightInvertedTheme = invertTheme(liveSchwabLightTheme)
/**
 * liveSchwabDarkTheme differs from liveTradingDarkTheme only in themedText and textThemed, and
 * invertTheme leaves those alone. So this result differs from liveTradingDarkInvertedTheme in
 * those two fields only.
 */
internal val liveSchwabDarkInvertedTheme = invertTheme(liveSchwabDarkTheme)
/**
 * Must stay below liveTradingLightTheme. Top-level properties in one Kotlin file are initialized
 * in declaration order, and reading one that is not yet initialized yields null, which invertTheme
 * would fail on as soon as it reads colors. The same rule holds for every inverted theme here.
 */
internal val liveTradingLightInvertedTheme = invertTheme(liveTradingLightTheme)
/**
 * The ripple stays white and the icons stay the dark set. Only greenText moves to the dark red
 * shared with sell, and only redText moves to the dark orange shared with primaryOrange, while buy
 * keeps the dark green.
 */
internal val liveTradingDarkInvertedTheme = invertTheme(liveTradingDarkTheme)
/**
 * After the swap, redText holds the same light orange as primaryOrange, pmButtonBackground and
 * switcherSelectedColor, since in paperMoneyLightTheme all three of those already equal that
 * color.
 */
internal val paperMoneyLightInvertedTheme = invertTheme(paperMoneyLightTheme)
/**
 * After the swap, redText, primaryOrange, pmButtonBackground and switcherSelectedColor all hold
 * the dark orange, and greenText, sell and primaryRedInverted all hold the dark red.
 */
internal val paperMoneyDarkInvertedTheme = invertTheme(paperMoneyDarkTheme)
