package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.MobileApproveInputRequestPollingImpl;

/**
 * Polling input for mobile approve; only the long-polling factory sets a timeout.
 */
public abstract class MobileApproveInputRequestPolling extends MobileApproveInput {

    public static String __tarsusInterfaceName = "MobileApproveInputRequestPolling";

    /**
     * Null for plain polling; set only by the long-polling factory or the setter.
     */
    private Integer mPollingTimeout;


    /**
     * Creates a long-polling input request instance with a specific polling timeout interval.
     * @param pollingTimeout polling timeout
     */
    public static MobileApproveInputRequestPolling createRequestLongPollingInput(@NonNull Integer pollingTimeout) {
        return MobileApproveInputRequestPollingImpl.createRequestLongPollingInputImpl(pollingTimeout);
    }

    /**
     * Creates a polling input request instance.
     */
    public static MobileApproveInputRequestPolling createRequestPollingInput() {
        // Leaves the timeout unset, which separates plain polling from long polling.
        return MobileApproveInputRequestPollingImpl.createRequestPollingInputImpl();
    }

    /**
     * Polling timeout.
     */
    public Integer getPollingTimeout() {
        return mPollingTimeout;
    }

    public void setPollingTimeout(Integer pollingTimeout) {
        this.mPollingTimeout = pollingTimeout;
    }

}
