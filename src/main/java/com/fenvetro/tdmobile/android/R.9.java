package com.fenvetro.tdmobile.android;

/** @noinspection ALL*/
public final class R {

    public static final class styleable {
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
