/*
 * Keeps a priority queue of help cards for each host fragment and container id (CardKey), and
 * shows the highest-priority enabled card in that container. Cards are queued with addCard or the
 * register methods. refreshCards, reached through onResume or notifyCardStateChanged, walks every
 * queue, drops cards that HelpCardBuilder reports as disabled, and places the first enabled card
 * with a fragment transaction. When a queue empties, its card is removed and a host that
 * implements CardEventListener gets onLastCardRemoved. Selecting a watchlist marks the watchlist
 * card as shown in Configuration.
 */
package com.fenvetro.tdmobile.android.model;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.widget.CardFragment;
import com.fenvetro.tdmobile.android.ui.widget.HelpCardBuilder;
import com.fenvetro.tdmobile.android.ui.widget.HelpCardBuilder.CardType;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

import java.util.Comparator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class HelpCardsController {

    /** A listener for card events. If the view implements this interface,
     *  the callbacks will be notified as the cards are added & removed.
     */
    public interface CardEventListener {
        public static final int LAST_CARD_REMOVED = 1;

        public void onLastCardRemoved();
    }

    /**
     * Identifies one card slot: the host fragment plus requestCode, which serves as the id of the
     * container view where the card is placed. The same fragment with two ids gets two queues.
     */
    public static class CardKey {
        public final Fragment fragment;
        public final int requestCode;

        public CardKey(Fragment fragment, int requestCode) {
            this.fragment = fragment;
            this.requestCode = requestCode;
        }

        @Override
        public boolean equals(Object rhs) {
            if (rhs == null) return false;
            if (!(rhs instanceof CardKey)) return false;
            CardKey other = (CardKey) rhs;
            if (!this.fragment.equals(other.fragment)) return false;
            if (this.requestCode != other.requestCode) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, fragment hash 7 and requestCode 2 give (93 + 7) * 31 + 2 = 3102. This
            // value is also part of the fragment tag, so it must stay stable while the card is
            // shown.
            result = result * 93 + fragment.hashCode();
            result = result * 31 + requestCode;
            return result;
        }

    }

    public static class CardPriorityComparator implements Comparator<CardEntry> {

        @Override
        public int compare(CardEntry lhs, CardEntry rhs) {
            return compareByType(lhs, rhs);
        }

        public int compareByType(CardEntry lhs, CardEntry rhs) {
            // Card types declared earlier in the enum sort first and so sit at the head of a
            // PriorityQueue, which gives them priority.
            return (lhs.cardType.ordinal() - rhs.cardType.ordinal());
        }
    }

    public static class CardEntry {
        public final CardType cardType;
        public final View.OnClickListener clickListener;
        public CardFragment cardFragment;

        public CardEntry (CardType cardType, View.OnClickListener clickListener) {
            this.cardType = cardType;
            this.clickListener = clickListener;
        }
    }

    public static HelpCardsController instance = null;
    public final Configuration configuration;
    public final CardPriorityComparator cardComparator = new CardPriorityComparator();
    /**
     * A ConcurrentHashMap, so refreshCards can iterate while entries are added or removed without
     * a ConcurrentModificationException. The queues it holds are plain PriorityQueues.
     */
    public final Map<CardKey, Queue<CardEntry>> cardQueues = new ConcurrentHashMap<CardKey, Queue<CardEntry>>();

    public final WatchlistModel watchlistModel = WatchlistModel.getInstance();
    public final WatchlistModelListenerTemplate watchlistListener = new WatchlistModelListenerTemplate() {
        @Override
        public void selectedWLChanged() {
            // Selecting a watchlist counts as having seen the card. disableWatchlistCard also
            // unregisters this listener, so later selections are ignored.
            disableWatchlistCard();
        }
    };

    public static HelpCardsController getInstance(Context context) {
        if (instance == null) {
            instance = new HelpCardsController(context);
        }
        return instance;
    }

    public HelpCardsController(Context context) {
        super();
        configuration = TDApplication.get(context).getConfiguration();
        watchlistModel.addListener(watchlistListener);
        // If watchlist data is already available at construction, the card is marked as shown
        // right away.
        if (watchlistModel.isDataAvailable()) {
            disableWatchlistCard();
        }
    }

    public void registerWatchlistSettingsCard(Fragment fragment, int requestCode) {
        addCard(fragment, CardType.WATCHLIST, requestCode);
    }

    public void registerColorLinkingCard(Fragment fragment, int requestCode) {
        addCard(fragment, CardType.COLOR_LINKING, requestCode);
    }

    public void onResume() {
        notifyCardStateChanged(false);
    }

    public void notifyCardStateChanged(boolean showWithAnim) {
        refreshCards(showWithAnim);
    }

    public final void addCard(Fragment fragment, CardType cardType, int requestCode) {
        addCardWithListener(fragment, cardType, requestCode, null);
    }

    public final void addCardWithListener(Fragment fragment, CardType cardType, int requestCode, View.OnClickListener listener) {
        CardKey key = new CardKey(fragment, requestCode);
        Queue<CardEntry> cardQueue = cardQueues.get(key);
        if (cardQueue == null) {
            cardQueue = new PriorityQueue<CardEntry>(5, cardComparator);
        }
        cardQueue.add(new CardEntry(cardType, listener));
        cardQueues.put(key, cardQueue);
    }

    public final void refreshCards(boolean showWithAnim) {
        for (Map.Entry<CardKey, Queue<CardEntry>> mapping : cardQueues.entrySet()) {
            CardKey key = mapping.getKey();
            Queue<CardEntry> entries = mapping.getValue();
            // Polls disabled cards and drops them for good. The first enabled card is offered
            // back, stays at the head, and is shown. For example, [A disabled, B enabled] leaves
            // [B] with B shown, and [A disabled] leaves an empty queue.
            while (entries.peek() != null) {
                CardEntry nextCard = entries.poll();
                if (HelpCardBuilder.isCardTypeEnabled(key.fragment.getContext(), nextCard.cardType)) {
                    entries.offer(nextCard);
                    showCard(key, nextCard, showWithAnim);
                    break;
                }
            }
            // The queue is empty only when every queued card was disabled, and the slot is then
            // cleared.
            if (entries.peek() == null) {
                removeCard(key);
            }
        }
    }

    public void unregisterCardsForView(Fragment fragment, int requestCode) {
        CardKey key = new CardKey(fragment, requestCode);
        // Drops the queue only. A card already on screen stays, and no onLastCardRemoved is sent.
        cardQueues.remove(key);
    }

    public void disableWatchlistCard() {
        watchlistModel.removeListener(watchlistListener);
        configuration.setWatchlistHelpCardShown(true);
    }

    public boolean shallShowWatchlistCard() {
        return !configuration.isWatchlistHelpCardShown();
    }

    public boolean shallShowColorLinkingCard() {
        return !configuration.isColorLinkingHelpCardShown();
    }

    public final String buildCardTag(CardKey key, CardEntry card) {
        StringBuilder builder = new StringBuilder();
        // The same key and card type always give the same tag, for example the card type's string
        // form, a colon and 3102. This lets showCard find an existing fragment.
        builder.append(String.format("%s:%s", card.cardType, key.hashCode()));
        return builder.toString();
    }

    public final void showCard(CardKey key, CardEntry card, boolean showWithAnim) {
        FragmentManager fragMan = key.fragment.getFragmentManager();
        // Without a FragmentManager the host is not attached, so nothing is shown and the card
        // stays queued for the next refresh.
        if (fragMan == null) {
            return;
        }
        String tag = buildCardTag(key, card);
        CardFragment cardFragment = (CardFragment) fragMan.findFragmentByTag(tag);
        if (cardFragment != null) {
            // An existing card is detached first so that the attach below re-creates its view;
            // otherwise a new CardFragment is built.
            if (!cardFragment.isDetached()) {
                fragMan.beginTransaction().detach(cardFragment).commitAllowingStateLoss();
            }
        } else {
            cardFragment = CardFragment.newInstance(card.cardType);
        }
        cardFragment.setLinkClickListener(card.clickListener);
        card.cardFragment = cardFragment;
        FragmentTransaction trxn = fragMan.beginTransaction();
        if (showWithAnim) {
            trxn.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            trxn.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Replaces whatever sits in the container whose id is requestCode. commitAllowingStateLoss
        // lets this run after the host's state is saved, but the change is lost if that saved
        // state is restored.
        trxn.replace(key.requestCode, cardFragment, tag).attach(cardFragment).commitAllowingStateLoss();
    }

    public final void removeCard(CardKey key) {
        if (key.fragment.getFragmentManager() == null) {
            return;
        }
        CardFragment fragment = (CardFragment) key.fragment.getFragmentManager().findFragmentById(key.requestCode);
        if (fragment != null) {
            key.fragment.getFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).remove(fragment).commitAllowingStateLoss();
        }
        // Sent even when the container was already empty, but not when the host had no
        // FragmentManager.
        notifyLastCardRemoved(CardEventListener.LAST_CARD_REMOVED, key);
    }

    public final void notifyLastCardRemoved(int event, CardKey key) {
        if (key.fragment instanceof CardEventListener) {
            CardEventListener listener = (CardEventListener) key.fragment;
            if ((event & CardEventListener.LAST_CARD_REMOVED) == CardEventListener.LAST_CARD_REMOVED) {
                listener.onLastCardRemoved();
            }
        }
    }
}
