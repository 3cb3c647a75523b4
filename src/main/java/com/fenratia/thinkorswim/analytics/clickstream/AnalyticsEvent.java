/*
 * Describes each clickstream event as a category, an action and an optional default label.
 * Constants declared with two arguments go through the two-argument constructor and get a null
 * label; the others carry their label as the third argument. Category and action each hold the
 * lowercase or camel-case string sent for them, read with getName, so renaming a Java constant
 * does not change what is reported.
 */
package com.fenratia.thinkorswim.analytics.clickstream;

public enum AnalyticsEvent {
    ENCRYPTION(EventCategory.ENCRYPTION, EventAction.CHANGE),
    COLOR_LINK_TAP(EventCategory.COLOR_LINK, EventAction.TAP),
    COLOR_LINK_CHANGE(EventCategory.COLOR_LINK, EventAction.CHANGE),
    /**
     * MEDIA and NEWS share the OPEN category, so only their action tells them apart.
     */
    MEDIA(EventCategory.OPEN, EventAction.MEDIA),
    NEWS(EventCategory.OPEN, EventAction.NEWS),
    SHOW_SIDE_WL(EventCategory.SIDE_WL, EventAction.SHOW),
    SIDE_WL_QUOTE_TAP(EventCategory.SIDE_WL, EventAction.TAP),
    ORDER_SAVE(EventCategory.ORDERS, EventAction.TAP, "saveOrder"),
    TREFIS_CHART_CHNAGE(EventCategory.TREFIS, EventAction.CHANGE, "chartPoint"),
    CHARTS_CROSSHAIR_TAP(EventCategory.CHARTS, EventAction.TAP, "crosshair"),
    CHARTS_ALERT_TAP(EventCategory.CHARTS, EventAction.TAP, "alerts"),
    CHARTS_SETTINGS_TAP(EventCategory.CHARTS, EventAction.TAP, "settings"),
    CHARTS_SHARE_TAP(EventCategory.CHARTS, EventAction.TAP, "share"),
    CHARTS_SHOW_POSITIONS_TAP(EventCategory.CHARTS, EventAction.TAP, "showPositions"),
    CHARTS_SHOW_ORDERS_TAP(EventCategory.CHARTS, EventAction.TAP, "showOrders"),
    CHARTS_SHOW_ALERTS_TAP(EventCategory.CHARTS, EventAction.TAP, "showAlerts"),
    CHART_STYLE_TAP(EventCategory.CHART_STYLE, EventAction.TAP),
    CHART_STYLE_ADD(EventCategory.CHART_STYLE, EventAction.TAP, "addStyle"),
    CHART_STYLE_CHANGE(EventCategory.CHART_STYLE, EventAction.CHANGE),
    QUOTES_GEAR_TAP(EventCategory.QUOTES, EventAction.TAP),
    QUOTES_COLUMN_CHANGE(EventCategory.QUOTES, EventAction.CHANGE),
    BIOMETRICS_PREFERENCE_MODE(EventCategory.FINGERPRINT, EventAction.MODE),
    HELP_SUPPORT_CHAT_NEW(EventCategory.HELP_SUPPORT, EventAction.SELECT, "supportChatNew"),
    HELP_SUPPORT_CHAT_EXISTING(EventCategory.HELP_SUPPORT, EventAction.SELECT, "supportChatExisting"),
    ORDER_HISTORY_ALL(EventCategory.ORDER_HISTORY, EventAction.TAP, "allTab"),
    ORDER_HISTORY_FILTER(EventCategory.ORDER_HISTORY, EventAction.TAP, "filtersButton"),
    MESSAGES_CONTROL_SHOW_MESSAGES_TAB(EventCategory.MESSAGES_CONTROL, EventAction.TAP, "messages"),
    MESSAGES_CONTROL_SHOW_RELEASE_NOTES_TAB(EventCategory.MESSAGES_CONTROL, EventAction.TAP, "releaseNotes"),
    /**
     * App-wide display settings, sent once with the current value as label.
     */
    FONT_SCALE(EventCategory.DISPLAY, EventAction.CHANGE, "fontScale"),
    /**
     * SCREEN_SIZE shares the DISPLAY category with FONT_SCALE; the two differ in action and
     * default label.
     */
    SCREEN_SIZE(EventCategory.DISPLAY, EventAction.USE, "screenSize"),
    /**
     * Side menu and account list rearrangements; the label is the new order.
     */
    REORDER_MENU(EventCategory.SIDE_MENU, EventAction.CHANGE, "reorder"),
    /**
     * Both account-move events use the same default label and action, so only the category tells
     * which screen the move came from.
     */
    PINNED_ACCOUNTS_MOVE_ACCOUNTS(EventCategory.PINNED_ACCOUNTS, EventAction.CHANGE, "moveAccounts"),
    ACCOUNTS_SETTINGS_MOVE_ACCOUNTS(EventCategory.ACCOUNTS_SETTINGS, EventAction.CHANGE, "moveAccounts"),
    /**
     * Guest pass screens, all under one category and told apart by the default label.
     */
    GUESTPASS_CYOA_CLICKED(EventCategory.GUESTPASS, EventAction.TAP, "cyoa"),
    GUESTPASS_BACK(EventCategory.GUESTPASS, EventAction.TAP, "back"),
    GUESTPASS_REGISTER(EventCategory.GUESTPASS, EventAction.TAP, "register"),
    GUESTPASS_REGISTER_CANCEL(EventCategory.GUESTPASS, EventAction.TAP, "registerCancel"),
    GUESTPASS_REGISTER_SUCCESS(EventCategory.GUESTPASS, EventAction.CHANGE, "registerSuccess"),
    GUESTPASS_LOGIN(EventCategory.GUESTPASS, EventAction.TAP, "login"),
    GUESTPASS_LOAD_ERROR(EventCategory.GUESTPASS, EventAction.SHOW, "loadError"),
    /**
     * The two login errors have no default label and share a category; their actions are the only
     * thing that tells them apart.
     */
    LMS_LOGIN_ERROR(EventCategory.LOGIN_ERROR, EventAction.LMS_LOGIN),
    TOS_LOGIN_ERROR(EventCategory.LOGIN_ERROR, EventAction.TOS_LOGIN);
    
