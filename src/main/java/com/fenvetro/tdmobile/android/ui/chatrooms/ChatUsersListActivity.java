/*
 * Hosts ChatUsersListFragment inside a SimpleDialogWhenLargeActivity. It passes the launching
 * intent's extras to the fragment as arguments and finishes when the fragment asks to close.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

public class ChatUsersListActivity extends SimpleDialogWhenLargeActivity {

    @Override
    public CharSequence getActionBarTitle() {
        return getResources().getString(R.string.chat_users);
    }

    @Override
    public void onCloseFragment() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait; tablets keep any orientation.
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The fragment is added only on first creation, not again when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            Fragment fragment = new ChatUsersListFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }
    }

}
