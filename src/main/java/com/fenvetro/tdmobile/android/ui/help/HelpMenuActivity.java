/*
 * Hosts the help menu fragment in an activity that is shown as a dialog on large screens. onCreate
 * locks phones to portrait and adds the fragment named by the intent extras only on a fresh start,
 * because a restored activity already has that fragment. The theme and window size are chosen by
 * device class, and closing the fragment finishes the activity.
 */
package com.fenvetro.tdmobile.android.ui.help;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Window;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class HelpMenuActivity extends SimpleDialogWhenLargeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (savedInstanceState == null) {
            addFragment(ShowActivityEvent.instantiateFragment(getIntent().getExtras()));
        }
    }

    @Override
    public void setTheme() {
        if (UiUtils.isTablet(this)) {
            ThemeManager.applyListDialogContrastTheme(this);
        } else {
            ThemeManager.applyListDialogTheme(this);
        }
    }

    @Override
    public void setWindowSize() {
        // The width scales the visible display frame, so a 1000 px frame with a proportion of 0.9
        // gives 900 px; the height is a fixed dimension.
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        //Just to add some restriction with some proportion
        getWindow().setLayout((int)(displayRectangle.width() * UiUtils.widthProportion(this)),
                getResources().getDimensionPixelOffset(R.dimen.help_menu_height));
    }

    @Override
    public void onCloseFragment() {
        finish();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getResources().getString(R.string.help);
    }
}
