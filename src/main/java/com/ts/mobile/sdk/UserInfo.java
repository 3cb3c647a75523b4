/*
 * Known facts about a user: handle and handle type, display name, whether they have logged in, and
 * whether they are bound to the device.
 */
package com.ts.mobile.sdk;

public interface UserInfo {

    String __tarsusInterfaceName = "UserInfo";

    Boolean getDeviceBound();

    String getDisplayName();

    Boolean getHasLoggedIn();

    String getUserHandle();

    UserHandleType getUserHandleType();

}
