/*
 * Details of a device an authenticator can target: id, model, OS type and version, last access
 * time, whether it is the current device, an alias that may be null, and a text description.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;
import java.util.Calendar;

public interface TargetDeviceDetails {

    String __tarsusInterfaceName = "TargetDeviceDetails";

    String describe();

    @Nullable String getAlias();

    String getDeviceId();

    Boolean getIsCurrent();

    Calendar getLastAccessed();

    String getModel();

    String getOsType();

    String getOsVersion();

}
