/*
 * Links the root-detection result to an AppAlertHolder banner and a notification message. On
 * resume it registers with the RootDetector and either applies the stored result or asks for a
 * check. The result then arrives in onRootDetectionComplete, which also passes it to the
 * authentication manager. The banner shows only while enabled, the device is rooted and the user
 * has not closed it. Closing it records that in the Configuration, and tapping it publishes a
 * dialog event with the advisory text.
 */
package com.fenvetro.tdmobile.android.ui.misc;

import android.content.res.Resources;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.messages.NotificationMessage;
import com.fenvetro.tdmobile.utils.root.RootDetector;

import java.util.Calendar;

public class RootAlertController implements RootDetector.RootDetectorListener {

    public final AppAlertHolder alertHolder;

    /**
     * Gates the banner only; addRootMessage and the authentication update run whether or not this
     * is set.
     */
    public boolean enabled;

    public RootAlertController(final AppAlertHolder alertHolder, boolean closable) {
        this.alertHolder = alertHolder;
        alertHolder.setClosable(closable);
        alertHolder.setTitle(R.string.rooted_device_alert);
        alertHolder.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfiguration().setRootAlertReviewed(true);
            }
        });
        alertHolder.setOnAlertClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources res = getApp().getResources();
                String title = res.getString(R.string.rooted_device_title);
                String message = res.getString(R.string.rooted_device_advisory);
                ShowAlertDialogEvent event = new ShowAlertDialogEvent(title, message);
                getApp().getUiEventBus().publishEvent(event);
            }
        });
    }

    public final Configuration getConfiguration() {
        return getApp().getConfiguration();
    }

    public final RootDetector getRootDetector() {
        return getApp().getRootDetector();
    }

    public final TDApplication getApp() {
        return TDApplication.get(alertHolder.getContext());
    }

    public final boolean shouldShowAlert(RootDetector.RootDetectionResult result) {
        return isRooted(result) && !getConfiguration().isRootAlertReviewed();
    }

    public final boolean isRooted(RootDetector.RootDetectionResult result) {
        return result.equals(RootDetector.RootDetectionResult.ROOTED);
    }

    public final void addRootMessage() {
        if (!isRooted(getRootDetector().getRootDetectionResult())) return;

        // A new message is built on every call, with the current time as its timestamp and the
        // largest int as its priority.
        NotificationMessage rootMessage = new NotificationMessage(R.string.rooted_device_advisory);
        long now = Calendar.getInstance().getTimeInMillis();
        rootMessage.setTimestamp(now);
        rootMessage.setPriority(Integer.MAX_VALUE);
        rootMessage.setIcon(R.drawable.alert_r);
        getApp().getMessageManager().addLocalMessage(rootMessage);
    }

    public void onPause() {
        getRootDetector().removeRootDetectionListener(this);
    }

    public void onResume() {
        RootDetector rootDetector = getRootDetector();
        rootDetector.addRootDetectionListener(this);
        // The stored result is applied without animation only when detection is finished and the
        // banner is enabled. Otherwise, even when disabled, a new check is requested, and its
        // result comes back through the listener registered just above.
        if (rootDetector.isRootDetectionComplete() && enabled) {
            alertHolder.setVisible(shouldShowAlert(getRootDetector().getRootDetectionResult()));
            addRootMessage();
        } else {
            rootDetector.requestCheckForRoot();
        }
    }

    @Override
    public void onRootDetectionComplete(RootDetector.RootDetectionResult result) {
        getApp().getAuthenticationManager().setRooted(isRooted(result));
        // Unlike onResume, this path animates the banner in, and it never hides it.
        if (enabled && shouldShowAlert(result)) {
            alertHolder.showAnimated();
        }

        addRootMessage();
    }

    /**
     * Disabling always collapses the banner; enabling shows it only if shouldShowAlert passes for
     * the detector's current result.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        boolean visible = enabled && shouldShowAlert(getRootDetector().getRootDetectionResult());
        alertHolder.setVisible(visible);
    }
}
