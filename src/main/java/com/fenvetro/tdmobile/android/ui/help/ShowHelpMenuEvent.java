package com.fenvetro.tdmobile.android.ui.help;

import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowHelpMenuEvent extends ShowActivityEvent{
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final ShowHelpMenuEvent INSTANCE = new ShowHelpMenuEvent();

    private ShowHelpMenuEvent() {
        // The main screen opens the event its result carries for this request code.
        super(HelpMenuActivity.class, HelpMenuFragment.class, null, ActivityNavigation.HELP_MENU_REQUEST_CODE, null);
    }
}
