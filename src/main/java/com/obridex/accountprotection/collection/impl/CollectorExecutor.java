/*
 * Runs a batch of collectors in parallel on the worker executor and waits for them before
 * notifying a listener. doInBackground sizes a CountDownLatch to the number of collectors and
 * submits one CollectorRunnable per collector. Every runnable writes into the same result
 * Collectable and counts the latch down when its collector is done. The background step returns
 * false if a submission is refused, the wait times out, the worker executor has terminated or the
 * thread is interrupted. onPostExecute ignores that flag and always calls collectionComplete, so
 * the listener has to read result itself.
 */
package com.obridex.accountprotection.collection.impl;

import android.content.Context;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.utils.AsyncTask;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An async task that executes collectors.
 *
 */
public class CollectorExecutor extends AsyncTask<Collector, Boolean> {
    /**
     * Listen to the collector executor - i.e. it's finished.
     *
     */
    public interface CollectorExecutorCallback {
        /**
         * Completion of collection event.
         */
        void collectionComplete();
    }

    public Context context;

    /**
     * The listener.
     */
    public CollectorExecutorCallback callback;

    /**
     * The result.
     */
    public CollectorBase.Collectable result;

    /**
     * Runs one collector and counts the shared latch down for it. This happens straight away when
     * collect returns false or throws, or from updateDone when collect returns true.
     */
    public static class CollectorRunnable implements Runnable {
        public Context context;

        /**
         * Wait until the collectors finish.
         */
        public CountDownLatch latch;

        /**
         * The collector to execute.
         */
        public Collector collector;

        /**
         * Results get dumped into this object.
         */
        public CollectorBase.Collectable result;

        public CollectorRunnable(Context context, CountDownLatch latch, Collector collector, CollectorBase.Collectable result) {
            this.context = context;
            this.latch = latch;
            this.collector = collector;
            this.result = result;
        }

        /**
         * The remaining count is read after countDown, so the last collector to finish logs 0
         * remain.
         */
        public final void finishCollector() {
            latch.countDown();

            TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Collector " + this.collector + " complete, " + this.latch.getCount() + " remain.");
        }

        @Override
        public void run() {
            try {
                // An asynchronous collector reports completion through updateDone
                if (this.collector.collect(this.result, new Collector.CollectorCallback() {
                    @Override
                    public void updateDone(Collector collector) {
                        finishCollector();
                    }

                    @Override
                    public void addToCollectionResult(CollectorBase.Collectable map) {
                        // Do nothing, CollectorRunnable will handle the result
                    }
                })) {
                    // Returning here skips the countdown at the end of run, so only updateDone can
                    // release this collector's count; otherwise doInBackground waits until its
                    // timeout.
                    return;
                }
            } catch (Throwable e) {
                // A throwing collector is still counted as finished at the end of run, so one
                // failure does not stall the batch.
                try {
                    TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to execute collector " + collector.getID(), e);
                } catch (Throwable logError) {
                    // If logging itself fails, the latch is still counted down before the error is
                    // rethrown, so the waiting thread is not held up.
                    finishCollector();
                    throw logError;
                }
            }
            finishCollector();
        }
    }

    public CollectorExecutor(Context context, CollectorExecutorCallback callback, CollectorBase.Collectable result) {
        super();
        this.context = context;

        this.callback = callback;

        this.result = result;
    }

    @Override
    public Boolean doInBackground(Collector... collectors) {
        boolean status = true;

        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Starting task with " + collectors.length + " collectors");

        // There is one count per collector; with zero collectors the latch starts at 0 and the
        // wait returns at once.
        final CountDownLatch lock = new CountDownLatch(collectors.length);

        for (Collector collector : collectors) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Executing collector " + collector.toString());

            // A refused runnable stops further submission and skips the wait, but runnables
            // already submitted keep writing into result.
            if (!CollectorExecutor.sWorkerExecutor.execute(new CollectorRunnable(context, lock, collector, this.result))) {
                status = false;
                break;
            }
        }

        if (status) {
            try {
                // Waits at most 6 seconds; a timeout is logged and leaves status false.
                if (lock.await(6, TimeUnit.SECONDS)) {
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "All collectors completed");
                } else {
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Timed out waiting for collectors, " + lock.getCount() + " remain.");
                    status = false;
                }

                // Even after a successful wait, a terminated worker executor marks the run as
                // failed.
                if (CollectorExecutor.sWorkerExecutor.isTerminate()) {
                    status = false;
                }
            } catch (InterruptedException e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Thread was interrupted!", e);

                status = false;
            }
        }

        return status;
    }

    @Override
    public void onPostExecute(Boolean finished) {
        this.callback.collectionComplete();
    }

}
