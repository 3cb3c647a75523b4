/*
 * Hosts the phone order editor as a single-fragment activity. Fragment requests arriving in
 * onShowFragment go to an OrderEditorFragmentNavigation bound to the support fragment manager, and
 * closing a fragment pops the back stack. Two snackbar-based notifiers, one for the message center
 * and one for support chat, follow the activity's resume and pause, and each resume is reported as
 * a page view.
 */
package com.fenvetro.tdmobile.editor.phone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.messages.actions.MessageCenterNotifier;
import com.fenvetro.tdmobile.android.ui.messages.actions.SupportChatMessageNotifier;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.editor.OrderEditorFragmentNavigation;
import com.fenvetro.tdmobile.ui.SingleFragmentActivity;

public class PhoneOrderEditorActivity extends SingleFragmentActivity {
    public MessageCenterNotifier messageCenterNotifier;
    public SupportChatMessageNotifier supportChatNotifier;
    public OrderEditorFragmentNavigation orderEditorNavigation;

    @Override
    public void onCloseFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, so onShowFragment and onCloseFragment depend on onCreate having run
        // first.
        this.orderEditorNavigation = new OrderEditorFragmentNavigation(getSupportFragmentManager());
        this.messageCenterNotifier = new MessageCenterNotifier(this, this.snackBarController);
        this.supportChatNotifier = new SupportChatMessageNotifier(this, this.snackBarController);
    }

    @Override
    public void onPause() {
        // Notifiers are paused before super.onPause and resumed after super.onResume, so they are
        // active only inside the resumed window.
        this.messageCenterNotifier.onPause();
        this.supportChatNotifier.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.messageCenterNotifier.onResume();
        this.supportChatNotifier.onResume();
        Fragment currentFragment = getCurrentFragment();
        // With no current fragment the page name falls back to "--", so trackPage always gets a
        // non-null name.
        String str = "--";
        if (currentFragment != null) {
            str = currentFragment.toString();
        }
        DI.getAppComponent().getClickstreamReporter().trackPage(this, str);
    }

    @Override
    public void setTheme() {
        ThemeManager.applyOrderEditorDialogTheme(this);
    }

    @Override
    public void onShowFragment(ShowFragmentEvent showFragmentEvent) {
        this.orderEditorNavigation.openFragment(showFragmentEvent, isFragmentAnimationEnabled());
    }
}
