/*
 * Callbacks for the lifecycle of a screen-sharing session on an assisted chat: started, stopped
 * with a reason, or rejected before it starts.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ScreensharingListener {
    static final int REASON_STOPPED_NORMALLY = 1;
    static final int REASON_PERMISSION_REVOKED = 2;

    /**
     * With source-only retention, lint can check the reason arguments, but the annotation leaves
     * no trace at runtime.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @IntDef({REASON_STOPPED_NORMALLY, REASON_PERMISSION_REVOKED})
    @Retention(RetentionPolicy.SOURCE)
    @interface ScreensharingStopReason {}

    void onScreensharingStarted(int assistedChatId);
    void onScreensharingStopped(int assistedChatId, @ScreensharingStopReason int reason);
    void onScreensharingRejected(int assistedChatId);
}
