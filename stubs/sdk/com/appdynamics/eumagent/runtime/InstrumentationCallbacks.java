/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

/**
 * Hooks that the agent's build step puts into lifecycle methods and in place of listener setters.
 * The lifecycle hooks record nothing; the listener hooks install the listener on the view, as the
 * setter they replace did.
 */
public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    public static void onCreateCalled(Object component, Bundle savedInstanceState) {
    }

    public static void onStartCalled(Object component) {
    }

    public static void onResumeCalled(Object component) {
    }

    public static void onPauseCalled(Object component) {
    }

    public static void onStopCalled(Object component) {
    }

    public static void onRestartCalled(Object component) {
    }

    public static void onDestroyCalled(Object component) {
    }

    public static void onConfigurationChangedCalled(Object component, Configuration configuration) {
    }

    public static void dispatchTouchEventCalled(Object component, MotionEvent event) {
    }

    public static void onPageFinishedCalled(WebViewClient client, WebView view, String url) {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setOnItemClickListenerCalled(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }
}
