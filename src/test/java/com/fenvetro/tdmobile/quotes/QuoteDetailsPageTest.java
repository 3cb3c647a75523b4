/*
 * Checks which quote details pages show for an instrument by asking each page constant about an
 * instrument that has only its type and options flag set. Each assertion therefore depends on just
 * those two inputs, and the last one checks that a null instrument gives a hidden Options page
 * rather than an exception.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;

import org.junit.Test;

/** Which quote details pages an instrument gets: options only with options, research for stocks and funds, Level II for traded ones. */
public class QuoteDetailsPageTest {

    /**
     * Only type and options flag are set; every other field keeps the value a new InstrumentTO
     * starts with.
     */
    private static InstrumentTO instrument(InstrumentTypeEnum type, boolean hasOptions) {
        InstrumentTO instrument = new InstrumentTO();
        instrument.setInstrumentType(type);
        instrument.setHasOptions(hasOptions);
        return instrument;
    }

    @Test
    public void aStockWithoutOptionsHasNoOptionsPage() {
        InstrumentTO stock = instrument(InstrumentTypeEnum.STOCK, false);
        assertFalse(QuoteDetailsPage.OPTIONS.isVisible(stock));
        // The same stock type with the options flag on flips the Options page, so here that flag
        // alone decides it.
        assertTrue(QuoteDetailsPage.OPTIONS.isVisible(instrument(InstrumentTypeEnum.STOCK, true)));
        assertTrue(QuoteDetailsPage.RESEARCH.isVisible(stock));
        assertTrue(QuoteDetailsPage.DEPTH.isVisible(stock));
        assertTrue(QuoteDetailsPage.NEWS.isVisible(stock));
    }

    @Test
    public void researchIsForStocksAndFundsAndLevelTwoForTradedInstruments() {
        assertTrue(QuoteDetailsPage.RESEARCH.isVisible(instrument(InstrumentTypeEnum.FUND, false)));
        assertFalse(QuoteDetailsPage.RESEARCH.isVisible(instrument(InstrumentTypeEnum.OPTION, false)));
        assertTrue(QuoteDetailsPage.DEPTH.isVisible(instrument(InstrumentTypeEnum.FUTURE, false)));
        assertFalse(QuoteDetailsPage.DEPTH.isVisible(instrument(InstrumentTypeEnum.FUND, false)));
        // With no instrument at all, Options reports hidden instead of failing.
        assertFalse(QuoteDetailsPage.OPTIONS.isVisible(null));
    }
}
