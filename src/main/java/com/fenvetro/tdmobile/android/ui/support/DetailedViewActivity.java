/*
 * Hosts a single SupportChatFragment for one chat room, backed by the application's shared
 * SupportChatListModel. onCreate locks phones to portrait, and on a landscape tablet it finishes
 * at once unless the starting intent set EXTRA_SUPPORTS_LANDSCAPE to true. While resumed, it
 * listens on the UI event bus for activity results and finishes with RESULT_OK when a
 * screen-sharing invitation was accepted. Pressing back clears the model's new chat and its
 * selection, which other screens using the same model also read.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatFragment;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ShowInvitationScreenEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

/**
 * Shows a detailed chat room view on phones and on tablets in portrait.
 */
public class DetailedViewActivity extends GenericSnackBarActivity {

    /**
     * Boolean intent extra that is read as false when missing, so a landscape tablet closes this
     * screen unless the caller sets it.
     */
    public static final String EXTRA_SUPPORTS_LANDSCAPE = "supports_landscape";

    public SupportChatListModel supportChatListModel;

    /**
     * Active only between onResume and onPause; each ACTIVITY_RESULT event is cast to
     * ScreenResultEvent, and the listener always returns false.
     */
    public final UiEventListener activityResultListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            if (ShowInvitationScreenEvent.isScreenSharingAcceptedResult((ScreenResultEvent) event)) {
                setResult(RESULT_OK);
                finish();
            }

            return false;
        }
    };

    private void attachFragment(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the earlier fragment itself, so adding
        // one only on a fresh start keeps exactly one fragment in R.id.fragment.
        if (savedInstanceState == null) {
            SupportChatFragment fragment = new SupportChatFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        setActionBarHomeEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportChatListModel.closeNewChat();
        // The recycler adapter highlights the row whose chat id equals the selected chat, so
        // setting -1 changes which row matches.
        supportChatListModel.setSelectedChat(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched before the orientation check, so the field is set even when the landscape branch
        // finishes early.
        supportChatListModel = getTDApplication().getSupportChatModel();

        // on phone, we always want portrait
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // on tablet in landscape, close unless the caller supports landscape
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Intent intent = getIntent();
            if (intent == null || !intent.getBooleanExtra(EXTRA_SUPPORTS_LANDSCAPE, false)) {
                finish();
                // Returning here skips attaching a fragment to a screen that is already finishing.
                return;
            }
        }

        attachFragment(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
    }
}
