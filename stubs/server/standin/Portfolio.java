/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. Balances, net-liquidation history and account settings.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.BalancesHistoryRequestTO;
import com.fenvetro.tosmobile.api.BalancesHistoryResponseTO;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.NetLiqTickTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountRequestTO;
import com.fenvetro.tosmobile.api.SetDefaultAccountResponseTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesRequestTO;
import com.fenvetro.tosmobile.api.UpdateAccountPreferencesResponseTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementRequestTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementResponseTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.analyze.AccountSymbolTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeRequestTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeResponseTO;
import com.fenvetro.tosmobile.api.analyze.LongFunctionTO;
import com.fenvetro.tosmobile.api.analyze.PriceSliceParamTO;
import com.fenvetro.tosmobile.api.analyze.PriceSliceValuesTO;
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.OpenTradeTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingRequestTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingResponseTO;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;
import com.fenvetro.tosmobile.api.taxlots.HoldingPeriodEnum;
import com.fenvetro.tosmobile.api.taxlots.TaxLotRequestTO;
import com.fenvetro.tosmobile.api.taxlots.TaxLotResponseTO;
import com.fenvetro.tosmobile.api.taxlots.TaxLotTO;
import com.fenvetro.mobtr.api.struct.MapTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers of the balances screen ({@code AccountStatement}), the net-liquidation history
 * ({@code BalancesHistory}) with the deposits and withdrawals beside it ({@code TransfersHistory}: the
 * money movement's cash transfers and credited check deposits), and the account settings ({@code SetDefaultAccount},
 * {@code UpdateAccountPreferences}): values of the request's account(s) from the data file's
 * balances and positions at the data's current quotes; the history from the data file's
 * {@code portfolio} entry, ending at the value now; the default account and account order each
 * user set, which the login and the account list then follow. Also the beta-weighted deltas of
 * the positions answer, the tax lots of held positions ({@code TaxLot}) and the orders that close
 * or roll positions ({@code PositionRolling}), placed as one order that keeps its legs.
 */
final class Portfolio {

    static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final StandinData data;
    private final Answers answers;
    /** The data file's {@code portfolio} entry (may be absent). */
    private final Map config;
    /** The legs of each order of several legs placed, by order id. */
    private final Map<Long, Map<String, Integer>> placedLegs = new ConcurrentHashMap<>();

    Portfolio(StandinData data, Answers answers) {
        this.data = data;
        this.answers = answers;
        this.config = data.portfolio instanceof Map ? (Map) data.portfolio : Collections.emptyMap();
    }

