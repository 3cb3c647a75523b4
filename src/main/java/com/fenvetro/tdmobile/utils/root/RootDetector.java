/*
 * Checks the device for root in the background, reports the outcome to registered listeners and
 * caches it for later requests. requestCheckForRoot starts a DetectionTask only when none is
 * running and either the result is still UNKNOWN or the check is forced; otherwise it replays the
 * cached result. The task resets the result to UNKNOWN before it runs and stores the new result
 * when done. On completion notifyListeners clears detectionTask, which lets the next request start
 * a task again.
 */
package com.fenvetro.tdmobile.utils.root;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class RootDetector {

    public final Context context;
    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified without
     * breaking the loop.
     */
    public final List<RootDetectorListener> listeners = new CopyOnWriteArrayList<>();
    public RootDetectionResult result = RootDetectionResult.UNKNOWN;

    public DetectionTask detectionTask;

    public RootDetector(Context context) {
        this.context = context;
    }

    public final void notifyListeners() {
        detectionTask = null;
        for (RootDetectorListener l : listeners) {
            l.onRootDetectionComplete(result);
        }
    }

    public final void startDetectionTask() {
        detectionTask = new DetectionTask();
        // The thread pool executor lets the check run alongside other AsyncTasks instead of
        // waiting behind them on the serial executor.
        detectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void requestCheckForRoot(){
        requestCheckForRoot(false);
    }

    public void requestCheckForRoot(boolean isForce){
        // While a task runs, a new request does nothing, and the listeners registered when that
        // task finishes get its result. Otherwise a cached ROOTED or NOT_ROOTED result is sent at
        // once, on the caller's thread, to every listener and not only the one that asked.
        if(detectionTask == null){
            if(isForce || result.equals(RootDetectionResult.UNKNOWN))
                startDetectionTask();
            else
                notifyListeners();
        }
    }

    public class DetectionTask extends AsyncTask<Void, Void, RootDetectionResult> {
        public DetectionTask() {
        }

        @Override
        public void onPreExecute() {
            result = RootDetectionResult.UNKNOWN;
        }

        @Override
        public RootDetectionResult doInBackground(Void... params) {
            // The checks stop at the first one that reports root, so later checks run only when
            // the earlier ones found nothing.
            if (RootUtils.isSUFound() || RootUtils.checkForSuperUserApk() || RootUtils.checkForRootProps() ||
                    RootUtils.isRootPackagesFound(context) || RootUtils.checkForTestKeys()) {
                return RootDetectionResult.ROOTED;
            } else {
                return RootDetectionResult.NOT_ROOTED;
            }
        }

        @Override
        public void onPostExecute(RootDetectionResult result) {
            RootDetector.this.result = result;
            notifyListeners();
        }
    }

    public void addRootDetectionListener(RootDetectorListener listener) {
        listeners.add(listener);
    }

    public RootDetectionResult getRootDetectionResult() {
        return result;
    }

    public boolean isRootDetectionComplete() {
        return !getRootDetectionResult().equals(RootDetectionResult.UNKNOWN);
    }

    public void removeRootDetectionListener(RootDetectorListener listener) {
        listeners.remove(listener);
    }

    public enum RootDetectionResult {
        UNKNOWN, ROOTED, NOT_ROOTED
    }

    public interface RootDetectorListener {
        void onRootDetectionComplete(RootDetectionResult detectionResult);
    }
}
