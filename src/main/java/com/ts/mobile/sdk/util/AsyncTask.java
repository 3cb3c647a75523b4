package com.ts.mobile.sdk.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Subclasses supply doInBackground and may override the two main-thread hooks; each instance runs
 * at most once, moving Idle to Busy to Done.
 */
public abstract class AsyncTask<Params, Result> {

    /**
     * The cached pool creates threads on demand, so concurrent tasks never queue behind each
     * other.
     */
    public static final ExecutorService sWorkerExecutor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the main-thread handler.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /** General task states. */
    public enum State { Idle, Busy, Done }

    public State state = State.Idle;

    /**
     * Set the task's state.
     * @param state Any of the defined in {@link State} values.
     * @return {@code state} (the parameter).
     */
    public static State setState(AsyncTask<?, ?> task, State state) {
        task.state = state;
        return state;
    }

    /**
     * Synchronously runs in the calling thread before {@link #doInBackground(Object[])}.
     */
    @MainThread
    public void onPreExecute() { }

    /**
     * Asynchronously runs on some worker thread.
     * Do not make any calls to the UI thread.
     * @param params Aggregated parameters.
     * @return A result.
     */
    @WorkerThread
    public abstract Result doInBackground(Params... params);

    /**
     * Synchronously runs on the main thread after {@link #doInBackground(Object[])}.
     * @param result Result of a {@link #doInBackground(Object[])} call.
     */
    @MainThread
    public void onPostExecute(final Result result) { }

    @MainThread
    public final synchronized void execute(final Params... params) {
        // A second call throws even after Done, so a fresh instance is needed for each run.
        if (state != State.Idle) {
            throw new IllegalStateException("Task is busy or done");
        }

        state = State.Busy;

        // Runs before the worker is submitted, so anything it sets up is visible to
        // doInBackground.
        onPreExecute();

        sWorkerExecutor.execute(new Runnable() {
            @Override public void run() {
                final Result o = doInBackground(params);
                // The result is posted to the main looper, so onPostExecute and the Done state
                // change happen on the main thread.
                getMainHandler().post(new Runnable() {
                    @Override public void run() {
                        onPostExecute(o);
                        // Done is set only after onPostExecute returns; state reads Busy while the
                        // hook runs.
                        setState(AsyncTask.this, State.Done);
                    }
                });
            }
        });
    }
}
