/*
 * Static helpers over position transfer objects: they test whether a symbol's balance groups, or a
 * given set of positions, hold anything closable or rollable when checked against a zero wide
 * decimal. They also flatten a symbol's groups into one list, read a position's open price as a
 * long decimal and build a text key from a position. The methods share no state and can be called
 * in any order.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

import java.util.ArrayList;
import java.util.List;

public final class PositionsUtils {

    /**
     * Stops at the first group or child balance that reports closable. Null groups and null
     * children are skipped, and each group is asked before its own balances. An empty group list,
     * or one where nothing is closable, gives false.
     */
    public static boolean hasClosablePositions(@NonNull SymbolPositions symbolPositions) {
        for (BalancesGroupTO balancesGroup : symbolPositions.getBalancesGroups()) {
            if (balancesGroup == null) {
                continue;
            }
            if (balancesGroup.isClosable(LongDecimalWide.compose(0.0))) {
                return true;
            }
            for (PositionItemTO positionItemTO : balancesGroup.getBalances()) {
                if (positionItemTO != null && positionItemTO.isClosable(LongDecimalWide.compose(0.0))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With no arguments, or only nulls, the loop finds nothing and the result is false.
     */
    public static boolean hasClosablePositions(PositionItemTO... positions) {
        for (PositionItemTO p : positions) {
            if (p != null && p.isClosable(LongDecimalWide.compose(0.0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The price used to match positions in the multiple-positions dialog comes from here, so the
     * stored prices must be in the same long-decimal OPEN_PRICE form.
     */
    public static long getPositionPriceValue(PositionItemTO position) {
        return position.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE);
    }

    /**
     * Each group row is added just before its own balances. For example, group A holding balances
     * a1 and a2, then group B holding b1, gives [A, a1, a2, B, b1].
     */
    public static List<PositionItemTO> getPositions(@NonNull SymbolPositions symbolPositions) {
        List<PositionItemTO> positions = new ArrayList<>();
        for (BalancesGroupTO balancesGroup : symbolPositions.getBalancesGroups()) {
            positions.add(balancesGroup);
            for (PositionItemTO position : balancesGroup.getBalances()) {
                positions.add(position);
            }
        }
        return positions;
    }

    public static boolean hasRollablePositions(PositionItemTO... positions) {
        for (PositionItemTO p : positions) {
            if (p != null && p.isRollable(LongDecimalWide.compose(0.0))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks only the symbol's aggregated row, whereas hasClosablePositions walks every group and
     * child balance.
     */
    public static boolean isClosablePositions(@NonNull SymbolPositions symbolPositions) {
        return symbolPositions.getAggregatedRow().isClosable(LongDecimalWide.compose(0.0));
    }

    /**
     * Returns a string built from the account code, root symbol, symbol and, if a group is given, the group's order id.
     */
    public static String positionToString(@NonNull PositionItemTO position, @Nullable BalancesGroupTO group) {
        return position.getAccountCode() + position.getInstrument().getRootSymbol() + position.getInstrument().getSymbol() + (group == null ? "" : String.valueOf(group.getOrderId()));
    }
}
