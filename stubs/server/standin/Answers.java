/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. Answers built from the data file and the client's requests.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.AccountTypeEnum;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.CreateAuthCodeRequestTO;
import com.fenvetro.tosmobile.api.CreateAuthCodeResponseTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.LoginErrorEnum;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.LogoutRequestTO;
import com.fenvetro.tosmobile.api.LogoutResponseTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.PingRequestTO;
import com.fenvetro.tosmobile.api.PingResponseTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO;
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO;
import com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesRequestTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesRequestTO;
import com.fenvetro.tosmobile.api.userproperties.UserPropertiesResponseTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListsRequestTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListsResponseTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistCategoryEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the full (undiffed) response to a full request of a session, by request class. Each
 * response embeds the request it answers. Returns null for requests the stand-in does not serve.
 */
final class Answers {

    static final String NOT_LOGGED_IN = "Not logged in";
    /** The code of the app's own "all accounts" entry, which it sends as an account code. */
    static final String COMBINED_ACCOUNT = "COMBINED ACCOUNT";

    private final StandinData data;
    private final Trading trading;
    private final Charts charts;
    private final Quotes quoteDetails;
    final Portfolio portfolio;

    Answers(StandinData data) {
        this.data = data;
        this.trading = new Trading(data, this);
        this.charts = new Charts(data, this);
        this.quoteDetails = new Quotes(data, this);
        this.portfolio = new Portfolio(data, this);
    }

