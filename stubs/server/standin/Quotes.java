/*
 * Stand-in for the trading server, for local runs and tests only: it is not the real service and
 * holds no real data. Quote details: instrument details of a symbol, option chains computed
 * from the underlying's price, Level II books around the quote, the quote sources and their delay,
 * analyst ratings, and the research service's price-estimate models (HTTPS); the order of a
 * watch list's quotes by a column.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.DelayStatusEnum;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsRequestTO;
import com.fenvetro.tosmobile.api.InstrumentDetailsResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadResponseTO;
import com.fenvetro.tosmobile.api.QuoteSourceTO;
import com.fenvetro.tosmobile.api.QuoteSourceTypeEnum;
import com.fenvetro.tosmobile.api.QuoteSourcesRequestTO;
import com.fenvetro.tosmobile.api.QuoteSourcesResponseTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsRequestTO;
import com.fenvetro.tosmobile.api.analystratings.AnalystRatingsResponseTO;
import com.fenvetro.tosmobile.api.analystratings.DisplayStyleEnum;
import com.fenvetro.tosmobile.api.analystratings.RatingSentimentEnum;
import com.fenvetro.tosmobile.api.analystratings.RatingTO;
import com.fenvetro.tosmobile.api.analystratings.ReportProviderTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.api.quotes.SortDirectionEnum;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthQuotesTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthResponseTO;

import com.fenvetro.mobtr.json.JSONValue;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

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
        if (request instanceof OptionPairsSpreadRequestTO)
            return optionChain(session, (OptionPairsSpreadRequestTO) request);
        if (request instanceof MarketDepthRequestTO)
            return marketDepth(session, (MarketDepthRequestTO) request);
        if (request instanceof QuoteSourcesRequestTO)
            return quoteSources(session, (QuoteSourcesRequestTO) request);
        if (request instanceof AnalystRatingsRequestTO)
            return analystRatings(session, (AnalystRatingsRequestTO) request);
        return null;
    }

    // ---------------------------------------------------------------- research service

    /** Path of the price-estimate research service on the server's HTTPS port. */
    static final String RESEARCH_PATH = "/trefis";

    /** The external services these screens use: the research service, on this server. */
    static ListTO<ExternalServiceTO> externalServices() {
        ListTO<ExternalServiceTO> services = new ListTO<>();
        StandinServer server = StandinServer.current();
        if (server != null) {
            ExternalServiceTO research = new ExternalServiceTO(ExternalServiceTypeEnum.TREFIS);
            research.setBaseUrl(server.baseUrl() + RESEARCH_PATH);
            services.add(research);
        }
        return services;
    }

    /**
     * Serves the research service: {@code /price/list} lists the symbols the data file has a model
     * for, {@code /modeldata/SYMBOL} gives that model; anything else is not found.
     */
    static void register(HttpsServer https, StandinData data) {
        https.createContext(RESEARCH_PATH, ex -> {
            String path = ex.getRequestURI().getPath().substring(RESEARCH_PATH.length());
            Map models = (Map) data.quotes.getOrDefault("priceModels", new LinkedHashMap<>());
            String body = null;
            if ("/price/list".equals(path)) {
                List<Map<String, String>> companies = new ArrayList<>();
                for (Object symbol : models.keySet()) {
                    Map<String, String> company = new LinkedHashMap<>();
                    company.put("ticker", (String) symbol);
                    companies.add(company);
                }
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("companies", companies);
                body = JSONValue.toJSONString(list);
            } else if (path.startsWith("/modeldata/") && models.get(path.substring("/modeldata/".length())) != null) {
                body = JSONValue.toJSONString(models.get(path.substring("/modeldata/".length())));
            }
            reply(ex, body == null ? 404 : 200, body == null ? "not found" : body);
        });
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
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
        if (data.symbol(symbol) == null && optionData(symbol, request.getFields()) == null) {
            response.setError("Unknown symbol " + symbol);
            return response;
        }
        InstrumentDataTO quote = answers.instrumentData(symbol, request.getFields());
        InstrumentTO instrument = quote.getInstrument();
        instrument.setHasOptions(options(symbol) != null);
        instrument.analystReportAvailable = !ratings(symbol).isEmpty();
        response.setData(quote);
        return response;
    }

    // ---------------------------------------------------------------- analyst ratings

    /** The data file's analyst ratings of a symbol (none for a symbol it has none for). */
    List ratings(String symbol) {
        Map ratings = (Map) data.quotes.get("ratings");
        Object list = ratings == null ? null : ratings.get(symbol);
        return list == null ? new ArrayList<>() : (List) list;
    }

    /**
     * Each provider's rating of the symbol: its scale (labels with their sentiment, or stars) with
     * the provider's rating selected, and the day of the rating.
     */
    private AnalystRatingsResponseTO analystRatings(MobtrSession session, AnalystRatingsRequestTO request) {
        AnalystRatingsResponseTO response = new AnalystRatingsResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<ReportProviderTO> providers = new ListTO<>();
        for (Object o : ratings(request.getSymbol())) {
            Map m = (Map) o;
            ReportProviderTO provider = new ReportProviderTO();
            provider.setName((String) m.get("name"));
            provider.setCode((String) m.get("code"));
            provider.setDate(LocalDate.parse((String) m.get("date")).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            ListTO<RatingTO> scale = new ListTO<>();
            List labels = (List) m.get("labels");
            int stars = m.containsKey("stars") ? ((Number) m.get("stars")).intValue() : 0;
            provider.setDisplayStyle(labels == null ? DisplayStyleEnum.STAR : DisplayStyleEnum.LABEL);
            for (int i = 0; i < (labels == null ? stars : labels.size()); i++) {
                RatingTO rating = new RatingTO();
                if (labels == null) {
                    rating.setStars(i + 1);
                } else {
                    // labels run from the most bearish to the most bullish
                    rating.setDisplayLabel((String) labels.get(i));
                    rating.setSentiment(i == 0 ? RatingSentimentEnum.BEARISH
                            : i == labels.size() - 1 ? RatingSentimentEnum.BULLISH : RatingSentimentEnum.NEUTRAL);
                }
                scale.add(rating);
            }
            ListWithSelectionTO<RatingTO> ratings = new ListWithSelectionTO<>();
            ratings.setList(scale);
            ratings.setSelection(((Number) m.get("rating")).intValue());
            provider.setRatings(ratings);
            providers.add(provider);
        }
        response.setSupportedProviders(providers);
        return response;
    }

    // ---------------------------------------------------------------- quote sources

    private static QuoteSourceTO source(String type, String description, DelayStatusEnum delay) {
        QuoteSourceTO source = new QuoteSourceTO();
        source.type = QuoteSourceTypeEnum.valueOf(type);
        source.description = description;
        source.setDelayStatus(delay);
        source.delayStatusText = delay == DelayStatusEnum.REALTIME ? "Real-time" : "Delayed 15 min";
        return source;
    }

    /**
     * The data file's quote sources with their exchanges; real-time for a user with the market
     * data permission, delayed otherwise. Beside the roots, each source by its type's ordinal.
     */
    private QuoteSourcesResponseTO quoteSources(MobtrSession session, QuoteSourcesRequestTO request) {
        QuoteSourcesResponseTO response = new QuoteSourcesResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        DelayStatusEnum delay = session.user().marketData ? DelayStatusEnum.REALTIME : DelayStatusEnum.DELAYED;
        QuoteSourceTO[] byType = new QuoteSourceTO[QuoteSourceTypeEnum.orderedValues.size()];
        ListTO<QuoteSourceTO> roots = new ListTO<>();
        for (Object o : (List) data.quotes.getOrDefault("sources", new ArrayList<>())) {
            Map m = (Map) o;
            QuoteSourceTO root = source((String) m.get("type"), (String) m.get("description"), delay);
            ListTO<QuoteSourceTO> exchanges = new ListTO<>();
            for (Object exchange : (List) m.getOrDefault("exchanges", new ArrayList<>())) {
                QuoteSourceTO sub = source((String) exchange, (String) exchange, delay);
                exchanges.add(sub);
                byType[sub.type.ordinal()] = sub;
            }
            root.subSources = exchanges;
            roots.add(root);
            byType[root.type.ordinal()] = root;
        }
        ListTO<QuoteSourceTO> sources = new ListTO<>();
        for (QuoteSourceTO source : byType)
            sources.add(source != null ? source : new QuoteSourceTO());
        response.setRootSources(roots, sources);
        return response;
    }

    // ---------------------------------------------------------------- Level II

    /**
     * One side of a symbol's book: {@code levels} prices a tick apart going away from the best
     * price, each quoted by every venue of the data; a venue's size at a level is the base size
     * times 1 + (level + venue index) mod 3. Best price first.
     */
    static List<MarketDepthQuotesTO> book(double best, boolean bid, Map settings) {
        List<MarketDepthQuotesTO> quotes = new ArrayList<>();
        List venues = (List) settings.get("venues");
        int levels = ((Number) settings.get("levels")).intValue();
        double tick = ((Number) settings.get("tick")).doubleValue();
        long size = ((Number) settings.get("size")).longValue();
        for (int level = 0; level < levels; level++) {
            double price = Answers.round(best + (bid ? -tick : tick) * level);
            for (int v = 0; v < venues.size(); v++)
                quotes.add(new MarketDepthQuotesTO((String) venues.get(v), LongDecimalWide.compose(price),
                        size * (1 + (level + v) % 3), 0));
        }
        return quotes;
    }

    /** The Level II book of the request's symbol around its bid and ask; none for a symbol without depth data. */
    private MarketDepthResponseTO marketDepth(MobtrSession session, MarketDepthRequestTO request) {
        MarketDepthResponseTO response = new MarketDepthResponseTO();
        response.request = request;
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        Map settings = (Map) data.quotes.get("depth");
        StandinData.Symbol symbol = data.symbol(request.getSymbol());
        if (settings == null || symbol == null)
            return response;
        double bid = symbol.values.get("BID"), ask = symbol.values.get("ASK");
        response.setBidQuotes(new ListTO<>(book(bid, true, settings)));
        response.setAskQuotes(new ListTO<>(book(ask, false, settings)));
        response.setMarkPrice(LongDecimalWide.compose(Answers.round((bid + ask) / 2)));
        return response;
    }

    // ---------------------------------------------------------------- options

    /** The exchanges an option chain can be quoted from; the first is the composite. */
    static final String[] OPTION_EXCHANGES = {"Composite", "CBOE", "ISE", "PHLX"};

    /** An option of the chain, named as {@code .AAPL250117C190}: underlying, expiration (yyMMdd), C or P, strike. */
    static final class Option {
        private static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyMMdd", Locale.US);
        final String underlying;
        final LocalDate expiration;
        final boolean call;
        final double strike;

        Option(String underlying, LocalDate expiration, boolean call, double strike) {
            this.underlying = underlying;
            this.expiration = expiration;
            this.call = call;
            this.strike = strike;
        }

        String symbol() {
            return "." + underlying + expiration.format(CODE) + (call ? "C" : "P") + strikeName(strike);
        }

        /** The option a symbol names, or null for a symbol that names none. */
        static Option parse(String symbol) {
            int i = 1;
            while (i < symbol.length() && Character.isLetter(symbol.charAt(i)))
                i++;
            if (!symbol.startsWith(".") || i == 1 || symbol.length() < i + 8)
                return null;
            char type = symbol.charAt(i + 6);
            if (type != 'C' && type != 'P')
                return null;
            try {
                return new Option(symbol.substring(1, i), LocalDate.parse(symbol.substring(i, i + 6), CODE), type == 'C',
                        Double.parseDouble(symbol.substring(i + 7)));
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    static String strikeName(double strike) {
        return strike == Math.rint(strike) ? String.valueOf((long) strike) : String.valueOf(strike);
    }

    /**
     * The expirations of a symbol's options: the data's days from today, each on the Friday of its
     * week, in time order.
     */
    static List<LocalDate> expirations(LocalDate today, List<Number> days) {
        List<LocalDate> result = new ArrayList<>();
        for (Number d : days) {
            LocalDate date = today.plusDays(d.longValue());
            while (date.getDayOfWeek() != java.time.DayOfWeek.FRIDAY)
                date = date.plusDays(1);
            if (!result.contains(date))
                result.add(date);
        }
        result.sort(null);
        return result;
    }

    /**
     * The strikes around a price: {@code count} strikes a step apart, half of them below the strike
     * nearest the price, in rising order (none below one step).
     */
    static List<Double> strikes(double price, double step, int count) {
        long atm = Math.round(price / step);
        long first = Math.max(1, atm - count / 2);
        List<Double> result = new ArrayList<>();
        for (long k = first; k < first + count; k++)
            result.add(k * step);
        return result;
    }

    /** Black-Scholes value and greeks of an option (years to expiration, volatility and rate as fractions). */
    static Map<String, Double> price(boolean call, double spot, double strike, double years, double volatility, double rate) {
        Map<String, Double> v = new LinkedHashMap<>();
        double t = Math.max(years, 1.0 / 365);
        double sq = volatility * Math.sqrt(t);
        double d1 = (Math.log(spot / strike) + (rate + volatility * volatility / 2) * t) / sq;
        double d2 = d1 - sq;
        double discount = Math.exp(-rate * t);
        double value = call ? spot * cdf(d1) - strike * discount * cdf(d2)
                : strike * discount * cdf(-d2) - spot * cdf(-d1);
        double pdf = Math.exp(-d1 * d1 / 2) / Math.sqrt(2 * Math.PI);
        v.put("THEO_PRICE", value);
        v.put("DELTA", call ? cdf(d1) : cdf(d1) - 1);
        v.put("GAMMA", pdf / (spot * sq));
        v.put("THETA", (-spot * pdf * volatility / (2 * Math.sqrt(t))
                - (call ? 1 : -1) * rate * strike * discount * cdf(call ? d2 : -d2)) / 365);
        v.put("VEGA", spot * pdf * Math.sqrt(t) / 100);
        v.put("IMPLIED_VOLATILITY", volatility); // a fraction: the app formats it as a percent
        return v;
    }

    /** The standard normal distribution (Abramowitz and Stegun 26.2.17). */
    static double cdf(double x) {
        double k = 1 / (1 + 0.2316419 * Math.abs(x));
        double poly = k * (0.319381530 + k * (-0.356563782 + k * (1.781477937 + k * (-1.821255978 + k * 1.330274429))));
        double tail = Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI) * poly;
        return x >= 0 ? 1 - tail : tail;
    }

    /** An option's quote: its value at the underlying's last price, with a spread of a cent either side. */
    private Map<String, Double> optionQuote(Option option) {
        Map settings = options(option.underlying);
        double spot = data.symbol(option.underlying).values.get("LAST");
        double years = (option.expiration.toEpochDay() - LocalDate.now(ZoneOffset.UTC).toEpochDay()) / 365.0;
        Map<String, Double> v = price(option.call, spot, option.strike, years,
                ((Number) settings.get("volatility")).doubleValue(), ((Number) settings.get("rate")).doubleValue());
        double mark = Answers.round(Math.max(0.01, v.get("THEO_PRICE")));
        v.put("MARK", mark);
        v.put("LAST", mark);
        v.put("BID", Answers.round(Math.max(0, mark - 0.01)));
        v.put("ASK", Answers.round(mark + 0.01));
        v.put("INTRINSIC", Math.max(0, option.call ? spot - option.strike : option.strike - spot));
        v.put("EXTRINSIC", Answers.round(mark - v.get("INTRINSIC")));
        return v;
    }

    private static EnumToDecimalMapTO<TOSDecimalFieldEnum> values(Map<String, Double> v, EnumSetTO<TOSDecimalFieldEnum> fields) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = new EnumToDecimalMapTO<>();
        for (Map.Entry<String, Double> e : v.entrySet()) {
            TOSDecimalFieldEnum field = TOSDecimalFieldEnum.valueOf(e.getKey());
            if (fields.isEmpty() || fields.contains(field))
                values.putLongDecimal(field, LongDecimalWide.compose(Answers.round(e.getValue())));
        }
        return values;
    }

    /** The instrument and quote of an option of a chain the data has, or null for any other symbol. */
    InstrumentDataTO optionData(String symbol, EnumSetTO<TOSDecimalFieldEnum> fields) {
        Option option = Option.parse(symbol);
        return option == null || options(option.underlying) == null ? null : optionData(option, fields);
    }

    private InstrumentDataTO optionData(Option option, EnumSetTO<TOSDecimalFieldEnum> fields) {
        InstrumentDataTO result = new InstrumentDataTO();
        result.setSymbol(new com.fenvetro.tosmobile.api.QuoteSymbolTO(option.symbol()));
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(option.symbol());
        instrument.setDisplaySymbol(option.underlying + " " + option.expiration.format(DateTimeFormatter.ofPattern("d MMM yy", Locale.US))
                + " " + strikeName(option.strike) + " " + (option.call ? "Call" : "Put"));
        instrument.setUnderlyingSymbol(option.underlying);
        instrument.setDescription(instrument.getDisplaySymbol());
        instrument.setInstrumentType(InstrumentTypeEnum.OPTION);
        instrument.tradeable = true;
        result.setInstrument(instrument);
        result.setValues(values(optionQuote(option), fields));
        return result;
    }

    /**
     * The chain of the request's underlying: each expiration of the data with the strikes around
     * the underlying's last price (as many as the request asks, at most the data's listed ones), and
     * the call and put of each strike quoted at the underlying's price. A symbol without options
     * gets an empty chain.
     */
    private OptionPairsSpreadResponseTO optionChain(MobtrSession session, OptionPairsSpreadRequestTO request) {
        OptionPairsSpreadResponseTO response = new OptionPairsSpreadResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        String underlying = request.getUnderlyingSymbol();
        Map settings = underlying.isEmpty() ? null : options(underlying);
        if (settings == null)
            return response;
        ListTO<ExchangeTO> exchanges = new ListTO<>();
        for (String name : OPTION_EXCHANGES) {
            ExchangeTO exchange = new ExchangeTO();
            exchange.setName(name);
            exchanges.add(exchange);
        }
        response.setOptionExchanges(exchanges);
        double step = ((Number) settings.get("strikeStep")).doubleValue();
        int listed = ((Number) settings.get("strikes")).intValue();
        int count = request.getStrikeQuantity() > 0 ? Math.min(request.getStrikeQuantity(), listed) : listed;
        List<Double> strikes = strikes(data.symbol(underlying).values.get("LAST"), step, count);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ListTO<ExpirationOptionPairsTO> chain = new ListTO<>();
        for (LocalDate expiration : expirations(today, (List<Number>) settings.get("expirationDays"))) {
            ExpirationOptionPairsTO series = new ExpirationOptionPairsTO();
            int days = (int) (expiration.toEpochDay() - today.toEpochDay());
            String name = expiration.format(DateTimeFormatter.ofPattern("d MMM yy", Locale.US));
            series.setExpirationName(name);
            series.setName(name + " (" + days + ")");
            series.setContract(underlying);
            series.setContractDisplay(underlying);
            series.setOptionClassName(underlying);
            series.setSPC(100);
            series.setDaysToLastTradingDay(days);
            series.setDaysToExpiration(IntListTO.singleton(days)); // the title's "(days)"
            series.setExpirationTime(expiration.atTime(20, 0).toInstant(ZoneOffset.UTC).toEpochMilli());
            ListTO<SpreadOptionPairDataTO> pairs = new ListTO<>();
            for (double strike : strikes) {
                Option call = new Option(underlying, expiration, true, strike);
                Option put = new Option(underlying, expiration, false, strike);
                SpreadOptionPairTO pair = new SpreadOptionPairTO();
                pair.setStrikeName(strikeName(strike));
                pair.setStrikeDecimal(LongDecimalWide.compose(strike));
                pair.setExpirationString(name);
                pair.setCallSymbol(call.symbol());
                pair.setPutSymbol(put.symbol());
                pair.setBaseCallSymbol(call.symbol());
                pair.setBasePutSymbol(put.symbol());
                pair.setCallDisplaySymbol(call.symbol());
                pair.setPutDisplaySymbol(put.symbol());
                pair.setBaseCallDisplaySymbol(call.symbol());
                pair.setBasePutDisplaySymbol(put.symbol());
                SpreadOptionPairDataTO pairData = new SpreadOptionPairDataTO();
                pairData.setSpreadPair(pair);
                pairData.setCallValues(values(optionQuote(call), request.getOptionFields()));
                pairData.setPutValues(values(optionQuote(put), request.getOptionFields()));
                if (!OrderSpreads.single(request.getSpreadTemplateCall())) // the chosen spread at the row
                    OrderSpreads.pair(data, pairData, request.getSpreadTemplateCall(), request.getSpreadTemplatePut(),
                            s -> optionQuote(Option.parse(s)), request.getOptionFields());
                pairs.add(pairData);
            }
            series.setSpreadPairs(pairs);
            chain.add(series);
        }
        response.setExpirationSpreadPairs(chain);
        return response;
    }

    /**
     * Orders a quote list's symbols as the request's sort criterion says: by a quote value (e.g.
     * NET_CHANGE, as the list's quotes give it), ascending or descending, symbols without the value
     * last in their list order. Other criteria (instrument fields, studies, scripts) keep the
     * list's order.
     */
    static void sort(List<String> symbols, QuoteSortCriteria criteria, Function<String, InstrumentDataTO> quote) {
        if (criteria == null || criteria.getDecimalField() == null)
            return;
        TOSDecimalFieldEnum field = criteria.getDecimalField();
        Map<String, Double> values = new LinkedHashMap<>();
        for (String symbol : symbols) {
            EnumToDecimalMapTO<TOSDecimalFieldEnum> v = quote.apply(symbol).getValues();
            if (v.contains(field))
                values.put(symbol, LongDecimalWide.toDouble(v.getLongDecimal(field)));
        }
        Comparator<Double> order = criteria.getDirection() == SortDirectionEnum.DESCENDING
                ? Comparator.reverseOrder() : Comparator.naturalOrder();
        symbols.sort(Comparator.comparing(values::get, Comparator.nullsLast(order)));
    }
}
