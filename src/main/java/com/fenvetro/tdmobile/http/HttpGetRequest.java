/*
 * Describes a GET request whose parameters are folded into the URL by UriUtils.createEncodedString
 * on each getUrl call, leaving the body empty.
 */
package com.fenvetro.tdmobile.http;

import com.fenvetro.tdmobile.utils.UriUtils;

public class HttpGetRequest extends HttpRequest {

    public HttpGetRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getUrl() {
        return UriUtils.createEncodedString(super.getUrl(), getParams());
    }
}
