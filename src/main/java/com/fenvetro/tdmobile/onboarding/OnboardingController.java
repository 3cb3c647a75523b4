/*
 * Drives a first-run sequence on a GenericActivity: a biometrics step that may send the user to
 * the system security settings, followed by a one-time push-notifications welcome dialog. Progress
 * through the biometrics step is stored as bits in the injected Configuration, so each step is
 * offered once across launches. The notifications dialog is likewise marked reviewed in
 * Configuration once shown. Callers start with processBiometricsOnboarding, which either checks at
 * once or waits for the UI lock to clear. checkBiometricsOnboarding then picks the next step, and
 * the dialog's answer flows back through handleKeyguardResponse into continueOnboarding.
 */
package com.fenvetro.tdmobile.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.positions.NotificationsWelcomeDialog;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.biometric.Biometrics;
import com.fenvetro.tdmobile.biometric.BiometricsOnboardingDialogFragment;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import javax.inject.Inject;

public class OnboardingController {
    /**
     * Bundle key under which needToCheck is written by onSaveState and read back by the
     * constructor.
     */
    private static final String NEED_TO_CHECK_EXTRA = "NEED_TO_CHECK_EXTRA";
    /**
     * Bit set once the biometrics prompt has been started. The two flags are distinct powers of
     * two, so both fit in the one int returned by getBiometricsOnboardingFlags.
     */
    private static final int BIOMETRICS_SUPPORTED_ONBOARDING_FLAG = 2;
    private static final int BIOMETRICS_SETTINGS_ONBOARDING_FLAG = 4;

    public final GenericActivity activity;
    public final CloudMessagesController cloudMessagesController;
    @Inject
    public Configuration configuration;
    @Inject
    public UiLockManager lockManager;
    @Inject
    public ClickstreamReporter clickstreamReporter;
    @Inject
    public SettingsModeHelper settingsModeHelper;
    @Inject
    public Biometrics biometricsManager;

    /**
     * Starts true for a fresh controller. On recreation it takes the saved value, and falls back
     * to false when the key is missing from the Bundle.
     */
    public boolean needToCheck = true;

    public OnboardingController(GenericActivity activity, Bundle savedInstanceState, CloudMessagesController cloudMessagesController) {
        // Injection runs first so the @Inject fields are filled before any method reads them.
        DI.getAppComponent().inject(this);
        this.activity = activity;
        this.cloudMessagesController = cloudMessagesController;
        if (savedInstanceState != null) {
            needToCheck = savedInstanceState.getBoolean(NEED_TO_CHECK_EXTRA, false);
        }
    }

    public final void continueOnboarding() {
        showNotificationsWelcomeDialog();
    }

    public final TDApplication getTdApplication() {
        return TDApplication.get(activity);
    }

