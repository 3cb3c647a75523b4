/*
 * Builds P-256 elliptic-curve key pairs, either from serialized material, from a raw private
 * value, or deterministically from a seed through a custom SecureRandom, and supplies the EC
 * specifics of the base key pair. Signing reuses the base JCA signature and then converts its DER
 * output to a fixed 64-byte r||s form. Encryption and decryption replace the base Cipher path with
 * an ECIES engine built from ECDH, KDF2 over SHA-256 and an AES cipher. The public key is
 * published as a 65-byte uncompressed point through the static coordinate helpers.
 */
package com.ts.sdkhost.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.encryption.pre18.Base64;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.Util;
import com.ts.mobile.sdkhost.KeyClass;
import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.jcajce.provider.asymmetric.ec.KeyPairGeneratorSpi;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;
import org.bouncycastle.jce.spec.IESParameterSpec;

import cz.o2.smartbox.crypto.ecies.AESCBCBlockCipher;
import cz.o2.smartbox.crypto.ecies.IESCipherGCM;
import cz.o2.smartbox.crypto.ecies.IESEngineGCM;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class describes ECDH Key pair with features as ECDSA and ECIES
 */
public class VolatileRawEcKeyPairImpl extends VolatileKeyPairImpl {

    /**
     * Static, so every instance shares this 16-byte array as the IES nonce; encryption and
     * decryption must both pass it for ciphertexts to round-trip.
     */
    public static byte nonce[] = new byte[16];
    public static final String ecLogTag = Log.getLogTag(VolatileRawEcKeyPairImpl.class);


    /**
     * Writes one coordinate into exactly 32 bytes of dst at offset. BigInteger.toByteArray gives
     * 33 bytes when the top bit is set (a leading sign zero), which the len 33 branch drops, and
     * fewer than 32 bytes when the value has leading zero bytes, e.g. len 31 at offset 1 copies to
     * dst[2..32].
     */
    public static void copyPaddedCoordinate(byte[] dst, int offset, byte[] bytes, int start, int len) throws InvalidKeySpecException {
        if (len < 32) {
            // EC coordinate too short (less than 256 bits):
            // left-pad it with zeros to 32 bytes
            int leading = offset + 32 - len;

            Arrays.fill(dst, offset, leading - 1, (byte) 0);
            System.arraycopy(bytes, start, dst, leading, len);
        } else if (len == 32) {
            // P-256 coordinate of correct size (256 bits)
            System.arraycopy(bytes, start, dst, offset, 32);
        } else if (len == 33) {
            // EC coordinate too large but fixable (remove first byte)
            System.arraycopy(bytes, start + 1, dst, offset, 32);
        } else {
            // Anything above 33 bytes cannot be a P-256 coordinate, even with a sign byte.
            throw new InvalidKeySpecException("Bad affine axis coordinate length: " + len);
        }
    }


    /**
     * Converts the Bouncy Castle named-curve parameters into a java.security ECParameterSpec so
     * they can be used in an ECPrivateKeySpec.
     */
    public static ECParameterSpec getP256CurveSpec() {
        ECNamedCurveParameterSpec p256Spec = ECNamedCurveTable.getParameterSpec("prime256v1");
        return new ECNamedCurveSpec(p256Spec.getName(), p256Spec.getCurve(), p256Spec.getG(), p256Spec.getN(), p256Spec.getH());
    }

    /**
     * Parses 30 L 02 rLen r 02 sLen s and returns r then s, each padded to 32 bytes. Example: a
     * 70-byte signature 30 44 02 20 ... 02 20 ... gives rLen 32 read at index 3, sLen read at
     * index 37, r copied from index 4 and s from 38.
     */
    public static byte[] convertDEREcSignatureToRawEcSignature(byte[] derSignature) {
        // format is
        // SEQUENCE = { r INTEGER, s INTEGER }

        int derLen = derSignature.length;
        byte rawSig[] = new byte[64];

        // Only the single-byte length form is accepted: byte 1 must equal the remaining length, so
        // signatures over 129 bytes fail here.
        if (derLen < 16 || derSignature[0] != 0x30 || derSignature[1] != derLen - 2) {
            Log.e(ecLogTag, "Conversion error for: " + Util.hexStringFromByteArray(derSignature));
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Invalid EC DER encoding");
        }

        // Read as a signed byte; the bounds check below must hold before sLen is indexed.
        int rLen = derSignature[3];
        if (derSignature[2] != 0x2 || derLen < rLen + 1 + 4) {
            Log.e(ecLogTag, String.format("Signature format validation error for: %s, rLen = %d", Util.hexStringFromByteArray(derSignature), rLen));
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Invalid EC DER encoding");
        }

        // The s header sits right after r: tag at 4+rLen, length at 5+rLen.
        int sLen = derSignature[4 + rLen + 1];
        if (derSignature[4 + rLen] != 0x2 || derLen < 4 + rLen + 2 + sLen) {
            Log.e(ecLogTag, String.format("Signature format validation error for: %s, sLen = %d", Util.hexStringFromByteArray(derSignature), sLen));
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Invalid EC DER encoding");
        }
        try {

            if (rLen < 32 || sLen < 32) {
                // EC coordinate too short (less than 256 bits)
                // it is re-exported onto a 32 byte array below
                Log.e(ecLogTag, "EC signature representation requires fixing");
            }

            copyPaddedCoordinate(rawSig, 0, derSignature, 4, rLen);
            // s value begins after r's 4-byte prefix offset plus its own 2-byte header.
            copyPaddedCoordinate(rawSig, 32, derSignature, 6 + rLen, sLen);

        } catch (InvalidKeySpecException e) {
            Log.e(ecLogTag, String.format("Signature format conversion error for: %s", Util.hexStringFromByteArray(derSignature)), e);
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Invalid EC DER encoding");
        }
        return rawSig;
    }

