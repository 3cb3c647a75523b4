/*
 * Activity that shows as a floating, dimmed, sized window unless showFullScreen or UiUtils decides
 * it should fill the screen. isDialog drives each step: onCreate dims the background, onStart
 * sizes the window and on tablets applies bordered backgrounds, and initializeActionBar drops the
 * home and up buttons. It also creates message-center and support-chat notifiers on the activity's
 * snackbar controller and forwards pause and resume to them.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.messages.actions.MessageCenterNotifier;
import com.fenvetro.tdmobile.android.ui.messages.actions.SupportChatMessageNotifier;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class DialogWhenLargeActivity extends GenericSnackBarActivity {

    public MessageCenterNotifier messageCenterNotifier;
    public SupportChatMessageNotifier supportChatMessageNotifier;

    @Override
    public void setTheme() {
        ThemeManager.applyActivityDialogTheme(this);
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        // In dialog mode only the logo option is set, so no up navigation is shown. Full-screen
        // mode adds home and home-as-up.
        int displayOps = ActionBar.DISPLAY_USE_LOGO;
        if (!isDialog()) {
            displayOps |= ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP;
        }
        getSupportActionBar().setDisplayOptions(displayOps);
    }

    public boolean showFullScreen() {
        return false;
    }

    @Override
    public boolean isAppAlertEnabled() {
        // This is exactly the negation of isDialog, so app alerts are enabled only in full-screen
        // mode.
        return showFullScreen() || UiUtils.showDialogActivityAsFullscreen(this);
    }

    public boolean isDialog() {
        return !showFullScreen() && !UiUtils.showDialogActivityAsFullscreen(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The notifiers must exist before onResume and onPause, because both call them without
        // null checks.
        messageCenterNotifier = new MessageCenterNotifier(this, snackBarController);
        supportChatMessageNotifier = new SupportChatMessageNotifier(this, snackBarController);
        if (isDialog()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            // Keeps the window itself fully opaque while the area behind it is dimmed to half.
            lp.dimAmount = 0.5f;
            getWindow().setAttributes(lp);
        }
    }


    @Override
    public void onPause() {
        messageCenterNotifier.onPause();
        supportChatMessageNotifier.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageCenterNotifier.onResume();
        supportChatMessageNotifier.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isDialog()) {
            setWindowSize();
            Context context = getWindow().getContext();
            if (UiUtils.isTablet(context)) {
                getWindow().setBackgroundDrawable(UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.popupDialogBorder)));
                // The toolbar holder may be null, and in that case only the window background is
                // changed.
                if (getToolbarHolder() != null) {
                    getToolbarHolder().getToolbar()
                            .setBackground(UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.popupDialogToolbarBorder)));
                }
            }
        }
    }

    public void setWindowSize() {
        Rect sizeRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(sizeRect);
        // Scales the visible display frame by the UiUtils proportions and truncates the result.
        // For example, a 1000-pixel-wide frame with a width proportion of 0.8 gives an
        // 800-pixel-wide window.
        getWindow().setLayout((int) (sizeRect.width() * UiUtils.widthProportion(this)),
                (int) (sizeRect.height() * UiUtils.heightProportion(this)));
    }

}
