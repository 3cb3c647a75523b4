/*
 * Hosts SupportChatRolesFragment under the list-dialog theme, and locks devices that are not
 * tablets to portrait.
 */
package com.fenvetro.tdmobile.android.ui.support.roles;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

public class SupportChatRolesActivity extends SimpleDialogWhenLargeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new SupportChatRolesFragment());
        }
    }

    @Override
    public void setTheme() {
        ThemeManager.applyListDialogTheme(this);
    }
}
