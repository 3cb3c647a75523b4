/*
 * Reads signed XMA container streams and checks their RSA signatures against a certificate bundled
 * in the app assets. Each XmaFile constructor parses the header, version, signature and payload,
 * then hands the payload to the shared SignatureVerifier, which queues it under its name.
 * loadValidationCert loads and validates the certificate on a background thread and publishes its
 * public key through a latch. verify then waits briefly for that key and checks every queued file.
 * Files loaded before the key exists are checked only when verify is called, or when a later load
 * finds the key already set.
 */
package com.ts.common.internal.core.utils;

import android.content.Context;
import android.util.Pair;

import com.ts.common.internal.core.logger.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class XmaFile {
    public static final String logTag = XmaFile.class.getName();

    /**
     * SHA-256 digest of the accepted signing certificate, compared in loadCertificate when PKIX
     * chain validation against the system trust store fails.
     */
    public static final byte[] fingerprint = new byte[] {
            108, 27, 96, 65, 102, -51, 127, -122, 120, -32, 57, -16, 93, 126, 112, -120,
            82, 124, -18, -5, 65, 45, 49, 30, 46, 60, -120, -51, -106, 51, -15, 50
    };

    /**
     * Single verifier shared by all instances, so the pending-file queue and the public key are
     * process-wide.
     */
    public static final com.ts.common.internal.core.utils.XmaFile.SignatureVerifier verifier = new com.ts.common.internal.core.utils.XmaFile.SignatureVerifier();

    public static String getLogTag() {
        return logTag;
    }

    public static byte[] getFingerprint() {
        return fingerprint;
    }

    public byte[] data;

    public XmaFile(String name, InputStream inputStream) throws Throwable {
        load(name, inputStream);
    }

    public static void loadValidationCert(Context context) {
        verifier.loadCertificate(context);
    }

    public static void verify() throws Throwable {
        verifier.verifySignatures(true, null, null, null);
    }

    /**
     * Reads in order: four fixed header bytes, a big-endian int version that must be 1, a
     * big-endian int signature length, that many signature bytes, and then all remaining bytes as
     * the payload. Any failure, including an IOException or a signature error, is rethrown
     * unchanged through sneakyThrow even though the method declares no checked exceptions.
     */
    public final void load(String name, InputStream inputStream) {
        try {
            DataInputStream dataInputStream = new DataInputStream(inputStream);

            // read header
            byte[] hdr = new byte[4];
            int size = dataInputStream.read(hdr);
            if (size != hdr.length)
                throw new IOException("Can't read file header.");
            if (hdr[0] != 0x19 || hdr[1] != 0x11 || hdr[2] != 0x19 || hdr[3] != (byte) 0x80)
                throw new IOException("Invalid XMA header.");

            // read and verify version
            int version = dataInputStream.readInt();
            if (version != 1)
                throw new IOException("Invalid XMA version: " + version + ".");

            // read signature
            int sigLen = dataInputStream.readInt();
            byte[] signature = new byte[sigLen];
            // read may return fewer bytes than asked, so this loop keeps reading until the
            // signature is full or the stream ends. A short stream leaves size below sigLen and
            // fails the check below. A negative sigLen makes the array allocation throw.
            size = 0;
            int chunk;
            while (size < signature.length
                    && (chunk = dataInputStream.read(signature, size, signature.length - size)) != -1)
                size += chunk;
            if (size != signature.length)
                throw new IOException("Can't read XMA signature.");

            // read data
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(dataInputStream.available());

            byte[] buffer = new byte[1024];
            int readSize;
            while ((readSize = dataInputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, readSize);

            data = outputStream.toByteArray();
            // Passing fetchKey false queues the payload and returns without waiting if the public
            // key is not yet loaded.
            verifier.verifySignatures(false, name, data, signature);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public InputStream dataStream() {
        return new ByteArrayInputStream(data);
    }


    /**
     * Generic erasure makes the cast unchecked, so a checked Throwable escapes without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    public static class SignatureVerifier {
        /**
         * Payload and signature pairs keyed by file name, waiting for verification; a second load
         * under the same name replaces the earlier entry.
         */
        public static final HashMap<String, Pair<byte[], byte[]>> pendingFiles;
        /**
         * Counted down once by loadCertificate after publicKey is set, which releases
         * verifySignatures callers waiting for the key.
         */
        public static final CountDownLatch latch;
        public static PublicKey publicKey;

        public static PublicKey setPublicKey(PublicKey publicKey) {
            return SignatureVerifier.publicKey = publicKey;
        }

        public static CountDownLatch getLatch() {
            return latch;
        }

        static {
            pendingFiles = new HashMap<>(3);
            latch = new CountDownLatch(1);
        }

        public SignatureVerifier() {
        }

        /**
         * Runs on a one-off executor that is shut down in finally. The key is published only if
         * the first certificate's subject name matches the expected one, and either the chain
         * validates under PKIX against the platform's trusted issuers without revocation checks,
         * or the first certificate's SHA-256 digest equals the fingerprint. Any other outcome logs
         * an error and leaves the latch closed, so verify later fails after its timeout.
         */
        public void loadCertificate(final Context context) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try (InputStream certInputStream = context.getAssets().open("xmaSignCert.der")){
                        final CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                        Certificate[] certificates = certFactory.generateCertificates(certInputStream)
                                .toArray(new Certificate[0]);
                        CertPath chain = certFactory.generateCertPath(Arrays.asList(certificates));
                        X509Certificate x509Certificate = (X509Certificate) certificates[0];
                        String expectedDistinguishedName = "CN=Example Vendor Inc,O=Example Vendor Inc," +
                                "L=Example City,C=IL";
                        if (!x509Certificate.getSubjectX500Principal().getName().equals(expectedDistinguishedName)) {
                            Log.e(getLogTag(), "You are using an XMA certificate " +
                                    "with invalid distinguished name.");
                            return;
                        }
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.
                                getDefaultAlgorithm());
                        Set<TrustAnchor> trustAnchors = new HashSet<>();
                        // A null KeyStore initialises the factory with the platform default trust
                        // store, whose accepted issuers become the PKIX trust anchors.
                        tmf.init((KeyStore) null);
                        for (TrustManager trustManager: tmf.getTrustManagers()) {
                            if (trustManager instanceof X509TrustManager) {
                                X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                                for (final X509Certificate issuer: x509TrustManager.getAcceptedIssuers()) {
                                    trustAnchors.add(new TrustAnchor(issuer, null));
                                }
                            }
                        }

                        CertPathValidator validator = CertPathValidator.getInstance("PKIX");
                        PKIXParameters parameters = new PKIXParameters(trustAnchors);
                        parameters.setRevocationEnabled(false);

                        try {
                            validator.validate(chain, parameters);
                        } catch (Exception e) {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] signatureFingerPrint = messageDigest.digest(certificates[0].getEncoded());
                            if (!Arrays.equals(signatureFingerPrint, getFingerprint())) {
                                Log.e(getLogTag(), "XMA signature validation " +
                                        "certificate is not recognized.", e);
                                return;
                            }
                            Log.d(getLogTag(), "XMA signature validation certificate " +
                                    "fingerprint is valid");
                        }
                        // The key comes from the first certificate of the path, the same one whose
                        // name and fingerprint were checked.
                        setPublicKey(chain.getCertificates().get(0).getPublicKey());
                        getLatch().countDown();
                        Log.d(getLogTag(), "XMA verification certificate obtained");
                    } catch (Throwable throwable) {
                        Log.e(getLogTag(), "failed to load XMA verification certificate", throwable);
                    } finally {
                        executorService.shutdown();
                    }
                }
            });
        }

        /**
         * Synchronized so that queue updates and verification from load and verify do not
         * interleave. With a key present, every queued file is verified with SHA256withRSA, and
         * the queue is cleared only if all of them pass. The first mismatch throws
         * SignatureException and leaves the queue intact. Errors are logged and rethrown.
         */
        public synchronized void verifySignatures(boolean fetchKey, String name, byte[] data, byte[] signature)
                throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException,
                SignatureException, CertificateException {
            try {
                if (null != name)
                    pendingFiles.put(name, new Pair<>(data, signature));

                if (null == publicKey) {
                    if (!fetchKey)
                        return;

                    // Waits at most 2500 ms for loadCertificate; the latch result is not used, and
                    // publicKey itself decides whether to throw.
                    getLatch().await(2500L, TimeUnit.MILLISECONDS);
                    if (null == publicKey)
                        throw new CertificateException("XMA verification certificate missing.");
                }


                Signature signatureAlgorithm = Signature.getInstance("SHA256withRSA");
                signatureAlgorithm.initVerify(publicKey);

                for (Map.Entry<String, Pair<byte[], byte[]>> fileEntry: pendingFiles.entrySet()) {
                    Log.d(getLogTag(), String.format("verifying XMA signature for: %s", fileEntry.getKey()));
                    // verify resets the Signature object to its initialised state, so each entry
                    // is checked independently with the same key.
                    signatureAlgorithm.update(fileEntry.getValue().first);
                    if (!signatureAlgorithm.verify(fileEntry.getValue().second))
                        throw new SignatureException("Signature mismatch.");
                    else
                        Log.d(getLogTag(), "Signature verified successfully");
                }
                pendingFiles.clear();
            } catch (Throwable throwable) {
                Log.e(getLogTag(), "failed to verify files signatures", throwable);
                throw throwable;
            }
        }
    }
}
