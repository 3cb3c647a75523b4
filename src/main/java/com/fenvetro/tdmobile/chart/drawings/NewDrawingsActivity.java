/*
 * Activity that hosts NewDrawingsFragment, with a theme-coloured action bar that shows a close
 * icon in place of the up arrow. On non-tablet devices it locks to portrait. The window is given a
 * fixed size from the drawings menu dimensions, and the activity finishes when the fragment asks
 * to close.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

public class NewDrawingsActivity extends SimpleDialogWhenLargeActivity {

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        final ActionBar actionBar = getSupportActionBar();
        // The background colour resource is resolved from a theme attribute, so it follows the
        // current theme.
        int background = getResources().getColor(
            ThemeManager.getRes(this, R.attr.backgroundDrawings));
        actionBar.setBackgroundDrawable(new ColorDrawable(background));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME);
        actionBar.setHomeAsUpIndicator(ThemeManager.getRes(this, R.attr.iconClose));
        getToolbarHolder().setTitleTextColor(UiUtils.getColor(this, R.attr.drawingIconColor));
    }

    @Override
    public void onCloseFragment() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            addFragment(new NewDrawingsFragment());
        }
    }

    @Override
    public void setTheme() {
        ThemeManager.applyListDialogContrastTheme(this);
    }

    @Override
    public void setWindowSize() {
        Resources resources = getResources();
        // The window gets a fixed pixel size from dimension resources instead of the default
        // dialog or full-screen size.
        getWindow().setLayout(
                resources.getDimensionPixelOffset(R.dimen.drawings_menu_width),
                resources.getDimensionPixelOffset(R.dimen.drawings_menu_height));
    }
}
