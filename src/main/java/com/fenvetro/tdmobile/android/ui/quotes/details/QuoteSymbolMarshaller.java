/*
 * Packs a quote's instrument, page tag, an optional quote snapshot and navigation flags into an
 * Android Bundle, and reads them back with getters that tolerate null. The toBundle overloads all
 * chain down to toBundle(InstrumentTO, EnumToDecimalMapTO, String), which writes the instrument
 * and page tag and, when non-empty, the quotes encoded as bytes. Wrapper overloads then add
 * boolean and int extras on top. String-symbol overloads build a bare InstrumentTO whose symbol
 * has any bracketed suffix cut while its display symbol keeps it. Quotes travel as a byte array
 * written with a class-factory stream at the highest supported version and come back as a
 * read-only map.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenvetro.mobtr.api.io.ClassFactoryInputStream;
import com.fenvetro.mobtr.api.io.ClassFactoryOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomClassFactoryImpl;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.InstrumentTO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class QuoteSymbolMarshaller {

    public static Bundle toBundle(String symbol) {
        // Delegates with no page tag, so PAGE_TAG is stored as null.
        return toBundle(symbol, (String) null);
    }

    /**
     * @param symbol      The quote's symbol (may include a bracketed suffix).
     * @param contentType The content type, stored as the page tag
     */
    public static Bundle toBundle(String symbol, String contentType) {
        InstrumentTO instrument = new InstrumentTO();
        // For example, "XYZ[1]" gives symbol "XYZ" and display symbol "XYZ[1]".
        instrument.setSymbol(trimSymbolSuffix(symbol));
        instrument.setDisplaySymbol(symbol);

        return toBundle(instrument, contentType);
    }

    public static Bundle toBundle(InstrumentTO instrument, EnumToDecimalMapTO quotes) {
        return toBundle(instrument, quotes, null);
    }

    public static Bundle toBundle(InstrumentTO instrument) {
        // EMPTY quotes produce no "quotes" key, because toByteArray returns null for empty input.
        return toBundle(instrument, EnumToDecimalMapTO.EMPTY, null);
    }

    public static Bundle toBundle(InstrumentTO instrument, boolean isOptionChainSelection, boolean isCustomSpreadSelection) {
        // Defaults orderIndex to -1, the same value getOrderIndex reports when the key is absent,
        // and isAlert to false.
        return toBundle(instrument, isOptionChainSelection, isCustomSpreadSelection, -1, false);
    }

    public static Bundle toBundle(InstrumentTO instrument, boolean isOptionChainSelection, boolean isCustomSpreadSelection, int orderIndex, boolean isAlert) {
        // Builds the base bundle first, then adds the extra flags on top of it.
        Bundle outBundle = toBundle(instrument, isOptionChainSelection);
        // false by default
        outBundle.putBoolean("custom_spread_selection", isCustomSpreadSelection);
        outBundle.putInt("order_index", orderIndex);
        outBundle.putBoolean("is_alert", isAlert);
        return outBundle;
    }

    public static Bundle toBundle(InstrumentTO instrument, boolean isOptionChainSelection) {
        return toBundle(instrument, null, isOptionChainSelection);
    }

    /**
     * @param instrument The instrument transfer object describing the quote.
     * @param contentType The content type, stored as the page tag
     */
    public static Bundle toBundle(InstrumentTO instrument, String contentType, boolean isOptionChainSelection) {
        final Bundle outBundle = toBundle(instrument, contentType);
        // false by default
        outBundle.putBoolean("option_chain_selection", isOptionChainSelection);
        return outBundle;
    }

    /**
     * @param instrumentSymbol The instrument symbol describing the quote
     */
    public static Bundle toBundle(String instrumentSymbol, boolean isOptionChainSelection, boolean isSetSymbolActive) {
        final Bundle outBundle = toBundle(instrumentSymbol, null, isOptionChainSelection);
        // Written explicitly because isSetSymbolActive defaults to true when this key is absent.
        outBundle.putBoolean("set_symbol_active", isSetSymbolActive);
        return outBundle;
    }

    public static Bundle toBundle(String symbol, String contentType, boolean isOptionChainSelection) {
        final Bundle outBundle = toBundle(symbol, contentType);
        // false by default
        outBundle.putBoolean("option_chain_selection", isOptionChainSelection);
        return outBundle;
    }

    public static Bundle toBundle(String symbol, boolean isOptionChainSelection) {
        return toBundle(symbol, (String) null, isOptionChainSelection);
    }

    public static Bundle toBundle(String symbol, int orderIndex, boolean isAlert) {
        // Only order index and alert are added, so option_chain_selection is absent and reads back
        // as false.
        final Bundle outBundle = toBundle(symbol);
        outBundle.putInt("order_index", orderIndex);
        outBundle.putBoolean("is_alert", isAlert);
        return outBundle;
    }

    /**
     * @param instrument The instrument transfer object describing the quote.
     * @param contentType The content type, stored as the page tag
     */
    public static Bundle toBundle(InstrumentTO instrument, String contentType) {
        return toBundle(instrument, EnumToDecimalMapTO.EMPTY, contentType);
    }

    public static Bundle toBundle(InstrumentTO instrument, EnumToDecimalMapTO quotes, String contentType) {
        Bundle outBundle = new Bundle();
        outBundle.putSerializable("instrument", instrument);
        // Stored even when null; pageFromBundle then returns null.
        outBundle.putString("PAGE_TAG", contentType);

        putQuotes(quotes, outBundle);

        return outBundle;
    }

    /**
     * Converts the given {@link EnumToDecimalMapTO} values into a ByteArray instance.
     *
     * @param quotes a {@link EnumToDecimalMapTO}.
     * @return        the converted ByteArray instance.
     */
    public static byte[] toByteArray(EnumToDecimalMapTO quotes) {
        // Stays null for null or empty input and on IOException, so callers must check for null,
        // as putQuotes does.
        byte[] outBytes = null;
        // check input quote object
        if (quotes != null && !quotes.isEmpty()) {
            // start byte and data streams
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // try-with-resources closes the stream. The bytes are fetched inside the try, after
            // writeSelf has finished.
            try (ClassFactoryOutputStream outStream = new ClassFactoryOutputStream(byteStream,
                    new CustomClassFactoryImpl(CustomClassFactoryImpl.highestSupportedVersion()))) {
                // write data
                quotes.diffEmpty().writeSelf(outStream);
                // fetch the resultant byte array
                outBytes = byteStream.toByteArray();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return outBytes;
    }


    /**
     * Converts the given ByteArray instance into a collection of {@link EnumToDecimalMapTO} values.
     *
     * @param marshalledQuotes a ByteArray instance.
     * @return                 the converted {@link EnumToDecimalMapTO} values.
     */
    public static EnumToDecimalMapTO fromByteArray(byte[] marshalledQuotes) {
        // A fresh map on each call. marshalledQuotes must be non-null, because
        // ByteArrayInputStream reads its length; quotesFromBundle guards this.
        EnumToDecimalMapTO quotes = new EnumToDecimalMapTO<>();
        // start byte and data streams
        ByteArrayInputStream byteStream = new ByteArrayInputStream(marshalledQuotes);
        try (ClassFactoryInputStream in = new ClassFactoryInputStream(byteStream,
                new CustomClassFactoryImpl(CustomClassFactoryImpl.highestSupportedVersion()))) {
            // read data
            quotes.readSelf(in);
            // squash diffs and make read only
            quotes.patchEmpty();
            quotes.setReadOnly();
        } catch (IOException e) {
            e.getMessage();
            // On a read failure the result is the shared EMPTY map, never a partly read one.
            quotes = EnumToDecimalMapTO.EMPTY;
        }
        return quotes;
    }

    public static String trimSymbolSuffix(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            // Cuts at the first '[': "XYZ[1]" becomes "XYZ" and "[1]" becomes "". Text without '['
            // is unchanged, and null or empty input is returned as is.
            int pos = symbol.indexOf('[');
            if (pos != -1) {
                symbol = symbol.substring(0, pos);
            }
        }
        return symbol;
    }

    public static void putQuotes(EnumToDecimalMapTO quotes, Bundle outBundle) {
        byte[] marshalledQuotes = toByteArray(quotes);
        // When the bytes are null the key is left out, so quotesFromBundle falls back to EMPTY.
        if (marshalledQuotes != null) {
            outBundle.putByteArray("quotes", marshalledQuotes);
        }
    }

    public static int getOrderIndex(Bundle bundle) {
        // -1 stands for both a null bundle and a missing key.
        return bundle == null ? -1 : bundle.getInt("order_index", -1);
    }

    public static InstrumentTO instrumentFromBundle(Bundle bundle) {
        return bundle == null ? null : (InstrumentTO) bundle.getSerializable("instrument");
    }

    public static boolean isAlert(Bundle bundle) {
        return bundle != null && bundle.getBoolean("is_alert", false);
    }

    public static boolean isCustomSpread(Bundle bundle) {
        return bundle != null && bundle.getBoolean("custom_spread_selection", false);
    }

    public static boolean isOptionChainSelection(Bundle bundle) {
        return bundle != null && bundle.getBoolean("option_chain_selection", false);
    }

    public static boolean isSetSymbolActive(Bundle bundle) {
        // Unlike the other flags, this one defaults to true when the bundle has no value, but a
        // null bundle still gives false.
        return bundle != null && bundle.getBoolean("set_symbol_active", true);
    }

    public static String pageFromBundle(Bundle bundle) {
        return bundle == null ? null : bundle.getString("PAGE_TAG");
    }

    public static EnumToDecimalMapTO quotesFromBundle(Bundle bundle) {
        EnumToDecimalMapTO quotes = null;
        if (bundle != null) {
            byte[] marshalledQuotes = bundle.getByteArray("quotes");
            if (marshalledQuotes != null) {
                quotes = fromByteArray(marshalledQuotes);
            }
        }
        // Never returns null: a missing bundle or missing key gives EMPTY.
        return quotes == null ? EnumToDecimalMapTO.EMPTY : quotes;
    }
}
