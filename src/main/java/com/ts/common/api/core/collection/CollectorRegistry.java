/*
 * Names the string IDs that key collector results and the enabled-collector list; APP_PERMISSIONS
 * and LOCATION_COUNTRY are not in the default list that CollectionAPI sets.
 */
package com.ts.common.api.core.collection;

public class CollectorRegistry {

    public static final String DEVICE_DETAILS = "device_details";
    public static final String CONTACTS = "contacts";
    public static final String ACCOUNTS = "accounts";
    public static final String APP_PERMISSIONS = "app_permissions";
    public static final String LOCATION = "location";
    public static final String LOCATION_COUNTRY = "country";
    public static final String OWNER_DETAILS = "owner_details";
    /**
     * The constant name and its stored ID differ, so results appear under "bt_accessories".
     */
    public static final String BT_DEVICES = "bt_accessories";
    public static final String EXTERNAL_SDK_DETAILS = "external_sdk_details";
    public static final String HW_AUTHENTICATORS = "hw_authenticators";

}