    /**
     * Public final and also exposed through getters; set once by the constructor and never
     * changed.
     */
    public final EventAction action;
    public final EventCategory category;
    public final String defaultLabel;

    public enum EventAction {
        MODE("mode"),
        USE("use"),
        SELECT("select"),
        TAP("tap"),
        CHANGE("change"),
        SHOW("show"),
        NEWS("news"),
        MEDIA("media"),
        LMS_LOGIN("lmsError"),
        TOS_LOGIN("mgwError");
        
        /**
         * This is the string sent, not Enum.name(): for TOS_LOGIN, name() gives "TOS_LOGIN" but
         * getName() gives "mgwError".
         */
        public final String name;

        private EventAction(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public enum EventCategory {
        ENCRYPTION("EncryptionGen2"),
        FINGERPRINT("fingerprint"),
        ORDER_HISTORY("orderHistory"),
        COLOR_LINK("colorLink"),
        SIDE_WL("sideWL"),
        QUOTES("quotes"),
        OPEN("open"),
        ORDERS("order"),
        CHARTS("charts"),
        CHART_STYLE("chartStyle"),
        TREFIS("trefis"),
        HELP_SUPPORT("helpSupportMenu"),
        ADVANCED_ORDER("advancedOrder"),
        MESSAGES_CONTROL("messagesControl"),
        LOGIN_ERROR("loginError"),
        DISPLAY("display"),
        SIDE_MENU("sideMenu"),
        PINNED_ACCOUNTS("pinnedAccounts"),
        ACCOUNTS_SETTINGS("accountsSettings"),
        GUESTPASS("guestPass");
        
        /**
         * As in EventAction, the string sent rather than the constant name: for ORDERS, getName()
         * gives "order" while name() gives "ORDERS".
         */
        public final String name;

        private EventCategory(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Used by every constant declared without a label, such as ENCRYPTION or LMS_LOGIN_ERROR, so
     * their defaultLabel is null.
     */
    private AnalyticsEvent(EventCategory category, EventAction action) {
        this(category, action, null);
    }

    /**
     * Takes category before action, the reverse of the order the fields are declared in; the order
     * in each constant must follow this signature.
     */
    private AnalyticsEvent(EventCategory category, EventAction action, String defaultLabel) {
        this.category = category;
        this.action = action;
        this.defaultLabel = defaultLabel;
    }

    public EventAction getAction() {
        return this.action;
    }

    public EventCategory getCategory() {
        return this.category;
    }

    /**
     * Null for constants declared with two arguments, so a caller that needs a label must supply
     * its own or handle null.
     */
    public String getDefaultLabel() {
        return this.defaultLabel;
    }
}
