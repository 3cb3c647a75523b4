/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. State read from the data file given at start.
 */
package standin;

import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, accounts, symbols, positions, watch lists and orders of the stand-in (positions, watch
 * lists and orders change by what clients do, and later sessions see the changes), plus the auth
 * codes and session tokens it has issued. All methods are thread-safe.
 */
public final class StandinData {

    /** Auth codes are good for this long after they are issued. */
    public static final long AUTH_CODE_LIFETIME_MS = 5 * 60 * 1000L;

    public static final class User {
        public final String loginId;
        final String password;
        public final int userId;
        public final boolean settingsSyncAllowed;
        /** The user has set a market-data (professional) status, so quotes are real time. */
        public final boolean marketData;
        public final List<String> accountCodes;

        User(String loginId, String password, int userId, boolean settingsSyncAllowed, boolean marketData,
                List<String> accountCodes) {
            this.loginId = loginId;
            this.password = password;
            this.userId = userId;
            this.settingsSyncAllowed = settingsSyncAllowed;
            this.marketData = marketData;
            this.accountCodes = accountCodes;
        }
    }

    public static final class Account {
        public final String code;
        public final String description;
        public final String nickname;
        public final boolean tradeable;
        /** {@code REAL} or {@code DEMO}, as AccountTypeEnum names them. */
        public final String type;
        /** Balance values by TOSDecimalFieldEnum name. */
        public final Map<String, Double> balances;
        /** When the account migrated (ms), from the data file's {@code migrationDaysAgo}; 0 if it did not. */
        public final long migrationTime;

        Account(String code, String description, String nickname, boolean tradeable, String type,
                Map<String, Double> balances, long migrationTime) {
            this.code = code;
            this.description = description;
            this.nickname = nickname;
            this.tradeable = tradeable;
            this.type = type;
            this.balances = balances;
            this.migrationTime = migrationTime;
        }
    }

    public static final class Symbol {
        public final String symbol;
        public final String description;
        /** InstrumentTypeEnum name, e.g. {@code STOCK}. */
        public final String type;
        /** Quote values by TOSDecimalFieldEnum name (LAST, BID, ASK, CLOSE, ...). */
        public final Map<String, Double> values;

        Symbol(String symbol, String description, String type, Map<String, Double> values) {
            this.symbol = symbol;
            this.description = description;
            this.type = type;
            this.values = values;
        }
    }

    public static final class Position {
        public final String account;
        public final String symbol;
        public final double quantity;
        public final double openPrice;

        Position(String account, String symbol, double quantity, double openPrice) {
            this.account = account;
            this.symbol = symbol;
            this.quantity = quantity;
            this.openPrice = openPrice;
        }
    }

    public static final class WatchList {
        public final String id;
        public final String name;
        public final List<String> symbols;

        WatchList(String id, String name, List<String> symbols) {
            this.id = id;
            this.name = name;
            this.symbols = symbols;
        }
    }

    /** An order placed through the stand-in. Immutable: a change of status replaces it. */
    public static final class Order {
        public static final String WORKING = "WORKING", FILLED = "FILLED", CANCELED = "CANCELED";

        public final long id;
        /** Id of the first order of its group (its own id for a single order). */
        public final long groupId;
        /** OrderGroupMarkerEnum code of its group. */
        public final String marker;
        public final String account;
        public final String symbol;
        /** Signed: positive buys, negative sells. */
        public final int quantity;
        /** MARKET, LIMIT, STOP or STOPLIMIT. */
        public final String type;
        public final double limitPrice;
        public final double stopPrice;
        public final String tif;
        public final long placedAt;
        public final String status;
        public final double fillPrice;
        public final long updatedAt;

        Order(long id, long groupId, String marker, String account, String symbol, int quantity, String type,
              double limitPrice, double stopPrice, String tif, long placedAt, String status, double fillPrice,
              long updatedAt) {
            this.id = id;
            this.groupId = groupId;
            this.marker = marker;
            this.account = account;
            this.symbol = symbol;
            this.quantity = quantity;
            this.type = type;
            this.limitPrice = limitPrice;
            this.stopPrice = stopPrice;
            this.tif = tif;
            this.placedAt = placedAt;
            this.status = status;
            this.fillPrice = fillPrice;
            this.updatedAt = updatedAt;
        }

