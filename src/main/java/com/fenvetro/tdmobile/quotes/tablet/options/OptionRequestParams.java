/*
 * Base for option chain request settings, kept in unencrypted preferences named
 * "OptionsPreferences". The constructor builds the strike count choices from a resource array plus
 * a final "all strikes" entry, selects the persisted or default index, and loads the exchange
 * index and name. create always returns an OptionPreferences; subclasses supply the custom and
 * selected spread templates.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionRequestParams {
    /**
     * Integer.MAX_VALUE stands for all strikes. toString builds its label from the application
     * context at call time.
     */
    public static class StrikeCount {
        public final int count;

        public StrikeCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        @Override
        public String toString() {
            Context ctx = DI.getAppComponent().getApplication();
            String allStrikes = ctx.getString(R.string.all_strikes);
            String pattern = ctx.getString(R.string.strikes_pattern);
            // Any count other than MAX_VALUE is formatted into the strikes pattern; MAX_VALUE
            // shows the all-strikes text.
            return count != Integer.MAX_VALUE ? String.format(pattern, count) : allStrikes;
        }
    }

    /**
     * Default exchange index when none has been stored.
     */
    public static final int INVALID_EXCHANGE_INDEX = -1;

    /** Access to the generic persistence mechanism	 */
    protected final TosUnencryptedSharedPreferences storage;

    public String exchangeName;
    public int exchangeIndex;

    public List<StrikeCount> quantities;

    /**
     * Index into quantities, clamped to a valid position by setQuantityId.
     */
    public int quantityId;

    public OptionRequestParams(Context context) {
        storage = TosUnencryptedSharedPreferences.getInstance(context, "OptionsPreferences");
        loadStrikeQuantities(context);
    }

    public static OptionRequestParams create(Context context) {
        return new OptionPreferences(context);
    }

    public abstract SpreadTemplate getCustomSpread();

    public boolean isCustomSpread(SpreadTemplate item) {
        return false;
    }

    public abstract SpreadTemplate getSelectedSpread();

    /**
     * A stored index wins. Otherwise it returns the position of the first entry equal to the
     * resource default, or 0 if none matches; for example, choices [5, 10, 20, all] with default
     * 10 give 1. A stored value is never -1 because setQuantityId stores only clamped indexes.
     */
    public final int getDefaultQuantityId(Context context) {
        int quantity_id = storage.getInt("strikes.qty", -1);
        if (quantity_id == -1) {
            int quantity = context.getResources().getInteger(R.integer.default_strike_count);
            int index = 0;
            for (StrikeCount item : quantities) {
                if (item.getCount() == quantity) {
                    return index;
                }
                index++;
            }
            return 0;
        }
        return quantity_id;
    }

    public int getExchangeIndex() {
        return exchangeIndex;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public List<StrikeCount> getQuantities() {
        return quantities;
    }

    public int getQuantity() {
        // Can return Integer.MAX_VALUE when the all-strikes entry is selected.
        return quantities.get(quantityId).getCount();
    }

    public int getQuantityId() {
        return quantityId;
    }

    public final void loadStrikeQuantities(Context context) {
        int[] quants = context.getResources().getIntArray(R.array.option_strike_quantities);

        // One extra slot for the all-strikes entry added after the loop.
        quantities = new ArrayList<>(quants.length + 1);

        for (int i : quants) {
            quantities.add(new StrikeCount(i));
        }

        quantities.add(new StrikeCount(Integer.MAX_VALUE));

        // Must run after quantities is built, because getDefaultQuantityId scans it. setQuantityId
        // also writes the chosen index, so the default is persisted on first load.
        setQuantityId(getDefaultQuantityId(context));

        exchangeIndex = storage.getInt("exchange.index", INVALID_EXCHANGE_INDEX);
        exchangeName = storage.getString("exchange.name");
    }

    /**
     * Out-of-range positions fall back to 0; for example, position 7 in a list of 4 gives 0. The
     * quantities list always has at least the all-strikes entry, so index 0 exists there.
     */
    public int ensurePositionCorrect(List<?> list, int position) {
        if (position < 0 || position >= list.size()) {
            return 0;
        }
        return position;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
        storage.setString("exchange.name", exchangeName);
    }

    public void setQuantityId(int id) {
        // Clamps before storing, so a bad id is saved as 0 rather than as the bad value.
        this.quantityId = ensurePositionCorrect(quantities, id);
        storage.setInt("strikes.qty", this.quantityId);
    }
}
