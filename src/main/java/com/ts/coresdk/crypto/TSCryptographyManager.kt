package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.IBiometricKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * TSCryptographyManager is an interface that defines the API for managing cryptographic operations.
 * It provides methods for generating key pairs, loading key pairs, encrypting and decrypting data,
 * and deleting keys.
 */
@Keep
interface TSCryptographyManager {

    /**
     * Generates a new key pair with the given alias. Optionally, the key pair can be protected with
     * biometric authentication.
     *
     * @param context The application context.
     * @param alias A unique identifier for the key pair.
     * @param withBiometricProtection Whether the key pair should be protected with biometric authentication.
     * @param moduleInfo Metadata about the module the key pair belongs to.
     * @param callback A callback to receive the result of the key generation operation.
     */
    fun generateKeyPair(
        context: Context,
        alias: String?,
        withBiometricProtection: Boolean,
        moduleInfo: ITSModuleInfo,
        callback: ICryptographyCallback
    )

    /**
     * Loads an existing key pair with the given alias.
     *
     * @param context The application context.
     * @param alias The alias of the key pair to load.
     * @param withBiometricProtection Whether the key pair is protected with biometric authentication.
     * @param moduleInfo Metadata about the module the key pair belongs to.
     * @param callback A callback to receive the result of the key loading operation.
     */
    fun loadKeyPair(
        context: Context,
        alias: String?,
        withBiometricProtection: Boolean,
        moduleInfo: ITSModuleInfo,
        callback: ICryptographyCallback
    )

    /**
     * Loads an existing key pair with the given alias for signing.
     *
     * @param context The application context.
     * @param alias The alias of the key pair to load.
     * @param moduleInfo Metadata about the module the key pair belongs to.
     * @param callback A callback to receive the result of the key loading operation.
     */
    fun loadKeyForSign(
        context: Context,
        alias: String?,
        moduleInfo: ITSModuleInfo,
        callback: IKeyPairSCryptographyCallback
    )

    /**
     * Loads an existing biometric-protected key pair for signing.
     *
     * @param activity The activity used for the biometric interaction.
     * @param alias The alias of the key pair to load.
     * @param moduleInfo Metadata about the module the key pair belongs to.
     * @param callback A callback to receive the result of the biometric key loading operation.
     */
    fun loadKeyForSignWithBiometric(
        activity: FragmentActivity,
        alias: String?,
        moduleInfo: ITSModuleInfo,
        callback: IBiometricKeyPairSCryptographyCallback
    )

    /**
     * Loads the device's default key.
     *
     * @param context The application context.
     * @param moduleInfo Metadata about the module that is requesting the device key.
     * @param callback A callback to receive the result of the default key retrieval operation.
     */
    fun loadDeviceKey(context: Context, moduleInfo: ITSModuleInfo, callback: ICryptographyCallback)

    /**
     * Encrypts the given data using the key associated with the module.
     *
     * @param context The application context.
     * @param dataToEncrypt The data to encrypt.
     * @param moduleInfo Metadata about the module that is encrypting the data.
     * @return The encrypted data, or null.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Declares the JCA cipher exceptions so Java callers must handle them; a null return is
     * allowed.
     */
    fun encrypt(context: Context, dataToEncrypt: String, moduleInfo: ITSModuleInfo): String?

    /**
     * Decrypts the given data using the key associated with the module.
     *
     * @param context The application context.
     * @param dataToDecrypt The data to decrypt.
     * @param moduleInfo Metadata about the module that is decrypting the data.
     * @return The decrypted data, or null.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Declares the same checked exceptions as encrypt, so Java callers must handle both alike; a
     * null return is allowed.
     */
    fun decrypt(context: Context, dataToDecrypt: String, moduleInfo: ITSModuleInfo): String?

    /**
     * Deletes the key with the given alias.
     */
    fun deletelKey(context: Context, alias: String?, moduleInfo: ITSModuleInfo, isBiometricKey: Boolean): Boolean
}
