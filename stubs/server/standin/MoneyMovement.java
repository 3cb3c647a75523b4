/*
 * Stand-in for the money-movement REST gateway (cash transfers and mobile check deposit) and for the
 * trading server's step-up for it, for local runs and tests only: it is not the real service and holds
 * no real data. The app's transfer hosts take their base URLs from fixed gateway host names
 * (AchInitialParams, RdcInitialParams); a client JVM reaches them here through its proxy setting
 * ({@code -Dhttps.proxyHost/-Dhttps.proxyPort}, printed at start), whose CONNECT this class answers
 * for those names only, tunnelling to the stand-in's HTTPS port, whose certificate names them too.
 * <p>
 * The "movemoney" OAuth token is given only to a session that sent an auth code of the login gateway
 * for its user (the app's step-up sign-in); until then the token request is answered REQUIRES_AUTH_CODE.
 * Gateway calls carry that token as a bearer token (401 without it). Each user's account pairs are
 * the user's live brokerage accounts and the data file's bank links ({@code transfers.bankLinks}: an
 * outside bank's account, or with {@code acctType} 1 or 3 a bank or premier bank account, which the app
 * marks with the FDIC sign); a pair is validated (one outside bank link and one other account of the
 * user), a transfer on it is taken within the data file's limits ({@code transfers.limits}; a
 * validateOnly request is checked, not taken), listed with its status and frequency in words, and
 * cancelled while pending; the data file's past transfers ({@code transfers.history}) are listed as
 * completed. Everything clients change stays in memory while the server runs.
 */
package standin;

