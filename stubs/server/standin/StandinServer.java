/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. Serves the params JSON and mobtr sessions on the loopback.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CompactInputStream;
import com.fenvetro.mobtr.api.CompactOutputStream;
import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.MarshallerParamsStorer;
import com.fenvetro.mobtr.api.SocketProtocol;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.util.logging.LogCategory;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.meta.ServerMetaParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * The stand-in server. On the loopback it serves, over HTTPS:
 * <ul>
 * <li>{@code GET /Mobile/params}: the params JSON (ServerMetaParams) with the TOS platforms PROD
 * and DEMO, whose url and socket point back here by host name;</li>
 * <li>{@code GET /Mobile/images/...}: 404 (the client does without images);</li>
 * <li>{@code GET /Mobile/session?serialization=...}: opens an HTTP fallback session and answers its
 * URL; {@code POST /Mobile/session/<id>}: one round of that session;</li>
 * </ul>
 * and on a second port mobtr sessions over TLS sockets (SocketProtocol handshake, then framed
 * batches). Requests are answered from the data file and from what the client sent.
 * <p>
 * Command line: {@code java -cp ... standin.StandinServer --data stubs/server/data.json
 * --port 8443 [--socket-port 8444] [--host stub.platform.example] [--dir /tmp/standin]}.
 */
public final class StandinServer {

    public static final String DEFAULT_HOST = "stub.platform.example";
    static final String PARAMS_PATH = "/Mobile/params";
    static final String IMAGES_PATH = "/Mobile/images/";
    static final String SESSION_PATH = "/Mobile/session";
    /** HTTP sessions unused this long are dropped. */
    static final long HTTP_SESSION_IDLE_MS = 10 * 60 * 1000L;

    public final String host;
    public final StandinData data;
    public final StandinTls tls;
    private final Answers answers;
    private final HttpsServer https;
    private final ServerSocket socketServer;
    private final ExecutorService executor;
    private final Map<String, MobtrSession> httpSessions = new ConcurrentHashMap<>();
    private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong sessionCounter = new AtomicLong();
    private volatile boolean stopped;
    private static volatile StandinServer current;

    private StandinServer(String host, StandinData data, StandinTls tls, int httpsPort, int socketPort)
            throws IOException, GeneralSecurityException {
        this.host = host;
        this.data = data;
        this.tls = tls;
        this.answers = new Answers(data);
        if (LogCategory.handler == null)
            LogCategory.setLogHandler((category, level, message, t) -> {
                if (level >= 3)
                    log(category + ": " + message + (t != null ? " " + t : ""));
            });
        SSLContext ctx = tls.serverContext();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.setExecutor(executor);
        https.createContext(PARAMS_PATH, this::params);
        https.createContext(IMAGES_PATH, ex -> reply(ex, 404, "text/plain", "no images here".getBytes(StandardCharsets.US_ASCII)));
        https.createContext(SESSION_PATH, this::httpSession);
        SSLServerSocket ss = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(socketPort, 50, loopback);
        socketServer = ss;
    }

