/*
 * Polls a token endpoint on a background thread until the server reports denial or completion, or
 * until the poll timeout runs out, then reports the outcome to a listener on the main thread. init
 * must run before execution, since it copies the timeout, retransmit delay, client id and endpoint
 * from the login response into the fields that doInBackground and fetchPollingResponse read. Each
 * round makes one request through the shared connection factory, whose timeouts follow
 * currentTimeout, then sleeps a jittered delay that also shrinks currentTimeout for the next
 * request.
 */
package com.fenvetro.tdmobile.android.app.auth;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.fenvetro.tdmobile.http.HttpConnectionFactoryImpl;
import com.fenvetro.tdmobile.model.oauth.PollingRequestExecutor;
import com.fenvetro.tdmobile.model.oauth.PollingResponse;
import com.fenvetro.tosmobile.api.LoginResponseTO;

public class EasPollingTask extends AsyncTask<Void, Void, PollingResponse> {
    @NonNull
    public final HttpConnectionFactoryImpl connectionFactory = new HttpConnectionFactoryImpl(null,
            "EAS connection factory");
    /**
     * Total polling window in milliseconds, counted from the start of doInBackground.
     */
    public long pollTimeout;
    public long retransmitDelay;
    public String clientId;
    public String pollUrl;
    public LoginResponseTO loginResponse;
    public PollingListener pollingListener;
    /**
     * Connect and read timeout for the next request; init sets it to 95% of pollTimeout, so 60000
     * ms gives 57000, and each wait then sets it to 95% of that wait's delay.
     */
    public int currentTimeout;

    /**
     * Clears the response and listener, then cancels with interruption; the interrupt wakes the
     * sleep in waitRetransmitDelay, which sees isCancelled and returns, and onPostExecute finds no
     * listener.
     */
    public boolean abort() {
        loginResponse = null;
        pollingListener = null;
        return super.cancel(true);
    }

    @Nullable
    @WorkerThread
    @Override
    public PollingResponse doInBackground(Void... voids) {
        new StringBuilder().append("doInBackground: thread=")
                .append(Thread.currentThread().getName());

        String.format("timeoutInMs=%d retransmitDelayInMs=%d", pollTimeout, retransmitDelay);

        // The deadline is fixed once; a request in flight can overrun it, because the loop checks
        // the time only at the end of each round.
        long endTimeInMs = System.currentTimeMillis() + pollTimeout;
        // Later responses may replace the poll token, but the refresh token stays the same for
        // every request.
        String pollToken = loginResponse.getTransmitPropertiesTO().getPollToken();
        String refreshToken = loginResponse.getChangeRequest().getRefreshToken();

        PollingResponse pollingResponse;
        do {
            String.format("doInBackground: %d milliseconds remaining",
                    endTimeInMs - System.currentTimeMillis());

            // Reset each round so a failed request is not mistaken for the previous response; any
            // throwable leaves it null and the round simply waits and retries.
            pollingResponse = null;
            try {
                pollingResponse = fetchPollingResponse(pollToken, refreshToken);
            } catch (Throwable t) {
            }
            // Denial and completion end polling at once; a poll-again response supplies the token
            // for the next request; any other response, or null, just waits and retries.
            if (pollingResponse != null){
                if (pollingResponse.isDenied()){
                    return pollingResponse;
                }
                if (pollingResponse.isPollingComplete()) {
                    return pollingResponse;
                }

                if (pollingResponse.isPollingAgain()) {
                    pollToken = pollingResponse.getPollToken();
                }
            }

            // Once cancelled the wait is skipped, so the loop condition ends polling promptly.
            if (!this.isCancelled()) {
                waitRetransmitDelay(retransmitDelay);
            }
        } while (System.currentTimeMillis() < endTimeInMs && !this.isCancelled());

        // On timeout this is the last round's response, possibly null, which onPostExecute reports
        // as failure.
        return pollingResponse;
    }

