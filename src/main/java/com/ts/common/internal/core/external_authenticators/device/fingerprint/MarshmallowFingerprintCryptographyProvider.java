package com.ts.common.internal.core.external_authenticators.device.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.external_authenticators.FingerprintCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator.BiometricAuthenticatorException;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.FingerprintPromptControllerListener;

import java.security.Signature;

import javax.crypto.Cipher;

/**
 * Fingerprint-based cryptography provider implementation for Marshmallow and later devices
 */
@TargetApi(23)
public class MarshmallowFingerprintCryptographyProvider extends FingerprintCryptographyProvider
{
    public static final String logTag11 = Log.getLogTag(MarshmallowFingerprintCryptographyProvider.class);

    public boolean hardwareDetected;
    public boolean userAuthRequired;
    public FingerprintManager fingerprintManager;
    public Encryptor encryptor;

    /**
     * Constructor for public use
     *
     * @param context Android Context to use e.g. SystemService calls
     * @param userAuthRequired Whether user authentication is required for acquired keys to work
     * @param encryptor Helper Encryptor instance to use when encrypting data
     */
    public MarshmallowFingerprintCryptographyProvider(Context context, boolean userAuthRequired, Encryptor encryptor)
    {
        super(context);
        this.encryptor = encryptor;
        this.userAuthRequired = userAuthRequired;
        // hardwareDetected is computed once, here. Later changes to the permission or the hardware
        // are not reflected in isSupported.
        this.fingerprintManager = (FingerprintManager)mContext.getSystemService(Context.FINGERPRINT_SERVICE);

        // Check whether fingerprint detection is supported
        if(fingerprintManager == null)
        {
            Log.e(logTag11, "Fingerprint detection is not supported");
            this.hardwareDetected = false;
        }
        // Check whether fingerprint permission is granted
        else if(ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
        {
            this.hardwareDetected = this.fingerprintManager.isHardwareDetected();
        }
        else
        {
            Log.e(logTag11, "Fingerprint permission is denied");
            this.hardwareDetected = false;
        }
    }


    @Override
    public boolean isSystemEnrolled()
    {
        // fingerprintManager is null when the system service is missing, and this method then
        // reports no enrolment. The constructor logs that case but does not stop it.
        if(this.fingerprintManager == null)
        {
            return false;
        }
        if(ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
        {
            return this.fingerprintManager.hasEnrolledFingerprints();
        }
        else
        {
            Log.e(logTag11, "Fingerprint permission is denied");
            return false;
        }
    }


    @Override
    public boolean isSupported()
    {
        return this.hardwareDetected;
    }


    @Override
    public void generateKeys(@NonNull String id, @NonNull Encryptor.GenerateKeysListener listener, boolean requireAuth, boolean replace)
    {
        // If no fingerprint is enrolled, the listener gets error 80 and the encryptor is never
        // called. This keeps a key from being created that could not be unlocked.
        if(isSystemEnrolled())
        {
            // Keys require user authentication only when this provider was built with
            // userAuthRequired and the caller also asks for it. Either one being false produces
            // keys that work without a fingerprint.
            this.encryptor.generateKeys(id, listener, this.userAuthRequired && requireAuth, replace);
        }
        else
        {
            // No enrolment available
            Log.e(logTag11, "No registered fingerprint!");
            listener.onKeyGenerationFailure(new ErrorHandlerImpl(80, "fingerprint not enrolled on device", null));
        }
    }

    @Override
    public String encrypt(@NonNull String id, @NonNull byte[] challenge)
    {
        return this.encryptor.encryptWithReEncodedPublicKey(id, challenge);
    }


    /**
     * Checks if we can attempt to authenticate
     *
     * @throws BiometricAuthenticatorException If we are unable to authenticate using Fingerprint
     */
    public void checkFeatureEnabledAndAvailable() throws BiometricAuthenticatorException
    {
        if (!this.hardwareDetected)
        {
            Log.e(logTag11, "Not enabled feature invoked!");
            // This also covers the case where fingerprintManager is null. In that case the
            // constructor left hardwareDetected false, so the dereferences further down are never
            // reached.
            throw new BiometricAuthenticatorException(new ErrorHandlerImpl(49, "biometrics authentication is disabled", 1));
        }
        else if(ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED)
        {
            Log.e(logTag11, "Fingerprint permission is denied");
            throw new BiometricAuthenticatorException(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
        }
        else if (!this.fingerprintManager.hasEnrolledFingerprints())
        {
            Log.e(logTag11, "No registered fingerprint!");
            throw new BiometricAuthenticatorException(new ErrorHandlerImpl(80, "biometrics not enrolled on device", 1));
        }
    }


    @Override
    public void sign(String id, @NonNull byte[] challenge, @NonNull FingerprintAuthenticateCallback callback)
    {
        try
        {
            checkFeatureEnabledAndAvailable();

            // Create cryptography objects and callback based on state (use legacy signature if no id provided)
            Pair<FingerprintManager.CryptoObject, FingerprintManager.AuthenticationCallback> cryptoAndAuthCallback =
                    id != null ? createSignaturePair(id, challenge, callback) : createLegacyCryptoAndAuthCallback(challenge, callback);

            // Set up cancellation signal
            CancellationSignal cancellationSignal = new CancellationSignal();
            // Each call installs a fresh CancellationSignal, because a signal cannot be reused
            // after it has been cancelled. Clearing the implicit flag here stops a failed attempt
            // from an earlier session from turning this session's cancel into a failure report.
            mCancelDelegate.setInternalCancelListener(new CancelSignalListener(cancellationSignal));
            mCancelDelegate.setImplicitCancel(false);

            showFingerprintDialog();

            // The flags argument is 0 and the handler is null, so callbacks arrive on the main
            // looper. The dialog is shown first so that it is on screen when the first help or
            // error callback arrives.
            this.fingerprintManager.authenticate(cryptoAndAuthCallback.first, cancellationSignal, 0,cryptoAndAuthCallback.second, null);
        }
        catch (BiometricAuthenticatorException e)
        {
            // Report availability errors to the caller
            callback.authenticateError(e.getError());
        }
        catch(SecurityException e)
        {
            Log.e(logTag11, "Caught security exception", e);
            callback.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
        }
        catch(RuntimeException e)
        {
            Log.e(logTag11, "Caught runtime exception", e);

            // A permanently invalidated key surfaces as the cause of a runtime exception
            if (e.getCause() != null && e.getCause() instanceof KeyPermanentlyInvalidatedException)
            {
                callback.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
            }
            else
            {
                callback.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
            }
        }
    }


    @Override
    public void decrypt(@NonNull String id, @NonNull byte[] encrypted, @NonNull FingerprintAuthenticateCallback callback)
    {
        try
        {
            checkFeatureEnabledAndAvailable();

            // Create the cipher-based crypto object and callback
            Pair<FingerprintManager.CryptoObject, FingerprintManager.AuthenticationCallback> cryptoAndAuthCallback =
                    createDecryptionPair(id, encrypted, callback);

            // Set up cancellation signal
            CancellationSignal cancellationSignal = new CancellationSignal();
            // A fresh signal and a cleared implicit flag are used for every call, for the same
            // reasons as in sign.
            mCancelDelegate.setInternalCancelListener(new CancelSignalListener(cancellationSignal));
            mCancelDelegate.setImplicitCancel(false);

            showFingerprintDialog();

            this.fingerprintManager.authenticate(cryptoAndAuthCallback.first, cancellationSignal, 0, cryptoAndAuthCallback.second, null);
        }
        catch (BiometricAuthenticatorException e)
        {
            // Report availability errors to the caller
            callback.authenticateError(e.getError());
        }
        catch(SecurityException e)
        {
            Log.e(logTag11, "Caught security exception", e);
            callback.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: NO_PERMISSION_TO_USE_SENSOR", 1));
        }
        catch(RuntimeException e)
        {
            Log.e(logTag11, "Caught runtime exception", e);

            // A permanently invalidated key surfaces as the cause of a runtime exception
            if (e.getCause() != null && e.getCause() instanceof KeyPermanentlyInvalidatedException)
            {
                callback.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
            }
            else
            {
                callback.authenticateError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
            }
        }
    }


    /**
     * The Signature comes back unlocked in the authentication result. Loading it before
     * authenticate lets a permanently invalidated key fail here, inside sign's exception handling.
     */
    public final Pair<FingerprintManager.CryptoObject, FingerprintManager.AuthenticationCallback> createSignaturePair(String id, byte[] challenge, FingerprintAuthenticateCallback callback)
    {
        Log.d(logTag11, "Using signature based authentication");

        // Load signature
        Signature signature = this.encryptor.loadSignature(id);
        return new Pair<>(
                new FingerprintManager.CryptoObject(signature),
                new SignatureAuthenticationCallback(callback, challenge)
        );
    }


    public final Pair<FingerprintManager.CryptoObject, FingerprintManager.AuthenticationCallback> createDecryptionPair(String id, byte[] challenge, FingerprintAuthenticateCallback callback)
    {
        Log.d(logTag11, "Using decryption based authentication");

        // Load cipher
        Cipher cipher = this.encryptor.getRSADecryptCipher(id);
        return new Pair<>(
                new FingerprintManager.CryptoObject(cipher),
                new DecryptionAuthenticationCallback(callback, challenge)
        );
    }


    /**
     * Creates the crypto object and authentication callback used when no key id is given.
     * This implementation always throws; subclasses may override it.
     * @param challenge Challenge to be signed if required by crypto function
     * @param callback Caller's callback
     * @return Newly created crypto object and authentication callback pair that will be used by calling code
     */
    public Pair<FingerprintManager.CryptoObject, FingerprintManager.AuthenticationCallback> createLegacyCryptoAndAuthCallback(byte[] challenge, @NonNull final FingerprintAuthenticateCallback callback) throws BiometricAuthenticatorException
    {
        // The exception has no cause, so callers see error 65535 and not key invalidation.
        throw new IllegalStateException("Should not get here for: " + getClass().getSimpleName());
    }


    /**
     * Base implementation of AuthenticationCallback to be used for other implementing classes
     */
    public abstract class BaseAuthenticationCallback extends FingerprintManager.AuthenticationCallback
    {
        public FingerprintAuthenticateCallback callback;
        public byte[] challenge;

        public boolean errorHandled = false;

        public BaseAuthenticationCallback(FingerprintAuthenticateCallback callback, byte[] challenge)
        {
            this.callback = callback;
            this.challenge = challenge;
        }


        public final void notifyAuthenticationError(com.ts.common.api.core.Error error)
        {
            callback.authenticateError(error);
        }


        public final void notifyAuthenticationCancelled(BiometricAuthenticator.CancelReason reason)
        {
            callback.authenticateCancelled(reason);
        }


        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString)
        {
            Log.e(logTag11, "onAuthenticationError(): " + errString);

            // A single authenticate session can deliver more than one error, for example a cancel
            // that follows a lockout. Only the first error reaches the caller, so the caller never
            // gets two terminal results.
            if (errorHandled)
            {
                // Ignore already handled errors
                return;
            }

            // Handle only the first error
            errorHandled = true;

            switch (errorCode)
            {
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    // Hide the prompt before dispatching the result
                    mPromptController.hide();

                    // Notify timeout
                    notifyAuthenticationCancelled(BiometricAuthenticator.CancelReason.TIMEOUT);
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                    // Cancel errors come from two sources. After a rejected finger,
                    // onAuthenticationFailed sets the implicit flag and cancels the signal itself,
                    // so the error is reported as a failed attempt and the prompt stays usable.
                    // Without the flag, the cancel came from the user or the system and is
                    // reported as USER_INPUT.
                    if (mCancelDelegate.isImplicitCancel())
                    {
                        // Cancellation was triggered internally after a failed attempt
                        if (mCancelDelegate.getCancelContext() instanceof ImplicitCancelContext)
                        {
                            // Report the failed attempt
                            Log.d(logTag11, "reporting authentication failure");
                            callback.authenticationFailure(1);

                            // Flash fingerprint incorrect
                            hintBadFingerprint();
                        }
                    }
                    else
                    {
                        // Fingerprint prompt has been cancelled, but before we notify of cancellation, we hide the dialog
                        mPromptController.hide();

                        // Notify user interrupted
                        notifyAuthenticationCancelled(BiometricAuthenticator.CancelReason.USER_INPUT);
                    }
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    // With this option set, lockout is reported as an error: 48 for a temporary
                    // lockout, 47 for a permanent one. Without it, both kinds fall through to the
                    // too-many-attempts dialog, and no error code reaches the caller.
                    if (mPromptController.shouldReportOsLockAsSpecificError())
                    {
                        if (FingerprintManager.FINGERPRINT_ERROR_LOCKOUT == errorCode)
                        {
                            notifyAuthenticationError(new ErrorHandlerImpl(48,"system temporary lockout occurred", 0));
                        }
                        else
                        {
                            notifyAuthenticationError(new ErrorHandlerImpl(47,"system permanent lockout occurred", 0));
                        }
                    }
                    else
                    {
                        // Report user cancellation when the too-many-attempts dialog is dismissed
                        mCancelDelegate.setInternalCancelListener(new FingerprintPromptControllerListener()
                        {
                            @Override
                            public void onCancel()
                            {
                                // This listener replaces the CancelSignalListener, so closing the
                                // too-many-attempts dialog no longer cancels the signal. The
                                // session already ended with the lockout error. Only a dismissal
                                // that is not implicit is reported, as USER_INPUT.
                                if (!mCancelDelegate.isImplicitCancel())
                                {
                                    notifyAuthenticationCancelled(BiometricAuthenticator.CancelReason.USER_INPUT);
                                }
                            }
                        });

                        // Show too many attempts dialog
                        mCancelDelegate.setImplicitCancel(false);
                        showTooManyAttemptsDialog();
                    }
                    break;
                default:
                    Log.w(logTag11, "Unhandled error code: " + errorCode);
                    notifyAuthenticationError(new ErrorHandlerImpl(65535, "an error occurred: GENERIC_ERROR", 1));
                    break;
            }
        }


        @Override
        public void onAuthenticationFailed()
        {
            Log.i(logTag11, "onAuthenticationFailed()");

            // Mark the cancellation as implicit so the resulting cancel error is reported as a failed attempt
            mCancelDelegate.setImplicitCancel(true, new ImplicitCancelContext());

            // Trigger implicit cancellation
            mCancelDelegate.onCancel();

            // Hide dialog
            mPromptController.hide();
        }


        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpMsg)
        {
            Log.i(logTag11, "onAuthenticationHelp(): " + helpMsg);

            // Display onscreen help text
            updateHintText(helpMsg);
        }

        /**
         * Only the type of this context is checked, via instanceof, to tell a failed attempt from
         * other implicit cancels. It needs no fields.
         */
        public final class ImplicitCancelContext implements PromptControllerCancelDelegate.CancelContext
        {
            // Empty implementation is sufficient
            public ImplicitCancelContext()
            {
            }
        }
    }


    /**
     * Signature based authentication callback implementation
     */
    public class SignatureAuthenticationCallback extends BaseAuthenticationCallback
    {
        public SignatureAuthenticationCallback(FingerprintAuthenticateCallback callback, byte[] challenge)
        {
            super(callback, challenge);
        }


        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
        {
            Log.d(logTag11, "onAuthenticationSucceeded()");

            // Hide the prompt before dispatching the result
            mPromptController.hide();

            try
            {
                // Generate signature
                Signature signature = result.getCryptoObject().getSignature();
                String generated = encryptor.signWithSignature(signature, this.challenge);
                callback.authenticationSuccess(generated, null);
            }
            catch(Throwable t)
            {
                Log.e(logTag11, "Failed to sign challenge, treat as key invalidation", t);
                callback.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
            }
        }
    }


    /**
     * Decryption based authentication callback implementation
     */
    public class DecryptionAuthenticationCallback extends BaseAuthenticationCallback
    {
        public DecryptionAuthenticationCallback(FingerprintAuthenticateCallback callback, byte[] challenge)
        {
            super(callback, challenge);
        }


        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
        {
            Log.d(logTag11, "onAuthenticationSucceeded()");

            // Hide the prompt before dispatching the result
            mPromptController.hide();

            try
            {
                // Decrypt provided challenge
                Cipher cipher = result.getCryptoObject().getCipher();

                String decrypted = encryptor.decryptRSA(cipher, this.challenge);
                callback.authenticationSuccess(decrypted, null);
            }
            catch(Throwable t)
            {
                Log.e(logTag11, "Failed to decrypt challenge, treat as key invalidation", t);
                callback.authenticateError(new ErrorHandlerImpl(84, "encryption key was invalidated", 1));
            }
        }
    }


    /**
     * Wrapper class for a CancellationSignal to act as cancel listener for a FingerprintPromptController
     */
    public static class CancelSignalListener implements FingerprintPromptControllerListener
    {
        public CancellationSignal signal;

        public CancelSignalListener(CancellationSignal signal)
        {
            this.signal = signal;
        }

        @Override
        public void onCancel()
        {
            Log.d(logTag11, "Prompt controller cancelled");

            // This guard makes a repeated cancel from the prompt controller do nothing. It leaves
            // the signal cancelled only once.
            if (!this.signal.isCanceled())
            {
                this.signal.cancel();
            }
        }
    }
}
