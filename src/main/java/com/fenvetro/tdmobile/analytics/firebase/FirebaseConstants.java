/*
 * Fixed key names and message prefixes for analytics and crash reporting. Entries that end in a
 * space or colon, such as UI_LOCKED, FEEDBACK, the chartStyle entries and BIOMETRICS_AUTHENTICATE,
 * are built so a detail can be appended directly after them. The dotted entries such as LMS_USER
 * and BIOMETRICS_RESULT read as key names, and the remaining entries are complete labels.
 */
package com.fenvetro.tdmobile.analytics.firebase;

public class FirebaseConstants {
    public static final String CONNECT_ERROR = "Connect error";
    public static final String LOGIN_ERROR = "Login error";
    public static final String SLOW_NETWORK = "Slow network";
    public static final String SLOW_UPDATE = "Slow apply update";
    public static final String ACTIVE_WATCHLIST_SIZE = "Active watchlist size";
    public static final String UI_LOCKED = "UI Locked with selection ";
    public static final String NEW_DASHBOARD_VIEW_CRASH = "NewDashboardView crash ";
    public static final String CHART_STYLE_INIT_HEADER = "chartStyle-header: ";
    public static final String CHART_STYLE_COPY_NULL = "chartStyle-copy-null: ";
    public static final String CHART_STYLE_SAVE_STYLES = "chartStyle-save: ";
    public static final String LMS_USER = "lms.user";
    public static final String LMS_PASSWORD = "lms.password";
    public static final String DIAGNOSTICS_DB_SIZE = "Diagnostics DB Size";
    public static final String NETWORK_RESPONSE_TIME = "Network response time (rolling average)";
    public static final String FEEDBACK = "Feedback: ";
    /**
     * Like UI_LOCKED, this ends in a space so that the selection text can follow it directly.
     */
    public static final String AUTOLOCK_ENABLED = "Autolock enabled with selection ";
    public static final String BIOMETRICS_RESULT = "biometrics.result";
    public static final String BIOMETRICS_AUTHENTICATE = "biometrics.authenticate:";
    public static final String BIOMETRICS_PASSWORD_TO_BIO = "biometrics.password->biometrics";
    public static final String BIOMETRICS_PASSWORD_LOGOUT = "biometrics.password->logout";
    public static final String PN_TIMER = "PN_timer";
}
