/*
 * Runs one HTTP request described by an HttpGetRequest or HttpPostRequest over HttpURLConnection
 * and reports the outcome to registered listeners. start submits run to the executor, or runs it
 * on the calling thread when no executor was given. run copies headers, timeouts and the method
 * onto an instrumented connection, lets the request write its body, and reads the error and input
 * streams. It then calls each listener's connectionFinishLoading or connectionFailed. Listeners
 * are kept in a copy-on-write list, so adding or removing one during a notification does not
 * disturb the loop in progress.
 */
package com.fenvetro.tdmobile.http;

import com.fenvetro.tdmobile.model.transport.HttpConnectionExecutor;
import com.fenvetro.tdmobile.model.transport.RequestExecutorListener;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class HttpConnectionExecutorImpl implements HttpConnectionExecutor, Runnable {

    public final ExecutorService executor;
    public final String tag;
    /**
     * Set only when start submits to an executor; it stays null for a run on the caller's thread.
     */
    public Future future;

    /**
     * Both timeouts are in milliseconds and are passed straight to HttpURLConnection, where the
     * default of 0 means no timeout.
     */
    public int connectTimeout;
    public int readTimeout;

    public final HttpRequest request;

    public final List listeners = new CopyOnWriteArrayList();

    public HttpConnectionExecutorImpl(String url, boolean isGet, ExecutorService executor, String tag) {
        this.executor = executor;
        this.tag = tag;
        request = isGet ? new HttpGetRequest(url) : new HttpPostRequest(url);
    }

    public void setReadTimeout(int millis) {
        readTimeout = millis;
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

    @Override
    public void addParameter(String name, Object value) {
        request.addParameter(name, value);
    }

    @Override
    public void addHeaderParameter(String key, Object value) {
        // Null values are dropped; any other value is stored through toString and replaces an
        // earlier header with the same key.
        if (value != null) {
            request.setRequestHeader(key, value.toString());
        }
    }

    @Override
    public void addListener(RequestExecutorListener executorListener) {
        listeners.add(executorListener);
    }

    @Override
    public void removeListener(RequestExecutorListener executorListener) {
        listeners.remove(executorListener);
    }

    @Override
    public void cancel() {
        // Before start, or after a run on the caller's thread, there is no future and nothing
        // happens; otherwise cancel(true) also interrupts the worker thread if it is running.
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public void start() {
        // Without an executor, the request and every listener callback finish before start
        // returns.
        if (this.executor != null) {
            future = executor.submit(this);
        } else {
            this.run();
        }
    }

    @Override
    public void forceMultipart() {
        // not needed
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream error = null;
        int responseCode = 0;
        String errorText = null;
        String result = null;
        boolean succeeded = false;
        try {

            String url = request.getUrl();
            Map headers = request.getRequestHeaders();
            // A "jsessionid" header becomes a cookie; for example jsessionid=abc adds Cookie:
            // JSESSIONID=abc. The original entry stays in the map, so the loop below sends it as
            // well.
            if (headers != null && headers.containsKey("jsessionid")) {
                String jsessionHeader = (String) headers.get("jsessionid");
                request.setRequestHeader("Cookie", "JSESSIONID=" + jsessionHeader);
            }
            log("%s request to %s", request.getMethod(), url);
            // The cast assumes an http or https URL; any other scheme throws here and is reported
            // through the catch block.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);

            // Headers and method must be set before fillBody, because opening the output stream
            // for a POST connects, and request properties can't change after that.
            Map<String, String> requestHeaders = request.getRequestHeaders();
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.setRequestMethod(request.getMethod());

            // For GET this does nothing, and the connection is made by getResponseCode below.
            request.fillBody(connection);

            responseCode = connection.getResponseCode();
            // The error body is read before getInputStream, which throws for 4xx and 5xx codes.
            // For example, a 404 with body "Not found" ends in connectionFailed(this, 404, "Not
            // found").
            error = connection.getErrorStream();
            if (error != null) {
                errorText = readStream(error, request.getCharset());
                log("Error: %s", errorText);
            }
            log("Response Code: %d", responseCode);
            result = readStream(connection.getInputStream(), request.getCharset());
            log("Result: %s", result);
            succeeded = true;
        } catch (Throwable throwable) {
            // A failure before any response arrives, such as a connect timeout, reports code 0
            // with a null message.
            notifyError(responseCode, errorText);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (error != null) {
                try {
                    error.close();
                } catch (IOException e) {
                }
            }
        }
        // Success is reported after the finally block, so the connection is already closed when
        // listeners run. An exception thrown by a listener is not turned into a second, error
        // notification.
        if (succeeded) {
            notifyFinish(responseCode, result);
        }
    }

    public final void notifyFinish(int responseCode, Object data) {
        log("notifyFinish: %s", listeners);
        for (RequestExecutorListener listener : ((List<RequestExecutorListener>) listeners)) {
            listener.connectionFinishLoading(this, responseCode, data);
        }
    }

    public final void notifyError(int responseCode, Object error) {
        log("notifyError: %s", listeners);
        for (RequestExecutorListener listener : ((List<RequestExecutorListener>) listeners)) {
            listener.connectionFailed(this, responseCode, error == null ? null : error.toString());
        }
    }

    /**
     * Lines are joined with no separator, so line breaks are lost; "a\nb" comes back as "ab".
     */
    public final String readStream(InputStream inputStream, String charset) throws IOException {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            br = new BufferedReader(new InputStreamReader(inputStream, charset));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Formats with Locale.US so numbers don't depend on the device locale, and returns the text
     * without writing it anywhere.
     */
    public final String log(String msg, Object... params) {
        if (params != null) {
            msg = String.format(Locale.US, msg, params);
        }
        return msg;
    }

    public void setRequestHeader(String key, String value) {
        request.setRequestHeader(key, value);
    }

    public void setRequestBody(String value) {
        request.setBody(value);
    }
}
