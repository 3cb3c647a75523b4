package com.fenvetro.tdmobile.android;

public final class R {

    public static final class style {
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
    }
}
