/*
 * Starts the stand-in servers (stubs/server) in the test JVM and gives the JVM what a device gives
 * the app: trust in the stand-in's certificate and the platform's host-name check. The host names
 * map to this machine through -Djdk.net.hosts.file (stubs/server/hosts, set in the pom).
 */
package standin;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class Standins {

    private Standins() {
    }

    /** The stand-in server of this JVM, started on first use. */
    public static synchronized StandinServer start() throws Exception {
        if (StandinServer.current() != null)
            return StandinServer.current();
        StandinServer server = StandinServer.start(Paths.get("stubs/server/data.json"), StandinServer.DEFAULT_HOST,
                0, 0, Files.createTempDirectory("standin"), Collections.singletonList("localhost"));
        SSLContext trusting = server.tls.clientContext();
        SSLContext.setDefault(trusting);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(StandinTls.hostnameVerifier());
        // The platform's default trust managers (OkHttp's, through Conscrypt) read the trust store.
        System.setProperty("javax.net.ssl.trustStore", server.tls.trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", StandinTls.TRUST_STORE_PASSWORD);
        // The money-movement gateways' host names reach the stand-in through the JVM's proxy setting.
        System.setProperty("https.proxyHost", java.net.InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(MoneyMovement.current().proxyPort()));
        System.setProperty("http.nonProxyHosts", server.host + "|*.platform.example|localhost|127.*");
        // The video platform's playback service (the Brightcove player SDK's setting) is the stand-in's.
        System.setProperty("brightcove.playback.url", server.baseUrl() + Videos.PLAYBACK_PATH);
        return server;
    }
}
