/*
 * Declares the services a host supplies to the SDK: key pair and symmetric key handling,
 * persistent and session JSON storage, hashing, HMAC, PBKDF2 and random hex helpers, logging,
 * locale and UI style lookup, dyadic token operations, FIDO2 credential operations, plugin loading
 * and host information queries. Methods returning plain values answer synchronously, while the
 * rest return a PromiseFuture whose second type parameter is its failure type, either
 * AuthenticationError or Void.
 */
package com.ts.mobile.sdkhost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.CollectorType;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.tarsusplugin.TarsusPlugin;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface TarsusHost {
   
   String __tarsusInterfaceName = "TarsusHost";
   
   
   public abstract void deleteKeyPair(@NonNull String alias);
   public abstract String getPreferredLocale();
   public abstract void log(@NonNull LogLevel logLevel, @NonNull String tag, @NonNull String message);
   /**
    * Volatile imports return a KeyPair directly from supplied key material, unlike
    * generateKeyPair, which goes through a promise.
    */
   public abstract KeyPair importVolatileKeyPair(@NonNull KeyClass keyClass, @NonNull String keyMaterial);
   public abstract String getUIStyles();
   /**
    * The delay is a boxed Integer in milliseconds, and the promise's value type is a Calendar.
    */
   public abstract PromiseFuture<Calendar,AuthenticationError> createDelayedPromise(@NonNull Integer milliseconds);
   /**
    * The only method here that declares a checked AuthenticationError; the other dyadic calls
    * report failure through their PromiseFuture instead.
    */
   public abstract void dyadicClearAllData() throws AuthenticationError;
   /**
    * The collector list is nullable here but marked NonNull in initialize, and the Void failure
    * type means a failure carries no error object.
    */
   public abstract PromiseFuture<CollectionResult,Void> promiseCollectionResult(@Nullable List<CollectorType> collectorTypes);
   /**
    * Looks up an existing pair synchronously by alias, class and protection mode; generateKeyPair
    * takes the same three plus a biometricProtection flag.
    */
   public abstract KeyPair getKeyPair(@NonNull String alias, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode);
   /**
    * Session storage has its own read, write and delete trio, kept apart from the persistent
    * readStorageKey, writeStorageKey and deleteStorageKey.
    */
   public abstract JSONObject readSessionStorageKey(@NonNull String key);
   public abstract void deleteSessionStorageKey(@NonNull String key);
   /**
    * Enroll, refresh, delete and sign each resolve with a DyadicOperationHandle, whose server
    * request and finalize step complete the operation.
    */
   public abstract PromiseFuture<DyadicOperationHandle,AuthenticationError> dyadicEnroll(@NonNull String enrollmentCode, @NonNull JSONObject userData);
   public abstract void setExternalLogger(@NonNull TransmitSDKLogger externalLogger);
   public abstract PromiseFuture<Boolean,AuthenticationError> initialize(@NonNull List<CollectorType> collectorTypes);
   /**
    * Async queries use the separate AsyncHostInformationKey type and deliver a String by promise,
    * while queryHostInfo answers HostInformationKey queries synchronously.
    */
   public abstract PromiseFuture<String,Void> queryAsyncHostInfo(@NonNull AsyncHostInformationKey key);
   public abstract String queryHostInfo(@NonNull HostInformationKey key);
   public abstract PromiseFuture<KeyPair,AuthenticationError> generateKeyPair(@NonNull String alias, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode, @NonNull Boolean biometricProtection);
   public abstract void writeStorageKey(@NonNull String key, @NonNull JSONObject value);
   public abstract PromiseFuture<DyadicOperationHandle,AuthenticationError> dyadicRefreshToken(@NonNull String tokenId, @NonNull DyadicTokenType tokenType);
   /**
    * Both the key and the default value may be null.
    */
   public abstract String getString(@Nullable String key, @Nullable String defaultValue);
   public abstract void setLogLevel(@NonNull LogLevel logLevel);
   public abstract void deleteStorageKey(@NonNull String key);
   public abstract SymmetricKey importVolatileSymmetricKey(@NonNull String keyMaterial, @NonNull KeyClass keyClass);
   public abstract PromiseFuture<String,Void> generatePbkdf2HmacSha1HexString(@NonNull String passwordStr, @NonNull String hexSalt, @NonNull Integer bitLength, @NonNull Integer mode);
   public abstract PromiseFuture<DyadicOperationHandle,AuthenticationError> dyadicDelete(@NonNull String tokenId);
   public abstract PromiseFuture<DyadicOperationHandle,AuthenticationError> dyadicSign(@NonNull String tokenId, @NonNull String signText);
   public abstract void writeSessionStorageKey(@NonNull String key, @NonNull JSONObject value);
   public abstract String generateRandomHexString(@NonNull Integer numBytes);
   /**
    * keyFormat is this method's only nullable parameter.
    */
   public abstract PromiseFuture<String,AuthenticationError> generateHexSeededKeyPairExternalRepresentation(@NonNull KeyClass keyClass, @NonNull String promptString, @NonNull String hexSeed, @Nullable String keyFormat);
   public abstract KeyPair importVolatileKeyPairFromPublicKeyHex(@NonNull KeyClass keyClass, @NonNull String hexPublicKey);
   public abstract String calcHexStringEncodedHmacSha1HashWithHexEncodedKey(@NonNull String hexKey, @NonNull String sourceString);
   /**
    * clientContext may be null, and the operation's result is delivered as a JSON object.
    */
   public abstract PromiseFuture<JSONObject,AuthenticationError> fido2CredentialsOp(@NonNull UIHandler uiHandler, @Nullable Map<String,Object> clientContext, @NonNull PolicyAction policyAction, @NonNull Fido2CredentialsOpType opType, @NonNull JSONObject request);
   public abstract Calendar getCurrentTime();
   public abstract PromiseFuture<String,AuthenticationError> generateKeyPairExternalRepresentation(@NonNull KeyClass keyClass);
   public abstract String calcHexStringEncodedSha256Hash(@NonNull String text);
   public abstract void setDebugIndicatorVisible(@NonNull Boolean isVisible);
   public abstract String calcHexStringEncodedSha512Hash(@NonNull String text);
   public abstract JSONObject readStorageKey(@NonNull String key);
   /**
    * Resolves with a TarsusPlugin created from the named resource, or fails with an
    * AuthenticationError.
    */
   public abstract PromiseFuture<TarsusPlugin,AuthenticationError> loadPlugin(@NonNull String pluginXmaResourceName);
}
