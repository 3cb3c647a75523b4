/*
 * Estimates the offset between client and server clocks and the one-way latencies by pinging
 * through the live object from PingLO.getInstance(), then notifies listeners. The constructor
 * registers the model with that live object, so each server response arrives in dataChanged, which
 * recomputes the estimates; the first response fires the start-pinging event, and later ones clear
 * pingPending and fire ping-sent. requestPing sends nothing until a response has set
 * latencyMeasured, nor while an earlier ping is still pending. becomeInactive resets both flags,
 * so the next response counts as a new start.
 */
package com.fenvetro.tdmobile.model.statistics;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.PingRequestTO;
import com.fenvetro.tosmobile.api.PingResponseTO;
import com.fenvetro.tosmobile.model.PingLO;

import java.util.Date;

public class TimeStatsModel extends ObservableModel<TimeStatsListener> implements LiveObjectListener {
    public final PingLO pingLiveObject = PingLO.getInstance();


    public boolean startedPinging;
    public boolean pingPending;

    public long serverOffset;
    public long sendLatency;
    public long receiveLatency;

    private boolean latencyMeasured;

    public TimeStatsModel() {
        pingLiveObject.addLiveObjectListener(this); //to handle receiving ping
    }

    // ------ ping functions ------
    public final long currentTime() {
        return new Date().getTime();
    }

    //assuming request and response times are almost equal
    public final void applyPingResponse(PingResponseTO resp) {
        // Example: request sent at client time 1000 and answered at 1100 with server time 5060
        // gives offset = 5060 - 1050 = 4010, sendLatency = 5060 - 5010 = 50, receiveLatency = 5110
        // - 5060 = 50. A negative round trip keeps the old offset but still recomputes both
        // latencies.
        long clientTime = currentTime();
        PingRequestTO req = resp.getChangeRequest();
        long latencyTime = clientTime - req.getClientTime();
        if (latencyTime >= 0) {
            serverOffset = resp.getServerTime() - (req.getClientTime() + clientTime) / 2;
        }
        sendLatency = resp.getServerTime() - (req.getClientTime() + serverOffset);
        receiveLatency = clientTime + serverOffset - resp.getServerTime();
        latencyMeasured = true;
    }


    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
        startedPinging = false;
        pingPending = false;
    }

    /**
     * The parameters shadow the latency fields; sendPing passes the fields themselves.
     */
    public final void requestPing(long sendLatency, long receiveLatency) {
        // No ping goes out until the latencies have been measured from a response.
        if (!latencyMeasured) {
            return;
        }
        if (pingPending) {
            return; // do not send ping until previous completes
        }
        pingLiveObject.sendPing(currentTime(), sendLatency, receiveLatency);
        pingPending = true;
    }

    // called when ping server responds
    @Override
    public void dataChanged(LiveObject liveObject) {
        applyPingResponse(pingLiveObject.getPing());
        if (!startedPinging) {
            startedPinging = true;
            fireEvent(TimeStatsEvent.onStartPinging(pingLiveObject.getPing().getPingPeriod()));
        } else {
            pingPending = false;
            fireEvent(TimeStatsEvent.onPingSent());
        }
    }


    public void startPinging(long sendLatency) {
        pingLiveObject.sendInitialStats(sendLatency, currentTime() );
    }

    public void sendPing() {
        requestPing(sendLatency, receiveLatency);
    }

}
