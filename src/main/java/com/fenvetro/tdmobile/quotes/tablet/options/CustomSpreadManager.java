/*
 * Keeps the legs chosen for a custom option spread as a map from CustomSpread key to signed
 * quantity, where select negates the default quantity for a sell. Legs come from a saved Bundle,
 * from the order on the order model provider, or from user picks through select and toggleLeg.
 * Changes made through toggleLeg, remove, removeAll, setLegs and updateQuantity end by passing the
 * new leg count to each OnLegChangeListener. With an order model and no saved state, the
 * constructor fills legs from the order at once if the options data is up to date; otherwise it
 * waits for the data provider's next change.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ui.SpanIconFactory;
import com.fenvetro.tdmobile.utils.ResizableImageSpan;
import com.fenvetro.tdmobile.utils.SpannableExtensionsKt;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomSpreadManager {
    /**
     * A HashSet, so registering the same listener twice stores it once, and the order in which
     * listeners are notified is not defined.
     */
    public final Set<OnLegChangeListener> listeners = new HashSet<>();
    @Nullable
    public final OrderEntryModelProvider orderModelProvider;

    /**
     * Never null after construction. A fresh map is a LinkedHashMap, so legs added to it are
     * returned by getLegs in the order they were added.
     */
    public HashMap<CustomSpread, Integer> legs;
    /**
     * Set from the order's quantity step in populateFromOrder, or by setDefaultQuantityAndStep;
     * this class only hands it out through getQtyStep.
     */
    public int qtyStep = 1;
    /**
     * Size of the quantity that select assigns to a new leg; its sign comes from buy or sell, not
     * from this value.
     */
    public int defaultQuantity = 1;

    public final SpreadOptionsDataProvider optionsDataProvider;

    public CustomSpread selectedLeg;

    /**
     * Restoring runs first so that legs and selectedLeg come from the Bundle. Order legs are added
     * only when there is no saved state, so a restored spread is not mixed with the order's legs.
     */
    public CustomSpreadManager(Bundle savedInstanceState, @Nullable OrderEntryModelProvider orderModelProvider, @NonNull SpreadOptionsDataProvider optionsDataProvider) {
        this.orderModelProvider = orderModelProvider;
        this.optionsDataProvider = optionsDataProvider;
        legs = restoreLegs(savedInstanceState);
        if (legs == null) {
            legs = new LinkedHashMap<>();
        }

        if (orderModelProvider != null && savedInstanceState == null) {
            if (optionsDataProvider.isUpToDate()) {
                populateFromOrder();
            } else {
                populateWhenReady();
            }
        }
    }

    public void addListener(@NonNull OnLegChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Because only signs are compared, a stored -3 matches a query of -1, but not +1, even though
     * the key is present.
     */
    public final boolean containsLeg(CustomSpread option, int qty) {
        // a leg matches only when its stored quantity has the same sign as the requested one
        return legs.containsKey(option) && Math.signum(legs.get(option)) == Math.signum(qty);
    }

    /**
     * Builds a temporary key; equality uses only symbol and call/put, so the expiration and strike
     * text built here do not affect the lookup.
     */
    public boolean contains(boolean isCall, SpreadOptionPairTO spo, ExpirationOptionPairsTO data, int qty) {
        CustomSpread spread = new CustomSpread(spo, data, isCall);
        return containsLeg(spread, qty);
    }

    public final void notifyLegChanged(int count) {
        for (OnLegChangeListener listener: listeners) {
            listener.onLegChanged(count);
        }
    }

    /**
     * Also overwrites selectedLeg as a side effect. Returns null when there is no Bundle, and the
     * Bundle lookup also yields null when nothing was saved under the key.
     */
    public final HashMap<CustomSpread, Integer> restoreLegs(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedLeg = (CustomSpread) savedInstanceState.getSerializable("selected_leg_data");
            return (HashMap) savedInstanceState.getSerializable("custom_spread_data");
        }

        return null;
    }

    /**
     * A second pick with the same quantity removes the leg, and a different quantity replaces it.
     * For example, with legs {A: 1}, toggleLeg(A, 1) empties the map and toggleLeg(A, -1) turns it
     * into {A: -1}.
     */
    public final void toggleLeg(CustomSpread option, int qty) {

        if (legs.containsKey(option)) {
            //must remove if the same qty, otherwise modify
            if (legs.get(option) == qty) {
                legs.remove(option);
            } else {
                legs.put(option, qty);
            }
        } else {
            // A new key is ignored once four legs are held, and listeners are not notified.
            // Changing an existing leg is still allowed at the cap.
            if (getTotalLegs() >= 4) {
                return;
            }

            legs.put(option, qty);
        }

        notifyLegChanged(getTotalLegs());
    }

    /**
     * Each order leg becomes a key whose quantity is the order quantity times the leg multiplier,
     * so an order quantity of 2 and a multiplier of -1 gives -2. Legs pass through toggleLeg, so
     * legs past the fourth are dropped and listeners are notified once per leg.
     */
    public final void populateFromOrder() {
        if (orderModelProvider == null) {
            return;
        }
        int orderQty = orderModelProvider.getOrder().getQty();
        // The int cast truncates a fractional step, for example 2.5 becomes 2.
        qtyStep = (int) orderModelProvider.getOrder().getQtyStepDouble();

        for (int i = 0; i < orderModelProvider.getOrder().getNumberOfLegs(); i++) {
            OrderLegResponseTO orderLeg = orderModelProvider.getOrder().getLeg(i);
            final boolean amSettled = orderLeg.getExpiration().isAmSettled();
            CustomSpread itemId = new CustomSpread(orderLeg, orderLeg.getOptionType() == OptionTypeEnum.CALL, amSettled);
            int legQty = orderQty * orderLeg.getMultiplier();

            toggleLeg(itemId, legQty);

        }
    }

    /**
     * Returns a new list, so adding to or removing from it leaves legs unchanged.
     */
    public List<Map.Entry<CustomSpread, Integer>> getLegs() {
        return new ArrayList<>(legs.entrySet());
    }

    public int getQtyStep() {
        return qtyStep;
    }

    @Nullable
    public CustomSpread getSelectedLeg() {
        return selectedLeg;
    }

    public int getTotalLegs() {
        return legs.size();
    }

    /**
     * One-shot listener: on the first data change it fills legs from the order and then
     * unregisters itself, so later updates do not add the order's legs again.
     */
    public final void populateWhenReady() {
        LiveObjectListenerTemplate listener =
            new LiveObjectListenerTemplate() {
                @Override
                public void dataChanged(LiveObject object) {
                    refreshFromOrder(CustomSpreadManager.this);
                    getDataProvider(CustomSpreadManager.this).removeListener(this);
                }
            };
        optionsDataProvider.addListener(listener);
    }

    /**
     * Reports the analytics tap and notifies listeners only when the key was actually present;
     * removing an absent leg does nothing.
     */
    public void remove(CustomSpread optionsInUse) {
        if (legs.remove(optionsInUse) != null) {
            DI
                .getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.OPTION_REMOVED_FROM_CUSTOM_SPREAD, optionsInUse.getSymbol());
            notifyLegChanged(getTotalLegs());
        }
    }

    /**
     * Notifies with 0 even when the map was already empty.
     */
    public void removeAll() {
        legs.clear();
        notifyLegChanged(getTotalLegs());
    }

    public void removeListener(@NonNull OnLegChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Writes nothing for an empty spread. A Bundle saved this way still counts as saved state in
     * the constructor, so the spread is not refilled from the order and comes back empty.
     */
    public void save(Bundle outState) {
        if (!legs.isEmpty()) {
            outState.putSerializable("custom_spread_data", legs);
            outState.putSerializable("selected_leg_data", selectedLeg);
        }
    }

    /**
     * With defaultQuantity 1, a sell pick gives -1. Picking the same sell again removes the leg,
     * while a buy pick on that leg replaces it with +1.
     */
    public void select(SpreadOptionPairTO spo, ExpirationOptionPairsTO data, boolean isCall, boolean isBuy) {
        CustomSpread itemId = new CustomSpread(spo, data, isCall);
        int qty = defaultQuantity;
        if (!isBuy) {
            qty = -qty;
        }
        toggleLeg(itemId, qty);
    }

    public void setDefaultQuantityAndStep(int qty, int step) {
        defaultQuantity = qty;
        qtyStep = step;
    }

    /**
     * Static accessor used by the anonymous listener in populateWhenReady.
     */
    public static SpreadOptionsDataProvider getDataProvider(CustomSpreadManager self) {
        return self.optionsDataProvider;
    }

    public static void refreshFromOrder(CustomSpreadManager self) {
        self.populateFromOrder();
    }

    /**
     * Clears and refills the same map object rather than replacing it. It also resets selectedLeg
     * through restoreLegs, to null when the Bundle is null, and notifies listeners even when
     * nothing changed.
     */
    public void setLegs(Bundle savedInstanceState) {
        legs.clear();
        HashMap<CustomSpread, Integer> restored = restoreLegs(savedInstanceState);
        if (restored != null) {
            legs.putAll(restored);
        }
        notifyLegChanged(getTotalLegs());
    }

    public void setSelectedLeg(@Nullable CustomSpread selectedLeg) {
        this.selectedLeg = selectedLeg;
    }

    /**
     * Only updates legs that already exist, and it bypasses the four-leg check because no key is
     * added.
     */
    public void updateQuantity(CustomSpread option, int quantity) {
        if (legs.containsKey(option)) {
            legs.put(option, quantity);
            notifyLegChanged(getTotalLegs());
        }
    }

    public interface OnLegChangeListener {
        /**
         * Called when the legs of the custom spread change
         * @param size - the actual number of legs
         */
        void onLegChanged(int size);

    }

    /**
     * Serializable map key that is stored in a Bundle. Identity is symbol plus call/put only; the
     * other fields are display text.
     */
    public static class CustomSpread implements Serializable {

        private static final long serialVersionUID = 5345275840990412419L;

        public final boolean isCall;
        public final boolean amSettled;
        public final String symbol;
        public final String text;
        public final String expirationName;
        public final String spc;
        public final String optionClassSuffix;
        public final String strikeLabel;

        /**
         * The text joins fields with spaces, and the option class suffix already starts with a
         * space. So expiration "E", spc "S", class "W" and strike "50" give "E S  W 50 C", with
         * two spaces before W.
         */
        public CustomSpread(SpreadOptionPairTO spo, ExpirationOptionPairsTO data, boolean isCall) {
            this.isCall = isCall;
            this.amSettled = data.getSettlementType() == SettlementTypeEnum.AM;
            this.symbol = isCall ? spo.getBaseCallSymbol() : spo.getBasePutSymbol();

            this.expirationName = data.getExpirationName();
            // The SPC value goes through LongDecimalWide compose and toString to produce its
            // display string.
            this.spc = LongDecimalWide.toString(LongDecimalWide.compose(data.getSPC()));
            this.optionClassSuffix = !data.getOptionClassName().isEmpty() ? " " + data.getOptionClassName() : "";
            this.strikeLabel = String.format(isCall ? "%s C" : "%s P", spo.getStrikeName());
            this.text = expirationName + " " + spc + " " + optionClassSuffix + " " + strikeLabel;
        }

        /**
         * Order legs carry no SPC, so spc stays empty and the text skips that part.
         */
        public CustomSpread(OrderLegResponseTO leg, boolean isCall, boolean amSettled) {
            this.isCall = isCall;
            this.amSettled = amSettled;
            this.symbol = leg.getSymbol();
            this.expirationName = leg.getExpiration().getExpirationName();
            this.spc = "";
            this.optionClassSuffix = !leg.getExpiration().getOptionClassName().isEmpty() ? " " + leg.getExpiration().getOptionClassName() : "";
            strikeLabel = String.format(isCall ? "%s C" : "%s P", formatStrike(leg.getStrike()));

            this.text = expirationName + " " + optionClassSuffix + " " + strikeLabel;
        }

        /**
         * Drops the decimal part only for whole numbers: 45.0 gives "45" and 45.5 gives "45.5".
         */
        public static String formatStrike(Double strike) {
            return strike > strike.intValue() ? Double.toString(strike) : Integer.toString(strike.intValue());
        }

        public final CharSequence colorize(String text, int color) {
            SpannableString str = new SpannableString(text);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // SPAN_INCLUSIVE_EXCLUSIVE covers the whole string, and text inserted at its start
            // would also take the color.
            str.setSpan(span, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return str;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CustomSpread)) return false;
            CustomSpread lhs = (CustomSpread) o;
            // Two keys with the same symbol and side are equal even if their expiration or strike
            // text differ, so map lookups and toggles match on that basis.
            return TextUtils.equals(symbol, lhs.symbol) && isCall == lhs.isCall;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getText() {
            return text;
        }

        /** Text for CS UI elements. */
        public CharSequence getTextFormatted(int color, @NonNull SpanIconFactory spanIconFactory, @NonNull Context context) {
            // Builds the label piece by piece, skipping an empty spc or class suffix, so
            // order-built keys don't get extra spaces. The colored suffix keeps its own leading
            // space, and AM-settled keys get the AM-settled text with a 0.9-scaled icon span
            // appended.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(expirationName).append(' ');
            if (!spc.isEmpty()) {
                ssb.append(spc).append(' ');
            }
            if (!optionClassSuffix.isEmpty()) {
                ssb.append(colorize(optionClassSuffix, color)).append(' ');
            }
            ssb.append(strikeLabel);
            if (amSettled) {
                ssb.append(" ");
                SpannableExtensionsKt.appendWithSpan(ssb, context.getString(R.string.am_settled_option),
                    new ResizableImageSpan(spanIconFactory.createTintedAmSettledIcon(), 0.9f));
            }

            return ssb;
        }

        public boolean isCall() {
            return isCall;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal keys share a hash bucket.
            return symbol.hashCode() * 31 + (isCall ? 1 : 0);
        }

    }
}