        Order with(String status, double fillPrice, long time) {
            return new Order(id, groupId, marker, account, symbol, quantity, type, limitPrice, stopPrice, tif,
                    placedAt, status, fillPrice, time);
        }
    }

    private static final class IssuedCode {
        final String loginId;
        final long expires;

        IssuedCode(String loginId, long expires) {
            this.loginId = loginId;
            this.expires = expires;
        }
    }

    public final long pingPeriodMs;
    /** Path of the guest-pass registration page on the server; null when the data offers no guest pass. */
    public final String guestPassRegistrationPath;
    /** The paper accounts a registered guest gets (the data file's {@code guestPassAccounts}), each opened anew for the guest. */
    private final List<Map> guestPassAccounts = new ArrayList<>();
    /** Path of the account-opening page the params name on the server; null when the data names none. */
    public final String openAccountPath;
    /** The disclosures and what each user has accepted of them. */
    final Disclosures disclosures;
    /** The data file's {@code charts} entry: sessions, price path and studies of the chart stand-in. */
    final Object charts;
    /** The quote-details part's data (options, depth, sources, research): the data file's {@code quotes}. */
    final Map quotes;
    /** News, messages, release notes and feedback. */
    final NewsMessages newsMessages;
    /** The dashboard's data (the markets widget's index groups, the synced settings). */
    public final Dashboard dashboard;
    /** The order part's fees and order rules. */
    final OrderDesk orderDesk;
    /** The app settings kept on the server: push devices and their categories. */
    public final AppSettings appSettings;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Symbol> symbols = new LinkedHashMap<>();
    private final List<Position> positions = new ArrayList<>();
    private final List<WatchList> watchLists = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private long nextOrderId = 1001;
    /** The data file's {@code portfolio} entry: net-liquidation history and the like (Portfolio). */
    final Object portfolio;

    private final Map<String, IssuedCode> authCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StandinData(Map root) {
        pingPeriodMs = number(root.get("pingPeriodMs"), 30000);
        guestPassRegistrationPath = textOr(root, "guestPassRegistrationPath", null);
        openAccountPath = textOr(root, "openAccountPath", null);
        for (Object o : list(root.get("guestPassAccounts")))
            guestPassAccounts.add((Map) o);
        disclosures = new Disclosures(root);
        charts = root.get("charts");
        quotes = root.containsKey("quotes") ? (Map) root.get("quotes") : new HashMap();
        newsMessages = new NewsMessages(root, this);
        dashboard = new Dashboard(root, this);
        appSettings = new AppSettings(root);
        for (Object o : list(root.get("accounts"))) {
            Map m = (Map) o;
            Account a = new Account(text(m, "code"), text(m, "description"), text(m, "nickname"),
                    bool(m.get("tradeable"), true), textOr(m, "type", "REAL"), numbers(m.get("balances")),
                    m.get("migrationDaysAgo") == null ? 0 : System.currentTimeMillis() - number(m.get("migrationDaysAgo"), 0) * 86_400_000L);
            accounts.put(a.code, a);
        }
        for (Object o : list(root.get("users"))) {
            Map m = (Map) o;
            List<String> codes = new ArrayList<>();
            for (Object c : list(m.get("accounts"))) {
                if (!accounts.containsKey(c))
                    throw new IllegalArgumentException("user " + m.get("loginId") + ": unknown account " + c);
                codes.add((String) c);
            }
            User u = new User(text(m, "loginId"), text(m, "password"), (int) number(m.get("userId"), users.size() + 1),
                    bool(m.get("settingsSyncAllowed"), false), bool(m.get("marketData"), false),
                    Collections.unmodifiableList(codes));
            users.put(key(u.loginId), u);
        }
        for (Object o : list(root.get("symbols"))) {
            Map m = (Map) o;
            Symbol s = new Symbol(text(m, "symbol"), text(m, "description"), textOr(m, "type", "STOCK"),
                    numbers(m.get("values")));
            symbols.put(s.symbol, s);
        }
        for (Object o : list(root.get("positions"))) {
            Map m = (Map) o;
            positions.add(new Position(text(m, "account"), text(m, "symbol"),
                    ((Number) m.get("quantity")).doubleValue(), ((Number) m.get("openPrice")).doubleValue()));
        }
        for (Object o : list(root.get("watchlists"))) {
            Map m = (Map) o;
            List<String> syms = new ArrayList<>();
            for (Object s : list(m.get("symbols")))
                syms.add((String) s);
            watchLists.add(new WatchList(text(m, "id"), text(m, "name"), syms));
        }
        orderDesk = new OrderDesk(this, root);
        portfolio = root.get("portfolio");
    }

