/*
 * Bridges a WebView's page script and the native masking. The page calls detectedViews with
 * element rectangles, which become GlanceMask entries handed to MaskManager on the main thread,
 * and recording then resumes. Touches and scrolls pause recording and arm a timer. When the timer
 * fires after a quiet period with no resume since, the page's reprocess function is invoked.
 * Visitor events switch sessionActive on or off, and pause, resume and pauseWithTimer all do
 * nothing while it is false. onDestroy undoes the registrations the constructor makes.
 */
package net.selrofen.android;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlanceWebViewJavascriptInterface implements VisitorListener,
    ViewTreeObserver.OnScrollChangedListener, View.OnTouchListener {

  private static final String TAG = "GlanceWebViewMasking";

  private final WebView webView;
  /**
   * Runs the delayed reprocess check on its own thread; only the latest task is kept in
   * currentPauseTimerTask.
   */
  private Timer pauseTimer;
  private TimerTask currentPauseTimerTask;
  private boolean sessionActive;
  private boolean isWaitingForProcessNodes;
  /**
   * Quiet period before reprocessing. It also pads resume: resumeRecording receives 1000 + 250 =
   * 1250 ms.
   */
  private long longestPauseTimeMs = 1000;
  private Handler mHandler;
  /**
   * Timestamps in ms that _runTimer compares to tell whether a resume happened after the latest
   * pause.
   */
  private long lastPause;
  private long lastResume;

  public void pauseWithTimer() {
    pauseWithTimer(longestPauseTimeMs);
  }
  /**
   * Each call cancels the pending task and restarts the countdown, so a burst of scroll events
   * leads to a single check about waitTimeMs after the last event.
   */
  public void pauseWithTimer(long waitTimeMs) {
    if (!sessionActive) {
      return;
    }
    pause();
    lastPause = System.currentTimeMillis();
    if (currentPauseTimerTask != null) {
      currentPauseTimerTask.cancel();
    }
    currentPauseTimerTask = new TimerTask() {
      @Override
      public void run() {
        _runTimer();
      }
    };
    pauseTimer.schedule(currentPauseTimerTask, waitTimeMs);
  }

  public GlanceWebViewJavascriptInterface(final WebView webView) {
    this.webView = webView;
    // With a null WebView nothing is set up and pauseTimer and mHandler stay null. Because
    // sessionActive also stays false, the pause methods return before touching the timer.
    if (webView == null) {
      return;
    }
    pauseTimer = new Timer();
    currentPauseTimerTask = null;
    // Starts active when GlanceManager already reports a visitor session; otherwise it waits for a
    // connect event.
    sessionActive = isSessionInitiallyActive();
    isWaitingForProcessNodes = false;
    lastPause = 0;
    lastResume = 0;

    mHandler = new Handler(Looper.getMainLooper());
    webView.setOnTouchListener(this);
    // Scroll changes restart the pause timer, just as touches do.
    webView.setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        pauseWithTimer();
      }
    });
    Visitor.addListener(this);
  }

  /**
   * Runs on the main thread through invokeProcessNodes. It pauses recording, then calls the page's
   * glanceSdkMasking_reprocess through loadUrl.
   */
  private void _invokeProcessNodes() {
    if (webView == null) {
      return;
    }
    if (isWaitingForProcessNodes) {
      return;
    }
    isWaitingForProcessNodes = true;
    pause();
    webView.loadUrl("javascript:window.glanceSdkMasking_reprocess();");
    isWaitingForProcessNodes = false;
  }

  private void _runTimer() {
    long millis = System.currentTimeMillis();
    // if it's been a while and our timeout
    // was the last thing that was run
    if (millis - lastPause >= longestPauseTimeMs && lastResume <= lastPause) {
      if (!isWaitingForProcessNodes) {
        invokeProcessNodes();
      }
    }
  }

  /**
   * Gives the WebView's screen position in density-independent units, using the same factor as
   * onScaleChanged. At density 3.0, a location of (0, 300) becomes (0, 100).
   */
  private Point getOffset() {
    int[] positions = {0, 0};
    webView.getLocationOnScreen(positions);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) (webView.getContext())).getWindowManager()
        .getDefaultDisplay()
        .getMetrics(displayMetrics);
    float scale = displayMetrics.density >= 1 ? 1.0F / displayMetrics.density : 1;

    int x = (int) (positions[0] * scale);
    int y = (int) (positions[1] * scale);
    return new Point(x, y);
  }
  private boolean isSessionInitiallyActive() {
    GlanceManager glanceManager = GlanceManager.getInstance();
    if (glanceManager != null) {
      return glanceManager.isVisitorSession();
    }
  return false;
  }


  @JavascriptInterface public void hidden() {

  }

  /**
   * Called from page script, so the masks are built here and handed to MaskManager only on the
   * main looper. It expects a JSON array of objects with qs, label and coordinates, where
   * coordinates is itself a JSON string holding left, top, right and bottom. A missing qs or label
   * throws JSONException back to the caller.
   */
  @JavascriptInterface public void detectedViews(String jsonViews) throws JSONException {
    if (!sessionActive) {
      return;
    }
    pause();
    JSONArray jsonArray = new JSONArray(jsonViews);
    final ArrayList<GlanceMask> masks = new ArrayList<>();
    for (int index = 0; index < jsonArray.length(); index++) {
      JSONObject jsonObject = (JSONObject) jsonArray.get(index);
      String qs = jsonObject.getString("qs");
      String label = jsonObject.getString("label");
      String coordinatesString = jsonObject.getString("coordinates");
      Point offset = getOffset();
      try {
        JSONObject jsonCoordinates = new JSONObject(coordinatesString);
        // watch for rounding by casting to int
        masks.add(new GlanceMask((int)(jsonCoordinates.getDouble("left") + offset.x),
            (int)(jsonCoordinates.getDouble("top") + offset.y),
            (int)(jsonCoordinates.getDouble("right") + offset.x),
            (int)(jsonCoordinates.getDouble("bottom") + offset.y),
            label));
      } catch (Throwable t) {
        // skip entries with unusable coordinates
      }
    }

    if (mHandler != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          MaskManager.getInstance().replaceWebViewMasks(masks);
          // Resuming comes after the new masks are in place.
          resume();
        }
      });
    }
  }

  @JavascriptInterface public void mutation(String mutationType) {
  }

  /**
   * Posted to the main looper because WebView calls such as loadUrl belong on the UI thread. This
   * is a no-op when the WebView was null at construction.
   */
  public void invokeProcessNodes() {
    if (mHandler != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          _invokeProcessNodes();
        }
      });
    }
  }

  @Override
  public void onGlanceVisitorEvent(final Event event) {
    if (mHandler != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          EventCode eventCode = event.getCode();
          if (eventCode == EventCode.EventConnectedToSession || eventCode == EventCode.EventPresenceConnected) {
            sessionActive = true;
            invokeProcessNodes();
          }
          if (eventCode == EventCode.EventSessionEnded) {
            sessionActive = false;
            MaskManager.getInstance().removeWebViewMasks();
          }
        }
      });
    }
  }

  /**
   * Unregisters listeners, cancels the timer and clears masks.
   */
  public void onDestroy() {
    // Reverses the constructor's listener registration, which otherwise stays in place.
    Visitor.removeListener(this);
    sessionActive = false;
    if (pauseTimer != null) {
      // A cancelled Timer takes no new tasks. Later pauseWithTimer calls return before scheduling
      // because sessionActive is now false.
      pauseTimer.cancel();
    }
    MaskManager.getInstance().removeWebViewMasks();
    if (webView != null) {
      webView.setOnTouchListener(null);
      webView.setOnScrollChangeListener(null);
    }
  }

  @Override
  public void onScrollChanged() {
    pauseWithTimer();
  }

  @Override
  public boolean onTouch(View v, MotionEvent motionEvent) {
    pauseWithTimer();
    // Returning false leaves the touch for the WebView to handle normally.
    return false;
  }

  @JavascriptInterface
  public void pause() {
    if (!sessionActive) {
      return;
    }
    GlanceManager glanceManager = GlanceManager.getInstance();
    if (glanceManager != null) {
      glanceManager.pauseRecordingViaWebView();
    }
  }

  @JavascriptInterface
  public void resume() {
    if (!sessionActive) {
      return;
    }
    lastResume = System.currentTimeMillis();
    GlanceManager glanceManager = GlanceManager.getInstance();
    // Resumes only when no page load is in progress and no reprocess is pending. Otherwise it
    // re-arms the pause timer, so the check repeats after another 1000 ms.
    if (glanceManager != null && !glanceManager.isWebViewLoading() && !isWaitingForProcessNodes) {
      glanceManager.resumeRecording(longestPauseTimeMs + 250);
    } else {
      pauseWithTimer(longestPauseTimeMs);
    }

  }
}
