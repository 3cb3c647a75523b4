/*
 * Runs one job per instance off the calling thread. execute moves the status from Idle to Busy,
 * calls onPreExecute on the caller's thread, and runs doInBackground on the shared pool. It then
 * posts onPostExecute back to the main-thread handler and marks the task Done. Every instance
 * shares the one pool and the one handler.
 */
package com.ts.coresdk.crypto.async;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SingleUseAsyncTask<Params, Result> {
    public enum Status {
        Idle, Busy, Done
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    /**
     * A cached pool makes new threads as needed and reuses idle ones, so tasks are not queued
     * behind each other.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Built on the main looper, so every runnable posted to it runs on the main thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public Status status = SingleUseAsyncTask.Status.Idle;

    @MainThread
    public void onPreExecute() {
    }

    @WorkerThread
    public abstract Result doInBackground(Params... params);

    @MainThread
    public void onPostExecute(Result result) {
    }

    public static void setStatus(SingleUseAsyncTask task, Status status) {
        task.status = status;
    }

    @MainThread
    public final synchronized void execute(final Params... params) {
        // A second call throws whether the task is still running or already finished, so an
        // instance can run only once.
        if (status != Status.Idle) {
            throw new IllegalStateException("Task is busy or done");
        }
        status = Status.Busy;
        onPreExecute();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                        // Done is set after onPostExecute returns, so code inside that callback
                        // still sees Busy.
                        SingleUseAsyncTask.setStatus(SingleUseAsyncTask.this, Status.Done);
                    }
                });
            }
        });
    }
}
