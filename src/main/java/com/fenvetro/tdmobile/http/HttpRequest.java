/*
 * Holds the URL, headers, parameters and optional body for one request; subclasses choose the
 * method and where the parameters go. Every request starts with Accept-Charset and a
 * form-urlencoded Content-Type, both UTF-8. setRequestHeader can overwrite them, because headers
 * are a HashMap keyed by exact name.
 */
package com.fenvetro.tdmobile.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpRequest {

    /**
     * Used both in the default headers and by the executor to decode response streams.
     */
    public static final String CHARSET = "UTF-8";

    /**
     * Raw maps that the getters cast; the getters return these live maps, so a caller that changes
     * them changes the request.
     */
    public final Map requestHeaders = new HashMap();
    public final Map params;
    public final String url;
    public String body;

    public HttpRequest(String url) {
        this.url = url;
        this.params = new HashMap();
        setupDefaultRequestProperties();
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getCharset() {
        return CHARSET;
    }

    @SuppressWarnings("unchecked")
    public void addParameter(String name, Object value) {
        params.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    @SuppressWarnings("unchecked")
    public void setRequestHeader(String name, String value) {
        requestHeaders.put(name, value);
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public void setupDefaultRequestProperties() {
        requestHeaders.put("Accept-Charset", CHARSET);
        requestHeaders.put("Content-Type", "application/x-www-form-urlencoded;charset=" + CHARSET);
    }

    /**
     * GET requests rely on this no-op, so they send no body.
     */
    public void fillBody(HttpURLConnection connection) throws IOException {
        // Nothing to do - by default the body is empty
    }

    /**
     * @return HTTP method
     */
    public abstract String getMethod();

    @SuppressWarnings("unchecked")
    public Map<String, Object> getParams() {
        return params;
    }
}