    /** The answer to a request of this part, or null for a request of another. */
    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof AccountStatementRequestTO)
            return statement(session.user(), (AccountStatementRequestTO) request);
        if (request instanceof BalancesHistoryRequestTO)
            return history(session.user(), (BalancesHistoryRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.TransfersHistoryRequestTO)
            return transfers(session.user(), (com.fenvetro.tosmobile.api.TransfersHistoryRequestTO) request);
        if (request instanceof AnalyzeRequestTO)
            return analyze(session.user(), (AnalyzeRequestTO) request);
        if (request instanceof SetDefaultAccountRequestTO)
            return setDefault(session.user(), (SetDefaultAccountRequestTO) request);
        if (request instanceof UpdateAccountPreferencesRequestTO)
            return setOrder(session.user(), (UpdateAccountPreferencesRequestTO) request);
        if (request instanceof TaxLotRequestTO)
            return taxLots(session.user(), (TaxLotRequestTO) request);
        if (request instanceof PositionRollingRequestTO)
            return rolling(session.user(), (PositionRollingRequestTO) request);
        return null;
    }

    // ---------------------------------------------------------------- account settings

    /** Default account and account order each user set, by login id; kept while the server runs. */
    private final Map<String, String> defaults = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Map<String, Integer>> orders = new java.util.concurrent.ConcurrentHashMap<>();

    /** The user's default account among the given ones: the one the user set, else the first. */
    String defaultAccount(StandinData.User user, List<StandinData.Account> accounts) {
        String chosen = defaults.get(user.loginId);
        for (StandinData.Account a : accounts)
            if (a.code.equals(chosen))
                return chosen;
        return accounts.isEmpty() ? "" : accounts.get(0).code;
    }

    /** The accounts in the order the user set (accounts the order does not name keep theirs, after). */
    List<StandinData.Account> ordered(StandinData.User user, List<StandinData.Account> accounts) {
        Map<String, Integer> order = orders.getOrDefault(user.loginId, Collections.emptyMap());
        List<StandinData.Account> sorted = new ArrayList<>(accounts);
        sorted.sort(java.util.Comparator.comparingInt(a -> order.getOrDefault(a.code, Integer.MAX_VALUE)));
        return sorted;
    }

    private SetDefaultAccountResponseTO setDefault(StandinData.User user, SetDefaultAccountRequestTO request) {
        SetDefaultAccountResponseTO response = new SetDefaultAccountResponseTO();
        response.setRequest(request);
        if (user == null || !user.accountCodes.contains(request.getCode())) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.getCode());
            return response;
        }
        defaults.put(user.loginId, request.getCode());
        response.setSucceeded(true);
        StandinServer.log(user.loginId + ": default account " + request.getCode());
        return response;
    }

    private UpdateAccountPreferencesResponseTO setOrder(StandinData.User user, UpdateAccountPreferencesRequestTO request) {
        UpdateAccountPreferencesResponseTO response = new UpdateAccountPreferencesResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        Map<String, Integer> order = new LinkedHashMap<>();
        for (String code : request.getPreferences().keySet())
            if (user.accountCodes.contains(code))
                order.put(code, request.getPreferences().get(code).getPriority());
        orders.put(user.loginId, order);
        StandinServer.log(user.loginId + ": account order " + order);
        return response;
    }

    // ---------------------------------------------------------------- balances

    /** Field of the statement: its name, the account field and how the data names its value. */
    private static final Object[][] FIELDS = {
            {"Net Liquidating Value", AccountStatementFieldEnum.NET_LIQ},
            {"Stock Buying Power", AccountStatementFieldEnum.STOCK_BP},
            {"Option Buying Power", AccountStatementFieldEnum.OPTION_BP},
            {"Cash & Sweep Vehicle", AccountStatementFieldEnum.CASH_AND_SWEEP},
            {"Long Stock Value", AccountStatementFieldEnum.LONG_STOCK},
            {"Short Balance", AccountStatementFieldEnum.SHORT_BALANCE},
    };

    /**
     * The account's values now: cash and buying power from the data file, long and short stock at
     * the quotes' marks, net liquidating value = cash + long - short.
     */
    Map<AccountStatementFieldEnum, Double> values(List<String> accounts) {
        double cash = 0, stockBp = 0, optionBp = 0, longValue = 0, shortValue = 0;
        for (String code : accounts) {
            StandinData.Account a = data.account(code);
            cash += a.balances.getOrDefault("CASH", 0.0);
            stockBp += a.balances.getOrDefault("STOCK_BP", 0.0);
            optionBp += a.balances.getOrDefault("OPTION_BP", 0.0);
            for (StandinData.Position p : data.positionsOf(code)) {
                double value = p.quantity * (Quotes.Option.parse(p.symbol) != null ? 100 : 1) * mark(p.symbol);
                if (value >= 0)
                    longValue += value;
                else
                    shortValue -= value;
            }
        }
        Map<AccountStatementFieldEnum, Double> v = new LinkedHashMap<>();
        v.put(AccountStatementFieldEnum.NET_LIQ, Answers.round(cash + longValue - shortValue));
        v.put(AccountStatementFieldEnum.STOCK_BP, stockBp);
        v.put(AccountStatementFieldEnum.OPTION_BP, optionBp);
        v.put(AccountStatementFieldEnum.CASH_AND_SWEEP, cash);
        v.put(AccountStatementFieldEnum.LONG_STOCK, Answers.round(longValue));
        v.put(AccountStatementFieldEnum.SHORT_BALANCE, Answers.round(shortValue));
        return v;
    }

    /** The accounts' day P/L (their stock positions' marks against the close) over their value at the close, in percent. */
    double dayPlPercent(List<String> accounts) {
        double plDay = dayPl(accounts);
        double before = values(accounts).get(AccountStatementFieldEnum.NET_LIQ) - plDay;
        return before == 0 ? 0 : Answers.round(plDay / before * 100);
    }

    /** The accounts' day P/L: their stock positions' marks against the close. */
    double dayPl(List<String> accounts) {
        double plDay = 0;
        for (String code : accounts)
            for (StandinData.Position p : data.positionsOf(code))
                if (data.symbol(p.symbol) != null)
                    plDay += p.quantity * (mark(p.symbol) - data.symbol(p.symbol).values.getOrDefault("CLOSE", mark(p.symbol)));
        return Answers.round(plDay);
    }

    /** The symbol the data quotes: an index the app names by its root ("SPX", the beta symbol) is quoted as "$SPX.X". */
    String quoted(String symbol) {
        return data.symbol(symbol) == null && data.symbol("$" + symbol + ".X") != null ? "$" + symbol + ".X" : symbol;
    }

    /** Mid of bid and ask, as the positions answer marks a symbol; an option's at its theoretical price. */
    double mark(String symbol) {
        StandinData.Symbol s = data.symbol(quoted(symbol));
        if (s == null) {
            com.fenvetro.tosmobile.api.InstrumentDataTO option = answers.instrumentData(symbol, new com.fenvetro.mobtr.api.struct.EnumSetTO<>());
            double m = LongDecimalWide.toDouble(option.getValues().getLongDecimal(com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum.MARK));
            return m > 0 ? m : 0;
        }
        double last = s.values.getOrDefault("LAST", 0.0);
        return Answers.round((s.values.getOrDefault("BID", last) + s.values.getOrDefault("ASK", last)) / 2);
    }

    private AccountStatementResponseTO statement(StandinData.User user, AccountStatementRequestTO request) {
        AccountStatementResponseTO response = new AccountStatementResponseTO();
        response.setRequest(request);
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.getAccountCode());
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.getAccountCode());
            return response;
        }
        Map<AccountStatementFieldEnum, Double> values = values(accounts);
        ListTO<AccountStatementFieldTO> fields = new ListTO<>();
        ListTO<AccountStatementFieldEnum> defaults = new ListTO<>();
        for (Object[] f : FIELDS) {
            AccountStatementFieldTO field = new AccountStatementFieldTO();
            field.setName((String) f[0]);
            field.setAccountField((AccountStatementFieldEnum) f[1]);
            field.type = AccountStatementFieldTO.TYPE_DOLLARS;
            field.setLongDecimalValue(LongDecimalWide.compose(values.get(f[1]), 2, 2));
            fields.add(field);
            defaults.add((AccountStatementFieldEnum) f[1]);
        }
        AccountStatementSectionTO section = new AccountStatementSectionTO();
        section.setName("Account Summary");
        section.setFields(fields);
        response.setSections(new ListTO<>(Collections.singletonList(section)));
        response.setAllFields(fields);
        response.setDefaultFieldEnums(defaults);
        return response;
    }

    // ---------------------------------------------------------------- beta weighting

    /**
     * The position's delta in shares of each index the client asks for: quantity x delta (1 for a
     * stock) x the symbol's beta x its mark / the index's mark. The beta comes from the data file
     * ({@code portfolio.betas}, 1 for the index itself); an index without a quote is left out.
     */
    void weigh(PositionItemTO item, StandinData.Position position, ListTO<QuoteSymbolTO> indexes) {
        ListTO<BetaWeightingDataTO> weightings = new ListTO<>();
        double mark = mark(position.symbol);
        Map betas = config.get("betas") instanceof Map ? (Map) config.get("betas") : Collections.emptyMap();
        for (int i = 0; i < indexes.size(); i++) {
            String index = indexes.get(i).getSymbol();
            double indexMark = mark(index);
            if (!(indexMark > 0))
                continue;
            Object b = betas.get(position.symbol);
            double beta = position.symbol.equals(index) ? 1 : b instanceof Number ? ((Number) b).doubleValue() : 1;
            BetaWeightingDataTO w = new BetaWeightingDataTO();
            w.setSymbol(index);
            w.setDecimalDeltaBetaWeighting(LongDecimalWide.compose(
                    Answers.round(position.quantity * beta * mark / indexMark)));
            weightings.add(w);
        }
        item.setBetaWeightings(weightings);
    }

    // ---------------------------------------------------------------- analyze (risk graph)

    /** Whether the data file lets the user analyze positions ({@code portfolio.analyzeUsers}). */
    boolean analyzeAllowed(StandinData.User user) {
        Object users = config.get("analyzeUsers");
        return users instanceof List && ((List) users).contains(user.loginId);
    }

    /**
     * The user's properties of this part: tax lots shown to the users of {@code portfolio.taxLotsUsers},
     * the net-liq chart to those of {@code portfolio.netLiqGraphUsers}.
     */
    void properties(StandinData.User user, com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO response) {
        MapTO<String, com.fenvetro.mobtr.api.TransferObject> properties = new MapTO<>();
        for (String key : response.getProperties().keySet())
            properties.put(key, response.getProperties().get(key));
        properties.put("TaxLotsEnabled", new com.fenvetro.tosmobile.api.NamedTransferObject(String.valueOf(listed("taxLotsUsers", user))));
        properties.put("NetLiqGraphEnabled", new com.fenvetro.tosmobile.api.NamedTransferObject(String.valueOf(listed("netLiqGraphUsers", user))));
        response.setProperties(properties);
    }

    private boolean listed(String key, StandinData.User user) {
        Object users = config.get(key);
        return users instanceof List && ((List) users).contains(user.loginId);
    }

    private double beta(String symbol, String index) {
        Object b = (config.get("betas") instanceof Map ? (Map) config.get("betas") : Collections.emptyMap()).get(symbol);
        return symbol.equals(index) ? 1 : b instanceof Number ? ((Number) b).doubleValue() : 1;
    }

    /**
     * The analyzed positions' values with the index at {@code indexPrice}: each symbol moves by
     * its beta times the index's relative move. [P/L open, P/L day, net liq, beta-weighted delta].
     */
    private double[] valuesAt(List<StandinData.Position> positions, String index, double indexPrice) {
        double indexMark = mark(index), plOpen = 0, plDay = 0, netLiq = 0, delta = 0;
        for (StandinData.Position p : positions) {
            double markNow = mark(p.symbol), beta = beta(p.symbol, index);
            double price = markNow * (1 + beta * (indexPrice / indexMark - 1));
            double close = data.symbol(p.symbol).values.getOrDefault("CLOSE", markNow);
            plOpen += p.quantity * (price - p.openPrice);
            plDay += p.quantity * (price - close);
            netLiq += p.quantity * price;
            delta += p.quantity * beta * price / indexPrice;
        }
        return new double[]{plOpen, plDay, netLiq, delta};
    }

    /**
     * The risk graph of the checked positions against the request's symbol: P/L open at
     * {@code riskGraphPointCount} prices from mark / (1 + range / 10) to mark x (1 + range / 10)
     * (range 2.5: -20% to +25%), its extremes and break-evens, and the values at each price slice
     * the client set (a locked one at its price, another at its percent or dollar offset from the mark;
     * sigma and expected-move offsets need a volatility the data file does not give: such a slice is at the mark).
     */
    private AnalyzeResponseTO analyze(StandinData.User user, AnalyzeRequestTO request) {
        AnalyzeResponseTO response = new AnalyzeResponseTO();
        response.setRequest(request);
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        double indexMark = mark(request.symbol);
        if (accounts == null || !(indexMark > 0)) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : accounts == null
                    ? "Unknown account " + request.accountCode : "No quote for " + request.symbol);
            return response;
        }
        List<StandinData.Position> positions = new ArrayList<>();
        for (String code : accounts)
            for (StandinData.Position p : data.positionsOf(code))
                for (int i = 0; i < request.positionSymbols.size(); i++) {
                    AccountSymbolTO checked = request.positionSymbols.get(i);
                    if ((checked.account.isEmpty() || checked.account.equals(code))
                            && checked.symbol.getSymbol().equals(p.symbol) && data.symbol(p.symbol) != null) {
                        positions.add(p);
                        break;
                    }
                }
        double range = 1 + (request.priceRangeDecimal != 0 ? LongDecimalWide.toDouble(request.priceRangeDecimal) : 2.5) / 10;
        int count = Math.max(2, request.riskGraphPointCount);
        double low = indexMark / range, step = (indexMark * range - low) / (count - 1);
        LongFunctionTO function = new LongFunctionTO();
        LongListTO breakEvens = new LongListTO();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, previous = Double.NaN;
        for (int i = 0; i < count; i++) {
            double price = low + i * step, pl = valuesAt(positions, request.symbol, price)[0];
            function.addValue(LongDecimalWide.compose(Answers.round(price)), LongDecimalWide.compose(Answers.round(pl)));
            min = Math.min(min, pl);
            max = Math.max(max, pl);
            if (i > 0 && (previous < 0) != (pl < 0)) // linear between the two points
                breakEvens.addLong(LongDecimalWide.compose(Answers.round(price - step * pl / (pl - previous))));
            previous = pl;
        }
        function.setDecimalGlobalMin(LongDecimalWide.compose(Answers.round(min)));
        function.setDecimalGlobalMax(LongDecimalWide.compose(Answers.round(max)));
        function.setBreakEvens(breakEvens);
        function.setLegend("P/L Open");
        response.setFunctions(new ListTO<>(Collections.singletonList(function)));
        ListTO<PriceSliceValuesTO> slices = new ListTO<>();
        for (int i = 0; i < request.priceSlices.size(); i++) {
            PriceSliceParamTO param = request.priceSlices.get(i);
            // a locked slice stays at its price, another is at its offset from the mark, in percent or dollars
            boolean percent = param.offsetMode == com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum.PERCENT;
            double offset = LongDecimalWide.isNaN(param.getDecimalOffset()) ? 0 : LongDecimalWide.toDouble(param.getDecimalOffset());
            double price = param.locked && !LongDecimalWide.isNaN(param.getDecimalPrice()) ? LongDecimalWide.toDouble(param.getDecimalPrice())
                    : percent ? indexMark * (1 + offset / 100)
                    : param.offsetMode == com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum.DOLLAR ? indexMark + offset : indexMark;
            double[] v = valuesAt(positions, request.symbol, price);
            PriceSliceValuesTO slice = new PriceSliceValuesTO();
            slice.setDecimalPrice(LongDecimalWide.compose(Answers.round(price)));
            slice.setDecimalOffset(LongDecimalWide.compose(Answers.round(percent ? (price / indexMark - 1) * 100 : price - indexMark)));
            slice.setOffsetMode(param.offsetMode);
            slice.setDecimalPlOpen(LongDecimalWide.compose(Answers.round(v[0])));
            slice.setDecimalPlDay(LongDecimalWide.compose(Answers.round(v[1])));
            slice.setDecimalNetLiq(LongDecimalWide.compose(Answers.round(v[2])));
            slice.setDecimalDelta(LongDecimalWide.compose(Answers.round(v[3])));
            slice.setLocked(param.locked);
            slices.add(slice);
        }
        response.setPriceSlices(slices);
        // the symbol's quote under the name asked for, its mark (an index's: its last) the graph's centre
        com.fenvetro.tosmobile.api.InstrumentDataTO quote = answers.instrumentData(quoted(request.symbol), new com.fenvetro.mobtr.api.struct.EnumSetTO<>());
        quote.getInstrument().setSymbol(request.symbol);
        quote.getInstrument().setDisplaySymbol(request.symbol);
        quote.getValues().putLongDecimal(com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum.MARK, LongDecimalWide.compose(indexMark));
        response.setInstrumentData(quote);
        return response;
    }

    // ---------------------------------------------------------------- net-liq history

    /** The start of the interval that ends now; YTD starts at the year's start. */
    private static long start(BalancesTimePeriodEnum interval, long now) {
        if (interval == BalancesTimePeriodEnum.YTD) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(c.get(java.util.Calendar.YEAR), java.util.Calendar.JANUARY, 1, 0, 0, 0);
            return c.getTimeInMillis();
        }
        switch (interval.ordinal()) {
            case 0: return now - DAY_MS;
            case 1: return now - 7 * DAY_MS;
            case 2: return now - 31 * DAY_MS;
            case 3: return now - 92 * DAY_MS;
            default: return now - 366 * DAY_MS; // YEAR
        }
    }

    /**
     * The data file's net-liquidating values of the account(s) ({@code portfolio.netLiqHistory}:
     * account code to [days ago, value] pairs) within the interval, oldest first, then the value now.
     */
    private BalancesHistoryResponseTO history(StandinData.User user, BalancesHistoryRequestTO request) {
        BalancesHistoryResponseTO response = new BalancesHistoryResponseTO();
        response.request = request;
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.accountCode);
            return response;
        }
        long now = System.currentTimeMillis() / 60000 * 60000; // to the minute: the answer stays until it changes
        long from = start(request.interval, now);
        Map<Long, Double> sums = new java.util.TreeMap<>();
        Map history = config.get("netLiqHistory") instanceof Map ? (Map) config.get("netLiqHistory") : Collections.emptyMap();
        for (String code : accounts) {
            for (Object o : history.get(code) instanceof List ? (List) history.get(code) : Collections.emptyList()) {
                List pair = (List) o;
                long time = now - Math.round(((Number) pair.get(0)).doubleValue() * DAY_MS);
                if (time >= from)
                    sums.merge(time, ((Number) pair.get(1)).doubleValue(), Double::sum);
            }
        }
        sums.put(now, values(accounts).get(AccountStatementFieldEnum.NET_LIQ));
        ListTO<NetLiqTickTO> ticks = new ListTO<>();
        for (Map.Entry<Long, Double> e : sums.entrySet()) {
            NetLiqTickTO tick = new NetLiqTickTO();
            tick.time = e.getKey();
            tick.netLiq = LongDecimalWide.compose(e.getValue(), 2, 2);
            ticks.add(tick);
        }
        response.netLiqData = ticks;
        return response;
    }

    /**
     * The deposits to and withdrawals from the account(s) within the interval, oldest first: the
     * money movement's cash transfers and check deposits (each as [time, amount, + in / - out]).
     */
    private com.fenvetro.tosmobile.api.TransfersResponseTO transfers(StandinData.User user,
                                                                     com.fenvetro.tosmobile.api.TransfersHistoryRequestTO request) {
        com.fenvetro.tosmobile.api.TransfersResponseTO response = new com.fenvetro.tosmobile.api.TransfersResponseTO();
        response.setRequest(request);
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.accountCode);
            return response;
        }
        long now = System.currentTimeMillis();
        long from = start(request.interval, now);
        List<Object[]> moves = new ArrayList<>();
        for (String code : accounts) {
            if (MoneyMovement.current() != null)
                moves.addAll(MoneyMovement.current().movements(code));
            moves.addAll(RemoteDeposit.credits(code));
        }
        moves.sort(java.util.Comparator.comparingLong(m -> (Long) m[0]));
        ListTO<com.fenvetro.tosmobile.api.TransfersValueTO> values = new ListTO<>();
        for (Object[] m : moves) {
            long time = (Long) m[0];
            double amount = ((java.math.BigDecimal) m[1]).doubleValue();
            if (time < from || time > now)
                continue;
            com.fenvetro.tosmobile.api.TransfersValueTO value = new com.fenvetro.tosmobile.api.TransfersValueTO();
            value.setDate(time);
            // a withdrawal goes out as a negative amount, as the chart takes it
            value.setDeposits(LongDecimalWide.compose(Math.max(amount, 0), 2, 2));
            value.setWithdrawals(LongDecimalWide.compose(Math.min(amount, 0), 2, 2));
            values.add(value);
        }
        response.setTransfersData(values);
        return response;
    }

    // ---------------------------------------------------------------- tax lots

    /**
     * The lots of each requested symbol held in the account(s): the data file's lots
     * ({@code portfolio.taxLots}: account code to symbol to [days ago, quantity, cost] lists), or
     * for a position the file gives none, one lot of its quantity at its open price (date unknown).
     * Values at the symbol's mark; a lot held over a year is long-term.
     */
    private TaxLotResponseTO taxLots(StandinData.User user, TaxLotRequestTO request) {
        TaxLotResponseTO response = new TaxLotResponseTO();
        response.setRequest(request);
        if (request.accountCode.isEmpty() && request.symbols.isEmpty())
            return response; // the client leaves the screen
        List<String> accounts = user == null ? null : Answers.accountsOf(user, request.accountCode);
        if (accounts == null) {
            response.setError(user == null ? Answers.NOT_LOGGED_IN : "Unknown account " + request.accountCode);
            return response;
        }
        long now = System.currentTimeMillis() / DAY_MS * DAY_MS;
        MapTO<String, ListTO<TaxLotTO>> map = new MapTO<>();
        for (int i = 0; i < request.symbols.size(); i++) {
            String symbol = request.symbols.get(i).getName();
            ListTO<TaxLotTO> lots = new ListTO<>();
            for (String code : accounts)
                for (StandinData.Position p : data.positionsOf(code)) {
                    if (!p.symbol.equals(symbol))
                        continue;
                    for (Object o : lotsOf(p)) {
                        List lot = (List) o;
                        double days = ((Number) lot.get(0)).doubleValue();
                        lots.add(lot(symbol, days < 0 ? 0 : now - Math.round(days * DAY_MS), days,
                                ((Number) lot.get(1)).doubleValue(), ((Number) lot.get(2)).doubleValue()));
                    }
                }
            if (!lots.isEmpty())
                map.put(symbol, lots);
        }
        response.setTaxLotsMap(map);
        return response;
    }

    /** The data file's lots of a position ([days ago, quantity, cost]), or one of its quantity at its open price (days -1). */
    private List lotsOf(StandinData.Position p) {
        Map lotsByAccount = config.get("taxLots") instanceof Map ? (Map) config.get("taxLots") : Collections.emptyMap();
        Map bySymbol = lotsByAccount.get(p.account) instanceof Map ? (Map) lotsByAccount.get(p.account) : Collections.emptyMap();
        return bySymbol.get(p.symbol) instanceof List ? (List) bySymbol.get(p.symbol)
                : Collections.singletonList(java.util.Arrays.asList(-1, p.quantity, p.openPrice));
    }

    /** The trades that opened a position, one per lot, and their sum, at the symbol's mark (an option's 100 shares a contract). */
    void trades(PositionItemTO item, StandinData.Position p) {
        double mark = mark(p.symbol), shares = Quotes.Option.parse(p.symbol) != null ? 100 : 1;
        long now = System.currentTimeMillis() / DAY_MS * DAY_MS;
        ListTO<OpenTradeTO> trades = new ListTO<>();
        double quantity = 0, cost = 0;
        for (Object o : lotsOf(p)) {
            List lot = (List) o;
            double days = ((Number) lot.get(0)).doubleValue(), q = ((Number) lot.get(1)).doubleValue();
            double price = ((Number) lot.get(2)).doubleValue();
            trades.add(trade(item.getInstrument(), days < 0 ? 0 : now - Math.round(days * DAY_MS), q, price, mark, shares));
            quantity += q;
            cost += q * price;
        }
        item.setOpenTrades(trades);
        item.setAggregatedTradeValues(trade(item.getInstrument(), 0, quantity, quantity == 0 ? 0 : cost / quantity, mark, shares));
    }

    private static OpenTradeTO trade(InstrumentTO instrument, long time, double quantity, double price, double mark, double shares) {
        OpenTradeTO trade = new OpenTradeTO();
        trade.setInstrument(instrument);
        trade.setTradeTime(time);
        trade.setDecimalQuantity(LongDecimalWide.compose(quantity));
        trade.setDecimalPrice(LongDecimalWide.compose(price));
        trade.setDecimalAveragePrice(LongDecimalWide.compose(Answers.round(price)));
        trade.setDecimalCost(LongDecimalWide.compose(Answers.round(quantity * price * shares)));
        trade.setDecimalMark(LongDecimalWide.compose(mark));
        trade.setDecimalPlOpen(LongDecimalWide.compose(Answers.round(quantity * (mark - price) * shares)));
        return trade;
    }

    private TaxLotTO lot(String symbol, long openDate, double daysHeld, double quantity, double cost) {
        double mark = mark(symbol);
        StandinData.Symbol s = data.symbol(symbol);
        double close = s == null ? mark : s.values.getOrDefault("CLOSE", mark);
        TaxLotTO lot = new TaxLotTO();
        lot.setSymbol(symbol);
        lot.setOpenDate(openDate);
        lot.setDecimalQuantity(LongDecimalWide.compose(quantity));
        lot.setDecimalCost(LongDecimalWide.compose(cost));
        lot.setDecimalTotalCost(LongDecimalWide.compose(Answers.round(quantity * cost)));
        lot.setDecimalMark(LongDecimalWide.compose(mark));
        lot.setDecimalMarkChange(LongDecimalWide.compose(Answers.round(mark - close)));
        lot.setDecimalNetLiq(LongDecimalWide.compose(Answers.round(quantity * mark)));
        lot.setDecimalPlOpen(LongDecimalWide.compose(Answers.round(quantity * (mark - cost))));
        lot.setHoldingPeriod(daysHeld < 0 ? HoldingPeriodEnum.UNDEFINED
                : daysHeld > 365 ? HoldingPeriodEnum.LONG : HoldingPeriodEnum.SHORT);
        return lot;
    }

    // ---------------------------------------------------------------- closing and rolling

    /** An order leg as the order tickets describe it: "SELL -10 AAPL", "BUY +2 .AAPL280121C200". */
    static String leg(double quantity, String symbol) {
        long q = Math.round(quantity);
        return (q < 0 ? "SELL " : "BUY +") + q + " " + symbol;
    }

    /**
     * The order ticket of an order the client starts from a sample this part offered (a roll or a
     * close: "SELL -2 .AAPL280121C200 / BUY +2 .AAPL280218C200") as a ticket of its legs. Other
     * requests are returned as they are.
     */
    static OrderEditorRequestTO fromSample(OrderEditorRequestTO request) {
        if (request == null || request.getOrderSample().isEmpty() || !request.getLegs().isEmpty())
            return request;
        OrderEditorRequestTO ticket = (OrderEditorRequestTO) request.clone();
        ListTO<OrderLegRequestTO> legs = new ListTO<>();
        for (String part : request.getOrderSample().split(" / ")) {
            String[] words = part.trim().split(" ");
            OrderLegRequestTO leg = new OrderLegRequestTO();
            leg.setQuantity(Integer.parseInt(words[1].replace("+", "")));
            leg.setSymbol(words[2]);
            legs.add(leg);
        }
        ticket.setLegs(legs);
        ticket.setOrderSample("");
        return ticket;
    }

    /**
     * Places an order of several legs (a roll, or a close of several positions) as one order of its
     * first leg's symbol and quantity that keeps all its legs; priced as a whole, it stays working.
     * Gives the id of its group, and the order's id to the ticket's answer.
     */
    long place(StandinData.User user, long groupId, String marker, String account, Map<String, Integer> legs,
               String type, double limit, double stop, String tif, OrderEditorResponseTO answer) {
        Map.Entry<String, Integer> first = legs.entrySet().iterator().next();
        StandinData.Order placed = data.placeOrder(groupId, marker, account, first.getKey(), first.getValue(),
                type, limit, stop, tif, false);
        placedLegs.put(placed.id, new LinkedHashMap<>(legs));
        answer.longOrderId = placed.id;
        answer.orderId = (int) placed.id;
        StandinServer.log(user.loginId + " placed order " + placed.id + ": "
                + Trading.describe(answer.legsDescription, type, limit, stop, tif) + ", " + placed.status);
        return placed.groupId;
    }

    /** An order of several legs as the order lists show it: its legs, their description, their underlying. */
    void legs(OrderEventTO event, StandinData.Order o) {
        Map<String, Integer> legs = placedLegs.get(o.id);
        if (legs == null)
            return;
        ListTO<InstrumentTO> instruments = new ListTO<>();
        ListTO<OrderEventLegTO> eventLegs = new ListTO<>();
        List<String> texts = new ArrayList<>();
        legs.forEach((symbol, quantity) -> {
            instruments.add(answers.instrument(symbol));
            eventLegs.add(new OrderEventLegTO(quantity));
            texts.add(leg(quantity, symbol));
        });
        event.setLegs(instruments, eventLegs);
        event.setLegsDescription(String.join(" / ", texts));
        event.setLegsDescriptionDisplay(event.legsDescription);
        event.setDescription(Trading.describe(event.legsDescription, o.type, o.limitPrice, o.stopPrice, o.tif));
        String underlying = instruments.get(0).getUnderlyingSymbol();
        if (!underlying.isEmpty()) {
            event.setUnderlying(underlying);
            event.setUnderlyingDisplay(underlying);
        }
    }

    /**
     * The orders offered for the request's positions, each checked against what the user holds:
     * to close, one order per position that sells (or buys back) what is held; to roll, for each
     * option position, one order that closes it and opens the same strike four weeks later. A
     * position the user does not hold gets none.
     */
    private PositionRollingResponseTO rolling(StandinData.User user, PositionRollingRequestTO request) {
        PositionRollingResponseTO response = new PositionRollingResponseTO();
        response.setRequest(request);
        if (user == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<RollingOptionTO> options = new ListTO<>();
        for (int i = 0; i < request.positions.size(); i++) {
            PositionItemTO item = request.positions.get(i);
            String symbol = item.getInstrument().getSymbol();
            if (!user.accountCodes.contains(item.getAccountCode()))
                continue;
            for (StandinData.Position p : data.positionsOf(item.getAccountCode())) {
                if (!p.symbol.equals(symbol))
                    continue;
                String description = leg(-p.quantity, symbol);
                Quotes.Option option = Quotes.Option.parse(symbol);
                if (!request.positionClosing) {
                    if (option == null)
                        continue;
                    description += " / " + leg(p.quantity, new Quotes.Option(option.underlying,
                            option.expiration.plusWeeks(4), option.call, option.strike).symbol());
                }
                RollingOptionTO offered = new RollingOptionTO();
                offered.setDescription(description);
                options.add(offered);
            }
        }
        response.setRollingOptions(options);
        return response;
    }
}
