package com.fenvetro.tdmobile.model;

/**
 * Category codes for push notifications. These short values are compared as given, so they must
 * stay unchanged.
 */
public class PushNotificationCategory {

    /**
     * Used when account approval required.
     */
    public static final String APPROVE_AUTH = "aR";

    /**
     * Used for various disclosures notification.
     */
    public static final String DISCLOSURES = "dC";

    /**
     * Device rules required notification
     */
    public static final String DEVICE_RULES = "dR";

    /**
     * Used for filled order notification
     */
    public static final String ORDER_FILL = "oF";

    /**
     * Used when order is not filled
     */
    public static final String ORDER_NOT_FILL = "oNF";

    /**
     * Used for account updates notification
     */
    public static final String ACCOUNT_UPDATE = "aU";

    /**
     * Used for triggered alerts notification
     */
    public static final String ALERT_TRIGGERED = "aT";

    /**
     * Used for portfolios alerts notification
     */
    public static final String PORTFOLIO_ALERT = "pA";

    /**
     * System notification
     */
    public static final String SYSTEM = "sY";
}
