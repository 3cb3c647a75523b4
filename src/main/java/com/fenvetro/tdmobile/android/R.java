package com.fenvetro.tdmobile.android;

/**
 * The resource class R: the resource id constants of the app.
 */
public final class R {
    public static final class attr {
        public static int increaseIcon = 0x7f0405c5;
        public static int indicatorColor = 0x7f0405ca;
        public static int indicatorHeight = 0x7f0405cd;
        public static int innerPadding = 0x7f0405d8;
        public static int invalidListItem = 0x7f0405e5;
        public static int isExpandable = 0x7f0405e6;
        public static int isExpanded = 0x7f0405e7;
        public static int isFullDividersEnabled = 0x7f0405e8;
        public static int isSinglePageMode = 0x7f0405ed;
        public static int isSortButtonEnabled = 0x7f0405ee;
        public static int isTableTypeSelectorEnabled = 0x7f0405ef;
        public static int itemLayout = 0x7f0405f8;
        public static int itemSpace = 0x7f040606;
        public static int itmIcon = 0x7f04060f;
        public static int labelColor = 0x7f040617;
        public static int labelPadding = 0x7f040618;
        public static int labelTextColor = 0x7f04061a;
        public static int leftFlag = 0x7f04066a;
        public static int legsBackground = 0x7f04066b;
        public static int lineColor = 0x7f040670;
        public static int lineColorSelected = 0x7f040671;
        public static int lineHeight = 0x7f040672;
        public static int lineHeightSelected = 0x7f040673;
        public static int linePosition = 0x7f040674;
        public static int lineViewColor = 0x7f040676;
        public static int lineViewDashInterval = 0x7f040677;
        public static int lineViewOrientation = 0x7f040678;
        public static int lineViewStrokeWidth = 0x7f040679;
        public static int lineViewType = 0x7f04067a;
        public static int lineWidth = 0x7f04067b;
        public static int linkColor = 0x7f04067d;
        public static int listDivider = 0x7f040681;
        public static int listDividerPadded = 0x7f040683;
        public static int listDividerPaddedStandard = 0x7f040684;
        public static int listSelector = 0x7f040690;
        public static int listSelectorActive = 0x7f040691;
        public static int listSelectorActiveCalendar = 0x7f040692;
        public static int listSelectorActiveContrast = 0x7f040693;
        public static int listSelectorInverse = 0x7f040694;
        public static int listSelectorStateful = 0x7f040695;
        public static int listSelectorSupportChat = 0x7f040696;
        public static int loadingErrorStyle = 0x7f040697;
        public static int loginLiveTextColor = 0x7f040698;
        public static int logoutToolbarTheme = 0x7f04069d;
        public static int margin_call_alert = 0x7f0406b4;
        public static int markerBorderColor = 0x7f0406b5;
        public static int markerColor = 0x7f0406b6;
        public static int maxChildItemCount = 0x7f0406ec;
        public static int maxHeight = 0x7f0406ed;
        public static int maxItemsPerPage = 0x7f0406ef;
        public static int menuOverflow = 0x7f040702;
        public static int messageListHeaderBackground = 0x7f040703;
        public static int midnatNotchColor = 0x7f040705;
        public static int minVisibleColumns = 0x7f04070d;
        public static int mnNotchColor = 0x7f04070f;
        public static int net_liq_axis = 0x7f040762;
        public static int net_liq_crosshair = 0x7f040763;
        public static int net_liq_databox = 0x7f040764;
        public static int net_liq_extended_hours = 0x7f040765;
        public static int net_liq_labels = 0x7f040766;
        public static int net_liq_tab_background = 0x7f040767;
        public static int net_liq_value = 0x7f040768;
        public static int net_liq_withdrawal = 0x7f040769;
        public static int newLabelBackground = 0x7f04076a;
        public static int numpadBackground = 0x7f040770;
        public static int numpadButtonBackground = 0x7f040771;
        public static int ocoIndicatorBackground = 0x7f040772;
        public static int optionHeaderBackground = 0x7f040785;
        public static int optionHeaderColor = 0x7f040786;
        public static int optionHighlightColor = 0x7f040787;
        public static int optionHintBackgroundColor = 0x7f040788;
        public static int optionsCustomLegsShadowDrawable = 0x7f040789;
        public static int optionsSelector = 0x7f04078a;
        public static int orderDetailsSecondaryBackground = 0x7f04078c;
        public static int orderEditorDividerColor = 0x7f04078d;
        public static int orderEditorGrayButtonBackground = 0x7f04078e;
        public static int orderEditorGreenBackground = 0x7f04078f;
        public static int orderEditorHolderBackground = 0x7f040790;
        public static int orderEditorIconTint = 0x7f040791;
        public static int orderEditorRedBackground = 0x7f040792;
        public static int orderEditorSideBackground = 0x7f040793;
        public static int orderIconDrawable = 0x7f040794;
        public static int ordersCostOfTradeBackground = 0x7f040796;
        public static int ordersFilterLabelBackground = 0x7f040797;
        public static int ordersHeaderBackground = 0x7f040798;
        public static int ordersSymbolsSearchBackground = 0x7f040799;
        public static int pageColor = 0x7f0407a5;
        public static int pageIndicatorOffColor = 0x7f0407a7;
        public static int pageIndicatorOnColor = 0x7f0407a8;
        public static int paperBtn = 0x7f0407ad;
        public static int paperMoneyBtnTextColor = 0x7f0407ae;
        public static int paperMoneyDelayedIcon = 0x7f0407af;
        public static int paperMoneyDividerColor = 0x7f0407b0;
        public static int paperMoneyIndicatorStyle = 0x7f0407b1;
        public static int paperMoneyPrimary = 0x7f0407b2;
        public static int parentSpacing = 0x7f0407b3;
        public static int personalizedNewsSortButtonBackground = 0x7f0407c5;
        public static int popupBackground = 0x7f0407d4;
        public static int popupDialogBorder = 0x7f0407d5;
        public static int popupDialogToolbarBorder = 0x7f0407d6;
        public static int popupSelectedBackground = 0x7f0407d9;
        public static int positionSectionHeaderBackground = 0x7f0407dd;
        public static int positionsBrightLine = 0x7f0407de;
        public static int positionsDescriptionColor = 0x7f0407df;
        public static int positionsGroupHeaderBackground = 0x7f0407e0;
        public static int positionsHeaderBackground = 0x7f0407e1;
        public static int positionsTableBackground = 0x7f0407e2;
        public static int positionsTitleBackground = 0x7f0407e3;
        public static int positionsUsualLine = 0x7f0407e4;
        public static int postEditorBackground = 0x7f0407e6;
        public static int priceColor = 0x7f0407f6;
        public static int priceColorList = 0x7f0407f7;
        public static int primaryBtnBackground = 0x7f0407f9;
        public static int primaryBtnBackgroundDisabled = 0x7f0407fa;
        public static int primaryBtnStyle = 0x7f0407fb;
        public static int primaryBtnTextColor = 0x7f0407fc;
        public static int primaryInverseDisabledTextColor = 0x7f0407fd;
        public static int primaryInverseTextColorNoState = 0x7f0407fe;
        public static int primaryTextColor = 0x7f0407ff;
        public static int primaryTextColorNoState = 0x7f040800;
        public static int privacyModeIconColorDisabled = 0x7f040801;
        public static int privacyModeIconColorEnabled = 0x7f040802;
        public static int quickQuoteHeaderTextColor = 0x7f04080b;
        public static int quoteDetailsBackground = 0x7f04080c;
        public static int quoteDetailsGreen = 0x7f04080d;
        public static int quoteDetailsPageIndicatorOff = 0x7f04080e;
        public static int quoteDetailsPageIndicatorOn = 0x7f04080f;
        public static int quoteDetailsRed = 0x7f040810;
        public static int quoteSectionDividerColor = 0x7f040811;
        public static int quoteTabsBackground = 0x7f040812;
        public static int quoteTrendColors = 0x7f040813;
        public static int radius = 0x7f040817;
        public static int redButtonBackgroundFlat = 0x7f04081d;
        public static int redButtonTextColor = 0x7f04081e;
        public static int redDisabled = 0x7f04081f;
        public static int redText = 0x7f040820;
        public static int releaseNotesIcon = 0x7f04082f;
        public static int rightFlag = 0x7f040837;
        public static int riskGraphColor = 0x7f040839;
        public static int riskProfileBgColor = 0x7f04083a;
        public static int riskProfileLabelColor = 0x7f04083b;
        public static int riskProfileSwitchBackground = 0x7f04083c;
        public static int riskProfileSwitchBackgroundSell = 0x7f04083d;
        public static int schwabPrimaryColor = 0x7f040847;
        public static int schwab_color = 0x7f040848;
        public static int schwab_footer = 0x7f040849;
        public static int screenshare_icon = 0x7f04084b;
        public static int screenshare_icon_highlighted = 0x7f04084c;
        public static int screensharingAccept = 0x7f04084d;
        public static int screensharingAcceptColor = 0x7f04084e;
        public static int screensharingDecline = 0x7f04084f;
        public static int screensharingInvitation = 0x7f040850;
        public static int scrimColor = 0x7f040853;
        public static int scrollOffset = 0x7f040855;
        public static int secondaryBgColor = 0x7f040864;
        public static int secondaryBrightTextColor = 0x7f040865;
        public static int secondaryBtnBackground = 0x7f040866;
        public static int secondaryBtnBackgroundDisabled = 0x7f040867;
        public static int secondaryBtnBorder = 0x7f040868;
        public static int secondaryBtnTextColor = 0x7f040869;
        public static int secondaryTextColorNoState = 0x7f04086a;
        public static int section_divider = 0x7f04087c;
        public static int sectorViewCircle = 0x7f04087d;
        public static int security_statement_icon = 0x7f04087e;
        public static int selectableItemTextColor = 0x7f040893;
        public static int selectedBold = 0x7f040894;
        public static int selectedColor = 0x7f040895;
        public static int selectedIconSrc = 0x7f040896;
        public static int selectedLabelTextColor = 0x7f040897;
        public static int selectedMarkerColor = 0x7f040898;
        public static int sellBuyButtonTextColor = 0x7f04089b;
        public static int sendFeedbackTextColor = 0x7f04089c;
        public static int separator = 0x7f04089d;
        public static int settingsModeBackground = 0x7f04089e;
        public static int settings_category_gap_color = 0x7f04089f;
        public static int sharedPrimaryTextColor = 0x7f0408a9;
        public static int shouldExpand = 0x7f0408c0;
        public static int showHorizontalDividers = 0x7f0408c5;
        public static int sideAccountsDrawable = 0x7f0408d1;
        public static int sideAccountsDrawableToolbar = 0x7f0408d2;
        public static int sideAlertsDrawable = 0x7f0408d3;
        public static int sideBankingDrawable = 0x7f0408d4;
        public static int sideCalendarDrawable = 0x7f0408d5;
        public static int sideChartDrawable = 0x7f0408d6;
        public static int sideChatRoomsDrawable = 0x7f0408d7;
        public static int sideDashboardDrawable = 0x7f0408d8;
        public static int sideHelpDrawable = 0x7f0408d9;
        public static int sideLogoutDrawable = 0x7f0408da;
        public static int sideMenuSelectedIconColor = 0x7f0408db;
        public static int sideMenuSelectedWarningColor = 0x7f0408dc;
        public static int sideMenuUnselectedIconColor = 0x7f0408dd;
        public static int sideMenuUnselectedWarningColor = 0x7f0408de;
        public static int sideMessagesDrawable = 0x7f0408df;
        public static int sideNavigationBackground = 0x7f0408e0;
        public static int sideNavigationMessagesAlert = 0x7f0408e1;
        public static int sideNewsDrawable = 0x7f0408e2;
        public static int sideOffset = 0x7f0408e3;
        public static int sideOrderEditorDrawable = 0x7f0408e4;
        public static int sideOrdersDrawable = 0x7f0408e5;
        public static int sidePositionsDrawable = 0x7f0408e6;
        public static int sideQuotesDrawable = 0x7f0408e7;
        public static int sideSettingsDrawable = 0x7f0408e8;
        public static int sideTraderTVDrawable = 0x7f0408e9;
        public static int sideWatchlistsDrawable = 0x7f0408ea;
        public static int sliceCircleBackgroundColor = 0x7f0408f3;
        public static int sliceEditCircleBackgroundColor = 0x7f0408f4;
        public static int sliceEditLineColor = 0x7f0408f5;
        public static int sliceEditTextColor = 0x7f0408f6;
        public static int sliceFlagColor = 0x7f0408f7;
        public static int sliceLineColor = 0x7f0408f8;
        public static int sliceTextColor = 0x7f0408f9;
        public static int snap = 0x7f0408fe;
        public static int sortArrowDown = 0x7f0408ff;
        public static int sortArrowDownGrey = 0x7f040900;
        public static int sortArrowUp = 0x7f040901;
        public static int sortArrowUpGrey = 0x7f040902;
        public static int space = 0x7f040906;
        public static int spinnerBackground = 0x7f040909;
        public static int spinnerSelector = 0x7f04090b;
        public static int spinnerTint = 0x7f04090d;
        public static int startChatIcon = 0x7f04091a;
        public static int startColor = 0x7f04091b;
        public static int statefulNotSelectableTextColor = 0x7f040929;
        public static int status_help = 0x7f040945;
        public static int stickyBackground = 0x7f040947;
        public static int strokeColor = 0x7f040948;
        public static int strokeWidth = 0x7f040949;
        public static int subheadVariableSecondary = 0x7f04094b;
        public static int submitButtonBackgroundFlat = 0x7f040951;
        public static int submitButtonColor = 0x7f040952;
        public static int summaryBriefCollapsedBackground = 0x7f040960;
        public static int supportChatBubble = 0x7f040963;
        public static int supportChatIcon = 0x7f040964;
        public static int switchAccountTextColor = 0x7f04096d;
        public static int switchThumb = 0x7f040976;
        public static int switchThumbActivated = 0x7f040977;
        public static int switchTrack = 0x7f040978;
        public static int switchTrackActivated = 0x7f040979;
        public static int switchTrackActivatedDarkOrder = 0x7f04097a;
        public static int switchTrackDeactivated = 0x7f04097b;
        public static int switchTrackOrderEditor = 0x7f04097c;
        public static int tabColor = 0x7f040986;
        public static int tabIndicatorColor = 0x7f04098e;
        public static int tabPaddingLeftRight = 0x7f040999;
        public static int tabTextColor = 0x7f0409a1;
        public static int tabletMaxContentWidth = 0x7f0409a9;
        public static int tabsBackground = 0x7f0409aa;
        public static int textSelectorColor = 0x7f0409ef;
        public static int themedAccountButtonBackgroundColor = 0x7f0409f4;
        public static int themedButtonBackgroundColor = 0x7f0409f5;
        public static int themedButtonTextColor = 0x7f0409f6;
        public static int themedStatefulTextColor = 0x7f0409f7;
        public static int themedTextColor = 0x7f0409f8;
        public static int thumb = 0x7f0409fa;
        public static int thumbOffset = 0x7f0409fd;
        public static int titleLayout = 0x7f040a12;
        public static int titlePadding = 0x7f040a19;
        public static int toggleButtonLive = 0x7f040a22;
        public static int toolbarTheme = 0x7f040a2a;
        public static int topPadding = 0x7f040a31;
        public static int tos_welcome = 0x7f040a32;
        public static int touchColor = 0x7f040a36;
        public static int traderTVPlaying = 0x7f040a53;
        public static int traderTVicon = 0x7f040a54;
        public static int trefisArrowDown = 0x7f040a60;
        public static int trefisChartColor = 0x7f040a61;
        public static int trefisIconColor = 0x7f040a62;
        public static int trefisOverviewBackgroundColor = 0x7f040a63;
        public static int trefisSummaryPanelBackground = 0x7f040a64;
        public static int trefis_mode_selector = 0x7f040a65;
        public static int triStateCheckbox_all = 0x7f040a66;
        public static int triStateCheckbox_help = 0x7f040a67;
        public static int triStateCheckbox_live = 0x7f040a68;
        public static int triStateCheckbox_none = 0x7f040a69;
        public static int triStateCheckbox_some = 0x7f040a6a;
        public static int type = 0x7f040a70;
        public static int underlineColor = 0x7f040a71;
        public static int underlineHeight = 0x7f040a72;
        public static int unselectedColor = 0x7f040a74;
        public static int userChartColor = 0x7f040a7d;
        public static int userChatBubble = 0x7f040a7e;
        public static int verticalDivider = 0x7f040a81;
        public static int verticalDividerWidth = 0x7f040a82;
        public static int viewColumns = 0x7f040a87;
        public static int viewDivider = 0x7f040a88;
        public static int visibleButtonCount = 0x7f040a8b;
        public static int watchlistItemTextColor = 0x7f040a8f;
        public static int watchlistQuickSearchBackground = 0x7f040a90;
        public static int widgetCardBackground = 0x7f040a96;
        public static int widgetChevron = 0x7f040a97;
        public static int widgetTabColor = 0x7f040a99;
        public static int windowFixedHeight = 0x7f040a9d;
        public static int windowFixedWidth = 0x7f040aa0;
        public static int yellowBtn = 0x7f040ab0;
        public static int yellowDisabled = 0x7f040ab1;
        public static int yellowText = 0x7f040ab2;
        public static int yellowTextDisabled = 0x7f040ab3;
        private attr() {}
    }
    public static final class bool {
        public static int enable_tablet_detection = 0x7f050008;
        public static int is_small_screen = 0x7f050009;
        public static int is_tablet = 0x7f05000a;
        public static int need_to_shorten_trlstplmt = 0x7f05000c;
        private bool() {}
    }
    public static final class color {
        public static int activated_editor_area_dark = 0x7f060061;
        public static int activated_editor_area_light = 0x7f060062;
        public static int add_order_background_dark = 0x7f060063;
        public static int add_order_background_light = 0x7f060064;
        public static int alert_notification = 0x7f06006d;
        public static int analyze_tab_background_dark = 0x7f060083;
        public static int analyze_tab_background_light = 0x7f060084;
        public static int analyze_value_text_color_dark = 0x7f060085;
        public static int analyze_value_text_color_light = 0x7f060086;
        public static int background_dark = 0x7f060089;
        public static int background_light = 0x7f06008d;
        public static int background_purple_dark = 0x7f060090;
        public static int background_purple_light = 0x7f060091;
        public static int background_quaternary_dark = 0x7f060092;
        public static int background_quaternary_light = 0x7f060093;
        public static int background_secondary_dark = 0x7f060094;
        public static int background_secondary_light = 0x7f060095;
        public static int background_stateful_live = 0x7f060096;
        public static int background_stateful_lms_dark = 0x7f060097;
        public static int background_stateful_lms_light = 0x7f060098;
        public static int background_stateful_lms_paper_dark = 0x7f060099;
        public static int background_stateful_lms_paper_light = 0x7f06009a;
        public static int background_stateful_paper_dark = 0x7f06009b;
        public static int background_stateful_paper_light = 0x7f06009c;
        public static int background_white = 0x7f06009d;
        public static int black_no_alpha = 0x7f0600aa;
        public static int blue_background_dark = 0x7f0600b8;
        public static int blue_text_dark = 0x7f0600b9;
        public static int border_dark = 0x7f0600c8;
        public static int border_light = 0x7f0600c9;
        public static int border_medium = 0x7f0600ca;
        public static int btn_disableable_text_color = 0x7f0600d2;
        public static int button_bar_background_dark = 0x7f0600d4;
        public static int button_bar_background_light = 0x7f0600d5;
        public static int calendar_another_month_date_dark = 0x7f0600dd;
        public static int calendar_another_month_date_light = 0x7f0600de;
        public static int calendar_day_border_dark = 0x7f0600df;
        public static int calendar_day_border_light = 0x7f0600e0;
        public static int calendar_month_text_dark = 0x7f0600e1;
        public static int calendar_month_text_light = 0x7f0600e2;
        public static int calendar_progress_color = 0x7f0600e3;
        public static int chart_alert_plate_dark = 0x7f0600ef;
        public static int chart_alert_plate_light = 0x7f0600f0;
        public static int chart_background_dark = 0x7f0600f1;
        public static int chart_crosshair_done_mode_dark = 0x7f0600f2;
        public static int chart_crosshair_done_mode_light = 0x7f0600f3;
        public static int chart_crosshair_edit_mode_dark = 0x7f0600f4;
        public static int chart_crosshair_edit_mode_light = 0x7f0600f5;
        public static int chart_help_color_dark = 0x7f060104;
        public static int chart_help_color_light = 0x7f060105;
        public static int chart_help_hud_text_color = 0x7f060106;
        public static int chart_hud_button_color = 0x7f060107;
        public static int chart_hud_tint_dark = 0x7f060108;
        public static int chart_order_green_plate_dark = 0x7f060109;
        public static int chart_order_green_plate_light = 0x7f06010a;
        public static int chart_order_red_plate_dark = 0x7f06010b;
        public static int chart_order_red_plate_light = 0x7f06010c;
        public static int chart_position_plate_dark = 0x7f06010d;
        public static int chart_position_plate_light = 0x7f06010e;
        public static int chart_up_down_green_dark = 0x7f06010f;
        public static int chart_up_down_green_light = 0x7f060110;
        public static int chart_up_down_red_dark = 0x7f060111;
        public static int chart_up_down_red_light = 0x7f060112;
        public static int chart_volume_dark = 0x7f060113;
        public static int chart_volume_light = 0x7f060114;
        public static int chatrooms_broadcast_color = 0x7f060115;
        public static int chatrooms_greeting_bg_dark = 0x7f060116;
        public static int chatrooms_greeting_bg_light = 0x7f060117;
        public static int checkbox_dark_paper_activated = 0x7f060118;
        public static int checkbox_dark_paper_normal = 0x7f060119;
        public static int checkbox_dark_usual_activated = 0x7f06011a;
        public static int checkbox_dark_usual_normal = 0x7f06011b;
        public static int checkbox_light_paper_activated = 0x7f06011c;
        public static int checkbox_light_paper_normal = 0x7f06011d;
        public static int checkbox_light_usual_activated = 0x7f06011e;
        public static int checkbox_light_usual_normal = 0x7f06011f;
        public static int child_list_item_border_dark = 0x7f060123;
        public static int child_list_item_border_dark_paper = 0x7f060124;
        public static int child_list_item_border_light = 0x7f060125;
        public static int child_list_item_border_light_paper = 0x7f060126;
        public static int color_control_highlight_dark = 0x7f061e80;
        public static int color_control_highlight_light = 0x7f061e81;
        public static int confirmation_card_background_dark = 0x7f0632b4;
        public static int confirmation_card_background_light = 0x7f0632b5;
        public static int confirmation_highlighted_card_background_dark = 0x7f0632b6;
        public static int confirmation_highlighted_card_background_light = 0x7f0632b7;
        public static int confirmation_secondary_divider_dark = 0x7f0632b8;
        public static int confirmation_secondary_divider_light = 0x7f0632b9;
        public static int crosshair_button_back_color = 0x7f0632c1;
        public static int crosshair_button_tint_color = 0x7f0632c2;
        public static int dark_gray = 0x7f0632d0;
        public static int dark_text = 0x7f0632d2;
        public static int default_drawing_color_dark = 0x7f0632d3;
        public static int default_drawing_color_light = 0x7f0632d4;
        public static int default_fill_color_dark = 0x7f0632d5;
        public static int default_fill_color_light = 0x7f0632d6;
        public static int default_stroke_color_dark = 0x7f0632d7;
        public static int default_stroke_color_light = 0x7f0632d8;
        public static int dim_text = 0x7f063305;
        public static int disabled_text = 0x7f063306;
        public static int divider_color_dark = 0x7f063307;
        public static int divider_color_light = 0x7f063308;
        public static int divider_gray = 0x7f063309;
        public static int divider_on_gray_dark = 0x7f06330a;
        public static int divider_on_gray_light = 0x7f06330b;
        public static int divider_on_primary_background_dark = 0x7f06330c;
        public static int divider_on_primary_background_light = 0x7f06330d;
        public static int editor_params_screen = 0x7f063313;
        public static int everest_dm_green_35 = 0x7f06331a;
        public static int everest_lm_green_35 = 0x7f06331b;
        public static int exto_text_dark = 0x7f06331f;
        public static int exto_text_light = 0x7f063320;
        public static int general_notification = 0x7f063334;
        public static int golden_dark_selector = 0x7f063359;
        public static int golden_light_selector = 0x7f06335a;
        public static int gray_selector_dark = 0x7f06338f;
        public static int gray_selector_light = 0x7f063390;
        public static int gray_text = 0x7f063391;
        public static int green_dark_text = 0x7f06339d;
        public static int green_disabled_dark = 0x7f06339e;
        public static int green_disabled_light = 0x7f06339f;
        public static int green_notification = 0x7f0633aa;
        public static int green_pressed = 0x7f0633ab;
        public static int green_selector = 0x7f0633ac;
        public static int green_text_dark = 0x7f0633ad;
        public static int green_text_light = 0x7f0633ae;
        public static int green_white_text = 0x7f0633af;
        public static int help_background_dark = 0x7f0633b0;
        public static int help_button_background_tint = 0x7f0633b1;
        public static int help_button_text_tint = 0x7f0633b2;
        public static int help_icon_background = 0x7f0633b3;
        public static int help_icon_color_dark = 0x7f0633b4;
        public static int hint_text_dt = 0x7f0633b7;
        public static int hint_text_wt = 0x7f0633b8;
        public static int hud_menu_done_item_text_color = 0x7f0633b9;
        public static int hud_menu_text_selector = 0x7f0633ba;
        public static int ic_app_notification_tos_blue_background = 0x7f0633bc;
        public static int invalid_spread_dark = 0x7f0633c2;
        public static int invalid_spread_light = 0x7f0633c3;
        public static int legs_background_dark = 0x7f0633c6;
        public static int legs_background_light = 0x7f0633c7;
        public static int link_color_dark = 0x7f0633d4;
        public static int link_color_light = 0x7f0633d5;
        public static int lock_progress_end_color = 0x7f0633d6;
        public static int lock_progress_start_color = 0x7f0633d7;
        public static int lock_view_message_background = 0x7f0633d8;
        public static int net_liq_axis_dark = 0x7f0635c8;
        public static int net_liq_axis_light = 0x7f0635c9;
    public static int net_liq_crosshair_dark = 2131113418;

    public static int net_liq_crosshair_light = 2131113419;

    public static int net_liq_databox_dark = 2131113420;

    public static int net_liq_databox_light = 2131113421;

    public static int net_liq_extended_hours_dark = 2131113422;

    public static int net_liq_extended_hours_light = 2131113423;

    public static int net_liq_labels_dark = 2131113424;

    public static int net_liq_labels_light = 2131113425;

    public static int net_liq_tab_bar_background_dark = 2131113426;

    public static int net_liq_tab_bar_background_light = 2131113427;

