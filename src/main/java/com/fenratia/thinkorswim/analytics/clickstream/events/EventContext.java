/*
 * Collects the string values that name screens and areas of the app, used as context for
 * clickstream analytics events. Fields of an interface are implicitly public, static and final,
 * and these are compile-time constants, so Java copies each value into every class that reads it.
 * After changing a value, recompile every user, or it keeps the old text.
 */
package com.fenratia.thinkorswim.analytics.clickstream.events;

public interface EventContext {
    String DASHBOARD = "dashboard";
    String LEVEL2TAB = "level2tab";
    String QUOTE_DETAILS = "quoteDetails";
    String ORDERS = "orders";
    String MONEY_MOVEMENT = "moneyMovement";
    String SETTINGS = "settings";
    String HELP = "help";
    String ACCOUNT_SELECTOR = "accountSelector";
    String ALERTS = "alerts";
    String BALANCES = "balances";
    String BALANCES_WIDGET = "balancesWidget";
    String CALENDAR = "calendar";
    String MESSAGES = "messages";
    String MESSAGE_CENTER = "messageCenter";
    String WATCHLIST = "watchlist";
    String DISCLOSURES_AFTER_LOGIN = "disclosuresAfterLogin";
    String DISCLOSURES_SETTINGS = "disclosuresSettings";
    String HELP_SUPPORT = "helpSupport";
    String NAVIGATION = "navigation";
    String LOGIN_TIMER = "logintimer";
    String POSITIONS = "positions";
    String CONNECTION_MANAGEMENT = "connectionManagement";
    String AGGREGATED_POSITION_DETAILS = "aggregatedPositionDetails";
    /**
     * The value, not the constant name, is the text in use: POSITIONS_DETAILS holds
     * "positionDetails" and POSITIONS_SETTINGS holds "positionSettings".
     */
    String POSITIONS_DETAILS = "positionDetails";
    String POSITIONS_SETTINGS = "positionSettings";
    String ADVANCED_ORDER = "advancedOrder";
    String ORDER_BOOK = "orderBook";
    String ORDER_CONFIRMATION = "orderConfirmation";
    String ORDER_DETAILS = "orderDetails";
    String ORDER_EDITOR = "orderEditor";
    String ORDER_EDITOR_SETTINGS = "orderEditorSettings";
    String ORDER_POSITIONS_DETAILS = "orderPositionDetails";
    String ANALYZE = "analyze";
    String OPTION_CHAIN = "optionChain";
    String RELATED_NEWS_DETAILS = "relatedNewsDetails";
    /**
     * Values do not share one format: this one has a space and capitals, PAGE_SOURCE uses an
     * underscore and LOGIN_TIMER is all lower case, so compare them exactly.
     */
    String TDA_LOGIN = "TDA Login";
    String SEARCH = "search";
    String APP_OPEN = "appOpen";
    String PAGE_SOURCE = "page_source";
    String PORTFOLIO_NEWS_DETAILS = "portfolioNewsDetails";
    String LMS_LOGIN = "lmsLogin";
    String LMS_LOGOUT = "lmsLogout";
    String ONBORADING = "onboarding";
    String OVERVIEW = "overview";
    String PRIVACY_MODE = "privacyMode";
    String PINNED_ACCOUNTS_EDIT_PAGE = "pinnedAccountsEditPage";
    String PUSH_NOTIFICATION = "pushNotification";
    String ACCOUNT_SELECTOR_EDIT_PAGE = "accountSelectorEditPage";
}
