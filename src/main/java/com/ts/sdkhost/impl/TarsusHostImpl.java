/*
 * Implements the host side of an authentication SDK on Android: persistent and in-memory JSON
 * storage, key pairs and hashing, FIDO2 launches, data collectors, localized strings, logging, the
 * dyadic operation handles and host capability queries. The constructor builds a Dagger root
 * component and publishes it in a static field. It then migrates legacy per-user preference data
 * into the global storage service before marking the async initializer as initialized. Key methods
 * call the component's encryptor or its biometric signature provider, and fall back through
 * toLegacyKeyAlias when a tag finds no key. toLegacyKeyAlias reads the encrypted aliases that
 * migrateLegacyData saved. Asynchronous results come back as PromiseFuture objects, completed
 * either at once or from listeners, handlers and activities.
 */
package com.ts.sdkhost.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dyadicsec.mobile.DYMobile;
import com.ts.common.api.TSLog;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.encryption.CryptographyProvider;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.storage.LegacyPreferencesGlobalStorageService;
import com.ts.common.internal.core.storage.LegacyPreferencesUserStorageService;
import com.ts.common.internal.core.utils.XmaFile;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Dagger2Helper;
import com.ts.common.internal.di.modules.SystemServiceModule;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.CollectorType;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.StartActivityReason;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.Util;
import com.ts.mobile.sdkhost.AsyncHostInformationKey;
import com.ts.mobile.sdkhost.CollectionResult;
import com.ts.mobile.sdkhost.Consts;
import com.ts.mobile.sdkhost.DyadicOperationHandle;
import com.ts.mobile.sdkhost.DyadicTokenType;
import com.ts.mobile.sdkhost.Fido2CredentialsOpType;
import com.ts.mobile.sdkhost.HostInformationKey;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.KeyPair;
import com.ts.mobile.sdkhost.SymmetricKey;
import com.ts.mobile.sdkhost.TarsusHost;
import com.ts.mobile.tarsus.TarsusEngine;
import com.ts.mobile.tarsus.TarsusPluginManager;
import com.ts.mobile.tarsusplugin.TarsusPlugin;
import com.ts.sdkhost.di.RootComponent;
import com.ts.sdkhost.di.RootModule;
import com.ts.sdkhost.impl.dyadic.DyadicOperationClearDataHandle;
import com.ts.sdkhost.impl.dyadic.DyadicOperationDeleteHandle;
import com.ts.sdkhost.impl.dyadic.DyadicOperationEnrollHandle;
import com.ts.sdkhost.impl.dyadic.DyadicOperationRefreshTokenHandle;
import com.ts.sdkhost.impl.dyadic.DyadicOperationSignHandle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Key;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method implements a TarsusHost operation, and the fields below are shared among
 * them. resources and preferredLocale can change as getString switches locales, and mainHandler is
 * created on first use.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "deprecation"})
public class TarsusHostImpl implements TarsusHost {
    // Tag derived from this class and used for every log line this class writes itself.
    public static final String logTag = Log.getLogTag(TarsusHostImpl.class);
    // Set to DYMobile.class the first time queryHostInfo answers DyadicPresent successfully, and
    // null until then.
    public static Class<?> dyadicClass = null;
    // Static copy of the latest instance's component. Each new TarsusHostImpl overwrites it in the
    // constructor.
    public static RootComponent sRootComponent;

    public Context context;
    public RootComponent rootComponent;
    public TarsusPluginManager pluginManager;
    public SecureRandom secureRandom;
    // Raw in-memory map used by the session storage methods. Its contents live only as long as
    // this instance and are never written to disk.
    public Map sessionStorage;
    // Created lazily by createDelayedPromise on the main looper, so delayed promises complete on
    // the main thread.
    public Handler mainHandler;
    // Cached Resources. getString replaces it with a localized copy, or sets it to null for an
    // unsupported locale, and getPreferredLocale reads it.
    public Resources resources;
    // Language code taken at construction, then updated by getString whenever it builds resources
    // for another supported locale.
    public String preferredLocale;

    public TarsusHostImpl(Context context, TarsusEngine tarsusEngine) {
        // The Version branch of queryHostInfo reads no fields, so it can be called here before
        // rootComponent exists.
        Log.w(logTag, String.format(Locale.US, "*** Initializing TS SDK *** %s ***", queryHostInfo(HostInformationKey.Version)));
        this.secureRandom = new SecureRandom();
        this.sessionStorage = new HashMap();

        this.context = context;
        this.pluginManager = new TarsusPluginManager(context, tarsusEngine);

        // The component must exist before anything below, because master key generation, migration
        // and the async initializer all come from it.
        sRootComponent = this.rootComponent = Dagger2Helper.buildComponent(
                RootComponent.class,
                new RootModule(this.context),
                new SystemServiceModule());

        // Sets level 5 as the start value. setLogLevel only ever sets values 0 to 4, so this holds
        // until the integrator calls it.
        Log.setLogLevel(5);

        // The master key is ensured before migrateLegacyData writes to global storage and runs any
        // later encryptor call.
        this.rootComponent.encryptor().generateMasterKeyIfNeeded();
        migrateLegacyData();

        // Marks initialization done only after migration has finished, so anything waiting on the
        // async initializer sees migrated data.
        this.rootComponent.asyncInitializer().wasInitialized(true);

        this.resources = this.context.getResources();
        // Only the language part is kept, so a device locale of fr_CA yields "fr".
        this.preferredLocale = this.resources.getConfiguration().locale.getLanguage();
    }

