/*
 * Analytics count whose name is fixed at construction from the success flag, for example false
 * gives AuthenticatingMobileApproveFailure.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Count

class MobileApprovalResultCount(success: Boolean) : Count {
    override val name: String =
            if (success) "AuthenticatingMobileApproveSuccess" else "AuthenticatingMobileApproveFailure"

}
