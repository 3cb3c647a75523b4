/*
 * Shows one help card of a given type inside a fragment. newInstance stores the type in the
 * arguments, onCreate reads it back, and onCreateView inflates the card layout and hands the type
 * and the optional link listener to HelpCardBuilder to show it.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;

public class CardFragment extends Fragment {

    public HelpCardBuilder.CardType cardType;
    public View.OnClickListener linkClickListener;

    public static CardFragment newInstance(HelpCardBuilder.CardType type) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        // The type travels in the arguments, so the framework keeps it when it recreates the
        // fragment; the same key must be used in onCreate.
        args.putSerializable("card.fragment.type.key", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardType = (HelpCardBuilder.CardType) getArguments().getSerializable("card.fragment.type.key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View retView = inflater.inflate(R.layout.help_card, container, false);

        // On recreation the card is built again when its type was restored from the arguments; the
        // link listener, which is not saved, is only applied if it has been set again.
        if (savedInstanceState != null && cardType == null)
            return retView;

        // linkClickListener may still be null here; it is only set through setLinkClickListener,
        // which must be called before the view is created to take effect.
        HelpCardBuilder.create(retView)
                .setCardType(cardType)
                .setLinkClickListener(linkClickListener)
                .build().showCard();

        return retView;
    }

    public void setLinkClickListener(View.OnClickListener listener) {
        linkClickListener = listener;
    }
}