    /**
     * Produces 0x04 || X || Y, 65 bytes, with each affine coordinate normalised to 32 bytes by
     * copyPaddedCoordinate.
     */
    public static byte[] rawPublicKeyRepresentation(ECPublicKey publicKey) throws InvalidKeySpecException {
        byte[] x = publicKey.getW().getAffineX().toByteArray();
        byte[] y = publicKey.getW().getAffineY().toByteArray();

        byte[] m = new byte[65];

        m[0] = 0x04; // Uncompressed form

        if ((x.length < 32) || (y.length < 32)) {
            // EC coordinate too short (less than 256 bits)
            // it is re-exported onto a 32 byte array below
            Log.e(ecLogTag, "EC key representation requires fixing");
        }

        copyPaddedCoordinate(m, 1, x, 0, x.length);
        copyPaddedCoordinate(m, 33, y, 0, y.length);
        return m;
    }

    /**
     * Create from key material from {@link VolatileRawEcKeyPairImpl#export()}
     *
     * @param exportString key material
     * @throws GeneralSecurityException
     */
    public VolatileRawEcKeyPairImpl(String exportString, Encryptor encryptor) throws GeneralSecurityException {
        super(exportString, encryptor);
    }

    /**
     * Create from hex key material if provided
     *
     * @param encodedKeyMaterialHex hex of the encoded key material
     * @param isPublicOnly     whether only public part is provided in hex key material
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public VolatileRawEcKeyPairImpl(String encodedKeyMaterialHex, boolean isPublicOnly, Encryptor encryptor) throws NoSuchAlgorithmException, InvalidKeySpecException {
        super(encodedKeyMaterialHex, isPublicOnly, encryptor);
    }

    /**
     * Create from given private key value
     *
     * @param fp private key value on the P-256 curve
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public VolatileRawEcKeyPairImpl(BigInteger fp, Encryptor encryptor) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Only the private key is set; the public key is not derived here and stays null, so
        // callers needing publicKey must not use this path.
        super(new ECPrivateKeySpec(fp, getP256CurveSpec()), null, encryptor);
    }

    /**
     * Create a P-256 key pair deterministically from a seed, using a SHA1 based pseudo random
     * number generator.
     *
     * @param macBytes seed of the pseudo random number generator
     * @param intTest  when false, requests for more than 4 bytes are assembled from
     *                 {@link SecureRandom#nextInt()} values
     */
    public VolatileRawEcKeyPairImpl(byte[] macBytes, Encryptor encryptor, boolean intTest) {
        // Bypasses key factories so the key comes entirely from the seeded generator below; the
        // same macBytes always yield the same key pair.
        super(encryptor);
        // generate a P-256 deterministic keypair by providing an
        // initialised deterministic PRNG to the bouncy castle implementation
        // of NIST P-256 key generation.

        SecureRandom secureRandomExt = new SecureRandom() {

            public MessageDigest digest = null;


            // Packs ceil(len/4) ints from nextInt into the array, e.g. 32 bytes take 8 ints.
            // Because SecureRandom.nextInt requests 4 bytes via nextBytes, each int comes from the
            // digest branch below, so this path is still deterministic in macBytes.
            public final void fillRandomBytes(byte[] randomBytes) {
                int BITS_PER_INT = 32;
                int BITS_PER_BYTE = 8;

                int numBytes = randomBytes.length;
                int numInts = (randomBytes.length * 8 + 31) >> 5;
                int[] rand = new int[numInts];

                for (int i = 0; i < numInts; i++) {
                    rand[i] = nextInt();
                }

                // number of bits in block to ignore = total bits - used bits
                rand[numInts - 1] >>>= -(numBytes * BITS_PER_BYTE) & (BITS_PER_INT - 1);
                // Ints are written in reverse order through a big-endian view, so the first int
                // drawn ends up last in the array.
                ByteBuffer buffer = ByteBuffer.wrap(randomBytes);
                IntBuffer intView = buffer.asIntBuffer();
                for (int i = 0; i < rand.length; i++) {
                    intView.put(rand.length - 1 - i, rand[i]);
                }
            }


            @Override
            public synchronized void nextBytes(byte[] bytes) {

                // Requests of 4 bytes or fewer always take the digest branch; this is also what
                // keeps nextInt inside fillRandomBytes from recursing.
                if (intTest || bytes.length <= 4) {


                    // state transition operates on 20-byte block which will
                    // be chopped up to deliver the reqd bytes
                    int transitionResultSize;

                    try {
                        // The digest is created and seeded with macBytes once per generator; its
                        // running state then carries across every later call.
                        if (digest == null) {
                            digest = MessageDigest.getInstance("SHA1");
                            digest.update(macBytes);
                        }

                        // Each 20-byte SHA-1 block comes from appending one zero byte and hashing
                        // a clone, leaving the running state unfinished. A 32-byte request runs
                        // twice, copying 20 then 12 bytes.
                        for (int i = 0; i < bytes.length; ) {
                            digest.update((byte) 0);
                            byte[] transitionResult = ((MessageDigest) digest.clone()).digest();
                            transitionResultSize = transitionResult.length;
                            System.arraycopy(transitionResult, 0, bytes, i, Math.min(bytes.length - i, transitionResultSize));
                            i += transitionResultSize;
                        }

                    } catch (CloneNotSupportedException | NoSuchAlgorithmException e) {
                        // Wraps checked exceptions because nextBytes cannot declare them.
                        throw new RuntimeException("Cannot clone MessageDigest " + digest, e);
                    }
                } else {
                    fillRandomBytes(bytes);
                }
            }

        };
        // The Bouncy Castle EC generator is used directly so that the custom SecureRandom passed
        // to initialize drives key generation.
        KeyPairGeneratorSpi.EC keyPairGenerator = new KeyPairGeneratorSpi.EC();

        // A size of 256 with this generator selects a P-256 curve, matching getP256CurveSpec used
        // elsewhere.
        keyPairGenerator.initialize(getKeySize(), secureRandomExt);


        KeyPair keyPairRaw = keyPairGenerator.generateKeyPair();

        privateKey = keyPairRaw.getPrivate();
        publicKey = keyPairRaw.getPublic();
    }

