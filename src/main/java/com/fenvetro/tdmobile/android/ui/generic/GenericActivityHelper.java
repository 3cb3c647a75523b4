package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.ProcessDeathDetector;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.dagger.DI;

import javax.inject.Inject;

/**
 * Follows the lifecycle of one activity and its fragments and leaves a breadcrumb for each step,
 * so a crash report shows the screens that led to it. A launch that restores the activity after
 * the process was killed is marked as such.
 */
public class GenericActivityHelper {

    @Inject public ProcessDeathDetector processDeathDetector;
    @Inject public Firebase reporter;
    @Inject public DiagnosticManager diagnosticManager;

    public final Activity activity;

    public GenericActivityHelper(@NonNull Activity activity) {
        this.activity = activity;
        DI.getAppComponent().inject(this);
    }

    public void onActivityCreate() {
        if (processDeathDetector.isDeathLaunch()) {
            breadcrumb("created after process death");
        } else {
            breadcrumb("created");
        }
    }

    public void onActivityResume() {
        breadcrumb("resumed");
    }

    public void onResumeFragments() {
        breadcrumb("fragments resumed");
    }

    public void onActivityPause() {
        breadcrumb("paused");
    }

    public void onActivityDestroy() {
        breadcrumb(activity.isFinishing() ? "destroyed (finishing)" : "destroyed");
    }

    public void onFragmentActivityCreated(@NonNull Fragment fragment) {
        breadcrumb("fragment " + fragment.getClass().getSimpleName() + " created");
    }

    private void breadcrumb(String event) {
        String message = activity.getClass().getSimpleName() + ": " + event;
        reporter.leaveBreadcrumb(message);
    }
}
