/*
 * Mobile-approve authenticator session that, besides offering targets, is told which targets an
 * approval was created for and the OTP created with it.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface UIAuthenticatorSessionMobileApprove extends UIAuthenticatorSessionTargetBased<MobileApproveInput, MobileApproveTarget> {

    String __tarsusInterfaceName = "UIAuthenticatorSessionMobileApprove";

    void setCreatedApprovalInfo(List<MobileApproveTarget> createdApprovalTargests, MobileApproveOtp createdOtp);

}
