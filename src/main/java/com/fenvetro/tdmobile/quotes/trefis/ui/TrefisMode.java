package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.galterio.ameritrade.SankeyNode;

/**
 * How Trefis values are shown: as the market value of the company and its divisions, or per
 * share, where the whole company is worth the estimated share price. The spinner lists the modes
 * in declaration order and the configuration stores the ordinal, so new modes go at the end.
 */
public enum TrefisMode {
    MARKET_MODE(R.string.trefis_market_mode) {
        @Override
        public CharSequence buildEstimateString(Context context, TrefisModuleController controller, double lastPrice) {
            return TextUtils.getFormattedDollarValue(controller.getTotalValue());
        }

        @Override
        public double getUserValue(TrefisModuleController controller, SankeyNode node) {
            return node.getUserValue();
        }

        @Override
        public double getTrefisUserDiffValue(TrefisModuleController controller, SankeyNode node) {
            return controller.getUserTrefisDiff(node);
        }
    },
    STOCK_MODE(R.string.trefis_stock_mode) {
        /**
         * The estimated price, followed by its gap to the last price in percent once a last price
         * is known, e.g. "$110.00 (10%)" against a last price of 100.
         */
        @Override
        public CharSequence buildEstimateString(Context context, TrefisModuleController controller, double lastPrice) {
            String price = TextUtils.getFormattedDollarValue(controller.getActualPrice());
            if (lastPrice <= 0) {
                return price;
            }
            double gap = controller.calculateEstimatedValue(lastPrice) * 100;
            return price + " (" + context.getString(R.string.trefis_percentage_pattern,
                    TextUtils.getFormattedPercentageValue(gap)) + ")";
        }

        @Override
        public double getUserValue(TrefisModuleController controller, SankeyNode node) {
            return perShare(controller, node.getUserValue());
        }

        @Override
        public double getTrefisUserDiffValue(TrefisModuleController controller, SankeyNode node) {
            return perShare(controller, controller.getUserTrefisDiff(node));
        }
    };

    private final int modeNameResId;

    TrefisMode(int modeNameResId) {
        this.modeNameResId = modeNameResId;
    }

    public int getModeNameResId() {
        return modeNameResId;
    }

    /**
     * Text of the company estimate in this mode; lastPrice is the last traded price, 0 while it
     * is not known yet.
     */
    public abstract CharSequence buildEstimateString(Context context, TrefisModuleController controller, double lastPrice);

    /**
     * The user's value of the node in this mode.
     */
    public abstract double getUserValue(TrefisModuleController controller, SankeyNode node);

    /**
     * How far the user's value of the node is from the Trefis value, in this mode.
     */
    public abstract double getTrefisUserDiffValue(TrefisModuleController controller, SankeyNode node);

    /**
     * Converts a company value to its part of the share price: the total value corresponds to the
     * current estimated price. A zero total gives 0.
     */
    static double perShare(TrefisModuleController controller, double value) {
        double total = controller.getTotalValue();
        if (total == 0) {
            return 0D;
        }
        return value * controller.getActualPrice() / total;
    }
}