    // Moves each user listed in the legacy global preferences into the new storage layout. It
    // builds one user record per user and, for bound devices, a local_enrollments object. It then
    // clears that user's legacy preferences and forgets the username, so on later starts the loop
    // finds nothing to do.
    public final void migrateLegacyData() {
        log(LogLevel.Debug, "host", "Checking if data migration is needed");
        JSONObject migratedUsersObject = new JSONObject();
        int migratedUsersCount = 0;
        LegacyPreferencesGlobalStorageService legacyGlobalStorageService = new LegacyPreferencesGlobalStorageService(this.context);
        // Empty on devices without legacy data, in which case the method only logs "No migrated
        // users".
        java.util.Set<String> knownUsernames = legacyGlobalStorageService.getKnownUsernames();
        for (String knownUsername : knownUsernames) {
            log(LogLevel.Debug, "host", "Performing data migration for user " + knownUsername);
            LegacyPreferencesUserStorageService userStorageService =
                    new LegacyPreferencesUserStorageService(this.rootComponent.context(), knownUsername);
            try {
                JSONObject userObject = new JSONObject();
                userObject.put("user_id", knownUsername);
                userObject.put("device_bound", userStorageService.isBound());
                // device_id and enrollments are migrated only when the legacy store holds data and
                // reports the device as bound. Unbound users still get a record with device_bound
                // false.
                if (!userStorageService.isEmpty() && userStorageService.isBound()) {
                    log(LogLevel.Debug, "host", "Device is bound, performing registrations migration");
                    userObject.put("device_id", userStorageService.getDeviceId());
                    JSONObject registrationsObject = new JSONObject();

                    // In a v1 fingerprint registration the stored signature alias becomes the salt
                    // field. toLegacyKeyAlias later maps a v1 fingerprint tag back to username
                    // plus that key component.
                    String fingerprintAlias = userStorageService.getFingerprintSignatureAlias();
                    if (fingerprintAlias != null) {
                        log(LogLevel.Debug, "host", "V1 fingerprint registration detected");
                        JSONObject fingerprintData = new JSONObject();
                        fingerprintData.put("authenticatorId", "fingerprint");
                        fingerprintData.put("salt", fingerprintAlias);
                        fingerprintData.put("status", "registered");
                        fingerprintData.put("version", "v1");
                        registrationsObject.put("fingerprint", fingerprintData);
                    }

                    if (userStorageService.hasAuthData(AuthenticationMethodType.PIN)) {
                        log(LogLevel.Debug, "host", "PIN registration detected");
                        String pinAlias = userStorageService.getEncAlias(AuthenticationMethodType.PIN);
                        if (pinAlias != null) {
                            log(LogLevel.Debug, "host", "PIN registration alias recovered");
                            // Stores the encrypted PIN alias under
                            // compat.per_user.<user>.local_auth_keys.pin.enc_alias.
                            // toLegacyKeyAlias builds exactly this key to decrypt the legacy alias
                            // for pin v0 tags.
                            this.rootComponent.globalStorageService().writeString(
                                    "compat." +
                                            "per_user." +
                                            knownUsername + "." +
                                            "local_auth_keys." +
                                            "pin" + ".enc_alias", pinAlias);
                            // The registration entry is added only if a salt exists. The compat
                            // alias above is written even when no salt is found.
                            byte[] pinSalt = userStorageService.getStoredSalt(AuthenticationMethodType.PIN);
                            if (pinSalt != null) {
                                JSONObject pinData = new JSONObject();
                                pinData.put("authenticatorId", "pin");
                                pinData.put("salt", Util.hexStringFromByteArray(pinSalt));
                                pinData.put("status", "registered");
                                pinData.put("version", "v0");
                                registrationsObject.put("pin", pinData);
                            }
                        }
                    }

                    if (userStorageService.hasAuthData(AuthenticationMethodType.PATTERN)) {
                        log(LogLevel.Debug, "host", "Pattern registration detected");
                        String patternAlias = userStorageService.getEncAlias(AuthenticationMethodType.PATTERN);
                        if (patternAlias != null) {
                            log(LogLevel.Debug, "host", "Pattern registration alias recovered");
                            // Same compat key layout as PIN, with "pattern" as the authenticator
                            // name, read back by toLegacyKeyAlias for pattern v0 tags.
                            this.rootComponent.globalStorageService().writeString(
                                    "compat." +
                                            "per_user." +
                                            knownUsername + "." +
                                            "local_auth_keys." +
                                            "pattern" + ".enc_alias", patternAlias);
                            byte[] patternSalt = userStorageService.getStoredSalt(AuthenticationMethodType.PATTERN);
                            if (patternSalt != null) {
                                JSONObject patternData = new JSONObject();
                                patternData.put("authenticatorId", "pattern");
                                patternData.put("salt", Util.hexStringFromByteArray(patternSalt));
                                patternData.put("status", "registered");
                                patternData.put("version", "v0");
                                registrationsObject.put("pattern", patternData);
                            }
                        }
                    }

                    // The local_enrollments key is written only when at least one of fingerprint,
                    // PIN or pattern was found. A bound user with none gets no enrollments entry.
                    if (registrationsObject.length() > 0) {
                        log(LogLevel.Debug, "host", "Local enrollemnts were migrated, adding to user record");
                        String registrationsKey = String.format("per_user.%s.local_enrollments", knownUsername);
                        writeStorageKey(registrationsKey, registrationsObject);
                    }
                }
                // Users are keyed "0", "1", "2" in the order met, forming an array-like object.
                // The "length" field added after the loop completes it.
                migratedUsersObject.put(String.valueOf(migratedUsersCount++), userObject);

                // Legacy data is removed only after the user's record is built. A JSONException
                // above skips this, so that user stays in the legacy store and is retried on the
                // next construction.
                userStorageService.clearAll();
                legacyGlobalStorageService.removeKnownUsername(knownUsername);

                log(LogLevel.Debug, "host", "Migration complete for user " + knownUsername);
            } catch (JSONException e) {
                Log.e(logTag, "failed to handle migration for user: " + knownUsername, e);
            }
        }

        // With two users migrated, this writes {"0":{...},"1":{...},"length":2} under the "users"
        // key, replacing any value already stored there.
        if (migratedUsersCount > 0) {
            log(LogLevel.Debug, "host", "Committing " + migratedUsersCount + " migrated users to storage");
            try {
                migratedUsersObject.put("length", migratedUsersCount);
                String usersKey = "users";
                writeStorageKey(usersKey, migratedUsersObject);
            } catch (JSONException e) {
                Log.e(logTag, "failed to handle migration for users", e);
            }
        } else {
            log(LogLevel.Debug, "host", "No migrated users, proceeding");
        }
    }

    // Maps SDK levels onto the Log integers: Error and Critical give 1, Warning 2, Info 3, Debug
    // 4, and Off or any other value 0. setExternalLogger's logger applies the inverse mapping.
    @Override
    public void setLogLevel(@NonNull LogLevel logLevel) {
        switch (logLevel) {

            case Error:
            case Critical:
                Log.setLogLevel(1);
                break;
            case Warning:
                Log.setLogLevel(2);
                break;
            case Info:
                Log.setLogLevel(3);
                break;
            case Debug:
                Log.setLogLevel(4);
                break;
            case Off:
            default:
                Log.setLogLevel(0);
        }
    }

    //region Filesystem

    @Override
    public void deleteStorageKey(@NonNull String key) {
        // Removes the key from the persistent global storage service. Session storage is separate
        // and is not touched.
        rootComponent.globalStorageService().removeString(key);
    }

