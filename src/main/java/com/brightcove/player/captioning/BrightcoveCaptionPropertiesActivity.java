/*
 * Shows the caption preferences screen by inflating the caption_prefs_activity layout. Each
 * overridden lifecycle and touch method first reports the call to the AppDynamics
 * InstrumentationCallbacks, then delegates to the Activity superclass, so platform behaviour is
 * unchanged while the monitoring agent sees the call. A static initializer sets the agent's
 * BuildInfo flag when the class loads.
 */
package com.brightcove.player.captioning;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.BuildInfo;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.brightcove.player.R;

/**
 * Allows user to select the desired system-wide closed-captions settings.
 *
 */
public class BrightcoveCaptionPropertiesActivity extends Activity {
    static {
        // Sets the BuildInfo flag at class load and swallows any Throwable from touching that
        // class, so loading this activity cannot fail because of it.
        try {
            if (!BuildInfo.appdynamicsGeneratedBuildId_9bfddf3e_5a04_407c_8f91_8b0f8529d6cc) {
                BuildInfo.appdynamicsGeneratedBuildId_9bfddf3e_5a04_407c_8f91_8b0f8529d6cc = true;
            }
        } catch (Throwable e) {}
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCreate(Bundle savedInstanceState) {
        // The callback runs before super.onCreate, so the agent records creation even if the
        // layout inflation below throws.
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caption_prefs_activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returns the superclass result unchanged, so normal dispatch alone decides whether the
        // touch is consumed.
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    public void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
