/*
 * Declares string constants shared by callers through this interface; as interface fields each is
 * implicitly public, static and final, and the interface declares no methods.
 */
package com.fenvetro.tdmobile.analytics.clickstream.events;

public interface EventContext {

    String LOGIN_TIMER = "logintimer";
    /**
     * Code refers to this constant by the name as spelled here, which differs from its value.
     */
    String ONBORADING = "onboarding";
    String DASHBOARD = "dashboard";
    String PRIVACY_MODE = "privacyMode";
    String DISCLOSURES_SETTINGS = "disclosuresSettings";
    String DISCLOSURES_AFTER_LOGIN = "disclosuresAfterLogin";
    String HELP_SUPPORT = "helpSupport";
    String CALENDAR = "calendar";
    String LMS_LOGIN = "lmsLogin";
    String LMS_LOGOUT = "lmsLogout";
    String CONNECTION_MANAGEMENT = "connectionManagement";
    String HELP = "help";
    String PORTFOLIO_NEWS_DETAILS = "portfolioNewsDetails";
    String RELATED_NEWS_DETAILS = "relatedNewsDetails";
    String MESSAGES = "messages";
    String BALANCES = "balances";
    String POSITIONS = "positions";
    String WATCHLIST = "watchlist";
    String OPTION_CHAIN = "optionChain";
    String ORDERS = "orders";
    String ALERTS = "alerts";
    String NAVIGATION = "navigation";
    String SEARCH = "search";
    String SETTINGS = "settings";
    String QUOTE_DETAILS = "quoteDetails";
    /**
     * This value uses an underscore rather than camel case, so code comparing against it must use
     * the exact text.
     */
    String PAGE_SOURCE = "page_source";
    String ACCOUNT_SELECTOR = "accountSelector";
    String ANALYZE = "analyze";
    /**
     * This value has capitals and a space, so code comparing these strings cannot assume one lower
     * camel-case word.
     */
    String TDA_LOGIN = "TDA Login";
    String APP_OPEN = "appOpen";
    String MESSAGE_CENTER = "messageCenter";
    String ORDER_EDITOR = "orderEditor";
    String ADVANCED_ORDER = "advancedOrder";
    String PUSH_NOTIFICATION = "pushNotification";
    String OVERVIEW = "overview";
}
