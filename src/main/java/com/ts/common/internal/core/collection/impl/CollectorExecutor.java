/*
 * Runs collectors in parallel on sWorkerExecutor and reports one shared Information when all
 * finish or a 5-second wait runs out. doInBackground submits one CollectorRunnable per collector,
 * all sharing a CountDownLatch sized to the collector count, then waits on that latch.
 * onPostExecute passes the same Information to the callback whatever the wait's result. A
 * collector finishes either by returning true from update or by returning false and later calling
 * updateDone on the callback it was given. Each path counts the latch down once.
 */
package com.ts.common.internal.core.collection.impl;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.util.AsyncTask;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CollectorExecutor extends AsyncTask<Collector, Boolean> {

    public final static String logTag = Log.getLogTag(CollectorExecutor.class);

    /**
     * A single instance that every collector writes into and that the callback later receives.
     */
    public Information information;  // reference for collectors
    public Map parameters;
    public CollectorExecutorCallback callback;

    @Override
    public Boolean doInBackground(Collector... collectors) {

        Log.d(logTag, "Starting task with " + collectors.length + " collectors");

        // One count per collector. With zero collectors, await returns true at once.
        CountDownLatch latch = new CountDownLatch(collectors.length);

        for (Collector collector : collectors) {
            Log.d(logTag, "Executing collector " + collector.toString());
            sWorkerExecutor.execute(new CollectorExecutor.CollectorRunnable(latch, collector, information, parameters));
        }

        boolean collectionComplete = false;
        try {
            // Returns false after 5 seconds if any count remains. For example, with 4 collectors
            // and one still running, getCount() reports 1. Unfinished collectors are not
            // cancelled.
            collectionComplete = latch.await(5L, TimeUnit.SECONDS);
            if (collectionComplete) {
                Log.d(logTag, "All collectors completed");
            }
            else {
                Log.d(logTag, "Timed out waiting for collectors, " + latch.getCount() + " remain.");
            }
        }
        catch (InterruptedException e) {
            Log.e(logTag, "Thread was interrupted!");
        }

        // onPostExecute as shown ignores this flag, so timeouts show up only in the log.
        return collectionComplete;
    }

    @Override
    public void onPostExecute(Boolean collected) {
        // Runs whether collection completed, timed out or was interrupted.
        callback.collectionComplete(information);
    }

    public CollectorExecutor(CollectorExecutorCallback callback, Information information, Map<String, Object> parameters) {

        this.information = information;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static class CollectorRunnable implements Runnable {

        public static final String logTag = Log.getLogTag(CollectorRunnable.class);

        public CountDownLatch latch;
        public Collector collector;

        public Information information;
        public Map parameters;

        public CollectorRunnable(CountDownLatch latch, Collector collector, Information information, Map<String, Object> parameters) {

            this.latch = latch;
            this.collector = collector;
            this.information = information;
            this.parameters = parameters;
        }

        @Override
        public void run() {

            try {
                // The callback handed to the collector routes updateDone through complete(), which
                // counts down the same latch as the synchronous path.
                boolean collectionComplete = collector.update(information, new Collector.CollectorCallback() {
                    @Override
                    public void updateDone(Collector collector) {
                        complete(CollectorRunnable.this);
                    }
                }, parameters);

                // Returning false defers the count-down to updateDone. A collector that returns
                // false and never calls it holds the latch until the timeout.
                if (!collectionComplete) {
                    // The collector counts down later through its callback
                    return;
                }
            }
            catch(Throwable e) {
                try {
                    // A collector that throws is logged and then still counted down below, so it
                    // doesn't hold the wait for the full 5 seconds.
                    Log.e(logTag, "Failed to execute collector " + collector.getID(), e);
                }
                catch (Throwable e1) {
                    // If logging itself throws, the count-down happens before rethrowing, so the
                    // latch is not left short.
                    countDownAndLog();
                    throw e1;
                }
            }
            // Reached after update returns true or after a logged exception.
            countDownAndLog();
        }

        /**
         * Each call counts down once, so a collector must signal exactly once: either by returning
         * true or by calling updateDone, never both.
         */
        public final void countDownAndLog() {
            latch.countDown();
            Log.d(logTag, "Collector " + collector + " complete, " + latch.getCount() + " remain.");
        }

        public static void complete(CollectorRunnable obj) {
            // A static bridge used by the anonymous CollectorCallback to reach the enclosing
            // runnable.
            obj.countDownAndLog();
        }
    }

    /**
     * Receives the shared Information once the executor finishes, whether or not every collector
     * completed.
     */
    public interface CollectorExecutorCallback {
        void collectionComplete(Information information);
    }
}
