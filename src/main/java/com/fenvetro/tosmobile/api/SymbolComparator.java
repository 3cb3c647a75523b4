/*
 * Orders instruments first by a rank derived from their type and then by symbol text, so it can
 * sort mixed lists where options should trail everything else. The shared INSTANCE holds no state,
 * so one object can serve every sort.
 */
package com.fenvetro.tosmobile.api;

import java.util.Comparator;

public class SymbolComparator implements Comparator<InstrumentTO> {

    public static final SymbolComparator INSTANCE = new SymbolComparator();

    @Override
    public int compare(InstrumentTO o1, InstrumentTO o2) {
        if (o1 == null || o2 == null) {
            throw new NullPointerException("Comparator InstrumentTO parameter is null");
        }
        // Ranks stay between 0 and 100, so the subtraction cannot overflow; for example, an option
        // (100) against a future (1) yields 99 and sorts after it.
        int rankCompare = typeRank(o1) - typeRank(o2);
        return rankCompare != 0 ? rankCompare : o1.getSymbol().compareTo(o2.getSymbol());

    }

    // Stocks, bonds and funds first, options last.
    public final int typeRank(InstrumentTO instrument) {
        InstrumentTypeEnum instrumentType = instrument.getInstrumentType();
        if (instrumentType == InstrumentTypeEnum.STOCK || instrumentType == InstrumentTypeEnum.BOND || instrumentType == InstrumentTypeEnum.FUND) {
            return 0;
        } else if (instrumentType == InstrumentTypeEnum.FUTURE) {
            return 1;
        } else if (instrumentType == InstrumentTypeEnum.FOREX) {
            return 2;
        } else if (instrumentType == InstrumentTypeEnum.INDEX) {
            return 3;
        } else if (instrumentType == InstrumentTypeEnum.OPTION) {
            return 100;
        } else {
            // Any other type, including a null type, ranks 4: after indexes and before options.
            return 4;
        }
    }
}