    // Returns an empty object for a key that was never written, and null only when the stored text
    // is not valid JSON.
    @Override
    public JSONObject readStorageKey(@NonNull String key) {
        try {
            String storedData = rootComponent.globalStorageService().readString(key);
            if (storedData == null) {
                storedData = "{}";
            }
            return new JSONObject(storedData);
        } catch (JSONException exception) {
            Log.e(logTag, "Failed to get data for key: " + key, exception);
            return null;
        }
    }

    @Override
    public void writeStorageKey(@NonNull String key, @NonNull JSONObject value) {
        // Stores the JSON in its string form, so readStorageKey re-parses it into a new object on
        // each read.
        rootComponent.globalStorageService().writeString(key, value.toString());
    }

    @Override
    public void deleteSessionStorageKey(@NonNull String key) {
        // Session keys live only in the sessionStorage map and are gone when this instance is
        // dropped.
        this.sessionStorage.remove(key);
    }

    @Override
    public JSONObject readSessionStorageKey(@NonNull String key) {
        // Returns null for a missing key, unlike readStorageKey, which returns an empty object.
        return (JSONObject)this.sessionStorage.get(key);
    }

    @Override
    public void writeSessionStorageKey(@NonNull String key, @NonNull JSONObject value) {
        // The object itself is stored, not its text, so later changes to it show up in later
        // reads.
        this.sessionStorage.put(key, value);
    }

    //endregion

    //region Cryptography

    @Override
    public KeyPair getKeyPair(@NonNull String tag, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode) {
        // Looks the tag up first. If that fails, it tries the legacy alias that toLegacyKeyAlias
        // derives, such as "u1.DeviceKeyAlias" for "per_user.u1.device_key".
        KeyPair keyPair = loadKeyPair(tag, keyClass, biometricProtectionMode);
        if (keyPair == null) {
            String legacyTag = toLegacyKeyAlias(tag);
            if (legacyTag != null) {
                Log.d(logTag, String.format("trying backward compatibility fallback for key '%s', as '%s'", tag, legacyTag));
                keyPair = loadKeyPair(legacyTag, keyClass, biometricProtectionMode);
            }
        }

        if (keyPair != null) {
            // Only signing and hardware sign-and-encrypt classes are checked for invalidation. The
            // check uses the tag the key was actually found under, which may be the legacy alias.
            if (((KeyClass.StdSigningKey == keyClass) || (KeyClass.HardwareProtectedSignAndEncryptKey == keyClass)) &&
                    isKeyInvalidated(keyPair.getTag(), biometricProtectionMode)) {
                return null;
            }
        }

        return keyPair;
    }

    @Override
    public KeyPair importVolatileKeyPair(@NonNull KeyClass keyClass, @NonNull String hexEncodedData) {
        try {
            switch (keyClass) {
                case FidoECCSigningKey:
                    return new VolatileRawEcKeyPairImpl(hexEncodedData, rootComponent.encryptor());

                default:
                    throw new Exception("Key class does not support external representation import: " + keyClass);
            }

        } catch (Exception e) {
            Log.e(logTag, "Error generating key external representation", e);
            return null;
        }
    }

    @Override
    public KeyPair importVolatileKeyPairFromPublicKeyHex(@NonNull KeyClass keyClass, @NonNull String hexEncodedPublicKey) {
        try {
            switch (keyClass) {
                case FidoECCSigningKey:
                    // The extra true argument selects the constructor that takes a public key in
                    // hex, in place of the one used by importVolatileKeyPair.
                    return new VolatileRawEcKeyPairImpl(hexEncodedPublicKey, true, rootComponent.encryptor());

                default:
                    throw new Exception("Key class does not support external representation import: " + keyClass);
            }

        } catch (Exception e) {
            Log.e(logTag, "Error generating key external representation", e);
            return null;
        }
    }

    @Override
    public SymmetricKey importVolatileSymmetricKey(@NonNull String hexEncodedData, @NonNull KeyClass keyClass) {
        // The hex data is decoded to raw key bytes and wrapped together with the encryptor.
        return new SymmetricKeyImpl(keyClass, rootComponent.encryptor(), Util.byteArrayFromHexString(hexEncodedData));
    }

