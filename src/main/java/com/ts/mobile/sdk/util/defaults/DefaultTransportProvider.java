package com.ts.mobile.sdk.util.defaults;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.TransportHeader;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.TransportRequest;
import com.ts.mobile.sdk.TransportResponse;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdkhost.impl.TransportHeaderImpl;
import com.ts.sdkhost.impl.TransportResponseImpl;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Headers;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The default transport provider.
 * <p>
 * This implementation uses Square's OkHttp.
 */
public class DefaultTransportProvider implements TransportProvider {
    public Handler mainHandler; // Main handler used when dispatching results
    public OkHttpClient client; // The client instance created during construction

    /** A default constructor. */
    public DefaultTransportProvider() {
        // Delegate constructing and initializing the object to another constructor via
        // a builder with default settings.
        this(new Builder());
    }

    /** TAG for this class */
    public static final String TAG = Log.getLogTag(DefaultTransportProvider.class);

    /** Instance of Default CookieHandler */
    public static final CookieHandler COOKIE_HANDLER = CookieHandler.getDefault() == null
        ? new CookieManager() : CookieHandler.getDefault();

    public DefaultTransportProvider(Builder builder) {
        // Create the main handler:
        mainHandler = new Handler(Looper.getMainLooper());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(TAG, message);
                }
            }).setLevel(HttpLoggingInterceptor.Level.BASIC);

        clientBuilder.addInterceptor(loggingInterceptor);

        clientBuilder.cookieJar(new JavaNetCookieJar(COOKIE_HANDLER));

        // The pinner is built from the accumulated pins, so constructing directly without
        // build() still applies them.
        if (Builder.getPinnerBuilder(builder) != null) {
            clientBuilder.certificatePinner(Builder.getPinnerBuilder(builder).build());
        }

        if (Builder.getSslSocketFactory(builder) != null) {
            // The trust manager comes from setSslContextParameters, so both values are set
            // together.
            clientBuilder.sslSocketFactory(Builder.getSslSocketFactory(builder), Builder.getTrustManager(builder));
        }

        clientBuilder.connectTimeout(Builder.getConnectTimeout(builder), Builder.getConnectTimeUnit(builder))
                .readTimeout(Builder.getReadTimeout(builder), Builder.getReadTimeUnit(builder));

        // Build the client:
        client = clientBuilder.build();
    }

    /**
     * Get the log tag of this class.
     *
     * @return The log tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Load the default trust managers.
     *
     * @return {@link X509TrustManager}
     */
    public static X509TrustManager loadDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null); // null means the default KeyStore.

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // OkHttp needs a single X509TrustManager alongside a socket factory, so any other
            // arrangement is rejected.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            return (X509TrustManager) trustManagers[0];

        } catch (Throwable e) {
            // Any failure, including the IllegalStateException above, reaches callers as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Could not load default trust managers", e);
        }
    }

    /**
     * Get the default trust manager.
     *
     * @return An instance of an {@link X509TrustManager} containing all default trusted certificates.
     */
    public static X509TrustManager getDefaultTrustManager() {
        return loadDefaultTrustManager();
    }

    /**
     * Check whether the request refers to a 'GET' method.
     *
     * @param request The request instance.
     * @return     Whether the {@code request}'s HTTP method is 'GET' (ignoring case).
     */
    public static boolean isGetMethod(@NonNull TransportRequest request) {
        // Throws NullPointerException if the request has no method.
        return request.getMethod().equalsIgnoreCase("GET");
        // The body must be null for 'GET' requests, otherwise, any body is
        // acceptable (including null or empty data).
    }

    // Handler used to dispatch callbacks to the main thread:
    public static Handler getHandler(DefaultTransportProvider provider) {
        return provider.mainHandler;
    }

    @Override
    public PromiseFuture<TransportResponse, AuthenticationError> sendRequest(@NonNull final TransportRequest request)
    {
        final PromiseFuture<TransportResponse, AuthenticationError> future = new PromiseFuture<>();

        // Get the body; a 'GET' method must have a null body, while any other method can have a null or non-null body:
        RequestBody body = isGetMethod(request) ? null
                : RequestBody.create(null, request.getBodyJson() != null ? request.getBodyJson() : "");

        final okhttp3.Request.Builder okRequestBuilder = new Request.Builder()
                .url(request.getUrl())
                .method(request.getMethod(), body);

        // Include request headers:
        okRequestBuilder.addHeader("Content-Type", "application/json");

        for (final TransportHeader header : request.getHeaders()) {
            okRequestBuilder.addHeader(header.getName(), header.getValue());
        }

        final okhttp3.Request okRequest = okRequestBuilder.build();

        // Enqueued through the Firebase Performance wrapper so the call is traced; callbacks run
        // on OkHttp's thread, not the main thread.
        FirebasePerfOkHttpClient.enqueue(client.newCall(okRequest), new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e(TAG, "request failed to send", e);

                // All I/O failures map to the Communication code, with an extra ssl marker so
                // callers can tell TLS failures apart.
                final AuthenticationErrorImpl error = new AuthenticationErrorImpl(AuthenticationErrorCode.Communication, e.getMessage());
                if (e instanceof SSLException) {
                    error.addErrorData("communication_error", "ssl");
                }

                // The future is rejected on the main thread, so its listeners run there.
                getHandler(DefaultTransportProvider.this).post(new Runnable() {
                    @Override
                    public void run() {
                        future.reject(error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses still complete the future; the status code carries the
                // outcome.
                if (response.isSuccessful()) {
                    com.ts.common.internal.core.logger.Log.d(TAG, "received success response: " + response.message());
                }
                else {
                    com.ts.common.internal.core.logger.Log.d(TAG, "received error response: " + response.message());
                }

                final TransportResponse transportResponse = new TransportResponseImpl();
                transportResponse.setMethod(response.request().method());
                transportResponse.setStatus(response.code());

                String bodyJson = null;
                try {
                    ResponseBody body = response.body();
                    // ResponseBody.string() may be consumed only once; a read failure rejects
                    // the future.
                    bodyJson = body != null ? body.string() : null;
                } catch (Exception e) {
                    com.ts.common.internal.core.logger.Log.e(TAG, "Failed to read body", e);
                    final AuthenticationErrorImpl error = new AuthenticationErrorImpl(AuthenticationErrorCode.Communication, e.getMessage());
                    getHandler(DefaultTransportProvider.this).post(new Runnable() {
                        @Override
                        public void run() {
                            future.reject(error);
                        }
                    });
                    return;
                } finally {
                    if (response.body() != null) {
                        // Closing releases the connection even when reading threw.
                        response.body().close();
                    }
                }

                // An empty body is treated the same as no body.
                if (!TextUtils.isEmpty(bodyJson)) {
                    transportResponse.setBodyJson(bodyJson);
                }

                Headers headers = response.headers();
                if (headers.size() > 0) {
                    List<TransportHeader> transportHeaders = new ArrayList<TransportHeader>(headers.size());
                    // Indexed access keeps repeated header names as separate entries in their
                    // original order.
                    for (int i = 0; i < headers.size(); ++i) {
                        TransportHeader header = new TransportHeaderImpl();
                        header.setName(headers.name(i));
                        header.setValue(headers.value(i));
                        transportHeaders.add(header);
                    }

                    // Headers are set only if there were any.
                    transportResponse.setHeaders(transportHeaders);
                }

                // Built on the OkHttp thread, then completed on the main thread so complete
                // listeners run there.
                getHandler(DefaultTransportProvider.this).post(new Runnable() {
                    @Override
                    public void run() {
                        future.complete(transportResponse);
                    }
                });
            }
        });

        return future;
    }

    /**
     * The {@link DefaultTransportProvider} builder.
     */
    public static class Builder {
        public CertificatePinner.Builder pinnerBuilder = null;
        public CertificatePinner certificatePinner = null;
        public SSLSocketFactory sslSocketFactory = null;
        public X509TrustManager trustManager = null;
        public long connectTimeout = 30;
        public TimeUnit connectTimeUnit = TimeUnit.SECONDS;
        public long readTimeout = 30;
        public TimeUnit readTimeUnit = TimeUnit.SECONDS;

        /** An empty constructor. */
        public Builder() { }

        /**
         * Set the application’s base {@link SSLSocketFactory} and {@link X509TrustManager}. Some
         * customizations must be performed together, so this method sets that of the SslSocketFactory
         * and the X509TrustManager at the same time by passing them with a single static instance
         * of the {@link SSLContext}. If either {@code keyManager} or {@code trustManager} are null, they
         * are set to their default.
         *
         * @param keyManager The {@link KeyManager} to use.
         * @param trustManager The {@link TrustManager} to use. This TrustManager must include the server’s public key.
         *
         * @return The builder instance for chaining calls.
         */
        public Builder setSslContextParameters(@Nullable KeyManager[] keyManager,
                                               @Nullable TrustManager[] trustManager) {
            if (trustManager != null || keyManager != null) {
                try {
                    // The protocol name "SSL" uses the platform's general provider; the negotiated
                    // versions depend on the platform.
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    // Null arrays passed to init make SSLContext use its defaults for that side.
                    sslContext.init(keyManager, trustManager, null);

                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    // Only the first entry is used and it must be an X509TrustManager, otherwise a
                    // ClassCastException ends up as IllegalArgumentException.
                    this.trustManager = (trustManager != null)
                            ? (X509TrustManager) trustManager[0]
                            : DefaultTransportProvider.getDefaultTrustManager();
                    this.sslSocketFactory = socketFactory;
                } catch (Throwable e) {
                    throw new IllegalArgumentException("Failed to initialize SSL", e);
                }
            }

            return this;
        }

        /**
         * Set read timeout on each socket used by client to get data.
         * The default read timeout is 30 seconds.
         * 0 means no timeout.
         *
         * @param readTimeout The read timeout value.
         * @param readTimeUnit The read timeunit.
         *
         * @return The builder instance for chaining calls.
         */
        public Builder setReadTimeout(long readTimeout, TimeUnit readTimeUnit) {
            this.readTimeout = readTimeout;
            this.readTimeUnit = readTimeUnit;
            return this;
        }

        public static long getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }

        public static TimeUnit getReadTimeUnit(Builder builder) {
            return builder.readTimeUnit;
        }

        /**
         * Set connect timeout on each socket used by client.
         * The default connect timeout is 30 seconds.
         * 0 means no timeout.
         *
         * @param connectTimeout The connect timeout value.
         * @param connectTimeUnit The time unit.
         *
         * @return The builder instance for chaining calls.
         */
        public Builder setConnectTimeout(long connectTimeout, TimeUnit connectTimeUnit) {
            this.connectTimeout = connectTimeout;
            this.connectTimeUnit = connectTimeUnit;
            return this;
        }

        public static long getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static TimeUnit getConnectTimeUnit(Builder builder) {
            return builder.connectTimeUnit;
        }

        public static SSLSocketFactory getSslSocketFactory(Builder builder) {
            return builder.sslSocketFactory;
        }

        public static CertificatePinner.Builder getPinnerBuilder(Builder builder) {
            return builder.pinnerBuilder;
        }

        public static X509TrustManager getTrustManager(Builder builder) {
            return builder.trustManager;
        }

        public static CertificatePinner getCertificatePinner(Builder builder) {
            return builder.certificatePinner;
        }

        /**
         * Repeated calls accumulate pins across hosts; the pinner is built only when build() is
         * called.
         */
        public Builder addPinnedHashes(@NonNull String hostname, @NonNull String... pinnedPublicKeyBase64) {
            if (pinnerBuilder == null) {
                pinnerBuilder = new CertificatePinner.Builder();
            }

            pinnerBuilder.add(hostname, pinnedPublicKeyBase64);
            return this;
        }

        /**
         * Creates a new {@link DefaultTransportProvider} instance.
         *
         * @return a new {@link DefaultTransportProvider} instance.
         */
        public DefaultTransportProvider build() {
            // The pinner is rebuilt on each build(), so pins added afterwards apply to later
            // builds only.
            this.certificatePinner = pinnerBuilder != null ? pinnerBuilder.build() : null;
            return new DefaultTransportProvider(this);
        }
    }
}
