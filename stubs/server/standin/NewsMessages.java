/*
 * Stand-in for the trading server's news, message center and release notes, and for the release
 * notes and feedback services it names, for local runs and tests only: it is not the real service
 * and holds no real data. Answers come from the data file's "news", "messages", "releaseNotes",
 * "calendar", "marketHours" and "userSegments", from today's date and from what clients send;
 * feedback received is kept while the server runs. Chats (rooms and support) answer from "chats".
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;
import com.fenvetro.tosmobile.api.CorporateEventTO;
import com.fenvetro.tosmobile.api.DividendTO;
import com.fenvetro.tosmobile.api.EarningsTO;
import com.fenvetro.tosmobile.api.EconEventDescriptionTO;
import com.fenvetro.tosmobile.api.EconEventTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.MarketHoursRequestTO;
import com.fenvetro.tosmobile.api.MarketHoursResponseTO;
import com.fenvetro.tosmobile.api.markethours.MarketEnum;
import com.fenvetro.tosmobile.api.markethours.MarketHoursTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.MessagesRequestTO;
import com.fenvetro.tosmobile.api.MessagesResponseTO;
import com.fenvetro.tosmobile.api.NewsBodyRequestTO;
import com.fenvetro.tosmobile.api.NewsBodyResponseTO;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.api.NewsHeadersResponseTO;
import com.fenvetro.tosmobile.api.NewsRequestTO;
import com.fenvetro.tosmobile.api.NewsResponseTO;
import com.fenvetro.tosmobile.api.NewsTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderRequestTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderResponseTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.SymbolFilterTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomCalendarTO;
import com.fenvetro.tosmobile.api.ccalendar.CustomEventTO;
import com.fenvetro.tosmobile.api.enums.EarningsAnnoncementTimeEnum;
import com.fenvetro.tosmobile.api.enums.NewsSortingEnum;
import com.fenvetro.tosmobile.api.enums.UserSegmentEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers the news, message, calendar and market-hours requests, and serves the release notes and
 * feedback services.
 */
public final class NewsMessages {

    static final String RELEASE_NOTES_PATH = "/releasenotes";
    static final String FEEDBACK_PATH = "/feedback";

    private static final class Article {
        final int id;
        final String code, title, source, body;
        final long time;
        final List<String> symbols = new ArrayList<>();

        Article(int id, Map<?, ?> m) {
            this.id = id;
            code = (String) m.get("code");
            title = (String) m.get("title");
            source = (String) m.get("source");
            body = (String) m.get("body");
            time = Instant.parse((String) m.get("time")).toEpochMilli();
            for (Object s : list(m.get("symbols")))
                symbols.add((String) s);
        }
    }

    private final List<Article> news = new ArrayList<>();
    private final List<Map<?, ?>> messages = new ArrayList<>();
    private final List<Map<?, ?>> releaseNotes = new ArrayList<>();
    private final Map<?, ?> calendar;
    private final Map<?, ?> marketHours;
    /** By login id (lower case): the customer segment the login answer gives (it decides the help phone numbers and support chat). */
    private final Map<String, String> segments = new java.util.HashMap<>();
    /** The bodies of the feedback posts received. */
    private final List<String> feedback = new ArrayList<>();

    /** The positions and watch lists that personalized news follows. */
    private final StandinData data;
    /** Chat rooms and support chats. */
    final Chats chats;

    NewsMessages(Map<?, ?> root, StandinData data) {
        this.data = data;
        chats = new Chats(root, data);
        for (Object o : list(root.get("news")))
            news.add(new Article(news.size() + 1, (Map<?, ?>) o));
        news.sort((a, b) -> Long.compare(b.time, a.time));
        for (Object o : list(root.get("messages")))
            messages.add((Map<?, ?>) o);
        for (Object o : list(root.get("releaseNotes")))
            releaseNotes.add((Map<?, ?>) o);
        calendar = root.get("calendar") == null ? Collections.emptyMap() : (Map<?, ?>) root.get("calendar");
        marketHours = root.get("marketHours") == null ? Collections.emptyMap() : (Map<?, ?>) root.get("marketHours");
        Map<?, ?> bySegment = (Map<?, ?>) root.get("userSegments");
        if (bySegment != null)
            for (Map.Entry<?, ?> e : bySegment.entrySet())
                segments.put(((String) e.getKey()).toLowerCase(Locale.ROOT), (String) e.getValue());
    }

    /** Gives a login answer the user's segment of the data file. */
    void login(LoginResponseTO response, String loginId) {
        String segment = segments.get(loginId.toLowerCase(Locale.ROOT));
        if (segment != null)
            response.changeExtendedUserProperties().setUserSegment(UserSegmentEnum.valueOf(segment));
        chats.login(response, loginId);
    }

