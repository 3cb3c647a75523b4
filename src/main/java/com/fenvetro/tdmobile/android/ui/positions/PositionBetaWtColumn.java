/*
 * Column that shows a position's beta-weighted delta for one symbol, or for the symbol set in
 * BetaWeightingConfiguration when it is built with an empty symbol. Text, sign, sorting and
 * emptiness all come from findBetaWeighting, which looks the symbol up in a map of the position's
 * beta weightings; NaN and infinite deltas are read as zero. getText stores the sign of the item
 * it formatted in a field that getSign returns, so the sign only fits the item when getSign
 * follows getText for that same item. betaWeightingSymbol is a snapshot of the configured symbol
 * used for equality, while lookups read the configuration on every call.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.app.positions.BetaWeightingConfiguration;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PositionBetaWtColumn extends SimpleTextFieldColumn<PositionItemTO> {
    private final String symbol;
    private final int categoryId;
    private int sign;

    /**
     * Refreshed only by the constructor and updateBetaSymbol, so it can lag behind the
     * configuration.
     */
    String betaWeightingSymbol;

    public PositionBetaWtColumn(int titleId, String symbol, int categoryId) {
        super(titleId);
        this.symbol = symbol;
        this.categoryId = categoryId;
        updateBetaSymbol();
    }

    @Override
    public int getSign(PositionItemTO item) {
        return sign;
    }

    @Nullable
    @Override
    public String getText(PositionItemTO item) {
        return getText(item, null);
    }

    private String formatDelta(BetaWeightingDataTO betaWeightingDataTO) {
        long delta = betaWeightingDataTO.getDecimalDeltaBetaWeighting();
        // NaN or infinite becomes zero, so such a value is shown as a formatted 0.
        if (LongDecimalWide.isNaN(delta) || LongDecimalWide.isInfinite(delta))
            delta = 0;

        return FormatHelper.formatLongDecimalNumber(delta, 0);
    }

    protected int getDeltaSign(BetaWeightingDataTO betaWeightingDataTO) {
        long delta = betaWeightingDataTO.getDecimalDeltaBetaWeighting();
        if (LongDecimalWide.isNaN(delta) || LongDecimalWide.isInfinite(delta))
            return 0;

        return LongDecimalWide.sign(delta);
    }

    protected BetaWeightingDataTO findBetaWeighting(PositionItemTO positionItemTO, Map<String, BetaWeightingDataTO> betaWeightings) {
        // A custom column reads the configured symbol on every call, so a change to the
        // configuration takes effect on the next lookup.
        String symbolToSearching = isCustom() ? getConfiguredSymbol() : symbol;

        // A map passed in is used as it is. Only when none is given is one built from the item's
        // list, where a later entry with the same symbol replaces an earlier one; an empty or null
        // list leaves the map null and the result null.
        if (positionItemTO != null && betaWeightings == null) {
            ListTO<BetaWeightingDataTO> betaWeightingDataTOS = positionItemTO.getBetaWeightings();
            if (betaWeightingDataTOS != null && betaWeightingDataTOS.size() > 0) {
                betaWeightings = new HashMap<>();
                for (int i = 0; i < betaWeightingDataTOS.size(); i++) {
                    BetaWeightingDataTO betaWeightingDataTO = betaWeightingDataTOS.get(i);
                    betaWeightings.put(betaWeightingDataTO.getSymbol(), betaWeightingDataTO);
                }
            }
        }

        if (betaWeightings != null) {
            BetaWeightingDataTO betaWeightingDataTO = betaWeightings.get(symbolToSearching);
            return betaWeightingDataTO != null && betaWeightingDataTO.getSymbol().equals(symbolToSearching)
                    ? betaWeightingDataTO : null;
        }

        return null;
    }

    public String getText(PositionItemTO positionItemTO, Map<String, BetaWeightingDataTO> betaWeightings) {
        BetaWeightingDataTO betaWeightingDataTO = findBetaWeighting(positionItemTO, betaWeightings);
        if (betaWeightingDataTO != null) {
            // Sets the shared sign field before returning, so getSign matches this item.
            sign = getDeltaSign(betaWeightingDataTO);
            return formatDelta(betaWeightingDataTO);
        }

        // Missing data shows as empty text with sign 0.
        sign = 0;
        return "";
    }

    private long getDelta(PositionItemTO positionItemTO) {
        BetaWeightingDataTO betaWeightingDataTO = findBetaWeighting(positionItemTO, null);
        if (betaWeightingDataTO != null) {
            long value = betaWeightingDataTO.getDecimalDeltaBetaWeighting();
            return LongDecimalWide.isNaN(value) || LongDecimalWide.isInfinite(value) ? 0 : value;
        }
        return 0;
    }

    @Override
    public int getCategory() {
        return categoryId;
    }

    @Override
    public int compareAscending(PositionItemTO lop, PositionItemTO bop) {
        // Missing, NaN and infinite deltas compare as 0, so those rows sort among the zero deltas;
        // the descending order only swaps the arguments.
        long lhs = getDelta(lop);
        long rhs = getDelta(bop);
        return LongDecimalWide.compare(lhs, rhs);
    }

    @Override
    public int compareDescending(PositionItemTO lop, PositionItemTO bop) {
        long lhs = getDelta(lop);
        long rhs = getDelta(bop);
        return LongDecimalWide.compare(rhs, lhs);
    }

    @Override
    public boolean isEmpty(PositionItemTO positionItemTO) {
        // True when the delta is missing, NaN, infinite or exactly zero.
        return getDelta(positionItemTO) == 0;
    }

    @Override
    public String getColumnId(Context context) {
        if (isCustom()) {
            // Formats the title resource with an empty argument, so a custom column's id does not
            // change when the configured symbol changes.
            return context.getString(getTitleId(), "");
        } else {
            return getTitle(context);
        }
    }

    @Override
    public String getTitle(Context context) {
        String title;
        // Example: symbol "ABC" gives the format argument " ABC", and a custom column with
        // configured symbol "XYZ" gives "(XYZ)".
        if (isCustom()) {
            title = "(" + getConfiguredSymbol() + ")";
        } else {
            title = " " + symbol;
        }
        return context.getString(getTitleId(), title);
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isCustom() {
        return TextUtils.isEmpty(symbol);
    }

    private String getConfiguredSymbol() {
        return BetaWeightingConfiguration.getInstance().getBetaWeightingSymbol();
    }

    public void updateBetaSymbol() {
        betaWeightingSymbol = getConfiguredSymbol();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PositionBetaWtColumn that = (PositionBetaWtColumn) o;
        // Equal only for the same class, equal superclass state, the same symbol and the same
        // snapshot of the configured symbol.
        return Objects.equals(symbol, that.symbol) && Objects.equals(betaWeightingSymbol, that.betaWeightingSymbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), symbol, betaWeightingSymbol);
    }

    public String getColumnBetaWeightingSymbol() {
        return betaWeightingSymbol;
    }
}