    public final void handleKeyguardResponse(int which) {
        // The settings bit is recorded before either branch, so whatever the user answers, this
        // step counts as done and is not offered again.
        setOnboardingFlag(BIOMETRICS_SETTINGS_ONBOARDING_FLAG, true);
        // BUTTON_POSITIVE comes from the Settings button. Any other code, including Later or
        // DIALOG_SKIP, moves on to the notifications step.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } else {
            continueOnboarding();
        }
    }

    public final boolean isBiometricsOnboardingDone() {
        // Done only when both bits are present; for example, stored flags 2 alone still leave the
        // settings step pending.
        return hasOnboardingFlag(BIOMETRICS_SUPPORTED_ONBOARDING_FLAG) && hasOnboardingFlag(BIOMETRICS_SETTINGS_ONBOARDING_FLAG);
    }

    public final boolean hasOnboardingFlag(int flag) {
        // Tests one bit against the stored mask. With stored flags 6 (2|4), asking for 4 gives 4 &
        // 6 = 4, which is non-zero, so the result is true.
        return (flag & configuration.getBiometricsOnboardingFlags()) != 0;
    }

    public final void checkBiometricsOnboarding() {
        if (settingsModeHelper.isBiometricsSupportedOnDevice()) {
            // When both bits are already set, nothing is shown here, not even the notifications
            // dialog. This method reaches that dialog only when the device lacks biometrics
            // support.
            if (!isBiometricsOnboardingDone()) {
                // On the first visit this sets the supported bit and shows the dialog. If the flow
                // stopped after that, only the dialog is shown again, because the supported bit is
                // already stored.
                if (!hasOnboardingFlag(BIOMETRICS_SUPPORTED_ONBOARDING_FLAG)) {
                    promptBiometricsOnboarding();
                } else if (!hasOnboardingFlag(BIOMETRICS_SETTINGS_ONBOARDING_FLAG)) {
                    showBiometricsOnboardingDialog();
                }
            }
        } else {
            showNotificationsWelcomeDialog();
        }
    }

    public final void setOnboardingFlag(int flag, boolean isSet) {
        // Example: stored 2, setting 4 gives 2|4 = 6; stored 6, clearing 4 gives 6 & ~4 = 2.
        int flags = isSet
                ? configuration.getBiometricsOnboardingFlags() | flag
                : configuration.getBiometricsOnboardingFlags() & ~flag;
        configuration.setBiometricsOnboardingFlags(flags);
    }

    public final void promptBiometricsOnboarding() {
        // The bit is stored before the dialog appears, so a later checkBiometricsOnboarding goes
        // straight to showBiometricsOnboardingDialog.
        setOnboardingFlag(BIOMETRICS_SUPPORTED_ONBOARDING_FLAG, true);
        showBiometricsOnboardingDialog();
    }

    public final void showBiometricsOnboardingDialog() {
        // The dialog is only shown when no secure lock screen is set. Otherwise the step completes
        // without UI through handleKeyguardResponse with DIALOG_SKIP.
        if (!biometricsManager.isKeyguardSecure()) {
            BiometricsOnboardingDialogFragment dialogFragment = BiometricsOnboardingDialogFragment.newInstanceNonCancellable(
                    R.string.settings,
                    R.string.later,
                    -1,
                    R.string.biometrics_onboarding_welcome_keyguard,
                    -1,
                    new DialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Forwards the pressed button code so both outcomes are handled in one
                            // place.
                            handleKeyguardResponse(which);
                        }
                    }
            );
            activity.showDialogFragment(dialogFragment, "biometricsOnboardingDialogFragment");
        } else {
            // DIALOG_SKIP (-100) never equals BUTTON_POSITIVE, so this marks the step done and
            // continues to the notifications dialog.
            handleKeyguardResponse(DialogListener.DIALOG_SKIP);
        }
    }

    public final void showNotificationsWelcomeDialog() {
        // Non-tablets return here with no dialog and without the reviewed mark being written.
        if (!UiUtils.isTablet(getTdApplication())) {
            return;
        }
        boolean wasReviewed = configuration.wasNotificationsWelcomeReviewed();
        boolean isFcmEnabled = cloudMessagesController.isEnabled();
        // The dialog is shown at most once, because the reviewed mark is written right after
        // showing it. While FCM is disabled nothing is shown or marked, which leaves the dialog
        // for a later call.
        if (!wasReviewed && isFcmEnabled) {
            NotificationsWelcomeDialog.showDialog(getTdApplication());
            configuration.setNotificationsWelcomeReviewed();
        }
    }

    public void onSaveState(Bundle outState) {
        outState.putBoolean(NEED_TO_CHECK_EXTRA, needToCheck);
    }

    public void processBiometricsOnboarding() {
        // While the UI is locked or a lock is pending, the check is deferred to the unlock
        // callback instead of running now.
        if (lockManager.isAutoLocked() || lockManager.hasPendingLock()) {
            UiLockManager.getInstance().subscribe(unlockListener);
        } else {
            checkBiometricsOnboarding();
        }
    }

    /**
     * Kept in a field so the same instance given to subscribe can unsubscribe itself.
     */
    public final UiLockManager.UiAutoLockListener unlockListener = new UiLockManager.UiAutoLockListener() {
        @Override
        public void onUiUnlocked() {
            checkBiometricsOnboarding();
            // Unsubscribing after the first unlock makes the check run once per deferred
            // processBiometricsOnboarding call.
            UiLockManager.getInstance().unsubscribe(this);
        }
    };

    /**
     * Parcelable click and cancel listener whose own callbacks do nothing;
     * showBiometricsOnboardingDialog overrides onClick in an anonymous subclass. Nothing is
     * written to the Parcel, so createFromParcel yields a fresh base DialogListener with empty
     * callbacks.
     */
    public static class DialogListener implements Parcelable, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        /**
         * Code passed to handleKeyguardResponse when no dialog was shown. It lies outside
         * DialogInterface button codes such as BUTTON_POSITIVE (-1).
         */
        public static final int DIALOG_SKIP = -100;

        public static final Parcelable.Creator<DialogListener> CREATOR = new Parcelable.Creator<DialogListener>() {
            @Override
            public DialogListener createFromParcel(Parcel source) {
                return new DialogListener();
            }

            @Override
            public DialogListener[] newArray(int size) {
                return new DialogListener[size];
            }
        };

        @Override
        public void onClick(DialogInterface dialog, int which) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public void onCancel(DialogInterface dialog) {

        }
    }
}
