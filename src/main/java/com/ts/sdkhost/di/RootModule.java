package com.ts.sdkhost.di;

import android.content.Context;
import android.os.Build;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.encryption.post23.Post23KeyStoreEncryptor;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.FingerprintCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.camera.CameraCharacteristicsProvider;
import com.ts.common.internal.core.external_authenticators.device.camera.LollipopCameraCharacteristicsProviderImpl;
import com.ts.common.internal.core.external_authenticators.device.fingerprint.MarshmallowFingerprintCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.DeadBiometricCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.QBiometricPromptCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.face.cognitec.FaceServerAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;

import dagger.Provides;

import java.util.Iterator;
import java.util.ServiceLoader;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Supplies the root bindings. Everything that needs a Context receives the one passed to the
 * constructor.
 */
@dagger.Module
public class RootModule {

    private static final String TAG = Log.getLogTag(RootModule.class);
    private final Context mContext;

    public RootModule(Context context) {
        mContext = context;
    }

    /**
     * Scoped, so this Context is held for the component's lifetime and is shared by every binding.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    public GlobalStorageService provideGlobalStorageService(PreferencesGlobalStorageService preferencesGlobalStorageService) {
        return preferencesGlobalStorageService;
    }

    @Provides
    @Singleton
    public Encryptor provideEncryptor(Context context) {
        Log.d(TAG, "Creating instance of Post23EncryptorImpl");
        return new Post23KeyStoreEncryptor(context);
    }

    /**
     * Never returns null. When neither platform provider nor any service-loaded provider is
     * usable, a DeadBiometricCryptographyProvider is returned instead.
     */
    @Provides
    @Singleton
    public BiometricCryptographyProvider provideBiometricAuthenticator(Context context, Encryptor encryptor) {
        BiometricCryptographyProvider biometricCryptographyProvider;
        // On Android Q and later the biometric prompt provider is tried first; older versions try
        // the fingerprint provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            biometricCryptographyProvider = new QBiometricPromptCryptographyProvider(context, true, encryptor);
        } else {
            Log.d(TAG, "Android >= 6 detected, creating fingerprint authenticator with key user authentication protection");
            biometricCryptographyProvider = new MarshmallowFingerprintCryptographyProvider(context, true, encryptor);
        }
        // The platform choice is only a first attempt. If it reports itself unsupported, the first
        // FingerprintCryptographyProvider found by ServiceLoader replaces it.
        if (!biometricCryptographyProvider.isSupported()) {
            Log.d(TAG, "Android < 6 detected, creating Samsung fingerprint authenticator");
            Iterator<FingerprintCryptographyProvider> providers = ServiceLoader.load(FingerprintCryptographyProvider.class).iterator();
            if (providers.hasNext()) {
                FingerprintCryptographyProvider provider = providers.next();
                // The loaded implementation must also implement BiometricCryptographyProvider, or
                // this cast throws ClassCastException. Only the first implementation found is
                // used.
                biometricCryptographyProvider = (BiometricCryptographyProvider) provider;
                // init runs after the assignment, so the returned provider has always been
                // initialized with the same context and encryptor.
                provider.init(context, encryptor);
            } else {
                Log.w(TAG, "Failed to create Samsung fingerprint authenticator");
                biometricCryptographyProvider = new DeadBiometricCryptographyProvider();
            }
        }
        return biometricCryptographyProvider;
    }

    @Provides
    @Singleton
    public CameraCharacteristicsProvider provideCameraCharacteristicsProvider() {
        return new LollipopCameraCharacteristicsProviderImpl();
    }

    /**
     * Consumers must ask for the FACE_SERVER qualifier to get this binding.
     */
    @Provides
    @Named("FACE_SERVER")
    @Singleton
    public AsyncAuthenticatorInitializer provideFaceServerAuthenticatorInitializer(FaceServerAuthenticatorInitializer faceServerAuthenticatorInitializer) {
        return faceServerAuthenticatorInitializer;
    }

    @Provides
    @Singleton
    public AsyncInitializer provideAsyncInitializer(AsyncInitializerImpl asyncInitializer) {
        return asyncInitializer;
    }

}
