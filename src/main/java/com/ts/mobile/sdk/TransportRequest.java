/*
 * Outgoing request handed to a TransportProvider: method, URL, body as JSON text, and a header
 * list. It is a plain mutable holder in which each field is null until its setter runs. setHeaders
 * stores the given list itself and getHeaders returns that same list, so later changes to it show
 * through.
 */
package com.ts.mobile.sdk;

import java.util.List;

public abstract class TransportRequest {

    public static String __tarsusInterfaceName = "TransportRequest";

    /**
     * Body as already serialized JSON text; this class neither parses nor checks it.
     */
    private String mBodyJson;
    private List<TransportHeader> mHeaders;
    private String mMethod;
    private String mUrl;

    public String getBodyJson() {
        return mBodyJson;
    }

    public List<TransportHeader> getHeaders() {
        return mHeaders;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setBodyJson(String bodyJson) {
        this.mBodyJson = bodyJson;
    }

    public void setHeaders(List<TransportHeader> headers) {
        this.mHeaders = headers;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

}