    @Override
    public String getKeyGenAlgorithm() {
        return "EC";
    }

    @Override
    public String getCipherTransformation() {
        // Only read by the base Cipher path, which internalEncrypt and internalDecrypt here
        // override.
        return "EC";
    }

    @Override
    public String getSignatureAlgorithm() {
        return "SHA256withECDSA";
    }

    @Override
    @NonNull
    public KeyClass getKeyClass() {
        return KeyClass.FidoECCSigningKey;
    }

    @Override
    public String getKeyType() {
        return "ecraw";
    }

    @Override
    public int getKeySize() {
        return 256;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] internalDecrypt(byte[] dataBytes) throws GeneralSecurityException {
        // Decryption must mirror internalEncrypt exactly: same KDF, cipher, 128-bit MAC and key
        // sizes, and the shared nonce.
        IESParameterSpec eciesParams = new IESParameterSpec(null, null, 128, 128, nonce);
        ECDHBasicAgreement keyAgreement = new ECDHBasicAgreement();
        IESEngineGCM gcmEngine = new IESEngineGCM(keyAgreement, new KDF2BytesGenerator(new SHA256Digest()), new AESCBCBlockCipher());
        // A fresh engine per call, so no cipher state is shared between operations.
        IESCipherGCM cipher = new IESCipherGCM(gcmEngine, 16);

        cipher.engineInit(Cipher.DECRYPT_MODE, privateKey, eciesParams, new SecureRandom());
        return cipher.engineDoFinal(dataBytes, 0, dataBytes.length);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] internalEncrypt(byte[] dataBytes) throws GeneralSecurityException {
        IESParameterSpec eciesParams = new IESParameterSpec(null, null, 128, 128, nonce);
        ECDHBasicAgreement keyAgreement = new ECDHBasicAgreement();
        IESEngineGCM gcmEngine = new IESEngineGCM(keyAgreement, new KDF2BytesGenerator(new SHA256Digest()), new AESCBCBlockCipher());
        IESCipherGCM cipher = new IESCipherGCM(gcmEngine, 16);

        // Encrypts to the public key; the private key is not needed, so a public-only pair can
        // encrypt but not decrypt.
        cipher.engineInit(Cipher.ENCRYPT_MODE, publicKey, eciesParams, new SecureRandom());
        return cipher.engineDoFinal(dataBytes, 0, dataBytes.length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] internalSign(byte[] dataBytes) throws GeneralSecurityException {
        // The JCA SHA256withECDSA signature is DER encoded; callers receive the 64-byte raw form
        // instead.
        byte[] derSig = super.internalSign(dataBytes);
        return convertDEREcSignatureToRawEcSignature(derSig);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public JSONObject publicKeyToJson() {
        JSONObject pkObject;

        try {
            // The base object already holds key and type "ecraw"; only key is replaced with the
            // raw point.
            pkObject = super.publicKeyToJson();
            // Overwrites the DER public key with the 65-byte uncompressed point encoded by this
            // module's own Base64 class with flag 2.
            pkObject.put("key", Base64.encodeToString(rawPublicKeyRepresentation((ECPublicKey) publicKey), 2));
            return pkObject;
        } catch (JSONException | InvalidKeySpecException e) {
            Log.e(ecLogTag, "Error obtaining public key JSON representation", e);
        }

        return null;
    }
}
