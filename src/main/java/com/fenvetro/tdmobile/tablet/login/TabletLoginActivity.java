/*
 * Binds the tablet login screen to the tablet main screen by returning that class as the
 * main-activity class the login base class works with.
 */
package com.fenvetro.tdmobile.tablet.login;

import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity;
import com.fenvetro.tdmobile.android.ui.generic.LoginActivity;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;

public class TabletLoginActivity extends LoginActivity {
    @Override
    public Class<? extends GenericMainActivity> getMainActivityClass() {
        return TabletMainActivity.class;
    }
}