    public static int net_liq_value_dark = 2131113428;

    public static int net_liq_value_light = 2131113429;

    public static int net_liq_withdrawal_dark = 2131113430;

    public static int net_liq_withdrawal_light = 2131113431;

    public static int new_messages_color = 2131113435;

    public static int numpad_phone_background_light = 2131113439;

    public static int oco_indicator_background_dark = 2131113440;

    public static int oco_indicator_background_light = 2131113441;

    public static int options_background = 2131113448;

    public static int options_itm_selector_dt = 2131113449;

    public static int options_itm_selector_lt = 2131113450;

    public static int orange_text_dark = 2131113462;

    public static int order_editor_gray_btn_background_dark = 2131113464;

    public static int order_editor_gray_btn_background_light = 2131113465;

    public static int order_fills_table_dark = 2131113466;

    public static int order_fills_table_light = 2131113467;

    public static int orders_cost_of_trade_background_dark = 2131113468;

    public static int orders_cost_of_trade_background_light = 2131113469;

    public static int orders_filter_label_background_dark = 2131113470;

    public static int orders_filter_label_background_light = 2131113471;

    public static int orders_header_background_dark = 2131113472;

    public static int orders_header_background_light = 2131113473;

    public static int orders_symbols_search_background_dark = 2131113474;

    public static int orders_symbols_search_background_light = 2131113475;

    public static int player_control_view_background = 2131113486;

    public static int popup_selected_background_dark = 2131113487;

    public static int popup_selected_background_light = 2131113488;

    public static int positions_group_header_dark = 2131113489;

    public static int positions_group_header_light = 2131113490;

    public static int positions_header_background_dark = 2131113491;

    public static int positions_header_background_light = 2131113492;

    public static int positions_table_background_dark = 2131113493;

    public static int positions_table_background_light = 2131113494;

    public static int positions_title_background_dark = 2131113495;

    public static int positions_title_background_light = 2131113496;

    public static int primary = 2131113498;

    public static int primary_dark = 2131113499;

    public static int primary_gray_dark = 2131113502;

    public static int primary_gray_dark_dark = 2131113503;

    public static int primary_gray_light = 2131113504;

    public static int primary_gray_light_dark = 2131113505;

    public static int primary_papermoney_dark = 2131113508;

    public static int primary_papermoney_light = 2131113509;

    public static int primary_stateful_text = 2131113510;

    public static int primary_text_dt = 2131113515;

    public static int primary_text_wt = 2131113516;

    public static int primary_yellow_dark = 2131113517;

    public static int primary_yellow_light = 2131113518;

    public static int privacy_mode_icon_disabled = 2131113519;

    public static int privacy_mode_icon_disabled_dark = 2131113520;

    public static int privacy_mode_icon_disabled_light = 2131113521;

    public static int privacy_mode_icon_enabled = 2131113522;

    public static int privacy_mode_icon_enabled_dark = 2131113523;

    public static int privacy_mode_icon_enabled_light = 2131113524;

    public static int quote_details_green_dark = 2131113536;

    public static int quote_details_green_light = 2131113537;

    public static int quote_details_page_indicator_off_dark = 2131113538;

    public static int quote_details_page_indicator_off_light = 2131113539;

    public static int quote_details_page_indicator_on_dark = 2131113540;

    public static int quote_details_page_indicator_on_light = 2131113541;

    public static int quote_details_red_dark = 2131113542;

    public static int quote_details_red_light = 2131113543;

    public static int red_disabled_dark = 2131113558;

    public static int red_disabled_light = 2131113559;

    public static int red_pressed = 2131113560;

    public static int red_selector = 2131113561;

    public static int red_text_dark = 2131113562;

    public static int red_text_light = 2131113563;

    public static int rejected_order_notification = 2131113564;

    public static int risk_color_blue = 2131113567;

    public static int risk_color_red = 2131113568;

    public static int risk_color_rose = 2131113569;

    public static int risk_profile_label = 2131113570;

    public static int risk_profile_switch_red = 2131113571;

    public static int risk_profile_switch_text = 2131113572;

    public static int risk_profile_switch_text_sell = 2131113573;

    public static int schwab_blue_dark = 2131113578;

    public static int schwab_blue_light = 2131113579;

    public static int schwab_orange_dark = 2131113580;

    public static int schwab_orange_light = 2131113581;

    public static int schwab_primary_dark = 2131113582;

    public static int schwab_primary_light = 2131113583;

    public static int scrim_color = 2131113584;

    public static int scrim_dark = 2131113585;

    public static int scrim_light = 2131113586;

    public static int secondary_btn_background_dark = 2131113587;

    public static int secondary_btn_background_light = 2131113588;

    public static int secondary_text_dt = 2131113593;

    public static int secondary_text_wt = 2131113594;

    public static int sector_view_circle_dark = 2131113595;

    public static int sector_view_circle_light = 2131113596;

    public static int sell_buy_text_black_selector = 2131113597;

    public static int sell_buy_text_white_selector = 2131113598;

    public static int send_icon_disabled_dark = 2131113599;

    public static int send_icon_disabled_light = 2131113600;

    public static int send_selector = 2131113601;

    public static int settings_switch_thumb = 2131113604;

    public static int settings_switch_track = 2131113605;

    public static int settings_switch_track_dark_order = 2131113606;

    public static int shadow_center = 2131113607;

    public static int shadow_end = 2131113608;

    public static int side_menu_icon_selected_dark_theme = 2131113609;

    public static int side_menu_icon_selected_light_theme = 2131113610;

    public static int side_menu_icon_unselected_dark_theme = 2131113611;

    public static int side_menu_icon_unselected_light_theme = 2131113612;

    public static int slice_background_color_black = 2131113615;

    public static int slice_background_color_light = 2131113616;

    public static int slice_text_color = 2131113617;

    public static int spinner_background_dark = 2131113619;

    public static int spinner_background_light = 2131113620;

    public static int spinner_dark = 2131113621;

    public static int spinner_light = 2131113622;

    public static int support_chat_accept = 2131113631;

    public static int support_chat_icon = 2131113632;

    public static int support_chat_icon_deactivated_dark = 2131113633;

    public static int support_chat_icon_deactivated_light = 2131113634;

    public static int support_chat_icon_paper_activated = 2131113635;

    public static int support_chat_paper_accept = 2131113636;

    public static int support_chat_stateful_icon = 2131113637;

    public static int switch_thumb_activated_dark = 2131113638;

    public static int switch_thumb_activated_dark_paper = 2131113639;

    public static int switch_thumb_activated_light = 2131113640;

    public static int switch_thumb_activated_light_paper = 2131113641;

    public static int switch_thumb_deactivated_dark = 2131113642;

    public static int switch_thumb_deactivated_light = 2131113643;

    public static int switch_track_activated_dark = 2131113651;

    public static int switch_track_activated_dark_order = 2131113652;

    public static int switch_track_activated_dark_paper = 2131113653;

    public static int switch_track_activated_light = 2131113654;

    public static int switch_track_activated_light_paper = 2131113655;

    public static int switch_track_deactivated_dark = 2131113656;

    public static int switch_track_deactivated_dark_order = 2131113657;

    public static int switch_track_deactivated_light = 2131113658;

    public static int tab_indicator_dark = 2131113661;

    public static int tab_indicator_light = 2131113662;

    public static int tab_text_dark = 2131113663;

    public static int tab_text_light = 2131113664;

    public static int tablet_spinner_dark = 2131113665;

    public static int tablet_spinner_light = 2131113666;

    public static int tablet_window_dark = 2131113667;

    public static int tabs_background_dark = 2131113668;

    public static int tabs_background_white = 2131113669;

    public static int tda_black = 2131113670;

    public static int tda_black_o20 = 2131113671;

    public static int tda_black_o25 = 2131113672;

    public static int tda_black_o50 = 2131113673;

    public static int tda_black_o60 = 2131113674;

    public static int tda_black_o75 = 2131113675;

    public static int tda_black_o80 = 2131113676;

    public static int tda_black_o87 = 2131113677;

    public static int tda_blue_36_300 = 2131113678;

    public static int tda_blue_36_300_o10 = 2131113679;

    public static int tda_blue_36_300_o25 = 2131113680;

    public static int tda_blue_36_300_o30 = 2131113681;

    public static int tda_blue_36_300_o40 = 2131113682;

    public static int tda_blue_36_300_o55 = 2131113683;

    public static int tda_blue_36_300_o70 = 2131113684;

    public static int tda_blue_36_300_o85 = 2131113685;

    public static int tda_blue_41_400 = 2131113686;

    public static int tda_blue_42_200 = 2131113687;

    public static int tda_blue_42_200_o10 = 2131113688;

    public static int tda_blue_42_200_o25 = 2131113689;

    public static int tda_blue_42_200_o40 = 2131113690;

    public static int tda_blue_42_200_o55 = 2131113691;

    public static int tda_blue_42_200_o70 = 2131113692;

    public static int tda_blue_42_200_o85 = 2131113693;

    public static int tda_blue_42_400 = 2131113694;

    public static int tda_blue_42_400_o10 = 2131113695;

    public static int tda_blue_42_400_o25 = 2131113696;

    public static int tda_blue_42_400_o30 = 2131113697;

    public static int tda_blue_42_400_o40 = 2131113698;

    public static int tda_blue_42_400_o55 = 2131113699;

    public static int tda_blue_42_400_o70 = 2131113700;

    public static int tda_blue_42_400_o85 = 2131113701;

    public static int tda_blue_55_400 = 2131113702;

    public static int tda_blue_55_400_o10 = 2131113703;

    public static int tda_blue_55_400_o25 = 2131113704;

    public static int tda_blue_55_400_o40 = 2131113705;

    public static int tda_blue_55_400_o55 = 2131113706;

    public static int tda_blue_55_400_o70 = 2131113707;

    public static int tda_blue_55_400_o85 = 2131113708;

    public static int tda_btn_back_dark = 2131113709;

    public static int tda_btn_back_light = 2131113710;

    public static int tda_btn_disabled_dark = 2131113711;

    public static int tda_btn_disabled_light = 2131113712;

    public static int tda_btn_enabled_dark = 2131113713;

    public static int tda_btn_enabled_light = 2131113714;

    public static int tda_daisy_400 = 2131113715;

    public static int tda_gray_12 = 2131113716;

    public static int tda_gray_16 = 2131113717;

    public static int tda_gray_20 = 2131113718;

    public static int tda_gray_40 = 2131113719;

    public static int tda_gray_50 = 2131113720;

    public static int tda_gray_60 = 2131113721;

    public static int tda_gray_62 = 2131113722;

    public static int tda_gray_85 = 2131113723;

    public static int tda_gray_91 = 2131113724;

    public static int tda_gray_95 = 2131113725;

    public static int tda_gray_97 = 2131113726;

    public static int tda_green_10 = 2131113727;

    public static int tda_green_24_400 = 2131113728;

    public static int tda_green_24_400_o10 = 2131113729;

    public static int tda_green_24_400_o20 = 2131113730;

    public static int tda_green_24_400_o30 = 2131113731;

    public static int tda_green_24_400_o40 = 2131113732;

    public static int tda_green_24_400_o50 = 2131113733;

    public static int tda_green_24_400_o60 = 2131113734;

    public static int tda_green_24_400_o70 = 2131113735;

    public static int tda_green_24_400_o80 = 2131113736;

    public static int tda_green_24_400_o90 = 2131113737;

    public static int tda_green_32 = 2131113738;

    public static int tda_green_32_o10 = 2131113739;

    public static int tda_green_32_o20 = 2131113740;

    public static int tda_green_32_o30 = 2131113741;

    public static int tda_green_32_o40 = 2131113742;

    public static int tda_green_32_o50 = 2131113743;

    public static int tda_green_32_o60 = 2131113744;

    public static int tda_green_32_o70 = 2131113745;

    public static int tda_green_32_o80 = 2131113746;

    public static int tda_green_32_o90 = 2131113747;

    public static int tda_green_36_100 = 2131113748;

    public static int tda_green_42 = 2131113749;

    public static int tda_green_45 = 2131113750;

    public static int tda_green_50 = 2131113751;

    public static int tda_green_90 = 2131113752;

    public static int tda_moss_300 = 2131113753;

    public static int tda_orange_36_400 = 2131113754;

    public static int tda_orange_36_400_o10 = 2131113755;

    public static int tda_orange_36_400_o25 = 2131113756;

    public static int tda_orange_36_400_o30 = 2131113757;

    public static int tda_orange_36_400_o40 = 2131113758;

    public static int tda_orange_36_400_o55 = 2131113759;

    public static int tda_orange_36_400_o70 = 2131113760;

    public static int tda_orange_36_400_o85 = 2131113761;

    public static int tda_orange_47_400 = 2131113762;

    public static int tda_orange_47_400_o10 = 2131113763;

    public static int tda_orange_47_400_o20 = 2131113764;

    public static int tda_orange_47_400_o25 = 2131113765;

    public static int tda_orange_47_400_o40 = 2131113766;

    public static int tda_orange_47_400_o55 = 2131113767;

    public static int tda_orange_47_400_o70 = 2131113768;

    public static int tda_orange_47_400_o85 = 2131113769;

    public static int tda_orange_53_400 = 2131113770;

    public static int tda_orange_55_400 = 2131113771;

    public static int tda_orange_58_300 = 2131113772;

    public static int tda_orange_58_300_o10 = 2131113773;

    public static int tda_orange_58_300_o25 = 2131113774;

    public static int tda_orange_58_300_o40 = 2131113775;

    public static int tda_orange_58_300_o55 = 2131113776;

    public static int tda_orange_58_300_o70 = 2131113777;

    public static int tda_orange_58_300_o85 = 2131113778;

    public static int tda_orange_58_400 = 2131113779;

    public static int tda_orange_58_400_o10 = 2131113780;

    public static int tda_orange_58_400_o25 = 2131113781;

    public static int tda_orange_58_400_o40 = 2131113782;

    public static int tda_orange_58_400_o55 = 2131113783;

    public static int tda_orange_58_400_o70 = 2131113784;

    public static int tda_orange_58_400_o85 = 2131113785;

    public static int tda_orange_58_500 = 2131113786;

    public static int tda_orange_58_600 = 2131113787;

    public static int tda_orange_58_600_o10 = 2131113788;

    public static int tda_orange_58_600_o25 = 2131113789;

    public static int tda_orange_58_600_o40 = 2131113790;

    public static int tda_orange_58_600_o55 = 2131113791;

    public static int tda_orange_58_600_o70 = 2131113792;

    public static int tda_orange_58_600_o85 = 2131113793;

    public static int tda_purple_32_400 = 2131113794;

    public static int tda_purple_32_400_o10 = 2131113795;

    public static int tda_purple_32_400_o25 = 2131113796;

    public static int tda_purple_32_400_o40 = 2131113797;

    public static int tda_purple_32_400_o55 = 2131113798;

    public static int tda_purple_32_400_o70 = 2131113799;

    public static int tda_purple_32_400_o85 = 2131113800;

    public static int tda_purple_51_300 = 2131113801;

    public static int tda_purple_51_300_o10 = 2131113802;

    public static int tda_purple_51_300_o25 = 2131113803;

    public static int tda_purple_51_300_o40 = 2131113804;

    public static int tda_purple_51_300_o55 = 2131113805;

    public static int tda_purple_51_300_o70 = 2131113806;

    public static int tda_purple_51_300_o85 = 2131113807;

    public static int tda_purple_51_400 = 2131113808;

    public static int tda_purple_51_400_o10 = 2131113809;

    public static int tda_purple_51_400_o25 = 2131113810;

    public static int tda_purple_51_400_o40 = 2131113811;

    public static int tda_purple_51_400_o55 = 2131113812;

    public static int tda_purple_51_400_o70 = 2131113813;

    public static int tda_purple_51_400_o85 = 2131113814;

    public static int tda_purple_56_200 = 2131113815;

    public static int tda_purple_56_200_o10 = 2131113816;

    public static int tda_purple_56_200_o25 = 2131113817;

    public static int tda_purple_56_200_o40 = 2131113818;

    public static int tda_purple_56_200_o55 = 2131113819;

    public static int tda_purple_56_200_o70 = 2131113820;

    public static int tda_purple_56_200_o85 = 2131113821;

    public static int tda_purple_56_300 = 2131113822;

    public static int tda_purple_56_300_o10 = 2131113823;

    public static int tda_purple_56_300_o25 = 2131113824;

    public static int tda_purple_56_300_o40 = 2131113825;

    public static int tda_purple_56_300_o55 = 2131113826;

    public static int tda_purple_56_300_o70 = 2131113827;

    public static int tda_purple_56_300_o85 = 2131113828;

    public static int tda_red_33_600 = 2131113829;

    public static int tda_red_33_600_o10 = 2131113830;

    public static int tda_red_33_600_o25 = 2131113831;

    public static int tda_red_33_600_o40 = 2131113832;

    public static int tda_red_33_600_o55 = 2131113833;

    public static int tda_red_33_600_o70 = 2131113834;

    public static int tda_red_33_600_o85 = 2131113835;

    public static int tda_red_41 = 2131113836;

    public static int tda_red_41_o10 = 2131113837;

    public static int tda_red_41_o20 = 2131113838;

    public static int tda_red_41_o30 = 2131113839;

    public static int tda_red_41_o40 = 2131113840;

    public static int tda_red_41_o50 = 2131113841;

    public static int tda_red_41_o60 = 2131113842;

    public static int tda_red_41_o70 = 2131113843;

    public static int tda_red_41_o80 = 2131113844;

    public static int tda_red_41_o90 = 2131113845;

    public static int tda_red_47 = 2131113846;

    public static int tda_red_60 = 2131113847;

    public static int tda_red_60_o10 = 2131113848;

    public static int tda_red_60_o20 = 2131113849;

    public static int tda_red_60_o30 = 2131113850;

    public static int tda_red_60_o40 = 2131113851;

    public static int tda_red_60_o50 = 2131113852;

    public static int tda_red_60_o60 = 2131113853;

    public static int tda_red_60_o70 = 2131113854;

    public static int tda_red_60_o80 = 2131113855;

    public static int tda_red_60_o90 = 2131113856;

    public static int tda_red_66_200 = 2131113857;

    public static int tda_red_90_600 = 2131113858;

    public static int tda_sky_400 = 2131113859;

    public static int tda_white = 2131113860;

    public static int tda_white_o10 = 2131113861;

    public static int tda_white_o25 = 2131113862;

    public static int tda_white_o50 = 2131113863;

    public static int tda_white_o75 = 2131113864;

    public static int tda_white_o85 = 2131113865;

    public static int text_button_stateful_black = 2131113872;

    public static int text_button_stateful_black_paper = 2131113873;

    public static int text_button_stateful_white = 2131113874;

    public static int text_highlighted_in_focus = 2131113876;

    public static int text_selector_color_dark = 2131113878;

    public static int text_selector_color_light = 2131113879;

    public static int text_stateful_live = 2131113880;

    public static int text_stateful_not_selectable_dark = 2131113881;

    public static int text_stateful_not_selectable_light = 2131113882;

    public static int text_stateful_paper = 2131113883;

    public static int theme_color_selector = 2131113884;

    public static int toolbar_background_dark = 2131113893;

    public static int toolbar_background_light = 2131113894;

    public static int trade_order_dark_green_background = 2131113897;

    public static int trade_order_dark_red_background = 2131113898;

    public static int trade_order_light_green_background = 2131113899;

    public static int trade_order_light_red_background = 2131113900;

    public static int trefis_bar_color = 2131113903;

    public static int trefis_hint_color = 2131113904;

    public static int trefis_marker_border = 2131113905;

    public static int trefis_mode_selector_dt = 2131113906;

    public static int trefis_mode_selector_lt = 2131113907;

    public static int trefis_user_estimate_mode = 2131113908;

    public static int watchlist_item_text_selector_papermoney_dark = 2131113919;

    public static int watchlist_item_text_selector_papermoney_light = 2131113920;

    public static int white_btn = 2131113925;

    public static int white_theme_send_feedback = 2131113927;

    public static int white_theme_tab_selector = 2131113928;

    public static int widget_mode_button_tint = 2131113929;

    public static int widget_tab_text = 2131113930;

    public static int yellow_disabled_dark = 2131113932;

    public static int yellow_disabled_light = 2131113933;

    public static int yellow_pressed = 2131113935;

    public static int yellow_selector = 2131113936;

    public static int yellow_text_dark = 2131113937;

    public static int yellow_text_light = 2131113938;

    private color() {
    }
    }
    public static final class dimen {
    public static int account_header_height = 2131165274;

    public static int account_item_height = 2131165275;

    public static int account_selector_offset = 2131165276;

    public static int account_switcher_radius = 2131165277;

    public static int action_bar_icon_size = 2131165278;

    public static int alert_dialog_title_text_size = 2131165280;

    public static int alert_list_max_height = 2131165281;

    public static int analyze_change_col_btn_width = 2131165285;

    public static int analyze_checkbox_help_tip_margin = 2131165286;

    public static int analyze_column_height = 2131165287;

    public static int analyze_column_width = 2131165288;

    public static int analyze_edit_field_padding = 2131165289;

    public static int analyze_hud_overlay_margin = 2131165290;

    public static int analyze_numpad_image_horizontal_margin = 2131165291;

    public static int analyze_numpad_image_size = 2131165292;

    public static int analyze_numpad_number_size = 2131165293;

    public static int analyze_numpad_offset_button_diameter = 2131165294;

    public static int analyze_numpad_offset_text_size = 2131165295;

    public static int analyze_numpad_symbol_row_height = 2131165296;

    public static int analyze_numpad_text_size = 2131165297;

    public static int analyze_slice_price_clmn_width = 2131165298;

    public static int analyze_slice_table_text_size = 2131165299;

    public static int analyze_slices_bottom_margin = 2131165300;

    public static int analyze_slices_config_btn_column_width = 2131165301;

    public static int analyze_tab_height = 2131165302;

    public static int analyze_tab_height_collapsed = 2131165303;

    public static int analyze_tabs_height = 2131165304;

    public static int app_alert_height = 2131165305;

    public static int auth_app_migration_message_horizontal_margin_tablet = 2131165316;

    public static int auth_setting_image_border = 2131165317;

