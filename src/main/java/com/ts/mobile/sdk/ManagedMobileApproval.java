/*
 * A mobile approval as listed in an approvals session, paired with the actions that can be taken
 * on it.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface ManagedMobileApproval {

    String __tarsusInterfaceName = "ManagedMobileApproval";

    MobileApproval getApproval();

    List<MobileApprovalAction> getAvailableActions();

}
