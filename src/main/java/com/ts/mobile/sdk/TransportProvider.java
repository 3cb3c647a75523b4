/*
 * Pluggable transport: sends a TransportRequest and returns a PromiseFuture typed on
 * TransportResponse and AuthenticationError.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;

public interface TransportProvider {

    String __tarsusInterfaceName = "TransportProvider";

    PromiseFuture<TransportResponse, AuthenticationError> sendRequest(TransportRequest request);

}
