package com.ts.sdkhost.impl;

import com.ts.mobile.sdk.TransportHeader;

/**
 * Plain TransportHeader a transport provider fills in through the setters.
 */
public class TransportHeaderImpl extends TransportHeader {

}
