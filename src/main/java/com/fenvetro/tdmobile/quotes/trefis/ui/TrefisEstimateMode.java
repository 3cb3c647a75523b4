/*
 * Names the two estimate modes, Trefis's and the user's.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

public enum  TrefisEstimateMode {
    TREFIS_ESTIMATE_MODE,
    USER_ESTIMATE_MODE;
}
