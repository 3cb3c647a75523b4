/*
 * Services of an approval management session: approve or deny a managed mobile approval, request a
 * refresh of approvals, read the UI context and finish the session. The async calls return a
 * PromiseFuture resolving to a value or an AuthenticationError.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;

public interface ApprovalManagementSessionServices {

    String __tarsusInterfaceName = "ApprovalManagementSessionServices";

    PromiseFuture<AuthenticationResult, AuthenticationError> approve(ManagedMobileApproval approval, Map<String, Object> map);

    PromiseFuture<Boolean, AuthenticationError> deny(ManagedMobileApproval approval);

    void finishSession();

    UIContext getUiContext();

    PromiseFuture<Boolean, AuthenticationError> requestRefreshApprovals();

}