    /**
     * Starts a server.
     *
     * @param dataFile   the JSON data file
     * @param host       the host name clients use (its certificate is made for it)
     * @param httpsPort  port of the HTTPS endpoints, 0 for any
     * @param socketPort port of the socket sessions, 0 for any
     * @param dir        where the key store, trust store and hosts file go
     * @param extraNames more names for the certificate
     */
    public static StandinServer start(Path dataFile, String host, int httpsPort, int socketPort, Path dir,
                                      List<String> extraNames) throws IOException, GeneralSecurityException {
        StandinData data = StandinData.load(dataFile);
        List<String> names = new ArrayList<>(extraNames);
        names.addAll(MoneyMovement.HOSTS);
        StandinTls tls = StandinTls.create(host, dir, names);
        StandinServer server = new StandinServer(host, data, tls, httpsPort, socketPort);
        LoginGateway.register(server.https, server, dataFile);
        GuestPassGateway.register(server.https, server.data);
        Quotes.register(server.https, server.data);
        server.data.newsMessages.register(server.https, server.baseUrl());
        MoneyMovement.register(server.https, server, dataFile);
        AppSettings.register(server.https);
        server.data.appSettings.videos.register(server.https, server.baseUrl());
        server.https.start();
        current = server;
        Thread acceptor = new Thread(server::acceptLoop, "standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    /** The server started last in this JVM and not stopped, or null (for the sign-in stand-in). */
    public static StandinServer current() {
        return current;
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int socketPort() {
        return socketServer.getLocalPort();
    }

    /** Base URL of the params (the app's domain-list URL setting). */
    public String baseUrl() {
        return "https://" + host + ":" + httpsPort();
    }

    /** Issues a single-use auth code for the user, which one {@code login} request accepts. */
    public String issueAuthCode(String loginId) {
        return data.issueAuthCode(loginId);
    }

    /** Checks a user's password (for the sign-in stand-in). */
    public boolean checkPassword(String loginId, String password) {
        return data.checkPassword(loginId, password);
    }

    /** Closes the open socket sessions, as a lost connection does; the client then resets and reconnects. */
    public void dropSockets() {
        synchronized (sockets) {
            for (Socket s : sockets)
                closeQuietly(s);
        }
    }

    /**
     * Ends a user's sessions, as the server does when it logs a user out (a session ended on the
     * server, a changed password): the user's tokens are revoked and the connections closed, so
     * the clients' relogins are refused.
     */
    public void endSessions(String loginId) {
        data.revokeTokens(loginId);
        httpSessions.values().removeIf(s -> s.user() != null && s.user().loginId.equalsIgnoreCase(loginId));
        dropSockets();
    }

    public void stop() {
        stopped = true;
        if (current == this)
            current = null;
        https.stop(0);
        try {
            socketServer.close();
        } catch (IOException ignored) {
        }
        synchronized (sockets) {
            for (Socket s : sockets)
                closeQuietly(s);
        }
        executor.shutdownNow();
    }

    static void log(String message) {
        System.err.println("[standin] " + message);
    }

    // ================================================================ params

    /** The platforms this server offers: TOS PROD and DEMO, both pointing back here. */
    public ServerMetaParams metaParams() {
        ServerMetaParams params = new ServerMetaParams();
        params.addPlatform(platform(PlatformTypeEnum.PROD, "Stand-in"));
        params.addPlatform(platform(PlatformTypeEnum.DEMO, "Stand-in paper"));
        return params;
    }

    private PlatformTO platform(PlatformTypeEnum type, String displayName) {
        PlatformTO p = new PlatformTO();
        p.setDomain("TOS");
        p.setType(type);
        p.setUrl(baseUrl() + SESSION_PATH);
        p.setDisplayName(displayName);
        p.setSocket(host + ":" + socketPort());
        p.setHttpsFallbackEnabled(true);
        GuestPassGateway.offer(p, baseUrl(), data);
        if (data.openAccountPath != null)
            p.setOpenAccountUrl(baseUrl() + data.openAccountPath);
        return p;
    }

    private void params(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) || !PARAMS_PATH.equals(ex.getRequestURI().getPath())) {
            reply(ex, 404, "text/plain", new byte[0]);
            return;
        }
        // The client reads the body as ISO-8859-1.
        byte[] body = ServerMetaParams.toFormattedJSON(metaParams()).getBytes(StandardCharsets.ISO_8859_1);
        reply(ex, 200, "application/json; charset=ISO-8859-1", body);
    }

    // ================================================================ HTTP sessions

    private void httpSession(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && SESSION_PATH.equals(path)) {
                String serialization = query(ex.getRequestURI(), "serialization");
                MarshallerParams params = new MarshallerParams();
                params.setSerialization(serialization);
                Marshaller marshaller;
                try {
                    marshaller = createMarshaller(params);
                } catch (UnsupportedMarshallerParamsException | RuntimeException e) {
                    reply(ex, 400, "text/plain", ("Unsupported serialization " + serialization).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                expireHttpSessions();
                MobtrSession session = new MobtrSession("h" + sessionCounter.incrementAndGet(), marshaller, answers);
                httpSessions.put(session.id, session);
                log(session + " opened over HTTP (" + serialization + ")");
                // The session URL uses the authority the client reached us by.
                String authority = ex.getRequestHeaders().getFirst("Host");
                String url = (authority != null ? "https://" + authority : baseUrl()) + SESSION_PATH + "/" + session.id + "\n";
                reply(ex, 200, "text/plain", url.getBytes(StandardCharsets.US_ASCII));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith(SESSION_PATH + "/")) {
                MobtrSession session = httpSessions.get(path.substring(SESSION_PATH.length() + 1));
                if (session == null) {
                    reply(ex, 404, "text/plain", "no such session".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                byte[] body;
                try (InputStream in = ex.getRequestBody()) {
                    body = in.readAllBytes();
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                synchronized (session) {
                    List<UpdateResponse> responses = session.handle(session.read(body));
                    // One batch per round; the rest rides on the next rounds.
                    session.pending.addAll(responses);
                    List<UpdateResponse> batch = new ArrayList<>(session.pending.subList(0,
                            Math.min(MobtrSession.MAX_BATCH, session.pending.size())));
                    session.pending.subList(0, batch.size()).clear();
                    session.write(batch, out);
                }
                reply(ex, 200, "application/octet-stream", out.toByteArray());
            } else {
                reply(ex, 404, "text/plain", new byte[0]);
            }
        } catch (IOException | RuntimeException e) {
            log("HTTP session error: " + e);
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void expireHttpSessions() {
        long now = System.currentTimeMillis();
        httpSessions.values().removeIf(s -> now - s.lastUsed > HTTP_SESSION_IDLE_MS);
    }

    private static String query(URI uri, String name) {
        String q = uri.getRawQuery();
        if (q != null)
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name))
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        return null;
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 sends no body and "Content-length: 0".
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0)
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        ex.close();
    }

    private static Marshaller createMarshaller(MarshallerParams params) throws UnsupportedMarshallerParamsException {
        if (params.getSerialization() == null || params.getSerializationVersion() == null)
            throw new UnsupportedMarshallerParamsException("serialization=" + params.getSerialization());
        return MarshallerFactory.getInstance().createMarshaller(params);
    }

    // ================================================================ socket sessions

    private void acceptLoop() {
        while (!stopped) {
            Socket s;
            try {
                s = socketServer.accept();
            } catch (IOException e) {
                if (!stopped)
                    log("accept failed: " + e);
                continue;
            }
            sockets.add(s);
            executor.execute(() -> {
                try {
                    serveSocket(s);
                } finally {
                    sockets.remove(s);
                    closeQuietly(s);
                }
            });
        }
    }

    private void serveSocket(Socket socket) {
        String sessionId = "s" + sessionCounter.incrementAndGet();
        MobtrSession session = null;
        try {
            IterativeInputStream in = new IterativeInputStream(socket.getInputStream());
            IterativeOutputStream out = new IterativeOutputStream(socket.getOutputStream());

            // Handshake, as SocketProtocol.handshake writes and reads it.
            in.next();
            CompactInputStream hello = new CompactInputStream(in);
            String magic = hello.readString();
            int version = hello.readCompactInt();
            MarshallerParams params = new MarshallerParams();
            Marshaller marshaller = null;
            String refusal = null;
            if (!SocketProtocol.MAGIC.equals(magic) || version != SocketProtocol.VERSION) {
                refusal = "unsupported handshake " + magic + "/" + version;
            } else {
                MarshallerParamsStorer.readParams(in, params);
                if (in.available() != 0)
                    refusal = "unexpected bytes in handshake";
                else
                    try {
                        marshaller = createMarshaller(params);
                    } catch (UnsupportedMarshallerParamsException | RuntimeException e) {
                        refusal = "unsupported serialization " + params.getSerialization();
                    }
            }
            CompactOutputStream answer = new CompactOutputStream(out);
            if (refusal != null) {
                answer.writeCompactInt(1);
                answer.writeString(refusal);
                out.next();
                log("socket session refused: " + refusal);
                return;
            }
            answer.writeCompactInt(SocketProtocol.STATUS_OK);
            answer.writeString(sessionId);
            out.next();
            session = new MobtrSession(sessionId, marshaller, answers);
            log(session + " opened over socket (" + params.getSerialization() + ")");

            // Frames: each client frame (an empty one is a poll) gets at least one frame back.
            while (!stopped) {
                try {
                    in.next();
                } catch (EOFException e) {
                    break; // the client went away
                }
                byte[] body = in.readNBytes(in.available());
                List<ChangeRequest> requests = session.read(body);
                List<UpdateResponse> responses = session.handle(requests);
                synchronized (out) {
                    int i = 0;
                    do {
                        List<UpdateResponse> batch = responses.subList(i, Math.min(i + MobtrSession.MAX_BATCH, responses.size()));
                        session.write(batch, out);
                        out.next();
                        i += batch.size();
                    } while (i < responses.size());
                }
            }
        } catch (SocketException e) {
            // the connection was closed
        } catch (IOException | RuntimeException e) {
            log((session != null ? session.toString() : "socket session " + sessionId) + " failed: " + e);
        }
        if (session != null)
            log(session + " closed");
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ================================================================ command line

    public static void main(String[] args) throws Exception {
        Path dataFile = Paths.get("stubs/server/data.json");
        String host = DEFAULT_HOST;
        int port = 8443;
        Integer socketPort = null;
        Path dir = Paths.get(System.getProperty("java.io.tmpdir"), "standin");
        List<String> extraNames = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String v = i + 1 < args.length ? args[i + 1] : null;
            switch (a) {
                case "--data": dataFile = Paths.get(v); i++; break;
                case "--host": host = v; i++; break;
                case "--port": port = Integer.parseInt(v); i++; break;
                case "--socket-port": socketPort = Integer.parseInt(v); i++; break;
                case "--dir": dir = Paths.get(v); i++; break;
                case "--extra-name": extraNames.add(v); i++; break;
                default:
                    System.err.println("usage: StandinServer [--data FILE] [--host NAME] [--port N] "
                            + "[--socket-port N] [--dir DIR] [--extra-name NAME]...");
                    System.exit(2);
            }
        }
        StandinServer server = start(dataFile, host, port, socketPort != null ? socketPort : (port == 0 ? 0 : port + 1),
                dir, extraNames);
        System.out.println("params:      " + server.baseUrl() + PARAMS_PATH);
        System.out.println("socket:      " + host + ":" + server.socketPort());
        System.out.println("client JVM:  -Djdk.net.hosts.file=" + server.tls.hostsFile
                + " -Djavax.net.ssl.trustStore=" + server.tls.trustStore);
        System.out.println("domain list: set blue.domain.list.url to " + server.baseUrl());
        System.out.println("videos:      -Dbrightcove.playback.url=" + server.baseUrl() + Videos.PLAYBACK_PATH);
        System.out.println("gateways:    -Dhttps.proxyHost=localhost -Dhttps.proxyPort=" + MoneyMovement.current().proxyPort()
                + " -Dhttp.nonProxyHosts=" + host + "|localhost");
        System.out.println("auth codes:  type a login id on stdin to get a single-use code");
        java.io.BufferedReader stdin = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
        String line;
        while ((line = stdin.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty())
                continue;
            try {
                System.out.println(line + ": " + server.issueAuthCode(line));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
        // stdin closed: keep serving until killed
        Thread.currentThread().join();
    }
}
