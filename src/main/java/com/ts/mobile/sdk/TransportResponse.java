/*
 * Response a TransportProvider returns: status code, method, body as JSON text, and headers. Each
 * field is null until set; the status is a boxed Integer, so unboxing an unset status throws
 * NullPointerException. The header list is stored and returned by reference, not copied.
 */
package com.ts.mobile.sdk;

import java.util.List;

public abstract class TransportResponse {

    public static String __tarsusInterfaceName = "TransportResponse";

    private String mBodyJson;
    private List<TransportHeader> mHeaders;
    private String mMethod;
    private Integer mStatus;

    public String getBodyJson() {
        return mBodyJson;
    }

    public List<TransportHeader> getHeaders() {
        return mHeaders;
    }

    public String getMethod() {
        return mMethod;
    }

    public Integer getStatus() {
        return mStatus;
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

    public void setStatus(Integer status) {
        this.mStatus = status;
    }

}