    /**
     * Utility method that handles the mechanics of making a single polling request.
     *
     * @param pollToken token necessary for current polling request
     * @param refreshToken token necessary to refresh auth session
     * @return a valid PollingResponse or null if something went wrong
     */
    @Nullable
    public final PollingResponse fetchPollingResponse(String pollToken, String refreshToken) {
        // Set on the shared factory before each request, so each request picks up the timeout
        // shrunk by the previous wait.
        connectionFactory.setConnectTimeout(currentTimeout);
        connectionFactory.setReadTimeout(currentTimeout);
        PollingResponse pollingResponse = null;
        try {
            PollingRequestExecutor pollingExecutor =
                    new PollingRequestExecutor(
                            connectionFactory, pollUrl, clientId, refreshToken, pollToken);
            // Any exception from building or running the request leaves the result null, which the
            // caller treats as a round to retry.
            pollingExecutor.start();
            pollingResponse = pollingExecutor.getPollingResponse();
        } catch (Exception e) {
        }

        return pollingResponse;
    }

    @WorkerThread
    public final void waitRetransmitDelay(long retransmitDelay) {
        /** Simple jitter math - make the thread sleep for a varied amount of time */
        double random = (Math.random() * 0.4) + 0.8;
        // The factor is uniform in [0.8, 1.2); with a 2000 ms delay and a factor of 1.1 this
        // sleeps 2200 ms and sets the next timeout to 2090 ms.
        long randomDelay = (int) (random * retransmitDelay);
        currentTimeout = shrinkTimeout((int) randomDelay);

        // Sleep...
        long endtime = System.currentTimeMillis() + randomDelay;
        // Sleeps until the deadline even if woken early; an interrupt ends the wait only when the
        // task is cancelled, otherwise the remaining time is slept again.
        while (true) {
            long sleepTime = endtime - System.currentTimeMillis();
            if (sleepTime > 0) {
                try {
                    Thread.sleep(sleepTime);
                    continue;
                } catch (InterruptedException e) {
                    if (!this.isCancelled()) {
                        continue;
                    }
                }
            }
            return;
        }
    }

    /**
     * Keeps 95% of the input, truncated toward zero; 1000 gives 950.
     */
    public final int shrinkTimeout(int inputTimeout) {
        return (int) (0.95f * inputTimeout);
    }

    /**
     * The poll URL is the endpoint text with "token" appended directly and no separator added.
     */
    public void init(@NonNull LoginResponseTO loginResponse, @NonNull PollingListener pollingListener) {
        this.loginResponse = loginResponse;
        this.pollTimeout = loginResponse.getTransmitPropertiesTO().getPollTimeout();
        this.currentTimeout = shrinkTimeout((int) pollTimeout);
        this.retransmitDelay = loginResponse.getTransmitPropertiesTO().getPollRetransmitDelay();
        this.clientId = loginResponse.getTransmitPropertiesTO().getPollClientId();
        this.pollUrl = loginResponse.getTransmitPropertiesTO().getPollEndpoint() + "token";

        this.pollingListener = pollingListener;
    }

    @Override
    public void onCancelled(@Nullable PollingResponse pollingResponse) {
    }

    @Override
    public void onPostExecute(@Nullable PollingResponse pollingResponse) {
        // A cancelled task, or one whose listener abort cleared, reports nothing.
        if (isCancelled() || pollingListener == null) {
            return;
        }
        // Only completion counts as success; denial, and a timeout with a pending or null
        // response, all go to onPollingFailure.
        if (pollingResponse != null && pollingResponse.isPollingComplete()) {
            pollingListener.onPollingSuccess(this.loginResponse, pollingResponse.getAccessToken());
        } else {
            pollingListener.onPollingFailure(pollingResponse);
        }
    }

    /**
     * Both callbacks are invoked from onPostExecute, on the main thread.
     */
    public interface PollingListener {
        void onPollingFailure(@Nullable PollingResponse pollingResponse);

        void onPollingSuccess(
                @NonNull LoginResponseTO loginResponse, @NonNull String accessToken);
    }
}
