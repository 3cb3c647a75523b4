/*
 * Prepares a payload for upload by hybrid encryption. The JSON text is gzip-compressed and
 * encrypted with a fresh AES-256-GCM key and a 12-byte IV. That key and IV are then packed into a
 * small JSON object, which is encrypted with an RSA public key built from a model's exponent and
 * modulus. prepareEncryptedParams runs this whole sequence, and the other methods are its steps;
 * most of them catch their own errors, log them and return null instead of throwing. One shared
 * instance holds the Context, which is used only for logging.
 */
package com.obridex.accountprotection.crypto;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.json.JSONObject;

public class RiskIDCryptographyProvider {

    /**
     * Set once by getInstance; volatile so the double-checked lock hands other threads a fully
     * built object.
     */
    public static volatile RiskIDCryptographyProvider instance;
    public Context context;
    /**
     * Closing the gzip stream before toByteArray() is required, since close() flushes the
     * remaining compressed data and the gzip trailer into the buffer.
     */
    public static byte[] gzip(String content) throws IOException {
        ByteArrayOutputStream bytesOutStream = new ByteArrayOutputStream(content.length());
        OutputStream gzipOutStream = new GZIPOutputStream(bytesOutStream);
        gzipOutStream.write(content.getBytes());
        gzipOutStream.close();
        byte[] bytesGzipData = bytesOutStream.toByteArray();
        bytesOutStream.close();
        return bytesGzipData;
    }

    public RiskIDCryptographyProvider(Context context) {
        this.context = context;
    }

    /**
     * This is the factory method for this singleton
     *
     * @param context
     * @return RiskIDCryptographyProvider instance.
     */
    public static RiskIDCryptographyProvider getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance is built, and
        // the inner check stops two racing threads from both constructing it. Later calls return
        // the first instance and ignore their context argument.
        if (instance == null) {
            synchronized (RiskIDCryptographyProvider.class) {
                if (instance == null) {
                    instance = new RiskIDCryptographyProvider(context);
                }
            }
        }