    public static int autosize_default_min_text_size = 2131165318;
    }
    public static final class drawable {
    public static int l_qd_hud_position_b_inactive = 0x7f08060c;
    public static int l_qd_hud_position_w = 0x7f08060d;
    public static int l_qd_hud_position_w_inactive = 0x7f08060e;
    public static int l_qd_trefis_arrow_b = 0x7f08060f;
    public static int l_qd_trefis_arrow_sel_b = 0x7f080610;
    public static int l_qd_trefis_arrow_sel_w = 0x7f080611;
    public static int l_qd_trefis_arrow_w = 0x7f080612;
    public static int l_qd_trefis_info = 0x7f080613;
    public static int l_support_chat_start_new_dark = 0x7f080614;
    public static int l_support_chat_start_new_light = 0x7f080615;
    public static int l_wl_dynamic = 0x7f080616;
    public static int l_wl_toggle_b_table = 0x7f080617;
    public static int l_wl_toggle_w_table = 0x7f080618;
    public static int l_wl_uplevel_b = 0x7f080619;
    public static int l_wl_uplevel_w = 0x7f08061a;
    public static int link = 0x7f08061b;
    public static int list_divider_with_standart_margin = 0x7f08061c;
    public static int list_item_divider = 0x7f080620;
    public static int list_item_divider_invisible = 0x7f080621;
    public static int list_item_divider_light = 0x7f080622;
    public static int list_item_divider_light_padding = 0x7f080623;
    public static int list_item_divider_light_secondary = 0x7f080624;
    public static int list_item_divider_light_secondary_left_padding = 0x7f080625;
    public static int list_item_divider_light_secondary_left_padding_standard = 0x7f080626;
    public static int list_item_divider_light_secondary_padding = 0x7f080627;
    public static int list_item_divider_light_secondary_right_padding = 0x7f080628;
    public static int list_item_divider_padding = 0x7f080629;
    public static int list_item_divider_padding_standard = 0x7f08062a;
    public static int list_item_divider_secondary = 0x7f08062b;
    public static int list_item_divider_secondary_left_padding = 0x7f08062c;
    public static int list_item_divider_secondary_left_padding_standard = 0x7f08062d;
    public static int list_item_divider_secondary_padding = 0x7f08062e;
    public static int list_item_divider_secondary_right_padding = 0x7f08062f;
    public static int list_selector = 0x7f080630;
    public static int list_selector_active_calendar = 0x7f080631;
    public static int list_selector_active_calendar_light = 0x7f080632;
    public static int list_selector_active_contrast = 0x7f080633;
    public static int list_selector_active_contrast_light = 0x7f080634;
    public static int list_selector_active_dark = 0x7f080635;
    public static int list_selector_active_light = 0x7f080636;
    public static int list_selector_active_light_2 = 0x7f080637;
    public static int list_selector_inverse = 0x7f080638;
    public static int list_selector_paper_money_active_calendar = 0x7f080639;
    public static int list_selector_stateful_dark = 0x7f08063a;
    public static int list_selector_stateful_light = 0x7f08063b;
    public static int live_btn = 0x7f08063d;
    public static int media_cnbc = 0x7f080652;
    public static int media_cnbc_light = 0x7f080653;
    public static int media_shadowtrader = 0x7f080654;
    public static int menu_positions_arrow_down = 0x7f080655;
    public static int menu_positions_arrow_down_pressed = 0x7f080656;
    public static int menu_positions_arrow_up = 0x7f080657;
    public static int menu_positions_arrow_up_pressed = 0x7f080658;
    public static int menu_positions_down = 0x7f080659;
    public static int menu_positions_up = 0x7f08065a;
    public static int message_list_header_shadow = 0x7f08065b;
    public static int message_popup_background = 0x7f08065c;
    public static int midnat_left = 0x7f08065d;
    public static int midnat_right = 0x7f08065e;
    public static int net_liq_tab_selector = 0x7f0806be;
    public static int net_liq_tabs_outline = 0x7f0806bf;
    public static int new_messages_rounded_background = 0x7f0806c0;
    public static int notification_player_w = 0x7f0806ca;
    public static int notification_stop_screensharing_w = 0x7f0806cb;
    public static int nt_balances_w = 0x7f0806d0;
    public static int nt_orders_w = 0x7f0806d1;
    public static int nt_positions_w = 0x7f0806d2;
    public static int nt_symbol_w = 0x7f0806d3;
    public static int nt_trade_w = 0x7f0806d4;
    public static int numpad_background = 0x7f0806d5;
    public static int numpad_bottom_button_background = 0x7f0806d6;
    public static int numpad_topleft_button_background = 0x7f0806d7;
    public static int numpad_topright_button_background = 0x7f0806d8;
    public static int oco_indicator_background = 0x7f0806d9;
    public static int oe_spinner_minus_icon = 0x7f0806da;
    public static int oe_spinner_plus_icon = 0x7f0806db;
    public static int option_selector_d = 0x7f0806dc;
    public static int option_selector_l = 0x7f0806dd;
    public static int options_1_b = 0x7f0806de;
    public static int options_1_w = 0x7f0806df;
    public static int options_2_b = 0x7f0806e0;
    public static int options_2_w = 0x7f0806e1;
    public static int options_3_b = 0x7f0806e2;
    public static int options_3_w = 0x7f0806e3;
    public static int options_4_b = 0x7f0806e4;
    public static int options_4_w = 0x7f0806e5;
    public static int options_5_b = 0x7f0806e6;
    public static int options_5_w = 0x7f0806e7;
    public static int options_custom_legs_shadow_dark = 0x7f0806e8;
    public static int options_custom_legs_shadow_light = 0x7f0806e9;
    public static int options_parameters_border = 0x7f0806ea;
    public static int orange_btn_dark = 0x7f0806eb;
    public static int orange_btn_light = 0x7f0806ec;
    public static int order_add = 0x7f0806ed;
    public static int order_add_selector_green = 0x7f0806ee;
    public static int order_add_selector_yellow = 0x7f0806ef;
    public static int order_buy = 0x7f0806f0;
    public static int order_buy_trigger = 0x7f0806f1;
    public static int order_condition_section = 0x7f0806f2;
    public static int order_editor_buy_background = 0x7f0806f3;
    public static int order_editor_item_background = 0x7f0806f4;
    public static int order_editor_item_background_l = 0x7f0806f5;
    public static int order_editor_paper_buysell_background = 0x7f0806f6;
    public static int order_editor_sell_background = 0x7f0806f7;
    public static int order_filter_chip_background = 0x7f0806f8;
    public static int order_mixed = 0x7f0806f9;
    public static int order_selected_green = 0x7f0806fa;
    public static int order_selected_yellow = 0x7f0806fb;
    public static int order_sell = 0x7f0806fc;
    public static int order_sell_selected = 0x7f0806fd;
    public static int order_sell_trigger = 0x7f0806fe;
    public static int order_theme_dark = 0x7f0806ff;
    public static int order_theme_light = 0x7f080700;
    public static int order_trade_selector_green = 0x7f080701;
    public static int order_trade_selector_red = 0x7f080702;
    public static int paper_btn_dark = 0x7f080704;
    public static int paper_btn_light = 0x7f080705;
    public static int plus_box_disabled_dark_grey = 0x7f08070f;
    public static int plus_box_disabled_light_grey = 0x7f080710;
    public static int plus_box_enabled_dark = 0x7f080711;
    public static int plus_box_enabled_light = 0x7f080712;
    public static int pos_green = 0x7f080713;
    public static int pos_greenred = 0x7f080714;
    public static int pos_red = 0x7f080715;
    public static int positions_item_rounded_bg = 0x7f080716;
    public static int profile_1_b = 0x7f080718;
    public static int profile_1_w = 0x7f080719;
    public static int profile_2_b = 0x7f08071a;
    public static int profile_2_w = 0x7f08071b;
    public static int profile_3_b = 0x7f08071c;
    public static int profile_3_w = 0x7f08071d;
    public static int progress_bar_b = 0x7f08071e;
    public static int progress_bar_w = 0x7f08071f;
    public static int quote_details_page_indicator = 0x7f080720;
    public static int quote_details_page_indicator_off = 0x7f080721;
    public static int quote_details_page_indicator_on = 0x7f080722;
    public static int risk_profile_switch = 0x7f080726;
    public static int risk_profile_switch_checked = 0x7f080727;
    public static int risk_profile_switch_checked_sell = 0x7f080728;
    public static int risk_profile_switch_sell = 0x7f080729;
    public static int risk_profile_switch_unchecked = 0x7f08072a;
    public static int schwab_login_button = 0x7f08072d;
    public static int screensharing_accept_g = 0x7f080736;
    public static int screensharing_accept_y = 0x7f080737;
    public static int screensharing_decline_dark = 0x7f080738;
    public static int screensharing_decline_light = 0x7f080739;
    public static int scrubber = 0x7f08073a;
    public static int scrubber_disabled = 0x7f08073b;
    public static int scrubber_normal = 0x7f08073c;
    public static int scrubber_pressed = 0x7f08073d;
    public static int send_active_g = 0x7f080748;
    public static int send_active_y = 0x7f080749;
    public static int send_inactive_b = 0x7f08074a;
    public static int send_inactive_w = 0x7f08074b;
    public static int settings_1_b = 0x7f08074d;
    public static int settings_1_w = 0x7f08074e;
    public static int settings_2_b = 0x7f08074f;
    public static int settings_2_w = 0x7f080750;
    public static int settings_3_b = 0x7f080751;
    public static int settings_3_w = 0x7f080752;
    public static int settings_4_b = 0x7f080753;
    public static int settings_4_w = 0x7f080754;
    public static int shadow = 0x7f080755;
    public static int shrine_diplay_text_color = 0x7f080756;
    public static int sort_arrow_down_normal_gray = 0x7f080758;
    public static int sort_arrow_down_selector_b = 0x7f080759;
    public static int sort_arrow_down_selector_w = 0x7f08075a;
    public static int sort_arrow_up_normal_gray = 0x7f08075b;
    public static int sort_arrow_up_selector_b = 0x7f08075c;
    public static int sort_arrow_up_selector_w = 0x7f08075d;
    public static int spinner_arrow_down = 0x7f08075e;
    public static int spinner_background_dark = 0x7f08075f;
    public static int spinner_background_light = 0x7f080760;
    public static int spinner_selector_dark = 0x7f080761;
    public static int spinner_selector_light = 0x7f080762;
    public static int star = 0x7f080764;
    public static int study_plot_color_square = 0x7f080765;
    public static int support_chat_bubble_b = 0x7f080766;
    public static int support_chat_bubble_w = 0x7f080767;
    public static int tablet_vertical_divider_dark = 0x7f080786;
    public static int tda_login_button = 0x7f080787;
    public static int toast_background = 0x7f08078a;
    public static int trial_greetings_help = 0x7f080798;
    public static int triangle_down = 0x7f080799;
    public static int triangle_up = 0x7f08079a;
    public static int user_chat_bubble_b = 0x7f0807ba;
    public static int user_chat_bubble_g = 0x7f0807bb;
    public static int user_chat_bubble_y = 0x7f0807bc;
    public static int vertical_divider_thin_dark = 0x7f0807bd;
    public static int vertical_divider_thin_light = 0x7f0807be;
    public static int waiting1_b = 0x7f0807bf;
    public static int waiting1_w = 0x7f0807c0;
    public static int waiting2_b = 0x7f0807c1;
    public static int waiting2_w = 0x7f0807c2;
    public static int waiting3_b = 0x7f0807c3;
    public static int waiting3_w = 0x7f0807c4;
    public static int waiting_b = 0x7f0807c5;
    public static int waiting_w = 0x7f0807c6;
    public static int walk_limit_end_price_left_arrow = 0x7f0807c7;
    public static int walk_limit_entry_box = 0x7f0807c8;
    public static int walk_limit_start_price_circle = 0x7f0807c9;
    public static int walk_limit_tick_mark = 0x7f0807ca;
    public static int white_btn = 0x7f0807cb;
    public static int wl_table_button_b = 0x7f0807cc;
    public static int wl_table_button_w = 0x7f0807cd;
    public static int wt_checkable_child = 0x7f0807cf;
    public static int yellow_btn_dark = 0x7f0807d0;
    public static int yellow_btn_light = 0x7f0807d1;

    private drawable() {}
    }
    public static final class fraction {
    public static int analyze_slices_title_width_percent = 0x7f0a0000;
    public static int first_legs_column_width_percent = 0x7f0a0001;
    public static int first_order_fills_column_width_percent = 0x7f0a0002;
    public static int first_orders_column_width_percent = 0x7f0a0003;
    public static int first_quotes_column_width_percent = 0x7f0a0004;

    private fraction() {}
    }
    public static final class id {
    public static int id = 0x7f0b0650;
    public static int accept = 0x7f0b004a;
    public static int acceptAllSwitch = 0x7f0b004b;
    public static int accessibility = 0x7f0b0053;
    public static int account = 0x7f0b0075;
    public static int account_label = 0x7f0b007f;
    public static int account_name = 0x7f0b0081;
    public static int account_name_item = 0x7f0b0082;
    public static int account_name_item_label = 0x7f0b0083;
    public static int account_spinner = 0x7f0b0093;
    public static int account_spinner_divider = 0x7f0b0094;
    public static int account_summary = 0x7f0b0095;
    public static int account_summary_title = 0x7f0b0096;
    public static int ach_layout = 0x7f0b009f;
    public static int action = 0x7f0b00a0;
    public static int action_bar_switch = 0x7f0b00b0;
    public static int action_buttons = 0x7f0b00b2;
    public static int action_done = 0x7f0b00c2;
    public static int action_footer_view = 0x7f0b00c4;
    public static int action_more = 0x7f0b00cb;
    public static int action_sort = 0x7f0b00e7;
    public static int action_spinner = 0x7f0b00e8;
    public static int action_today = 0x7f0b00eb;
    public static int add_alert_button = 0x7f0b00f3;
    public static int add_button = 0x7f0b00f4;
    public static int add_comparison_button = 0x7f0b00f5;
    public static int add_condition_button = 0x7f0b00f6;
    public static int add_slice_button = 0x7f0b00f7;
    public static int add_study_button = 0x7f0b00f8;
    public static int add_to_favorites_button = 0x7f0b00f9;
    public static int add_to_favorites_divider = 0x7f0b00fa;
    public static int add_to_system_calendar = 0x7f0b00fb;
    public static int add_to_watchlist = 0x7f0b00fc;
    public static int add_wl_divider = 0x7f0b00fd;
    public static int added_indicator = 0x7f0b00fe;
    public static int additional_icon = 0x7f0b00ff;
    public static int advanced_type = 0x7f0b0102;
    public static int agree_enrollment = 0x7f0b0108;
    public static int alert_dialog_content = 0x7f0b0110;
    public static int alert_icon = 0x7f0b0111;
    public static int alerts = 0x7f0b0112;
    public static int alerts_divider = 0x7f0b0113;
    public static int all = 0x7f0b011a;
    public static int all_drawing_sets = 0x7f0b011b;
    public static int all_styles = 0x7f0b011c;
    public static int am = 0x7f0b011e;
    public static int amd = 0x7f0b011f;
    public static int amd_cancel = 0x7f0b0120;
    public static int amd_consent = 0x7f0b0121;
    public static int amd_submit = 0x7f0b0122;
    public static int amd_submitted = 0x7f0b0123;
    public static int amd_submitted_ok = 0x7f0b0124;
    public static int amd_t_accept = 0x7f0b0125;
    public static int amd_t_cancel = 0x7f0b0126;
    public static int amd_terms_wv = 0x7f0b0127;
    public static int amount = 0x7f0b0128;
    public static int amount_row = 0x7f0b012d;
    public static int analyst_reports = 0x7f0b0134;
    public static int analyst_reports_compose_view = 0x7f0b0135;
    public static int analyze_header_change_columns_btn = 0x7f0b0136;
    public static int analyze_header_title1 = 0x7f0b0137;
    public static int analyze_header_title2 = 0x7f0b0138;
    public static int analyze_help_view = 0x7f0b0139;
    public static int analyze_hud_overlay = 0x7f0b013a;
    public static int analyze_numpad = 0x7f0b013b;
    public static int analyze_section = 0x7f0b013c;
    public static int analyze_slice_row_cell = 0x7f0b013d;
    public static int analyze_tab_behavior = 0x7f0b013e;
    public static int analyze_tab_content = 0x7f0b013f;
    public static int analyze_tab_pager = 0x7f0b0140;
    public static int app_alert_id = 0x7f0b0146;
    public static int app_alert_view = 0x7f0b0147;
    public static int app_bar_layout = 0x7f0b0148;
    public static int appbar = 0x7f0b0149;
    public static int apply_blue_domain_list_url_changes = 0x7f0b014a;
    public static int apply_btn = 0x7f0b014b;
    public static int archive = 0x7f0b0167;
    public static int arrow = 0x7f0b0168;
    public static int arrow_button = 0x7f0b0169;
    public static int arrow_down = 0x7f0b016a;
    public static int arrow_icon = 0x7f0b016b;
    public static int arrow_touch_area = 0x7f0b016c;
    public static int arrow_up = 0x7f0b016d;
    public static int arrows = 0x7f0b016e;
    public static int ask = 0x7f0b0172;
    public static int ask_block = 0x7f0b0173;
    public static int ask_label = 0x7f0b0174;
    public static int ask_price_label = 0x7f0b0175;
    public static int ask_price_value = 0x7f0b0176;
    public static int ask_size = 0x7f0b0177;
    public static int ask_size_value = 0x7f0b0178;
    public static int auth_app_link_logo = 0x7f0b017f;
    public static int auth_app_thumbnail = 0x7f0b0180;
    public static int avDollarsValue = 0x7f0b01a7;
    public static int av_dollars_value_divider = 0x7f0b01a8;
    public static int avg_price_footer = 0x7f0b01a9;
    public static int background = 0x7f0b01aa;
    public static int backspace = 0x7f0b01ab;
    public static int badge = 0x7f0b01ac;
    public static int balances_container = 0x7f0b01b1;
    public static int balances_group_view = 0x7f0b01b5;
    public static int balances_icon = 0x7f0b01b6;
    public static int balances_rv = 0x7f0b01b7;
    public static int balances_rv_order_editor = 0x7f0b01b8;
    public static int banking_fragment = 0x7f0b01ba;
    public static int banner_info_icon = 0x7f0b01bb;
    public static int banner_text = 0x7f0b01bc;
    public static int bar_colors = 0x7f0b01bd;
    public static int beta_block = 0x7f0b01c5;
    public static int beta_symbol_container = 0x7f0b01c6;
    public static int beta_symbol_icon = 0x7f0b01c7;
    public static int beta_symbol_text = 0x7f0b01c8;
    public static int betawt_symbol = 0x7f0b01c9;
    public static int bid = 0x7f0b01ca;
    public static int bid_block = 0x7f0b01cb;
    public static int bid_label = 0x7f0b01cc;
    public static int bid_price_label = 0x7f0b01cd;
    public static int bid_price_value = 0x7f0b01ce;
    public static int bid_size = 0x7f0b01cf;
    public static int bid_size_value = 0x7f0b01d0;
    public static int biometric_image = 0x7f0b01d1;
    public static int biometrics_button_vertical = 0x7f0b01d2;
    public static int blueDomainSpinner = 0x7f0b01d4;
    public static int blue_account_empty_view = 0x7f0b01d5;
    public static int blue_domain_list_url = 0x7f0b01d6;
    public static int blue_radio_domain_list_url = 0x7f0b01d7;
    public static int blue_radio_group = 0x7f0b01d8;
    public static int bottom = 0x7f0b01da;
    public static int bottom_border = 0x7f0b01dd;
    public static int bottom_content = 0x7f0b01de;
    public static int bottom_divider = 0x7f0b01df;
    public static int bottom_line = 0x7f0b01e0;
    public static int bottom_linear_layout = 0x7f0b01e1;
    public static int bottom_padding = 0x7f0b01e2;
    public static int bottom_params_container = 0x7f0b01e3;
    public static int bottom_sheet_container = 0x7f0b01e6;
    public static int bottom_sheet_header = 0x7f0b01e8;
    public static int breakeven_barrier = 0x7f0b01ef;
    public static int breakeven_exp1 = 0x7f0b01f0;
    public static int breakeven_exp2 = 0x7f0b01f1;
    public static int breakeven_exp3 = 0x7f0b01f2;
    public static int breakeven_exp4 = 0x7f0b01f3;
    public static int breakeven_exp5 = 0x7f0b01f4;
    public static int breakeven_this1 = 0x7f0b01f5;
    public static int breakeven_this2 = 0x7f0b01f6;
    public static int breakeven_this3 = 0x7f0b01f7;
    public static int breakeven_this4 = 0x7f0b01f8;
    public static int breakeven_this5 = 0x7f0b01f9;
    public static int breakevens_border = 0x7f0b01fa;
    public static int breakevens_title = 0x7f0b01fb;
    public static int brief_fields = 0x7f0b01fc;
    public static int brief_fields_content = 0x7f0b01fd;
    public static int brief_fields_progress = 0x7f0b01fe;
    public static int broadcast_icon = 0x7f0b0200;
    public static int btn_logout = 0x7f0b0202;
    public static int btn_logout_sub_text = 0x7f0b0203;
    public static int btn_panel_horizontal = 0x7f0b0204;
    public static int btn_panel_vertical = 0x7f0b0205;
    public static int btn_reset_chart = 0x7f0b0206;
    public static int buffering_view = 0x7f0b0208;
    public static int bullets = 0x7f0b0209;
    public static int button = 0x7f0b020a;
    public static int buttonClose = 0x7f0b020b;
    public static int buttonUplevel = 0x7f0b020d;
    public static int button_close = 0x7f0b0210;
    public static int button_fast_forward = 0x7f0b0212;
    public static int button_group = 0x7f0b0213;
    public static int button_name = 0x7f0b0214;
    public static int button_pause = 0x7f0b0216;
    public static int button_play = 0x7f0b0217;
    public static int button_rewind = 0x7f0b0218;
    public static int buttonbar = 0x7f0b021a;
    public static int buttons = 0x7f0b021b;
    public static int buttons_container = 0x7f0b021c;
    public static int buttons_footer = 0x7f0b021d;
    public static int buy = 0x7f0b021e;
    public static int buy_sell_help = 0x7f0b021f;
    public static int calendar = 0x7f0b0221;
    public static int calendar_container = 0x7f0b0222;
    public static int calendar_events = 0x7f0b0223;
    public static int calendar_events_column = 0x7f0b0224;
    public static int calendar_events_switch = 0x7f0b0225;
    public static int calendar_external_container = 0x7f0b0226;
    public static int calendar_widget_empty_state = 0x7f0b0227;
    public static int callSchwab = 0x7f0b0228;
    public static int call_button = 0x7f0b0229;
    public static int call_icon = 0x7f0b022a;
    public static int call_text = 0x7f0b022b;
    public static int call_us_description = 0x7f0b022c;
    public static int call_us_layout = 0x7f0b022d;
    public static int call_us_title = 0x7f0b022e;
    public static int cancel = 0x7f0b0230;
    public static int cancel_btn = 0x7f0b0232;
    public static int cancel_button = 0x7f0b0233;
    public static int cancel_button_horizontal = 0x7f0b0234;
    public static int cancel_button_vertical = 0x7f0b0235;
    public static int cancel_conditions_container = 0x7f0b0236;
    public static int cancel_icon = 0x7f0b0237;
    public static int cancel_market_coditions = 0x7f0b0238;
    public static int cancel_order_btn = 0x7f0b0239;
    public static int cancel_section_icon = 0x7f0b023a;
    public static int cancel_section_text = 0x7f0b023b;
    public static int cancel_time_coditions = 0x7f0b023e;
    public static int capture_area = 0x7f0b024f;
    public static int card_container = 0x7f0b0252;
    public static int card_footer = 0x7f0b0254;
    public static int card_footer_divider = 0x7f0b0255;
    public static int card_footer_text = 0x7f0b0256;
    public static int card_message = 0x7f0b0257;
    public static int card_title = 0x7f0b0259;
    public static int card_view = 0x7f0b025a;
    public static int cards_container = 0x7f0b025b;
    public static int center = 0x7f0b0267;
    public static int center_guideline = 0x7f0b026a;
    public static int chain_icon = 0x7f0b026e;
    public static int change_columns_btn = 0x7f0b0270;
    public static int change_columns_btn_help_view = 0x7f0b0271;
    public static int change_symbol = 0x7f0b0272;
    public static int chart = 0x7f0b0273;
    public static int chartScrollView = 0x7f0b0274;
    public static int chart_aggregation_interval = 0x7f0b0275;
    public static int chart_box = 0x7f0b0276;
    public static int chart_calendar_events = 0x7f0b0277;
    public static int chart_control_view = 0x7f0b0278;
    public static int chart_controls_panel = 0x7f0b0279;
    public static int chart_crosshair = 0x7f0b027a;
    public static int chart_custom_tick = 0x7f0b027b;
    public static int chart_custom_tick_divider = 0x7f0b027c;
    public static int chart_drawing = 0x7f0b027d;
    public static int chart_drawing_set_selector = 0x7f0b027e;
    public static int chart_drawing_sets = 0x7f0b027f;
    public static int chart_drawing_sets_menu = 0x7f0b0280;
    public static int chart_empty = 0x7f0b0281;
    public static int chart_extended_hours = 0x7f0b0282;
    public static int chart_eyes = 0x7f0b0283;
    public static int chart_eyes_menu = 0x7f0b0284;
    public static int chart_img = 0x7f0b0285;
    public static int chart_layout = 0x7f0b0286;
    public static int chart_menu = 0x7f0b0287;
    public static int chart_menu_bottom = 0x7f0b0288;
    public static int chart_menu_help = 0x7f0b0289;
    public static int chart_menu_top = 0x7f0b028a;
    public static int chart_parameters_section = 0x7f0b028b;
    public static int chart_period = 0x7f0b028c;
    public static int chart_prefs_container = 0x7f0b028d;
    public static int chart_price_axis = 0x7f0b028e;
    public static int chart_progress = 0x7f0b028f;
    public static int chart_scroll_area = 0x7f0b0290;
    public static int chart_section = 0x7f0b0291;
    public static int chart_studies = 0x7f0b0292;
    public static int chart_study_section = 0x7f0b0293;
    public static int chart_style_selector = 0x7f0b0294;
    public static int chart_styles = 0x7f0b0295;
    public static int chart_styles_menu = 0x7f0b0296;
    public static int chart_ticks = 0x7f0b0297;
    public static int chart_title = 0x7f0b0298;
    public static int chart_type = 0x7f0b0299;
    public static int chart_view = 0x7f0b029a;
    public static int chart_view_alerts = 0x7f0b029b;
    public static int chart_view_drawings = 0x7f0b029c;
    public static int chart_view_group = 0x7f0b029d;
    public static int chart_view_orders = 0x7f0b029e;
    public static int chart_view_positions = 0x7f0b029f;
    public static int chart_view_studies = 0x7f0b02a0;
    public static int chart_volumes = 0x7f0b02a1;
    public static int chart_volumes_menu = 0x7f0b02a2;
    public static int chatRoleChevron = 0x7f0b02a3;
        public static int subtitle_long_short_position = 2131430260;
        public static int subtitle_mmm = 2131430261;
        public static int subtitle_remove_from_wl = 2131430262;
        public static int subtitle_share = 2131430263;
        public static int subtitle_short_position = 2131430264;
        public static int subtitle_studies = 2131430265;
        public static int subtitle_styles = 2131430266;
        public static int subtitle_time_frame = 2131430267;
        public static int subtitle_trading = 2131430268;
        public static int subtitle_volatility = 2131430269;
        public static int subtitle_wl = 2131430270;
        public static int subtitle_working_order = 2131430271;
        public static int subtotal_view = 2131430272;
        public static int summary_brief = 2131430276;
        public static int summary_detailed_view = 2131430285;
        public static int summary_view = 2131430286;
        public static int supportChatRowLayout = 2131430288;
        public static int supportChatWarningIconID = 2131430289;
        public static int supportChatWarningMessageLayout = 2131430290;
        public static int support_chat_item_row = 2131430291;
        public static int support_chat_warning_message = 2131430292;
        public static int support_chats = 2131430293;
        public static int support_chats_divider = 2131430294;
        public static int support_chats_icon = 2131430295;
        public static int support_chats_list = 2131430296;
        public static int support_image = 2131430297;
        public static int support_nickname = 2131430298;
        public static int swipe_button = 2131430301;
        public static int swipe_container = 2131430302;
        public static int switchWidget = 2131430303;
        public static int switch_btn = 2131430304;
        public static int switch_button = 2131430305;
        public static int switch_hint = 2131430306;
        public static int switch_label = 2131430307;
        public static int switch_separate_positions = 2131430308;
        public static int switcher_barrier = 2131430310;
        public static int sws_host_app_logo = 2131430316;
        public static int symbol = 2131430340;
        public static int symbol_and_flags = 2131430341;
        public static int symbol_and_qty = 2131430342;
        public static int symbol_description = 2131430343;
        public static int symbol_divider = 2131430344;
        public static int symbol_info = 2131430345;
        public static int symbol_label = 2131430346;
        public static int symbol_name = 2131430348;
        public static int symbol_position_view = 2131430349;
        public static int symbol_price = 2131430350;
        public static int symbol_price_change_percent = 2131430351;
        public static int symbol_quantity = 2131430352;
        public static int symbol_selector = 2131430354;
        public static int symbol_ticks_text = 2131430355;
        public static int symbols = 2131430357;
        public static int symbols_container = 2131430358;
        public static int symbols_row = 2131430359;
        public static int sync_scroll_recycler_view = 2131430360;
        public static int sync_slider = 2131430361;
        public static int tab_bar = 2131430363;
        public static int tab_layout = 2131430364;
        public static int tab_pager = 2131430365;
        public static int tableBarrier = 2131430366;
        public static int table_divider = 2131430367;
        public static int table_header = 2131430368;
        public static int table_list = 2131430369;
        public static int table_mode = 2131430370;
        public static int table_title = 2131430371;
        public static int table_type_button = 2131430372;
        public static int tablet_content_root = 2131430373;
        public static int tablet_cost_of_trade_view = 2131430374;
        public static int tablet_options_content = 2131430375;
        public static int tap_to_start_hint = 2131430391;
        public static int tax_lot_spinner = 2131430393;
        public static int tax_lot_spinner_divider = 2131430394;
        public static int tda_logo = 2131430395;
        public static int text = 2131430407;
        public static int text1 = 2131430408;
        public static int textSupport = 2131430414;
        public static int text_block = 2131430421;
        public static int text_content = 2131430422;
        public static int theta = 2131430438;
        public static int third = 2131430439;
        public static int third_column = 2131430441;
        public static int threshold_spinner = 2131430446;
        public static int threshold_spinner_divider = 2131430447;
        public static int ticker = 2131430449;
        public static int tif_switcher = 2131430450;
        public static int tiles_mode = 2131430451;
        public static int tiles_mode_icon = 2131430452;
        public static int time = 2131430453;
        public static int timeFrameTabs = 2131430454;
        public static int time_condition_container = 2131430455;
        public static int time_conditions = 2131430456;
        public static int time_frame_divider = 2131430457;
        public static int time_frame_icon = 2131430458;
        public static int time_frame_panel = 2131430459;
        public static int time_frame_title = 2131430460;
        public static int time_frame_view = 2131430461;
        public static int time_frames_custom_button = 2131430462;
        public static int time_frames_custom_tab = 2131430463;
        public static int time_frames_editor_overlay = 2131430464;
        public static int time_frames_favorites_button = 2131430465;
        public static int time_frames_favorites_tab = 2131430466;
        public static int time_frames_recents_button = 2131430467;
        public static int time_frames_recents_tab = 2131430468;
        public static int time_frames_toolbar = 2131430469;
        public static int time_inc_layout = 2131430470;
        public static int time_period_tabs = 2131430471;
        public static int time_picker = 2131430472;
        public static int time_value = 2131430474;
        public static int timestamp = 2131430475;
        public static int title = 2131430476;
        public static int title0 = 2131430477;
        public static int title1 = 2131430478;
        public static int title2 = 2131430479;
        public static int title3 = 2131430480;
        public static int titleContainer = 2131430481;
        public static int title_container = 2131430484;
        public static int title_fields = 2131430485;
        public static int title_layout = 2131430486;
        public static int to_date = 2131430492;
        public static int to_date_label = 2131430493;
        public static int toggle_first_button = 2131430500;
        public static int toggle_second_button = 2131430501;
        public static int toggle_third_button = 2131430502;
        public static int toolBar = 2131430515;
        public static int toolbar = 2131430517;
        public static int toolbar_root = 2131430518;
        public static int toolbar_subtitle = 2131430519;
        public static int toolbar_title = 2131430520;
        public static int top = 2131430521;
        public static int top_container = 2131430523;
        public static int top_divider = 2131430524;
        public static int top_line = 2131430525;
        public static int top_padding = 2131430526;
        public static int top_panel = 2131430527;
        public static int touch_blocker = 2131430550;
        public static int trade = 2131430554;
        public static int trade_fills_title = 2131430557;
        public static int trade_time_cell = 2131430561;
        public static int traded_price = 2131430562;
        public static int trading_divider = 2131430563;
        public static int trailstop_progress = 2131430564;
        public static int transfers_activity_auth_shield = 2131430570;
        public static int transfers_activity_content = 2131430571;
        public static int transfers_activity_root = 2131430572;
        public static int transfers_cash_fragment_container = 2131430576;
        public static int transfers_status_fragment_container = 2131430607;
        public static int trefis_alert = 2131430620;
        public static int trefis_button = 2131430621;
        public static int trefis_chart_layout = 2131430622;
        public static int trefis_clear = 2131430623;
        public static int trefis_estimate_text = 2131430624;
        public static int trefis_estimate_view = 2131430625;
        public static int trefis_info = 2131430626;
        public static int trefis_trade = 2131430627;
        public static int trefis_tree = 2131430628;
        public static int tri_state_checkbox = 2131430629;
        public static int tri_state_checkbox_container = 2131430630;
        public static int triangle = 2131430631;
        public static int trigger_legs = 2131430632;
        public static int trigger_spinner = 2131430633;
        public static int trigger_spinner_divider = 2131430634;
        public static int tvEndPrice = 2131430645;
        public static int tvPriceInc = 2131430646;
        public static int tvStartPrice = 2131430647;
        public static int tvTimeInc = 2131430648;
        public static int tv_add_alert = 2131430649;
        public static int tv_add_column = 2131430650;
        public static int tv_add_remove_symbol = 2131430651;
        public static int tv_add_wl = 2131430652;
        public static int tv_alerts = 2131430653;
        public static int tv_bid_ask = 2131430654;
        public static int tv_categories = 2131430655;
        public static int tv_change_order = 2131430656;
        public static int tv_choose_pl_mode = 2131430657;
        public static int tv_columns_view = 2131430658;
        public static int tv_cost_description = 2131430659;
        public static int tv_crosshair = 2131430660;
        public static int tv_customize_columns = 2131430661;
        public static int tv_delayed_quotes = 2131430662;
        public static int tv_depth_shows_buy_sell = 2131430663;
        public static int tv_drawing_sets = 2131430664;
        public static int tv_drawings = 2131430665;
        public static int tv_execution_price_description = 2131430666;
        public static int tv_grid_view = 2131430667;
        public static int tv_hide_show = 2131430668;
        public static int tv_hold_price = 2131430669;
        public static int tv_itm = 2131430670;
        public static int tv_link_symbol = 2131430671;
        public static int tv_list_view = 2131430672;
        public static int tv_long_position = 2131430673;
        public static int tv_long_short_position = 2131430674;
        public static int tv_mmm = 2131430675;
        public static int tv_my_positions_movers = 2131430676;
        public static int tv_new_wl = 2131430677;
        public static int tv_option_series = 2131430678;
        public static int tv_remove_column = 2131430679;
        public static int tv_remove_from_wl = 2131430680;
        public static int tv_select_build_wl = 2131430681;
        public static int tv_select_options = 2131430682;
        public static int tv_select_spread_strikes = 2131430683;
        public static int tv_select_view_wl_orders = 2131430684;
        public static int tv_select_view_wl_positions = 2131430685;
        public static int tv_share = 2131430686;
        public static int tv_short_position = 2131430687;
        public static int tv_sort_wl = 2131430688;
        public static int tv_studies = 2131430689;
        public static int tv_styles = 2131430690;
        public static int tv_support_hours_message = 2131430691;
        public static int tv_tap_gear_icon = 2131430692;
        public static int tv_tap_to_reveal_hint = 2131430693;
        public static int tv_thisorder = 2131430694;
        public static int tv_time_frame = 2131430695;
        public static int tv_trading = 2131430696;
        public static int tv_view_any_watchlist = 2131430697;
        public static int tv_volatility = 2131430698;
        public static int tv_working_order = 2131430699;
        public static int two_buttons = 2131430700;
        public static int two_day_warning_subscript = 2131430701;
        public static int type_editor = 2131430703;
        public static int type_selector = 2131430704;
        public static int type_spinner = 2131430705;
        public static int type_spinner_divider = 2131430706;
        public static int type_switcher = 2131430707;
        public static int under_line = 2131430712;
        public static int underline = 2131430713;
        public static int underlying_compose_view = 2131430714;
        public static int underlying_ticker = 2131430715;
        public static int undo = 2131430716;
        public static int units_row = 2131430718;
        public static int unread = 2131430720;
        public static int up = 2131430722;
        public static int up_spinner_btn = 2131430723;
        public static int user_estimate_text = 2131430727;
        public static int user_name = 2131430728;
        public static int user_percentage = 2131430729;
        public static int user_value = 2131430730;
        public static int users_list = 2131430731;
        public static int users_list_button = 2131430732;
        public static int utility = 2131430733;
        public static int value = 2131430738;
        public static int value_container = 2131430739;
        public static int value_editor = 2131430740;
        public static int value_label = 2131430743;
        public static int values_layout = 2131430744;
        public static int vega = 2131430745;
        public static int version = 2131430748;
        public static int vertical = 2131430749;
        public static int video = 2131430753;
        public static int video_description = 2131430757;
        public static int video_touch = 2131430759;
        public static int view_alerts = 2131430761;
        public static int view_all = 2131430762;
        public static int view_balances = 2131430763;
        public static int view_combined_positions = 2131430764;
        public static int view_content = 2131430765;
        public static int view_error = 2131430772;
        public static int view_group = 2131430773;
        public static int view_lot_details = 2131430774;
        public static int view_only_account = 2131430776;
        public static int view_only_account_icon = 2131430777;
        public static int view_only_account_message = 2131430778;
        public static int view_only_account_title = 2131430779;
        public static int view_orders = 2131430780;
        public static int view_pager = 2131430781;
        public static int view_positions = 2131430782;
        public static int view_positions_border = 2131430783;
        public static int view_progress = 2131430784;
        public static int view_settings_container = 2131430786;
        public static int viewpager = 2131430797;
        public static int visibility_control = 2131430803;
        public static int visibility_img = 2131430804;
        public static int vol_block = 2131430807;
        public static int volume = 2131430808;
        public static int volume_color_selector = 2131430809;
        public static int volume_warning = 2131430810;
        public static int volumes_location = 2131430811;
        public static int vwap = 2131430813;
        public static int walkLimitAsk = 2131430814;
        public static int walkLimitBid = 2131430815;
        public static int walkLimitTitle = 2131430816;
        public static int walk_limit_help_finish = 2131430817;
        public static int walk_limit_help_text_view = 2131430818;
        public static int walk_limit_learn_more_text_view = 2131430819;
        public static int walk_limit_view = 2131430820;
        public static int warning_text = 2131430821;
        public static int watchList = 2131430822;
        public static int watchlist = 2131430823;
        public static int watchlist_add = 2131430824;
        public static int watchlist_drawer = 2131430825;
        public static int watchlist_name = 2131430826;
        public static int webView_content = 2131430828;
        public static int web_view = 2131430829;
        public static int welcome_message = 2131430831;
        public static int widget_content = 2131430836;
        public static int widget_day_agenda = 2131430837;
        public static int widget_frame = 2131430838;
        public static int widget_header = 2131430839;
        public static int widget_info = 2131430840;
        public static int widgets = 2131430842;
        public static int width = 2131430843;
        public static int width_selector = 2131430844;
        public static int wl_grid_mode = 2131430851;
        public static int wl_list_mode = 2131430852;
        public static int wl_table_mode = 2131430853;
        public static int working_order_divider = 2131430854;

