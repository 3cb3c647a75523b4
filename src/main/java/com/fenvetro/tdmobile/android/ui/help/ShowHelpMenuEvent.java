package com.fenvetro.tdmobile.android.ui.help;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowHelpMenuEvent extends ShowActivityEvent{
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final ShowHelpMenuEvent INSTANCE = new ShowHelpMenuEvent();

    private ShowHelpMenuEvent() {
        super(HelpMenuActivity.class, HelpMenuFragment.class);
    }
}
