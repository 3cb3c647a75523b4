/*
 * Stand-in for the trading server, for local runs and tests only: it is not the real service and
 * holds no real data. Quote details: instrument details of a symbol.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;

import java.util.Map;

/**
 * Answers of the quote-details screens, from the data file's symbols and its {@code quotes} key
 * (which symbols have options).
 */
final class Quotes {

    private final StandinData data;
    private final Answers answers;

    Quotes(StandinData data, Answers answers) {
        this.data = data;
        this.answers = answers;
    }

    /** The answer to a request of these screens, or null for one they do not send. */
    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof InstrumentDetailsRequestTO)
            return instrumentDetails(session, (InstrumentDetailsRequestTO) request);
        return null;
    }

    /** The symbol's options settings of the data file, or null for a symbol without options. */
    Map options(String symbol) {
        Map options = (Map) data.quotes.get("options");
        return options == null ? null : (Map) options.get(symbol);
    }

    /** The instrument and quote of a symbol; an unknown symbol is an error, as an empty request is no error. */
    private InstrumentDetailsResponseTO instrumentDetails(MobtrSession session, InstrumentDetailsRequestTO request) {
        InstrumentDetailsResponseTO response = new InstrumentDetailsResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        String symbol = request.getSymbol();
        if (symbol.isEmpty())
            return response;
        if (data.symbol(symbol) == null) {
            response.setError("Unknown symbol " + symbol);
            return response;
        }
        InstrumentDataTO quote = answers.instrumentData(symbol, request.getFields());
        InstrumentTO instrument = quote.getInstrument();
        instrument.setHasOptions(options(symbol) != null);
        response.setData(quote);
        return response;
    }
}
