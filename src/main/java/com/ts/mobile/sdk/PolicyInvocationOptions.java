/*
 * Base options for invoking a policy, holding a flow id that stays null until setFlowId is called.
 */
package com.ts.mobile.sdk;

public abstract class PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "PolicyInvocationOptions";

    private String mFlowId;

    public String getFlowId() {
        return mFlowId;
    }

    public void setFlowId(String pFlowId) {
        this.mFlowId = pFlowId;
    }

}
