/*
 * Creates polling requests for mobile approve input, with or without a polling timeout.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.MobileApproveInputRequestPolling;

public class MobileApproveInputRequestPollingImpl extends MobileApproveInputRequestPolling {
    public static MobileApproveInputRequestPolling createRequestLongPollingInputImpl(@NonNull Integer timeout) {
        MobileApproveInputRequestPolling mobileApproveInputRequestPolling = new MobileApproveInputRequestPollingImpl();
        mobileApproveInputRequestPolling.setPollingTimeout(timeout);
        return mobileApproveInputRequestPolling;
    }

    /**
     * No timeout is set here, unlike the long-polling factory, which stores the given timeout.
     */
    public static MobileApproveInputRequestPolling createRequestPollingInputImpl() {
        return new MobileApproveInputRequestPollingImpl();
    }
}