    public static StandinData load(Path file) throws IOException {
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        try {
            return new StandinData((Map) new JSONParser().parse(json));
        } catch (ParseException e) {
            throw new IOException("Bad data file " + file + ": " + e, e);
        }
    }

    // ---------------------------------------------------------------- look-ups

    public synchronized User user(String loginId) {
        return loginId == null ? null : users.get(key(loginId));
    }

    public synchronized Account account(String code) {
        return accounts.get(code);
    }

    public synchronized List<Account> accountsOf(User user) {
        List<Account> result = new ArrayList<>();
        for (String code : user.accountCodes)
            result.add(accounts.get(code));
        return result;
    }

    public synchronized Symbol symbol(String symbol) {
        return symbols.get(symbol);
    }

    /** The symbols of the data file, in its order. */
    public synchronized List<Symbol> symbols() {
        return new ArrayList<>(symbols.values());
    }

    /** A market move: the symbol's quote value (BID, ASK, LAST, ...) becomes the given one. */
    public synchronized void setQuote(String symbol, String field, double value) {
        Symbol s = symbols.get(symbol);
        Map<String, Double> values = new LinkedHashMap<>(s.values);
        values.put(field, value);
        symbols.put(symbol, new Symbol(s.symbol, s.description, s.type, Collections.unmodifiableMap(values)));
    }

    public synchronized List<Position> positionsOf(String accountCode) {
        List<Position> result = new ArrayList<>();
        for (Position p : positions)
            if (p.account.equals(accountCode))
                result.add(p);
        return result;
    }

    public synchronized List<WatchList> watchLists() {
        return new ArrayList<>(watchLists);
    }

    // ---------------------------------------------------------------- changes by clients

    /**
     * Applies a watch list edit (action CREATE, DELETE, RENAME, EDIT (replace the symbols),
     * EDIT_ADD or EDIT_REMOVE) and returns the list as it now is (the removed one for DELETE).
     *
     * @throws IllegalArgumentException for an unknown list, an empty name or another action
     */
    public synchronized WatchList editWatchList(String action, String id, String name, List<String> symbols) {
        if ("CREATE".equals(action)) {
            if (name.isEmpty())
                throw new IllegalArgumentException("A watch list needs a name");
            int max = 0;
            for (WatchList wl : watchLists)
                max = Math.max(max, Integer.parseInt(wl.id));
            WatchList created = new WatchList(String.valueOf(max + 1), name, new ArrayList<>(symbols));
            watchLists.add(created);
            return created;
        }
        int index = -1;
        for (int i = 0; i < watchLists.size(); i++)
            if (watchLists.get(i).id.equals(id))
                index = i;
        if (index < 0)
            throw new IllegalArgumentException("No watch list " + id);
        WatchList old = watchLists.get(index);
        if ("DELETE".equals(action))
            return watchLists.remove(index);
        List<String> now = new ArrayList<>(old.symbols);
        switch (action) {
            case "RENAME": break;
            case "EDIT": now = new ArrayList<>(symbols); break;
            case "EDIT_ADD":
                for (String s : symbols)
                    if (!now.contains(s))
                        now.add(s);
                break;
            case "EDIT_REMOVE": now.removeAll(symbols); break;
            default: throw new IllegalArgumentException("Unsupported watch list action " + action);
        }
        WatchList edited = new WatchList(old.id, name.isEmpty() ? old.name : name, now);
        watchLists.set(index, edited);
        return edited;
    }