        private id() {
        }
    }
    public static final class layout {
        public static int account_name_item = 2131623964;
        public static int accounts_settings_fragment = 2131623965;
        public static int action_bar_switch_container = 2131623966;
        public static int activity_chooser = 2131623968;
        public static int activity_combine_debug_settings = 2131623969;
        public static int activity_migration = 2131623970;
        public static int activity_progress_bar = 2131623972;
        public static int activity_release_notes = 2131623973;
        public static int activity_support = 2131623974;
        public static int add_item_button = 2131623976;
        public static int add_property_button = 2131623977;
        public static int advanced_orders_fragment_content = 2131623978;
        public static int alert_editor_params = 2131623979;
        public static int alert_event_list = 2131623980;
        public static int all_order_event_list = 2131623981;
        public static int all_orders_account_item = 2131623982;
        public static int all_orders_migration_divider = 2131623983;
        public static int all_orders_positions_bottom_sheet_fragment = 2131623984;
        public static int all_orders_positions_dialog_fragment = 2131623985;
        public static int all_orders_positions_header = 2131623986;
        public static int analyst_report_fragment = 2131623987;
        public static int analyze_beta_view = 2131623988;
        public static int analyze_config_item = 2131623989;
        public static int analyze_numpad_action_column = 2131623990;
        public static int analyze_numpad_numbers_grid = 2131623991;
        public static int analyze_numpad_symbols_row = 2131623992;
        public static int analyze_slices_header_column_item = 2131623993;
        public static int analyze_slices_scrollable_row_container = 2131623994;
        public static int app_alert = 2131623995;
        public static int balance_group_item = 2131623996;
        public static int balance_settings_list_item = 2131623997;
        public static int balances_fragment = 2131623998;
        public static int balances_item = 2131623999;
        public static int balances_order_editor = 2131624000;
        public static int balances_settings_fragment = 2131624001;
        public static int balances_widget = 2131624002;
        public static int banking_fragment = 2131624003;
        public static int basic_list = 2131624004;
        public static int biometrics_password = 2131624005;
        public static int bottom_sheet = 2131624006;
        public static int bottom_sheet_compose_dialog = 2131624007;
        public static int bottom_sheet_drag_handle = 2131624008;
        public static int bottom_sheet_fragment = 2131624009;
        public static int brief_quote_fields = 2131624010;
        public static int brief_quote_list_item = 2131624011;
        public static int browse_categories_header = 2131624012;
        public static int buttonbar = 2131624013;
        public static int buttonbar_view = 2131624014;
        public static int calendar_date_selector = 2131624015;
        public static int calendar_dateswitch_item = 2131624016;
        public static int calendar_dateswitch_item_today = 2131624017;
        public static int calendar_day_content = 2131624018;
        public static int calendar_day_fragment = 2131624019;
        public static int calendar_day_tab = 2131624020;
        public static int calendar_event_details_title = 2131624021;
        public static int calendar_event_fragment = 2131624022;
        public static int calendar_event_item = 2131624023;
        public static int calendar_events_column = 2131624024;
        public static int calendar_indexer_abc_item = 2131624025;
        public static int calendar_indexer_time_item = 2131624026;
        public static int calendar_legend = 2131624027;
        public static int calendar_legend_item = 2131624028;
        public static int calendar_list_item = 2131624029;
        public static int calendar_load_progress = 2131624030;
        public static int calendar_month_filter_panel = 2131624031;
        public static int calendar_month_fragment = 2131624032;
        public static int calendar_param_horiz = 2131624033;
        public static int calendar_param_vert = 2131624034;
        public static int calendar_slice_item = 2131624035;
        public static int calendar_tablet_day_fragment_single = 2131624036;
        public static int calendar_tablet_day_fragment_w_idx = 2131624037;
        public static int calendar_tablet_day_indexer = 2131624038;
        public static int calendar_tablet_list_item = 2131624039;
        public static int calendar_tablet_month_fragment = 2131624040;
        public static int calendar_tablet_title_list_item = 2131624041;
        public static int calendar_title_list_item = 2131624042;
        public static int calendar_watchlists_fragment = 2131624043;
        public static int calendar_week_tab = 2131624044;
        public static int calendar_widget = 2131624045;
        public static int calendar_widget_list_item = 2131624046;
        public static int category_header_list_item = 2131624049;
        public static int cell_custom_setting_input = 2131624050;
        public static int cell_draggable = 2131624051;
        public static int cell_multiline_text = 2131624052;
        public static int cell_radio = 2131624054;
        public static int cell_switch = 2131624055;
        public static int cell_switch_new_design = 2131624056;
        public static int cell_switch_with_icon = 2131624057;
        public static int cell_text = 2131624058;
        public static int cell_text_with_description = 2131624059;
        public static int cell_text_with_description_new_design = 2131624060;
        public static int cell_text_with_value = 2131624061;
        public static int cell_two_line_visibility = 2131624062;
        public static int change_default_settings_fragment = 2131624063;
        public static int change_password_fragment = 2131624064;
        public static int change_symbol_list_item = 2131624065;
        public static int chart_drawing_sets_menu = 2131624066;
        public static int chart_empty_view = 2131624067;
        public static int chart_eyes_menu = 2131624068;
        public static int chart_hud_overlay = 2131624069;
        public static int chart_share_image_size_item = 2131624070;
        public static int chart_style_editor_fragment = 2131624071;
        public static int chart_style_list_item = 2131624072;
        public static int chart_styles_menu = 2131624073;
        public static int chart_timeframe_button = 2131624074;
        public static int chart_timeframes = 2131624075;
        public static int chat_date_divider_item = 2131624076;
        public static int chat_message_item = 2131624077;
        public static int chat_multimedia_holder = 2131624078;
        public static int chat_not_available_message = 2131624079;
        public static int chat_room_fragment = 2131624080;
        public static int chat_room_item = 2131624081;
        public static int chat_room_item_narrow = 2131624082;
        public static int chat_room_message_list_header = 2131624083;
        public static int chat_room_placeholder = 2131624084;
        public static int chat_rooms_fragment = 2131624085;
        public static int chat_rooms_list = 2131624086;
        public static int chat_rooms_widget = 2131624087;
        public static int chat_screensharing_end_message = 2131624088;
        public static int chat_screensharing_start_message = 2131624089;
        public static int chat_service_message = 2131624090;
        public static int chat_support_message = 2131624091;
        public static int chat_user_list_item = 2131624092;
        public static int chat_user_message = 2131624093;
        private layout() {
        }

        public static int rdc_enrollment_error = 0x7f0e02f4;
        public static int rdc_enrollment_request_being_reviewed = 0x7f0e02f5;
        public static int rdc_enrollment_request_submitted = 0x7f0e02f6;
        public static int rdc_terms_conditions = 0x7f0e02ff;
        public static int recent_support_chats_list = 0x7f0e0300;
        public static int registration_field_view = 0x7f0e0301;
        public static int registration_next_button_layout = 0x7f0e0302;
        public static int release_notes_fragment = 0x7f0e0303;
        public static int release_notes_item = 0x7f0e0304;
        public static int remove_propetry_button = 0x7f0e0305;
        public static int risk_profile = 0x7f0e0306;
        public static int risk_profile_chart = 0x7f0e0307;
        public static int risk_profile_divider = 0x7f0e0308;
        public static int risk_profile_table = 0x7f0e0309;
        public static int rolling_single_position_fragment = 0x7f0e030a;
        public static int schwab_blue_access_banner = 0x7f0e030b;
        public static int screen_share_chat_overlay = 0x7f0e036a;
        public static int screen_share_indicator_overlay = 0x7f0e036b;
        public static int screen_share_touches_overlay = 0x7f0e036c;
        public static int screen_view_settings_fragment = 0x7f0e036d;
        public static int scrolling_view = 0x7f0e036e;
        public static int scrolling_view_container = 0x7f0e036f;
        public static int search_list_item = 0x7f0e0370;
        public static int search_quote_layout = 0x7f0e0371;
        public static int search_results_with_progress_msg = 0x7f0e0372;
        public static int search_symbol_fragment = 0x7f0e0373;
        public static int sector_view_widget = 0x7f0e0374;
        public static int sector_widget_count = 0x7f0e0375;
        public static int security_guarantee = 0x7f0e0376;
        public static int selector_item = 0x7f0e037a;
        public static int server_type_tabs = 0x7f0e037b;
        public static int settings_category = 0x7f0e037c;
        public static int settings_disclosure_fragment = 0x7f0e037d;
        public static int settings_item = 0x7f0e037e;
        public static int settings_item_arrow = 0x7f0e037f;
        public static int settings_item_button = 0x7f0e0380;
        public static int settings_item_divider = 0x7f0e0381;
        public static int settings_item_with_description = 0x7f0e0382;
        public static int settings_widget_checkbox = 0x7f0e0383;
        public static int settings_widget_switch = 0x7f0e0384;
        public static int side_navigation_fragment = 0x7f0e0385;
        public static int side_watchlist = 0x7f0e0386;
        public static int side_watchlist_fragment = 0x7f0e0387;
        public static int simple_list_item = 0x7f0e0388;
        public static int simple_quote_list_item = 0x7f0e0389;
        public static int simple_star_list_item = 0x7f0e038a;
        public static int simple_tem = 0x7f0e038b;
        public static int slice_editor_quantity_spinner = 0x7f0e038c;
        public static int slice_properties_panel = 0x7f0e038d;
        public static int sortable_header_column = 0x7f0e038e;
        public static int sortable_header_title = 0x7f0e038f;
        public static int sortable_image_header_column = 0x7f0e0390;
        public static int sorting_arrows_centered_button = 0x7f0e0391;
        public static int sorting_arrows_chip = 0x7f0e0392;
        public static int spark_chart_column = 0x7f0e0393;
        public static int spark_chart_column_fixed_size = 0x7f0e0394;
        public static int spinner_dropdown_padded = 0x7f0e0395;
        public static int spinner_item_multi_line = 0x7f0e0396;
        public static int spinner_view = 0x7f0e0397;
        public static int spinner_view_left = 0x7f0e0398;
        public static int spinner_view_no_arrow = 0x7f0e0399;
        public static int strength_meter = 0x7f0e039b;
        public static int study_preferences_fragment = 0x7f0e039c;
        public static int style_dropdown_item = 0x7f0e039d;
        public static int style_section_list_item = 0x7f0e039e;
        public static int subdivisions_list_item = 0x7f0e039f;
        public static int subdivisions_list_title = 0x7f0e03a0;
        public static int support_chat_empty_view = 0x7f0e03a1;
        public static int support_chat_fragment = 0x7f0e03a2;
        public static int support_chat_item = 0x7f0e03a3;
        public static int support_chat_role_list_item = 0x7f0e03a4;
        public static int support_chat_swipable_item = 0x7f0e03a5;
        public static int support_chat_type_fragment = 0x7f0e03a6;
        public static int support_chats_list_fragment = 0x7f0e03a7;
        public static int support_chats_list_page = 0x7f0e03a8;
        public static int support_chats_main_fragment = 0x7f0e03a9;
        public static int support_menu_fragment = 0x7f0e03aa;
        public static int swipable_editable_list_item = 0x7f0e03ac;
        public static int swipe_chat_message_item = 0x7f0e03ad;
        public static int swipe_division_list_item = 0x7f0e03ae;
        public static int swipe_driver_list_item = 0x7f0e03af;
        public static int swipe_subdivision_list_item = 0x7f0e03b0;
        public static int swiped_chat_message_item = 0x7f0e03b1;
        public static int swiped_delete_button = 0x7f0e03b2;
        public static int swiped_trefis_settings = 0x7f0e03b3;
        public static int sws_host_app_logo = 0x7f0e03f2;
        public static int symbol_header_title = 0x7f0e03fc;
        public static int symbol_position_item = 0x7f0e03fd;
        public static int tablet_alert_editor_params = 0x7f0e03fe;
        public static int tablet_alertentry_fragment_content = 0x7f0e03ff;
        public static int tablet_calendar_day_fragment = 0x7f0e0400;
        public static int tablet_cost_of_trade_view = 0x7f0e0401;
        public static int tablet_editor_price_field = 0x7f0e0402;
        public static int tablet_editor_submit_area = 0x7f0e0403;
        public static int tablet_leg_editor_fragment = 0x7f0e0404;
        public static int tablet_main_activity = 0x7f0e0405;
        public static int tablet_messages_fragment = 0x7f0e0406;
        public static int tablet_order_editor_params = 0x7f0e0407;
        public static int tablet_order_leg_editor = 0x7f0e0408;
        public static int tablet_order_leg_editor_expiration_spinner = 0x7f0e0409;
        public static int tablet_orderentry_single_fragment_content = 0x7f0e040a;
        public static int tablet_positions_fragment = 0x7f0e040b;
        public static int tablet_positions_summary_view = 0x7f0e040c;
        public static int tablet_quote_details = 0x7f0e040d;
        public static int tablet_quote_details_chart = 0x7f0e040e;
        public static int tablet_quote_details_depth = 0x7f0e040f;
        public static int tablet_quote_details_news = 0x7f0e0410;
        public static int tablet_quote_details_news_content = 0x7f0e0411;
        public static int tablet_quote_options_fragment = 0x7f0e0412;
        public static int tablet_quote_overview_fragment = 0x7f0e0413;
        public static int tablet_quote_summary = 0x7f0e0414;
        public static int tablet_quote_summary_brief = 0x7f0e0415;
        public static int tablet_quote_summary_detailed = 0x7f0e0416;
        public static int tablet_quote_summary_small = 0x7f0e0417;
        public static int tabs = 0x7f0e0418;
        public static int tabview = 0x7f0e0419;
        public static int tabview_ab = 0x7f0e041a;
        public static int tabview_messages = 0x7f0e041b;
        public static int tap_to_start_drawing_hint = 0x7f0e041c;
        public static int tax_lot_details_bottom_sheet_fragment = 0x7f0e041d;
        public static int tax_lot_details_content = 0x7f0e041e;
        public static int tax_lot_details_dialog_fragment = 0x7f0e041f;
        public static int test_activity = 0x7f0e0421;
        public static int text_note_editor = 0x7f0e042c;
        public static int time_frame_favorites = 0x7f0e0432;
        public static int time_frame_favorites_details = 0x7f0e0433;
        public static int time_frame_selector_editor = 0x7f0e0434;
        public static int time_frame_selector_style = 0x7f0e0435;
        public static int time_frames_editor_panel = 0x7f0e0436;
        public static int time_frames_recents = 0x7f0e0437;
        public static int time_frames_tab_button = 0x7f0e0438;
        public static int time_picker_dialog = 0x7f0e0439;
        public static int time_picker_view = 0x7f0e043a;
        public static int title_with_sub_title = 0x7f0e043b;
        public static int toolbar = 0x7f0e043c;
        public static int trader_education_video_list_item = 0x7f0e043d;
        public static int transfer_type_selection_fragment = 0x7f0e043e;
        public static int transfers_activity = 0x7f0e0449;
        public static int transparent_horizontal_divider = 0x7f0e047f;
        public static int tree_selector = 0x7f0e0480;
        public static int tree_selector_header = 0x7f0e0481;
        public static int tree_selector_with_list_view = 0x7f0e0482;
        public static int trefis_chart_layout = 0x7f0e0483;
        public static int trefis_estimate_button = 0x7f0e0484;
        public static int trefis_estimate_view = 0x7f0e0485;
        public static int trefis_info = 0x7f0e0486;
        public static int trefis_overview = 0x7f0e0487;
        public static int trefis_price_estimate_actions = 0x7f0e0488;
        public static int trefis_spinner_view = 0x7f0e0489;
        public static int trefis_style_dropdown_item = 0x7f0e048a;
        public static int trefis_summary_panel = 0x7f0e048b;
        public static int trefis_tree = 0x7f0e048c;
        public static int trigger_legs = 0x7f0e048d;
        public static int two_buttons_layout = 0x7f0e0491;
        public static int vertical_divider = 0x7f0e0495;
        public static int vertical_divider_thin = 0x7f0e0496;
        public static int view_balance_group = 0x7f0e0497;
        public static int view_help_assistance = 0x7f0e0498;
        public static int view_help_assistance_item = 0x7f0e0499;
        public static int view_only_account_view = 0x7f0e049b;
        public static int view_position = 0x7f0e049c;
        public static int view_subtotal = 0x7f0e049d;
        public static int view_symbol_position = 0x7f0e049e;
        public static int view_two_column_layout = 0x7f0e049f;
        public static int volume_editor_fragment = 0x7f0e04a0;
        public static int walk_limit_editable_spinner = 0x7f0e04a1;
        public static int walk_limit_help_view = 0x7f0e04a2;
        public static int walk_limit_view = 0x7f0e04a3;
        public static int watchlist_drag_sort_list_view = 0x7f0e04a4;
        public static int watchlist_editor_activity_phone = 0x7f0e04a5;
        public static int watchlist_editor_activity_tablet = 0x7f0e04a6;
        public static int watchlist_editor_add_fragment = 0x7f0e04a7;
        public static int watchlist_grid_view = 0x7f0e04a8;
        public static int watchlist_list_sticky_view = 0x7f0e04a9;
        public static int watchlist_list_view = 0x7f0e04aa;
        public static int watchlist_table_view = 0x7f0e04ab;
        public static int watchlist_tree_selector = 0x7f0e04ac;
        public static int watchlists_widget = 0x7f0e04ad;
        public static int watchlists_widget_old = 0x7f0e04ae;
        public static int watchlists_widget_tile_item = 0x7f0e04af;
        public static int week_calendar_widget_item = 0x7f0e04b0;
        public static int welcome_screen_cyoa_fragment = 0x7f0e04b1;
        public static int widget_symbol_item = 0x7f0e04b2;
        public static int wl_swipe_list_item = 0x7f0e04b3;
    }
    public static final class integer {
        public static int calendar_switch_days_visible = 2131492879;
        public static int clickstream_send_event_wait_milli = 2131492881;
        public static int analyze_help_checkbox_millis = 2131492870;
        public static int analyze_help_top_millis = 2131492871;
        public static int analyze_max_offset_chars = 2131492872;
        public static int analyze_max_price_chars = 2131492873;
        public static int animated_waiting_duration = 2131492875;
        public static int gcm_retry_max_wait_milli = 2131492897;
        public static int gcm_retry_min_wait_milli = 2131492898;
        public static int list_item_count = 2131492902;
        public static int max_event_value_length = 2131492934;
        public static int max_feedback_chars = 2131492935;
        public static int order_confirmation_appear_delay = 2131492951;
        public static int order_confirmation_circle_animation_duration = 2131492952;
        public static int order_confirmation_circle_animation_offset = 2131492953;
        public static int order_confirmation_dismiss_delay = 2131492954;
        public static int order_confirmation_plane_fade_in_duration = 2131492955;
        public static int order_confirmation_plane_fade_in_offset = 2131492956;
        public static int order_confirmation_slide_down_animation_duration = 2131492957;
        public static int order_confirmation_slide_up_animation_duration = 2131492958;
        public static int order_confirmation_text_fade_in_duration = 2131492959;
        public static int order_confirmation_text_fade_in_offset = 2131492960;
        public static int quote_details_columns_number = 2131492968;
        public static int quote_list_min_columns = 2131492969;
        public static int max_leg_count = 2131492936;
        public static int drawing_set_name_max_length = 2131492893;
        public static int quotes_window_size = 2131492970;
        public static int default_strike_count = 2131492890;
        public static int help_assistance_shimmer_duration = 2131492900;
        public static int alert_scroll_delay_duration = 2131492866;
        public static int orders_list_min_columns = 2131492961;
        public static int color_picker_max_column_number = 2131492882;
        public static int slide_animation_duration = 2131492974;
        public static int position_details_visible_child_position_count = 2131492964;
        public static int analyze_slices_min_visible_columns = 2131492874;
        public static int custom_legs_columns = 2131492885;
        public static int options_min_visible_columns = 2131492950;
        public static int reload_platforms_on_error_waiting_time = 2131492971;
        public static int snack_bar_hide_delay = 2131492975;
        public static int max_eas_retries = 2131492933;
        public static int position_widget_line_x_correction = 2131492965;
        public static int position_widget_line_y_correction = 2131492966;
        public static int watchlist_candle_count = 2131492987;
        public static int splash_screen_animation_duration = 2131492976;
        public static int dashboard_balances_columns = 2131492886;
        public static int dashboard_news_columns = 2131492887;
        public static int personalized_news_items_in_widget = 2131492962;
        public static int personalized_news_related_news_title_lines = 2131492963;
        public static int share_columns = 2131492972;
        public static int quantity_popup_offset = 2131492967;
        public static int drawing_text_note_max_length = 2131492894;
        public static int balances_columns = 2131492877;

