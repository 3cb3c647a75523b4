/*
 * Defines the depth table's column kinds, the layout info for each column (title, weight, gravity,
 * background) and the fixed column order for each side. The bid list is the ask list in reverse,
 * with left gravity where the ask side uses right gravity. In both lists only the PRICE column has
 * a background, and the weights add up to 1.6.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.view.Gravity;

import com.fenvetro.tdmobile.android.R;

import java.util.ArrayList;
import java.util.List;

public class MarketDepthColumnUtils {

    public enum MarketDepthColumn {
        SIZE,
        EX,
        PRICE,
        NAME;

        /**
         * Returns a fresh array on each call, in declaration order.
         */
        public static MarketDepthColumn[] getAll() {
            return new MarketDepthColumn[] {
                    SIZE, EX, PRICE, NAME
            };
        }
    }


    public static class MarketDepthColumnInfo {
        public final MarketDepthColumn column;
        public final int titleId;
        public final float colWeight;
        public final int colGravity;
        public final boolean background;

        public MarketDepthColumnInfo(final MarketDepthColumn column, int titleId, float colWeight, int gravity, boolean background) {
            this.column = column;
            this.titleId = titleId;
            this.colWeight = colWeight;
            // CENTER_VERTICAL is always added, so passing Gravity.RIGHT gives text that is
            // right-aligned and vertically centred.
            this.colGravity = Gravity.CENTER_VERTICAL | gravity;
            this.background = background;
        }

        public MarketDepthColumnInfo(final MarketDepthColumn column, int titleId, float colWeight) {
            // Defaults to centred gravity and no background.
            this(column, titleId, colWeight, Gravity.CENTER, false);
        }

        public MarketDepthColumnInfo(final MarketDepthColumn column, int titleId, float colWeight, int gravity) {
            this(column, titleId, colWeight, gravity, false);
        }

        public MarketDepthColumn getColumn() {
            return column;
        }

        public int getTitleId() {
            return titleId;
        }

        public float getColWeight() {
            return colWeight;
        }

        public int getColGravity() {
            return colGravity;
        }

        public boolean hasBackground() {
            return background;
        }

    }

    /**
     * @return list of columns for Ask list of market depth table
     */
    public static List<MarketDepthColumnInfo> getAskColumns() {
        List<MarketDepthColumnInfo> result = new ArrayList<>();
        // The ask side starts with PRICE; getBidColumns ends with it.
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.PRICE, R.string.ask, 0.4f, Gravity.RIGHT, true));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.SIZE, R.string.size, 0.3f));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.EX, R.string.exchange_short, 0.3f, Gravity.RIGHT));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.NAME, R.string.size, 0.6f, Gravity.RIGHT));
        return result;
    }

    /**
     * @return list of columns for Bid list of market depth table
     */
    public static List<MarketDepthColumnInfo> getBidColumns() {
        List<MarketDepthColumnInfo> result = new ArrayList<>();
        // The same columns as the ask side in reverse order, left-aligned where the ask side is
        // right-aligned.
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.NAME, R.string.size, 0.6f, Gravity.LEFT));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.EX, R.string.exchange_short, 0.3f, Gravity.LEFT));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.SIZE, R.string.size, 0.3f));
        result.add(new MarketDepthColumnInfo(MarketDepthColumn.PRICE, R.string.bid, 0.4f, Gravity.LEFT, true));
        return result;
    }
}
