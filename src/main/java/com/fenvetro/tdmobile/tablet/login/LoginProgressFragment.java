/*
 * Full-screen fragment that only inflates the login progress layout, hides the action bar and
 * reports a fixed screen name.
 */
package com.fenvetro.tdmobile.tablet.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;

public class LoginProgressFragment extends GenericFragment {
    @Override
    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "LoginProgressFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the returned view to the container to the
        // fragment machinery.
        return inflater.inflate(R.layout.login_progress_screen, container, false);
    }
}