    /** The orders of an account, oldest first. */
    public synchronized List<Order> ordersOf(String accountCode) {
        List<Order> result = new ArrayList<>();
        for (Order o : orders)
            if (o.account.equals(accountCode))
                result.add(o);
        return result;
    }

    /**
     * Places an order (one of a group whose first order has id {@code groupId}, 0 for the first).
     * A market order, and a limit order at or through the other side's price, fills at once at the
     * ask (buy) or bid (sell), which moves the position; others stay working.
     */
    public synchronized Order placeOrder(long groupId, String marker, String account, String symbol, int quantity,
                                         String type, double limitPrice, double stopPrice, String tif) {
        return placeOrder(groupId, marker, account, symbol, quantity, type, limitPrice, stopPrice, tif, true);
    }

    /** As above; an order that may not fill (one of several legs, priced as a whole) stays working. */
    public synchronized Order placeOrder(long groupId, String marker, String account, String symbol, int quantity,
                                         String type, double limitPrice, double stopPrice, String tif, boolean mayFill) {
        long now = System.currentTimeMillis();
        long id = nextOrderId++;
        Order order = new Order(id, groupId == 0 ? id : groupId, marker, account, symbol, quantity, type,
                limitPrice, stopPrice, tif, now, Order.WORKING, Double.NaN, now);
        double price = mayFill ? fillPrice(order) : Double.NaN;
        if (!Double.isNaN(price)) {
            order = order.with(Order.FILLED, price, now);
            fill(account, symbol, quantity, price);
        }
        orders.add(order);
        return order;
    }

    /** Price at which an order fills now, or NaN. */
    private double fillPrice(Order o) {
        Symbol s = symbols.get(o.symbol);
        Double quote = s == null ? null : s.values.get(o.quantity > 0 ? "ASK" : "BID");
        if (quote == null)
            return Double.NaN;
        if ("MARKET".equals(o.type)
                || "LIMIT".equals(o.type) && (o.quantity > 0 ? o.limitPrice >= quote : o.limitPrice <= quote))
            return quote;
        return Double.NaN;
    }

    /** Moves the position of a fill: the open price averages on adds and restarts when it flips. */
    private void fill(String account, String symbol, int quantity, double price) {
        for (int i = 0; i < positions.size(); i++) {
            Position p = positions.get(i);
            if (p.account.equals(account) && p.symbol.equals(symbol)) {
                double q = p.quantity + quantity;
                double open = Math.signum(q) != Math.signum(p.quantity) ? price
                        : Math.abs(q) > Math.abs(p.quantity) ? (p.quantity * p.openPrice + quantity * price) / q
                        : p.openPrice;
                if (q == 0)
                    positions.remove(i);
                else
                    positions.set(i, new Position(account, symbol, q, open));
                return;
            }
        }
        positions.add(new Position(account, symbol, quantity, price));
    }

    /**
     * Cancels a working order of one of the given accounts; returns null, or why it cannot be
     * cancelled.
     */
    public synchronized String cancelOrder(long id, List<String> accounts) {
        for (int i = 0; i < orders.size(); i++) {
            Order o = orders.get(i);
            if (o.id == id && accounts.contains(o.account)) {
                if (!Order.WORKING.equals(o.status))
                    return "Order " + id + " is " + o.status.toLowerCase(java.util.Locale.ROOT);
                orders.set(i, o.with(Order.CANCELED, Double.NaN, System.currentTimeMillis()));
                return null;
            }
        }
        return "No order " + id;
    }

    // ---------------------------------------------------------------- credentials

    /**
     * Adds a guest under a new user id, with a paper account of its own (under the next free code) for
     * each of the data file's {@code guestPassAccounts}; null if the login id is taken.
     */
    public synchronized User addGuestUser(String loginId, String password) {
        if (user(loginId) != null)
            return null;
        int userId = 1;
        for (User u : users.values())
            userId = Math.max(userId, u.userId + 1);
        List<String> codes = new ArrayList<>();
        for (Map m : guestPassAccounts) {
            long last = 0;
            for (String c : accounts.keySet())
                if (c.matches("\\d{1,18}"))
                    last = Math.max(last, Long.parseLong(c));
            Account a = new Account(String.valueOf(last + 1), text(m, "description"), textOr(m, "nickname", ""),
                    bool(m.get("tradeable"), true), textOr(m, "type", "DEMO"), numbers(m.get("balances")), 0);
            accounts.put(a.code, a);
            codes.add(a.code);
        }
        User u = new User(loginId, password, userId, false, false, Collections.unmodifiableList(codes));
        users.put(key(loginId), u);
        return u;
    }

