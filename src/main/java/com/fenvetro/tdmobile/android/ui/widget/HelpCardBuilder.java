package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.model.HelpCardsController;
import com.fenvetro.tdmobile.android.ui.help.cards.HelpCardHolder;
import com.fenvetro.tdmobile.quotes.WatchlistCardHolder;
import com.fenvetro.tdmobile.quotes.colorlinking.ColorLinkCardHolder;

/**
 * Creates help cards (watchlist and color linking cards). The instances should be created via builder
 * pattern with usage of {@link com.fenvetro.tdmobile.android.ui.widget.HelpCardBuilder#create(android.view.View)}.
 */
public class HelpCardBuilder {

    /**
     * Defines the explicit help card types.
     */
    public enum CardType {
        WATCHLIST,
        COLOR_LINKING
    }

    /**
     * View where help card data should be placed.
     */
    public final View view;

    public CardType cardType;
    public View.OnClickListener linkClickListener;

    /**
     * Creates the builder with specific view where help card data should be placed.
     *
     * @param view the view.
     */
    public HelpCardBuilder(final View view) {
        this.view = view;
    }

    public static HelpCardBuilder create(final View view) {
        return new HelpCardBuilder(view);
    }

    public static boolean isCardTypeEnabled(final Context context, final CardType type) {
        final HelpCardsController controller = HelpCardsController.getInstance(context);
        switch (type) {
            case WATCHLIST:
                return controller.shallShowWatchlistCard();
            case COLOR_LINKING:
                return controller.shallShowColorLinkingCard();
        }
        // Reached only for a type that neither case handles.
        return false;
    }

    /**
     * Validates the settings specified for builder
     */
    public final void validate() {
        if (cardType == null) {
            throw new IllegalArgumentException("Cards must have a card type.");
        }
    }

    public HelpCardBuilder setCardType(final CardType cardType) {
        this.cardType = cardType;
        return this;
    }

    public HelpCardBuilder setLinkClickListener(final View.OnClickListener listener) {
        this.linkClickListener = listener;
        return this;
    }

    public HelpCardHolder build() {
        validate();
        // Throws NullPointerException through validate beforehand, never here, because a missing
        // type is caught first.
        switch (cardType) {
            case WATCHLIST:
                return new WatchlistCardHolder(view);
            case COLOR_LINKING:
                return new ColorLinkCardHolder(view);
            default:
                throw new IllegalArgumentException("Unknown card type specified: " + cardType);
        }
    }

}
