/*
 * Creates HttpConnectionExecutorImpl instances for GET or POST URLs. They all share this factory's
 * executor and tag, and each copies the factory's connect and read timeouts when it is created, so
 * changing the timeouts later affects only executors created afterwards. The one-argument
 * constructor uses a cached thread pool, which creates threads on demand and reuses idle ones.
 */
package com.fenvetro.tdmobile.http;

import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("WeakerAccess")
public class HttpConnectionFactoryImpl implements HttpConnectionFactory {

    public final String tag;
    public final ExecutorService executor;
    /**
     * Both timeouts are in milliseconds and stay 0, meaning no timeout, until set.
     */
    public int connectTimeout;
    public int readTimeout;

    public HttpConnectionFactoryImpl(String tag) {
        this.tag = tag;
        this.executor = Executors.newCachedThreadPool();
    }

    public HttpConnectionFactoryImpl(ExecutorService executor, String tag) {
        this.tag = tag;
        this.executor = executor;
    }

    public final void applyTimeouts(HttpConnectionExecutorImpl executor) {
        executor.setConnectTimeout(this.connectTimeout);
        executor.setReadTimeout(this.readTimeout);
    }

    @Override
    public HttpConnectionExecutorImpl getGETConnection(String url) {
        HttpConnectionExecutorImpl executor = new HttpConnectionExecutorImpl(url, true, this.executor, tag);
        applyTimeouts(executor);
        return executor;
    }

    @Override
    public HttpConnectionExecutorImpl getPOSTConnection(String url) {
        HttpConnectionExecutorImpl executor = new HttpConnectionExecutorImpl(url, false, this.executor, tag);
        applyTimeouts(executor);
        return executor;
    }

    public void setReadTimeout(int millis) {
        readTimeout = millis;
    }

    public void setConnectTimeout(int millis) {
        connectTimeout = millis;
    }

}
