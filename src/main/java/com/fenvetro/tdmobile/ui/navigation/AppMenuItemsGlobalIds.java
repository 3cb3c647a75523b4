/*
 * Holds string identifiers for the global menu items for sending orders, trading and creating
 * alerts.
 */
package com.fenvetro.tdmobile.ui.navigation;

public class AppMenuItemsGlobalIds {
    public static final String SEND_ORDER_ID = "Send order _DI";
    public static final String TRADE_ID = "Go Trade _ID";
    public static final String CREATE_ALERT_ID = "Create Alert _ID";
}
