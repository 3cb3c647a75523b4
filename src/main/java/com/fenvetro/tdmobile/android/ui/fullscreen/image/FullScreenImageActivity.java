/*
 * Hosts the fullscreen image screen: createFragment supplies a FullScreenImageFragment, and the
 * two keys below name the URL and force-reload values that ShowFullScreenImageEvent packs and the
 * fragment reads from its arguments.
 */
package com.fenvetro.tdmobile.android.ui.fullscreen.image;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.FullScreenActivity;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class FullScreenImageActivity extends FullScreenActivity {
    public static final String IMAGE_URL_PARAM = "com.fenvetro.tdmobile.mytrade.details.image_url";
    public static final String FORCE_PARAM = "com.fenvetro.tdmobile.mytrade.details.force_reload";

    @Override
    public Fragment createFragment() {
        return new FullScreenImageFragment();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reaching a running instance rebuilds the fragment through setupFragment,
        // without calling super.
        setupFragment();
    }

    @Override
    public void setTheme() {
        ThemeManager.applyGrayTheme(this);
    }
}
