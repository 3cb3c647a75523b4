package com.ts.mobile.sdk;

/**
 * Opaque state of a suspended control flow, passed back to TransmitSDKXm.resumeSuspendedControlFlow.
 */
public interface SuspensionContext {

    String __tarsusInterfaceName = "SuspensionContext";

}
