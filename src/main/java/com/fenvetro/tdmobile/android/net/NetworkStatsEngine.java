/*
 * Measures how long change requests take from start to finish and how long each live object takes
 * to apply its update, and decides whether the network is slow. onRequestsStarted starts a timer
 * per request key. onRequestsFinished stops and records those timers, feeds a rolling average, and
 * marks the response ids as updates that may be timed. onApplyUpdateStarted and
 * onApplyUpdateComplete then time the apply for those ids. Listeners hear of slow-state changes
 * only, and slow applies send text dumps to Firebase.
 */
package com.fenvetro.tdmobile.android.net;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.analytics.firebase.CrashlyticsErrorStringWrapperException;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NetworkStatsEngine implements SessionStatsEngine {

    public interface NetworkSlowListener {
        void onSlowStateChanged(boolean isSlow);
    }

    /**
     * Rolling averages strictly above 5000 ms mark the network slow; exactly 5000 does not.
     */
    private static final long MIN_AVERAGE_THRESHOLD = 5 * 1000; // 5 seconds
    /**
     * Once the rolling average holds this many samples, each new sample replaces an average share
     * instead of growing the count.
     */
    private static final long MAX_SAMPLES_COUNT = 20;
    /**
     * Slow state is evaluated only when the rolling sample count exceeds this, i.e. from the sixth
     * recorded request on.
     */
    private static final int DOOM_COUNT = 5;

    public boolean networkSlow;
    /**
     * Copy-on-write, so notifyListeners iterates a snapshot and a listener may add or remove
     * listeners during its callback; adding the same listener twice has no effect.
     */
    public final Set<NetworkSlowListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Request durations, keyed by request class simple name; updateStats keeps apply durations
     * keyed by live object class simple name.
     */
    public final Map<String, RequestStats> requestStats = new HashMap<>();
    public final Map<String, RequestStats> updateStats = new HashMap<>();

    public final RollingAverage rollingAverage = new RollingAverage();

    public final Map<String, RequestTimer> requestTimers = new HashMap<>();

    public final Set<String> pendingRequests = new HashSet<>();
    /**
     * Ids from the last finished batch; a value stays null until the apply for that id starts.
     */
    public final Map<String, RequestTimer> currentUpdates = new HashMap<>();
    public String pendingUpdateId;

    /**
     * Sums counts and totals over every request name and divides with integer division, e.g. 3
     * requests totalling 4000 ms give 1333; returns 0 when nothing is recorded.
     */
    public final long getAverageResponseTime() {
        long averageEngineTime = 0;
        int resultsCount = 0;
        int sum = 0;
        for (Map.Entry<String, RequestStats> e : requestStats.entrySet()) {
            resultsCount += RequestStats.getCount(e.getValue());
            sum += RequestStats.getSum(e.getValue());
        }
        if (resultsCount > 0) {
            averageEngineTime = sum / resultsCount;
        }

        if (resultsCount % 5 == 0)
            String.format("response times - total{requests: %s average: %sms} rolling{requests: %s average: %sms}",
                    resultsCount, averageEngineTime, RollingAverage.getCount(rollingAverage), rollingAverage.getRollingAverage());
        return averageEngineTime;
    }

    public void addListener(NetworkSlowListener l) {
        listeners.add(l);
    }

    /**
     * Class simple name followed by the request version, e.g. a request of class Foo with version
     * 7 gives "Foo7"; start and finish must produce the same key to match the timer.
     */
    public final String requestKey(ChangeRequest request) {
        return request.getClass().getSimpleName() + request.getRequestVersion();
    }

    public final void notifyListeners() {
        for (NetworkSlowListener l : listeners) {
            l.onSlowStateChanged(networkSlow);
        }
    }

    public final void reportMetrics() {
        String s1 = getCurrentMetrics();
        String s2 = getStatistics();
        // Both dumps are wrapped as exceptions so they reach Firebase through reportError.
        DI.getAppComponent().getFirebase().reportError(new CrashlyticsErrorStringWrapperException(s1));
        DI.getAppComponent().getFirebase().reportError(new CrashlyticsErrorStringWrapperException(s2));
    }

    public final void recordTime(RequestTimer timer, Map<String, RequestStats> stats, @Nullable RollingAverage rollingAverage) {
        // Entries are created on first record, so every stored entry has a count of at least 1 and
        // real min and max values.
        RequestStats rs = stats.get(RequestTimer.nameOf(timer));
        if (rs == null) {
            rs = new RequestStats();
            stats.put(RequestTimer.nameOf(timer), rs);
        }
        long duration = RequestTimer.durationOf(timer);
        rs.record(duration);
        // Passing null skips the rolling average, which keeps apply times out of the slow-network
        // decision.
        if (rollingAverage != null) rollingAverage.addSample(duration);
    }

    public final void setNetworkSlow(boolean isSlow) {
        // Only an actual change reports the metric and notifies listeners, so repeated evaluations
        // with the same result stay silent.
        if (networkSlow != isSlow) {
            new StringBuilder().append("updated isNetworkSlow to ").append(isSlow);
            networkSlow = isSlow;
            DI.getAppComponent().getFirebase().reportMetric("Network response time (rolling average)", rollingAverage.getRollingAverage());
            notifyListeners();
        }
    }

    /**
     * Stopwatch started at construction with elapsedRealtime, which counts milliseconds since boot
     * and ignores wall-clock changes; the name is the timed object's simple class name.
     */
    public static class RequestTimer {

        public final String name;
        public long duration;
        public long startTime;

        public RequestTimer(Object o) {
            this.startTime = SystemClock.elapsedRealtime();
            this.name = o.getClass().getSimpleName();
        }

        public static void finishTimer(RequestTimer timer) {
            timer.updateDuration();
        }

        public static long durationOf(RequestTimer timer) {
            return timer.getDuration();
        }

        public static String nameOf(RequestTimer timer) {
            return timer.getName();
        }

        public final void updateDuration() {
            duration = SystemClock.elapsedRealtime() - startTime;
        }

        public final long getDuration() {
            // A zero duration is treated as unfinished, so an unfinished timer reports the time
            // elapsed so far.
            if (duration == 0L) updateDuration();
            return duration;
        }

        public final String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name + ": " + duration;
        }
    }

    public static class RequestStats {
        public long sum;
        public int count;
        public long min = Long.MAX_VALUE;
        public long max = Long.MIN_VALUE;

        public static long getMax(RequestStats s) {
            return s.max;
        }

        public static int getCount(RequestStats s) {
            return s.count;
        }

        public static long getMin(RequestStats s) {
            return s.min;
        }

        public static long getSum(RequestStats s) {
            return s.sum;
        }

        public void record(long durationMsec) {
            sum += durationMsec;
            count++;
            if (durationMsec > max) max = durationMsec;
            if (durationMsec < min) min = durationMsec;
        }

        public long getAverage() {
            return count > 0 ? sum / count : 0L;
        }
    }

    @Override
    public String getCurrentMetrics() {
        StringBuilder builder = new StringBuilder();
        if (pendingUpdateId != null) {
            builder.append("-- Pending update --");
            builder.append('\n');
            builder.append(pendingUpdateId);
            builder.append('\n');
        }
        builder.append("-- Current updates --");
        builder.append('\n');
        for (Map.Entry<String, RequestTimer> e : currentUpdates.entrySet()) {
            RequestTimer timer = e.getValue();
            // A null timer marks an id whose apply has not started; it is listed with a leading
            // dash.
            if (timer == null) {
                builder.append("-");
                builder.append(e.getKey());
                builder.append('\n');
            } else {
                builder.append(timer.toString());
                builder.append('\n');
            }
        }
        builder.append("-- Pending requests --");
        builder.append('\n');
        for (String key : pendingRequests) {
            builder.append(key);
            builder.append('\n');
        }

        return builder.toString();
    }

    @Override
    public String getStatistics() {
        StringBuilder builder = new StringBuilder();
        builder.append("-- statistics for all requests --");
        builder.append('\n');
        for (Iterator<Map.Entry<String, RequestStats>> iterator = requestStats.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, RequestStats> e = iterator.next();
            builder.append(String.format("%s count: %s: min: %s max: %s average: %s",
                    e.getKey(),
                    RequestStats.getCount(e.getValue()),
                    RequestStats.getMin(e.getValue()),
                    RequestStats.getMax(e.getValue()),
                    e.getValue().getAverage()));
            builder.append('\n');
        }

        builder.append("-- statistics for all updates --");
        builder.append('\n');
        for (Iterator<Map.Entry<String, RequestStats>> iterator = updateStats.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, RequestStats> e = iterator.next();
            builder.append(String.format("%s count: %s: min: %s max: %s average: %s",
                    e.getKey(),
                    RequestStats.getCount(e.getValue()),
                    RequestStats.getMin(e.getValue()),
                    RequestStats.getMax(e.getValue()),
                    e.getValue().getAverage()));
            builder.append('\n');
        }

        return builder.toString();
    }

    @Override
    public void onApplyUpdateComplete(LiveObject target) {
        // Null for ids whose apply never started, and then nothing is recorded.
        RequestTimer timer = currentUpdates.get(target.getId());
        if (timer != null) {
            RequestTimer.finishTimer(timer);
            recordTime(timer, updateStats, null);
            // Applies over one second count as slow; each one reports a metric and both text
            // dumps.
            if (RequestTimer.durationOf(timer) > 1000) {
                DI.getAppComponent().getFirebase().reportMetric("Slow apply update", 1);
                reportMetrics();
            }
        }
    }

    @Override
    public void onApplyUpdateStarted(LiveObject target) {
        // Only ids from the last finished batch get a timer; an update for any other id is not
        // timed.
        if (currentUpdates.containsKey(target.getId())) {
            currentUpdates.put(target.getId(), new RequestTimer(target));
            pendingUpdateId = target.getId();
        }
    }

    @Override
    public void onRequestsFinished(List<UpdateResponse> results) {
        // Cleared first so only this batch's ids can be timed afterwards.
        currentUpdates.clear();
        for (UpdateResponse r : results) {
            currentUpdates.put(r.getChangeRequest().getId(), null);
            String key = requestKey(r.getChangeRequest());
            pendingRequests.remove(key);
            // Removing the timer completes the request, so the next request with that key starts
            // a timer of its own.
            RequestTimer timer = requestTimers.remove(key);
            if (timer != null) {
                recordTime(timer, requestStats, rollingAverage);
                getAverageResponseTime();
                // E.g. with 6 samples averaging 6000 ms the network becomes slow; with 5 or fewer
                // samples the flag keeps its value.
                if (RollingAverage.getCount(rollingAverage) > DOOM_COUNT) {
                    setNetworkSlow(rollingAverage.getRollingAverage() > MIN_AVERAGE_THRESHOLD);
                }
            }
        }
    }

    @Override
    public void onRequestsStarted(List<ChangeRequest> requests) {
        for (ChangeRequest r : requests) {
            String key = requestKey(r);
            // If a request with the same key is still running, its original start time is kept, so
            // the duration covers the whole wait.
            if (!requestTimers.containsKey(key)) {
                requestTimers.put(key, new RequestTimer(r));
                pendingRequests.add(key);
            }
        }
    }

    public void removeListener(NetworkSlowListener l) {
        listeners.remove(l);
    }

    /**
     * Listeners and the current slow flag are left unchanged.
     */
    public void reset() {
        requestTimers.clear();
        requestStats.clear();
        rollingAverage.reset();
        currentUpdates.clear();
        pendingRequests.clear();
        pendingUpdateId = null;
        updateStats.clear();
    }

    public static class RollingAverage {

        public long total;
        public long count;

        public static long getCount(RollingAverage average) {
            return average.count;
        }

        public long getRollingAverage() {
            return count > 0 ? total / count : 0L;
        }

        public void reset() {
            count = 0;
            total = 0;
        }

        public void addSample(long sample) {
            // Below 20 samples this is a plain sum and count. Afterwards the count stays at 20 and
            // the sample replaces one average's worth: total 40000 (average 2000) with a 6000
            // sample gives 40000 - 2000 + 6000 = 44000, average 2200.
            if (count < MAX_SAMPLES_COUNT) {
                total += sample;
                count++;
            } else {
                total = (long) (total - (float) total / count) + sample;
            }
        }
    }


}
