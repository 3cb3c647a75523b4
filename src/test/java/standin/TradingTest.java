/*
 * Test of the stand-in for the trading and params servers (stubs/server), driven by the app's own
 * live objects, transfer objects and session classes.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.MultiplexedSession;
import com.fenvetro.mobtr.net.NullSynchronizer;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.net.socket.SmartSessionFactory;
import com.fenvetro.tdmobile.net.SessionParamProviderHelper;
import com.fenvetro.tosmobile.api.*;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsRequestTO;
import com.fenvetro.tosmobile.api.positionsgrouping.GroupedPositionsResponseTO;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;
import com.fenvetro.tosmobile.model.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Orders, watch lists and positions as the app's objects see them, and the session rules they rest
 * on: reset and reconnect after a dropped socket, HTTP when the socket is refused.
 */
public class TradingTest {

    /**
     * Account code that every order-event, ticket and positions request in these tests names.
     */
    private static final String ACCOUNT = "90001001";
    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * each test opens its own Client against the same server state.
     */
    private static StandinServer server;
    /**
     * JVM-wide default SSL context from before this class ran; stop() puts it back so later test
     * classes in the same JVM do not inherit this class's trust settings.
     */
    private static SSLContext saved;

    @BeforeClass
    public static void start() throws Exception {
        server = StandinServer.start(Paths.get("stubs/server/data.json"), "localhost", 0, 0,
                Files.createTempDirectory("standin"), Collections.emptyList());
        // Read before trust() replaces it, since SSLContext.setDefault changes the default for the
        // whole process.
        saved = SSLContext.getDefault();
        trust(server.tls.clientContext());
        HttpsURLConnection.setDefaultHostnameVerifier(StandinTls.hostnameVerifier());
    }

    @AfterClass
    public static void stop() {
        server.stop();
        trust(saved);
    }

