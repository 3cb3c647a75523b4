/*
 * Test of the stand-in for the trading and params servers (stubs/server), driven by the app's own
 * session classes.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.DefaultRequestProcessor;
import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobtr.net.MultiplexedSession;
import com.fenvetro.mobtr.net.NullSynchronizer;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.net.socket.SmartSessionFactory;
import com.fenvetro.tdmobile.net.SessionParamProviderHelper;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.LoginRequestTO;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.meta.ServerMetaParams;
import com.fenvetro.tosmobile.model.AccountsLO;
import com.fenvetro.tosmobile.model.LoginLO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Starts the stand-in in-process, reads its params like the app, and drives the app's session
 * classes (SmartSessionFactory, SessionParamProviderHelper, MultiplexedSession, as TransportService
 * uses them) through handshake, login with an issued auth code, and Accounts; a second use of the
 * same code is refused. Once over the socket transport and once over HTTP only.
 */
public class MobtrSessionTest {

    /**
     * The directory is passed to the server at start, and the hosts-file property points into it.
     */
    private static final Path DIR;

    static {
        // A static initializer runs before @BeforeClass, so the property is set before the server
        // starts or this class resolves any name.
        try {
            DIR = Files.createTempDirectory("standin-test");
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        // Works only if nothing has resolved a name yet in this JVM; otherwise "localhost" is used.
        System.setProperty("jdk.net.hosts.file", DIR.resolve("standin-hosts").toString());
    }

    private static StandinServer server;
    private static String host;
    private static SSLContext savedContext;
    private static SSLSocketFactory savedFactory;
    private static HostnameVerifier savedVerifier;

    @BeforeClass
    public static void startServer() throws Exception {
        host = StandinServer.DEFAULT_HOST;
        // The server is given the hosts directory and "localhost" as an extra name; it serves both
        // the params and the sessions below.
        server = StandinServer.start(Paths.get("stubs/server/data.json"), host, 0, 0, DIR,
                Collections.singletonList("localhost"));
        if (!resolvesToLoopback(host))
            host = "localhost";
        // What -Djavax.net.ssl.trustStore=<trust store> gives the client JVM, and the platform's
        // host-name check (the JDK's default verifier refuses every name).
        savedContext = SSLContext.getDefault();
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        savedVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        SSLContext trusting = server.tls.clientContext();
        SSLContext.setDefault(trusting);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(StandinTls.hostnameVerifier());
    }

    @AfterClass
    public static void stopServer() {
        // server is still null if startServer failed before the server was assigned.
        if (server != null)
            server.stop();
        // savedContext is set only after the server has started, and the three defaults are saved
        // together, so restoring them is skipped only when nothing was replaced.
        if (savedContext != null) {
            SSLContext.setDefault(savedContext);
            HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
            HttpsURLConnection.setDefaultHostnameVerifier(savedVerifier);
        }
    }

    @Test
    public void socketSession() throws Exception {
        PlatformTO prod = platform(PlatformTypeEnum.PROD);
        // The socket address from the params is passed, so the session should connect over the
        // socket. An address without the HTTP session path shows that it did.
        String established = run(prod.getUrl(), prod.getSocket(), prod);
        assertFalse("socket transport expected, got " + established, established.contains("/Mobile/session"));
    }

    @Test
    public void httpSession() throws Exception {
        PlatformTO prod = platform(PlatformTypeEnum.PROD);
        // With an empty socket address, only the URL is left, and the established address must be
        // an HTTP session path.
        String established = run(prod.getUrl(), "", prod);
        assertTrue("HTTP transport expected, got " + established, established.contains("/Mobile/session/"));
    }

    /**
     * A server that no longer answers is reported as not responding after the session was stopped
     * and started again while a timeout was armed, as on passivating and activating it.
     */
    @Test
    public void notRespondingAfterRestart() throws Exception {
        LiveObjectRegistry registry = new LiveObjectRegistry();
        LoginLO login = LoginLO.getInstance(registry);
        // A pending login request gives the session something to send, so it keeps reading for an
        // answer.
        login.requestChange(loginRequest(login, "123456"), true);
        SilentTransport transport = new SilentTransport();
        DefaultSession session = new DefaultSession(registry, transport, new DefaultRequestProcessor(), false);
        session.setUISynchronizer(NullSynchronizer.getInstance());
        Listener listener = new Listener();
        // The delay is cut from the listener's default of 10000 to 1000, so that whatever the
        // session times with it fits well inside the five-second waits below.
        listener.delay = 1000;
        session.setListener(listener);
        session.start();
        try {
            // Waiting for one read round makes sure the session is running before it is stopped
            // and started again.
            waitFor(() -> transport.rounds > 0, 5000, "a first round");
            session.stop();
            session.start();
            // The count is taken after the restart, so the next wait needs a round from the
            // restarted session and not one left from before the stop.
            int rounds = transport.rounds;
            waitFor(() -> transport.rounds > rounds, 5000, "a round after the restart");
            waitFor(() -> listener.notResponding, 5000, "the session reported as not responding");
        } finally {
            // The session is stopped even when a wait times out, so it stops reading after the
            // test ends.
            session.stop();
        }
    }

    /** Login with a fresh code, Accounts, then the same code again; returns the session address. */
    private String run(String url, String socket, PlatformTO platform) throws Exception {
        LiveObjectRegistry registry = new LiveObjectRegistry();
        // The session factory chooses the transport from the URL and socket address given to
        // createNewSession. The session must be created before it is made active, and the listener
        // set before start so the established address is caught.
        MultiplexedSession session = new MultiplexedSession(SmartSessionFactory.INSTANCE, registry);
        session.setUISynchronizer(NullSynchronizer.getInstance());
        Listener listener = new Listener();
        session.createNewSession("TOS/PROD", new SessionParamProviderHelper(url, socket,
                platform.getCompressionType(), platform.getCompressionMode()));
        session.setActiveSession("TOS/PROD");
        session.setListener(listener);
        // Registering the session as the change listener is what sends each requestChange below to
        // the server; it is removed again in finally.
        registry.setChangeRequestListener(session);
        session.start();
        try {
            LoginLO login = LoginLO.getInstance(registry);
            // A new code is issued for each run. The same code is used a second time at the end,
            // and the server must refuse it then.
            String code = server.issueAuthCode("alice");
            login.requestChange(loginRequest(login, code), true);
            await(login);
            LoginResponseTO loggedIn = login.getLogin();
            assertTrue("login refused: " + loggedIn.getError(), loggedIn.isAuthenticated());
            assertEquals("alice", loggedIn.getLoginName());
            // A successful login also returns a token for the next login; an empty token would
            // fail here.
            assertFalse("a token for the next login", loggedIn.getChangeRequest().getToken().isEmpty());

            AccountsLO accounts = AccountsLO.getInstance(registry, "Accounts");
            AccountsRequestTO request = accounts.newAccountsRequest();
            // Only net liquidation is requested, which is the one value checked below.
            EnumSetTO<TOSDecimalFieldEnum> fields = new EnumSetTO<>();
            fields.add(TOSDecimalFieldEnum.NET_LIQ);
            request.setFields(fields);
            accounts.requestChange(request, true);
            await(accounts);
            AccountsResponseTO answer = accounts.getAccounts();
            assertEquals(2, answer.getAccountCount());
            assertEquals("90001001", answer.getAccount(0).getCode());
            assertEquals(14501.00, com.fenvetro.mobtr.api.LongDecimalWide.toDouble(
                    answer.getAccountValues(0).getLongDecimal(TOSDecimalFieldEnum.NET_LIQ)), 1e-9);

            // The same code, sent again on the same session, must now come back not authenticated.
            login.requestChange(loginRequest(login, code), true);
            await(login);
            assertFalse("second use of the code must be refused", login.getLogin().isAuthenticated());
            // The address is recorded by the listener when the session is established, and it
            // tells the tests which transport was used.
            assertNotNull(listener.address);
            return listener.address;
        } finally {
            session.stop();
            registry.setChangeRequestListener(null);
        }
    }

    /**
     * Token and password are left empty, so the auth code is the only credential the server can
     * accept.
     */
    private static LoginRequestTO loginRequest(LoginLO login, String code) {
        LoginRequestTO r = login.newLoginRequest();
        r.setLogin("alice");
        r.setAuthCode(code);
        r.setToken("");
        r.setPassword("");
        r.setDomain("TOS");
        r.setPlatformType(PlatformTypeEnum.PROD);
        r.setClientId("TOSMobile");
        return r;
    }

    /** The platform of the params JSON, read as ServerParamsLoader reads it. */
    private static PlatformTO platform(PlatformTypeEnum type) throws Exception {
        // The params are fetched over HTTPS from the server's HTTPS port, with tls=true in the
        // query.
        URL url = new URL("https://" + host + ":" + server.httpsPort() + "/Mobile/params?tls=true");
        String json;
        try (InputStream in = url.openConnection().getInputStream()) {
            // ISO-8859-1 turns each byte into one char, so no byte sequence can fail to decode
            // before the JSON is parsed.
            json = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        ServerMetaParams params = ServerMetaParams.fromJSON(json);
        for (int i = 0; i < params.getPlatformsCount(); i++) {
            PlatformTO p = params.getPlatform(i);
            // The first platform with domain TOS and the requested type is used.
            if ("TOS".equals(p.getDomain()) && p.getType() == type) {
                PlatformTO local = (PlatformTO) p.clone();
                local.setUrl(p.getUrl().replace(StandinServer.DEFAULT_HOST, host));
                local.setSocket(p.getSocket().replace(StandinServer.DEFAULT_HOST, host));
                return local;
            }
        }
        // The message includes the whole JSON, so a missing platform can be seen in the test
        // report.
        throw new AssertionError("no TOS " + type + " platform in " + json);
    }

    private static void await(LiveObject<?, ?> lo) throws InterruptedException {
        // Each answer may take up to 20 seconds before the test fails.
        waitFor(() -> lo.isUpToDate(), 20000, "answer for " + lo.getId());
    }

    /**
     * The condition is checked every 20 ms. A condition already true returns at once, and the
     * check fails only after the deadline has passed.
     */
    private static void waitFor(BooleanSupplier condition, long millis, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * A failed lookup counts as not loopback, which makes startServer fall back to localhost.
     */
    private static boolean resolvesToLoopback(String name) {
        try {
            return InetAddress.getByName(name).isLoopbackAddress();
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A transport whose server takes every request and never answers. */
    private static final class SilentTransport implements SessionTransport {
        /**
         * Both fields are volatile because the session's thread writes them while the test thread
         * polls them.
         */
        volatile int rounds;
        volatile boolean established;

        public void setSessionTransportListener(SessionTransportListener listener) {
        }

        public boolean establishSession() {
            established = true;
            return true;
        }

        public boolean isSessionEstablished() {
            return established;
        }

        public void closeSession() {
            established = false;
        }

        public void sendRequests(List<ChangeRequest> requests) {
        }

        public List<UpdateResponse> readResponses() {
            // Each read counts one round and returns null, as if nothing came back, so the session
            // keeps waiting on a server that never answers.
            rounds++;
            return null;
        }

        public String getAddress() {
            return "";
        }

        public void startNegotiation() {
        }

        public void endNegotiation() {
        }
    }

    /**
     * Records the established address and the not-responding state for the tests to poll, and
     * supplies the delay the session reads through getDelay.
     */
    private static final class Listener implements SessionListener {
        volatile String address;
        volatile boolean notResponding;
        /**
         * The default of 10000 applies to the session tests; notRespondingAfterRestart lowers it.
         */
        int delay = 10000;

        public void applyUpdateStarted(LiveObject liveObject) {
        }

        public void applyUpdateComplete(LiveObject liveObject) {
        }

        public void negotiationComplete(List<UpdateResponse> updatedObjects) {
        }

        public void negotiationStarted(List updatedObjects) {
        }

        public void unrecoverableError(RuntimeException exception) {
            // Only prints the error; the test then fails on a timeout or a missing answer instead.
            exception.printStackTrace();
        }

        public void establismentFailed(TransportException e) {
        }

        public void establismentSucceded(String address) {
            this.address = address;
        }

        public void setSessionNotResponding(boolean status) {
            // The flag follows the latest status, so a later false clears it again.
            notResponding = status;
        }

        public int getDelay() {
            return delay;
        }

        public void sessionReset(TransportException e) {
        }
    }
}
