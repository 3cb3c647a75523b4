/*
 * Sorts an instrument into one of four categories from its display symbol and type. It also builds
 * ModelPosition pairs that tie a default-column flag to a column index. The *_TYPE constants are
 * consecutive category ids from 0 to 3, while the *_DEFAULT constants are distinct powers of two
 * from 1 to 16. DATA_POINT_ITEMS_PER_PAGE is a constant that this file does not use itself.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;

public class DataPointsUtils {

    public static final int STOCK_ETF_TYPE = 0;
    public static final int FUTURE_TYPE = 1;
    public static final int OPTION_TYPE = 2;
    public static final int INDEX_TYPE = 3;
    public static final int DATA_POINT_ITEMS_PER_PAGE = 10;

    /**
     * Pairs one of the *_DEFAULT flags with a column index. Instances are created by the factory
     * methods at the end of the file.
     */
    public static class ModelPosition {
        public int idx;
        public int modelType;

        public ModelPosition(int modelType, int idx) {
            this.modelType = modelType;
            this.idx = idx;
        }

        public int getIdx() {
            return idx;
        }

        public int getModelType() {
            return modelType;
        }
    }

    public static final int WATCHLIST_DEFAULT = 1;
    public static final int STOCK_ETF_DEFAULT = 2;
    public static final int FUTURE_DEFAULT = 4;
    public static final int OPTION_DEFAULT = 8;
    public static final int INDEX_DEFAULT = 16;

    public static int getInstrumentType(InstrumentTO instrument) {
        InstrumentTypeEnum instrumentTypeEnum = instrument.getInstrumentType();
        String instrumentSymbol = instrument.getDisplaySymbol();
        // Splits on "-", "+" or "*". Composite symbols are classified before the type is checked:
        // any part starting with "." gives OPTION_TYPE, and otherwise the result is
        // STOCK_ETF_TYPE. For example, "ABC+.XYZ" gives OPTION_TYPE and "ABC-XYZ" gives
        // STOCK_ETF_TYPE.
        String[] splitSymbol = instrumentSymbol.trim().split("[-+*]");
        if (isCompositeSymbol(splitSymbol))
            return hasDotPrefixedPart(splitSymbol) ? OPTION_TYPE : STOCK_ETF_TYPE;

        // The futures test comes first, so a FOREX instrument whose symbol starts with "." still
        // gives FUTURE_TYPE.
        if (instrumentTypeEnum == InstrumentTypeEnum.FOREX || instrumentTypeEnum == InstrumentTypeEnum.FUTURE ||
                instrumentSymbol.startsWith("/") || instrumentSymbol.startsWith("=/")) {
            return FUTURE_TYPE;
        } else if (instrumentTypeEnum == InstrumentTypeEnum.OPTION || instrumentSymbol.startsWith(".")) {
            return OPTION_TYPE;
        } else if (instrumentTypeEnum == InstrumentTypeEnum.INDEX) {
            return INDEX_TYPE;
        }
        return STOCK_ETF_TYPE;
    }

    public static boolean isCompositeSymbol(String[] splitSymbol) {
        // A first part starting with "=" is not treated as composite. For example, "=/AB-CD" falls
        // through to the checks below, where its "=/" prefix gives FUTURE_TYPE.
        return splitSymbol.length > 1 &&
                !splitSymbol[0].startsWith("=");
    }

    public static boolean hasDotPrefixedPart(String[] splittedArray) {
        for (String part : splittedArray)
            if (part.startsWith(".")) return true;
        return false;
    }

    public static ModelPosition stockEtfDefaultAt(int columnIndex) {
        return new ModelPosition(STOCK_ETF_DEFAULT, columnIndex);
    }

    public static ModelPosition optionsDefaultAt(int columnIndex) {
        return new ModelPosition(OPTION_DEFAULT, columnIndex);
    }

    public static ModelPosition futuresDefaultAt(int columnIndex) {
        return new ModelPosition(FUTURE_DEFAULT, columnIndex);
    }

    public static ModelPosition indicesDefaultAt(int columnIndex) {
        return new ModelPosition(INDEX_DEFAULT, columnIndex);
    }

    public static ModelPosition watchlistDefaultAt(int columnIndex) {
        return new ModelPosition(WATCHLIST_DEFAULT,columnIndex);
    }

}
