/*
 * Checks that a quote map of decimal fields survives the trip through QuoteSymbolMarshaller's byte
 * form, along with the edge cases. An empty or null map gives null instead of bytes, and bytes
 * that cannot be read give the shared EMPTY map.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import org.junit.Test;

/**
 * Quotes handed to the quote-details screen travel as bytes: the mobtr class factory writes the
 * quote map and reads it back (QuoteSymbolMarshaller.toByteArray / fromByteArray).
 */
public class QuoteSymbolMarshallerTest {

    @Test
    public void quotesSurviveTheTripThroughBytes() {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> quotes = new EnumToDecimalMapTO<>();
        // The prices include a fraction.
        quotes.putLongDecimal(TOSDecimalFieldEnum.BID, LongDecimal.compose(187.25));
        quotes.putLongDecimal(TOSDecimalFieldEnum.ASK, LongDecimal.compose(187.5));
        // A negative fraction, so the trip must keep both the sign and the fractional part.
        quotes.putLongDecimal(TOSDecimalFieldEnum.LAST, LongDecimal.compose(-0.125));

        EnumToDecimalMapTO<TOSDecimalFieldEnum> back =
                QuoteSymbolMarshaller.fromByteArray(QuoteSymbolMarshaller.toByteArray(quotes));

        // A size of exactly 3 shows that no entry was dropped or added on the way.
        assertEquals(3, back.size());
        assertEquals(LongDecimal.compose(187.25), back.getLongDecimal(TOSDecimalFieldEnum.BID));
        assertEquals(LongDecimal.compose(187.5), back.getLongDecimal(TOSDecimalFieldEnum.ASK));
        assertEquals(LongDecimal.compose(-0.125), back.getLongDecimal(TOSDecimalFieldEnum.LAST));
        assertTrue(back.keySet().contains(TOSDecimalFieldEnum.LAST));
    }

    @Test
    public void noQuotesGiveNoBytes() {
        // Both an empty map and a null map give null bytes, so callers of toByteArray must expect
        // null.
        assertNull(QuoteSymbolMarshaller.toByteArray(new EnumToDecimalMapTO<TOSDecimalFieldEnum>()));
        assertNull(QuoteSymbolMarshaller.toByteArray(null));
    }

    @Test
    public void unreadableBytesGiveTheEmptyMap() {
        // assertSame requires the very EMPTY instance, not just an equal empty map.
        assertSame(EnumToDecimalMapTO.EMPTY, QuoteSymbolMarshaller.fromByteArray(new byte[] {(byte) 0xf7, 1, 2}));
    }
}
