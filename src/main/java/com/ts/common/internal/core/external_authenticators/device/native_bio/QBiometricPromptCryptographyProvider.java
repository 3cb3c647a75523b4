/*
 * Runs keystore signing and RSA decryption behind the platform BiometricPrompt, and encrypts or
 * generates keys without showing one. sign and decrypt first check support. They then either open
 * a prompt whose CryptoObject wraps the key's Signature or Cipher, or, when a prompt for the same
 * operation is already open, give the existing callback a new listener and challenge. Platform
 * callbacks never reach the listener directly: each one is queued as an event, and only the head
 * event is handled and marked InProgress. That event stays in the queue until the next sign or
 * decrypt call on the open prompt drops it. The provider and its inner callbacks share promptOpen,
 * activeCallback and cancellationSignal.
 */
package com.ts.common.internal.core.external_authenticators.device.native_bio;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.external_authenticators.device.fingerprint.FingerprintAuthenticateCallback;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdkhost.BiometricPromptInfo;

import java.security.Signature;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

import javax.crypto.Cipher;

/**
 * Provides crypto capabilities using the platform provided "Q" BiometricPrompt API
 */
@TargetApi(Build.VERSION_CODES.Q)
public class QBiometricPromptCryptographyProvider extends BiometricCryptographyProvider {
  public static final String logTag = Log.getLogTag(QBiometricPromptCryptographyProvider.class);
  public final Encryptor encryptor;
  public final boolean confirmationRequired;
  /**
   * True from showing a prompt until an error or a success is handled or cancel runs. While it is
   * true, sign and decrypt reuse the open prompt instead of starting another. A plain failed
   * attempt leaves it true.
   */
  public boolean promptOpen;
  /**
   * Fixed at construction: false when the system returns no BiometricManager, which makes
   * isSupported report false.
   */
  public final boolean biometricAvailable;
  public final BiometricManager biometricManager;
  public BiometricPrompt biometricPrompt;
  /**
   * Replaced for each new prompt, so cancel only reaches the most recent one. Its cancelled state
   * also tells handleAuthenticationError whether the cancel was requested here.
   */
  public CancellationSignal cancellationSignal;
  /**
   * Kept so a later call can see, by comparing with activeCallback, that the open prompt belongs
   * to this operation.
   */
  public DecryptCallback decryptCallback;
  public SignCallback signCallback;
  /**
   * The callback passed to the last authenticate call, used to tell whether the open prompt is a
   * sign or a decrypt prompt.
   */
  private BiometricCallback activeCallback;

  /**
   * Looks up the biometric service once. A null result is logged and remembered rather than
   * thrown, so later sign or decrypt calls report an error to their listener instead.
   */
  public QBiometricPromptCryptographyProvider(Context context, boolean confirmationRequired, Encryptor encryptor) {
    super(context);
    this.encryptor = encryptor;
    this.confirmationRequired = confirmationRequired;
    this.biometricManager = (BiometricManager) mContext.getSystemService(Context.BIOMETRIC_SERVICE);
    if (null == biometricManager) {
      Log.e(logTag, "Biometric authentication is not supported");
      biometricAvailable = false;
    } else {
      biometricAvailable = true;
    }
    this.promptOpen = false;
  }

