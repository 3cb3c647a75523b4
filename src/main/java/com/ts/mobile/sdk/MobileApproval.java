/*
 * Read-only view of a mobile approval request: its id, title, details, source, origin app id,
 * status and custom JSON parameters, its creation, expiry and finish times, and its location. The
 * origin device and the expired flag are marked nullable, so callers must handle null from both.
 */
package com.ts.mobile.sdk;

import android.location.Location;
import androidx.annotation.Nullable;
import java.util.Calendar;
import org.json.JSONObject;

public interface MobileApproval {

    String __tarsusInterfaceName = "MobileApproval";

    String getApprovalId();

    Calendar getCreationTime();

    JSONObject getCustomParams();

    String getDetails();

    Calendar getExpiresAt();

    Calendar getFinishTime();

    Location getLocation();

    String getOriginAppId();

    @Nullable TargetDeviceDetails getOriginDevice();

    String getSource();

    MobileApprovalStatus getStatus();

    String getTitle();

    @Nullable Boolean isExpired();

}
