/*
 * Watchlist help card with a fixed title and message and no footer. Its state controller reads and
 * writes the card's shown flag in Configuration.
 */
package com.fenvetro.tdmobile.quotes;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.help.cards.HelpCardHolder;
import com.fenvetro.tdmobile.android.ui.help.cards.HelpCardStateController;

public class WatchlistCardHolder extends HelpCardHolder {

    public WatchlistCardHolder(View itemView) {
        super(itemView);
        setTitle(R.string.watchlist_help_card_title);
        setText(getResources().getString(R.string.watchlist_help_card_message));
        setShowFooter(false);
        setStateController(new HelpCardStateController() {
            @Override
            public boolean isCardShown(Configuration configuration) {
                return configuration.isWatchlistHelpCardShown();
            }

            @Override
            public void setCardShown(Configuration configuration, boolean isShown) {
                configuration.setWatchlistHelpCardShown(isShown);
            }
        });
    }
}