    /**
     * Sets both defaults because HttpsURLConnection keeps its own default socket factory, taken
     * from the default SSLContext only once, so changing the context alone would not reach
     * connections made through HttpsURLConnection.
     */
    private static void trust(SSLContext context) {
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @Test
    public void orderFromTheTicketIsListedAndCancelled() throws Exception {
        Client c = new Client("localhost:" + server.socketPort());
        c.login();
        // Both subscriptions are made before the order exists, so the submitted order arrives as a
        // pushed update on the WORKING object rather than through a new request.
        OrderEventsLO working = c.events(OrderEventTypeEnum.WORKING), canceled = c.events(OrderEventTypeEnum.FINAL);
        ComplexOrderLO ticket = ComplexOrderLO.getInstance(c.registry, "orderModel");
        OrderLegRequestTO leg = new OrderLegRequestTO();
        leg.setSymbol("AAPL");
        leg.setQuantity(10);
        OrderEditorRequestTO order = new OrderEditorRequestTO();
        order.setLegs(new ListTO<>(List.of(leg)));
        order.setRequestType(OrderEditorRequestTypeEnum.INIT_STOCK);
        // The ticket opens as a limit order at the ask; a price the client gives stands.
        assertEquals(Decimal.compose(190.15), c.ticket(ticket, order, ComplexOrderActionEnum.EDIT).getOrder(0).getDecimalLimitPrice());
        // EDIT_ORDER with a client price replaces the INIT_STOCK request above; the CONFIRM step
        // then shows that 150.00 was kept instead of the 190.15 ask.
        order.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
        order.setDecimalLimitPrice(Decimal.compose(150.0));
        assertEquals("BUY +10 AAPL @150.00 LMT DAY", c.ticket(ticket, order, ComplexOrderActionEnum.CONFIRM)
                .getConfirmation().getDescription(0).getDescription());
        // SUBMIT returns the server's order id, which the working event must carry.
        long id = c.ticket(ticket, order, ComplexOrderActionEnum.SUBMIT).getOrder(0).getLongOrderId();

        c.waitFor(() -> working.getOrderEvents().getEvents().size() == 1);
        OrderEventTO event = working.getOrderEvents().getEvents().get(0);
        assertEquals(id, event.getOrderId());
        assertTrue(event.isCancelable());
        CancelLO cancel = CancelLO.getInstance("Cancel", c.registry);
        cancel.cancelOrder(event);
        // An empty error string on the cancel response means the cancel was accepted.
        c.waitFor(cancel::isUpToDate);
        assertEquals("", cancel.getResponse().getError());
        // Cancelling moves the order from the WORKING list to the FINAL list, so both conditions
        // must hold together before the status is checked.
        c.waitFor(() -> working.getOrderEvents().getEvents().isEmpty() && canceled.getOrderEvents().getEvents().size() == 1);
        assertEquals("CANCELED", canceled.getOrderEvents().getEvents().get(0).getStatus());
        c.stop();
    }

    @Test
    public void editedWatchListStaysEdited() throws Exception {
        Client c = new Client("localhost:" + server.socketPort());
        c.login();
        WatchListEditLO edit = WatchListEditLO.getInstance(c.registry, "edit_watchlist");
        WatchListEditRequestTO r = edit.constructWatchListEditRequest();
        r.addSymbols(2, "Index", new ListTO<>(List.of(new WatchListSymbolTO("MSFT"))), ACCOUNT);
        c.send(edit, r);
        assertEquals(2, edit.getWatchList().getWatchList().getInstruments().size());
        c.stop();

        // A second client with a fresh registry and session, so the symbols read back come from
        // the server and not from objects the first client still holds.
        Client d = new Client("localhost:" + server.socketPort());
        d.login();
        QuotesChartsLO quotes = QuotesChartsLO.getInstance(d.registry, "quotes_chart");
        QuotesChartsRequestTO q = quotes.constructQuotesChartsRequest();
        q.setWatchListId(2);
        d.send(quotes, q);
        ListTO<InstrumentDataTO> data = quotes.getQuotesNCharts().instrumentsData;
        // The added symbol comes after the existing one, so the expected order is SPY then MSFT.
        assertEquals("SPY MSFT", data.get(0).getInstrument().getSymbol() + " " + data.get(1).getInstrument().getSymbol());
        d.stop();
    }

    @Test
    public void positionsComeFromTheDataFile() throws Exception {
        Client c = new Client("localhost:" + server.socketPort());
        c.login();
        GroupedPositionsLO lo = GroupedPositionsLO.getInstance(c.registry, "grouped_positions");
        GroupedPositionsRequestTO r = lo.constructPositionsRequest();
        r.setAccountCode(ACCOUNT);
        GroupedPositionsResponseTO g = c.send(lo, r).getGroups();
        // Reads the first aggregated position of the first group, so the test depends on AAPL
        // being listed first.
        SymbolPositionsTO aapl = g.getPositionsGroups().get(0).getAggregatedPositions().get(0);
        assertEquals("AAPL", aapl.getInstrument().getSymbol());
        // 10 bought at 150, marked at 190.10; with 5 SPY at 520 the account is worth 4501.
        assertEquals(401.0, LongDecimalWide.toDouble(aapl.instrumentFieldValues.getLongDecimal(TOSDecimalFieldEnum.PL_OPEN)), 1e-9);
        assertEquals(4501.0, LongDecimalWide.toDouble(g.getSummaryValues().getLongDecimal(TOSDecimalFieldEnum.NET_LIQ)), 1e-9);
        c.stop();
    }

    @Test
    public void droppedSocketResetsTheSessionAndObjectsComeBackAfterReconnect() throws Exception {
        Client c = new Client("localhost:" + server.socketPort());
        // The token from this login is what lets the session log in again after the reset, without
        // a new auth code.
        String token = c.login();
        AccountsLO accounts = AccountsLO.getInstance(c.registry, "Accounts");
        // The accounts object is up to date before the drop, so its request is one of those the
        // restarted session sends again.
        c.send(accounts, accounts.newAccountsRequest());
        server.dropSockets();
        // sessionReset on this Client raises resets, so this waits for the session to report the
        // dropped socket.
        c.waitFor(() -> c.resets > 0);
        // What the app's Transport does on a reset: restart the session, which resends every request.
        c.session.stop();
        c.session.start();
        c.login("", token);
        // No new accounts request is sent here: the object only comes back up to date through the
        // request the restarted session resends.
        c.waitFor(() -> accounts.isUpToDate() && accounts.getAccounts().getAccountCount() == 2
                && accounts.getAccounts().getError().isEmpty());
        c.stop();
    }

    @Test
    public void refusedSocketFallsBackToHttp() throws Exception {
        int port;
        // Binds a free port and closes it at once, so nothing listens there and the session's
        // socket connect is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Client c = new Client("localhost:" + port);
        c.login();
        // The established address is the HTTP session URL and not the socket address, which shows
        // the session fell back to HTTP.
        assertTrue(c.address, c.address.contains(StandinServer.SESSION_PATH + "/"));
        AccountsLO accounts = AccountsLO.getInstance(c.registry, "Accounts");
        assertEquals(2, c.send(accounts, accounts.newAccountsRequest()).getAccounts().getAccountCount());
        c.stop();
    }

    /** The app's session stack on a registry of its own, as TransportService builds it. */
    private static final class Client implements SessionListener {
        /**
         * Each Client has its own registry, so live objects of two clients in one test never share
         * state.
         */
        final LiveObjectRegistry registry = new LiveObjectRegistry();
        final MultiplexedSession session = new MultiplexedSession(SmartSessionFactory.INSTANCE, registry);
        volatile String address;
        volatile int resets;

        Client(String socket) {
            // The synchronizer, session parameters, listener and change-request listener are all
            // set before start().
            session.setUISynchronizer(NullSynchronizer.getInstance());
            // Gives the session two ways in: the server's HTTP session URL and the socket address
            // passed in.
            session.createNewSession("TOS/PROD", new SessionParamProviderHelper(
                    server.baseUrl() + StandinServer.SESSION_PATH, socket, "JZLIB", null));
            session.setListener(this);
            // Routes every requestChange on an object in this registry to the session.
            registry.setChangeRequestListener(session);
            session.start();
        }

        String login() throws InterruptedException {
            // Asks the server for a fresh auth code on each login.
            return login(server.issueAuthCode("alice"), "");
        }

        /** Logs in with an auth code or a token; returns the token for the next login. */
        String login(String code, String token) throws InterruptedException {
            LoginLO lo = LoginLO.getInstance(registry);
            LoginRequestTO r = lo.newLoginRequest();
            r.setLogin("alice");
            r.setAuthCode(code);
            r.setToken(token);
            r.setPassword("");
            r.setDomain("TOS");
            r.setPlatformType(PlatformTypeEnum.PROD);
            r.setClientId("TOSMobile");
            // The login error is the failure message, so a rejected login shows the server's
            // reason.
            assertTrue(lo.getLogin().getError(), send(lo, r).getLogin().isAuthenticated());
            return lo.getLogin().getChangeRequest().getToken();
        }

        OrderEventsLO events(OrderEventTypeEnum type) {
            // The name carries the type code, so the WORKING and FINAL subscriptions are
            // registered under different names.
            OrderEventsLO lo = OrderEventsLO.getInstance(registry, "order_events_" + type.getCode());
            OrderEventsRequestTO r = lo.newOrderEventsRequest();
            r.setAccountCode(ACCOUNT);
            OrderEventTypeSetTO types = new OrderEventTypeSetTO();
            types.add(type);
            r.setEventTypes(types);
            // Sends the subscription without waiting; callers wait on the event lists themselves.
            lo.requestChange(r);
            return lo;
        }

        ComplexOrderResponseTO ticket(ComplexOrderLO lo, OrderEditorRequestTO order, ComplexOrderActionEnum action)
                throws InterruptedException {
            ComplexOrderRequestTO r = lo.constructRequest();
            r.setAccountCode(ACCOUNT);
            r.setMarker(OrderGroupMarkerEnum.SINGLE);
            r.setAction(action);
            // Sends a clone, so later changes to the caller's order, such as the request type and
            // price set between steps, do not alter a request already sent.
            r.setOrders(new ListTO<>(List.of((OrderEditorRequestTO) order.clone())));
            return send(lo, r).getResponse();
        }

        <L extends LiveObject> L send(L lo, ChangeRequest request) throws InterruptedException {
            lo.requestChange(request, true);
            waitFor(lo::isUpToDate);
            return lo;
        }

        void waitFor(BooleanSupplier condition) throws InterruptedException {
            // Polls every 20 ms and fails with "timed out" after 20 seconds; a condition already
            // true returns at once without sleeping.
            for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(20))
                assertTrue("timed out", System.currentTimeMillis() < end);
        }

        void stop() {
            session.stop();
        }

        public void establismentSucceded(String address) {
            // Read by refusedSocketFallsBackToHttp to tell whether the socket or the HTTP path was
            // used; volatile because the session, not the test thread, calls this.
            this.address = address;
        }

        public void sessionReset(TransportException e) {
            // Only counted: the test itself stops and restarts the session after a reset.
            resets++;
        }

        public int getDelay() {
            return 20000;
        }

        public void applyUpdateStarted(LiveObject lo) {}
        public void applyUpdateComplete(LiveObject lo) {}
        public void negotiationComplete(List<UpdateResponse> updated) {}
        public void negotiationStarted(List updated) {}
        /**
         * Only printed; a test hit by such an error fails later when its waitFor times out.
         */
        public void unrecoverableError(RuntimeException e) { e.printStackTrace(); }
        public void establismentFailed(TransportException e) {}
        public void setSessionNotResponding(boolean status) {}
    }
}
