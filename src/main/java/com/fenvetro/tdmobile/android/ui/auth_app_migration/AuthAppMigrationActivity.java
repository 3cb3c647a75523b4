/*
 * Hosts the auth-app migration screen as a single-fragment activity, with the toolbar hidden on
 * each resume, app alerts turned off and a dedicated error theme applied.
 */
package com.fenvetro.tdmobile.android.ui.auth_app_migration;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.ui.SingleFragmentActivity;

public class AuthAppMigrationActivity extends SingleFragmentActivity {
    @Override
    public void onResume() {
        super.onResume();
        getToolbarHolder().hideToolbar();
    }

    @Override
    public int getContentViewId() {
        return R.id.fragment;
    }

    @Override
    public boolean isAppAlertEnabled() {
        return false;
    }

    @Override
    public boolean isWatchAuthentication() {
        // Watch authentication stays on unless the launching intent sets this extra to false.
        return getIntent().getBooleanExtra("con.fenvetro:watch_auth", true);
    }

    @Override
    public void setTheme() {
        ThemeManager.applyM2FaErrorTheme(this);
    }
}
