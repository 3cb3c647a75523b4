/*
 * Manages the privacy-mode toggle icon on the balances widget. The on/off state is stored through
 * PrivacyModeHelper. Turning it on happens at once, but turning it off asks the
 * SecurityActionManager for authentication. The result comes back through an observer on the
 * manager's live data and is matched by pendingActionId. onResume registers the click listener and
 * observer and onPause removes them. The save and restore methods keep the pending id across
 * recreation.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.compat.Action;
import com.fenvetro.tdmobile.android.compat.ActionPayloadBase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.compat.SecurityActionObserver;
import com.fenvetro.tdmobile.android.compat.SecurityActionPayload;
import com.fenvetro.tdmobile.android.compat.SecurityActionResult;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper;
import com.fenvetro.tdmobile.dagger.DI;

import javax.inject.Inject;

public class PrivacyModeSwitchHolder implements View.OnClickListener, SecurityActionObserver {

    public Context context;
    public ImageView privacyIcon;
    /**
     * Id of the authentication request this holder is waiting for. It is 0 when none is pending,
     * and it is reset to 0 once a matching result arrives.
     */
    public int pendingActionId;
    public final PrivacyModeChangListener privacyListener;

    @Inject
    public SecurityActionManager securityActionManager;

    public PrivacyModeSwitchHolder(Context ctx, View parent, @IdRes int viewId,
        PrivacyModeChangListener listener) {
        // Field injection fills securityActionManager before the constructor uses anything else.
        DI.getAppComponent().inject(this);
        this.context = ctx;
        this.privacyListener = listener;
        privacyIcon = parent.findViewById(viewId);
    }

    /**
     * Updates the icon, saves the new state and reattaches this holder as the click handler.
     */
    private void applyPrivacyMode(boolean on) {
        setIconForState(on);
        PrivacyModeHelper.setPrivacyModeOn(context, on);
        privacyIcon.setOnClickListener(this);
    }

    private void setIconForState(boolean on) {
        int iconResId = on ? R.drawable.ic_visibility_off : R.drawable.ic_visibility_on;
        privacyIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResId));
    }

    public boolean isChecked() {
        return PrivacyModeHelper.isPrivacyModeOn(context);
    }

    @Override
    public void onClick(View v) {
        if (privacyListener != null) {
            // The listener gets the opposite of the current stored state before the stored state
            // changes.
            privacyListener.onPrivacyModeChanged(!isChecked());
        }
        // When privacy mode is off, it is turned on at once with no authentication. When it is on,
        // it stays on until an approved security result arrives.
        if (!isChecked()) {
            applyPrivacyMode(true);
            return;
        } else {
            applyPrivacyMode(true);
        }
        // Getting a fresh id lets onSecurityActionChanged ignore results from other requests.
        pendingActionId = securityActionManager.getNextActionId();
        ActionPayloadBase payload = new ActionPayloadBase(Action.PRIVACY_SWITCH);
        DI.getAppComponent().getClickstreamReporter().setAuthContext("privacyMode");
        securityActionManager.requestActionAuthentication(pendingActionId, payload);
    }

    public void onDestroy() {
        this.privacyIcon = null;
        this.context = null;
    }

    public void onPause() {
        privacyIcon.setOnClickListener(null);
        // Removing the observer matters because observeForever is not tied to a lifecycle.
        securityActionManager.getActionLiveData().removeObserver(this);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to 0, meaning nothing pending, when no id was saved.
            pendingActionId = savedInstanceState.getInt("actionId", 0);
        }
    }

    public void onResume() {
        updatePrivacyIconState();
        privacyIcon.setOnClickListener(this);
        securityActionManager.getActionLiveData().observeForever(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("actionId", pendingActionId);
    }

    @Override
    public void onSecurityActionChanged(@Nullable Integer actionId, @Nullable SecurityActionResult actionResult,
        @Nullable SecurityActionPayload payload) {
        // Results for other requests are ignored. Clearing the id afterwards keeps a repeated
        // emission of the same result from being applied twice.
        if (actionId != pendingActionId) {
            return;
        }
        pendingActionId = 0;
        switch (actionResult) {
            case APPROVED:
                // Only an approved authentication turns privacy mode off. A cancelled one keeps it
                // on, and other results leave the state as it is.
                applyPrivacyMode(false);
                break;
            case CANCELLED:
                applyPrivacyMode(true);
                break;
        }
    }

    public void updatePrivacyIconState() {
        boolean priv = PrivacyModeHelper.isPrivacyModeOn(context);
        applyPrivacyMode(priv);
        setIconForState(priv);
    }

    public interface PrivacyModeChangListener {
        void onPrivacyModeChanged(boolean on);
    }
}