        return instance;
    }
    /**
     * Create the public key from base64 String
     * @param e exponent key String
     * @param n modulus key String (URL-safe base64)
     * @return public key
     */
    public final PublicKey buildRsaPublicKey(String e, String n) {
        try {
            // The exponent is decoded as standard base64 and the modulus as URL-safe base64. Both
            // are read as unsigned big-endian numbers (signum 1), so a leading byte of 0x80 or
            // more is not treated as negative.
            byte[] exponentBytes = Base64.decode(e, Base64.DEFAULT);
            byte[] getNBytes = Base64.decode(n, Base64.URL_SAFE);

            BigInteger exponent = new BigInteger(1, exponentBytes);
            BigInteger getN = new BigInteger(1, getNBytes);

            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(getN, exponent);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            return keyFactory.generatePublic(rsaPublicKeySpec);
        } catch (Exception e1) {
            // Any decode or key-spec failure is logged, and the method then falls through to
            // return null.
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "caught in test", e1);
        }

        return null;
    }

    @VisibleForTesting
    public EncryptedParams prepareEncryptedParams(String payload, TSRiskPublicKeyModel keyModel) {
        try {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Payload: "+ payload);
            logDeviceAttributes(payload);
            // The key and IV are created first because the AES step and the wrapped-key JSON must
            // use the same pair. The payload is compressed before encryption because compressing
            // ciphertext gains nothing.
            SecretKey symmetricKey = generateSecretKey("AES", 256);
            byte[] iv = generateIv();
            byte[] compressedPayload = gzip(payload);
            String encryptedEvents = encryptPayload(compressedPayload, symmetricKey, iv);
            String encryptedSymmetricKey = encryptSymmetricKey(symmetricKey, keyModel, iv);
            // The encrypt steps return null rather than throw, so the result can hold null fields.
            // Only exceptions escaping them, for example from gzip or key generation, make this
            // method return null.
            return new EncryptedParams(encryptedEvents, encryptedSymmetricKey, "compressed");
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to encrypt payload", e);
            return null;
        }
    }

    public final String encryptSymmetricKey(SecretKey symmetricKey, TSRiskPublicKeyModel keyModel, byte[] iv) {
        try {
            byte[] encodedKey = symmetricKey.getEncoded();
            // getEncoded() may return null for a key that does not expose its raw bytes; in that
            // case nothing is encrypted and null is returned.
            if (encodedKey != null) {
                String encodedBase64Key = Base64.encodeToString(encodedKey, Base64.NO_WRAP);
                String encodedBase64Iv = Base64.encodeToString(iv, Base64.NO_WRAP);
                // The receiver gets key and IV together as {"symKey":...,"iv":...}. A 32-byte key
                // encodes to 44 base64 characters and a 12-byte IV to 16.
                JSONObject json = new JSONObject();
                json.put("symKey", encodedBase64Key);
                json.put("iv", encodedBase64Iv);

                final Charset encodingUtf8 = Charset.forName("UTF-8");
                final byte[] wrappedSymmetricKeysPlainText = json.toString().getBytes(encodingUtf8);
                // toPublicKey returns null for bad key data; the resulting failure in
                // encryptRsaOaep is caught there and also yields null.
                PublicKey publicKey = toPublicKey(keyModel);
                return encryptRsaOaep(wrappedSymmetricKeysPlainText, publicKey);
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt secret key", e);
        }

        return null;
    }

    public final String encryptRsaOaep(byte[] content, PublicKey publicKey) {
        try {
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            // Both the OAEP digest and the MGF1 digest are SHA-256, with the default empty label,
            // so the decrypting side must match both digests.
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT);
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);
            byte[] encrypted = processInChunks(rsaCipher, content);
            // Base64.DEFAULT wraps lines and ends with a newline, unlike the NO_WRAP encoding used
            // for the AES output.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt with RSA", e);
            return null;
        }
    }

    public final String encryptPayload(byte[] payload, SecretKey symmetricKey, byte[] iv) {
        try {
            return encryptAesGcm(payload, symmetricKey, iv);
        }catch (Exception e){
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt events payload", e);
            return null;
        }
    }

    public final String encryptAesGcm(byte[] content, SecretKey symmetricKey, byte[] iv) {
        try {
            // 128 is the tag length in bits; doFinal appends this 16-byte tag, so the output is
            // the input length plus 16.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, symmetricKey, gcmParameterSpec);
            byte[] encryptBytes = processInChunks(cipher, content);
            return Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed encrypting data with AES", e);
            return null;
        }
    }

    /**
     * Feeds the cipher 1000-byte slices with update() and then calls doFinal() on the remainder.
     * For 2500 bytes, chunks = 2 and lastChunk = 500: update covers 0–999 and 1000–1999, and
     * doFinal covers 2000–2499. Empty input or an exact multiple passes a zero-length slice to
     * doFinal, which still finalizes the cipher.
     */
    public final byte[] processInChunks(Cipher crypto, byte[] bufferData) throws IOException, BadPaddingException, IllegalBlockSizeException {
        final int chunkSize = 1000;
        final int chunks = bufferData.length / chunkSize;
        final int lastChunk = bufferData.length % chunkSize;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // encrypt chunks
        for (int i = 0; i < chunks; i++) {
            byte[] encryptedChunk = crypto.update(bufferData, i * chunkSize, chunkSize);
            out.write(encryptedChunk);
        }
        // encrypt last chunk
        byte[] encryptedLastChunk = crypto.doFinal(bufferData, chunks * chunkSize, lastChunk);
        out.write(encryptedLastChunk);

        return out.toByteArray();
    }

    public final byte[] generateIv() {
        SecureRandom random = new SecureRandom();
        // 12 bytes (96 bits) is the usual GCM nonce length, and it is drawn fresh for every
        // payload.
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        return iv;
    }

    /**
     * Called with "AES" and 256; an unknown algorithm name throws NoSuchAlgorithmException to the
     * caller.
     */
    public final SecretKey generateSecretKey(String keyAlgorithm, int keySizeInBits) throws NoSuchAlgorithmException {
        KeyGenerator aesKeyGen = KeyGenerator.getInstance(keyAlgorithm);
        aesKeyGen.init(keySizeInBits);
        return aesKeyGen.generateKey();
    }

    public final PublicKey toPublicKey(TSRiskPublicKeyModel keyModel) {
        try {
            // buildRsaPublicKey already catches its own errors, so this block mainly catches a
            // null keyModel.
            return buildRsaPublicKey(keyModel.getE(), keyModel.getN());
        } catch (Exception e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "couldn't create public", e);
            return null;
        }
    }

    @VisibleForTesting
    public final void logDeviceAttributes(String payload){
        try {
            Gson gson = new Gson();

            JsonObject jsonObject = gson.fromJson(payload, JsonObject.class);

            JsonArray eventsArray = jsonObject.getAsJsonArray("events");

            for (JsonElement eventElement : eventsArray) {
                JsonObject actualEvent = eventElement.getAsJsonObject();

                String eventType = actualEvent.get("type").getAsString();
                if (eventType.equals("device")){
                    JsonObject attributesObject = actualEvent.getAsJsonObject("attributes");
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Payload attributes list: "+ attributesObject.keySet().toString());
                    JsonObject rootDetectionJsonObject = attributesObject.getAsJsonObject("rootDetection");

                    if (rootDetectionJsonObject != null){
                        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Payload root detection attributes list: "+ rootDetectionJsonObject.keySet().toString());
                    }
                }
            }
        }catch (Throwable t){
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to print attributes list");
        }
    }
}
