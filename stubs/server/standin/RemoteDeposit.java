/*
 * Stand-in for the mobile check deposit (remote deposit capture) REST gateway, for local runs and tests
 * only: it is not the real service and holds no real data. The app reaches it on the money-movement
 * gateway hosts (RdcInitialParams' base URL), through the same proxy and HTTPS port as MoneyMovement,
 * which hands the path below on to this class; calls carry the user's move-money bearer token (the terms
 * documents and deposit slips the answers point to are served without one).
 * <p>
 * From the data file ({@code remoteDeposit}): each user's e-mail, region and enrollment state per
 * account type (a brokerage enrollment offers the user's live brokerage and IRA accounts, a bank one
 * the data file's bank accounts), the current terms of each account type (accepted once a client
 * accepts their version), the daily deposit limits per account type and the largest single check
 * (the configuration), account restrictions, the IRA contribution limits, and the mail-in deposit
 * slips (a one-page PDF written from the region's address). A deposit is taken when its account is
 * enrolled with accepted terms and both images are pictures (JPEG or PNG); one over the check limit,
 * the remaining daily limit or the year's remaining IRA contribution is rejected with the action the
 * app offers. Deposits stay pending, listed with their details and images, in memory while the
 * server runs.
 * The data file's past deposits of each user (with their status, and plain placeholder pictures of
 * the check) are listed beside them.
 */
package standin;

