/*
 * Part of the sign-in stand-in (stubs/sdk/standin/signin, see SigninSdk): the helpers its journeys share.
 * A POST to the stand-in gateway through the app's TransportProvider (URL = server address + "/<area>/<step>",
 * the X-TS-App-Id header), the hop to the main thread, and the wait for a promise. A refusal is a
 * SigninSdk.Refused carrying the SDK's AuthenticationError. Not the real SDK.
 */
package standin.signin;

import android.os.Handler;
import android.os.Looper;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.SDKConnectionSettings;
import com.ts.mobile.sdk.TransportProvider;
import com.ts.mobile.sdk.TransportRequest;
import com.ts.mobile.sdk.TransportResponse;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdkhost.impl.TransportHeaderImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import standin.signin.SigninSdk.Refused;

final class Gateway {

    /** The error code a journey gives a gateway answer other than 200 (status 200..499 with a body). */
    interface Refusal {
        AuthenticationErrorCode code(int status, JSONObject reply);
    }

    /** The body a journey sends; made inside {@link #post}, so a JSONException there is a Communication refusal. */
    interface Body {
        JSONObject get() throws JSONException;
    }

    private Gateway() {
    }

    /** POSTs through the app's transport; a refusal comes back with its status (reply "status"). */
    static JSONObject send(TransportProvider transport, SDKConnectionSettings connection, String area, String step, JSONObject body)
            throws Refused, InterruptedException, JSONException {
        TransportResponse response = exchange(transport, connection, area, step, body);
        int status = status(response);
        JSONObject reply = new JSONObject(response.getBodyJson());
        if (status != 200)
            reply.put("status", status);
        return reply;
    }

    /** POSTs through the app's transport; a refusal becomes the SDK's error, its code chosen by {@code refusal}. */
    static JSONObject post(TransportProvider transport, SDKConnectionSettings connection, String area, String step, Body body,
                           Refusal refusal) throws Refused {
        try {
            TransportResponse response = exchange(transport, connection, area, step, body.get());
            int status = status(response);
            JSONObject reply = new JSONObject(response.getBodyJson());
            if (status == 200)
                return reply;
            throw new Refused(SigninSdk.error(refusal.code(status, reply), reply.optString("error"), null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.UserCanceled, "interrupted", null));
        } catch (JSONException e) {
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Communication, "bad gateway reply: " + e.getMessage(), null));
        }
    }

    /** Sends the request; no body, or a status under 200 or from 500 on, is a Communication error. */
    private static TransportResponse exchange(TransportProvider transport, SDKConnectionSettings connection, String area, String step,
                                              JSONObject body) throws Refused, InterruptedException {
        TransportRequest request = new TransportRequest() {
        };
        request.setUrl(connection.getServerAddress() + "/" + area + "/" + step);
        request.setMethod("POST");
        TransportHeaderImpl appId = new TransportHeaderImpl();
        appId.setName(SigninSdk.APP_ID_HEADER);
        appId.setValue(connection.getAppId());
        request.setHeaders(Collections.singletonList(appId));
        request.setBodyJson(body.toString());
        TransportResponse response;
        try {
            response = awaitOrFail(transport.sendRequest(request));
        } catch (ExecutionException e) {
            throw new Refused(e.getCause() instanceof AuthenticationError ? (AuthenticationError) e.getCause()
                    : SigninSdk.error(AuthenticationErrorCode.Communication, String.valueOf(e.getCause()), null));
        }
        int status = status(response);
        String text = response.getBodyJson();
        if (text == null || text.isEmpty() || status >= 500 || status < 200)
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Communication, "gateway answered " + status, null));
        return response;
    }

    private static int status(TransportResponse response) {
        return response.getStatus() != null ? response.getStatus() : 0;
    }

    /** Runs on the main thread and waits for the value. */
    static <T> T onMain(Callable<T> call) throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                return call.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        CompletableFuture<T> done = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                done.complete(call.call());
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            return done.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
    }

    /** Runs on the main thread and waits for the value; any failure is an Internal refusal. */
    static <T> T onMainOrRefuse(Callable<T> call) throws Refused {
        CompletableFuture<T> done = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                done.complete(call.call());
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            return done.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new Refused(SigninSdk.error(AuthenticationErrorCode.Internal, String.valueOf(e.getCause() != null ? e.getCause() : e), null));
        }
    }

    static void onMainQuietly(Runnable run) {
        new Handler(Looper.getMainLooper()).post(run);
    }

    /** Waits for a UI promise; one the app rejects counts as a cancel. */
    static <V> V await(PromiseFuture<V, Void> future) throws InterruptedException {
        try {
            return awaitOrFail(future);
        } catch (ExecutionException e) {
            throw new InterruptedException("input rejected");
        }
    }

    static <V, E> V awaitOrFail(PromiseFuture<V, E> future) throws InterruptedException, ExecutionException {
        CompletableFuture<V> done = new CompletableFuture<>();
        future.addListener(new ObservableFuture.Listener<V, E>() {
            @Override
            public void onComplete(V value) {
                done.complete(value);
            }

            @Override
            public void onReject(E error) {
                done.completeExceptionally(error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error)));
            }
        });
        return done.get();
    }
}
