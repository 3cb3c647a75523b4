/*
 * Wraps the shared CryptographyManager instance to encrypt and decrypt strings. Each result passes
 * back with null replaced by an empty string. The field methods delegate straight to encrypt and
 * decrypt. Crypto exceptions from the manager are not caught and reach the caller.
 */
package com.ts.coresdk.logger.db;

import android.content.Context;

import com.ts.coresdk.ITSModuleInfo;
import com.ts.coresdk.crypto.api.CryptographyManager;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class LogCipher {

    public static final String encrypt(String input,Context context, ITSModuleInfo moduleInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The manager takes the context first and the input second, the reverse of this method's
        // parameter order.
        String encryptedValue = CryptographyManager.INSTANCE.encrypt(context,input,moduleInfo);
        // Callers never receive null, because a null result from the manager becomes "".
        return encryptedValue!=null?encryptedValue:"";
    }

    public static final String decrypt(String input,Context context, ITSModuleInfo moduleInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String decryptedValue = CryptographyManager.INSTANCE.decrypt(context,input,moduleInfo);
        // The same null-to-empty rule as encrypt applies here.
        return decryptedValue!=null?decryptedValue:"";
    }

    public static final String encryptField(String fieldValue,Context context, ITSModuleInfo moduleInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Adds no processing, so the result is identical to encrypt with the same arguments.
        return encrypt(fieldValue,context,moduleInfo);
    }

    public static final String decryptField(String fieldValue,Context context, ITSModuleInfo moduleInfo) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Identical to decrypt with the same arguments, including the empty string returned for a
        // null result.
        return decrypt(fieldValue,context,moduleInfo);
    }

}