import static standin.LoginGateway.body;
import static standin.LoginGateway.map;
import static standin.LoginGateway.reply;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class RemoteDeposit {

    static final String PATH = "/api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/";
    static final String BANK = "BANK", BROKERAGE = "BROKERAGE", IRA = "IRA";
    /** Deposit days are the gateway's (New York) days. */
    private static final ZoneId ZONE = ZoneId.of("America/New_York");

    private final StandinServer server;
    private final Map config;
    /** Accepted terms versions by user and account type ("alice BANK"). */
    private final Map<String, String> accepted = new LinkedHashMap<>();
    /** Deposits in the order taken. */
    private final List<Map<String, Object>> deposits = new ArrayList<>();
    private final AtomicLong irns = new AtomicLong(700100);

    private RemoteDeposit(StandinServer server, Map config) {
        this.server = server;
        this.config = config;
        pastDeposits();
    }

    private static volatile RemoteDeposit current;

    static void register(HttpsServer https, StandinServer server, Map root) {
        Map config = root.get("remoteDeposit") instanceof Map ? (Map) root.get("remoteDeposit") : Collections.emptyMap();
        current = new RemoteDeposit(server, config);
        https.createContext(PATH, current::handle);
    }

    /** The checks credited to the account, as [time, amount], for the account's transfer history. */
    static List<Object[]> credits(String account) {
        RemoteDeposit gateway = current;
        List<Object[]> list = new ArrayList<>();
        if (gateway != null)
            synchronized (gateway) {
                for (Map<String, Object> d : gateway.deposits)
                    if (account.equals(d.get("accountId")) && "SUCCESS".equals(d.get("status")))
                        list.add(new Object[]{((Instant) d.get("time")).toEpochMilli(), d.get("amount")});
            }
        return list;
    }

    private Map section(String key) {
        return config.get(key) instanceof Map ? (Map) config.get(key) : Collections.emptyMap();
    }

    private static BigDecimal decimal(Object value) {
        try {
            return value == null ? null : new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        String bearer = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
        String loginId = AuthVerify.userOf(MoneyMovement.SCOPE, bearer);
        String call = ex.getRequestURI().getPath().substring(PATH.length());
        String[] parts = call.split("/");
        // the documents the enrollment and the slips point to are the same for everyone: no token asked
        if (parts[0].equals("termsandconditions") && parts.length == 2) {
            terms(ex, parts[1]);
            return;
        }
        if (parts[0].equals("depositslip") && parts.length == 3) {
            slip(ex, parts[1], parts[2]);
            return;
        }
        if (loginId == null) {
            StandinServer.log("remote deposit " + call + ": 401 (no move-money token)");
            reply(ex, 401, errors("401", "The session has no move-money token."));
            return;
        }
        loginId = loginId.toLowerCase(Locale.ROOT);
        String base = "https://" + ex.getRequestHeaders().getFirst("Host") + PATH;
        Map request = "POST".equals(ex.getRequestMethod()) ? body(ex) : null;
        Object[] answer;
        synchronized (this) {
            if (call.equals("enrollment"))
                answer = ok(enrollment(loginId, base));
            else if (call.equals("accepttermsandconditions"))
                answer = accept(loginId, request);
            else if (call.equals("checks/configuration"))
                answer = ok(map("values", configuration()));
            else if (call.equals("accountrestrictions"))
                answer = restrictions(loginId, request);
            else if (call.equals("contributions"))
                answer = contributions(loginId, clientAccount(ex));
            else if (call.equals("depositslip") && "POST".equals(ex.getRequestMethod()))
                answer = ok(map("depositFiles", slips(base)));
            else if (call.equals("checks"))
                answer = submit(loginId, request);
            else if (call.equals("checks/list"))
                answer = list(loginId, request == null ? null : (String) request.get("accountNumber"));
            else if (call.equals("checks/detail"))
                answer = detail(loginId, request);
            else if (call.startsWith("checks/images/base64/") && parts.length == 5)
                answer = image(loginId, parts[3], parts[4]);
            else
                answer = new Object[]{404, errors("404", "No such call: " + call)};
        }
        StandinServer.log("remote deposit " + call + " (" + loginId + "): " + answer[0]);
        reply(ex, (Integer) answer[0], (Map) answer[1]);
    }

    /** The account a contributions request names in its client-account header. */
    private static String clientAccount(HttpExchange ex) {
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
            if (h.getKey().toLowerCase(Locale.ROOT).endsWith("-client-account"))
                return h.getValue().get(0);
        return null;
    }

    private static Object[] ok(Object data) {
        return new Object[]{200, map("data", data)};
    }

    /** The gateway's error body (JfkErrorBody): one error with its code and message. */
    private static Map<String, Object> errors(String code, String message) {
        Map<String, Object> e = map("code", code);
        e.put("level", 1);
        e.put("title", "Mobile deposit");
        e.put("message", message);
        return map("errors", Collections.singletonList(e));
    }

    private static Object[] refused(String message) {
        return new Object[]{400, errors("400", message)};
    }

    // ---------------------------------------------------------------- enrollment and terms

    private Map user(String loginId) {
        Map users = section("users");
        return users.get(loginId) instanceof Map ? (Map) users.get(loginId) : Collections.emptyMap();
    }

    /** The user's enrollment state for an account type (NOT_ENROLLED when the data file gives none). */
    private String status(String loginId, String type) {
        Map enrollment = user(loginId).get("enrollment") instanceof Map ? (Map) user(loginId).get("enrollment")
                : Collections.emptyMap();
        Object status = enrollment.get(type);
        return status == null ? "NOT_ENROLLED" : status.toString();
    }

    private Map terms(String type) {
        Map terms = section("terms");
        return terms.get(type) instanceof Map ? (Map) terms.get(type) : Collections.emptyMap();
    }

    private boolean termsAccepted(String loginId, String type) {
        return String.valueOf(terms(type).get("version")).equals(accepted.get(loginId + " " + type));
    }

    /** The account type of the enrollment, terms and limits an account type falls under (an IRA's is brokerage's). */
    private static String group(String accountType) {
        return BANK.equals(accountType) ? BANK : BROKERAGE;
    }

    /** The accounts the user may deposit to of a group, enrolled or not: brokerage and IRA accounts, or bank accounts. */
    private List<Map<String, Object>> accounts(String loginId, String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        String region = String.valueOf(user(loginId).get("region"));
        if (BROKERAGE.equals(group)) {
            StandinData.User user = server.data.user(loginId);
            for (StandinData.Account a : user == null ? Collections.<StandinData.Account>emptyList() : server.data.accountsOf(user)) {
                if ("DEMO".equals(a.type))
                    continue;
                boolean ira = a.description.contains("IRA");
                Double cash = a.balances.get("CASH");
                list.add(account(a.code, a.nickname, ira ? IRA : BROKERAGE, cash == null ? 0 : cash, region,
                        ira ? "IRA" : "INDIVIDUAL"));
            }
        } else if (user(loginId).get("bankAccounts") instanceof List)
            for (Object o : (List) user(loginId).get("bankAccounts")) {
                Map b = (Map) o;
                list.add(account((String) b.get("accountId"), (String) b.get("name"), BANK,
                        ((Number) b.get("balance")).doubleValue(), region, "BANK"));
            }
        return list;
    }

    private static Map<String, Object> account(String id, String name, String type, double balance, String region,
                                               String registration) {
        Map<String, Object> m = map("accountId", id);
        m.put("accountName", name);
        m.put("accountIdFormatted", "..." + id.substring(Math.max(0, id.length() - 4)));
        m.put("accountType", type);
        m.put("accountBalance", BigDecimal.valueOf(balance));
        m.put("region", region);
        m.put("productCode", type);
        m.put("registrationType", registration);
        return m;
    }

    /** The accounts a deposit may go to now: of an enrolled group whose terms the user accepted. */
    private Map<String, Object> depositAccount(String loginId, String id) {
        for (String group : new String[]{BROKERAGE, BANK})
            if ("ENROLLED".equals(status(loginId, group)) && termsAccepted(loginId, group))
                for (Map<String, Object> a : accounts(loginId, group))
                    if (a.get("accountId").equals(id))
                        return a;
        return null;
    }

    private BigDecimal dailyLimit(String group) {
        BigDecimal limit = decimal(section("dailyLimits").get(group));
        return limit == null ? BigDecimal.ZERO : limit;
    }

    /** The daily limit less the user's deposits of today (not failed) to accounts of the group. */
    private BigDecimal remaining(String loginId, String group) {
        BigDecimal left = dailyLimit(group);
        LocalDate today = LocalDate.now(ZONE);
        for (Map<String, Object> d : deposits)
            if (d.get("user").equals(loginId) && group(String.valueOf(d.get("accountType"))).equals(group)
                    && !"FAILED".equals(d.get("status"))
                    && ((Instant) d.get("time")).atZone(ZONE).toLocalDate().equals(today))
                left = left.subtract((BigDecimal) d.get("amount"));
        return left.max(BigDecimal.ZERO);
    }

    private Map<String, Object> enrollment(String loginId, String base) {
        Map user = user(loginId);
        Map<String, Object> data = map("clientId", loginId);
        data.put("primaryEmail", user.get("email"));
        for (String group : new String[]{BANK, BROKERAGE}) {
            String prefix = group.toLowerCase(Locale.ROOT);
            Map<String, Object> status = map("enrollmentStatusType", status(loginId, group));
            status.put("depositLimit", dailyLimit(group));
            status.put("remainingDepositLimit", remaining(loginId, group));
            data.put(prefix + "EnrollmentStatus", status);
            Map terms = terms(group);
            Map<String, Object> t = map("url", base + "termsandconditions/" + group);
            t.put("documentName", terms.get("documentName"));
            t.put("version", terms.get("version"));
            t.put("accepted", termsAccepted(loginId, group));
            data.put(prefix + "TermsandConditionsStatus", t);
            data.put(prefix + "DepositAccountList", map("accounts", accounts(loginId, group)));
        }
        if (Boolean.TRUE.equals(config.get("maintenance"))) {
            Map<String, Object> message = map("type", "WARNING");
            message.put("desc", "Mobile deposit is down for maintenance; try again later.");
            message.put("refNum", "09");
            data.put("messagedetail", message);
        }
        return data;
    }

    /** The terms document of an account type (as HTML text). */
    private void terms(HttpExchange ex, String type) throws IOException {
        Object text = terms(type).get("text");
        if (text == null) {
            reply(ex, 404, errors("404", "No terms for " + type));
            return;
        }
        send(ex, "text/html; charset=UTF-8", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private Object[] accept(String loginId, Map request) {
        String type = request == null ? null : String.valueOf(request.get("accountType"));
        String group = type == null ? null : group(type);
        if (group == null || request.get("agreeDateTimeStamp") == null)
            return refused("The acceptance names no account type or time.");
        if (!String.valueOf(terms(group).get("version")).equals(String.valueOf(request.get("version"))))
            return refused("These terms are not the current version; open them again.");
        accepted.put(loginId + " " + group, String.valueOf(request.get("version")));
        return ok(new LinkedHashMap<>());
    }

    // ---------------------------------------------------------------- configuration, restrictions, contributions

    private Map<String, Object> configuration() {
        Map<String, Object> values = map("maxDepositLimit", String.valueOf(section("configuration").get("maxCheckAmount")));
        values.put("erpMessage", section("configuration").get("erpMessage"));
        return values;
    }

    private Map<String, Object> anyAccount(String loginId, String id) {
        for (String group : new String[]{BROKERAGE, BANK})
            for (Map<String, Object> a : accounts(loginId, group))
                if (a.get("accountId").equals(id))
                    return a;
        return null;
    }

    private Object[] restrictions(String loginId, Map request) {
        Map<String, Object> account = anyAccount(loginId, request == null ? null : (String) request.get("accountNumber"));
        if (account == null)
            return refused("The account is not yours.");
        Object message = section("restrictions").get(account.get("accountId"));
        boolean ira = IRA.equals(account.get("accountType"));
        Map<String, Object> data = map("hasAccountRestriction", message != null);
        data.put("accountRestrictionMessage", message);
        data.put("restrictions", message == null ? Collections.emptyList()
                : Collections.singletonList(map("description", message)));
        data.put("hasContributionTypeError", false);
        data.put("isBeforeTaxDeadline", LocalDate.now(ZONE).getMonthValue() <= 4);
        data.put("accountType", account.get("accountType"));
        data.put("isErpAccount", false);
        data.put("isValidContributionAccount", ira);
        data.put("productCode", account.get("productCode"));
        return ok(data);
    }

    /** What the user put into an IRA account for a contribution year. */
    private BigDecimal contributed(String loginId, String accountId, String year) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> d : deposits)
            if (d.get("user").equals(loginId) && d.get("accountId").equals(accountId) && year.equals(d.get("contrYear"))
                    && !"FAILED".equals(d.get("status")))
                sum = sum.add((BigDecimal) d.get("amount"));
        return sum;
    }

    /** The IRA contribution years open now (the prior year too until the tax deadline in April). */
    private List<Map<String, Object>> contributionTable(String loginId, String accountId) {
        List<Map<String, Object>> table = new ArrayList<>();
        BigDecimal max = decimal(section("iraContributionLimit").get("perYear"));
        LocalDate today = LocalDate.now(ZONE);
        for (int year = today.getYear(); year >= today.getYear() - (today.getMonthValue() <= 4 ? 1 : 0); year--) {
            BigDecimal soFar = contributed(loginId, accountId, String.valueOf(year));
            Map<String, Object> c = map("contrDescription", year + " contribution");
            c.put("contrCode", "01");
            c.put("contrYear", String.valueOf(year));
            c.put("displayContrYear", year + " Contribution");
            c.put("contrMaxAmt", max);
            c.put("contrSoFar", soFar);
            c.put("dispContrMaxAmt", money(max));
            c.put("dispContrSoFar", money(soFar));
            table.add(c);
        }
        return table;
    }

    private Object[] contributions(String loginId, String accountId) {
        Map<String, Object> account = anyAccount(loginId, accountId);
        if (account == null || !IRA.equals(account.get("accountType")))
            return refused("Contributions are kept for IRA accounts only.");
        Map<String, Object> data = map("accountId", accountId);
        data.put("contributionTable", contributionTable(loginId, accountId));
        return ok(data);
    }

    // ---------------------------------------------------------------- mail-in slips

    private List<Map<String, Object>> slips(String base) {
        List<Map<String, Object>> files = new ArrayList<>();
        Map addresses = section("mailAddresses");
        for (Object key : addresses.keySet()) {
            String location = key.toString();
            String type = BANK.equals(location) ? BANK : BROKERAGE;
            Map<String, Object> f = map("acctType", type);
            if (!BANK.equals(location))
                f.put("location", location);
            f.put("value", base + "depositslip/" + type + "/" + location);
            files.add(f);
        }
        return files;
    }

    /** The deposit slip of a region (or the bank's): a one-page PDF with the address to mail checks to. */
    private void slip(HttpExchange ex, String type, String location) throws IOException {
        Object address = section("mailAddresses").get(location);
        if (address == null) {
            reply(ex, 404, errors("404", "No deposit slip for " + location));
            return;
        }
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 720 Td (Deposit slip: " + type + " account) Tj");
        for (String line : address.toString().split("\n"))
            text.append(" 0 -20 Td (").append(line.replaceAll("[()\\\\]", "")).append(") Tj");
        send(ex, "application/pdf", pdf(text.append(" ET").toString()));
    }

    /** A one-page PDF (Helvetica) drawing the given content stream. */
    private static byte[] pdf(String content) {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets)
            out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- deposits

    /** The picture a deposit carries (Base64 with line breaks, as the app sends it), or null if it is none. */
    private static byte[] picture(Object base64) {
        if (!(base64 instanceof String))
            return null;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode((String) base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
        boolean png = bytes.length > 8 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return jpeg || png ? bytes : null;
    }

    /** A submission the gateway did not take: the status and the action the app offers for it. */
    private static Object[] rejected(String message, String action) {
        Map<String, Object> description = map("message", message);
        description.put("action", action);
        description.put("category", "Deposit");
        Map<String, Object> data = map("statusCode", "Rejected");
        data.put("statusDescription", description);
        return ok(data);
    }

    private Object[] submit(String loginId, Map request) {
        if (request == null)
            return refused("The deposit is not a JSON object.");
        Map<String, Object> account = depositAccount(loginId, (String) request.get("accountId"));
        if (account == null)
            return refused("The account is not enrolled in mobile deposit, or its terms are not accepted.");
        BigDecimal amount = decimal(request.get("amount"));
        if (amount == null || amount.signum() <= 0)
            return refused("Enter the check's amount.");
        byte[] front = picture(request.get("frontCheckImage")), back = picture(request.get("backCheckImage"));
        if (front == null || back == null)
            return rejected("The check's picture could not be read; take it again.",
                    front == null && back == null ? "Retake" : front == null ? "Retake Front" : "Retake Back");
        String group = group((String) account.get("accountType"));
        BigDecimal maxCheck = decimal(section("configuration").get("maxCheckAmount"));
        if (maxCheck != null && amount.compareTo(maxCheck) > 0)
            return rejected("A check over " + money(maxCheck) + " cannot be deposited by phone; mail it in.",
                    "Mail Deposit Instructions");
        BigDecimal left = remaining(loginId, group);
        if (amount.compareTo(left) > 0)
            return rejected("The amount is over your daily mobile deposit limit; " + money(left) + " remains today.",
                    "Mail Deposit Instructions");
        String year = IRA.equals(account.get("accountType")) ? (String) request.get("contrYear") : null;
        if (IRA.equals(account.get("accountType"))) {
            Map<String, Object> open = null;
            for (Map<String, Object> c : contributionTable(loginId, (String) account.get("accountId")))
                if (c.get("contrYear").equals(year))
                    open = c;
            if (open == null)
                return rejected("Choose a contribution year that is open.", "Cancel");
            if (amount.compareTo(((BigDecimal) open.get("contrMaxAmt")).subtract((BigDecimal) open.get("contrSoFar"))) > 0)
                return rejected("The amount is over the contribution left for " + year + ".", "Cancel");
        }
        Map<String, Object> deposit = new LinkedHashMap<>();
        deposit.put("user", loginId);
        deposit.put("irn", String.valueOf(irns.incrementAndGet()));
        deposit.put("accountId", account.get("accountId"));
        deposit.put("accountName", account.get("accountName"));
        deposit.put("accountType", account.get("accountType"));
        deposit.put("amount", amount);
        deposit.put("time", Instant.now());
        deposit.put("status", "PENDING");
        deposit.put("contrYear", year);
        deposit.put("FRONT", Base64.getEncoder().encodeToString(front));
        deposit.put("BACK", Base64.getEncoder().encodeToString(back));
        deposits.add(deposit);
        Map<String, Object> data = map("statusCode", "Accepted");
        data.put("referenceNumber", deposit.get("irn"));
        data.put("updateTimeStamp", date((Instant) deposit.get("time")));
        return ok(data);
    }

    /**
     * The users' past deposits the data file gives ({@code users.<id>.deposits}: confirmation number, account,
     * amount, days ago and status), each with placeholder pictures of the check's two sides.
     */
    private void pastDeposits() {
        Map users = section("users");
        for (Object id : users.keySet()) {
            Object past = ((Map) users.get(id)).get("deposits");
            for (Object o : past instanceof List ? (List) past : Collections.emptyList()) {
                Map p = (Map) o;
                String loginId = id.toString();
                Map<String, Object> account = anyAccount(loginId, (String) p.get("accountId"));
                Map<String, Object> deposit = new LinkedHashMap<>();
                deposit.put("user", loginId);
                deposit.put("irn", String.valueOf(p.get("irn")));
                deposit.put("accountId", account.get("accountId"));
                deposit.put("accountName", account.get("accountName"));
                deposit.put("accountType", account.get("accountType"));
                deposit.put("amount", decimal(p.get("amount")));
                deposit.put("time", Instant.now().minus(Duration.ofDays(((Number) p.get("daysAgo")).longValue())));
                deposit.put("status", p.get("status"));
                deposit.put("contrYear", null);
                deposit.put("FRONT", placeholder(0xDDEED8));
                deposit.put("BACK", placeholder(0xE4E4E4));
                deposits.add(deposit);
            }
        }
    }

    /** A check-sized PNG of one colour, in Base64: the stand-in's picture of a side of a past deposit. */
    private static String placeholder(int rgb) {
        BufferedImage image = new BufferedImage(340, 156, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A time as the app's gateway dates read it. */
    private static String date(Instant time) {
        return "/Date(" + time.toEpochMilli() + ")/";
    }

    private Map<String, Object> row(Map<String, Object> d) {
        Map<String, Object> m = map("accountId", d.get("accountId"));
        m.put("accountType", d.get("accountType"));
        m.put("amount", d.get("amount"));
        m.put("insertTime", date((Instant) d.get("time")));
        m.put("insertTimeDateTime", date((Instant) d.get("time")));
        m.put("irn", d.get("irn"));
        m.put("itemStatus", "PENDING".equals(d.get("status")) ? "Pending" : d.get("status"));
        m.put("status", d.get("status"));
        return m;
    }

    private Object[] list(String loginId, String accountNumber) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : deposits)
            if (d.get("user").equals(loginId) && (accountNumber == null || accountNumber.equals(d.get("accountId")))) {
                Map<String, Object> m = row(d);
                m.put("h_Irn", Integer.toHexString(Integer.parseInt((String) d.get("irn"))));
                m.put("accountName", d.get("accountName"));
                list.add(m);
            }
        return ok(list);
    }

    private Map<String, Object> deposit(String loginId, String irn) {
        for (Map<String, Object> d : deposits)
            if (d.get("user").equals(loginId) && d.get("irn").equals(irn))
                return d;
        return null;
    }

    private Object[] detail(String loginId, Map request) {
        Map<String, Object> d = deposit(loginId, request == null ? null : String.valueOf(request.get("irn")));
        if (d == null)
            return refused("No such deposit.");
        Map<String, Object> m = row(d);
        m.put("amount", d.get("amount").toString());
        // the images as they were sent stand for the thumbnails
        m.put("frontImageThumbnail", d.get("FRONT"));
        m.put("backImageThumbnail", d.get("BACK"));
        m.put("iraContributionYear", d.get("contrYear"));
        return ok(m);
    }

    private Object[] image(String loginId, String irn, String face) {
        Map<String, Object> d = deposit(loginId, irn);
        if (d == null || !(face.equals("FRONT") || face.equals("BACK")))
            return refused("No such check image.");
        return ok(map("imageBase64String", d.get(face)));
    }
}
