/*
 * Decides when to offer an in-app rating prompt and records the user's answer in persistent
 * "rate_me" storage. onUserLogin resets the stored state when the installed version changes.
 * registerForPositions counts a launch and, if the stored flags, launch count and elapsed days
 * allow a prompt, waits for positions data. A main-thread Handler then checks today's P&L and, if
 * it is positive, publishes a ShowRateDialogEvent. Positive feedback can publish the
 * after-feedback variant directly. The dialog fragments write the user's choice (rated, remind
 * later or declined) back through their own RatingDataStore.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.ui.events.ShowRateDialogEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * In-app rating component.
 * Only one dialog can be showed at once: either a general offer to rate the app
 * or an offer to rate the app after sending feedback.
 */
public class RateMeController {
    public final boolean enabled = false;

    public final UiEventBus uiEventBus;
    public final AuthenticationManager authenticationManager;
    public final Installation installation;
    public final RatingDataStore ratingStore;
    public final Handler handler;

    /**
     * Set only by onUserLogin, so the version check there runs at most once per controller
     * instance.
     */
    public boolean loggedIn;

    /**
     * new Handler() binds to the creating thread's looper, which is why construction must happen
     * on the main thread; posted checks then run there too.
     */
    @MainThread
    public RateMeController(UiEventBus uiEventBus, AuthenticationManager authenticationManager,
                               Installation installation) {
        this.uiEventBus = uiEventBus;
        this.authenticationManager = authenticationManager;
        this.installation = installation;
        ratingStore = new RatingDataStore();
        handler = new Handler();
    }

    /**
     * Only a model change triggers a check; up-to-date notifications are ignored.
     */
    public final PositionsModelListener positionsListener = new PositionsModelListener() {
        @Override
        public void positionsModelUpToDateChanged() {
        }

        @Override
        public void positionsModelChanged() {
            RateMeController.this.positionsModelChanged();
        }
    };

    public final Runnable positionsCheckTask = new Runnable() {
        @Override
        public void run() {
            // The listener is removed before checking, so each registration yields at most one
            // check. If P&L is not positive, no retry happens until registerForPositions is called
            // again.
            PositionsModel.getInstance().removeListener(positionsListener);
            // do the actual check & show dialog
            if (authenticationManager.isAuthenticated()) {
                boolean hasPositivePnL = LongDecimalWide.toDouble(PositionsModel.getInstance().getSummaryValues()
                        .getLongDecimal(TOSDecimalFieldEnum.PL_DAY)) > 0;
                if (hasPositivePnL) {
                    showRegularRate();
                }
            }
        }
    };

    /**
     * Removing any pending task before posting collapses a burst of model changes into a single
     * check on the handler thread.
     */
    public void positionsModelChanged() {
        handler.removeCallbacks(positionsCheckTask);
        handler.post(positionsCheckTask);
    }

    /**
     * Returns 0 for an unset (zero or negative) or future timestamp; otherwise it truncates to
     * whole days, so 36 hours gives 1.
     */
    public final int daysSince(long ts) {
        long now = System.currentTimeMillis();
        if (ts <= 0 || now < ts) {
            return 0;
        }
        return (int) ((now - ts) / DateUtils.DAY_IN_MILLIS);
    }

    public final boolean isVersionChanged() {
        // TextUtils.equals treats two nulls as equal, so a stored null version counts as changed
        // only when the installed version name is non-null.
        return !TextUtils.equals(ratingStore.getVersion(), installation.getGoogleVersionName());
    }

    public final void resetRating() {
        ratingStore.setVersion(installation.getGoogleVersionName());
        ratingStore.setLaunchCount(0);
        ratingStore.setRated(false);
        ratingStore.setDeclined(false);
        ratingStore.setSuppressed(false);
        ratingStore.setRemindTime(0L);
        // The update time restarts here, so after a reset more than five full days must pass
        // before a prompt is allowed.
        ratingStore.setUpdateTime(System.currentTimeMillis());
    }

