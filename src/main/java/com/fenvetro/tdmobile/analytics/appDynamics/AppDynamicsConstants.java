/*
 * Holds fixed strings used as names and message text for AppDynamics reporting, as plain public
 * constants with no logic. Several end in a space or a colon, such as AUTOLOCK_ENABLED, UI_LOCKED,
 * FEEDBACK, BIOMETRICS_AUTHENTICATE and the three CHART_STYLE keys, so text joined onto them stays
 * separated from the key.
 */
package com.fenvetro.tdmobile.analytics.appDynamics;

public class AppDynamicsConstants {
    public static final String ACTIVE_WATCHLIST_SIZE = "Active watchlist size";
    public static final String AUTOLOCK_DISABLED = "Autolock disabled";
    public static final String AUTOLOCK_ENABLED = "Autolock enabled with selection ";
    public static final String AUTOLOCK_MAIN_TIMER = "main timer";
    public static final String AUTOLOCK_SUB_TIMER = "sub timer";
    public static final String BIOMETRICS_AUTHENTICATE = "biometrics.authenticate:";
    public static final String BIOMETRICS_PASSWORD_LOGOUT = "biometrics.password->logout";
    public static final String BIOMETRICS_PASSWORD_TO_BIO = "biometrics.password->biometrics";
    public static final String BIOMETRICS_RESULT = "biometrics.result";
    public static final String CHART_STYLE_COPY_NULL = "chartStyle-copy-null: ";
    public static final String CHART_STYLE_INIT_HEADER = "chartStyle-header: ";
    public static final String CHART_STYLE_SAVE_STYLES = "chartStyle-save: ";
    public static final String CONNECT_ERROR = "Connect error";
    /**
     * Passing one constant to both the startTimer and the stopTimer call keeps the two timer name
     * strings identical.
     */
    public static final String ENCRYPTION_KEY_CREATION_TIMER = "AES Key creation timer";
    public static final String ENCRYPTION_KEY_LOADED = "AesKeyLoadedFromKeystore";
    public static final String FEEDBACK = "Feedback: ";
    public static final String LOAD_CHART_TIMER = "Load chart timer";
    public static final String LOGIN_ERROR = "Login error";
    public static final String LOGIN_TIMER = "Login timer";
    /**
     * Only a label; the rolling average it names is computed outside this class.
     */
    public static final String NETWORK_RESPONSE_TIME = "Network response time (rolling average)";
    public static final String NEW_DASHBOARD_VIEW_CRASH = "NewDashboardView crash ";
    public static final String ORDER_SUBMITTED_TIMER = "Order submitted timer";
    public static final String PN_TIMER = "PN_timer";
    public static final String SLOW_NETWORK = "Slow network";
    public static final String SLOW_UPDATE = "Slow apply update";
    public static final String UI_LOCKED = "UI Locked with selection ";
}
