/* Stand-in for the ECIES classes of cz.o2.smartbox.crypto (as bundled in the Transmit SDK), which no registry serves: only the members this app calls. */
package cz.o2.smartbox.crypto.ecies;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ECIES with AES-GCM, done with the JDK's providers:
 * <ul>
 * <li>the sender makes an ephemeral key pair on the recipient's curve, and the output starts with
 * its public key V as an uncompressed point (0x04 || X || Y);</li>
 * <li>Z is the ECDH shared secret (the X coordinate, at the field's byte length);</li>
 * <li>the AES key is KDF2 with SHA-256 over V || Z, with the derivation bytes as shared
 * information, cut to the cipher key size;</li>
 * <li>the message is encrypted with AES-GCM under the nonce, with the encoding bytes as additional
 * data, and the tag (of the MAC key size) ends the output.</li>
 * </ul>
 * The agreement and key-derivation objects given to the constructor name that scheme (ECDH, KDF2);
 * others are refused.
 */
public class IESEngineGCM {
    private final AESCBCBlockCipher blockCipher;

    private boolean forEncryption;
    private java.security.Key key;
    private SecureRandom random;
    private byte[] derivation;
    private byte[] encoding;
    private int cipherKeyBits;
    private int macKeyBits;
    private byte[] nonce;

    /**
     * @throws IllegalArgumentException when the agreement is not ECDH or the derivation is not KDF2
     */
    public IESEngineGCM(Object agreement, Object keyDerivation, AESCBCBlockCipher blockCipher) {
        if (agreement == null || !agreement.getClass().getSimpleName().startsWith("ECDH")) {
            throw new IllegalArgumentException("Only ECDH agreement is supported");
        }
        if (keyDerivation == null || !keyDerivation.getClass().getSimpleName().startsWith("KDF2")) {
            throw new IllegalArgumentException("Only KDF2 key derivation is supported");
        }
        this.blockCipher = blockCipher;
    }

    /**
     * @param key the recipient's EC public key to encrypt, or the own EC private key to decrypt
     */
    void init(boolean forEncryption, java.security.Key key, byte[] derivation, byte[] encoding,
              int cipherKeyBits, int macKeyBits, byte[] nonce, SecureRandom random) throws InvalidKeyException {
        if (forEncryption ? !(key instanceof ECPublicKey) : !(key instanceof ECPrivateKey)) {
            throw new InvalidKeyException(forEncryption ? "An EC public key is needed to encrypt"
                    : "An EC private key is needed to decrypt");
        }
        if (cipherKeyBits <= 0 || cipherKeyBits % 8 != 0 || macKeyBits < 96 || macKeyBits > 128 || macKeyBits % 8 != 0) {
            throw new InvalidKeyException("Unsupported key sizes: cipher " + cipherKeyBits + ", tag " + macKeyBits);
        }
        if (nonce == null || nonce.length == 0) {
            throw new InvalidKeyException("A nonce is needed for GCM");
        }
        this.forEncryption = forEncryption;
        this.key = key;
        this.derivation = derivation;
        this.encoding = encoding;
        this.cipherKeyBits = cipherKeyBits;
        this.macKeyBits = macKeyBits;
        this.nonce = nonce.clone();
        this.random = random != null ? random : new SecureRandom();
    }

    byte[] processBlock(byte[] in, int inOff, int inLen) throws GeneralSecurityException {
        if (key == null) {
            throw new IllegalStateException("The engine is not initialised");
        }
        return forEncryption ? encrypt(in, inOff, inLen) : decrypt(in, inOff, inLen);
    }

    private byte[] encrypt(byte[] in, int inOff, int inLen) throws GeneralSecurityException {
        ECPublicKey recipient = (ECPublicKey) key;
        ECParameterSpec params = recipient.getParams();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(params, random);
        KeyPair ephemeral = generator.generateKeyPair();
        byte[] v = encodePoint(((ECPublicKey) ephemeral.getPublic()).getW(), params);
        byte[] z = agree(ephemeral.getPrivate(), recipient);
        Cipher cipher = gcm(Cipher.ENCRYPT_MODE, v, z);
        byte[] sealed = cipher.doFinal(in, inOff, inLen);
        byte[] out = Arrays.copyOf(v, v.length + sealed.length);
        System.arraycopy(sealed, 0, out, v.length, sealed.length);
        return out;
    }

    private byte[] decrypt(byte[] in, int inOff, int inLen) throws GeneralSecurityException {
        ECPrivateKey own = (ECPrivateKey) key;
        ECParameterSpec params = own.getParams();
        int vLength = 1 + 2 * fieldBytes(params);
        if (inLen < vLength + macKeyBits / 8) {
            throw new BadPaddingException("Ciphertext too short");
        }
        byte[] v = Arrays.copyOfRange(in, inOff, inOff + vLength);
        ECPublicKey sender = (ECPublicKey) KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(decodePoint(v, params), params));
        byte[] z = agree(own, sender);
        Cipher cipher = gcm(Cipher.DECRYPT_MODE, v, z);
        return cipher.doFinal(in, inOff + vLength, inLen - vLength);
    }

    private Cipher gcm(int mode, byte[] v, byte[] z) throws GeneralSecurityException {
        byte[] vz = Arrays.copyOf(v, v.length + z.length);
        System.arraycopy(z, 0, vz, v.length, z.length);
        byte[] aesKey = kdf2Sha256(vz, derivation, cipherKeyBits / 8);
        Cipher cipher = Cipher.getInstance(blockCipher.getAlgorithmName() + "/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(aesKey, blockCipher.getAlgorithmName()),
                new GCMParameterSpec(macKeyBits, nonce));
        if (encoding != null && encoding.length > 0) {
            cipher.updateAAD(encoding);
        }
        return cipher;
    }

    /**
     * ECDH with keys rebuilt from their values, so keys made by any provider can be used.
     */
    private static byte[] agree(java.security.PrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        ECPrivateKey ecPrivate = (ECPrivateKey) privateKey;
        KeyFactory factory = KeyFactory.getInstance("EC");
        java.security.PrivateKey ownKey = factory.generatePrivate(new ECPrivateKeySpec(ecPrivate.getS(), ecPrivate.getParams()));
        java.security.PublicKey otherKey = factory.generatePublic(new ECPublicKeySpec(publicKey.getW(), publicKey.getParams()));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ownKey);
        agreement.doPhase(otherKey, true);
        byte[] secret = agreement.generateSecret();
        int size = fieldBytes(ecPrivate.getParams());
        return secret.length == size ? secret : toFixedLength(new BigInteger(1, secret), size);
    }

    /**
     * KDF2 (ISO 18033-2): SHA-256(Z || counter || info) for counter = 1, 2, ..., concatenated and
     * cut to the length asked for.
     */
    static byte[] kdf2Sha256(byte[] z, byte[] info, int length) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        ByteArrayOutputStream out = new ByteArrayOutputStream(length + 32);
        for (int counter = 1; out.size() < length; counter++) {
            digest.update(z);
            digest.update(ByteBuffer.allocate(4).putInt(counter).array());
            if (info != null) {
                digest.update(info);
            }
            out.write(digest.digest(), 0, 32);
        }
        return Arrays.copyOf(out.toByteArray(), length);
    }

    private static int fieldBytes(ECParameterSpec params) {
        return (params.getCurve().getField().getFieldSize() + 7) / 8;
    }

    private static byte[] encodePoint(ECPoint point, ECParameterSpec params) {
        int size = fieldBytes(params);
        byte[] out = new byte[1 + 2 * size];
        out[0] = 0x04;
        System.arraycopy(toFixedLength(point.getAffineX(), size), 0, out, 1, size);
        System.arraycopy(toFixedLength(point.getAffineY(), size), 0, out, 1 + size, size);
        return out;
    }

    private static ECPoint decodePoint(byte[] encoded, ECParameterSpec params) throws BadPaddingException {
        int size = fieldBytes(params);
        if (encoded.length != 1 + 2 * size || encoded[0] != 0x04) {
            throw new BadPaddingException("Ephemeral key is not an uncompressed point");
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + size));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + size, encoded.length));
        return new ECPoint(x, y);
    }

    private static byte[] toFixedLength(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == size) {
            return bytes;
        }
        byte[] out = new byte[size];
        int copy = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - copy, out, size - copy, copy);
        return out;
    }
}
