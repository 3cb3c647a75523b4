package com.ts.common.internal.core.external_authenticators;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.FingerprintPromptControllerListener;
import com.ts.sdk.R;

/**
 * Inherits common crypto functionality and also contains biometric prompt controller.
 * <p>
 * <b>Important!</b> Do not forget to
 * {@link #setPromptController}
 */
public abstract class FingerprintCryptographyProvider extends BiometricCryptographyProvider {

    public static final String logTag = Log.getLogTag(FingerprintCryptographyProvider.class);

    protected FingerprintPromptController mPromptController;
    protected PromptControllerCancelDelegate mCancelDelegate;

    /**
     * Creates instance of fingerprint processor.
     *
     * @param context of application
     */
    public FingerprintCryptographyProvider(final Context context) {
        super(context);
    }

    /**
     * Stores the context; the provided {@link Encryptor} is not used.
     */
    public void init(Context context, Encryptor encryptor) {
        this.mContext = context;
    }

    /**
     * UnsupportedOperationException is thrown by default.
     */
    @Deprecated
    public boolean isOneshotOperation() {
        // Always throws; callers must not rely on this method.
        throw new UnsupportedOperationException("Should not get here");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancel(boolean implicitCancel) {
        Log.d(logTag, "cancellation is requested");
        // The implicit flag is recorded with a null cancel context before notifying, so listeners
        // read the flag during onCancel; any earlier context is cleared.
        mCancelDelegate.setImplicitCancel(implicitCancel);
        mCancelDelegate.onCancel();
        // Hide runs after the listener, so the prompt is still visible while cancellation is
        // handled.
        mPromptController.hide();
    }

    /**
     * Initializes prompt controller.
     * <p>
     * <b>Important!</b> Copies internal reference and sets listener to prompt controller.
     */
    public void setPromptController(final FingerprintPromptController promptController) {
        this.mPromptController = promptController;
        // A fresh delegate is created each time, dropping any internal cancel listener set on the
        // previous one.
        this.mCancelDelegate = new PromptControllerCancelDelegate();
        // cancel and the show/hint methods dereference these fields, so calling them before this
        // method throws NullPointerException.
        this.mPromptController.setListener(mCancelDelegate);
    }

    /**
     * Shows the fingerprint dialog with default text.
     * <p>
     * <b>Important!</b> Prompt controller should be initialized before.
     */
    public void showFingerprintDialog() {
        // Shown before title and prompt are set, so the dialog briefly appears with earlier
        // content.
        mPromptController.show();
        mPromptController.setTitle(mContext.getString(R.string._TS_fingerprint_dialog_touch_description));
        String defaultHint = getInitPromptInfo().getLocalizedPrompt();
        // A null localized prompt from the init info falls back to the default touch hint
        // resource.
        if (defaultHint == null)
        {
            defaultHint = mContext.getString(R.string._TS_fingerprint_dialog_touch_hint);
        }
        mPromptController.setPrompt(defaultHint, false);
    }

    /**
     * Updates hint with provided message.
     * <p>
     * <b>Important!</b> Prompt controller should be initialized before.
     */
    public void updateHintText(final CharSequence message) {
        // A null message throws NullPointerException from toString.
        mPromptController.setPrompt(message.toString(), false);
    }

    /**
     * Shows hint the fingerprint has failed matching.
     * <p>
     * <b>Important!</b> Prompt controller should be initialized before.
     */
    public void hintBadFingerprint() {
        mPromptController.setPrompt(mContext.getString(R.string._TS_fingerprint_dialog_bad_fingerprint_hint), true);
    }

    /**
     * Shows the dialog telling that fingerprint is locked after too many attempts.
     * <p>
     * <b>Important!</b> Prompt controller should be initialized before.
     */
    public void showTooManyAttemptsDialog() {
        mPromptController.setTitle(mContext.getString(R.string._TS_fingerprint_dialog_locked_description));
        // Text is set before show here, unlike showFingerprintDialog.
        mPromptController.setPrompt(mContext.getString(R.string._TS_fingerprint_dialog_locked_hint), true);

        mPromptController.show();
    }

    /**
     * Proxy class to connect prompt controller and current operation.
     */
    public static class PromptControllerCancelDelegate implements FingerprintPromptControllerListener {
        protected CancelContext mCancelContext;
        public FingerprintPromptControllerListener internalCancelListener;
        public boolean implicitCancel;

        public void setImplicitCancel(boolean implicit) {
            setImplicitCancel(implicit, null);
        }

        public void setImplicitCancel(boolean implicit, CancelContext context) {
            implicitCancel = implicit;
            // Passing only the flag resets the context to null.
            mCancelContext = context;
        }

        public CancelContext getCancelContext() {
            return mCancelContext;
        }

        public boolean isImplicitCancel() {
            return implicitCancel;
        }

        @Override
        public void onCancel() {
            // Without an internal listener set, cancellation is silently dropped apart from the
            // flag.
            if (internalCancelListener != null) {
                internalCancelListener.onCancel();
            }
        }

        public void setInternalCancelListener(final FingerprintPromptControllerListener listener) {
            internalCancelListener = listener;
        }

        /**
         * Holds any data related to current operation, required for correct implicit cancellation.
         */
        public interface CancelContext {

        }
    }
}
