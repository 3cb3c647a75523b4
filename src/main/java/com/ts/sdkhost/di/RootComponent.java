/*
 * Dagger component of the SDK host: a singleton-scoped graph assembled from RootModule,
 * CollectorsModule and SystemServiceModule. Each method exposes one object of the graph, such as
 * the context, the encryptor, storage, collection, the biometric crypto provider and the
 * initializers.
 */
package com.ts.sdkhost.di;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.di.modules.CollectorsModule;
import com.ts.common.internal.di.modules.SystemServiceModule;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;

/**
 * The SDK host's object graph (DaggerRootComponent), built by TarsusHostImpl through
 * Dagger2Helper.
 */
@Singleton
@Component(modules = {RootModule.class, CollectorsModule.class, SystemServiceModule.class})
public interface RootComponent {

    Context context();

    Encryptor encryptor();

    BiometricCryptographyProvider biometricSignatureProvider();

    CollectionAPI collectionAPI();

    GlobalStorageService globalStorageService();

    AsyncInitializer asyncInitializer();

    // The qualifier selects the binding named FACE_SERVER, so a module must provide an
    // AsyncAuthenticatorInitializer under that exact name. An unqualified binding of the same type
    // does not satisfy it.
    @Named("FACE_SERVER")
    AsyncAuthenticatorInitializer faceServerAuthenticatorInitializer();

    // Like the other methods, this only hands out what a module binds; Dagger fails the build if
    // no PackageManager binding exists.
    PackageManager getPackageManager();

}