    /**
     * Increments the persisted launch count on every call, even when it returns false. A prompt
     * requires at least six calls since the reset, at least six full days since the update time,
     * no suppress, decline or rated flag, and a visible portfolio. After "remind later", two full
     * days are needed: reminded at noon on day 10, the value is 1 at 18:00 on day 11 (false) and 2
     * at noon on day 12 (true).
     */
    public final boolean shouldShowRate(boolean portfolioVisible) {
        int count = ratingStore.incrementLaunchCount();
        int updateDays = daysSince(ratingStore.getUpdateTime());

        if (!ratingStore.isSuppressed() && count > 5 && updateDays > 5 && !ratingStore.isDeclined()
                && !ratingStore.isRated() && portfolioVisible) {
            if (ratingStore.getRemindTime() > 0) {
                return daysSince(ratingStore.getRemindTime()) > 1;
            }
            return true;
        }

        return false;
    }

    public void onUserLogin() {
        if (loggedIn) {
            // We're already logged in, ignore
            return;
        }
        if (isVersionChanged()) {
            resetRating();
        }
        loggedIn = true;
    }

    public void registerForPositions(boolean portfolioVisible) {
        if (shouldShowRate(portfolioVisible)) {
            // Asks for positions data first. If it is already available the check is posted right
            // away; otherwise the listener waits for the first change.
            PositionsModel.getInstance().sendRequestIfNeeded();
            if (PositionsModel.getInstance().isDataAvailable()) {
                positionsModelChanged();
            } else {
                PositionsModel.getInstance().addListener(positionsListener);
            }
        }
    }

    /**
     * Clears both the listener and any posted check, so no dialog event fires after the caller
     * stops caring.
     */
    public void unregisterFromPositions() {
        PositionsModel.getInstance().removeListener(positionsListener);
        handler.removeCallbacks(positionsCheckTask);
    }

    public void showRegularRate() {
        uiEventBus.publishEvent(new ShowRateDialogEvent(false));
    }

    public void showFeedbackRate() {
        uiEventBus.publishEvent(new ShowRateDialogEvent(true));
    }

    public void onNegativeFeedback() {
        // A suppressed state blocks shouldShowRate until positive feedback or a version reset
        // clears it.
        ratingStore.setSuppressed(true);
    }

    /**
     * Skips the launch, day and remind conditions and shows the after-feedback dialog unless the
     * user has already rated or declined.
     */
    public void onPositiveFeedback() {
        ratingStore.setSuppressed(false);
        if (!ratingStore.isRated() && !ratingStore.isDeclined()) {
            showFeedbackRate();
        }
    }

    /**
     * Shared button actions for both rate dialogs. ratingDataStoreDao is created in onCreate, so
     * these actions must not run before then.
     */
    public abstract static class RateFragmentDialog extends ScreenshotableDialogFragment {
        public static final String RATE_DIALOG_TAG = "RateFragmentDialog";

        protected RatingDataStore ratingDataStoreDao;

        /**
         * Wired to dialog cancel (back press or an outside tap), not to either button; after that,
         * nothing but resetRating on a version change can re-enable prompts.
         */
        public void doNotRemind() {
            ratingDataStoreDao.setDeclined(true);
        }

