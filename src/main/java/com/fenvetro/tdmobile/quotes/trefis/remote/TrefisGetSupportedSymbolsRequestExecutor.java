/*
 * Parses the supported-symbols response: the body must be a JSON object whose "companies" array
 * holds company objects, and the "ticker" of each one becomes an entry in the returned set.
 */
package com.fenvetro.tdmobile.quotes.trefis.remote;

import com.fenvetro.mobtr.json.JSONArray;
import com.fenvetro.mobtr.json.JSONObject;
import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.fenvetro.tdmobile.http.GetRequestExecutor;
import com.fenvetro.tdmobile.model.transport.HttpConnectionFactory;

import java.util.HashSet;
import java.util.Set;

public class TrefisGetSupportedSymbolsRequestExecutor extends GetRequestExecutor<Set<String>> {

    public TrefisGetSupportedSymbolsRequestExecutor(HttpConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    @Override
    public Set<String> parseResponse(String data) throws ParseException {
        // A body whose root is not a JSON object fails this cast with ClassCastException rather
        // than ParseException.
        JSONObject dataJson = (JSONObject) JSONValue.parseWithException(data);
        JSONArray companiesArray = (JSONArray) dataJson.get("companies");

        // Entries that are not objects are skipped and repeated tickers collapse, so
        // [{"ticker":"A"},{"ticker":"A"},1] yields a set of one.
        Set<String> symbols = new HashSet<String>(companiesArray.size());
        for (Object item : companiesArray) {
            if (item instanceof JSONObject) {
                JSONObject company = (JSONObject) item;
                symbols.add((String) company.get("ticker"));
            }
        }

        return symbols;
    }
}