  /**
   * Cancels the current prompt at most once: with no signal, or one already cancelled, nothing
   * changes, including promptOpen. The platform then reports BIOMETRIC_ERROR_CANCELED, which
   * handleAuthenticationError does not forward because this signal is cancelled.
   */
  @Override
  public void cancel(boolean internal) {
    Log.d(logTag, "cancellation is requested");
    if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
      cancellationSignal.cancel();
      this.promptOpen = false;
    }
  }

  /**
   * Asks for a biometric that unlocks the key's Signature, then signs challenge. Every outcome,
   * setup failures included, goes to listener rather than being thrown.
   */
  @Override
  public void sign(@NonNull String keyName, @NonNull byte[] challenge, @NonNull FingerprintAuthenticateCallback listener) {
    try {
      checkFeatureEnabledAndAvailable();
      if (!promptOpen) {
        Log.d(logTag, "Setting up biometric prompt to sign challenge");
        signCallback = new SignCallback(listener, challenge);
        Signature signature = encryptor.loadSignature(keyName);
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
        createAndShowBiometricPrompt(cryptoObject, signCallback);
      } else if (activeCallback == signCallback) {
        Log.d(logTag, "Biometric prompt already open, refreshing listener");
        signCallback.updateListenerAndChallenge(listener, challenge);
        signCallback.processPendingEvents(true);
      } else {
        // The open prompt came from decrypt, so its result cannot be used to sign.
        Log.e(logTag, "Biometric prompt already open for decrypt");
        listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
      }
    } catch (BiometricAuthenticator.BiometricAuthenticatorException ex) {
      // Carries the error built by checkFeatureEnabledAndAvailable when biometrics are unsupported
      // or the permission is missing.
      listener.authenticateError(ex.getError());
    } catch (SecurityException ex) {
      Log.e(logTag, "Caught security exception", ex);
      listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
    } catch (RuntimeException ex) {
      Log.e(logTag, "Caught runtime exception", ex);
      // A wrapped KeyPermanentlyInvalidatedException maps to code 84, an IllegalArgumentException
      // to 65534, and anything else to the generic 65535.
      if (ex.getCause() != null && ex.getCause() instanceof KeyPermanentlyInvalidatedException) {
        listener.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
      } else if (ex instanceof IllegalArgumentException) {
        listener.authenticateError(new ErrorHandlerImpl(65534, "invalid argument passed to biometric API", 0));
      } else {
        listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
      }
    }
  }


  /**
   * Mirrors sign with an RSA decrypt Cipher; challenge is the ciphertext that is decrypted once
   * the user authenticates.
   */
  @Override
  public void decrypt(@NonNull String keyName, @NonNull byte[] challenge, @NonNull FingerprintAuthenticateCallback listener) {
    try {
      checkFeatureEnabledAndAvailable();
      if (!promptOpen) {
        Log.d(logTag, "Setting up biometric prompt for decrypt");
        // Here the Cipher is obtained before decryptCallback is replaced, so a key failure leaves
        // the previous callback in place; sign replaces signCallback first.
        Cipher cipher = encryptor.getRSADecryptCipher(keyName);
        decryptCallback = new DecryptCallback(listener, challenge);
        BiometricPrompt.CryptoObject decryptCryptoObject = new BiometricPrompt.CryptoObject(cipher);
        createAndShowBiometricPrompt(decryptCryptoObject, decryptCallback);
      } else if (activeCallback == decryptCallback) {
        Log.d(logTag, "Biometric prompt already open, refreshing listeners");
        decryptCallback.updateListenerAndChallenge(listener, challenge);
        decryptCallback.processPendingEvents(true);
      } else {
        // The open prompt came from sign, so its result cannot be used to decrypt.
        Log.e(logTag, "Biometric prompt already open for sign");
        listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
      }
    } catch (BiometricAuthenticator.BiometricAuthenticatorException ex) {
      listener.authenticateError(ex.getError());
    } catch (SecurityException ex) {
      Log.e(logTag, "Caught security exception", ex);
      listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
    } catch (RuntimeException ex) {
      Log.e(logTag, "Caught runtime exception", ex);
      if (ex.getCause() != null && ex.getCause() instanceof KeyPermanentlyInvalidatedException) {
        listener.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
      } else if (ex instanceof IllegalArgumentException) {
        listener.authenticateError(new ErrorHandlerImpl(65534, "invalid argument passed to biometric API", 0));
      } else {
        listener.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
      }
    }
  }

  /**
   * Uses only the public key, so no prompt is shown and the result is returned at once.
   */
  @Override
  public String encrypt(@NonNull String keyName, @NonNull byte[] data) {
    return encryptor.encryptWithReEncodedPublicKey(keyName, data);
  }

  /**
   * Refuses with code 80 when isSystemEnrolled is false. The encryptor is asked for user
   * authentication only when both the constructor's confirmationRequired and the caller's flag are
   * true; for example, false and true passes false.
   */
  @Override
  public void generateKeys(@NonNull String keystoreName, @NonNull Encryptor.GenerateKeysListener generateKeysListener, boolean isUserAuthenticationNeeded, boolean canUseStrongBox) {
    if (!isSystemEnrolled()) {
      Log.e(logTag, "No registered biometrics!");
      generateKeysListener.onKeyGenerationFailure(new ErrorHandlerImpl(80, "biometrics not enrolled on device", null));
    } else {
      encryptor.generateKeys(keystoreName, generateKeysListener, confirmationRequired && isUserAuthenticationNeeded, canUseStrongBox);
    }
  }

  /**
   * Turns a negative isSupported into an exception, so sign and decrypt report it through the same
   * catch blocks as other setup errors.
   */
  private void checkFeatureEnabledAndAvailable() throws BiometricAuthenticator.BiometricAuthenticatorException {
    if (!isSupported()) {
      Log.e(logTag, "Biometrics is not supported or permission is denied");
      throw new BiometricAuthenticator.BiometricAuthenticatorException(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
    }
  }

  /**
   * Reports hardware presence, not enrollment: NONE_ENROLLED still yields true here, though
   * isSystemEnrolled rejects it. From R only BIOMETRIC_STRONG authenticators are queried; earlier
   * releases use the parameterless canAuthenticate.
   */
  @Override
  public boolean isSupported() {
    if (biometricAvailable && ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED) {
      final int permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
        biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) :
        biometricManager.canAuthenticate();
      return (BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE != permission) && (BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE != permission);
    }
    return false;
  }

  /**
   * Stricter than isSupported: it also rejects NONE_ENROLLED and needs the encryptor to report a
   * key generator available. From R it also rejects SECURITY_UPDATE_REQUIRED. Without the
   * USE_BIOMETRIC permission it returns false.
   */
  @Override
  public boolean isSystemEnrolled() {
    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        final int authenticationStatus = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED != authenticationStatus &&
          BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE != authenticationStatus &&
          BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE != authenticationStatus &&
          encryptor.isKeyGeneratorAvailable(true, true) &&
          (BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED != authenticationStatus);
      } else {
        final int result = biometricManager.canAuthenticate();
        return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED != result &&
          BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE != result &&
          BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE != result && encryptor.isKeyGeneratorAvailable(true, true);
      }
    } else {
      Log.e(logTag, "Biometrics permission is denied");
      return false;
    }
  }

  /**
   * A fresh CancellationSignal must exist before authenticate. activeCallback and promptOpen are
   * set only after it returns, so if authenticate throws, no prompt counts as open and sign or
   * decrypt turn the exception into a listener error.
   */
  public void createAndShowBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject, BiometricCallback callback) {
    cancellationSignal = new CancellationSignal();
    buildPrompt(callback);
    // Results are delivered on the main thread's executor.
    biometricPrompt.authenticate(cryptoObject, cancellationSignal, mContext.getMainExecutor(), callback);
    activeCallback = callback;
    promptOpen = true;
  }

  /**
   * Builds, but does not show, the prompt from getInitPromptInfo. Subtitle and description are
   * optional; title and cancel button text are always set.
   */
  public final void buildPrompt(BiometricPrompt.AuthenticationCallback callback) {
    BiometricPromptInfo promptInfo = getInitPromptInfo();
    String subtitle = promptInfo.getLocalizedSubtitle();
    String description = promptInfo.getLocalizedPrompt();
    boolean requireConfirmation = promptInfo.getRequireConfirmation();
    BiometricPrompt.Builder builder = new BiometricPrompt.Builder(mContext)
      .setConfirmationRequired(requireConfirmation);
    // From R only strong biometrics are allowed. Earlier releases instead forbid falling back to
    // the device PIN, pattern or password.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    } else {
      builder.setDeviceCredentialAllowed(false);
    }
    if (null != subtitle ) {
      builder.setSubtitle(subtitle);
    }
    if (null != description) {
      builder.setDescription(description);
    }
    builder.setTitle(promptInfo.getLocalizedTitle());
    // The negative button is routed into the callback as a USER_CANCELED error. It passes through
    // the same queue and is reported as a user-input cancellation.
    builder.setNegativeButton(promptInfo.getCancelButtonTitle(), mContext.getMainExecutor(), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel button clicked");
      }
    });
    biometricPrompt = builder.build();
  }

  /**
   * Base for both operations: turns platform callbacks into queued events, holds the listener and
   * challenge that a handled success uses, and counts wrong attempts.
   */
  public abstract class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    protected final Queue<BiometricEventData> mEventsQueue;
    public byte[] challenge;
    public FingerprintAuthenticateCallback listener;
    /**
     * Wrong attempts since the last error reported through notifyError; a lockout adds one more
     * before it is reported.
     */
    public int failureCount = 0;
    /**
     * Set by the first platform error; later errors on this callback are ignored, so at most one
     * AUTH_ERROR is ever queued.
     */
    public boolean errorReceived = false;

    public BiometricCallback(FingerprintAuthenticateCallback listener, byte[] challenge) {
      this.listener = listener;
      this.challenge = challenge;
      mEventsQueue = new BiometricEventsList();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence err) {
      Log.e(logTag, "onAuthenticationError(): " + err);
      if (errorReceived) {
        return;
      }
      errorReceived = true;
      ((BiometricEventsList) mEventsQueue).addErrorEvent(BiometricEventType.AUTH_ERROR, errorCode, err);
      processPendingEvents(false);
    }

    @Override
    public void onAuthenticationFailed() {
      Log.i(logTag, "onAuthenticationFailed()");
      // Counted when the platform reports the miss, even while the event waits in the queue. A
      // second miss waits behind the first and, once delivered, reports the count at that moment,
      // such as 3 if a third miss arrived meanwhile.
      failureCount++;
      ((BiometricEventsList) mEventsQueue).addEvent(BiometricEventType.AUTH_FAIL);
      processPendingEvents(false);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
      Log.i(logTag, "onAuthenticationHelp(): " + helpString);
    }

    /**
     * Sets promptOpen to false for every error, then maps the platform code either to a cancel
     * reason or to an error code for the listener.
     */
    public void handleAuthenticationError(int errorCode, CharSequence err) {
      Log.e(logTag, "handleAuthenticationError(): " + err);
      promptOpen = false;
      switch (errorCode) {
        case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
          notifyCancelled(BiometricAuthenticator.CancelReason.USER_INPUT);
          break;
        case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
        case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
          // A lockout counts as one more attempt: two misses then a lockout reports 3, after which
          // notifyError resets the count.
          failureCount++;

          if (BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT == errorCode) {
            notifyError(new ErrorHandlerImpl(48, "system temporary lockout occurred", failureCount));
          } else {
            notifyError(new ErrorHandlerImpl(47, "system permanent lockout occurred", failureCount));
          }
          break;
        case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
          notifyCancelled(BiometricAuthenticator.CancelReason.TIMEOUT);
          break;
        case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
          Log.d(logTag, "operation internally cancelled");
          // A cancel made through cancel() has already cancelled the signal and is not reported
          // back. Only cancellations from elsewhere reach the listener, as UNKNOWN.
          if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            notifyCancelled(BiometricAuthenticator.CancelReason.UNKNOWN);
          }
          break;
        default:
          Log.w(logTag, String.format(Locale.US, "Unhandled error: %s (%d) ", err, errorCode));
          notifyError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", failureCount));
      }
    }

    public abstract void handleAuthenticationSuccess(BiometricPrompt.AuthenticationResult authenticationResult);

    /**
     * Handles at most one event per call. The head stays queued, marked InProgress, and blocks
     * everything behind it until a call with disposeError true removes it. Synchronized on the
     * queue so concurrent calls cannot handle the same head twice.
     */
    public void processPendingEvents(boolean disposeError) {
      synchronized (mEventsQueue) {
        Log.d(logTag, "processPendingEvents(): processing event queue: " + mEventsQueue);
        BiometricEventData eventData = mEventsQueue.peek();
        // When asked to dispose, drop the head event and go on with the next one.
        if (disposeError) {
          if (eventData != null) {
            // Disposing on an empty queue does nothing. Otherwise the recursive call handles the
            // new head only if it is still Pending.
            BiometricEventData previousEventData = mEventsQueue.poll();
            Log.d(logTag, "processPendingEvents(): disposing event: " + previousEventData);
            processPendingEvents(false);
          }
          return;
        }
        if (eventData == null || eventData.state == BiometricEventState.InProgress) {
          Log.d(logTag, "processPendingEvents(): skipping event: " + eventData);
          return;
        }

        Log.d(logTag, "processPendingEvents(): handling event: " + eventData);
        // Marked before dispatch, so any later call sees the event as in progress and does not
        // deliver it again.
        eventData.state = BiometricEventState.InProgress;

        switch (eventData.type) {
          case AUTH_ERROR:
            handleAuthenticationError(eventData.errorCode, eventData.message);
            break;
          case AUTH_FAIL:
            handleAuthenticationFailure();
            break;
          case AUTH_SUCCESS:
            handleAuthenticationSuccess(eventData.authResult);
            break;
          default:
            Log.w(logTag, "Unhandled biometric event type");
        }
      }
    }

    /**
     * Lets a repeated sign or decrypt on the open prompt redirect results; a success handled
     * afterwards uses the new challenge.
     */
    public void updateListenerAndChallenge(FingerprintAuthenticateCallback listener, byte[] challenge) {
      this.listener = listener;
      this.challenge = challenge;
    }

    /**
     * Reports code 81 with the running failureCount. It neither resets the count nor closes the
     * prompt, so the user can try again.
     */
    public void handleAuthenticationFailure() {

      listener.authenticateError(new ErrorHandlerImpl(81, "biometric input is incorrect", failureCount));
    }

    /**
     * Cancellations leave failureCount unchanged, unlike notifyError.
     */
    public final void notifyCancelled(BiometricAuthenticator.CancelReason cancelReason) {
      listener.authenticateCancelled(cancelReason);
    }

    public final void notifyError(com.ts.common.api.core.Error error) {
      // Each error reported here resets the count; a failure only carries the attempts made since the
      // last error, e.g. three wrong fingers in a row report 1, 2, 3 only when no error came
      // between them.
      failureCount = 0;
      listener.authenticateError(error);
    }
  }

  /**
   * Finishes decrypt: the Cipher unlocked by authentication decrypts challenge, and the resulting
   * string goes to listener.
   */
  public class DecryptCallback extends QBiometricPromptCryptographyProvider.BiometricCallback {
    public DecryptCallback(FingerprintAuthenticateCallback listener, byte[] challenge) {
      super(listener, challenge);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      Log.d(logTag, "onAuthenticationSucceeded() decrypt");
      ((BiometricEventsList) mEventsQueue).addSuccessEvent(BiometricEventType.AUTH_SUCCESS, result);
      processPendingEvents(false);
    }

    @Override
    public void handleAuthenticationSuccess(BiometricPrompt.AuthenticationResult result) {
      Log.d(logTag, "handleAuthenticationSuccess()");
      // Cleared before decrypting, so a throwing decrypt still leaves the provider free to open a
      // new prompt.
      promptOpen = false;
      try {
        Cipher decryptionCipher = result.getCryptoObject().getCipher();
        String credentialsEncryptedWithServerPublicKey = encryptor.decryptRSA(decryptionCipher, challenge);
        listener.authenticationSuccess(credentialsEncryptedWithServerPublicKey, null);
      } catch (Throwable t) {
        Log.e(logTag, "Failed to decrypt challenge, treat as key invalidation", t);
        // Treat as invalidation
        listener.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
      }
    }
  }

  /**
   * Finishes sign: the Signature unlocked by authentication signs challenge, and listener gets the
   * string from signWithSignature. Any throwable is reported as code 84, as in DecryptCallback.
   */
  public class SignCallback extends QBiometricPromptCryptographyProvider.BiometricCallback {
    public SignCallback(FingerprintAuthenticateCallback listener, byte[] challenge) {
      super(listener, challenge);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      ((BiometricEventsList) mEventsQueue).addSuccessEvent(BiometricEventType.AUTH_SUCCESS, result);
      processPendingEvents(false);
    }

    @Override
    public void handleAuthenticationSuccess(BiometricPrompt.AuthenticationResult result) {
      Log.d(logTag, "onAuthenticationSucceeded()");
      // Cleared before signing so a failure here still allows a new prompt.
      promptOpen = false;
      try {
        Signature signature = result.getCryptoObject().getSignature();
        String signature_b64 = encryptor.signWithSignature(signature, challenge);
        listener.authenticationSuccess(signature_b64, null);
      } catch (Throwable t) {
        Log.e(logTag, "Failed to sign challenge, treat as key invalidation", t);
        listener.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
      }
    }

  }

  /**
   * A first-in, first-out LinkedList with one helper per event kind; the callbacks cast their
   * Queue field to this type to use them.
   */
  public class BiometricEventsList extends LinkedList<QBiometricPromptCryptographyProvider.BiometricEventData> {
    public void addEvent(QBiometricPromptCryptographyProvider.BiometricEventType type) {
      add(new QBiometricPromptCryptographyProvider.BiometricEventData(type));
    }

    public void addErrorEvent(QBiometricPromptCryptographyProvider.BiometricEventType type, int errorCode, CharSequence message) {
      add(new QBiometricPromptCryptographyProvider.BiometricEventData(type, errorCode, message));
    }

    public void addSuccessEvent(QBiometricPromptCryptographyProvider.BiometricEventType type, BiometricPrompt.AuthenticationResult authResult) {
      add(new QBiometricPromptCryptographyProvider.BiometricEventData(type, authResult));
    }
  }

  public enum BiometricEventType {
    AUTH_SUCCESS,
    AUTH_ERROR,
    AUTH_FAIL
  }

  /**
   * Pending until processPendingEvents picks the event up; an InProgress event stays at the head
   * until it is disposed.
   */
  public enum BiometricEventState {
    Pending,
    InProgress
  }

  /**
   * Records one platform callback. Only the fields for its type are meaningful; the others keep
   * constructor defaults such as a null result or error code -1.
   */
  public class BiometricEventData {
    public BiometricEventState state = BiometricEventState.Pending;
    public QBiometricPromptCryptographyProvider.BiometricEventType type;
    public BiometricPrompt.AuthenticationResult authResult;
    public int errorCode;
    public CharSequence message;

    public BiometricEventData(QBiometricPromptCryptographyProvider.BiometricEventType type, BiometricPrompt.AuthenticationResult authResult, int errorCode, CharSequence message) {
      this.type = type;
      this.authResult = authResult;
      this.errorCode = errorCode;
      this.message = message;
    }

    public BiometricEventData(QBiometricPromptCryptographyProvider.BiometricEventType type, BiometricPrompt.AuthenticationResult authResult) {
      this(type, authResult, -1, "");
    }

    public BiometricEventData(QBiometricPromptCryptographyProvider.BiometricEventType type, int errorCode, CharSequence message) {
      this(type, null, errorCode, message);
    }

    public BiometricEventData(QBiometricPromptCryptographyProvider.BiometricEventType type) {
      this(type, null, -1, "");
    }

    @Override
    public String toString() {
      // Gives readable queue entries in the processPendingEvents log lines.
      return String.format(Locale.US, "BiometricEventData<%s, %s, %s, %d, %s>", state, type, authResult, errorCode, message);
    }
  }
}