import static standin.LoginGateway.body;
import static standin.LoginGateway.map;
import static standin.LoginGateway.reply;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.OAuthTokenRequestTO;
import com.fenvetro.tosmobile.api.OAuthTokenResponseTO;
import com.fenvetro.tosmobile.api.TokenTO;
import com.fenvetro.tosmobile.api.enums.OAuthTokenErrorEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesRequestTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MoneyMovement {

    /** The gateway host names the app's transfer hosts use (each environment's), served here. */
    static final List<String> HOSTS = Arrays.asList("ausgateway.brokerage.example", "jfk-dev.brokerage.example",
            "m.brokerage.example", "mqa.dev.brokerage.example");
    static final String SCOPE = "movemoney";
    static final String TRANSFERS = "/api/mobileMiddleware.Transfers/V1/Transfers/transfers/";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("M/d/yyyy");
    /** Transfer statuses as the app's StatusConstants.Status orders them. */
    static final int IN_PROGRESS = 0, COMPLETED = 1, PENDING = 2, VOIDED = 4;
    /** A submit's frequency code (of those validatepair offers) in the words the app shows as it comes. */
    static final Map<String, String> FREQUENCIES = Map.of("1", "One time", "10", "Weekly", "2", "Monthly");

    private static volatile MoneyMovement current;
    private final StandinServer server;
    /** Sessions that passed the step-up. */
    private final Set<MobtrSession> steppedUp = Collections.newSetFromMap(new WeakHashMap<>());
    /** Bank links by user (key, nickname, number). */
    private final Map<String, List<Map>> links = new LinkedHashMap<>();
    /** The money-movement environment the banking service names ("" for production, "qa", "dev", "inactive"). */
    private final String environment;
    private final BigDecimal minAmount;
    private final BigDecimal maxDeposit;
    private final BigDecimal maxWithdrawal;
    /** Validated pairs by key: user, from key, to key. */
    private final Map<String, String[]> pairs = new LinkedHashMap<>();
    /** Transfers in the order taken. */
    private final List<Map<String, Object>> transfers = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(5000);
    private ServerSocket proxy;

    private MoneyMovement(StandinServer server, Map root) {
        this.server = server;
        Map config = root.get("transfers") instanceof Map ? (Map) root.get("transfers") : Collections.emptyMap();
        Map limits = config.get("limits") instanceof Map ? (Map) config.get("limits") : Collections.emptyMap();
        environment = config.get("moneyMovementEnv") == null ? "" : (String) config.get("moneyMovementEnv");
        minAmount = amount(limits.get("minAmount"), "0.01");
        maxDeposit = amount(limits.get("maxDeposit"), "250000");
        maxWithdrawal = amount(limits.get("maxWithdrawal"), "100000");
        if (config.get("bankLinks") instanceof List)
            for (Object o : (List) config.get("bankLinks")) {
                Map link = (Map) o;
                links.computeIfAbsent(String.valueOf(link.get("user")).toLowerCase(Locale.ROOT), k -> new ArrayList<>())
                        .add(link);
            }
        if (config.get("history") instanceof List)
            for (Object o : (List) config.get("history")) {
                Map past = (Map) o;
                Map<String, Object> transfer = new LinkedHashMap<>();
                transfer.put("user", past.get("user"));
                transfer.put("xferKey", "TR" + ids.incrementAndGet());
                transfer.put("from", past.get("from"));
                transfer.put("to", past.get("to"));
                transfer.put("amount", amount(past.get("amount"), "0"));
                transfer.put("frequency", FREQUENCIES.get("1"));
                transfer.put("date", LocalDate.now().minusDays(((Number) past.get("daysAgo")).longValue()));
                transfer.put("status", COMPLETED);
                transfers.add(transfer);
            }
    }

    private static BigDecimal amount(Object value, String otherwise) {
        return new BigDecimal(value == null ? otherwise : value.toString());
    }

    static void register(HttpsServer https, StandinServer server, Path dataFile) throws IOException {
        Map root;
        try {
            root = (Map) new JSONParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        } catch (ParseException e) {
            throw new IOException("Bad data file " + dataFile + ": " + e, e);
        }
        MoneyMovement gateway = new MoneyMovement(server, root);
        https.createContext(TRANSFERS, gateway::transfers);
        RemoteDeposit.register(https, server, root);
        gateway.proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(gateway::acceptProxy, "standin-proxy");
        t.setDaemon(true);
        t.start();
        current = gateway;
    }

    public static MoneyMovement current() {
        return current;
    }

    /** The port of the CONNECT proxy a client JVM's https.proxyPort names. */
    public int proxyPort() {
        return proxy.getLocalPort();
    }

    /** The banking service, whose money-movement environment (the data file's) picks the gateway host. */
    static void services(ExternalServicesRequestTO request, ListTO<ExternalServiceTO> services) {
        MoneyMovement gateway = current;
        if (gateway == null || !request.getServiceTypes().contains(ExternalServiceTypeEnum.BANKING))
            return;
        ExternalServiceTO banking = new ExternalServiceTO(ExternalServiceTypeEnum.BANKING);
        MapTO<String, TransferObject> properties = new MapTO<>();
        properties.put("moneyMovementEnv", new NamedTransferObject(gateway.environment));
        banking.properties = properties;
        services.add(banking);
    }

    // ---------------------------------------------------------------- step-up

    /**
     * The tokens answer, with the move-money token only for a session that stepped up: one whose
     * request carried an auth code issued to its user, once.
     */
    static OAuthTokenResponseTO tokens(MobtrSession session, StandinData data, OAuthTokenRequestTO request,
                                       OAuthTokenResponseTO answer) {
        MoneyMovement gateway = current;
        if (gateway == null || session.user() == null)
            return answer;
        boolean asked = false;
        for (NamedTransferObject scope : request.getScopes())
            asked |= SCOPE.equals(scope.getName());
        if (!asked)
            return answer;
        synchronized (gateway) {
            String code = request.getAuthCode();
            if (code != null && !code.isEmpty() && data.redeemAuthCode(code, session.user().loginId) != null)
                gateway.steppedUp.add(session);
            if (gateway.steppedUp.contains(session))
                return answer;
        }
        answer.setTokens(new ListTO<TokenTO>());
        answer.setError("Move money needs a new sign-in");
        answer.errorType = OAuthTokenErrorEnum.REQUIRES_AUTH_CODE;
        return answer;
    }

    // ---------------------------------------------------------------- proxy

    private void acceptProxy() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread t = new Thread(() -> tunnel(client), "standin-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers one CONNECT to a gateway host by joining the client to the HTTPS port. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            int c;
            // the client sends nothing more until the CONNECT is answered: stop at the empty line
            while (!head.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1)
                head.append((char) c);
            String[] first = head.toString().split("\r\n")[0].split(" ");
            String host = first.length > 1 ? first[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = client.getOutputStream();
            if (!"CONNECT".equals(first[0]) || !HOSTS.contains(host.toLowerCase(Locale.ROOT))) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket target = new Socket(InetAddress.getLoopbackAddress(), server.httpsPort());
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread back = new Thread(() -> pipe(target, client), "standin-tunnel-back");
            back.setDaemon(true);
            back.start();
            pipe(client, target);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- transfers

    private void transfers(HttpExchange ex) throws IOException {
        String bearer = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
        String loginId = AuthVerify.userOf(SCOPE, bearer);
        if (loginId == null) {
            StandinServer.log("transfers " + ex.getRequestURI().getPath() + ": 401 (no move-money token)");
            reply(ex, 401, map("error", "invalid_token"));
            return;
        }
        String call = ex.getRequestURI().getPath().substring(TRANSFERS.length());
        Map request = "POST".equals(ex.getRequestMethod()) ? body(ex) : null;
        Object[] answer;
        synchronized (this) {
            switch (call) {
                case "accountpairs": answer = accountPairs(loginId); break;
                case "validatepair": answer = validatePair(loginId, request); break;
                case "validatedates": answer = validateDates(query(ex)); break;
                case "submit": answer = submit(loginId, request); break;
                case "status": answer = status(loginId); break;
                case "details": answer = details(loginId, request); break;
                case "delete": answer = cancel(loginId, request); break;
                default: answer = new Object[]{404, map("error", "no such call: " + call)};
            }
        }
        StandinServer.log("transfers " + call + " (" + loginId + "): " + answer[0]);
        reply(ex, (Integer) answer[0], (Map) answer[1]);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null)
            for (String part : raw.split("&"))
                if (part.contains("="))
                    q.put(URLDecoder.decode(part.substring(0, part.indexOf('=')), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(part.indexOf('=') + 1), StandardCharsets.UTF_8));
        return q;
    }

    private static Object[] ok(Object data) {
        return new Object[]{200, map("data", data)};
    }

    private static Object[] refused(String message) {
        return new Object[]{400, map("data", map("msgLst", Collections.singletonList(message(message))))};
    }

    /** A submit refused with the error in the answer's message list (type by the app's names), which the step shows. */
    private static Object[] rejected(String description) {
        Map<String, Object> m = map("type", "Error");
        m.put("desc", description);
        return ok(map("msgLst", Collections.singletonList(m)));
    }

    private static Map<String, Object> message(String description) {
        Map<String, Object> m = map("type", "E");
        m.put("desc", description);
        return m;
    }

    /** The user's live brokerage accounts (by code) and bank links (by key), each as an account pair entry. */
    private Map<String, Map<String, Object>> accounts(String loginId) {
        Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
        StandinData.User user = server.data.user(loginId);
        for (StandinData.Account a : server.data.accountsOf(user)) {
            if ("DEMO".equals(a.type))
                continue;
            Map<String, Object> m = account(a.code, a.code, 0, a.nickname);
            Double cash = a.balances.get("CASH");
            m.put("cshAvl", money(cash == null ? BigDecimal.ZERO : BigDecimal.valueOf(cash)));
            m.put("totAvlCsh", m.get("cshAvl"));
            m.put("isIraAccount", a.description.contains("IRA"));
            accounts.put(a.code, m);
        }
        for (Map link : links.getOrDefault(loginId.toLowerCase(Locale.ROOT), Collections.emptyList()))
            accounts.put((String) link.get("key"), account((String) link.get("key"), (String) link.get("number"),
                    link.get("acctType") == null ? 2 : ((Number) link.get("acctType")).intValue(),
                    (String) link.get("nickname")));
        return accounts;
    }

    private static Map<String, Object> account(String key, String number, int type, String nickname) {
        Map<String, Object> m = map("acctKey", key);
        m.put("acctNum", number);
        m.put("acctType", type);
        m.put("acctNknme", nickname);
        m.put("isFrAvl", true);
        m.put("isToAvl", true);
        return m;
    }

    private static String money(BigDecimal amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
    }

    private Object[] accountPairs(String loginId) {
        Map<String, Object> data = map("acctsLst", new ArrayList<>(accounts(loginId).values()));
        data.put("msgLst", Collections.emptyList());
        return ok(data);
    }

    /** The next business day on or after the date. */
    static LocalDate businessDay(LocalDate date) {
        while (date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY)
            date = date.plusDays(1);
        return date;
    }

    private Object[] validatePair(String loginId, Map request) {
        Map<String, Map<String, Object>> accounts = accounts(loginId);
        String from = request == null ? null : (String) request.get("frAcctKey");
        String to = request == null ? null : (String) request.get("toAcctKey");
        Map<String, Object> f = accounts.get(from), t = accounts.get(to);
        if (f == null || t == null)
            return refused("The accounts are not yours.");
        Map<String, Object> data = new LinkedHashMap<>();
        if (((Integer) f.get("acctType") == 2) == ((Integer) t.get("acctType") == 2)) {
            data.put("invldTrMsg", "A cash transfer moves money between a linked bank account and a brokerage account.");
            return ok(data);
        }
        String key = "VP" + ids.incrementAndGet();
        pairs.put(key, new String[]{loginId, from, to});
        LocalDate earliest = businessDay(LocalDate.now().plusDays(1));
        data.put("valPrKey", key);
        data.put("earlBusnDtFormatted", DATE.format(earliest));
        data.put("maxBusnDtFormatted", DATE.format(earliest.plusYears(1)));
        data.put("frqLst", Arrays.asList("ONETIME", "WEEKLY", "MONTHLY"));
        data.put("isDisplayAch", true);
        data.put("achValidateDates", dates(earliest));
        return ok(data);
    }

    private static Map<String, Object> dates(LocalDate date) {
        Map<String, Object> d = map("fundsCreditDate", DATE.format(date));
        d.put("settlementDate", DATE.format(businessDay(date.plusDays(1))));
        d.put("holdReleaseDate", DATE.format(businessDay(date.plusDays(5))));
        return d;
    }

    private Object[] validateDates(Map<String, String> query) {
        LocalDate date;
        try {
            date = LocalDate.parse(query.getOrDefault("requestedDate", ""), DATE);
        } catch (RuntimeException e) {
            return refused("The transfer date is not a date.");
        }
        Map<String, Object> data = dates(businessDay(date));
        data.put("messages", date.equals(businessDay(date)) ? Collections.emptyList()
                : Collections.singletonList(message("The transfer date is not a business day; it moves to the next one.")));
        return ok(data);
    }

    private Object[] submit(String loginId, Map request) {
        String[] pair = request == null ? null : pairs.get(request.get("reqKey"));
        if (pair == null || !pair[0].equals(loginId))
            return rejected("The account pair is not validated.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(request.get("rqstAmount")));
        } catch (NumberFormatException e) {
            return rejected("Enter an amount.");
        }
        Map<String, Map<String, Object>> accounts = accounts(loginId);
        boolean deposit = (Integer) accounts.get(pair[1]).get("acctType") == 2;
        BigDecimal max = deposit ? maxDeposit : maxWithdrawal;
        if (amount.compareTo(minAmount) < 0)
            return rejected("The amount must be at least " + money(minAmount) + ".");
        if (amount.compareTo(max) > 0)
            return rejected("The amount is over the " + (deposit ? "deposit" : "withdrawal") + " limit of " + money(max) + ".");
        LocalDate date = businessDay(request.get("rqstXferDateFormatted") == null ? LocalDate.now().plusDays(1)
                : LocalDate.parse((String) request.get("rqstXferDateFormatted"), DATE));
        String code = String.valueOf(request.get("cashrRqstFreqCd"));
        String frequency = FREQUENCIES.getOrDefault(code, code);
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put("user", loginId);
        transfer.put("xferKey", "TR" + ids.incrementAndGet());
        transfer.put("from", pair[1]);
        transfer.put("to", pair[2]);
        transfer.put("amount", amount);
        transfer.put("frequency", frequency);
        transfer.put("date", date);
        transfer.put("status", PENDING);
        // the review step asks with validateOnly: the same checks and answer, nothing taken
        if (!Boolean.TRUE.equals(request.get("validateOnly")))
            transfers.add(transfer);
        Map<String, Object> data = map("xferAmt", money(amount));
        data.put("grossAmt", money(amount));
        data.put("totalAmount", money(amount));
        data.put("xferFreq", frequency);
        data.put("xferDtFormatted", DATE.format(date));
        data.put("msgLst", Collections.emptyList());
        return ok(data);
    }

    private Map<String, Object> transfer(String loginId, Map request) {
        Object key = request == null ? null : request.get("reqKey");
        for (Map<String, Object> t : transfers)
            if (t.get("xferKey").equals(key) && t.get("user").equals(loginId))
                return t;
        return null;
    }

    private Map<String, Object> side(Map<String, Map<String, Object>> accounts, String key) {
        Map<String, Object> a = accounts.get(key);
        Map<String, Object> m = map("acctId", a.get("acctNum"));
        m.put("acctType", a.get("acctType"));
        m.put("nickNm", a.get("acctNknme"));
        String number = (String) a.get("acctNum");
        m.put("maskedAcctId", "..." + number.substring(Math.max(0, number.length() - 3)));
        return m;
    }

    /**
     * The account's cash transfers not cancelled whose day has come, as [time, amount: + into the
     * account, - out of it], for the account's transfer history.
     */
    synchronized List<Object[]> movements(String account) {
        List<Object[]> list = new ArrayList<>();
        for (Map<String, Object> t : transfers) {
            LocalDate date = (LocalDate) t.get("date");
            if ((Integer) t.get("status") == VOIDED || date.isAfter(LocalDate.now()) || !(account.equals(t.get("to")) || account.equals(t.get("from"))))
                continue;
            BigDecimal amount = (BigDecimal) t.get("amount");
            list.add(new Object[]{date.atStartOfDay(java.time.ZoneId.of("America/New_York")).toInstant().toEpochMilli(),
                    account.equals(t.get("to")) ? amount : amount.negate()});
        }
        return list;
    }

    private Object[] status(String loginId) {
        Map<String, Map<String, Object>> accounts = accounts(loginId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : transfers) {
            if (!t.get("user").equals(loginId))
                continue;
            Map<String, Object> m = map("xferKey", t.get("xferKey"));
            m.put("detAvl", true);
            m.put("completionDateFormatted", DATE.format((LocalDate) t.get("date")));
            m.put("fromAccount", side(accounts, (String) t.get("from")));
            m.put("toAccount", side(accounts, (String) t.get("to")));
            m.put("status", t.get("status"));
            m.put("amount", money((BigDecimal) t.get("amount")));
            m.put("frequency", t.get("frequency"));
            m.put("transactionType", "ACH");
            m.put("eligAction", (Integer) t.get("status") == PENDING ? "CANCEL_ONLY" : "NONE");
            list.add(m);
        }
        Map<String, Object> data = map("fundsTransfers", list);
        data.put("msgLst", Collections.emptyList());
        return ok(data);
    }

    private Object[] details(String loginId, Map request) {
        Map<String, Object> t = transfer(loginId, request);
        if (t == null)
            return refused("No such transfer.");
        Map<String, Object> data = map("delKey", t.get("xferKey"));
        data.put("isRecMnyLnk", true);
        data.put("xferDtFormatted", DATE.format((LocalDate) t.get("date")));
        data.put("reqAmt", money((BigDecimal) t.get("amount")));
        data.put("isCntbReq", false);
        data.put("isIRADistReq", false);
        data.put("isTweAndDistShown", false);
        data.put("isDisplayAch", true);
        data.put("achValidateDates", dates((LocalDate) t.get("date")));
        return ok(data);
    }

    private Object[] cancel(String loginId, Map request) {
        Map<String, Object> t = transfer(loginId, request);
        if (t == null || (Integer) t.get("status") != PENDING)
            return refused("Only a pending transfer can be cancelled.");
        t.put("status", VOIDED);
        Map<String, Object> done = map("type", "I");
        done.put("desc", "The transfer is cancelled.");
        return ok(map("msgLst", Collections.singletonList(done)));
    }
}