        private integer() {
        }
    }
    public static final class raw {
        private raw() {
        }

        public static int bell = 0x7f130000;
        public static int cert_ameritrade_root_ca_g1 = 0x7f130001;
        public static int cert_ameritrade_root_ca_g2 = 0x7f130002;
        public static int cert_iteclientsys_local = 0x7f130003;
        public static int cert_local_mgw = 0x7f130004;
        public static int cert_zscaler_intermediate_root_ca = 0x7f130005;
        public static int cert_zscaler_intermediate_root_ca2 = 0x7f130006;
        public static int cert_zscaler_root_ca = 0x7f130007;
        public static int chimes = 0x7f130008;
        public static int ding = 0x7f130009;
        public static int ma_pending = 0x7f13000c;
        public static int reject = 0x7f13000e;
        public static int ring = 0x7f13000f;
        public static int schwab_root_ca_g3 = 0x7f130010;
    }
    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_app_notification_tos_blue = 0x7f100000;
    }
    public static final class menu {
        private menu() {
        }

        public static int action_mode_delete = 0x7f0f0000;
        public static int add_to_watchlist = 0x7f0f0001;
        public static int balances_fragment_menu = 0x7f0f0002;
        public static int chat_room = 0x7f0f0003;
        public static int chat_users_list = 0x7f0f0004;
        public static int create_watch_list = 0x7f0f0005;
        public static int dashboard = 0x7f0f0006;
        public static int delete = 0x7f0f0007;
        public static int drawings_menu = 0x7f0f0008;
        public static int edit = 0x7f0f0009;
        public static int fullscreen_watchlist = 0x7f0f000b;
        public static int login_menu = 0x7f0f000d;
        public static int menu_calendar = 0x7f0f000e;
        public static int menu_done = 0x7f0f000f;
        public static int menu_search = 0x7f0f0010;
        public static int menu_settings = 0x7f0f0011;
        public static int news_details = 0x7f0f0012;
        public static int orders_menu = 0x7f0f0013;
        public static int quote_details_menu = 0x7f0f0015;
        public static int release_note = 0x7f0f0016;
        public static int remove_from_watchlist = 0x7f0f0017;
        public static int tablet_quote_details_menu = 0x7f0f001a;
    }
    public static final class string {
        public static int LMS_biometrics_footer_text = 0x7f140000;
        public static int abs_total_cost = 0x7f140034;
        public static int absolute = 0x7f140035;
        public static int accept = 0x7f140036;
        public static int account = 0x7f140060;
        public static int account_balances = 0x7f140061;
        public static int account_header = 0x7f140062;
        public static int account_header_pattern = 0x7f140063;
        public static int account_restriction_bf = 0x7f140064;
        public static int account_restriction_cash_regt = 0x7f140065;
        public static int account_restriction_close_only = 0x7f140066;
        public static int account_restriction_closed = 0x7f140067;
        public static int account_restriction_collection = 0x7f140068;
        public static int account_restriction_day_equity_call = 0x7f140069;
        public static int account_restriction_day_trading_call = 0x7f14006a;
        public static int account_restriction_deny_short = 0x7f14006b;
        public static int account_restriction_em_call = 0x7f14006c;
        public static int account_restriction_em_call_closing = 0x7f14006d;
        public static int account_restriction_free_etf = 0x7f14006e;
        public static int account_restriction_frozen = 0x7f14006f;
        public static int account_restriction_fut_close = 0x7f140070;
        public static int account_restriction_fut_frozen = 0x7f140071;
        public static int account_restriction_fut_trades_review = 0x7f140072;
        public static int account_restriction_fx_close = 0x7f140073;
        public static int account_restriction_fx_frozen = 0x7f140074;
        public static int account_restriction_fx_trades_review = 0x7f140075;
        public static int account_restriction_maintenance_call = 0x7f140076;
        public static int account_restriction_opening_trades_review = 0x7f140077;
        public static int account_restriction_opt_out = 0x7f140078;
        public static int account_restriction_regulation_call = 0x7f140079;
        public static int account_restriction_tdau = 0x7f14007a;
        public static int account_restriction_trades_review = 0x7f14007b;
        public static int account_restriction_undefined = 0x7f14007c;
        public static int account_restrictions_label = 0x7f14007d;
        public static int account_security_issue = 0x7f14007e;
        public static int accounts = 0x7f14008b;
        public static int ach_transfer_status = 0x7f14008c;
        public static int action = 0x7f14008d;
        public static int add_comparison = 0x7f14008e;
        public static int add_option_leg = 0x7f14008f;
        public static int add_order_to_group = 0x7f140090;
        public static int add_study = 0x7f140091;
        public static int add_symbol_to_watchlist_pattern = 0x7f140092;
        public static int add_to_system_calendar = 0x7f140093;
        public static int add_to_watchlist = 0x7f140094;
        public static int advanced_order = 0x7f140095;
        public static int advanced_order_editor = 0x7f140096;
        public static int advanced_orders_rearrange_help = 0x7f140097;
        public static int agree = 0x7f140098;
        public static int alert = 0x7f140099;
        public static int alert_add = 0x7f14009a;
        public static int alert_add_hint = 0x7f14009b;
        public static int alert_add_hint_title = 0x7f14009c;
        public static int alert_at_symbol_price_button_pattern = 0x7f14009d;
        public static int alert_cancel_confirm_pattern = 0x7f14009e;
        public static int alert_details = 0x7f14009f;
        public static int alert_editor = 0x7f1400a0;
        public static int alert_fuzzy_message = 0x7f1400a1;
        public static int alert_fuzzy_title = 0x7f1400a2;
        public static int alert_multiple_cancel_confirm_pattern = 0x7f1400a3;
        public static int alert_on_button_pattern = 0x7f1400a4;
        public static int alert_type_ask = 0x7f1400a5;
        public static int alert_type_back_vol = 0x7f1400a6;
        public static int alert_type_bid = 0x7f1400a7;
        public static int alert_type_close = 0x7f1400a8;
        public static int alert_type_front_vol = 0x7f1400a9;
        public static int alert_type_last = 0x7f1400aa;
        public static int alert_type_mark = 0x7f1400ab;
        public static int alert_type_sizzle_index = 0x7f1400ac;
        public static int alert_type_vol_diff = 0x7f1400ad;
        public static int alert_type_vol_index = 0x7f1400ae;
        public static int alerts = 0x7f1400af;
        public static int alerts_active = 0x7f1400b0;
        public static int alerts_canceled = 0x7f1400b1;
        public static int alerts_triggered = 0x7f1400b2;
        public static int all_accounts = 0x7f1400b3;
        public static int all_columns = 0x7f1400b4;
        public static int all_drawing_sets = 0x7f1400b5;
        public static int all_orders_account_migrated = 0x7f1400b6;
        public static int all_strikes = 0x7f1400b7;
        public static int all_styles = 0x7f1400b8;
        public static int am_settled_option = 0x7f1400cd;
        public static int amazon_rate_url = 0x7f1400ce;
        public static int analyst_reports = 0x7f1400d0;
        public static int analyst_reports_error = 0x7f1400d1;
        public static int analyze_beta_search = 0x7f1400d2;
        public static int analyze_beta_symbol_not_found = 0x7f1400d3;
        public static int analyze_bp_effect = 0x7f1400d4;
        public static int analyze_delta = 0x7f1400d5;
        public static int analyze_dollar = 0x7f1400d6;
        public static int analyze_done_button = 0x7f1400d7;
        public static int analyze_empty_slices_table = 0x7f1400d8;
        public static int analyze_epr = 0x7f1400d9;
        public static int analyze_gamma = 0x7f1400da;
        public static int analyze_graph_button = 0x7f1400db;
        public static int analyze_help_step_1 = 0x7f1400dc;
        public static int analyze_help_step_2 = 0x7f1400dd;
        public static int analyze_help_step_3 = 0x7f1400de;
        public static int analyze_help_subtitle = 0x7f1400df;
        public static int analyze_help_title = 0x7f1400e0;
        public static int analyze_hide_properties = 0x7f1400e1;
        public static int analyze_margin_req = 0x7f1400e2;
        public static int analyze_net_liq = 0x7f1400e3;
        public static int analyze_net_liq_dialog_text = 0x7f1400e4;
        public static int analyze_net_liq_dialog_title = 0x7f1400e5;
        public static int analyze_offset = 0x7f1400e6;
        public static int analyze_percent = 0x7f1400e7;
        public static int analyze_period = 0x7f1400e8;
        public static int analyze_pl_day = 0x7f1400e9;
        public static int analyze_pl_open = 0x7f1400ea;
        public static int analyze_pl_percent = 0x7f1400eb;
        public static int analyze_pl_year = 0x7f1400ec;
        public static int analyze_show_properties = 0x7f1400ed;
        public static int analyze_sigma = 0x7f1400ee;
        public static int analyze_sign = 0x7f1400ef;
        public static int analyze_slice_config_title = 0x7f1400f0;
        public static int analyze_slice_values = 0x7f1400f1;
        public static int analyze_slices_add_button = 0x7f1400f2;
        public static int analyze_slices_button = 0x7f1400f3;
        public static int analyze_slices_delete_button = 0x7f1400f4;
        public static int analyze_slices_delete_button_numpad = 0x7f1400f5;
        public static int analyze_slices_reset_button = 0x7f1400f6;
        public static int analyze_slices_set_button = 0x7f1400f7;
        public static int analyze_stk_price = 0x7f1400f8;
        public static int analyze_tap_to_reveal_hint = 0x7f1400f9;
        public static int analyze_tick = 0x7f1400fa;
        public static int api_borrow_status_easy_to_borrow = 0x7f1400fc;
        public static int api_borrow_status_hard_to_borrow = 0x7f1400fd;
        public static int api_borrow_status_not_available = 0x7f1400fe;
        public static int api_borrow_status_not_to_borrow = 0x7f1400ff;
        public static int api_drawing_brackets_style_arcs = 0x7f140100;
        public static int api_drawing_brackets_style_lines = 0x7f140101;
        public static int api_drawing_calc_ratio_bars = 0x7f140102;
        public static int api_drawing_calc_ratio_time = 0x7f140103;
        public static int api_drawing_direction_bottom = 0x7f140104;
        public static int api_drawing_direction_left = 0x7f140105;
        public static int api_drawing_direction_right = 0x7f140106;
        public static int api_drawing_direction_top = 0x7f140107;
        public static int api_drawing_line_style_enum_long_dashed = 0x7f140108;
        public static int api_drawing_line_style_enum_short_dashed = 0x7f140109;
        public static int api_drawing_line_style_enum_solid = 0x7f14010a;
        public static int api_drawing_pitchfork_coeff_style_base = 0x7f14010b;
        public static int api_drawing_pitchfork_coeff_style_end = 0x7f14010c;
        public static int api_drawing_pitchfork_coeff_style_hidden = 0x7f14010d;
        public static int api_drawing_pitchfork_mode_modified_schiff = 0x7f14010e;
        public static int api_drawing_pitchfork_mode_schiff = 0x7f14010f;
        public static int api_drawing_pitchfork_mode_standard = 0x7f140110;
        public static int api_drawing_placement_enum_bottom = 0x7f140111;
        public static int api_drawing_placement_enum_left = 0x7f140112;
        public static int api_drawing_placement_enum_middle = 0x7f140113;
        public static int api_drawing_placement_enum_none = 0x7f140114;
        public static int api_drawing_placement_enum_right = 0x7f140115;
        public static int api_drawing_placement_enum_top = 0x7f140116;
        public static int api_drawing_price_mode_close = 0x7f140117;
        public static int api_drawing_price_mode_high = 0x7f140118;
        public static int api_drawing_price_mode_hl2 = 0x7f140119;
        public static int api_drawing_price_mode_low = 0x7f14011a;
        public static int api_drawing_price_mode_open = 0x7f14011b;
        public static int api_drawing_regression_channel_equidistributed_deviation = 0x7f14011c;
        public static int api_drawing_regression_channel_raff_channels = 0x7f14011d;
        public static int api_drawing_regression_channel_raff_channels_hilo = 0x7f14011e;
        public static int api_drawing_regression_channel_segment_hilo = 0x7f14011f;
        public static int api_drawing_regression_channel_standard_deviation = 0x7f140120;
        public static int api_drawing_regression_channel_standard_error = 0x7f140121;
        public static int api_drawing_rotation_type_clockwise = 0x7f140122;
        public static int api_drawing_rotation_type_counterclockwise = 0x7f140123;
        public static int api_drawing_show_style_enum_always = 0x7f140124;
        public static int api_drawing_show_style_enum_hidden = 0x7f140125;
        public static int api_drawing_show_style_enum_on_hover = 0x7f140126;
        public static int api_drawing_size_type_extra_large = 0x7f140127;
        public static int api_drawing_size_type_extra_small = 0x7f140128;
        public static int api_drawing_size_type_large = 0x7f140129;
        public static int api_drawing_size_type_medium = 0x7f14012a;
        public static int api_drawing_size_type_small = 0x7f14012b;
        public static int api_drawing_start_ratio_position_begin = 0x7f14012c;
        public static int api_drawing_start_ratio_position_end = 0x7f14012d;
        public static int api_drawing_text_style_first_line = 0x7f14012e;
        public static int api_drawing_text_style_full_text = 0x7f14012f;
        public static int api_drawing_text_style_only_icon = 0x7f140130;
        public static int api_drawing_type_andrews_pitchfork = 0x7f140131;
        public static int api_drawing_type_arrow = 0x7f140132;
        public static int api_drawing_type_channel = 0x7f140133;
        public static int api_drawing_type_cycle_brackets = 0x7f140134;
        public static int api_drawing_type_description_andrews_pitchfork = 0x7f140135;
        public static int api_drawing_type_description_arrow = 0x7f140136;
        public static int api_drawing_type_description_channel = 0x7f140137;
        public static int api_drawing_type_description_cycle_brackets = 0x7f140138;
        public static int api_drawing_type_description_fibonacci_arcs = 0x7f140139;
        public static int api_drawing_type_description_fibonacci_extensions = 0x7f14013a;
        public static int api_drawing_type_description_fibonacci_fans = 0x7f14013b;
        public static int api_drawing_type_description_fibonacci_retracements = 0x7f14013c;
        public static int api_drawing_type_description_fibonacci_spiral = 0x7f14013d;
        public static int api_drawing_type_description_fibonacci_time_extensions = 0x7f14013e;
        public static int api_drawing_type_description_fibonacci_time_ratios = 0x7f14013f;
        public static int api_drawing_type_description_fibonacci_time_series = 0x7f140140;
        public static int api_drawing_type_description_gann_fan = 0x7f140141;
        public static int api_drawing_type_description_oval = 0x7f140142;
        public static int api_drawing_type_description_price_level = 0x7f140143;
        public static int api_drawing_type_description_rectangle = 0x7f140144;
        public static int api_drawing_type_description_regression_channel = 0x7f140145;
        public static int api_drawing_type_description_regression_line = 0x7f140146;
        public static int api_drawing_type_description_text_note = 0x7f140147;
        public static int api_drawing_type_description_time_level = 0x7f140148;
        public static int tax_lot_display_full_fifo = 2132021166;
        public static int tax_lot_display_full_high_cost = 2132021167;
        public static int tax_lot_display_full_lifo = 2132021168;
        public static int tax_lot_display_full_low_cost = 2132021169;
        public static int tax_lot_display_full_minimum_tax = 2132021170;
        public static int tax_lot_display_full_undefined = 2132021171;
        public static int tax_lot_display_high_cost = 2132021172;
        public static int tax_lot_display_lifo = 2132021173;
        public static int tax_lot_display_low_cost = 2132021174;
        public static int tax_lot_display_minimum_tax = 2132021175;
        public static int tax_lot_display_undefined = 2132021176;
        public static int tax_lot_empty_message = 2132021177;
        public static int tax_lot_holding_long = 2132021178;
        public static int tax_lot_holding_short = 2132021179;
        public static int tax_lot_method = 2132021180;
        public static int tax_lot_method_description_schwab = 2132021181;
        public static int tax_lot_relief_method = 2132021182;
        public static int tax_lot_unavailable_message = 2132021183;
        public static int tax_lot_wash_sale_no = 2132021184;
        public static int tax_lot_wash_sale_yes = 2132021185;
        public static int tda_mobile_app_name = 2132021186;
        public static int tda_mobile_deep_link = 2132021187;
        public static int ten_days = 2132021192;
        public static int ten_minutes = 2132021193;
        public static int ten_years = 2132021194;
        public static int tenant_config_key = 2132021195;
        public static int test = 2132021197;
        public static int text_more = 2132021198;
        public static int thank_you = 2132021199;
        public static int theme_dark_label = 2132021200;
        public static int theme_dark_value = 2132021201;
        public static int theme_light_label = 2132021202;
        public static int theme_light_value = 2132021203;
        public static int theo_price = 2132021204;
        public static int theta = 2132021205;
        public static int theta_field = 2132021206;
        public static int thinkorswim = 2132021207;
        public static int thirty_days = 2132021208;
        public static int thirty_minutes = 2132021209;
        public static int this_order = 2132021210;
        public static int three_days = 2132021211;
        public static int three_hundred_sixty_days = 2132021212;
        public static int three_m = 2132021213;
        public static int three_minutes = 2132021214;
        public static int three_months = 2132021215;
        public static int three_years = 2132021216;
        public static int threshold = 2132021217;
        public static int tick = 2132021218;
        public static int tick_size = 2132021219;
        public static int ticks = 2132021220;
        public static int ticks_133 = 2132021221;
        public static int ticks_144 = 2132021222;
        public static int ticks_1600 = 2132021223;
        public static int ticks_233 = 2132021224;
        public static int ticks_3200 = 2132021225;
        public static int ticks_333 = 2132021226;
        public static int ticks_400 = 2132021227;
        public static int ticks_512 = 2132021228;
        public static int tif = 2132021229;
        public static int tif_day = 2132021230;
        public static int tif_ext = 2132021231;
        public static int tif_ext_full = 2132021232;
        public static int tif_exto = 2132021233;
        public static int tif_exto_full = 2132021234;
        public static int tif_gtc = 2132021235;
        public static int tif_gtc_ext = 2132021236;
        public static int tif_gtc_ext_full = 2132021237;
        public static int tif_gtc_exto = 2132021238;
        public static int tif_gtc_exto_full = 2132021239;
        public static int tif_gtc_full = 2132021240;
        public static int tif_time_in_force = 2132021241;
        public static int time = 2132021242;
        public static int time_exec = 2132021243;
        public static int time_frame = 2132021244;
        public static int time_frame_is_added = 2132021245;
        public static int time_frame_is_removed = 2132021246;
        public static int time_frame_tab = 2132021247;
        public static int time_placed = 2132021248;
        public static int title_activity_main = 2132021251;
        public static int today = 2132021252;
        public static int toggle_alerts = 2132021253;
        public static int toggle_orders = 2132021254;
        public static int toggle_positions = 2132021255;
        public static int token_description = 2132021256;
        public static int token_title = 2132021257;
        public static int token_value = 2132021258;
        public static int token_value_title = 2132021259;
        public static int top_positions = 2132021264;
        public static int top_positions_hint = 2132021265;
        public static int tos_reg_sup = 2132021266;
        public static int tos_server_down_message = 2132021267;
        public static int totp = 2132021268;
        public static int trade = 2132021269;
        public static int trade_at_symbol_price_button_pattern = 2132021270;
        public static int trade_buttons_hint = 2132021272;
        public static int trade_description = 2132021274;
        public static int trade_fills = 2132021275;
        public static int trade_price = 2132021330;
        public static int trade_price_field_label = 2132021331;
        public static int trade_price_short = 2132021332;
        public static int trade_symbol_button_pattern = 2132021334;
        public static int trader_education = 2132021336;
        public static int trades = 2132021337;
        public static int trades_description = 2132021338;
        public static int trading_timeout_after_10min = 2132021339;
        public static int trading_timeout_after_15min = 2132021340;
        public static int trading_timeout_after_24hours = 2132021341;
        public static int trading_timeout_after_2hours = 2132021342;
        public static int trading_timeout_after_30min = 2132021343;
        public static int trading_timeout_after_4hours = 2132021344;
        public static int trading_timeout_after_55min = 2132021345;
        public static int trading_timeout_after_5min = 2132021346;
        public static int trading_timeout_after_8hours = 2132021347;
        public static int trading_timeout_always = 2132021348;
        public static int trail_price_short = 2132021349;
        public static int trailing_price_link = 2132021350;
        public static int transfers = 2132021351;
        public static int transfers_activity_title = 2132021388;
        public static int transfers_alert_body = 2132021394;
        public static int transfers_alert_title = 2132021396;
        public static int transfers_tab_cash = 2132021630;
        public static int transfers_tab_status = 2132021631;
        public static int transmit_settings = 2132021656;
        public static int trefis_company_overview = 2132021657;
        public static int trefis_division_overview = 2132021658;
        public static int trefis_driver_analysis = 2132021659;
        public static int trefis_info = 2132021660;
        public static int trefis_market = 2132021661;
        public static int trefis_market_mode = 2132021662;
        public static int trefis_percentage_pattern = 2132021663;
        public static int trefis_price_estimate = 2132021664;
        public static int trefis_price_estimate_actions_title = 2132021665;
        public static int trefis_reset_all_confirm = 2132021666;
        public static int trefis_stock = 2132021667;
        public static int trefis_stock_mode = 2132021668;
        public static int trefis_this_year = 2132021669;
        public static int trefis_user_price_estimate = 2132021670;
        public static int trial_greetings_help_word = 2132021671;
        public static int trigger = 2132021672;
        public static int trillion_cc = 2132021673;
        public static int twelve_hours = 2132021686;
        public static int twenty_days = 2132021687;
        public static int twenty_four_hours = 2132021688;
        public static int twenty_minutes = 2132021689;
        public static int twenty_years = 2132021690;
        public static int two_days = 2132021691;
        public static int two_hours = 2132021692;
        public static int two_minutes = 2132021693;
        public static int two_years = 2132021694;
        public static int type = 2132021695;
        public static int type_message = 2132021696;
        public static int unavailable_accounts_warning = 2132021705;
        public static int unavailable_accounts_warning_settings = 2132021706;
        public static int undo = 2132021707;
        public static int uninitialized_parameters_pattern = 2132021708;
        public static int unknown_error = 2132021709;
        public static int unlimited = 2132021710;
        public static int unrealized_column_avg_price = 2132021711;
        public static int unrealized_column_cost = 2132021712;
        public static int unrealized_column_expiration = 2132021713;
        public static int unrealized_column_mark = 2132021714;
        public static int unrealized_column_pl_open = 2132021715;
        public static int unrealized_column_price = 2132021716;
        public static int unrealized_column_qty = 2132021717;
        public static int unrealized_column_strike = 2132021718;
        public static int unrealized_column_time = 2132021719;
        public static int unrealized_column_type = 2132021720;
        public static int unrealized_pl = 2132021721;
        public static int unselect_all = 2132021722;
        public static int until_close = 2132021723;
        public static int until_open = 2132021724;
        public static int up_cap = 2132021725;
        public static int upl = 2132021730;
        public static int url_description = 2132021731;
        public static int url_title = 2132021732;
        public static int use_expired_authverify_eat_toggle = 2132021734;
        public static int use_schwab_login = 2132021735;
        public static int user_studies_category = 2132021736;
        public static int username = 2132021737;
        public static int users_columns = 2132021738;
        public static int users_hidden_tab = 2132021739;
        public static int users_list = 2132021740;
        public static int users_visible_tab = 2132021741;
        public static int value = 2132021744;
        public static int vega = 2132021745;
        public static int vega_field = 2132021746;
        public static int video = 2132021747;
        public static int view_alert_list = 2132021748;
        public static int view_all = 2132021749;
        public static int view_balances = 2132021750;
        public static int view_calendar = 2132021751;
        public static int view_disclosures = 2132021752;
        public static int view_group = 2132021753;
        public static int view_lot_details = 2132021754;
        public static int view_only = 2132021755;
        public static int view_only_account = 2132021756;
        public static int view_only_unavailable = 2132021757;
        public static int view_orders = 2132021758;
        public static int view_positions = 2132021759;
        public static int view_totp = 2132021760;
        public static int visible_balances = 2132021761;
        public static int visible_columns = 2132021762;
        public static int vol_diff = 2132021763;
        public static int vol_index = 2132021764;
        public static int vol_index_field = 2132021765;
        public static int volatility_dialog_sub_title = 2132021766;
        public static int volatility_dialog_title = 2132021767;
        public static int volatility_index_short = 2132021768;
        public static int volatility_subtitle = 2132021769;
        public static int volume = 2132021770;
        public static int volume_bar_colors = 2132021771;
        public static int volume_candle_fills = 2132021772;
        public static int volume_chart_location = 2132021773;
        public static int volume_chart_off = 2132021774;
        public static int volume_chart_on = 2132021775;
        public static int volumes = 2132021776;
        public static int walk_limit_ask_price = 2132021777;
        public static int walk_limit_bid_price = 2132021778;
        public static int walk_limit_end_price = 2132021779;
        public static int walk_limit_info = 2132021780;
        public static int walk_limit_learn_more = 2132021781;
        public static int walk_limit_price_increment = 2132021782;
        public static int walk_limit_start_price = 2132021783;
        public static int walk_limit_time_increment = 2132021784;
        public static int warning = 2132021785;
        public static int warning_important = 2132021786;
        public static int warning_margin_call_caption = 2132021787;
        public static int warning_security_info = 2132021788;
        public static int watch_list_delete_confirmation_title = 2132021789;
        public static int watch_list_name_empty_error = 2132021790;
        public static int watchlist = 2132021791;
        public static int watchlist_add_hint = 2132021792;
        public static int watchlist_add_hint_title = 2132021793;
        public static int watchlist_company_profile = 2132021794;
        public static int watchlist_delete_confirmation = 2132021795;
        public static int watchlist_fullscreen_collapse = 2132021796;
        public static int watchlist_help_assistance_title_edit_wl = 2132021797;
        public static int watchlist_help_assistance_title_icons = 2132021798;
        public static int watchlist_help_assistance_title_link_symbol = 2132021799;
        public static int watchlist_help_assistance_title_name_wl = 2132021800;
        public static int watchlist_help_assistance_title_settings = 2132021801;
        public static int watchlist_help_assistance_title_sort_wl = 2132021802;
        public static int watchlist_help_assistance_title_views = 2132021803;
        public static int watchlist_help_card_message = 2132021804;
        public static int watchlist_help_card_title = 2132021805;
        public static int watchlist_hint = 2132021806;
        public static int watchlist_is_empty = 2132021807;
        public static int watchlist_name_hint = 2132021808;
        public static int watchlist_next = 2132021809;
        public static int watchlist_search = 2132021810;
        public static int watchlist_settings = 2132021811;
        public static int watchlist_symbol_alert_icon_hint = 2132021812;
        public static int watchlist_symbol_hint = 2132021813;
        public static int watchlist_symbol_order_icon_hint = 2132021814;
        public static int watchlist_symbol_pl_down_icon_hint = 2132021815;
        public static int watchlist_symbol_pl_up_icon_hint = 2132021816;
        public static int watchlists = 2132021817;
        public static int week = 2132021822;
        public static int week_high_52 = 2132021823;
        public static int week_high_52_short = 2132021824;
        public static int week_low_52 = 2132021825;
        public static int week_low_52_short = 2132021826;
        public static int weekday_friday = 2132021827;
        public static int weekday_monday = 2132021828;
        public static int weekday_saturday = 2132021829;
        public static int weekday_single_letter_friday = 2132021830;
        public static int weekday_single_letter_monday = 2132021831;
        public static int weekday_single_letter_saturday = 2132021832;
        public static int weekday_single_letter_sunday = 2132021833;
        public static int weekday_single_letter_thursday = 2132021834;
        public static int weekday_single_letter_tuesday = 2132021835;
        public static int weekday_single_letter_wednesday = 2132021836;
        public static int weekday_sunday = 2132021837;
        public static int weekday_thursday = 2132021838;
        public static int weekday_tuesday = 2132021839;
        public static int weekday_wednesday = 2132021840;
        public static int weighted_back_vol = 2132021841;
        public static int welcome_message_pattern = 2132021842;
        public static int working_orders = 2132021848;
        public static int wtd = 2132021849;
        public static int year = 2132021850;
        public static int yes = 2132021851;
        public static int yesterday_close = 2132021852;
        public static int yesterday_close_short = 2132021853;
        public static int yield = 2132021854;
        public static int you_must_remove_an_account_first = 2132021855;
        public static int ytd = 2132021856;

        private string() {}
    }
    public static final class style {
        public static int AccountButton = 2132082689;
        public static int AccountButtonTheme = 2132082690;
        public static int AccountInfoHeader = 2132082691;
        public static int AccountInfoLabel = 2132082692;
        public static int AccountInfoRow = 2132082693;
        public static int AccountInfoValue = 2132082694;
        public static int ActionFooterButton = 2132082695;
        public static int ActionModeStyle = 2132082696;
        public static int AnalyzeNumpadButton = 2132082715;
        public static int AnalyzeNumpadOffsetButton = 2132082716;
        public static int AnalyzeNumpadTextButton = 2132082717;
        public static int AnalyzeSlicesHeaderTitle = 2132082718;
        public static int AnalyzeSlicesRowCell = 2132082719;
        public static int AnalyzeSlicesRowTitle = 2132082720;
        public static int AppTheme_MaterialDatePickerTheme_Dark = 2132082727;
        public static int AppTheme_MaterialDatePickerTheme_Light = 2132082728;
        public static int AppTheme_MaterialTimePickerTheme_Dark = 2132082729;
        public static int AppTheme_MaterialTimePickerTheme_Light = 2132082730;
        public static int BaseTextAppearance = 2132082999;
        public static int BaseTextView = 2132083000;
        public static int Body1 = 2132083001;
        public static int Body1TextView = 2132083010;
        public static int Body1_Bold = 2132083002;
        public static int Body1_NonScalable = 2132083003;
        public static int Body1_Regular = 2132083004;
        public static int Body1_Stateful = 2132083005;
        public static int Body1_Translucent = 2132083006;
        public static int Body1_Translucent_Dark = 2132083007;
        public static int Body1_Translucent_NonScalable = 2132083008;
        public static int Body1_White = 2132083009;
        public static int Body2TextView = 2132083012;
        public static int Body2_Bold = 2132083011;
        public static int BottomGrayButton = 2132083017;
        public static int BottomSheetDialogTheme = 2132083020;
        public static int BottomSheetStyle = 2132083021;
        public static int Button = 2132083034;
        public static int ButtonStyle = 2132083036;
        public static int ButtonTextView = 2132083037;
        public static int Button_Bold = 2132083035;
        public static int BuySellButton = 2132083038;
        public static int CButtonTextView = 2132083039;
        public static int CLWEPlusAutoLock_Dark = 2132083041;
        public static int CLWEPlusAutoLock_Light = 2132083040;
        public static int CalendarWidgetTabTextTextAppearance = 2132083042;
        public static int Caption = 2132083043;
        public static int CaptionTextView = 2132083052;
        public static int Caption_Headline = 2132083044;
        public static int Caption_Headline_Bold = 2132083045;
        public static int Caption_Inverse = 2132083046;
        public static int Caption_NonScalable = 2132083047;
        public static int Caption_NonScalable_Translucent = 2132083048;
        public static int Caption_Primary = 2132083049;
        public static int Caption_Secondary = 2132083050;
        public static int Caption_Stateful = 2132083051;
        public static int Card_Close_Button = 2132083053;
        public static int Card_Title = 2132083054;
        public static int CardViewStyle = 2132083058;
        public static int CardViewStyle_Ripple = 2132083059;
        public static int ChangePasswordField = 2132083060;
        public static int ChangePasswordTopField = 2132083061;
        public static int ChartEditorAlertMenuItem = 2132083062;
        public static int ChartEditorAlertMenuItemTwoLines = 2132083063;
        public static int ChartEditorMenu = 2132083064;
        public static int ChartEditorMenuItem = 2132083065;
        public static int ChartEditorMenuItemBase = 2132083066;
        public static int ChartEditorMenuItemTwoLines = 2132083067;
        public static int ChartHelpMenuItem = 2132083068;
        public static int ChartHudButton = 2132083069;
        public static int ChartMenuItem = 2132083070;
        public static int ChartStyleEditorSubHeader = 2132083071;
        public static int ChartTimeFramesEditorMenu = 2132083072;
        public static int ChartTimeFramesEditorTab = 2132083073;
        public static int ChatBroadcastingLabel = 2132083074;
        public static int ChatControl = 2132083075;
        public static int CheckBoxSettingsItem = 2132083076;
        public static int CheckCaptureThumbnailHolderImage = 2132083077;
        public static int CheckCaptureThumbnailHolderText = 2132083078;
        public static int CheckWarning = 2132083079;
        public static int ClippedAllPaddingList = 2132083080;
        public static int ClippedSidePaddingList = 2132083081;
        public static int ColumnValue = 2132083082;
        public static int CompositeCellRowPrimary = 2132083083;
        public static int CompositeCellRowPrimaryMultiline = 2132083085;
        public static int CompositeCellRowPrimary_Small = 2132083084;
        public static int CompositeCellRowSecondary = 2132083086;
        public static int CustomLegQuantity = 2132083087;
        public static int CustomSpreadHint = 2132083089;
        public static int CyoaButtonStyle = 2132083090;
        public static int Data = 2132083091;
        public static int DataLoadingErrorPhone = 2132083095;
        public static int DatePicker_DayOfWeekLabel_Dark = 2132083096;
        public static int DatePicker_DayOfWeekLabel_Light = 2132083097;
        public static int DatePicker_HeaderLayout_Dark = 2132083098;
        public static int DatePicker_HeaderLayout_Light = 2132083099;
        public static int DatePicker_MonthNavigationButton_Dark = 2132083100;
        public static int DatePicker_MonthNavigationButton_Light = 2132083101;
        public static int DatePicker_Title_Dark = 2132083102;
        public static int DatePicker_Title_Light = 2132083103;
        public static int DatePicker_YearNavigationButton_Dark = 2132083104;
        public static int DatePicker_YearNavigationButton_Light = 2132083105;
        public static int DeleteButton = 2132083106;
        public static int DeleteRedButton = 2132083107;
        public static int Data_Sub = 2132083092;
        public static int Data_Sub_Translucent = 2132083093;
        public static int Data_Translucent = 2132083094;
        public static int Dialog_Alert_Radio_Item = 2132083108;
        public static int DialogWhenLargeDark = 2132083113;
        public static int DialogWhenLargeDark_LMS = 2132083114;
        public static int DialogWhenLargeDark_LMS_PaperMoney = 2132083115;
        public static int DialogWhenLargeDark_PaperMoney = 2132083116;
        public static int DialogWhenLargeLight = 2132083117;
        public static int DialogWhenLargeLight_LMS = 2132083118;
        public static int DialogWhenLargeLight_LMS_PaperMoney = 2132083119;
        public static int DialogWhenLargeLight_PaperMoney = 2132083120;
        public static int DimmedCheckBoxStyle = 2132083122;
        public static int DimmedCheckBoxTheme = 2132083123;
        public static int Display = 2132083124;
        public static int Display_Translucent = 2132083125;
        public static int DomainListItem = 2132083126;
        public static int DomainTitle = 2132083127;
        public static int DrawingList = 2132083128;
        public static int DropDownListView = 2132083129;
        public static int EditTextField = 2132083132;
        public static int EditableSpinnerText = 2132083133;
        public static int EditorHighlightedField = 2132083134;
        public static int EmptyState_Message = 2132083135;
        public static int EmptyState_Title = 2132083136;
        public static int EmptyStateTablet_Message = 2132083137;
        public static int EmptyStateTablet_Title = 2132083138;
        public static int EmptyText = 2132083139;
        public static int EmptyWidgetText = 2132083141;
        public static int FlatButton = 2132083151;
        public static int FlatButton_Action = 2132083152;
        public static int FlatButton_Action_Dialog = 2132083153;
        public static int FlatButton_Action_Disableable = 2132083154;
        public static int FlatButton_Action_Stateful = 2132083155;
        public static int GenericDividerList = 2132083158;
        public static int GenericExpandedDividerList = 2132083159;
        public static int GenericList = 2132083160;
        public static int GreenRaisedButtonTheme = 2132083161;
        public static int GreenRaisedButtons = 2132083162;
        public static int H1TextView = 2132083163;
        public static int H2TextView = 2132083164;
        public static int H3TextView = 2132083165;
        public static int H4TextView = 2132083166;
        public static int H5TextView = 2132083167;
        public static int H6DialogTitle = 2132083168;
        public static int H6TextView = 2132083169;
        public static int Headline1 = 2132083173;
        public static int Headline_NonScalable = 2132083170;
        public static int Headline_Translucent = 2132083171;
        public static int Headline_Variable = 2132083172;
        public static int HelpAssistanseChartIcon = 2132083178;
        public static int HelpAssistanseIcon = 2132083179;
        public static int HelpAssistanceDivider = 2132083174;
        public static int HelpAssistanse_Body1 = 2132083175;
        public static int HelpAssistanse_Header = 2132083176;
        public static int HelpAssistanse_Subheader = 2132083177;
        public static int HelpButton = 2132083180;
        public static int HelpScreenImage = 2132083181;
        public static int HelpScreenText = 2132083182;
        public static int HelpScreenTitle = 2132083183;
        public static int HighlightedErrorMessage = 2132083184;
        public static int HighlightedErrorSpecialMessage = 2132083185;
        public static int HorizontalDivider = 2132083186;
        public static int HorizontalDividerNoPadding = 2132083187;
        public static int HudButtonBar = 2132083188;
        private style() {}

        public static int IconColorStyleBlack      = 2132083190;
        public static int IconColorStyleDark       = 2132083191;
        public static int IconColorStyleLight      = 2132083192;
        public static int IconColorStyleWhite      = 2132083193;
        public static int LegSpinnerButton         = 2132083197;
        public static int LinearLayoutDividers     = 2132083199;
        public static int LinearLayoutDividersPadded = 2132083200;
        public static int LinearLayoutHorizontalDividers = 2132083201;
        public static int ListDialogWhenLargeDark  = 2132083202;
        public static int ListDialogWhenLargeDark_Contrast = 2132083203;
        public static int ListDialogWhenLargeDark_LMS = 2132083204;
        public static int ListDialogWhenLargeDark_LMS_Contrast = 2132083205;
        public static int ListDialogWhenLargeDark_LMS_Contrast_PaperMoney = 2132083206;
        public static int ListDialogWhenLargeDark_LMS_PaperMoney = 2132083207;
        public static int ListDialogWhenLargeDark_PaperMoney = 2132083208;
        public static int ListDialogWhenLargeDark_PaperMoney_Contrast = 2132083209;
        public static int ListDialogWhenLargeLight = 2132083210;
        public static int ListDialogWhenLargeLight_Contrast = 2132083211;
        public static int ListDialogWhenLargeLight_LMS = 2132083212;
        public static int ListDialogWhenLargeLight_LMS_Contrast = 2132083213;
        public static int ListDialogWhenLargeLight_LMS_Contrast_PaperMoney = 2132083214;
        public static int ListDialogWhenLargeLight_LMS_PaperMoney = 2132083215;
        public static int ListDialogWhenLargeLight_PaperMoney = 2132083216;
        public static int ListDialogWhenLargeLight_PaperMoney_Contrast = 2132083217;
        public static int ListView                 = 2132083218;
        public static int LockMessageDialogAnimation = 2132083219;
        public static int LockscreenDialog         = 2132083220;
        public static int LoginButton              = 2132083221;
        public static int LoginButtonTheme         = 2132083222;
        public static int LoginEditText            = 2132083223;
        public static int LoginLiveTabButton       = 2132083224;
        public static int LoginPaperTabButton      = 2132083225;
        public static int LoginSharedButton        = 2132083226;
        public static int LoginTabButton           = 2132083227;
        public static int LoginTextView            = 2132083228;
        public static int M2FAErrorThemeDark       = 2132083229;
        public static int M2FAErrorThemeDark_LMS   = 2132083230;
        public static int M2FAErrorThemeDark_LMS_PaperMoney = 2132083231;
        public static int M2FAErrorThemeDark_PaperMoney = 2132083232;
        public static int M2FAErrorThemeLight      = 2132083233;
        public static int M2FAErrorThemeLight_LMS  = 2132083234;
        public static int M2FAErrorThemeLight_LMS_PaperMoney = 2132083235;
        public static int M2FAErrorThemeLight_PaperMoney = 2132083236;
        public static int MsoWarning               = 2132083261;
        public static int NetLiqTabsStyle          = 2132083264;
        public static int NewsDetails              = 2132083265;
        public static int NewsNavigationBarText    = 2132083266;
        public static int NoDividerList            = 2132083267;
        public static int NumpadBottomButton       = 2132083268;
        public static int NumpadButton             = 2132083269;
        public static int NumpadTopLeftButton      = 2132083270;
        public static int NumpadTopRightButton     = 2132083271;
        public static int OEBottomGrayButton       = 2132083272;
        public static int OptOutEdgeToEdgeEnforcement = 2132083273;
        public static int Options_Statistics_Header = 2132083274;
        public static int Options_Statistics_Value = 2132083275;
        public static int OrderCardText            = 2132083276;
        public static int OrderCardTextSymbol      = 2132083277;
        public static int OrderConfirmationDialogAnimation = 2132083278;
        public static int OrderEditorDark          = 2132083279;
        public static int OrderEditorDark_LMS      = 2132083280;
        public static int OrderEditorDark_LMS_PaperMoney = 2132083281;
        public static int OrderEditorDark_PaperMoney = 2132083282;
        public static int OrderEditorLight         = 2132083283;
        public static int OrderEditorLight_LMS     = 2132083284;
        public static int OrderEditorLight_LMS_PaperMoney = 2132083285;
        public static int OrderEditorLight_PaperMoney = 2132083286;
        public static int OrderEditorSpinnerButton  = 2132083287;
        public static int OrderEditorSpinnerDownButton = 2132083288;
        public static int OrderEditorSpinnerUpButton = 2132083289;
        public static int OrderFilterDateLabel     = 2132083290;
        public static int OrderFilterDatePicker    = 2132083291;
        public static int OrderFilterItem          = 2132083292;
        public static int OrderFilterLabel         = 2132083293;
        public static int OverlineTextView         = 2132083294;
        public static int PaddedScroll             = 2132083295;
        public static int PageSection              = 2132083296;
        public static int PmIndicator              = 2132083311;
        public static int PmIndicator_Invisible    = 2132083312;
        public static int PopupMenuStyle_Dark      = 2132083313;
        public static int PopupMenuStyle_Light     = 2132083314;
        public static int PopupMenuTextAppearance  = 2132083315;
        public static int Preferences_Dark         = 2132083347;
        public static int Preferences_Light        = 2132083348;
        public static int PrimaryButton            = 2132083349;
        public static int PrimaryButtonText        = 2132083350;
        public static int ProgressBar_Dark         = 2132083351;
        public static int ProgressBar_Default_Small = 2132083352;
        public static int ProgressBar_Light        = 2132083353;
        public static int QuoteFieldSingleRow      = 2132083354;
        public static int QuoteListColumn          = 2132083355;
        public static int QuoteOptionsParametersSpinner = 2132083356;
        public static int QuoteParamColumn         = 2132083357;
        public static int QuoteParamRightColumn    = 2132083358;
        public static int QuoteParamRow            = 2132083359;
        public static int RaisedButton             = 2132083360;
        public static int RegistrationDialogAnimation = 2132083361;
        public static int RegistrationThemeDark     = 2132083362;
        public static int RegistrationThemeDark_LMS = 2132083363;
        public static int RegistrationThemeDark_LMS_PaperMoney = 2132083364;
        public static int RegistrationThemeDark_PaperMoney = 2132083365;
        public static int RegistrationThemeLight    = 2132083366;
        public static int RegistrationThemeLight_LMS = 2132083367;
        public static int RegistrationThemeLight_LMS_PaperMoney = 2132083368;
        public static int RegistrationThemeLight_PaperMoney = 2132083369;
        public static int RegularBoldText          = 2132083370;
        public static int RegularBottomButton      = 2132083371;
        public static int RegularText              = 2132083372;
        public static int RegularTextNoState       = 2132083373;
        public static int ReleaseNotes             = 2132083374;
        public static int ReleaseNotes_CurrentlyInstalled = 2132083375;
        public static int ReleaseNotes_Date        = 2132083376;
        public static int ReleaseNotes_Title       = 2132083377;
        public static int ReleaseNotes_Title_Unread = 2132083378;
        public static int RiskProfileLabel         = 2132083381;
        public static int RiskProfileValue         = 2132083382;
        public static int SchwabLogoutBody         = 2132083400;
        public static int SchwabLogoutTitle        = 2132083401;
        public static int ScrollableHeader         = 2132083498;
        public static int SearchBox                = 2132083499;
        public static int SearchQuote              = 2132083500;
        public static int SecondaryButtonText      = 2132083501;
        public static int SmallSubmitButton         = 2132083557;
        public static int SnackBarMessage          = 2132083558;
        public static int SpinnerButton            = 2132083559;
        public static int SpinnerDownButton        = 2132083560;
        public static int SpinnerItem              = 2132083561;
        public static int SpinnerLeftButton        = 2132083562;
        public static int SpinnerRightButton       = 2132083563;
        public static int SpinnerUpButton          = 2132083564;
        public static int StyleEditorButton        = 2132083565;
        public static int StyleEditorLinearLayoutDividersPadded = 2132083566;
        public static int Subhead1                = 2132083577;
        public static int Subhead_Bold             = 2132083567;
        public static int Subhead_Primary          = 2132083568;
        public static int Subhead_Stateful         = 2132083569;
        public static int Subhead_Themed           = 2132083570;
        public static int Subhead_Themed_Regular   = 2132083571;
        public static int Subhead_Translucent      = 2132083572;
        public static int Subhead_Variable         = 2132083573;
        public static int Subhead_Variable_SecondaryDark = 2132083574;
        public static int Subhead_Variable_SecondaryLight = 2132083575;
        public static int Subhead_White            = 2132083576;
        public static int SubmitButton             = 2132083578;
        public static int Subscript                = 2132083579;
        public static int Subtitle1TextView        = 2132083580;
        public static int Subtitle2TextView        = 2132083581;
        public static int SwipeCancelTextButton    = 2132083582;
        public static int SwipeStopScreenSharingTextButton = 2132083583;
        public static int TDAlertTheme_Dark        = 2132083584;
        public static int TDAlertTheme_Dark_LMS    = 2132083585;
        public static int TDAlertTheme_Dark_LMS_PaperMoney = 2132083586;
        public static int TDAlertTheme_Dark_PaperMoney = 2132083587;
        public static int TDAlertTheme_Light       = 2132083588;
        public static int TDAlertTheme_Light_LMS   = 2132083589;
        public static int TDAlertTheme_Light_LMS_PaperMoney = 2132083590;
        public static int TDAlertTheme_Light_PaperMoney = 2132083591;
        public static int TDAndroidFullScreenTheme = 2132083592;
        public static int TDAndroidTheme           = 2132083593;
        public static int TDAndroidThemeEmpty      = 2132083618;
        public static int TDAndroidTheme_Dark      = 2132083594;
        public static int TDAndroidTheme_Dark_Contrast = 2132083595;
        public static int TDAndroidTheme_Dark_Gray = 2132083596;
        public static int TDAndroidTheme_Dark_LMS  = 2132083597;
        public static int TDAndroidTheme_Dark_LMS_Contrast = 2132083598;
        public static int TDAndroidTheme_Dark_LMS_Contrast_PaperMoney = 2132083599;
        public static int TDAndroidTheme_Dark_LMS_Gray = 2132083600;
        public static int TDAndroidTheme_Dark_LMS_Gray_PaperMoney = 2132083601;
        public static int TDAndroidTheme_Dark_LMS_PaperMoney = 2132083602;
        public static int TDAndroidTheme_Dark_PaperMoney = 2132083603;
        public static int TDAndroidTheme_Dark_PaperMoney_Contrast = 2132083604;
        public static int TDAndroidTheme_Dark_PaperMoney_Gray = 2132083605;
        public static int TDAndroidTheme_Light     = 2132083606;
        public static int TDAndroidTheme_Light_Contrast = 2132083607;
        public static int TDAndroidTheme_Light_Gray = 2132083608;
        public static int TDAndroidTheme_Light_LMS = 2132083609;
        public static int TDAndroidTheme_Light_LMS_Contrast = 2132083610;
        public static int TDAndroidTheme_Light_LMS_Contrast_PaperMoney = 2132083611;
        public static int TDAndroidTheme_Light_LMS_Gray = 2132083612;
        public static int TDAndroidTheme_Light_LMS_Gray_PaperMoney = 2132083613;
        public static int TDAndroidTheme_Light_LMS_PaperMoney = 2132083614;
        public static int TDAndroidTheme_Light_PaperMoney = 2132083615;
        public static int TDAndroidTheme_Light_PaperMoney_Contrast = 2132083616;
        public static int TDAndroidTheme_Light_PaperMoney_Gray = 2132083617;
        public static int TDDialogTheme_Dark        = 2132083619;
        public static int TDDialogTheme_Dark_LMS    = 2132083620;
        public static int TDDialogTheme_Dark_LMS_PaperMoney = 2132083621;
        public static int TDDialogTheme_Dark_PaperMoney = 2132083622;
        public static int TDDialogTheme_Light       = 2132083623;
        public static int TDDialogTheme_Light_LMS   = 2132083624;
        public static int TDDialogTheme_Light_LMS_PaperMoney = 2132083625;
        public static int TDDialogTheme_Light_PaperMoney = 2132083626;
        public static int TDListPopupWindowStyle_Dark = 2132083627;
        public static int TDListPopupWindowStyle_Light = 2132083628;
        public static int TDSettings_Category       = 2132083629;
        public static int TDSettings_Preference     = 2132083630;
        public static int TDSettings_Preference_CheckBoxPreference = 2132083631;
        public static int TDSettings_Preference_DialogPreference = 2132083632;
        public static int TDSettings_Preference_SwitchPreference = 2132083633;
        public static int TDSplashScreenTheme       = 2132083634;
        public static int TDSplashScreenTheme_Legacy = 2132083635;
        public static int TDSplashScreenTheme_Legacy_Light = 2132083636;
        public static int TDSplashScreenTheme_Light = 2132083637;
        public static int TabLayoutStyle            = 2132083638;
        public static int TabTextTextAppearance     = 2132083639;
        public static int TimePickStyle             = 2132083985;
        public static int TimePicker_Button_Dark    = 2132083986;
        public static int TimePicker_Button_Light   = 2132083987;
        public static int TimePicker_Chip_Dark      = 2132083988;
        public static int TimePicker_Chip_Light     = 2132083989;
        public static int TimePicker_Clock_Dark     = 2132083990;
        public static int TimePicker_Clock_Light    = 2132083991;
        public static int TimePicker_Display_Divider_Dark = 2132083992;
        public static int TimePicker_Display_Divider_Light = 2132083993;
        public static int TimePicker_PeriodButton_Dark = 2132083994;
        public static int TimePicker_PeriodButton_Light = 2132083995;
        public static int TimePicker_Title_Dark    = 2132083996;
        public static int TimePicker_Title_Light   = 2132083997;
        public static int Title                   = 2132083998;
        public static int Title_Bold               = 2132083999;
        public static int ToSGPAuthTransparent     = 2132084003;
        public static int ToSInterstateTransparent  = 2132084006;
        public static int ToggleBtn                = 2132084007;
        public static int Toolbar                  = 2132084008;
        public static int ToolbarActionText        = 2132084009;
        public static int ToolbarNavigationButtonStyle = 2132084010;
        public static int ToolbarStyle             = 2132084011;
        public static int ToolbarStyle_Contrast    = 2132084012;
        public static int ToolbarStyle_Dialog      = 2132084013;
        public static int ToolbarSubtitle          = 2132084014;
        public static int ToolbarSubtitle_ActionMode = 2132084015;
        public static int ToolbarSubtitle_Dialog   = 2132084016;
        public static int ToolbarTheme_Dark        = 2132084017;
        public static int ToolbarTheme_Dark_Contrast = 2132084018;
        public static int ToolbarTheme_Dark_Contrast_LMS = 2132084019;
        public static int ToolbarTheme_Dark_Contrast_PaperMoney = 2132084020;
        public static int ToolbarTheme_Dark_Gray   = 2132084021;
        public static int ToolbarTheme_Dark_Gray_Dialog = 2132084022;
        public static int ToolbarTheme_Dark_LMS    = 2132084023;
        public static int ToolbarTheme_Dark_LMS_Logout = 2132084024;
        public static int ToolbarTheme_Dark_LMS_PaperMoney = 2132084025;
        public static int ToolbarTheme_Dark_LMS_PaperMoney_Logout = 2132084026;
        public static int ToolbarTheme_Dark_PaperMoney = 2132084027;
        public static int ToolbarTheme_Light       = 2132084028;
        public static int ToolbarTheme_Light_Contrast = 2132084029;
        public static int ToolbarTheme_Light_Contrast_LMS = 2132084030;
        public static int ToolbarTheme_Light_Contrast_LMS_PaperMoney = 2132084031;
        public static int ToolbarTheme_Light_Contrast_PaperMoney = 2132084032;
        public static int ToolbarTheme_Light_Gray  = 2132084033;
        public static int ToolbarTheme_Light_Gray_Dialog = 2132084034;
        public static int ToolbarTheme_Light_LMS   = 2132084035;
        public static int ToolbarTheme_Light_LMS_Logout = 2132084036;
        public static int ToolbarTheme_Light_LMS_PaperMoney = 2132084037;
        public static int ToolbarTheme_Light_LMS_PaperMoney_Logout = 2132084038;
        public static int ToolbarTheme_Light_PaperMoney = 2132084039;
        public static int ToolbarTitle             = 2132084040;
        public static int ToolbarTitle_ActionMode  = 2132084041;
        public static int Transfers                = 2132084043;
        public static int Transfers_Dark           = 2132084044;
        public static int Transfers_Light          = 2132084045;
        public static int TranslucentOnTabletTheme = 2132084046;
        public static int TrefisDivisionsTitle      = 2132084047;
        public static int TwoLinesScrollableHeader  = 2132084048;
        public static int WatchlistItemTitle       = 2132084052;
        public static int WidgetTitle              = 2132084403;
        public static int account_closing_button   = 2132084405;
        public static int checkBoxStyle            = 2132084411;
        public static int closing_your_account     = 2132084412;
        public static int drawingIcon              = 2132084413;
        public static int materialTimePickerTheme  = 2132084415;
    }
    public static final class styleable {

        // AnimatedProgressView
        public static int AnimatedProgressView_duration   = 0;
        public static int AnimatedProgressView_endColor  = 1;
        public static int AnimatedProgressView_startColor = 2;

        // BoundedOnTabletLayout
        public static int BoundedOnTabletLayout_forceOnTabletFlagInEditMode  = 0;
        public static int BoundedOnTabletLayout_tabletMaxContentWidth = 1;

        // ButtonBar
        public static int ButtonBar_android_divider  = 0;
        public static int ButtonBar_visibleButtonCount = 1;

        // CalendarEventsView
        public static int CalendarEventsView_iconsInRow    = 0;
        public static int CalendarEventsView_iconsPadding  = 1;

        // CirclePageIndicator
        public static int CirclePageIndicator_android_background    = 1;
        public static int CirclePageIndicator_android_orientation   = 0;
        public static int CirclePageIndicator_centered             = 2;
        public static int CirclePageIndicator_fillColor             = 3;
        public static int CirclePageIndicator_pageColor            = 4;
        public static int CirclePageIndicator_radius                = 5;
        public static int CirclePageIndicator_snap                  = 6;
        public static int CirclePageIndicator_strokeColor          = 7;
        public static int CirclePageIndicator_strokeWidth          = 8;

        // CircleView
        public static int CircleView_circle_view_CircleViewColor = 0;
        public static int CircleView_circle_view_DefaultWidth    = 1;
        public static int CircleView_circle_view_StrokeWidth    = 2;
        public static int CircleView_circle_view_Type           = 3;

        // CloseableContainerView
        public static int CloseableContainerView_section_divider = 0;

        // CustomTitleListPreference
        public static int CustomTitleListPreference_customTitleLayout = 0;

        // DashboardView
        public static int DashboardView_android_orientation  = 0;
        public static int DashboardView_border               = 1;
        public static int DashboardView_space                = 2;

        // DragLinearLayout
        public static int DragLinearLayout_dividerSize      = 0;
        public static int DragLinearLayout_dragElevation     = 1;

        // DriverChartView
        public static int DriverChartView_barColor            = 0;
        public static int DriverChartView_gridLinesColor     = 1;
        public static int DriverChartView_hintColor           = 2;
        public static int DriverChartView_hintTextColor      = 3;
        public static int DriverChartView_iconSrc             = 4;
        public static int DriverChartView_labelTextColor     = 5;
        public static int DriverChartView_markerBorderColor  = 6;
        public static int DriverChartView_markerColor        = 7;
        public static int DriverChartView_selectedIconSrc    = 8;
        public static int DriverChartView_selectedLabelTextColor = 9;
        public static int DriverChartView_selectedMarkerColor = 10;
        public static int DriverChartView_trefisChartColor   = 11;
        public static int DriverChartView_userChartColor     = 12;

        // FlowLayout
        public static int FlowLayout_itemSpacing   = 0;
        public static int FlowLayout_lineSpacing   = 1;
        public static int FlowLayout_maxHeight      = 2;

        // FontFitTextView
        public static int FontFitTextView_dimension = 0;

        // HelpCards
        public static int HelpCards_colorLinkingChainIcon     = 0;
        public static int HelpCards_security_statement_icon   = 1;

        // IconPageIndicator
        public static int IconPageIndicator_innerPadding = 0;

        // LinePageIndicator
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered          = 1;
        public static int LinePageIndicator_gapWidth          = 2;
        public static int LinePageIndicator_lineWidth         = 3;
        public static int LinePageIndicator_selectedColor      = 4;
        public static int LinePageIndicator_strokeWidth        = 5;
        public static int LinePageIndicator_unselectedColor    = 6;

        // LineView
        public static int LineView_lineViewColor        = 0;
        public static int LineView_lineViewDashInterval = 1;
        public static int LineView_lineViewOrientation  = 2;
        public static int LineView_lineViewStrokeWidth  = 3;
        public static int LineView_lineViewType         = 4;

        // MainConditionSubSectionView
        public static int MainConditionSubSectionView_type = 0;

        // OldTriStateCheckbox
        public static int OldTriStateCheckbox_checkbox_state  = 0;
        public static int OldTriStateCheckbox_triStateCheckbox_all    = 1;
        public static int OldTriStateCheckbox_triStateCheckbox_help    = 2;
        public static int OldTriStateCheckbox_triStateCheckbox_live   = 3;
        public static int OldTriStateCheckbox_triStateCheckbox_none   = 4;
        public static int OldTriStateCheckbox_triStateCheckbox_some    = 5;

        // OrderEditor
        public static int OrderEditor_activableSpinnerBackground      = 0;
        public static int OrderEditor_editorFieldsBackground         = 1;
        public static int OrderEditor_editorSubmitAreaColor         = 2;
        public static int OrderEditor_editorWindowHeight            = 3;
        public static int OrderEditor_editorWindowWidth             = 4;
        public static int OrderEditor_icBackspace                    = 5;
        public static int OrderEditor_numpadButtonBackground         = 6;
        public static int OrderEditor_orderEditorDividerColor       = 7;

        // OrdersView
        public static int OrdersView_arrowDrawable           = 0;
        public static int OrdersView_contingentBackground    = 1;
        public static int OrdersView_itemSpace                = 2;
        public static int OrdersView_parentSpacing            = 3;

        // PersonalizedNewsPageView
        public static int PersonalizedNewsPageView_isSortButtonEnabled = 0;

        // PersonalizedNewsView
        public static int PersonalizedNewsView_isSinglePageMode       = 0;
        public static int PersonalizedNewsView_isSortButtonEnabled    = 1;
        public static int PersonalizedNewsView_maxItemsPerPage         = 2;

        // PositionDetailsTableView
        public static int PositionDetailsTableView_isExpandable             = 0;
        public static int PositionDetailsTableView_isExpanded               = 1;
        public static int PositionDetailsTableView_isFullDividersEnabled   = 2;
        public static int PositionDetailsTableView_isTableTypeSelectorEnabled = 3;
        public static int PositionDetailsTableView_maxChildItemCount      = 4;

        // QuoteTrendView
        public static int QuoteTrendView_colors = 0;

        // ScrollableListHeader
        public static int ScrollableListHeader_content_padding_right = 0;
        public static int ScrollableListHeader_defaultTitleWidth = 1;
        public static int ScrollableListHeader_itemLayout     = 2;
        public static int ScrollableListHeader_minVisibleColumns = 3;
        public static int ScrollableListHeader_titleLayout     = 4;

        // SliderView
        public static int SliderView_labelColor  = 0;
        public static int SliderView_labelPadding = 1;
        public static int SliderView_leftFlag     = 2;
        public static int SliderView_mnNotchColor = 3;
        public static int SliderView_priceColor   = 4;
        public static int SliderView_rightFlag    = 5;
        public static int SliderView_sideOffset   = 6;
        public static int SliderView_thumb       = 7;
        public static int SliderView_thumbOffset = 8;

        // SlidingTabStrip
        public static int SlidingTabStrip_dividerColor  = 0;
        public static int SlidingTabStrip_indicatorColor = 1;
        public static int SlidingTabStrip_indicatorHeight = 2;
        public static int SlidingTabStrip_scrollOffset   = 3;
        public static int SlidingTabStrip_shouldExpand = 4;
        public static int SlidingTabStrip_tabPaddingLeftRight = 5;
        public static int SlidingTabStrip_underlineColor = 6;
        public static int SlidingTabStrip_underlineHeight = 7;
        public static int StretchGridLayout_breakHorizontalDivider = 0;
        public static int StretchGridLayout_dividerHeight = 1;
        public static int StretchGridLayout_showHorizontalDividers = 2;
        public static int StretchGridLayout_verticalDivider = 3;
        public static int StretchGridLayout_verticalDividerWidth = 4;
        public static int StretchGridLayout_viewColumns = 5;
        public static int StretchGridLayout_viewDivider = 6;
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_clipPadding = 3;
        public static int TitlePageIndicator_footerColor = 4;
        public static int TitlePageIndicator_footerIndicatorHeight = 5;
        public static int TitlePageIndicator_footerIndicatorStyle = 6;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static int TitlePageIndicator_footerLineHeight = 8;
        public static int TitlePageIndicator_footerPadding = 9;
        public static int TitlePageIndicator_linePosition = 10;
        public static int TitlePageIndicator_selectedBold = 11;
        public static int TitlePageIndicator_selectedColor = 12;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        public static int TouchIndicatorView_touchColor = 0;
        public static int TraderTheme_actionBarIconColor = 0;
        public static int TraderTheme_actionBarTextColor = 1;
        public static int TraderTheme_actionNextBackground = 2;
        public static int TraderTheme_activeAccountTextColor = 3;
        public static int TraderTheme_addOrderBackground = 4;
        public static int TraderTheme_addOrderSelector = 5;
        public static int TraderTheme_advancedOrdersBackground = 6;
        public static int TraderTheme_alertDialogBackground = 7;
        public static int TraderTheme_analyzeBetaSearchTextHintColor = 8;
        public static int TraderTheme_analyzeEditorBackground = 9;
        public static int TraderTheme_analyzeEditorError = 10;
        public static int TraderTheme_analyzeEditorTextColor = 11;
        public static int TraderTheme_analyzeHubBackground = 12;
        public static int TraderTheme_analyzeLockColor = 13;
        public static int TraderTheme_analyzeMaskviewBackground = 14;
        public static int TraderTheme_analyzeNumpadBackground = 15;
        public static int TraderTheme_analyzeNumpadBackgroundSecondary = 16;
        public static int TraderTheme_analyzeTabBackgroundColor = 17;
        public static int TraderTheme_analyzeViewColor = 18;
        public static int TraderTheme_analyze_checkbox_help_label = 19;
        public static int TraderTheme_arrowDownPositions = 20;
        public static int TraderTheme_arrowDownSpinner = 21;
        public static int TraderTheme_arrowUpBig = 22;
        public static int TraderTheme_backgroundContrast = 23;
        public static int TraderTheme_backgroundDrawings = 24;
        public static int TraderTheme_backgroundPrimary = 25;
        public static int TraderTheme_backgroundPrimaryStateful = 26;
        public static int TraderTheme_backgroundQuaternary = 27;
        public static int TraderTheme_backgroundSecondary = 28;
        public static int TraderTheme_badFeedback = 29;
        public static int TraderTheme_bankingErrorIcon = 30;
        public static int TraderTheme_blueButtonColor = 31;
        public static int TraderTheme_borderColor = 32;
        public static int TraderTheme_bottomSheetDimBackground = 33;
        public static int TraderTheme_btnBackColor = 34;
        public static int TraderTheme_buttonBarBackground = 35;
        public static int TraderTheme_calendarAnotherMonthDay = 36;
        public static int TraderTheme_calendarCurrentDayBackground = 37;
        public static int TraderTheme_calendarCurrentMonthDay = 38;
        public static int TraderTheme_calendarDateSwitcherColor = 39;
        public static int TraderTheme_calendarDayBackground = 40;
        public static int TraderTheme_calendarDayBorderColor = 41;
        public static int TraderTheme_calendarDayHighlight = 42;
        public static int TraderTheme_calendarProgressColor = 43;
        public static int TraderTheme_caretDownSmall = 44;
        public static int TraderTheme_caretRightSmall = 45;
        public static int TraderTheme_chartAlertPlate = 46;
        public static int TraderTheme_chartAlertsDrawable = 47;
        public static int TraderTheme_chartBackgroundColor = 48;
        public static int TraderTheme_chartBarAlertDrawable = 49;
        public static int TraderTheme_chartBarCrosshairDrawable = 50;
        public static int TraderTheme_chartBarShareDrawable = 51;
        public static int TraderTheme_chartCrosshairColorDoneMode = 52;
        public static int TraderTheme_chartCrosshairColorEditMode = 53;
        public static int TraderTheme_chartCrosshairLabelPlateFillColorDoneMode = 54;
        public static int TraderTheme_chartCrosshairLabelPlateFillColorEditMode = 55;
        public static int TraderTheme_chartCrosshairLabelPlateOutlineColorDoneMode = 56;
        public static int TraderTheme_chartCrosshairLabelPlateOutlineColorEditMode = 57;
        public static int TraderTheme_chartCrosshairLabelPlateTextColorDoneMode = 58;
        public static int TraderTheme_chartCrosshairLabelPlateTextColorEditMode = 59;
        public static int TraderTheme_chartDefaultDrawingColor = 60;
        public static int TraderTheme_chartDefaultFillColor = 61;
        public static int TraderTheme_chartDefaultStrokeColor = 62;
        public static int TraderTheme_chartDrawingsPalette = 63;
        public static int TraderTheme_chartEditStylesListButton = 64;
        public static int TraderTheme_chartFrequentDrawingsBackground = 65;
        public static int TraderTheme_chartHelpColor = 66;
        public static int TraderTheme_chartHelpHudBackground = 67;
        public static int TraderTheme_chartHistogramColor = 68;
        public static int TraderTheme_chartHudButtonColor = 69;
        public static int TraderTheme_chartHudEditButtonColor = 70;
        public static int TraderTheme_chartHudPanelColor = 71;
        public static int TraderTheme_chartHudTabActivatedColor = 72;
        public static int TraderTheme_chartHudTintColor = 73;
        public static int TraderTheme_chartLabelsTextColor = 74;
        public static int TraderTheme_chartOrderGreenPlate = 75;
        public static int TraderTheme_chartOrderRedPlate = 76;
        public static int TraderTheme_chartOrdersDrawable = 77;
        public static int TraderTheme_chartPositionPlate = 78;
        public static int TraderTheme_chartPositionsDrawable = 79;
        public static int TraderTheme_chartRainbowPalette = 80;
        public static int TraderTheme_chartShareButton = 81;
        public static int TraderTheme_chartTimeFramesDefaultBackground = 82;
        public static int TraderTheme_chartTimeFramesEditor = 83;
        public static int TraderTheme_chartTimeFramesTabsBackground = 84;
        public static int TraderTheme_chartUpDownGreen = 85;
        public static int TraderTheme_chartUpDownRed = 86;
        public static int TraderTheme_chatArrowDown = 87;
        public static int TraderTheme_chatAudioSpeaker = 88;
        public static int TraderTheme_chatAudioStop = 89;
        public static int TraderTheme_chatRoomAccentColor = 90;
        public static int TraderTheme_chatRoomNewMessageDivider = 91;
        public static int TraderTheme_chatSecondaryBackground = 92;
        public static int TraderTheme_chatSupportIconActiveColor = 93;
        public static int TraderTheme_chatSupportIconInactiveColor = 94;
        public static int TraderTheme_chatSupportListChevronBackdrop = 95;
        public static int TraderTheme_chatSupportListChevronFill = 96;
        public static int TraderTheme_chatUsersCounterBig = 97;
        public static int TraderTheme_chatUsersCounterSmall = 98;
        public static int TraderTheme_chatUsersList = 99;
        public static int TraderTheme_chatUsersListIcon = 100;
        public static int TraderTheme_chatVideoChevron = 101;
        public static int TraderTheme_chatWarningBannerBackground = 102;
        public static int TraderTheme_chatWarningIconBackGroundColor = 103;
        public static int TraderTheme_chatWarningIconFillColor = 104;
        public static int TraderTheme_chatWelcomePanelBackground = 105;
        public static int TraderTheme_checkBoxActivatedColor = 106;
        public static int TraderTheme_checkBoxHighlight = 107;
        public static int TraderTheme_checkBoxNormalColor = 108;
        public static int TraderTheme_checkableChildBackground = 109;
        public static int TraderTheme_checkboxDrawablePadding = 110;
        public static int TraderTheme_chevronDown = 111;
        public static int TraderTheme_chevronLeft = 112;
        public static int TraderTheme_chevronRight = 113;
        public static int TraderTheme_chevronUp = 114;
        public static int TraderTheme_childListItemBackgroundStateful = 115;
        public static int TraderTheme_childListItemBorderStateful = 116;
        public static int TraderTheme_chkDepositBtn = 117;
        public static int TraderTheme_collapseChartDrawable = 118;
        public static int TraderTheme_collapsedSummaryBackground = 119;
        public static int TraderTheme_colorGreen = 120;
        public static int TraderTheme_colorRed = 121;
        public static int TraderTheme_colorSame = 122;
        public static int TraderTheme_columnArrowLeft = 123;
        public static int TraderTheme_columnArrowRight = 124;
        public static int TraderTheme_combinedPositionHeaderBackground = 125;
        public static int TraderTheme_confirmationCardBackgroundColor = 126;
        public static int TraderTheme_confirmationHighlightedCardBackgroundColor = 127;
        public static int TraderTheme_confirmationSecondaryDividerColor = 128;
        public static int TraderTheme_confirmationStatusPlaneColor = 129;
        public static int TraderTheme_contrastToolbarBackground = 130;
        public static int TraderTheme_customLegBackground = 131;
        public static int TraderTheme_customLegBackgroundColor = 132;
        public static int TraderTheme_customLegGradient = 133;
        public static int TraderTheme_cyoa_image = 134;
        public static int TraderTheme_cyoa_schwab_btn_bg_color = 135;
        public static int TraderTheme_cyoa_tda_btn_bg_color = 136;
        public static int TraderTheme_dashboardAlerts = 137;
        public static int TraderTheme_dashboardBackground = 138;
        public static int TraderTheme_dashboardLogout = 139;
        public static int TraderTheme_dashboardMedia = 140;
        public static int TraderTheme_dashboardMediaPlaying = 141;
        public static int TraderTheme_dashboardMessages = 142;
        public static int TraderTheme_dashboardOrders = 143;
        public static int TraderTheme_dashboardQuotes = 144;
        public static int TraderTheme_dashboardSettings = 145;
        public static int TraderTheme_dashboardWidgetBackground = 146;
        public static int TraderTheme_decreaseIcon = 147;
        public static int TraderTheme_dimmedCheckBoxActivated = 148;
        public static int TraderTheme_dimmedCheckBoxNormal = 149;
        public static int TraderTheme_dimmedTextColor = 150;
        public static int TraderTheme_disclosureDisabled = 151;
        public static int TraderTheme_disclosureIconTint = 152;
        public static int TraderTheme_distributionBarItemBorderColor = 153;
        public static int TraderTheme_dividerHighlightColor = 154;
        public static int TraderTheme_dividerHorizontalThin = 155;
        public static int TraderTheme_dividerOnGray = 156;
        public static int TraderTheme_dividerOnPrimaryBackground = 157;
        public static int TraderTheme_dividerSecondary = 158;
        public static int TraderTheme_dividerSecondaryColor = 159;
        public static int TraderTheme_dividerSecondaryLeftPadded = 160;
        public static int TraderTheme_dividerSecondaryLeftPaddedStandard = 161;
        public static int TraderTheme_dividerSecondaryPadded = 162;
        public static int TraderTheme_dividerSecondaryRightPadded = 163;
        public static int TraderTheme_dividerSecondaryVertical = 164;
        public static int TraderTheme_dividerVerticalThin = 165;
        public static int TraderTheme_drawingIconColor = 166;
        public static int TraderTheme_driverChartGridLinesColor = 167;
        public static int TraderTheme_driverChartIcon = 168;
        public static int TraderTheme_driverChartLabelColor = 169;
        public static int TraderTheme_driverChartSelectedIcon = 170;
        public static int TraderTheme_driverChartSelectedLabelColor = 171;
        public static int TraderTheme_driverTrefisChartColor = 172;
        public static int TraderTheme_editColumnsBtn = 173;
        public static int TraderTheme_editColumnsBtnBig = 174;
        public static int TraderTheme_editorBackground = 175;
        public static int TraderTheme_editorFieldPadding = 176;
        public static int TraderTheme_editorHighlightedBackground = 177;
        public static int TraderTheme_editorSpinnerTextColor = 178;
        public static int TraderTheme_expandChartDrawable = 179;
        public static int TraderTheme_expirePasswordBackgroundHint = 180;
        public static int TraderTheme_extoEnabled = 181;
        public static int TraderTheme_extoTextColor = 182;
        public static int TraderTheme_fingerprint_hint_color = 183;
        public static int TraderTheme_footerItemBackgroundStateful = 184;
        public static int TraderTheme_gannFanNewCurveColorIndices = 185;
        public static int TraderTheme_gannFanPlatesColor = 186;
        public static int TraderTheme_goodFeedback = 187;
        public static int TraderTheme_greenButtonBackgroundFlat = 188;
        public static int TraderTheme_greenDisabled = 189;
        public static int TraderTheme_greenText = 190;
        public static int TraderTheme_greenTextDisabled = 191;
        public static int TraderTheme_greyButtonBackgroundFlat = 192;
        public static int TraderTheme_headerBackground = 193;
        public static int TraderTheme_headerButtonBg = 194;
        public static int TraderTheme_helpIconColor = 195;
        public static int TraderTheme_helpWindowBackground = 196;
        public static int TraderTheme_highlightedTextBackground = 197;
        public static int TraderTheme_highlightedTextColor = 198;
        public static int TraderTheme_hudPanelColor = 199;
        public static int TraderTheme_icMessagesAlert = 200;
        public static int TraderTheme_icMessagesDefault = 201;
        public static int TraderTheme_icMessagesOrderFilled = 202;
        public static int TraderTheme_icMessagesOrderFinalized = 203;
        public static int TraderTheme_icMessagesSystem = 204;
        public static int TraderTheme_iconAbout = 205;
        public static int TraderTheme_iconAddAlert = 206;
        public static int TraderTheme_iconAddAlertToolbarAsAction = 207;
        public static int TraderTheme_iconAddAlertToolbarMenu = 208;
        public static int TraderTheme_iconAnimatedWaiting = 209;
        public static int TraderTheme_iconBackspaceSystem = 210;
        public static int TraderTheme_iconBenzingaSquawk = 211;
        public static int TraderTheme_iconBrowser = 212;
        public static int TraderTheme_iconCNBC = 213;
        public static int TraderTheme_iconChain = 214;
        public static int TraderTheme_iconCheckbox = 215;
        public static int TraderTheme_iconCheckboxRed = 216;
        public static int TraderTheme_iconCheckmark = 217;
        public static int TraderTheme_iconClearChip = 218;
        public static int TraderTheme_iconClose = 219;
        public static int TraderTheme_iconCollapseWatchlist = 220;
        public static int TraderTheme_iconColorStyle = 221;
        public static int TraderTheme_iconColorStyleSolid = 222;
        public static int TraderTheme_iconColumns = 223;
        public static int TraderTheme_iconComment = 224;
        public static int TraderTheme_iconConditionAmount = 225;
        public static int TraderTheme_iconConditionInfo = 226;
        public static int TraderTheme_iconConditionMarketCancel = 227;
        public static int TraderTheme_iconConditionMarketSubmit = 228;
        public static int TraderTheme_iconConditionPercent = 229;
        public static int TraderTheme_iconConditionPlusMinus = 230;
        public static int TraderTheme_iconConditionStairs = 231;
        public static int TraderTheme_iconConditionTimeCancel = 232;
        public static int TraderTheme_iconConditionTimeSubmit = 233;
        public static int TraderTheme_iconConditionUnits = 234;
        public static int TraderTheme_iconCreatePost = 235;
        public static int TraderTheme_iconDataPointsCustomize = 236;
        public static int TraderTheme_iconDefault = 237;
        public static int TraderTheme_iconDelayed = 238;
        public static int TraderTheme_iconDelete = 239;
        public static int TraderTheme_iconDoneToolbar = 240;
        public static int TraderTheme_iconDown = 241;
        public static int TraderTheme_iconEdit = 242;
        public static int TraderTheme_iconEmptyStateAlerts = 243;
        public static int TraderTheme_iconEmptyStateMessages = 244;
        public static int TraderTheme_iconEmptyStateOrders = 245;
        public static int TraderTheme_iconEmptyStatePersonalizedNews = 246;
        public static int TraderTheme_iconEmptyStatePositions = 247;
        public static int TraderTheme_iconExpandWatchlist = 248;
        public static int TraderTheme_iconFilter = 249;
        public static int TraderTheme_iconFuturesCast = 250;
        public static int TraderTheme_iconGlobalNews = 251;
        public static int TraderTheme_iconHelpBiometrics = 252;
        public static int TraderTheme_iconHelpInAppHelp = 253;
        public static int TraderTheme_iconHelpLookAndFeel = 254;
        public static int TraderTheme_iconHelpNotifications = 255;
        public static int TraderTheme_iconLockColor = 256;
        public static int TraderTheme_iconNavigation = 257;
        public static int TraderTheme_iconOEConditionTimeCancel = 258;
        public static int TraderTheme_iconOEConditionTimeSubmit = 259;
        public static int TraderTheme_iconOverflow = 260;
        public static int TraderTheme_iconPaperMoney = 261;
        public static int TraderTheme_iconPhoneACH = 262;
        public static int TraderTheme_iconPhoneChk = 263;
        public static int TraderTheme_iconPhoto = 264;
        public static int TraderTheme_iconPriceOffsetAmount = 265;
        public static int TraderTheme_iconPriceOffsetIncrement = 266;
        public static int TraderTheme_iconPriceOffsetPercent = 267;
        public static int TraderTheme_iconProfile = 268;
        public static int TraderTheme_iconRefreshProgressColor = 269;
        public static int TraderTheme_iconRemove = 270;
        public static int TraderTheme_iconReturnSystem = 271;
        public static int TraderTheme_iconReveal = 272;
        public static int TraderTheme_iconSearch = 273;
        public static int TraderTheme_iconSend = 274;
        public static int TraderTheme_iconSettingsToolbar = 275;
        public static int TraderTheme_iconShadowTrader = 276;
        public static int TraderTheme_iconShare = 277;
        public static int TraderTheme_iconShareToolbarAsAction = 278;
        public static int TraderTheme_iconShareToolbarMenu = 279;
        public static int TraderTheme_iconSortAlphabetically = 280;
        public static int TraderTheme_iconSortByTime = 281;
        public static int TraderTheme_iconSupportNotAvailable = 282;
        public static int TraderTheme_iconSwap = 283;
        public static int TraderTheme_iconSwimLessons = 284;
        public static int TraderTheme_iconTableMode = 285;
        public static int TraderTheme_iconTimeFrameFilled = 286;
        public static int TraderTheme_iconTimeFrameNotFilled = 287;
        public static int TraderTheme_iconTintColor = 288;
        public static int TraderTheme_iconToolbarSortAlphabetically = 289;
        public static int TraderTheme_iconToolbarSortByTime = 290;
        public static int TraderTheme_iconTraderLounge = 291;
        public static int TraderTheme_iconTrash = 292;
        public static int TraderTheme_iconTrefisClear = 293;
        public static int TraderTheme_iconTrefisInfoItem = 294;
        public static int TraderTheme_iconTrigger = 295;
        public static int TraderTheme_iconUplevel = 296;
        public static int TraderTheme_iconWatchlist = 297;
        public static int TraderTheme_iconWatchlistUplevel = 298;
        public static int TraderTheme_icon_force_lock = 299;
        public static int TraderTheme_inactiveBuySellButtonsColor = 300;
        public static int TraderTheme_inactiveSendColor = 301;
        public static int TraderTheme_increaseIcon = 302;
        public static int TraderTheme_invalidListItem = 303;
        public static int TraderTheme_legsBackground = 304;
        public static int TraderTheme_linkColor = 305;
        public static int TraderTheme_listDivider = 306;
        public static int TraderTheme_listDividerPadded = 307;
        public static int TraderTheme_listDividerPaddedStandard = 308;
        public static int TraderTheme_listSelector = 309;
        public static int TraderTheme_listSelectorActive = 310;
        public static int TraderTheme_listSelectorActiveCalendar = 311;
        public static int TraderTheme_listSelectorActiveContrast = 312;
        public static int TraderTheme_listSelectorInverse = 313;
        public static int TraderTheme_listSelectorStateful = 314;
        public static int TraderTheme_listSelectorSupportChat = 315;
        public static int TraderTheme_loadingErrorStyle = 316;
        public static int TraderTheme_loginLiveTextColor = 317;
        public static int TraderTheme_logoutToolbarTheme = 318;
        public static int TraderTheme_margin_call_alert = 319;
        public static int TraderTheme_menuOverflow = 320;
        public static int TraderTheme_messageListHeaderBackground = 321;
        public static int TraderTheme_midnatNotchColor = 322;
        public static int TraderTheme_net_liq_axis = 323;
        public static int TraderTheme_net_liq_crosshair = 324;
        public static int TraderTheme_net_liq_databox = 325;
        public static int TraderTheme_net_liq_extended_hours = 326;
        public static int TraderTheme_net_liq_labels = 327;
        public static int TraderTheme_net_liq_tab_background = 328;
        public static int TraderTheme_net_liq_value = 329;
        public static int TraderTheme_net_liq_withdrawal = 330;
        public static int TraderTheme_newLabelBackground = 331;
        public static int TraderTheme_numpadBackground = 332;
        public static int TraderTheme_ocoIndicatorBackground = 333;
        public static int TraderTheme_optionHeaderBackground = 334;
        public static int TraderTheme_optionHeaderColor = 335;
        public static int TraderTheme_optionHighlightColor = 336;
        public static int TraderTheme_optionHintBackgroundColor = 337;
        public static int TraderTheme_optionsCustomLegsShadowDrawable = 338;
        public static int TraderTheme_optionsSelector = 339;
        public static int TraderTheme_orderDetailsSecondaryBackground = 340;
        public static int TraderTheme_orderEditorGrayButtonBackground = 341;
        public static int TraderTheme_orderEditorGreenBackground = 342;
        public static int TraderTheme_orderEditorHolderBackground = 343;
        public static int TraderTheme_orderEditorIconTint = 344;
        public static int TraderTheme_orderEditorRedBackground = 345;
        public static int TraderTheme_orderEditorSideBackground = 346;
        public static int TraderTheme_orderIconDrawable = 347;
        public static int TraderTheme_ordersCostOfTradeBackground = 348;
        public static int TraderTheme_ordersFilterLabelBackground = 349;
        public static int TraderTheme_ordersHeaderBackground = 350;
        public static int TraderTheme_ordersSymbolsSearchBackground = 351;
        public static int TraderTheme_pageIndicatorOffColor = 352;
        public static int TraderTheme_pageIndicatorOnColor = 353;
        public static int TraderTheme_paperBtn = 354;
        public static int TraderTheme_paperMoneyBtnTextColor = 355;
        public static int TraderTheme_paperMoneyDelayedIcon = 356;
        public static int TraderTheme_paperMoneyDividerColor = 357;
        public static int TraderTheme_paperMoneyIndicatorStyle = 358;
        public static int TraderTheme_paperMoneyPrimary = 359;
        public static int TraderTheme_popupBackground = 360;
        public static int TraderTheme_popupDialogBorder = 361;
        public static int TraderTheme_popupDialogToolbarBorder = 362;
        public static int TraderTheme_popupSelectedBackground = 363;
        public static int TraderTheme_positionSectionHeaderBackground = 364;
        public static int TraderTheme_positionsBrightLine = 365;
        public static int TraderTheme_positionsDescriptionColor = 366;
        public static int TraderTheme_positionsGroupHeaderBackground = 367;
        public static int TraderTheme_positionsHeaderBackground = 368;
        public static int TraderTheme_positionsTableBackground = 369;
        public static int TraderTheme_positionsTitleBackground = 370;
        public static int TraderTheme_positionsUsualLine = 371;
        public static int TraderTheme_postEditorBackground = 372;
        public static int TraderTheme_priceColorList = 373;
        public static int TraderTheme_primaryBtnBackground = 374;
        public static int TraderTheme_primaryBtnBackgroundDisabled = 375;
        public static int TraderTheme_primaryBtnStyle = 376;
        public static int TraderTheme_primaryBtnTextColor = 377;
        public static int TraderTheme_primaryInverseDisabledTextColor = 378;
        public static int TraderTheme_primaryInverseTextColorNoState = 379;
        public static int TraderTheme_primaryTextColor = 380;
        public static int TraderTheme_primaryTextColorNoState = 381;
        public static int TraderTheme_quickQuoteHeaderTextColor = 382;
        public static int TraderTheme_quoteDetailsBackground = 383;
        public static int TraderTheme_quoteDetailsGreen = 384;
        public static int TraderTheme_quoteDetailsPageIndicatorOff = 385;
        public static int TraderTheme_quoteDetailsPageIndicatorOn = 386;
        public static int TraderTheme_quoteDetailsRed = 387;
        public static int TraderTheme_quoteSectionDividerColor = 388;
        public static int TraderTheme_quoteTabsBackground = 389;
        public static int TraderTheme_quoteTrendColors = 390;
        public static int TraderTheme_redButtonBackgroundFlat = 391;
        public static int TraderTheme_redButtonTextColor = 392;
        public static int TraderTheme_redDisabled = 393;
        public static int TraderTheme_redText = 394;
        public static int TraderTheme_releaseNotesIcon = 395;
        public static int TraderTheme_riskGraphColor = 396;
        public static int TraderTheme_riskProfileBgColor = 397;
        public static int TraderTheme_riskProfileLabelColor = 398;
        public static int TraderTheme_riskProfileSwitchBackground = 399;
        public static int TraderTheme_riskProfileSwitchBackgroundSell = 400;
        public static int TraderTheme_schwabPrimaryColor = 401;
        public static int TraderTheme_schwab_color = 402;
        public static int TraderTheme_schwab_footer = 403;
        public static int TraderTheme_screenshare_icon = 404;
        public static int TraderTheme_screenshare_icon_highlighted = 405;
        public static int TraderTheme_screensharingAccept = 406;
        public static int TraderTheme_screensharingAcceptColor = 407;
        public static int TraderTheme_screensharingDecline = 408;
        public static int TraderTheme_screensharingInvitation = 409;
        public static int TraderTheme_scrimColor = 410;
        public static int TraderTheme_secondaryBgColor = 411;
        public static int TraderTheme_secondaryBrightTextColor = 412;
        public static int TraderTheme_secondaryBtnBackground = 413;
        public static int TraderTheme_secondaryBtnBackgroundDisabled = 414;
        public static int TraderTheme_secondaryBtnBorder = 415;
        public static int TraderTheme_secondaryBtnTextColor = 416;
        public static int TraderTheme_secondaryTextColorNoState = 417;
        public static int TraderTheme_sectorViewCircle = 418;
        public static int TraderTheme_selectableItemTextColor = 419;
        public static int TraderTheme_sellBuyButtonTextColor = 420;
        public static int TraderTheme_sendFeedbackTextColor = 421;
        public static int TraderTheme_separator = 422;
        public static int TraderTheme_settingsModeBackground = 423;
        public static int TraderTheme_settings_category_gap_color = 424;
        public static int TraderTheme_sharedPrimaryTextColor = 425;
        public static int TraderTheme_sideAccountsDrawable = 426;
        public static int TraderTheme_sideAccountsDrawableToolbar = 427;
        public static int TraderTheme_sideAlertsDrawable = 428;
        public static int TraderTheme_sideBankingDrawable = 429;
        public static int TraderTheme_sideCalendarDrawable = 430;
        public static int TraderTheme_sideChartDrawable = 431;
        public static int TraderTheme_sideChatRoomsDrawable = 432;
        public static int TraderTheme_sideDashboardDrawable = 433;
        public static int TraderTheme_sideHelpDrawable = 434;
        public static int TraderTheme_sideLogoutDrawable = 435;
        public static int TraderTheme_sideMessagesDrawable = 436;
        public static int TraderTheme_sideNavigationBackground = 437;
        public static int TraderTheme_sideNavigationMessagesAlert = 438;
        public static int TraderTheme_sideNewsDrawable = 439;
        public static int TraderTheme_sideOrderEditorDrawable = 440;
        public static int TraderTheme_sideOrdersDrawable = 441;
        public static int TraderTheme_sidePositionsDrawable = 442;
        public static int TraderTheme_sideQuotesDrawable = 443;
        public static int TraderTheme_sideSettingsDrawable = 444;
        public static int TraderTheme_sideTraderTVDrawable = 445;
        public static int TraderTheme_sideWatchlistsDrawable = 446;
        public static int TraderTheme_sliceCircleBackgroundColor = 447;
        public static int TraderTheme_sliceEditCircleBackgroundColor = 448;
        public static int TraderTheme_sliceEditLineColor = 449;
        public static int TraderTheme_sliceEditTextColor = 450;
        public static int TraderTheme_sliceFlagColor = 451;
        public static int TraderTheme_sliceLineColor = 452;
        public static int TraderTheme_sliceTextColor = 453;
        public static int TraderTheme_sortArrowDown = 454;
        public static int TraderTheme_sortArrowDownGrey = 455;
        public static int TraderTheme_sortArrowUp = 456;
        public static int TraderTheme_sortArrowUpGrey = 457;
        public static int TraderTheme_spinnerBackground = 458;
        public static int TraderTheme_spinnerSelector = 459;
        public static int TraderTheme_spinnerTint = 460;
        public static int TraderTheme_startChatIcon = 461;
        public static int TraderTheme_statefulNotSelectableTextColor = 462;
        public static int TraderTheme_status_help = 463;
        public static int TraderTheme_stickyBackground = 464;
        public static int TraderTheme_subheadVariableSecondary = 465;
        public static int TraderTheme_submitButtonBackgroundFlat = 466;
        public static int TraderTheme_submitButtonColor = 467;
        public static int TraderTheme_summaryBriefCollapsedBackground = 468;
        public static int TraderTheme_supportChatBubble = 469;
        public static int TraderTheme_supportChatIcon = 470;
        public static int TraderTheme_switchAccountTextColor = 471;
        public static int TraderTheme_switchThumb = 472;
        public static int TraderTheme_switchThumbActivated = 473;
        public static int TraderTheme_switchTrack = 474;
        public static int TraderTheme_switchTrackActivated = 475;
        public static int TraderTheme_switchTrackActivatedDarkOrder = 476;
        public static int TraderTheme_switchTrackDeactivated = 477;
        public static int TraderTheme_switchTrackOrderEditor = 478;
        public static int TraderTheme_tabColor = 479;
        public static int TraderTheme_tabIndicatorColor = 480;
        public static int TraderTheme_tabTextColor = 481;
        public static int TraderTheme_tabsBackground = 482;
        public static int TraderTheme_textSelectorColor = 483;
        public static int TraderTheme_themedAccountButtonBackgroundColor = 484;
        public static int TraderTheme_themedButtonBackgroundColor = 485;
        public static int TraderTheme_themedButtonTextColor = 486;
        public static int TraderTheme_themedStatefulTextColor = 487;
        public static int TraderTheme_themedTextColor = 488;
        public static int TraderTheme_toggleButtonLive = 489;
        public static int TraderTheme_toolbarTheme = 490;
        public static int TraderTheme_tos_welcome = 491;
        public static int TraderTheme_traderTVPlaying = 492;
        public static int TraderTheme_traderTVicon = 493;
        public static int TraderTheme_trefisArrowDown = 494;
        public static int TraderTheme_trefisIconColor = 495;
        public static int TraderTheme_trefisOverviewBackgroundColor = 496;
        public static int TraderTheme_trefisSummaryPanelBackground = 497;
        public static int TraderTheme_trefis_mode_selector = 498;
        public static int TraderTheme_userChatBubble = 499;
        public static int TraderTheme_watchlistItemTextColor = 500;
        public static int TraderTheme_watchlistQuickSearchBackground = 501;
        public static int TraderTheme_widgetCardBackground = 502;
        public static int TraderTheme_widgetChevron = 503;
        public static int TraderTheme_widgetTabColor = 504;
        public static int TraderTheme_yellowBtn = 505;
        public static int TraderTheme_yellowDisabled = 506;
        public static int TraderTheme_yellowText = 507;
        public static int TraderTheme_yellowTextDisabled = 508;
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_fadeDelay = 1;
        public static int UnderlinePageIndicator_fadeLength = 2;
        public static int UnderlinePageIndicator_fades = 3;
        public static int UnderlinePageIndicator_selectedColor = 4;
        public static int ViewPagerExtensions_dividerColor = 0;
        public static int ViewPagerExtensions_dividerDrawable = 1;
        public static int ViewPagerExtensions_dividerMarginBottom = 2;
        public static int ViewPagerExtensions_dividerMarginTop = 3;
        public static int ViewPagerExtensions_lineColor = 4;
        public static int ViewPagerExtensions_lineColorSelected = 5;
        public static int ViewPagerExtensions_lineHeight = 6;
        public static int ViewPagerExtensions_lineHeightSelected = 7;
        public static int Window_windowFixedHeight = 0;
        public static int Window_windowFixedWidth = 1;
        public static int[] AnimatedProgressView = { 2130969653, 2130969688, 2130970907 };
        public static int[] BoundedOnTabletLayout = { 2130969816, 2130971049 };
        public static int[] ButtonBar = { 16843049, 2130971275 };
        public static int[] CalendarEventsView = { 2130970041, 2130970042 };
        public static int[] CirclePageIndicator = {
                16842948, 16842964, 2130969104, 2130969757, 2130970533, 2130970647, 2130970878, 2130970952, 2130970953
        };
        public static int[] CircleView = { 2130969365, 2130969366, 2130969367, 2130969368 };
        public static int[] CloseableContainerView = { 2130970748 };
        public static int[] CustomTitleListPreference = { 2130969528 };
        public static int[] DashboardView = { 16842948, 2130968959, 2130970886 };
        public static int[] DragLinearLayout = { 2130969610, 2130969620 };
        public static int[] DriverChartView = {
                2130968937, 2130969834, 2130969906, 2130969910, 2130970017, 2130970138, 2130970293, 2130970294, 2130970774,
                2130970775, 2130970776, 2130971233, 2130971261
        };
        public static int[] FlowLayout = { 2130970119, 2130970229, 2130970349 };
        public static int[] FontFitTextView = { 2130969576 };
        public static int[] HelpCards = { 2130969412, 2130970750 };
        public static int[] IconPageIndicator = { 2130970072 };
        public static int[] LinePageIndicator = {
                16842964, 2130969104, 2130969823, 2130970235, 2130970773, 2130970953, 2130971252
        };
        public static int[] LineView = { 2130970230, 2130970231, 2130970232, 2130970233, 2130970234 };
        public static int[] MainConditionSubSectionView = { 2130971248 };
        public static int[] OldTriStateCheckbox = {
                2130969313, 2130971238, 2130971239, 2130971240, 2130971241, 2130971242
        };
        public static int[] OrderEditor = {
                2130968730, 2130969667, 2130969670, 2130969671, 2130969672, 2130969926, 2130970481, 2130970509
        };
        public static int[] OrdersView = { 2130968813, 2130969484, 2130970118, 2130970547 };
        public static int[] PersonalizedNewsPageView = { 2130970094 };
        public static int[] PersonalizedNewsView = { 2130970093, 2130970094, 2130970351 };
        public static int[] PositionDetailsTableView = {
                2130970086, 2130970087, 2130970088, 2130970095, 2130970348
        };
        public static int[] QuoteTrendView = { 2130969446 };
        public static int[] ScrollableListHeader = { 2130969482, 2130969558, 2130970104, 2130970381, 2130971154 };
        public static int[] SliderView = {
                2130970135, 2130970136, 2130970218, 2130970383, 2130970614, 2130970679, 2130970851, 2130971130, 2130971133
        };
        public static int[] SlidingTabStrip = {
                2130969587, 2130970058, 2130970061, 2130970709, 2130970816, 2130971033, 2130971249, 2130971250
        };
        public static int[] StretchGridLayout = {
                2130968990, 2130969589, 2130970821, 2130971265, 2130971266, 2130971271, 2130971272
        };
        public static int[] TitlePageIndicator = {
                16842901, 16842904, 16842964, 2130969373, 2130969807, 2130969809,
                2130969810, 2130969811, 2130969813, 2130969814, 2130970228, 2130970772, 2130970773, 2130971161,
                2130971185
        };
        public static int[] TouchIndicatorView = { 2130971190 };
        public static int[] TraderTheme = {
                2130968691, 2130968700, 2130968724, 2130968736, 2130968750, 2130968751,
                2130968753, 2130968754, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
                2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968811, 2130968812,
                2130968816, 2130968843, 2130968845, 2130968851, 2130968852, 2130968853, 2130968854, 2130968860,
                2130968908, 2130968957, 2130968960, 2130968975, 2130969019, 2130969024, 2130969081, 2130969082,
                2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969101, 2130969102,
                2130969106, 2130969107, 2130969108, 2130969111, 2130969113, 2130969116, 2130969127, 2130969128,
                2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969138, 2130969139, 2130969149, 2130969221, 2130969222, 2130969223, 2130969224,
                2130969225, 2130969226, 2130969227, 2130969228, 2130969239, 2130969257, 2130969258, 2130969259,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969309,
                2130969310, 2130969327, 2130969328, 2130969329, 2130969330, 2130969333, 2130969334, 2130969362,
                2130969387, 2130969391, 2130969411, 2130969434, 2130969435, 2130969448, 2130969449, 2130969452,
                2130969456, 2130969457, 2130969458, 2130969459, 2130969486, 2130969522, 2130969523, 2130969524,
                2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
                2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969553, 2130969577, 2130969578,
                2130969579, 2130969581, 2130969582, 2130969585, 2130969590, 2130969592, 2130969597, 2130969598,
                2130969602, 2130969603, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969615,
                2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969659,
                2130969660, 2130969665, 2130969666, 2130969668, 2130969669, 2130969717, 2130969729, 2130969736,
                2130969737, 2130969762, 2130969812, 2130969820, 2130969821, 2130969827, 2130969829, 2130969830,
                2130969831, 2130969832, 2130969833, 2130969840, 2130969841, 2130969856, 2130969882, 2130969903,
                2130969904, 2130969918, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969933,
                2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941,
                2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949,
                2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957,
                2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965,
                2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973,
                2130969974, 2130969975, 2130969977, 2130969978, 2130969979, 2130969980, 2130969982, 2130969983,
                2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969992,
                2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130970000, 2130970001,
                2130970002, 2130970003, 2130970004, 2130970005, 2130970007, 2130970008, 2130970009, 2130970010,
                2130970011, 2130970012, 2130970014, 2130970015, 2130970019, 2130970020, 2130970021, 2130970022,
                2130970023, 2130970024, 2130970026, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032,
                2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970039, 2130970050, 2130970051,
                2130970053, 2130970085, 2130970219, 2130970237, 2130970241, 2130970243, 2130970244, 2130970256,
                2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264,
                2130970269, 2130970292, 2130970370, 2130970371, 2130970373, 2130970466, 2130970467, 2130970468,
                2130970469, 2130970470, 2130970471, 2130970472, 2130970473, 2130970474, 2130970480, 2130970482,
                2130970501, 2130970502, 2130970503, 2130970504, 2130970505, 2130970506, 2130970508, 2130970510,
                2130970511, 2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970518, 2130970519,
                2130970520, 2130970521, 2130970535, 2130970536, 2130970541, 2130970542, 2130970543, 2130970544,
                2130970545, 2130970546, 2130970580, 2130970581, 2130970582, 2130970585, 2130970589, 2130970590,
                2130970591, 2130970592, 2130970593, 2130970594, 2130970595, 2130970596, 2130970598, 2130970615,
                2130970617, 2130970618, 2130970619, 2130970620, 2130970621, 2130970622, 2130970623, 2130970624,
                2130970635, 2130970636, 2130970637, 2130970638, 2130970639, 2130970640, 2130970641, 2130970642,
                2130970643, 2130970653, 2130970654, 2130970655, 2130970656, 2130970671, 2130970681, 2130970682,
                2130970683, 2130970684, 2130970685, 2130970695, 2130970696, 2130970697, 2130970699, 2130970700,
                2130970701, 2130970702, 2130970703, 2130970704, 2130970707, 2130970724, 2130970725, 2130970726,
                2130970727, 2130970728, 2130970729, 2130970730, 2130970749, 2130970771, 2130970779, 2130970780,
                2130970781, 2130970782, 2130970783, 2130970793, 2130970833, 2130970834, 2130970835, 2130970836,
                2130970837, 2130970838, 2130970839, 2130970840, 2130970841, 2130970842, 2130970847, 2130970848,
                2130970849, 2130970850, 2130970852, 2130970853, 2130970854, 2130970855, 2130970856, 2130970857,
                2130970858, 2130970867, 2130970868, 2130970869, 2130970870, 2130970871, 2130970872, 2130970873,
                2130970879, 2130970880, 2130970881, 2130970882, 2130970889, 2130970891, 2130970893, 2130970906,
                2130970921, 2130970949, 2130970951, 2130970955, 2130970961, 2130970962, 2130970976, 2130970979,
                2130970980, 2130970989, 2130970998, 2130970999, 2130971000, 2130971001, 2130971002, 2130971003,
                2130971004, 2130971014, 2130971022, 2130971041, 2130971050, 2130971119, 2130971124, 2130971125,
                2130971126, 2130971127, 2130971128, 2130971170, 2130971178, 2130971186, 2130971219, 2130971220,
                2130971232, 2130971234, 2130971235, 2130971236, 2130971237, 2130971262, 2130971279, 2130971280,
                2130971286, 2130971287, 2130971289, 2130971312, 2130971313, 2130971314, 2130971315
        };
        public static int[] UnderlinePageIndicator = {
                16842964, 2130969748, 2130969749, 2130969750, 2130970773
        };
        public static int[] ViewPagerExtensions = {
                2130969587, 2130969588, 2130969595, 2130969596, 2130970224, 2130970225, 2130970226, 2130970227
        };
        public static int[] Window = { 2130971293, 2130971296 };

        private styleable() {
        }
    }
    public static final class xml {
        public static int analytics_global_config = 2132213760;
        public static int lms_debug_settings_prefs = 2132213763;
        public static int network_security_config = 2132213764;
        public static int notifications_settings = 2132213765;
        public static int provider_paths = 2132213767;
        public static int security_settings = 2132213768;
        public static int settings = 2132213769;

        private xml() {
        }
    }
}
