/*
 * UI session for managing mobile approvals: started with its session services, the policy action
 * and additional policy info, given the list of approvals to show, then ended.
 */
package com.ts.mobile.sdk;

import java.util.List;
import java.util.Map;

public interface UIApprovalsSession {

    String __tarsusInterfaceName = "UIApprovalsSession";

    void endSession();

    void setSessionApprovalsList(List<ManagedMobileApproval> approvalsList);

    void startSession(ApprovalManagementSessionServices sessionServices, PolicyAction policyAction, Map<String, Object> additionalPolicyInfo);

}
