/*
 * Stand-in for the trading and params servers, for local runs and tests only: it is not the real
 * service and holds no real data. TLS material made fresh at each start.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Makes a key pair and a self-signed certificate for the stand-in's host name (with keytool, run
 * through ProcessBuilder) in a temporary key store, and writes for the client JVM a trust store
 * holding that certificate ({@code -Djavax.net.ssl.trustStore}) and a hosts file mapping the host
 * name to the loopback address ({@code -Djdk.net.hosts.file}).
 */
public final class StandinTls {

    /** Password of the written trust store (JKS, readable without it). */
    public static final String TRUST_STORE_PASSWORD = "changeit";

    private static final String ALIAS = "standin";

    public final String hostName;
    public final Path keyStore;
    public final Path trustStore;
    public final Path hostsFile;
    private final char[] keyPassword;
    private final Certificate certificate;

    private StandinTls(String hostName, Path keyStore, Path trustStore, Path hostsFile, char[] keyPassword,
                       Certificate certificate) {
        this.hostName = hostName;
        this.keyStore = keyStore;
        this.trustStore = trustStore;
        this.hostsFile = hostsFile;
        this.keyPassword = keyPassword;
        this.certificate = certificate;
    }

    /**
     * Creates the material in {@code dir}.
     *
     * @param extraNames more DNS names for the certificate (e.g. for a client that cannot be given
     *                   the hosts file); may be empty
     */
    public static StandinTls create(String hostName, Path dir, List<String> extraNames)
            throws IOException, GeneralSecurityException {
        Files.createDirectories(dir);
        Path keyStore = dir.resolve("standin-key.p12");
        Path trustStore = dir.resolve("standin-trust.jks");
        Path hostsFile = dir.resolve("standin-hosts");
        Files.deleteIfExists(keyStore);

        byte[] pw = new byte[15];
        new SecureRandom().nextBytes(pw);
        String password = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(pw);

        StringBuilder san = new StringBuilder("SAN=dns:").append(hostName);
        for (String name : extraNames)
            san.append(",dns:").append(name);

        List<String> cmd = new ArrayList<>();
        cmd.add(keytool());
        cmd.add("-genkeypair");
        cmd.add("-alias");
        cmd.add(ALIAS);
        cmd.add("-keyalg");
        cmd.add("RSA");
        cmd.add("-keysize");
        cmd.add("2048");
        cmd.add("-validity");
        cmd.add("7");
        cmd.add("-dname");
        cmd.add("CN=" + hostName + ", O=Stand-in");
        cmd.add("-ext");
        cmd.add(san.toString());
        cmd.add("-keystore");
        cmd.add(keyStore.toString());
        cmd.add("-storetype");
        cmd.add("PKCS12");
        cmd.add("-storepass:env");
        cmd.add("STANDIN_STOREPASS");
        cmd.add("-keypass:env");
        cmd.add("STANDIN_STOREPASS");
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("STANDIN_STOREPASS", password);
        Process p = pb.start();
        byte[] out = p.getInputStream().readAllBytes();
        try {
            if (p.waitFor() != 0)
                throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while running keytool", e);
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, password.toCharArray());
        }
        Certificate cert = ks.getCertificate(ALIAS);

        KeyStore ts = KeyStore.getInstance("JKS");
        ts.load(null, null);
        ts.setCertificateEntry(ALIAS, cert);
        try (OutputStream o = new FileOutputStream(trustStore.toFile())) {
            ts.store(o, TRUST_STORE_PASSWORD.toCharArray());
        }

        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Files.write(hostsFile, (loopback + " " + hostName + "\n").getBytes(StandardCharsets.US_ASCII));

        return new StandinTls(hostName, keyStore, trustStore, hostsFile, password.toCharArray(), cert);
    }

    /** Context of the server side, using the generated key. */
    public SSLContext serverContext() throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, keyPassword);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, keyPassword);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * A client context that trusts only the generated certificate; what the client JVM gets from
     * {@code -Djavax.net.ssl.trustStore=}{@link #trustStore}, for in-process use.
     */
    public SSLContext clientContext() throws GeneralSecurityException, IOException {
        KeyStore ts = KeyStore.getInstance("JKS");
        ts.load(null, null);
        ts.setCertificateEntry(ALIAS, certificate);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }

    /**
     * A host name verifier that checks the name against the DNS names of the peer certificate,
     * as the Android platform's default one does. The JDK's default verifier (which SocketTransport
     * asks through {@code HttpsURLConnection.getDefaultHostnameVerifier()}) refuses every name, so a
     * client on a plain JVM needs {@code HttpsURLConnection.setDefaultHostnameVerifier(...)} with this.
     */
    public static HostnameVerifier hostnameVerifier() {
        return (host, session) -> {
            try {
                X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
                Collection<List<?>> names = cert.getSubjectAlternativeNames();
                if (names != null)
                    for (List<?> name : names)
                        if (Integer.valueOf(2).equals(name.get(0)) && matches(host, (String) name.get(1)))
                            return true;
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                return false;
            }
            return false;
        };
    }

    private static boolean matches(String host, String pattern) {
        host = host.toLowerCase(java.util.Locale.ROOT);
        pattern = pattern.toLowerCase(java.util.Locale.ROOT);
        if (pattern.startsWith("*.")) {
            int dot = host.indexOf('.');
            return dot > 0 && host.substring(dot).equals(pattern.substring(1));
        }
        return host.equals(pattern);
    }

    private static String keytool() {
        File f = new File(System.getProperty("java.home"), "bin" + File.separator + "keytool");
        return f.canExecute() ? f.getPath() : "keytool";
    }
}