    @Override
    public PromiseFuture<KeyPair, AuthenticationError> generateKeyPair(@NonNull final String tag, @NonNull final KeyClass keyClass, @NonNull final KeyBiometricProtectionMode biometricProtectionMode, @NonNull final Boolean allowRegenerate) {
        final PromiseFuture<KeyPair, AuthenticationError> promise = new PromiseFuture<>();
        boolean isBioProtected = biometricProtectionMode != KeyBiometricProtectionMode.None;
        final Encryptor encryptor = this.rootComponent.encryptor();
        // Keys with any biometric protection mode are generated by the biometric signature
        // provider, and all others by the encryptor.
        final CryptographyProvider keyPairGenerator = isBioProtected ? this.rootComponent.biometricSignatureProvider() : (CryptographyProvider) encryptor;

        try {
            // Works as an existence probe: getPublicKey returning normally means a key is stored,
            // and an exception means none is, which the empty catch below treats as the normal
            // path. The probe uses the encryptor even for biometric keys.
            mDummyKey = encryptor.getPublicKey(tag);

            Log.w(logTag, "key for already exists for tag: " + tag);

            if (allowRegenerate) {
                Log.d(logTag, "key regenerate is allowed");
            } else {
                Log.e(logTag, "key regenerate is not allowed");
                promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "key for already exists for tag: " + tag));
                return promise;
            }
        } catch (Exception e) {
            // No key exists for this tag yet
        }

        // The final flag is true for StdEncryptionKey and HardwareProtectedSignAndEncryptKey,
        // which asks the provider for an encryption-capable key.
        keyPairGenerator.generateKeys(
                tag,
                new Encryptor.GenerateKeysListener() {
                    @Override
                    public void onKeyGenerated(Encryptor.PublicKeyData publicKeyData) {
                        Log.d(logTag, "key pair generated for tag: " + tag);
                        // The KeyPairImpl keeps the same provider that generated it, so signing
                        // later goes through the biometric provider for protected keys.
                        promise.complete(new KeyPairImpl(tag, keyClass, biometricProtectionMode, keyPairGenerator, publicKeyData, TarsusHostImpl.getRootComponent(TarsusHostImpl.this).encryptor()));
                    }

                    @Override
                    public void onKeyGenerationFailure(com.ts.common.api.core.Error communicationResult) {
                        Log.e(logTag, "failed to generate key pair for tag: " + tag, communicationResult);
                        promise.reject(KeyPairImpl.hostErrorToAuthenticationError(communicationResult));
                    }
                },
                isBioProtected,
                keyClass == KeyClass.StdEncryptionKey || keyClass == KeyClass.HardwareProtectedSignAndEncryptKey);

        return promise;
    }

    @Override
    public PromiseFuture<String, AuthenticationError> generateKeyPairExternalRepresentation(@NonNull KeyClass keyClass) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            switch (keyClass) {
                case FidoECCSigningKey:
                    VolatileKeyPairImpl keyPair = new VolatileRawEcKeyPairImpl(null, false, rootComponent.encryptor());
                    promise.complete(keyPair.export());
                    keyPair.closeKeyPair();
                    break;

                default:
                    throw new Exception("Key class does not support external representation generation: " + keyClass);
            }

        } catch (Exception e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Error generating key external representation: " + e));
        }
        return promise;
    }

    @Override
    public PromiseFuture<String, AuthenticationError> generateHexSeededKeyPairExternalRepresentation(@NonNull KeyClass keyClass, @NonNull String saltHex, @NonNull String hostVersion, @Nullable String dSha256Hex) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            switch (keyClass) {
                case FidoECCSigningKey:
                    // The key is derived from the salt bytes, with the last flag false for the
                    // first attempt.
                    VolatileKeyPairImpl keyPair = new VolatileRawEcKeyPairImpl(Util.byteArrayFromHexString(saltHex), rootComponent.encryptor(), false);

                    // Applies only above API 30, where the log names an Android 12 change in
                    // random BigInteger generation. It runs only when the caller supplied an
                    // expected digest and hostVersion sorts before "s2" as a string, so "s1" is
                    // checked and "s2" is not.
                    if (Build.VERSION.SDK_INT > 30) {
                        if (dSha256Hex != null && hostVersion.compareTo("s2") < 0) {
                            JSONObject keyJsonObj = keyPair.publicKeyToJson();
                            // Decodes the base64 "key" field of the public key JSON, hashes it
                            // with SHA-256 and compares it in hex against dSha256Hex. On a
                            // mismatch the pair is rebuilt from the same salt with the last flag
                            // true.
                            byte[] pkcsPublicKeyBytes = Base64.decode(keyJsonObj.getString("key"), Base64.NO_WRAP);
                            String derivedPublicKeyDSha256Hex = calcHexStringEncodedSha256Hash(Util.hexStringFromByteArray(pkcsPublicKeyBytes));
                            if (!derivedPublicKeyDSha256Hex.equals(dSha256Hex)) {
                                Log.d(logTag, "falling back to Android 12 native random BigInteger on raw seeded EC key pair generation");
                                keyPair.closeKeyPair();
                                keyPair = new VolatileRawEcKeyPairImpl(Util.byteArrayFromHexString(saltHex), rootComponent.encryptor(), true);
                            }
                        }
                    }
                    promise.complete(keyPair.export());
                    keyPair.closeKeyPair();
                    break;

                default:
                    throw new Exception("Key class does not support external representation generation: " + keyClass);
            }
        } catch (Exception e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Error generating key external representation: " + e));
        }
        return promise;
    }

    @Override
    public void deleteKeyPair(@NonNull String tag) {
        // Deletes under the given tag first. The legacy alias is tried only if that deletion
        // throws.
        if (!clearKeyQuietly(tag)) {
            String legacyTag = toLegacyKeyAlias(tag);
            if (legacyTag != null) {
                Log.d(logTag, String.format("trying backward compatibility fallback for key '%s', as '%s'", tag, legacyTag));
                clearKeyQuietly(legacyTag);
            }
        }
    }

    @Override
    public PromiseFuture<String, Void> generatePbkdf2HmacSha1HexString(@NonNull String saltHex, @NonNull String passwordHex, @NonNull Integer keyLengthInBytes, @NonNull Integer iterations) {
        PromiseFuture<String, Void> promise = new PromiseFuture<>();
        byte[] saltData = Util.byteArrayFromHexString(saltHex);
        // The password hex is decoded to bytes and then to chars with the platform default
        // charset, before being handed to the encryptor.
        String passwordStringData = new String(Util.byteArrayFromHexString(passwordHex));
        char[] passwordData = passwordStringData.toCharArray();

        // The length argument is in bits, so a keyLengthInBytes of 32 asks for 256 bits. The
        // derived key's encoded bytes are returned as hex.
        javax.crypto.SecretKey secretKeySpec = rootComponent.encryptor().generateKey(passwordData, saltData, iterations, keyLengthInBytes * 8);
        promise.complete(Util.hexStringFromByteArray(secretKeySpec.getEncoded()));
        return promise;
    }

    @Override
    public String generateRandomHexString(@NonNull Integer length) {
        // Guards against a null field, since the field is public and could be cleared from
        // outside.
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        // Two hex characters per byte, so the length is halved. A length of 32 gives 16 bytes and
        // 32 hex characters, while an odd 7 gives 3 bytes and only 6 characters.
        byte[] randomBytes = new byte[length / 2];
        this.secureRandom.nextBytes(randomBytes);
        return Util.hexStringFromByteArray(randomBytes);
    }

    @Override
    public String calcHexStringEncodedSha256Hash(@NonNull String dataHexStr) {
        // Decodes the hex input, hashes the raw bytes and returns the digest as hex, which is 64
        // characters for SHA-256. Any failure is logged and yields null.
        try {
            byte[] data = Util.byteArrayFromHexString(dataHexStr);
            MessageDigest md = MessageDigest.getInstance("SHA256");
            byte[] digest = md.digest(data);
            return Util.hexStringFromByteArray(digest);
        } catch (Throwable throwable) {
            Log.e(logTag, "failed to sign data", throwable);
            return null;
        }
    }

    @Override
    public String calcHexStringEncodedSha512Hash(@NonNull String dataHexStr) {
        // Same flow as the SHA-256 variant, with a 128-character hex result and null on failure.
        try {
            byte[] data = Util.byteArrayFromHexString(dataHexStr);
            MessageDigest md = MessageDigest.getInstance("SHA512");
            byte[] digest = md.digest(data);
            return Util.hexStringFromByteArray(digest);
        } catch (Throwable throwable) {
            Log.e(logTag, "failed to sign data", throwable);
            return null;
        }
    }

    @Override
    public String calcHexStringEncodedHmacSha1HashWithHexEncodedKey(@NonNull String hexEncodedKeyStr, @NonNull String dataHexStr) {
        try {
            // Both the key and the data arrive hex-encoded and are decoded to bytes before the MAC
            // runs. The result is the 20-byte HMAC as 40 hex characters, or null on any error.
            Mac sha1_HMAC = Mac.getInstance("HMACSHA1");
            SecretKeySpec secretKey = new SecretKeySpec(Util.byteArrayFromHexString(hexEncodedKeyStr), sha1_HMAC.getAlgorithm());
            sha1_HMAC.init(secretKey);
            byte[] digest = sha1_HMAC.doFinal(Util.byteArrayFromHexString(dataHexStr));
            return Util.hexStringFromByteArray(digest);
        } catch (Throwable throwable) {
            Log.e(logTag, "failed to sign data", throwable);
            return null;
        }
    }
    //endregion

    //region Biometrics

    @Override
    public PromiseFuture<JSONObject, AuthenticationError> fido2CredentialsOp(@NonNull UIHandler uiHandler, @Nullable Map<String, Object> parameters, @NonNull PolicyAction policyAction, @NonNull Fido2CredentialsOpType fido2CredentialsOpType, @NonNull JSONObject optionsObject) {
        // This method rejects the promise only when the pending intent can't be built. On success
        // the promise is registered with CommActivity and the activity gets its handle as an
        // extra.
        PromiseFuture<JSONObject, AuthenticationError> promise = new PromiseFuture<>();
        Fido2GMSDataProcessor.createPendingIntent(context, fido2CredentialsOpType, optionsObject).addListener(new ObservableFuture.Listener<PendingIntent, AuthenticationError>() {

            @Override
            public void onComplete(PendingIntent pendingIntent) {
                Log.d(logTag, "FIDO2 Intent created successfully, launching.");
                // The activity receives the registered promise handle, the operation type and the
                // pending intent. It is started through the integrator's UIHandler rather than
                // directly from the context.
                Intent intent = new Intent(context, Fido2CommActivity.class);
                intent.putExtra("completionPromise", CommActivity.registerPromiseForResultCompletion(promise));
                intent.putExtra("CREDS_CREATION_OPTIONS_EXTRA", fido2CredentialsOpType);
                intent.putExtra("CREDS_REQUEST_OPTIONS_EXTRA", pendingIntent);
                uiHandler.startActivity(intent, StartActivityReason.FidoAuthentication, policyAction, parameters);
            }

            @Override
            public void onReject(AuthenticationError authenticationError) {
                Log.e(logTag, "Failed to create FIDO2 pending intent");
                promise.reject(authenticationError);
            }
        });
        return promise;
    }

    //endregion

    @Override
    public PromiseFuture<TarsusPlugin, AuthenticationError> loadPlugin(@NonNull String pluginName) {
        // The plugin manager works synchronously. An AuthenticationError it throws becomes a
        // rejection, and any other exception propagates to the caller.
        PromiseFuture<TarsusPlugin, AuthenticationError> promise = new PromiseFuture<>();
        try {
            TarsusPlugin tarsusPlugin = pluginManager.loadPlugin(pluginName);
            promise.complete(tarsusPlugin);
        } catch (AuthenticationError authenticationError) {
            promise.reject(authenticationError);
        }
        return promise;
    }

    //region Collectors

    @Override
    public PromiseFuture<Boolean, AuthenticationError> initialize(@NonNull List<CollectorType> collectorTypes) {
        PromiseFuture<Boolean, AuthenticationError> promise = new PromiseFuture<>();
        // The enabled collectors are set before the signature check. A failed XmaFile.verify
        // therefore rejects the promise but leaves the collector list in place.
        CollectionAPI.setEnabledCollectors(mapCollectorTypes(collectorTypes).toArray(new String[0]));
        try {
            XmaFile.verify();
            promise.complete(Boolean.TRUE);
        } catch (Throwable throwable) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal,
                    String.format("failed to verify XMA signatures: %s", throwable.getMessage())));
        }
        return promise;
    }

    @Override
    public PromiseFuture<CollectionResult, Void> promiseCollectionResult(@Nullable List<CollectorType> collectorTypes) {
        final PromiseFuture<CollectionResult, Void> promise = new PromiseFuture<>();
        // A null list collects all data. Any non-null list, even an empty one, goes through
        // mapCollectorTypes and collectData with just the mapped names.
        if (collectorTypes == null) {
            rootComponent.collectionAPI().collectAllData(new CollectionAPI.CollectionCallback() {
                @Override
                public void collectionComplete(com.ts.common.api.core.collection.CollectionResult collectionResult) {
                    // The error type is Void, so this promise is only ever completed, by the
                    // collection callback.
                    promise.complete(new CollectionResultImpl(collectionResult));
                }
            }, null);
        } else {
            List<String> mappedTypes = mapCollectorTypes(collectorTypes);
            rootComponent.collectionAPI().collectData(new CollectionAPI.CollectionCallback() {
                @Override
                public void collectionComplete(com.ts.common.api.core.collection.CollectionResult collectionResult) {
                    promise.complete(new CollectionResultImpl(collectionResult));
                }
            }, null, mappedTypes.toArray(new String[]{}));
        }
        return promise;
    }

    // Translates each CollectorType into the collector name CollectionAPI uses. Unknown types are
    // logged and skipped, so the result can be shorter than the input.
    public final List<String> mapCollectorTypes(List<CollectorType> collectorTypes) {
        List<String> mappedTypes = new ArrayList<>(collectorTypes.size());
        for (CollectorType collectorType : collectorTypes) {
            switch (collectorType) {
                case Accounts:
                    mappedTypes.add("accounts");
                    break;
                case DeviceDetails:
                    mappedTypes.add("device_details");
                    break;
                case Bluetooth:
                    mappedTypes.add("bt_accessories");
                    break;
                case Location:
                    mappedTypes.add("location");
                    break;
                case LocationCountry:
                    mappedTypes.add("country");
                    break;
                case Contacts:
                    mappedTypes.add("contacts");
                    break;
                case Owner:
                    mappedTypes.add("owner_details");
                    break;
                case ExternalSDKDetails:
                    mappedTypes.add("external_sdk_details");
                    break;
                case HWAuthenticators:
                    mappedTypes.add("hw_authenticators");
                    break;
                case AppPermissions:
                    mappedTypes.add("app_permissions");
                    break;
                default:
                    Log.w(logTag, "Unhandled collector type: " + collectorType.name());
                    break;
            }
        }
        return mappedTypes;
    }

    //endregion

    @Override
    public PromiseFuture<Calendar, AuthenticationError> createDelayedPromise(@NonNull final Integer milliDelay) {
        final PromiseFuture<Calendar, AuthenticationError> promise = new PromiseFuture<>();

        // The handler is created once, on first call, and reused for later delays.
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(this.rootComponent.context().getMainLooper());
        }

        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Completes on the main thread after milliDelay milliseconds, carrying the time at
                // which it fired.
                promise.complete(Calendar.getInstance());
            }
        }, milliDelay);

        return promise;
    }

    @Override
    public void log(@NonNull LogLevel logLevel, @NonNull String tag, @NonNull String message) {
        // Error and Critical both log as errors. Off and any unlisted level are dropped without
        // output.
        switch (logLevel) {
            case Error:
            case Critical:
                Log.e(tag, message);
                break;

            case Warning:
                Log.w(tag, message);
                break;

            case Info:
                Log.i(tag, message);
                break;

            case Debug:
                Log.d(tag, message);
                break;

            default:
                break;
        }
    }

    @Override
    public String getPreferredLocale() {
        // Falls back to the context's resources when getString has set the cache to null after an
        // unsupported locale. It returns only the language code.
        Resources resources = this.resources != null ? this.resources: this.context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        return locale.getLanguage();
    }

    public final boolean isLocaleSupported(String localeStr) {
        // Only the system entry is lowercased before the exact comparison, so the caller must pass
        // a lowercase code. getString lowercases before calling.
        String[] supportedLocales = Resources.getSystem().getAssets().getLocales();
        for(String locale : supportedLocales) {
            if (locale.toLowerCase().equals(localeStr)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getString(@Nullable String key, @Nullable String locale) {
        if( key == null || key.isEmpty()) {
            return "";
        }

        int stringId = this.context.getResources().getIdentifier(key, "string", this.context.getPackageName());

        if (stringId == 0) {
            return key;
        }

        if (locale == null || locale.isEmpty()) {
            this.resources = this.context.getResources();
            return this.resources.getString(stringId);
        }

        // Lowercasing lets "FR" match a context language of "fr" here, and makes
        // isLocaleSupported's exact match workable.
        locale = locale.toLowerCase();
        // This is a plain language-code comparison. A locale matching the context's own language
        // uses the default context resources.
        if (locale.equals(this.context.getResources().getConfiguration().locale.getLanguage())) {
            this.resources = this.context.getResources();
            return this.resources.getString(stringId);
        }

        if( ! isLocaleSupported(locale) ) {
            // Clearing the cache makes getPreferredLocale fall back to the context's current
            // resources on its next call.
            this.resources = null;
            return key;
        }

        // The configuration is copied so the context's own configuration stays unchanged, and only
        // the locale is replaced.
        Configuration configuration = new Configuration(this.context.getResources().getConfiguration());
        configuration.setLocale( new Locale( locale ));

        // Caches the localized resources and records the locale, so later calls to
        // getPreferredLocale report this language.
        this.resources = this.context.createConfigurationContext(configuration).getResources();
        this.preferredLocale = locale;

        return this.resources.getString(stringId);
    }

    @Override
    public String getUIStyles() {
        // Returns "" when the ts_styles raw resource is missing, and only the text read so far if
        // reading fails partway.
        String css = "";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Resources resources =  this.context.getResources();
            int tsStylesId = resources.getIdentifier("ts_styles", "raw", this.context.getPackageName());
            if(tsStylesId != 0) {
                InputStream inputStream = resources.openRawResource(tsStylesId);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                try (BufferedReader reader = new BufferedReader(inputStreamReader)) {

                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separators, since readLine strips line endings.
                        stringBuilder.append(line);
                    }
                }

            } else {
                Log.e(logTag, "ts_styles file not found");
            }
        } catch (Exception e) {
            Log.e(logTag,"Failed getUIStyles: " + e.getMessage());
        }
        css = stringBuilder.toString();
        return  css;
    }

    @Override
    public void setDebugIndicatorVisible(@NonNull Boolean show) {
        // Shows a long toast with one of two fixed English messages, chosen by the flag.
        if(show.booleanValue()) {
            Toast.makeText(this.context, "Journey is being debugged", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.context, "Journey execution resumed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void dyadicClearAllData() throws AuthenticationError {
        // Every failure is logged as a warning and none is rethrown, so callers never see an
        // exception from this method.
        try {
            DyadicOperationClearDataHandle dyadicOperation = new DyadicOperationClearDataHandle();
            dyadicOperation.clearAllData();
        } catch (AuthenticationError error) {
            Log.w(logTag, "Dyadic clear all data failed", error.getCause());
        } catch (Throwable t) {
            Log.w(logTag, "Dyadic clear all data failed", t);
        }
    }

    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicDelete(@NonNull String pairingCookieTag) {
        Log.d(logTag, "Initiating Dyadic Delete");
        PromiseFuture<DyadicOperationHandle, AuthenticationError> promise = new PromiseFuture<>();
        try {
            // Creating the handle does the work, so any failure happens in the constructor. An
            // AuthenticationError is passed through unchanged, and anything else becomes an
            // Internal error.
            promise.complete(new DyadicOperationDeleteHandle(pairingCookieTag, this.context));
        } catch (AuthenticationError error) {
            promise.reject(error);
        } catch (Throwable t) {
            Log.e(logTag, "Dyadic delete creation failed", t);
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic delete creation failed"));
        }
        return promise;
    }

    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicSign(@NonNull String pairingCookieTag, @NonNull String signContentHex) {
        Log.d(logTag, "Initiating Dyadic Sign");
        PromiseFuture<DyadicOperationHandle, AuthenticationError> promise = new PromiseFuture<>();
        try {
            // The content to sign arrives as hex and is decoded to bytes before the handle is
            // built.
            promise.complete(new DyadicOperationSignHandle(pairingCookieTag, this.context, Util.byteArrayFromHexString(signContentHex)));
        } catch (AuthenticationError error) {
            promise.reject(error);
        } catch (Throwable t) {
            Log.e(logTag, "Dyadic sign creation failed", t);
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic sign creation failed"));
        }
        return promise;
    }

    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicEnroll(@NonNull String pairingCookieTag, @NonNull JSONObject data) {
        Log.d(logTag, "Initiating Dyadic Enroll");
        PromiseFuture<DyadicOperationHandle, AuthenticationError> promise = new PromiseFuture<>();
        try {
            // Unlike the delete and sign handles, the enroll and refresh handles take the context
            // before the pairing cookie tag.
            promise.complete(new DyadicOperationEnrollHandle(this.context, pairingCookieTag, data));
        } catch (AuthenticationError error) {
            promise.reject(error);
        } catch (Throwable t) {
            Log.e(logTag, "Dyadic enroll creation failed", t);
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic enroll creation failed"));
        }
        return promise;
    }

    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicRefreshToken(@NonNull String pairingCookieTag, @NonNull DyadicTokenType dyadicTokenType) {
        Log.d(logTag, "Initiating Dyadic Refresh");
        PromiseFuture<DyadicOperationHandle, AuthenticationError> promise = new PromiseFuture<>();
        try {
            promise.complete(new DyadicOperationRefreshTokenHandle(this.context, pairingCookieTag, dyadicTokenType));
        } catch (AuthenticationError error) {
            promise.reject(error);
        } catch (Throwable t) {
            Log.e(logTag, "Dyadic refresh creation failed", t);
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic refresh creation failed"));
        }
        return promise;
    }

    @Override
    public Calendar getCurrentTime() {
        return Calendar.getInstance();
    }

    @Override
    public void setExternalLogger(@NonNull final TransmitSDKLogger externalLogger) {
        // Each call registers one more logger, so calling this twice forwards every message twice.
        Log.addLogger(new TSLog.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                LogLevel ts_level;
                // Inverse of setLogLevel's mapping: 1 to Error, 2 to Warning, 3 to Info and 4 to
                // Debug. Level 0 or anything else is reported as Off.
                switch(level) {
                    case 1:
                        ts_level = LogLevel.Error;
                        break;
                    case 2:
                        ts_level = LogLevel.Warning;
                        break;
                    case 3:
                        ts_level = LogLevel.Info;
                        break;
                    case 4:
                        ts_level = LogLevel.Debug;
                        break;
                    default:
                        ts_level = LogLevel.Off;
                }
                // A throwable is appended to the message in parentheses, such as
                // "failed(java.io.IOException: x)".
                externalLogger.log(ts_level, tag, message + (throwable != null ? "(" + throwable.toString()+ ")": ""));
            }
        });
    }

    @Override
    public PromiseFuture<String, Void> queryAsyncHostInfo(@NonNull final AsyncHostInformationKey informationKey) {
        final PromiseFuture<String, Void> promise = new PromiseFuture<>();
        switch (informationKey) {
            case Fido2UserVerifyingPlatformAuthenticatorAvailable:
                Fido2GMSDataProcessor.isUserVerifyingPlatformAuthenticatorAvailable(this.context)
                             .addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {
                                 @Override
                                 public void onComplete(Boolean present) {
                                     promise.complete(present? "true": "false");
                                 }

                                 @Override
                                 public void onReject(AuthenticationError e) {
                                     Log.e(logTag, String.format("queryAsyncHostInfo: failed for key %s (%s)", informationKey.name(), e.getMessage()));
                                     promise.complete("false");
                                 }
                             });
                break;

            default:
                Log.w(logTag, "queryAsyncHostInfo: Unhandled infoKey: " + informationKey.name());
                promise.complete("false");
        }

        return promise;
    }

    @Override
    public String queryHostInfo(@NonNull HostInformationKey infoKey) {
        // Every answer is a string, and booleans are spelled "true" or "false". Unknown keys are
        // logged and answered "false".
        switch (infoKey) {
            case Version:
                // Formats the version name and build number as "name (build)" using the US locale.
                return String.format(Locale.US, "%s (%d)", "8.1.9", 10566);
            case Platform:
                return "android";

            case FingerprintSupported:
                // isSupportFingerprint is true only below API 29 and isSupportDeviceBiometrics
                // only from API 29 up, so this key and DeviceBiometricsSupported are never both
                // true.
                return isSupportFingerprint(rootComponent.biometricSignatureProvider()) ? "true" : "false";

            case DeviceBiometricsSupported:
                // A single feature of "face" or "fingerprint" is returned by name. A single
                // "iris", or two or more features, gives "multi", and no features or no biometric
                // support gives "false".
                if (isSupportDeviceBiometrics(rootComponent.biometricSignatureProvider())) {
                    List<String> features = getSupportedBiometricFeatures(rootComponent.getPackageManager());
                    if (1 == features.size()) {
                        String featureName = features.get(0);
                        if (featureName.equals("face") || featureName.equals("fingerprint")) {
                            return featureName;
                        }
                    }
                    if (!features.isEmpty()) {
                        return "multi";
                    }
                }
                return "false";

            case DeviceBiometricsFPContinuation:
                if (isSupportDeviceBiometrics(rootComponent.biometricSignatureProvider())) {
                    if (getSupportedBiometricFeatures(rootComponent.getPackageManager()).contains("fingerprint")) {
                        return "true";
                    }
                }
                return "false";

            case DeviceBiometricsUsesSign:
                return "true";

            case PersistentKeysSupported:
                return "true";

            case Fido2ClientPresent:
                return "true";

            case DyadicPresent:
                try {
                    // Touching the class literal throws NoClassDefFoundError when the DYMobile
                    // library is not on the classpath, which gives "false". On success the class
                    // is also stored in dyadicClass.
                    dyadicClass = DYMobile.class;
                    return "true";
                } catch (NoClassDefFoundError e) {
                    return "false";
                }

            case HostProvidedFeatures:
                // Comma-joined list of feature codes. It currently holds a single entry, so the
                // result has no comma.
                return TextUtils.join(",", new Integer[]{Consts.FeatureCodeAutoRequestForSignContent});

            case ImageAcquitisionSupported:
                return rootComponent.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ? "true" : "false";

            case AudioAcquitisionSupported:
                return rootComponent.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE) ? "true" : "false";

            case FaceIdKeyBioProtectionSupported:
                return "false";

            case StdSigningKeyIsHardwareProtectedSignAndEncryptKey:
                return "false";

            default:
                Log.w(logTag, "queryHostInfo: Unhandled infoKey: " + infoKey.name());
                return "false";
        }
    }

    // Lets anonymous inner classes, such as the key generation listener, reach the instance's
    // component.
    public static RootComponent getRootComponent(TarsusHostImpl tarsusHost){
        return tarsusHost.rootComponent;
    }

    public static Context getContext(TarsusHostImpl tarsusHost){
        return tarsusHost.context;
    }

    public static String getLogTag() {
        return logTag;
    }

    // Returns true when clearKey completes and false on any Throwable. deleteKeyPair uses the
    // false result to try the legacy alias.
    public final boolean clearKeyQuietly(@NonNull String tag) {
        try {
            rootComponent.encryptor().clearKey(tag);
            return true;
        } catch (Throwable t) {
            Log.w(logTag, "failed to delete key for tag: " + tag);
            return false;
        }
    }

    // Builds a KeyPairImpl from the stored public key, re-encoded as base64 with its algorithm
    // name. The provider is picked from the protection mode the same way generateKeyPair picks it.
    // Any lookup failure returns null.
    @Nullable public final KeyPair loadKeyPair(@NonNull String tag, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode) {
        try {
            Encryptor encryptor = rootComponent.encryptor();
            Key publicKey = encryptor.getPublicKey(tag);
            String base64EncodedPublicKey = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);

            return new KeyPairImpl(tag, keyClass, biometricProtectionMode,
                    biometricProtectionMode == KeyBiometricProtectionMode.None ?
                            (CryptographyProvider)encryptor : rootComponent.biometricSignatureProvider(),
                    new Encryptor.PublicKeyData(base64EncodedPublicKey, publicKey.getAlgorithm()), rootComponent.encryptor());

        } catch (Exception e) {
            Log.w(logTag, "failed to get key for tag: " + tag);
            return null;
        }
    }

    public final boolean isKeyInvalidated(@NonNull String tag, @NonNull KeyBiometricProtectionMode biometricProtectionMode) {
        // A key counts as invalid if the encryptor reports its signature as invalidated. A
        // biometric-protected key also counts as invalid while no biometrics are enrolled on the
        // system.
        return rootComponent.encryptor().isSignatureInvalidated(tag) || (
                biometricProtectionMode != KeyBiometricProtectionMode.None &&
                !rootComponent.biometricSignatureProvider().isSystemEnrolled());
    }

    // Holds the public key that generateKeyPair's existence check fetched.
    public PublicKey mDummyKey;

    @Nullable
    public final String toLegacyKeyAlias(@NonNull String tag) {
        final String kKeystoreTagPrefix = "per_user";
        final String kLocalAuthKeysTagPrefix = "local_auth_keys";

        // extract significant components from the new tag
        String[] tagComponents = tag.split("([.])");
        for (int i = 0; i < tagComponents.length; ++i) {
            tagComponents[i] = tagComponents[i].replace("\\p", ".").replace("\\\\", "\\");
        }

        // Only tags starting with per_user are mapped. The second component is the username and
        // the third selects a device key or a local auth key.
        if (tagComponents[0].equals(kKeystoreTagPrefix)) {
            String username = tagComponents[1];
            // For example, "per_user.u1.device_key" maps to "u1.DeviceKeyAlias".
            if (tagComponents[2].equals("device_key")) {
                // device key
                return username + ".DeviceKeyAlias";

            } else if (tagComponents[2].equals(kLocalAuthKeysTagPrefix)) {
                // local auth key
                String authName = tagComponents[3];
                // Local auth tags have the form
                // per_user.<user>.local_auth_keys.<name>.<version>.<key>. The sixth component is
                // either the fingerprint alias or a base64 AES key.
                String authVersion = tagComponents[4];
                String authKey = tagComponents[5];

                // Only v1 fingerprint tags map: "per_user.u1.local_auth_keys.fingerprint.v1.k"
                // becomes "u1.k". Any other fingerprint version falls through to null.
                if (authName.equals("fingerprint")) {
                    if (authVersion.equals("v1")) {
                        return username + "." + authKey;
                    }
                } else {
                    // For pin v0 and pattern v0 the encrypted alias comes from the compat key
                    // written by migrateLegacyData. Other names or versions leave it null.
                    String encAlias = null;
                    if (authName.equals("pin") && authVersion.equals("v0")) {
                        String encAliasKey = "compat." + "per_user" + "." + username + "." + kLocalAuthKeysTagPrefix + "." + "pin" + ".enc_alias";
                        encAlias = rootComponent.globalStorageService().readString(encAliasKey);

                    } else if (authName.equals("pattern") && authVersion.equals("v0")) {
                        String encAliasKey = "compat." + "per_user" + "." + username + "." + kLocalAuthKeysTagPrefix + "." + "pattern" + ".enc_alias";
                        encAlias = rootComponent.globalStorageService().readString(encAliasKey);
                    }
                    Log.e(logTag, String.format("auth name of type %s. alias: %s", authName, encAlias));

                    // The tag's last component, base64-decoded, is the AES key that decrypts the
                    // stored alias. The result is the username plus the decrypted alias text, read
                    // as UTF-8.
                    if (encAlias != null) {
                        SecretKeySpec encKey = new SecretKeySpec(Base64.decode(authKey, Base64.NO_WRAP), "AES");
                        try {
                            byte[] decryptedKeyAlias = rootComponent.encryptor().decryptAES(encAlias, encKey, false);
                            return (username + "." + new String(decryptedKeyAlias, "UTF-8"));
                        } catch (Exception e) {
                            Log.e(logTag, "failed to decrypt key alias. error: " + e.getMessage());
                        }
                    } else {
                        Log.e(logTag, "failed to find encrypted key alias. encAlias is null");
                    }
                }
            }
        }

        // Reached for every tag that matches no mapping and for every failed decryption, so
        // callers must handle null.
        Log.e(logTag, "failed to deploy backward compatibility transform for tag: " + tag);
        return null;
    }

    /*
        Returns true if the device supports fingerprint
        and the device is under API level 29.
    */
    public static boolean isSupportFingerprint(BiometricCryptographyProvider biometricCryptographyProvider) {
        // Q is API 29, so from Android 10 up fingerprint support is reported through
        // isSupportDeviceBiometrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        else {
            return  biometricCryptographyProvider.isSupported();
        }

    }

    /*
        Returns true if the device supports biometrics and is at API level 29 or above.
    */
    public static boolean isSupportDeviceBiometrics(BiometricCryptographyProvider biometricCryptographyProvider) {
        // Both conditions are required. On older devices this gives false even when the provider
        // reports support.
        return  Build.VERSION.SDK_INT >= 29 && biometricCryptographyProvider.isSupported();
    }

    /*
        Returns list of supported biometrics
    */
    public static List<String> getSupportedBiometricFeatures(PackageManager pckMnr) {
        List<String> biometricsList = new ArrayList<>();
        // Below API 29 only fingerprint is checked. Because this is a HashMap, the order of the
        // returned list is not fixed, and callers only use its size and contents.
        HashMap<String, String> featureDescList = new HashMap<String, String>(3) {{
            put(PackageManager.FEATURE_FINGERPRINT, "fingerprint");
            if (Build.VERSION.SDK_INT >= 29) {
                put(PackageManager.FEATURE_FACE, "face");
                put(PackageManager.FEATURE_IRIS, "iris");
            }
        }};
        for(Map.Entry<String, String> featureDesc : featureDescList.entrySet()) {
            if( pckMnr.hasSystemFeature(featureDesc.getKey())) {
                biometricsList.add(featureDesc.getValue());
            }
        }
        return biometricsList;
    }
}