    /** The answer to a request of this part, or null for others' requests. */
    UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (request instanceof NewsRequestTO)
            return news(session, (NewsRequestTO) request);
        if (request instanceof NewsHeadersRequestTO)
            return headers(session, (NewsHeadersRequestTO) request);
        if (request instanceof PersonalizedNewsHeaderRequestTO)
            return personalized(session, (PersonalizedNewsHeaderRequestTO) request);
        if (request instanceof NewsBodyRequestTO)
            return body(session, (NewsBodyRequestTO) request);
        if (request instanceof MessagesRequestTO)
            return messages(session, (MessagesRequestTO) request);
        if (request instanceof CalendarRequestTO)
            return calendar(session, (CalendarRequestTO) request);
        if (request instanceof MarketHoursRequestTO)
            return marketHours(session, (MarketHoursRequestTO) request);
        return chats.answer(session, request);
    }

    // ---------------------------------------------------------------- news

    /** The newest articles, of the request's symbols if it names any, at most its limit. */
    private NewsResponseTO news(MobtrSession session, NewsRequestTO request) {
        NewsResponseTO response = new NewsResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        List<String> symbols = new ArrayList<>();
        for (SymbolFilterTO f : request.getFilters())
            symbols.add(f.getSymbol());
        SortedListTO<NewsTO> list = new SortedListTO<>();
        for (Article a : select(symbols, request.getLimit())) {
            NewsTO to = new NewsTO();
            to.setHeader(header(a));
            to.setText("");
            list.add(to);
        }
        response.changeNews().addAll(list);
        return response;
    }

    /** The headers of a symbol's articles (the quote's News tab), at most the limit. */
    private NewsHeadersResponseTO headers(MobtrSession session, NewsHeadersRequestTO request) {
        NewsHeadersResponseTO response = new NewsHeadersResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        List<String> symbols = request.getSymbol().isEmpty() ? Collections.emptyList()
                : Collections.singletonList(request.getSymbol());
        ListTO<NewsHeaderTO> list = new ListTO<>();
        for (Article a : select(symbols, request.getLimit()))
            list.add(header(a));
        response.setNews(list);
        return response;
    }

    /**
     * Personalized news: the articles on the symbols held in the request's account (one of the
     * user's) or on the watch lists, newest first; sorted by relevance, those on held symbols come
     * first. The data file gives no industries, so an industry request gets none; the empty
     * account code (the app's unsubscribe) gets no articles.
     */
    private PersonalizedNewsHeaderResponseTO personalized(MobtrSession session,
            PersonalizedNewsHeaderRequestTO request) {
        PersonalizedNewsHeaderResponseTO response = new PersonalizedNewsHeaderResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        if (request.isIndustryRequest() || !session.user().accountCodes.contains(request.getAccountCode()))
            return response;
        Set<String> held = new LinkedHashSet<>();
        for (StandinData.Position p : data.positionsOf(request.getAccountCode()))
            held.add(p.symbol);
        Set<String> followed = new LinkedHashSet<>(held);
        for (StandinData.WatchList w : data.watchLists())
            followed.addAll(w.symbols);
        List<Article> chosen = select(new ArrayList<>(followed), 0);
        if (request.getSortingMode() != NewsSortingEnum.TIME) // relevance and digest: held symbols first
            chosen.sort(Comparator.comparing(a -> Collections.disjoint(held, a.symbols)));
        ListTO<NewsHeaderTO> headers = response.changeNews();
        for (Article a : chosen) // the newest article's time
            response.setLastUpdate(Math.max(response.getLastUpdate(), a.time));
        for (Article a : chosen.subList(0, Math.min(chosen.size(), Math.max(request.getLimit(), 0))))
            headers.add(header(a));
        ListTO<SymbolTO> symbols = new ListTO<>();
        for (String s : followed)
            symbols.add(new SymbolTO(s, s));
        response.setPortfolioSymbols(symbols);
        return response;
    }

    private NewsBodyResponseTO body(MobtrSession session, NewsBodyRequestTO request) {
        NewsBodyResponseTO response = new NewsBodyResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        for (Article a : news)
            if (a.code.equals(request.getCode()) || a.id == request.getNewsId()) {
                response.setText(a.body);
                return response;
            }
        response.setError("No article " + request.getCode());
        return response;
    }

    private List<Article> select(List<String> symbols, int limit) {
        List<Article> result = new ArrayList<>();
        for (Article a : news) {
            if (limit > 0 && result.size() >= limit)
                break;
            if (symbols.isEmpty() || !Collections.disjoint(symbols, a.symbols))
                result.add(a);
        }
        return result;
    }

    private static NewsHeaderTO header(Article a) {
        NewsHeaderTO h = new NewsHeaderTO();
        h.setNewsId(a.id);
        h.setCode(a.code);
        h.setTime(a.time);
        h.setTitle(a.title);
        h.setSource(a.source);
        ListTO<InstrumentTO> instruments = new ListTO<>();
        for (String s : a.symbols) {
            InstrumentTO i = new InstrumentTO();
            i.setSymbol(s);
            i.setDisplaySymbol(s);
            instruments.add(i);
        }
        h.setInstruments(instruments);
        return h;
    }

    // ---------------------------------------------------------------- message center

    /**
     * The user's messages of the data file and of the orders that filled, oldest first (the app appends them to its history and
     * counts the last as the newest); the app keeps which of them it has read.
     */
    private MessagesResponseTO messages(MobtrSession session, MessagesRequestTO request) {
        MessagesResponseTO response = new MessagesResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        List<NotificationMessageTO> list = new ArrayList<>();
        for (Map<?, ?> m : messages) {
            if (!session.user().loginId.equalsIgnoreCase((String) m.get("to")))
                continue;
            NotificationMessageTO to = new NotificationMessageTO();
            to.setTime(Instant.parse((String) m.get("time")).toEpochMilli());
            to.setTitle((String) m.get("title"));
            to.setText((String) m.get("text"));
            to.setCategory((String) m.get("category"));
            to.setAccountCode(m.get("account") == null ? "" : (String) m.get("account"));
            to.setSymbol(m.get("symbol") == null ? "" : (String) m.get("symbol"));
            list.add(to);
        }
        // an order of the user's accounts that filled: a message about it, the order's id its entity
        for (StandinData.Account account : data.accountsOf(session.user()))
            for (StandinData.Order o : data.ordersOf(account.code))
                if (StandinData.Order.FILLED.equals(o.status)) {
                    NotificationMessageTO to = new NotificationMessageTO();
                    to.setTime(o.updatedAt);
                    to.setTitle("Order filled");
                    to.setText(String.format(Locale.US, "Your order to %s %d %s was filled at %.2f.",
                            o.quantity > 0 ? "buy" : "sell", Math.abs(o.quantity), o.symbol, o.fillPrice));
                    to.setCategory("oF");
                    to.setAccountCode(o.account);
                    to.setSymbol(o.symbol);
                    to.setEntityId(o.id);
                    list.add(to);
                }
        list.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        response.setMessages(new ListTO<>(list));
        return response;
    }

    // ---------------------------------------------------------------- calendar

    /**
     * The events of the data file's "calendar" between the request's start and end: earnings,
     * dividends, economic events (with their descriptions) and the custom calendars. An event's
     * day is given as days from today ("inDays"), its time of day in hours ("hour").
     */
    private CalendarResponseTO calendar(MobtrSession session, CalendarRequestTO request) {
        CalendarResponseTO response = new CalendarResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        ListTO<EarningsTO> earnings = new ListTO<>();
        ListTO<DividendTO> dividends = new ListTO<>();
        ListTO<EconEventTO> economic = new ListTO<>();
        MapTO<String, EconEventDescriptionTO> descriptions = new MapTO<>();
        ListTO<CustomCalendarTO> custom = new ListTO<>();
        for (Map<?, ?> e : events("earnings")) {
            long time = time(e);
            if (within(time, request)) {
                EarningsTO to = new EarningsTO();
                corporate(to, e, time);
                to.setEstimatedDate(time);
                to.setEstimatedTime(announcement(e));
                to.setEstimatedEpsDecimal(LongDecimalWide.compose(((Number) e.get("estimatedEps")).doubleValue()));
                earnings.add(to);
            }
        }
        for (Map<?, ?> e : events("dividends")) {
            long time = time(e);
            if (within(time, request)) {
                DividendTO to = new DividendTO();
                corporate(to, e, time);
                to.setExDividendDate(time);
                to.setAmountDecimal(LongDecimalWide.compose(((Number) e.get("amount")).doubleValue()));
                dividends.add(to);
            }
        }
        for (Map<?, ?> e : events("economic")) {
            long time = time(e);
            if (within(time, request)) {
                EconEventTO to = new EconEventTO();
                to.setCode((String) e.get("code"));
                to.setName((String) e.get("name"));
                to.setTime(time);
                economic.add(to);
                EconEventDescriptionTO d = new EconEventDescriptionTO();
                d.setDescription((String) e.get("description"));
                d.setDefinition((String) e.get("description"));
                descriptions.put(to.getName(), d);
            }
        }
        int id = 0;
        for (Object cal : list(calendar.get("custom"))) {
            Map<?, ?> c = (Map<?, ?>) cal;
            CustomCalendarTO to = new CustomCalendarTO();
            to.setId(++id);
            to.setName((String) c.get("name"));
            to.setColor((int) Long.parseLong((String) c.get("color"), 16));
            ListTO<CustomEventTO> list = new ListTO<>();
            for (Object o : list(c.get("events"))) {
                Map<?, ?> e = (Map<?, ?>) o;
                long time = time(e);
                if (within(time, request)) {
                    CustomEventTO event = new CustomEventTO();
                    event.setId(id * 1000 + list.size() + 1);
                    event.setCalendarId(id);
                    event.setName((String) e.get("name"));
                    event.setDescription((String) e.get("description"));
                    event.setAllDay(true);
                    event.setDates(new long[]{time});
                    list.add(event);
                }
            }
            to.setEvents(list);
            custom.add(to);
        }
        response.setEarnings(earnings);
        response.setDividends(dividends);
        response.setEconodayEvents(economic);
        response.setDescriptions(descriptions);
        response.setCustomCalendars(custom);
        return response;
    }

    /** The data file's events of a kind in time order, as a server lists them (the app counts a day's events and finds them in that order). */
    private List<Map<?, ?>> events(String kind) {
        List<Map<?, ?>> result = new ArrayList<>();
        for (Object o : list(calendar.get(kind)))
            result.add((Map<?, ?>) o);
        result.sort(Comparator.comparingLong(NewsMessages::time));
        return result;
    }

    private static long time(Map<?, ?> event) {
        double hour = event.get("hour") == null ? 0 : ((Number) event.get("hour")).doubleValue();
        return LocalDate.now().plusDays(((Number) event.get("inDays")).longValue()).atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli() + Math.round(hour * 3600_000);
    }

    /** When in the day an earnings report comes: before, during or after the data file's equity session, or unspecified without an hour. */
    private EarningsAnnoncementTimeEnum announcement(Map<?, ?> earnings) {
        Map<?, ?> session = (Map<?, ?>) marketHours.get("EQUITY");
        if (earnings.get("hour") == null || session == null)
            return EarningsAnnoncementTimeEnum.UNSPECIFIED;
        LocalTime at = LocalTime.ofSecondOfDay(Math.round(((Number) earnings.get("hour")).doubleValue() * 3600));
        return at.isBefore(LocalTime.parse((String) session.get("open"))) ? EarningsAnnoncementTimeEnum.BEFORE_MARKET
                : at.isBefore(LocalTime.parse((String) session.get("close"))) ? EarningsAnnoncementTimeEnum.DURING_MARKET
                : EarningsAnnoncementTimeEnum.AFTER_MARKET;
    }

    private static boolean within(long time, CalendarRequestTO request) {
        return time >= request.getStartDate() && time <= request.getEndDate();
    }

    private static void corporate(CorporateEventTO to, Map<?, ?> e, long time) {
        to.setSymbol((String) e.get("symbol"));
        to.setCompanyName((String) e.get("company"));
        to.setTime(time);
    }

    // ---------------------------------------------------------------- market hours

    /**
     * The regular session of each market asked for (the data file's "marketHours": its zone, its
     * opening and closing times and the holidays): today's while it has not closed, else the next
     * trading day's, as of now.
     */
    private MarketHoursResponseTO marketHours(MobtrSession session, MarketHoursRequestTO request) {
        MarketHoursResponseTO response = new MarketHoursResponseTO();
        response.setRequest(request);
        if (session.user() == null) {
            response.setError(Answers.NOT_LOGGED_IN);
            return response;
        }
        MapTO<MarketEnum, MarketHoursTO> map = new MapTO<>();
        for (MarketEnum market : request.getMarkets()) {
            Map<?, ?> hours = (Map<?, ?>) marketHours.get(market.name());
            if (hours == null)
                continue;
            ZonedDateTime[] day = session(hours, ZonedDateTime.now(ZoneId.of((String) hours.get("zone"))));
            MarketHoursTO to = new MarketHoursTO();
            to.setMarketType(market);
            to.setDate(day[0].toLocalDate().toString());
            to.setRegularMarketStart(day[0].toInstant().toEpochMilli());
            to.setRegularMarketEnd(day[1].toInstant().toEpochMilli());
            map.put(market, to);
        }
        response.setMarketHoursMap(map);
        return response;
    }

    /** Opening and closing of the session that is open at {@code now} or comes next. */
    static ZonedDateTime[] session(Map<?, ?> hours, ZonedDateTime now) {
        LocalTime open = LocalTime.parse((String) hours.get("open"));
        LocalTime close = LocalTime.parse((String) hours.get("close"));
        List<?> holidays = list(hours.get("holidays"));
        for (LocalDate day = now.toLocalDate(); ; day = day.plusDays(1)) {
            boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
            ZonedDateTime end = day.atTime(close).atZone(now.getZone());
            if (!weekend && !holidays.contains(day.toString()) && end.isAfter(now))
                return new ZonedDateTime[]{day.atTime(open).atZone(now.getZone()), end};
        }
    }

    // ---------------------------------------------------------------- external services

    /** This part's external services: release notes (host and path, as the app wants it) and feedback. */
    static void services(ListTO<ExternalServiceTO> services, String baseUrl) {
        ExternalServiceTO notes = new ExternalServiceTO();
        notes.setType(ExternalServiceTypeEnum.RELEASE_NOTES);
        notes.setBaseUrl(baseUrl.substring("https://".length()) + RELEASE_NOTES_PATH);
        services.add(notes);
        ExternalServiceTO feedback = new ExternalServiceTO();
        feedback.setType(ExternalServiceTypeEnum.FEEDBACK);
        feedback.setBaseUrl(baseUrl + FEEDBACK_PATH);
        services.add(feedback);
    }

    /** The one that serves the server started last. */
    private static volatile NewsMessages current;

    void register(HttpsServer https, String baseUrl) {
        current = this;
        https.createContext(RELEASE_NOTES_PATH, ex -> releaseNotes(ex, baseUrl));
        https.createContext(FEEDBACK_PATH, this::feedback);
    }

    /**
     * {@code /releasenotes/releases?appKey=…}: the list of releases, newest first (with
     * {@code version}, that release only); {@code /releasenotes/notes/V}: that release's page.
     */
    private void releaseNotes(HttpExchange ex, String baseUrl) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals(RELEASE_NOTES_PATH + "/releases")) {
            String version = query(ex, "version");
            StringBuilder json = new StringBuilder("{\"releases\":[");
            int n = 0;
            for (Map<?, ?> r : releaseNotes) {
                if (version != null && !version.equals(r.get("version")))
                    continue;
                json.append(n++ > 0 ? "," : "").append("{\"version\":\"").append(r.get("version"))
                        .append("\",\"date\":\"").append(r.get("date")).append("\",\"url\":\"").append(baseUrl)
                        .append(RELEASE_NOTES_PATH).append("/notes/").append(r.get("version")).append("\"}");
            }
            reply(ex, 200, "application/json", json.append("]}").toString());
            return;
        }
        for (Map<?, ?> r : releaseNotes)
            if (path.equals(RELEASE_NOTES_PATH + "/notes/" + r.get("version"))) {
                reply(ex, 200, "text/html", "<html><body>" + r.get("body") + "</body></html>");
                return;
            }
        reply(ex, 404, "text/plain", "no such release");
    }

    /** Keeps a feedback post (its query names the app, its build and the user's token). */
    private void feedback(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            reply(ex, 405, "text/plain", "POST only");
            return;
        }
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (query(ex, "authtoken") == null || body.isEmpty()) {
            reply(ex, 400, "text/plain", "no token or no feedback");
            return;
        }
        synchronized (feedback) {
            feedback.add(body);
        }
        StandinServer.log("feedback received: " + body);
        reply(ex, 200, "application/json", "{}");
    }

    /** The chat nickname the running server keeps for a user, or null (tests read it). */
    public static String chatNickname(String loginId) {
        return current.chats.nicknameOf(loginId);
    }

    /** The screen shared in a support chat as the running server's desk has it, or null (tests read it). */
    public static SharedScreens.Screen sharedScreen(int chatId) {
        return current.chats.screens.screen(chatId);
    }

    /** The feedback bodies the running server received so far (tests read them). */
    public static List<String> feedbackReceived() {
        NewsMessages self = current;
        synchronized (self.feedback) {
            return new ArrayList<>(self.feedback);
        }
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String p : q.split("&"))
                if (p.startsWith(name + "="))
                    return URLDecoder.decode(p.substring(name.length() + 1), StandardCharsets.UTF_8);
        return null;
    }

    private static void reply(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<?> list(Object o) {
        return o == null ? Collections.emptyList() : (List<?>) o;
    }
}