    /**
     * Adds a new login of an existing user (its user id, settings and accounts), as the login-creation
     * journey makes it; null if the holder is unknown or the login id is taken by another user.
     */
    public synchronized User addLogin(String holderLoginId, String loginId, String password) {
        User holder = user(holderLoginId);
        User taken = user(loginId);
        if (holder == null || (taken != null && taken != holder))
            return null;
        User u = new User(loginId, password, holder.userId, holder.settingsSyncAllowed, holder.marketData, holder.accountCodes);
        users.put(key(loginId), u);
        return u;
    }

    /** Checks a user's password, for the sign-in stand-in; true only for a known user and its password. */
    public synchronized boolean checkPassword(String loginId, String password) {
        User u = user(loginId);
        return u != null && password != null && u.password.equals(password);
    }

    /**
     * Issues a single-use auth code for a known user; {@code login} accepts it once, within
     * {@link #AUTH_CODE_LIFETIME_MS}.
     */
    public synchronized String issueAuthCode(String loginId) {
        User u = user(loginId);
        if (u == null)
            throw new IllegalArgumentException("Unknown user " + loginId);
        String code = randomString();
        authCodes.put(code, new IssuedCode(u.loginId, System.currentTimeMillis() + AUTH_CODE_LIFETIME_MS));
        return code;
    }

    /**
     * Takes an auth code: returns its user and forgets the code, or null if the code is unknown,
     * already used, expired, or was issued for another login than the one given (if one is given).
     */
    public synchronized User redeemAuthCode(String code, String login) {
        IssuedCode issued = authCodes.remove(code);
        if (issued == null || issued.expires < System.currentTimeMillis())
            return null;
        if (login != null && !login.isEmpty() && !key(login).equals(key(issued.loginId)))
            return null;
        return user(issued.loginId);
    }

    /** Issues a session token for later token logins (auto-login) of the user. */
    public synchronized String issueToken(User user) {
        String token = randomString();
        tokens.put(token, user.loginId);
        return token;
    }

    /** Revokes a token (a logout); later token logins with it are refused. */
    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Revokes every token issued to the user. */
    public synchronized void revokeTokens(String loginId) {
        tokens.values().removeIf(id -> key(id).equals(key(loginId)));
    }

    /** The user of a token issued earlier, if the login (when given) matches. */
    public synchronized User userOfToken(String token, String login) {
        String loginId = tokens.get(token);
        if (loginId == null)
            return null;
        if (login != null && !login.isEmpty() && !key(login).equals(key(loginId)))
            return null;
        return user(loginId);
    }

    // ---------------------------------------------------------------- helpers

    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String key(String loginId) {
        return loginId.toLowerCase(java.util.Locale.ROOT);
    }

    private static List list(Object o) {
        return o == null ? Collections.emptyList() : (List) o;
    }

    private static String text(Map m, String key) {
        Object v = m.get(key);
        if (v == null)
            throw new IllegalArgumentException("missing \"" + key + "\" in " + m);
        return v.toString();
    }

    private static String textOr(Map m, String key, String dflt) {
        Object v = m.get(key);
        return v == null ? dflt : v.toString();
    }

    private static long number(Object o, long dflt) {
        return o == null ? dflt : ((Number) o).longValue();
    }

    private static boolean bool(Object o, boolean dflt) {
        return o == null ? dflt : (Boolean) o;
    }

    private static Map<String, Double> numbers(Object o) {
        Map<String, Double> result = new LinkedHashMap<>();
        if (o != null)
            for (Object e : ((Map) o).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                result.put((String) entry.getKey(), ((Number) entry.getValue()).doubleValue());
            }
        return Collections.unmodifiableMap(result);
    }
}
