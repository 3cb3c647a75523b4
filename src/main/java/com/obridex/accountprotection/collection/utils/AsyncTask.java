package com.obridex.accountprotection.collection.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

/**
 *  Class that provides a simple way to execute actions on a background
 *  thread and returns a result back on the app main (UI) thread.
 *  The actual action is implemented at the doInBackground() method.
 *  The result of the action is at the Result objects passed to the onPostExecute method.
 *
 *  All tasks share one executor; stopping a task interrupts only that task's work.
 *
 */
@SuppressWarnings("WeakerAccess")
public abstract class AsyncTask<Params, Result> {

    public enum State {
        Idle,
        Busy,
        Done,
        Stopped
    }

    // This is the shared executor for all the tasks
    public static final SynchronizedExecutorService sWorkerExecutor = new SynchronizedExecutorService();
    // This is the handler of the main thread
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The task state
    public State state = State.Idle;
    // The worker thread currently running this task, if any
    private Thread worker;

    /**
     * Default constructor
     */
    public AsyncTask() {
    }

    @MainThread
    public void onPreExecute() {
    }

    /**
     * Executes the task with the specified parameters.
     * The operation should be executed on a background thread.
     * The result of the background operation with be posted on the main thread.
     *
     * @param params The parameters of the task.
     *               Can be omitted (simply call execute()) if task does not need any parameters.
     */
    @SuppressWarnings("unchecked")
    @MainThread
    public final synchronized void execute(final Params... params) {
        // A task runs at most once: any state other than Idle, including Done and Stopped, makes a
        // repeat call do nothing.
        if (AsyncTask.this.state != State.Idle) {
            return;
        }

        // Set before onPreExecute so a re-entrant execute from that callback is ignored.
        AsyncTask.this.state = State.Busy;

        onPreExecute();

        // The shared executor stays available to every task; stopExecution only affects this task.
        sWorkerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (AsyncTask.this) {
                    worker = Thread.currentThread();
                }
                // Perform some long task on background thread
                final Result result;
                try {
                    result = doInBackground(params);
                } finally {
                    synchronized (AsyncTask.this) {
                        worker = null;
                    }
                }

                // Post the result back on the main thread
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stop that lands after doInBackground finished but before this runs
                        // still suppresses the callback.
                        if (AsyncTask.this.state != State.Stopped) {
                            onPostExecute(result);
                        }
                        // Overwrites Stopped with Done, so after this point the task no longer
                        // reports that it was stopped.
                        AsyncTask.this.state = State.Done;
                    }
                });
            }
        });
    }

    /**
     * Override this method to perform your background tasks.
     * Executes on a background thread.
     *
     * @param params The parameters of the task.
     * @return The result of the task.
     */
    @WorkerThread
    public abstract Result doInBackground(Params... params);

    /**
     * Runs on the UI thread after {@link #doInBackground}.
     * The specified result is the value returned by {@link #doInBackground}.
     *
     * This method won't be invoked is the task has been stopped.
     *
     * @param result The result of the operation computed by {@link #doInBackground}.
     */
    @SuppressWarnings("UnusedParameters")
    @MainThread
    public void onPostExecute(Result result) {
    }

    /**
     * Stops the current running task, causing it not to post the result on the main thread.
     */
    @MainThread
    public synchronized void stopExecution() {
        // Stops only this task; the shared executor keeps running other tasks.
        AsyncTask.this.state = State.Stopped;
        if (worker != null) {
            worker.interrupt();
        }
    }
}
