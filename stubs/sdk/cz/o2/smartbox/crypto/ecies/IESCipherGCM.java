/* Stand-in for the ECIES classes of cz.o2.smartbox.crypto (as bundled in the Transmit SDK), which no registry serves: only the members this app calls. */
package cz.o2.smartbox.crypto.ecies;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

/**
 * Cipher front of {@link IESEngineGCM}. The parameters are an IES parameter spec: its derivation
 * and encoding bytes, cipher and MAC key sizes and nonce are read through their getters
 * (getDerivationV, getEncodingV, getCipherKeySize, getMacKeySize, getNonce), so the spec of any
 * BouncyCastle build can be used.
 */
public class IESCipherGCM {
    private final IESEngineGCM engine;
    private final int ivLength;

    public IESCipherGCM(IESEngineGCM engine, int ivLength) {
        this.engine = engine;
        this.ivLength = ivLength;
    }

    /**
     * @param opmode Cipher.ENCRYPT_MODE (key: recipient's EC public key) or Cipher.DECRYPT_MODE
     *               (key: own EC private key)
     * @throws InvalidAlgorithmParameterException when the spec is missing, its getters cannot be
     *                                            read, or its nonce is not ivLength bytes
     */
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws GeneralSecurityException {
        if (opmode != Cipher.ENCRYPT_MODE && opmode != Cipher.DECRYPT_MODE) {
            throw new InvalidAlgorithmParameterException("Only encrypt and decrypt modes are supported");
        }
        if (params == null) {
            throw new InvalidAlgorithmParameterException("IES parameters are needed");
        }
        byte[] nonce = (byte[]) read(params, "getNonce");
        if (nonce == null || nonce.length != ivLength) {
            throw new InvalidAlgorithmParameterException("The nonce must be " + ivLength + " bytes");
        }
        engine.init(opmode == Cipher.ENCRYPT_MODE, key,
                (byte[]) read(params, "getDerivationV"),
                (byte[]) read(params, "getEncodingV"),
                (Integer) read(params, "getCipherKeySize"),
                (Integer) read(params, "getMacKeySize"),
                nonce, random);
    }

    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws GeneralSecurityException {
        return engine.processBlock(input, inputOffset, inputLen);
    }

    private static Object read(AlgorithmParameterSpec params, String getter) throws InvalidAlgorithmParameterException {
        try {
            Method method = params.getClass().getMethod(getter);
            return method.invoke(params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new InvalidAlgorithmParameterException("Not an IES parameter spec: " + params.getClass().getName());
        }
    }
}
