/*
 * Reads and records whether a help card has been shown, keyed by a Configuration.
 */
package com.fenvetro.tdmobile.android.ui.help.cards;

import com.fenvetro.tdmobile.android.app.Configuration;

public interface HelpCardStateController {
    boolean isCardShown(Configuration configuration);

    void setCardShown(Configuration configuration, boolean isShown);
}
