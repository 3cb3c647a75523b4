package com.fenvetro.tdmobile.android;

public final class R {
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
public static final class color {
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
}
