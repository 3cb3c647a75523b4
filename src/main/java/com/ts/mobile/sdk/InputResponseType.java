package com.ts.mobile.sdk;

/**
 * Base of every authenticator input a UI session hands back to the SDK inside an
 * InputOrControlResponse.
 */
public abstract class InputResponseType {

    public static String __tarsusInterfaceName = "InputResponseType";

}
