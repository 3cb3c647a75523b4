/*
 * Version details reported by the SDK: API level, platform name, SDK version and Tarsus version.
 */
package com.ts.mobile.sdk;

public interface VersionInfo {

    String __tarsusInterfaceName = "VersionInfo";

    Integer getApiLevel();

    String getPlatformName();

    String getSdkVersion();

    String getTarsusVersion();

}
