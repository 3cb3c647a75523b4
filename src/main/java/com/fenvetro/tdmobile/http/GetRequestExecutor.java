/*
 * Base for GET calls whose string response is turned into a typed value T by parseResponse.
 * configureRequest must run before start, which otherwise throws, and before addHeader, which does
 * nothing while no request exists. handleSuccessfulResponse passes a non-null parsed value on to
 * the parent class. Non-string content, a null parse result or any exception thrown while parsing
 * is reported to listeners as a connection failure instead.
 */
package com.fenvetro.tdmobile.http;

import com.fenvetro.tdmobile.model.transport.HttpConnection;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;
import com.fenvetro.tdmobile.model.transport.HttpRequestExecutorProxy;

import java.io.IOException;

public abstract class GetRequestExecutor<T> extends HttpRequestExecutorProxy {

    public final HttpConnectionFactory connectionFactory;

    public GetRequestExecutor(HttpConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void addHeader(String name, String value) {
        HttpConnection request = this.request;
        if (request != null) {
            request.addHeaderParameter(name, value);
        }
    }

    public void configureRequest(String url) throws IOException {
        request = connectionFactory.getGETConnection(url);
    }

    public abstract T parseResponse(String resultData) throws Exception;

    @Override
    public String errorMessagePrefix() {
        // The prefix is the runtime subclass's simple name; for example, a subclass named Foo
        // gives "Foo: ".
        return getClass().getSimpleName() + ": ";
    }

    @Override
    public void start() {
        if (request == null) {
            throw new IllegalStateException("Request is not configured.");
        }
        super.start();
    }

    @Override
    public void handleSuccessfulResponse(int code, Object content) {
        // The status code is passed along unchanged even when the call is reported as failed, so
        // listeners can still see a 200 that failed to parse.
        if (!(content instanceof String)) {
            notifyListenersConnectionFailed(code, errorMessagePrefix() + "Invalid content data.");
            return;
        }
        try {
            T returnValue = parseResponse((String) content);
            if (returnValue != null) {
                super.handleSuccessfulResponse(code, returnValue);
            } else {
                notifyListenersConnectionFailed(code, errorMessagePrefix() + "Error parsing response. Result is null.");
            }
        } catch (Exception e) {
            notifyListenersConnectionFailed(code, errorMessagePrefix() + "Cannot parse response data. " + e.getMessage());
        }
    }
}