    /**
     * True for answers that follow state (the session's login, the data) and are sent again when
     * they change; false for one-shot answers (login and logout results, pings, order tickets and
     * actions).
     */
    boolean isLive(ChangeRequest request) {
        return !(request instanceof LoginRequestTO) && !(request instanceof PingRequestTO)
                && !(request instanceof LogoutRequestTO)
                && !request.isActionRequest() && !(request instanceof ComplexOrderRequestTO)
                && !(request instanceof CancelRequestTO)
                && !(request instanceof com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO);
    }

    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof LoginRequestTO)
            return login(session, (LoginRequestTO) request);
        if (request instanceof PingRequestTO)
            return ping((PingRequestTO) request);
        if (request instanceof LogoutRequestTO)
            return logout(session, (LogoutRequestTO) request);
        if (request instanceof CreateAuthCodeRequestTO)
            return createAuthCode(session, (CreateAuthCodeRequestTO) request);
        if (request instanceof UserPropertiesRequestTO)
            return userProperties(session, (UserPropertiesRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO) // order defaults
            return data.orderDesk.defaults.update(session.user(), (com.fenvetro.tosmobile.api.userproperties.UpdateUserPropertiesRequestTO) request);
        if (request instanceof ExternalServicesRequestTO)
            return externalServices(session, (ExternalServicesRequestTO) request);
        if (request instanceof AccountsRequestTO)
            return accounts(session, (AccountsRequestTO) request);
        if (request instanceof DisclosureRequestTO)
            return disclosures(session, (DisclosureRequestTO) request);
        if (request instanceof WatchListsRequestTO)
            return watchLists(session, (WatchListsRequestTO) request);
        if (request instanceof QuotesChartsRequestTO)
            return quotes(session, (QuotesChartsRequestTO) request);
        if (request instanceof WatchListEditRequestTO)
            return watchListEdit(session, (WatchListEditRequestTO) request);
        if (request instanceof ComplexOrderRequestTO)
            return trading.complexOrder(session.user(), (ComplexOrderRequestTO) request);
        if (request instanceof OrderEventsRequestTO)
            return trading.orderEvents(session.user(), (OrderEventsRequestTO) request);
        if (request instanceof CancelRequestTO)
            return trading.cancel(session.user(), (CancelRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.OAuthTokenRequestTO)
            return MoneyMovement.tokens(session, data, (com.fenvetro.tosmobile.api.OAuthTokenRequestTO) request,
                    AuthVerify.tokens(session, (com.fenvetro.tosmobile.api.OAuthTokenRequestTO) request));
        if (request instanceof com.fenvetro.tosmobile.api.AuthVerifyRequestTO)
            return AuthVerify.unlock(session, data, (com.fenvetro.tosmobile.api.AuthVerifyRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.orderqueue.OrderQueueRequestTO)
            return data.orderDesk.queue(trading, session.user(), (com.fenvetro.tosmobile.api.orderqueue.OrderQueueRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO)
            return data.orderDesk.change(trading, session.user(), (com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.OrderDetailsRequestTO)
            return data.orderDesk.details(trading, session.user(), (com.fenvetro.tosmobile.api.OrderDetailsRequestTO) request);
        if (request instanceof com.fenvetro.tosmobile.api.orderfills.OrderFillsRequestTO)
            return data.orderDesk.fills(trading, session.user(), (com.fenvetro.tosmobile.api.orderfills.OrderFillsRequestTO) request);
        if (request instanceof GroupedPositionsRequestTO)
            return trading.positions(session.user(), (GroupedPositionsRequestTO) request);
        UpdateResponse portfolioAnswer = portfolio.answer(session, request); // balances, account settings
        if (portfolioAnswer != null)
            return portfolioAnswer;
        UpdateResponse chart = charts.answer(session, request); // charts, studies and drawings
        if (chart != null)
            return chart;
        UpdateResponse newsMessages = data.newsMessages.answer(session, request);
        if (newsMessages != null)
            return newsMessages;
        UpdateResponse settings = data.appSettings.answer(session, request); // push devices, app settings
        if (settings != null)
            return settings;
        UpdateResponse dashboard = data.dashboard.answer(this, session, request);
        if (dashboard != null)
            return dashboard;
        return quoteDetails.answer(session, request);
    }

    // ---------------------------------------------------------------- login

    private LoginResponseTO login(MobtrSession session, LoginRequestTO request) {
        StandinData.User user;
        String how;
        if (!request.getAuthCode().isEmpty()) {
            // the code names its user: a remembered sign-in sends the masked id the app keeps
            user = data.redeemAuthCode(request.getAuthCode(), null);
            how = "auth code";
        } else if (!request.getToken().isEmpty()) {
            user = data.userOfToken(request.getToken(), request.getLogin());
            how = "token";
        } else if (!request.getPassword().isEmpty()) {
            user = data.checkPassword(request.getLogin(), request.getPassword()) ? data.user(request.getLogin()) : null;
            how = "password";
        } else {
            user = null;
            how = "no credentials";
        }
        LoginResponseTO response = new LoginResponseTO();
        LoginRequestTO echoed = (LoginRequestTO) request.clone();
        if (user == null) {
            session.logout();
            StandinServer.log(session + ": login refused (" + how + ")");
            echoed.setToken("");
            response.setRequest(echoed);
            response.setAuthenticated(false);
            response.setErrorEnum(LoginErrorEnum.UNDEFINED);
            response.setError("Invalid credentials (" + how + ")");
            return response;
        }
        String token = data.issueToken(user);
        boolean paper = request.getPlatformType() == PlatformTypeEnum.DEMO;
        session.login(user, token, paper);
        StandinServer.log(session + ": " + user.loginId + " logged in (" + how + (paper ? ", paper" : "") + ")");
        // The client stores the token of the echoed request for its next (automatic) login, and
        // resends the echoed request after a reconnect: it carries the token, not the spent code.
        echoed.setToken(token);
        echoed.setAuthCode("");
        echoed.setPassword("");
        response.setRequest(echoed);
        response.setAuthenticated(true);
        response.setLoginName(user.loginId);
        response.setUserId(user.userId);
        response.setMarketDataPermission(user.marketData);
        MigrationGateway.answer(response, user.loginId);
        data.newsMessages.login(response, user.loginId);
        data.appSettings.videos.login(response, user.loginId); // who may watch CNBC
        // The default account (the one the app selects at login): the one the user set, else the
        // user's first on this platform.
        List<StandinData.Account> platformAccounts = new ArrayList<>();
        for (StandinData.Account a : data.accountsOf(user))
            if ("DEMO".equals(a.type) == paper)
                platformAccounts.add(a);
        if (!platformAccounts.isEmpty())
            response.changeUserProperties().setDefaultAccountCode(portfolio.defaultAccount(user, platformAccounts));
        response.setUserDomain(request.getDomain().isEmpty() ? "TOS" : request.getDomain());
        return response;
    }

    /** Ends the session's login; its token is revoked, so no automatic login follows. */
    private LogoutResponseTO logout(MobtrSession session, LogoutRequestTO request) {
        LogoutResponseTO response = new LogoutResponseTO();
        response.request = request;
        if (session.user() == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        StandinServer.log(session + ": " + session.user().loginId + " logged out");
        data.revokeToken(session.token);
        session.logout();
        return response;
    }

    /** A single-use auth code for the session's user (the app asks for one to log in on the other platform). */
    private CreateAuthCodeResponseTO createAuthCode(MobtrSession session, CreateAuthCodeRequestTO request) {
        CreateAuthCodeResponseTO response = new CreateAuthCodeResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        response.setAuthCode(data.issueAuthCode(session.user().loginId));
        return response;
    }

    // ---------------------------------------------------------------- ping

    private PingResponseTO ping(PingRequestTO request) {
        PingResponseTO response = new PingResponseTO();
        response.setRequest(request);
        response.setServerTime(System.currentTimeMillis());
        response.setPingPeriod(data.pingPeriodMs);
        return response;
    }

    // ---------------------------------------------------------------- user properties, services

    private UserPropertiesResponseTO userProperties(MobtrSession session, UserPropertiesRequestTO request) {
        UserPropertiesResponseTO response = new UserPropertiesResponseTO();
        response.request = request;
        StandinData.User user = session.user();
        if (user == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        response.settingsSyncAllowed = user.settingsSyncAllowed;
        response.setAnalyzeEnabled(portfolio.analyzeAllowed(user));
        portfolio.properties(user, response);
        data.appSettings.userProperties(user, response); // trading preferences
        data.dashboard.userProperties(user, response); // colour links
        data.orderDesk.defaults.properties(user, response); // order defaults
        return response;
    }

    private ExternalServicesResponseTO externalServices(MobtrSession session, ExternalServicesRequestTO request) {
        ExternalServicesResponseTO response = new ExternalServicesResponseTO(request);
        if (session.user() == null)
            response.setError(NOT_LOGGED_IN);
        response.setServices(Quotes.externalServices());
        // The services the parts serve on this server.
        NewsMessages.services(response.getServices(), StandinServer.current().baseUrl());
        MoneyMovement.services(request, response.changeServices());
        AppSettings.services(response.getServices(), StandinServer.current().baseUrl()); // the TV channel
        data.appSettings.videos.services(response.getServices()); // the education videos
        return response;
    }

    private DisclosureResponseTO disclosures(MobtrSession session, DisclosureRequestTO request) {
        return data.disclosures.answer(session.user(), request);
    }

    // ---------------------------------------------------------------- accounts

    private AccountsResponseTO accounts(MobtrSession session, AccountsRequestTO request) {
        AccountsResponseTO response = new AccountsResponseTO();
        response.setRequest(request);
        StandinData.User user = session.user();
        if (user == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        EnumSetTO<TOSDecimalFieldEnum> fields = request.getFields();
        ListTO<AccountTO> accounts = new ListTO<>();
        ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> values = new ListTO<>();
        ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>> restrictions = new ListTO<>();
        EnumToDecimalMapTO<TOSDecimalFieldEnum> all = new EnumToDecimalMapTO<>();
        java.util.Map<TOSDecimalFieldEnum, Double> sums = new java.util.LinkedHashMap<>();
        List<String> listed = new ArrayList<>();
        for (StandinData.Account a : portfolio.ordered(user, data.accountsOf(user))) {
            if ("DEMO".equals(a.type) != session.paper)
                continue; // live accounts on the live platform, paper ones on the paper platform
            AccountTO to = new AccountTO();
            to.setCode(a.code);
            to.setDescription(a.description);
            to.setNickname(a.nickname);
            to.setTradeable(a.tradeable);
            to.setType(AccountTypeEnum.valueOf(a.type));
            to.setMigrationTime(a.migrationTime); // Orders › All divides the account's orders at it
            accounts.add(to);
            listed.add(a.code);
            EnumToDecimalMapTO<TOSDecimalFieldEnum> v = new EnumToDecimalMapTO<>();
            for (Map.Entry<String, Double> b : a.balances.entrySet()) {
                TOSDecimalFieldEnum field = TOSDecimalFieldEnum.valueOf(b.getKey());
                if (!fields.isEmpty() && !fields.contains(field) || field == TOSDecimalFieldEnum.NET_LIQ || field == TOSDecimalFieldEnum.PL_DAY)
                    continue; // net liq and day P/L are computed below, once
                v.putLongDecimal(field, LongDecimalWide.compose(b.getValue()));
                sums.merge(field, b.getValue(), Double::sum);
            }
            // the net liq and day P/L as the statement computes them, from cash and positions at the quotes
            Map<TOSDecimalFieldEnum, Double> computed = new java.util.LinkedHashMap<>();
            computed.put(TOSDecimalFieldEnum.NET_LIQ, portfolio.values(Collections.singletonList(a.code)).get(com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum.NET_LIQ));
            computed.put(TOSDecimalFieldEnum.PL_DAY, portfolio.dayPl(Collections.singletonList(a.code)));
            for (Map.Entry<TOSDecimalFieldEnum, Double> c : computed.entrySet())
                if (fields.isEmpty() || fields.contains(c.getKey())) {
                    v.putLongDecimal(c.getKey(), LongDecimalWide.compose(c.getValue(), 2, 2));
                    sums.merge(c.getKey(), c.getValue(), Double::sum);
                }
            if (fields.contains(TOSDecimalFieldEnum.PL_DAY_PERCENT))
                v.putLongDecimal(TOSDecimalFieldEnum.PL_DAY_PERCENT, LongDecimalWide.compose(portfolio.dayPlPercent(Collections.singletonList(a.code))));
            values.add(v);
            restrictions.add(new EnumToDecimalMapTO<AccountRestrictionEnum>());
        }
        for (Map.Entry<TOSDecimalFieldEnum, Double> s : sums.entrySet())
            all.putLongDecimal(s.getKey(), s.getKey() == TOSDecimalFieldEnum.NET_LIQ || s.getKey() == TOSDecimalFieldEnum.PL_DAY
                    ? LongDecimalWide.compose(s.getValue(), 2, 2) : LongDecimalWide.compose(s.getValue()));
        if (fields.contains(TOSDecimalFieldEnum.PL_DAY_PERCENT))
            all.putLongDecimal(TOSDecimalFieldEnum.PL_DAY_PERCENT, LongDecimalWide.compose(portfolio.dayPlPercent(listed)));
        response.setAccounts(accounts);
        response.accountValues = values;
        response.setOpenRestrictions(restrictions);
        response.setAllAccountValues(all);
        return response;
    }

    // ---------------------------------------------------------------- watch lists

    /** Ids of the folders and of the positions list; the data file's lists keep their own ids. */
    static final int ROOT_ID = 900000;
    static final int PERSONAL_ID = 900001;
    static final int POSITIONS_GROUP_ID = 900002;
    static final int POSITIONS_ID = 900003;

    /**
     * The lists as a depth-first flat list with levels (root at level 0), as WatchlistTreeData
     * builds its tree: a personal folder with the data file's lists and, if asked for, a
     * positions folder with one account-dependent list.
     */
    private WatchListsResponseTO watchLists(MobtrSession session, WatchListsRequestTO request) {
        WatchListsResponseTO response = new WatchListsResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        EnumSetTO<WatchlistCategoryEnum> categories = request.getCategories();
        ListTO<WatchListTO> lists = new ListTO<>();
        lists.add(watchList(ROOT_ID, "Watch lists", 0, WatchlistTypeEnum.GROUP, WatchlistCategoryEnum.OTHER, false));
        if (categories.isEmpty() || categories.contains(WatchlistCategoryEnum.ACCOUNT_POSITIONS)) {
            lists.add(watchList(POSITIONS_GROUP_ID, "Positions", 1, WatchlistTypeEnum.GROUP,
                    WatchlistCategoryEnum.ACCOUNT_POSITIONS, false));
            WatchListTO positions = watchList(POSITIONS_ID, "Account positions", 2, WatchlistTypeEnum.WATCHLIST,
                    WatchlistCategoryEnum.ACCOUNT_POSITIONS, false);
            positions.setDynamic(true);
            positions.setAccountDependent(true);
            lists.add(positions);
        }
        if (categories.isEmpty() || categories.contains(WatchlistCategoryEnum.PERSONAL)) {
            lists.add(watchList(PERSONAL_ID, "Personal", 1, WatchlistTypeEnum.GROUP, WatchlistCategoryEnum.PERSONAL, false));
            for (StandinData.WatchList wl : data.watchLists())
                lists.add(watchList(Integer.parseInt(wl.id), wl.name, 2, WatchlistTypeEnum.WATCHLIST,
                        WatchlistCategoryEnum.PERSONAL, true));
        }
        response.setWatchLists(lists);
        return response;
    }

    /**
     * Edits a personal list of the data (kept for later sessions); the answer holds the list as it
     * now is, with its instruments. Unknown symbols are refused.
     */
    private WatchListEditResponseTO watchListEdit(MobtrSession session, WatchListEditRequestTO request) {
        WatchListEditResponseTO response = new WatchListEditResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        List<String> symbols = new ArrayList<>();
        for (WatchListSymbolTO s : request.getSymbols()) {
            if (data.symbol(s.getSymbol()) == null) {
                response.setError("Unknown symbol " + s.getSymbol());
                return response;
            }
            symbols.add(s.getSymbol());
        }
        String action = request.isReplaceSymbols() ? "EDIT" : request.action.enumName;
        StandinData.WatchList wl;
        try {
            wl = data.editWatchList(action, String.valueOf(request.getWatchListId()), request.getName(), symbols);
        } catch (IllegalArgumentException e) {
            response.setError(e.getMessage());
            return response;
        }
        WatchListTO to = watchList(Integer.parseInt(wl.id), wl.name, 2, WatchlistTypeEnum.WATCHLIST,
                WatchlistCategoryEnum.PERSONAL, true);
        ListTO<InstrumentTO> instruments = new ListTO<>();
        for (String s : wl.symbols)
            instruments.add(instrument(s));
        to.setInstruments(instruments);
        response.setWatchList(to);
        return response;
    }

    private static WatchListTO watchList(int id, String name, int level, WatchlistTypeEnum type,
                                         WatchlistCategoryEnum category, boolean editable) {
        WatchListTO to = new WatchListTO();
        to.setId(id);
        to.setName(name);
        to.setLevel(level);
        to.setType(type);
        to.setCategory(category);
        to.setEditable(editable);
        return to;
    }

    // ---------------------------------------------------------------- quotes

    /**
     * Quotes of the request's symbols, or of its watch list (the positions list: of the request's
     * account, or of all the user's accounts). With {@code buildSymbolIndex} all symbols and their
     * order go out and instrument data only for the window [offset, offset + maxQuotes).
     */
    private QuotesChartsResponseTO quotes(MobtrSession session, QuotesChartsRequestTO request) {
        QuotesChartsResponseTO response = new QuotesChartsResponseTO();
        response.request = request;
        StandinData.User user = session.user();
        if (user == null) {
            response.setError(NOT_LOGGED_IN);
            return response;
        }
        List<String> symbols = new ArrayList<>();
        if (!request.getSymbols().isEmpty()) {
            for (QuoteSymbolTO s : request.getSymbols())
                symbols.add(s.getSymbol());
        } else if (request.getWatchListId() == POSITIONS_ID) {
            List<String> codes = accountsOf(user, request.getAccountCode());
            for (String code : codes != null ? codes : Collections.<String>emptyList())
                for (StandinData.Position p : data.positionsOf(code))
                    if (!symbols.contains(p.symbol))
                        symbols.add(p.symbol);
        } else {
            for (StandinData.WatchList wl : data.watchLists())
                if (String.valueOf(request.getWatchListId()).equals(wl.id))
                    symbols.addAll(wl.symbols);
        }
        Quotes.sort(symbols, request.getSortCriteria(), s -> instrumentData(s, new EnumSetTO<>()));
        int from = 0;
        int to = symbols.size();
        if (request.isBuildSymbolIndex()) {
            ListTO<SymbolTO> all = new ListTO<>();
            IntListTO order = new IntListTO();
            for (int i = 0; i < symbols.size(); i++) {
                all.add(new SymbolTO(symbols.get(i)));
                order.addInt(i);
            }
            response.symbols = all;
            response.symbolOrder = order;
            from = Math.min(Math.max(request.getOffset(), 0), symbols.size());
            if (request.getMaxQuotes() > 0)
                to = Math.min(symbols.size(), from + request.getMaxQuotes());
        }
        ListTO<InstrumentDataTO> window = new ListTO<>();
        for (int i = from; i < to; i++)
            window.add(instrumentData(symbols.get(i), request.getFields()));
        response.instrumentsData = window;
        response.totalQuotes = symbols.size();
        return response;
    }

    /**
     * The user's accounts an account code of a request selects: all of them for none or the
     * combined entry; null for a code not of the user.
     */
    static List<String> accountsOf(StandinData.User user, String code) {
        if (code.isEmpty() || COMBINED_ACCOUNT.equals(code))
            return user.accountCodes;
        return user.accountCodes.contains(code) ? Collections.singletonList(code) : null;
    }

    /** The instrument of a symbol, described from the data file if it is there. */
    InstrumentTO instrument(String symbol) {
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol);
        instrument.setDisplaySymbol(symbol);
        StandinData.Symbol known = data.symbol(symbol);
        InstrumentDataTO option = known == null ? quoteDetails.optionData(symbol, new EnumSetTO<>()) : null;
        if (option != null) // an option of a chain the data has (a position's)
            return option.getInstrument();
        if (known != null) {
            instrument.setDescription(known.description);
            instrument.setInstrumentType(InstrumentTypeEnum.valueOf(known.type));
            instrument.tradeable = true;
            if ("STOCK".equals(known.type)) { // a stock is its own root (beta symbol, analyze)
                instrument.setRootSymbol(symbol);
                instrument.setRootDisplaySymbol(symbol);
            }
        }
        return instrument;
    }

    static double round(double d) {
        return Math.round(d * 10000) / 10000.0;
    }

    InstrumentDataTO instrumentData(String symbol, EnumSetTO<TOSDecimalFieldEnum> fields) {
        InstrumentDataTO option = quoteDetails.optionData(symbol, fields);
        if (option != null)
            return option;
        InstrumentDataTO result = new InstrumentDataTO();
        result.setSymbol(new QuoteSymbolTO(symbol));
        InstrumentTO instrument = instrument(symbol);
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = new EnumToDecimalMapTO<>();
        StandinData.Symbol known = data.symbol(symbol);
        if (known != null) {
            Map<String, Double> v = new java.util.LinkedHashMap<>(known.values);
            // Derived from the data: change against the close (NET is the same change, as the quote
            // header and order editor ask for it; the percent is a fraction, as the app formats it),
            // and the mark.
            Double last = v.get("LAST"), close = v.get("CLOSE"), bid = v.get("BID"), ask = v.get("ASK");
            if (last != null && close != null) {
                v.putIfAbsent("NET_CHANGE", round(last - close));
                v.putIfAbsent("NET", round(last - close));
                if (close != 0)
                    v.putIfAbsent("NET_CHANGE_PERCENT", round((last - close) / close));
            }
            if (bid != null && ask != null)
                v.putIfAbsent("MARK", round((bid + ask) / 2));
            for (Map.Entry<String, Double> e : v.entrySet()) {
                TOSDecimalFieldEnum field = TOSDecimalFieldEnum.valueOf(e.getKey());
                if (fields.isEmpty() || fields.contains(field))
                    values.putLongDecimal(field, LongDecimalWide.compose(e.getValue()));
            }
        }
        result.setInstrument(instrument);
        result.setValues(values);
        return result;
    }
}
