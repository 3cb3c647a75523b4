/*
 * Builds a TrefisModule from JSON text, wrapping any construction exception, checked or not, in
 * IllegalArgumentException.
 */
package com.galterio.ameritrade;

import com.galterio.ameritrade.impl.TrefisModuleImpl;

public class TrefisModuleFactory {

    public static TrefisModule create(String jsonString) {
        try {
            return new TrefisModuleImpl(jsonString);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

}
