package com.ts.sdkhost.impl;

import com.ts.mobile.sdk.TransportResponse;

/**
 * Plain TransportResponse a transport provider fills in through the setters.
 */
public class TransportResponseImpl extends TransportResponse {

}