        public final String getRateUrl() {
            if (UiUtils.isAmazon(getActivity())) {
                return getString(R.string.amazon_rate_url);
            } else {
                return getString(R.string.app_link_uri_pattern, getActivity().getPackageName());
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ratingDataStoreDao = new RatingDataStore();
        }

        /**
         * Marks the app as rated even when no activity could open the link, since the exception is
         * swallowed before the flag is set.
         */
        public void openRateURL() {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getRateUrl()));
                startActivity(intent);
            } catch (Exception e) {
                // Do nothing here
            }
            ratingDataStoreDao.setRated(true);
        }

        public void remindLater() {
            // Stores the current time, which makes shouldShowRate wait more than one full day.
            ratingDataStoreDao.setRemindTimeToNow();
        }
    }

    public static class FeedbackRateFragmentDialog extends RateFragmentDialog {

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CharSequence appName = TDApplication.get(getActivity()).getInstallationInfo()
                    .getApplicationName();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(getString(getRateTextResId(), appName))
                    .setTitle(getString(R.string.rate_title_pattern, appName))
                    .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            openRateURL();
                        }
                    }).setNegativeButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            remindLater();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            doNotRemind();
                        }
                    }).create();
        }

        @StringRes
        public final int getRateTextResId() {
            // Picks the store-specific wording that matches the store getRateUrl will open.
            return UiUtils.isAmazon(getActivity())
                    ? R.string.rate_text_after_feedback_amazon_pattern
                    : R.string.rate_text_after_feedback_google_pattern;
        }
    }

    public static class RegularRateFragmentDialog extends RateFragmentDialog {

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final CharSequence appName = TDApplication.get(getActivity()).getInstallationInfo()
                    .getApplicationName();
            return new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.rate_text_pattern, appName))
                    .setTitle(getString(R.string.rate_title_pattern, appName))
                    .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            openRateURL();
                        }
                    }).setNegativeButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            remindLater();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            doNotRemind();
                        }
                    }).create();
        }
    }

    /**
     * Persists rating state under named keys, with each boolean stored as an int of 1 or 0.
     */
    public static class RatingDataStore {
        private static final String LAUNCH_COUNT = "launch";
        private static final String REMIND_TIME = "remindTime";
        private static final String DECLINED = "declined";
        private static final String RATED = "rated";
        private static final String SUPPRESSED = "suppressed";
        private static final String VERSION = "version";
        private static final String UPDATE_TIME = "updateTime";

        public final DataStorage storage;

        public RatingDataStore() {
            storage = PlatformDependentModelFactory.getInstance().getStorage("rate_me");
        }

        public final int getLaunchCount() {
            return storage.getInt(LAUNCH_COUNT);
        }

        public long getRemindTime() {
            return storage.getLong(REMIND_TIME);
        }

        public String getVersion() {
            return storage.getString(VERSION);
        }

        public long getUpdateTime() {
            return storage.getLong(UPDATE_TIME);
        }

        /**
         * Reads, adds one, writes it back and returns the new value.
         */
        public int incrementLaunchCount() {
            int newValue = getLaunchCount() + 1;
            setLaunchCount(newValue);
            return newValue;
        }

        public boolean isDeclined() {
            return storage.getInt(DECLINED) == 1;
        }

        public boolean isRated() {
            return storage.getInt(RATED) == 1;
        }

        public boolean isSuppressed() {
            return storage.getInt(SUPPRESSED) == 1;
        }

        public void setDeclined(boolean declined) {
            storage.setInt(DECLINED, declined ? 1 : 0);
        }

        public void setLaunchCount(int launchCount) {
            storage.setInt(LAUNCH_COUNT, launchCount);
        }

        public void setRated(boolean rated) {
            storage.setInt(RATED, rated ? 1 : 0);
        }

        public void setRemindTime(long value) {
            storage.setLong(REMIND_TIME, value);
        }

        public void setVersion(String version) {
            storage.setString(VERSION, version);
        }

        public void setSuppressed(boolean suppressed) {
            storage.setInt(SUPPRESSED, suppressed ? 1 : 0);
        }

        public void setUpdateTime(long value) {
            storage.setLong(UPDATE_TIME, value);
        }

        public void setRemindTimeToNow() {
            setRemindTime(System.currentTimeMillis());
        }
    }

    public static class Factory {
        public final TDApplication app;

        public Factory(TDApplication app) {
            this.app = app;
        }

        /**
         * Each call builds a new controller with its own RatingDataStore and Handler, so it must
         * also be made on the main thread.
         */
        public RateMeController newItem() {
            return new RateMeController(app.getUiEventBus(), app.getAuthenticationManager(),
                    app.getInstallationInfo());
        }
    }
}
