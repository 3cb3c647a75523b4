/*
 * Stand-in for the device's key store (Android's "AndroidKeyStore" security provider), which a JVM
 * lacks. Robolectric runs the app on a plain JVM; this provider keeps the keys the app and its
 * libraries generate under an alias in memory for the life of the process. It is named in
 * stubs/device/java.security, which the test JVM and the start command load with
 * -Djava.security.properties.
 */
package standin.device;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {

    /** Alias to the key (a SecretKey, or the PrivateKey of a pair) and, for pairs, its public key. */
    private static final Map<String, Object[]> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Device key store stand-in (in memory)");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("KeyPairGenerator.EC", EcPairGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaPairGenerator.class.getName());
    }

    /** What KeyGenParameterSpec says (read by name: the spec is Android's class). */
    private static Object specValue(AlgorithmParameterSpec spec, String getter) {
        try {
            Method m = spec.getClass().getMethod(getter);
            return m.invoke(spec);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static String alias(AlgorithmParameterSpec spec) throws InvalidAlgorithmParameterException {
        Object alias = spec == null ? null : specValue(spec, "getKeystoreAlias");
        if (!(alias instanceof String))
            throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec with an alias is needed");
        return (String) alias;
    }

    private static int keySize(AlgorithmParameterSpec spec, int fallback) {
        Object size = specValue(spec, "getKeySize");
        return size instanceof Integer && (Integer) size > 0 ? (Integer) size : fallback;
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object[] entry = KEYS.get(alias);
            return entry == null ? null : (Key) entry[0];
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Object[] entry = KEYS.get(alias);
            // Android gives an X.509 certificate self-signed by the new key; this stub gives a
            // KeyCertificate whose getEncoded yields only the public key's encoding and whose
            // verify accepts any key without checking a signature.
            return entry == null || entry.length < 2 ? null : new KeyCertificate((PublicKey) entry[1]);
        }
        @Override public Date engineGetCreationDate(String alias) {
            // Gives the time of the call, not the time the entry was made, as Android's key store
            // does.
            return KEYS.containsKey(alias) ? new Date() : null;
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, chain == null || chain.length == 0 ? new Object[] {key}
                    : new Object[] {key, chain[0].getPublicKey()});
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded key entries");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificate entries");
        }
        @Override public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }
        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }
        @Override public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }
        @Override public int engineSize() {
            return KEYS.size();
        }
        @Override public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> e : KEYS.entrySet())
                if (e.getValue().length > 1 && e.getValue()[1].equals(cert.getPublicKey()))
                    return e.getKey();
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
        }
        @Override public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** The certificate a key pair's alias gives: carries the public key (the device self-signs it). */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;
        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }
        @Override public byte[] getEncoded() {
            return key.getEncoded();
        }
        @Override public void verify(PublicKey key) {
        }
        @Override public void verify(PublicKey key, String sigProvider) {
        }
        @Override public String toString() {
            return "certificate of " + key;
        }
        @Override public PublicKey getPublicKey() {
            return key;
        }
    }

    abstract static class SecretGenerator extends KeyGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private String alias;
        private int size;
        private SecureRandom random = new SecureRandom();

        SecretGenerator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }
        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            alias = alias(params);
            size = keySize(params, defaultSize);
            if (random != null)
                this.random = random;
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // Unlike Android's key store, whose secret keys return null from getEncoded, this key
            // carries its raw bytes, which any caller can read.
            SecretKey key = new SecretKeySpec(bytes, algorithm);
            KEYS.put(alias, new Object[] {key});
            return key;
        }
    }

    public static final class AesGenerator extends SecretGenerator {
        public AesGenerator() {
            super("AES", 256);
        }
    }

    public static final class HmacGenerator extends SecretGenerator {
        public HmacGenerator() {
            super("HmacSHA256", 256);
        }
    }

    abstract static class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private String alias;
        private AlgorithmParameterSpec spec;

        PairGenerator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }
        @Override public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            alias = alias(params);
            spec = params;
        }
        @Override public KeyPair generateKeyPair() {
            try {
                // The pair comes from the JVM's own provider, so the private key gives its
                // encoding, whereas Android's key store keeps private key material out of reach
                // and returns null from getEncoded.
                KeyPairGenerator g = KeyPairGenerator.getInstance(algorithm);
                Object curve = specValue(spec, "getAlgorithmParameterSpec");
                if (curve instanceof AlgorithmParameterSpec)
                    g.initialize((AlgorithmParameterSpec) curve);
                else
                    g.initialize(keySize(spec, defaultSize));
                KeyPair pair = g.generateKeyPair();
                KEYS.put(alias, new Object[] {pair.getPrivate(), pair.getPublic()});
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class EcPairGenerator extends PairGenerator {
        public EcPairGenerator() {
            super("EC", 256);
        }
    }

    public static final class RsaPairGenerator extends PairGenerator {
        public RsaPairGenerator() {
            super("RSA", 2048);
        }
    }

}
