/*
 * Classifies symbol strings: composite ones contain '+', '-' or '*', and future spreads contain
 * '=/' followed by a '-' that separates two legs.
 */
package com.fenvetro.tdmobile.model.util;

import java.util.ArrayList;
import java.util.List;

public class SymbolHelper {

    public static boolean isComposite(String symbol) {
        return symbol.indexOf('+') >= 0 ||
                symbol.indexOf('-') >= 0 ||
                symbol.indexOf('*') >= 0;
    }

    public static boolean isFutureSpread(String symbol) {
        return parseFutureSpread(symbol) != null;
    }

    public static List<String> parseFutureSpread(String futureSpreadSymbol) {
        int p0 = futureSpreadSymbol.indexOf("=/");
        if (p0 >= 0) {
            // Stepping past '=' keeps the '/' in the first leg, e.g. "=/AB-/CD" gives "/AB" and
            // "/CD"; only the first leg must be non-empty, and anything else yields null.
            p0++;
            int p1 = futureSpreadSymbol.indexOf('-', p0);
            if (p1 > p0) {
                String leg1 = futureSpreadSymbol.substring(p0, p1).trim();
                if (!leg1.isEmpty()) {
                    String leg2 = futureSpreadSymbol.substring(p1 + 1).trim();
                    List<String> legs = new ArrayList<>(2);
                    legs.add(leg1);
                    legs.add(leg2);
                    return legs;
                }
            }
        }
        return null;
    }
}
