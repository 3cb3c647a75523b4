package com.ts.sdkhost.di;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.collection.CollectionAPIImpl;
import com.ts.common.internal.core.collection.CollectionAPIImpl_Factory;
import com.ts.common.internal.core.collection.impl.AccountsCollector;
import com.ts.common.internal.core.collection.impl.AccountsCollector_Factory;
import com.ts.common.internal.core.collection.impl.AppPermissionsCollector;
import com.ts.common.internal.core.collection.impl.AppPermissionsCollector_Factory;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector_Factory;
import com.ts.common.internal.core.collection.impl.ContactsCollector;
import com.ts.common.internal.core.collection.impl.ContactsCollector_Factory;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector_Factory;
import com.ts.common.internal.core.collection.impl.ExternalSDKDetailsCollector;
import com.ts.common.internal.core.collection.impl.ExternalSDKDetailsCollector_Factory;
import com.ts.common.internal.core.collection.impl.HWAuthenticatorsCollector;
import com.ts.common.internal.core.collection.impl.HWAuthenticatorsCollector_Factory;
import com.ts.common.internal.core.collection.impl.LocationCollector;
import com.ts.common.internal.core.collection.impl.LocationCollector_Factory;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector_Factory;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.device.camera.CameraCharacteristicsProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.face.cognitec.FaceServerAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.face.cognitec.FaceServerAuthenticatorInitializer_Factory;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService_Factory;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;
import com.ts.common.internal.core.utils.AsyncInitializerImpl_Factory;
import com.ts.common.internal.di.modules.CollectorsModule;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideAccountsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideAppPermissionsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideBTDevicesCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideCollectionApiFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideContactsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideDeviceDetailsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideExternalSDKDetailsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideHWAuthenticatorsCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideLocationCollectorFactory;
import com.ts.common.internal.di.modules.CollectorsModule_ProvideOwnerDetailsCollectorFactory;
import com.ts.common.internal.di.modules.SystemServiceModule;
import com.ts.common.internal.di.modules.SystemServiceModule_GetPackageManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideAccountManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideContentResolverFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideTelephonyManagerFactory;
import com.ts.common.internal.di.modules.SystemServiceModule_ProvideWifiManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component wiring the SDK's root object graph. Bindings wrapped in DoubleCheck.provider
 * are created once per component and then reused; the other providers build a new instance on
 * every get(). The field order here has no effect; only the assignment order inside initialize
 * matters.
 */
public final class DaggerRootComponent implements RootComponent {
  private Provider<PackageManager> getPackageManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Encryptor> provideEncryptorProvider;

  private Provider<PreferencesGlobalStorageService>
      preferencesGlobalStorageServiceProvider;

  private Provider<GlobalStorageService> provideGlobalStorageServiceProvider;

  private Provider<BiometricCryptographyProvider> provideBiometricAuthenticatorProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<WifiManager> provideWifiManagerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<CameraCharacteristicsProvider> provideCameraCharacteristicsProvider;

  private Provider<DeviceDetailsCollector> deviceDetailsCollectorProvider;

  private Provider<Collector> provideDeviceDetailsCollectorProvider;

  private Provider<ContactsCollector> contactsCollectorProvider;

  private Provider<Collector> provideContactsCollectorProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AccountsCollector> accountsCollectorProvider;

  private Provider<Collector> provideAccountsCollectorProvider;

  private Provider<LocationCollector> locationCollectorProvider;

  private Provider<Collector> provideLocationCollectorProvider;

  private Provider<OwnerDetailsCollector> ownerDetailsCollectorProvider;

  private Provider<Collector> provideOwnerDetailsCollectorProvider;

  private Provider<BluetoothDevicesCollector> bluetoothDevicesCollectorProvider;

  private Provider<Collector> provideBTDevicesCollectorProvider;

  private Provider<ExternalSDKDetailsCollector> externalSDKDetailsCollectorProvider;

  private Provider<Collector> provideExternalSDKDetailsCollectorProvider;

  private Provider<HWAuthenticatorsCollector> hWAuthenticatorsCollectorProvider;

  private Provider<Collector> provideHWAuthenticatorsCollectorProvider;

  private Provider<AppPermissionsCollector> appPermissionsCollectorProvider;

  private Provider<Collector> provideAppPermissionsCollectorProvider;

  private Provider<CollectionAPIImpl> collectionAPIImplProvider;

  private Provider<CollectionAPI> provideCollectionApiProvider;

  private Provider<FaceServerAuthenticatorInitializer>
      faceServerAuthenticatorInitializerProvider;

  private Provider<AsyncAuthenticatorInitializer>
      provideFaceServerAuthenticatorInitializerProvider;

  private Provider<AsyncInitializerImpl> asyncInitializerImplProvider;

  private Provider<AsyncInitializer> provideAsyncInitializerProvider;

  private final SystemServiceModule systemServiceModule;

  /**
   * The modules come from Builder.build(), which guarantees that none of them is null.
   */
  private DaggerRootComponent(
      RootModule rootModuleParam,
      CollectorsModule collectorsModuleParam,
      SystemServiceModule systemServiceModuleParam) {
    // Kept only so that getPackageManager() can call the module directly instead of going through
    // a provider.
    this.systemServiceModule = systemServiceModuleParam;
    initialize(rootModuleParam, collectorsModuleParam, systemServiceModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider objects they receive, not the fields. Every provider must
   * therefore be assigned before any later factory that takes it. Moving a line above one of its
   * dependencies would pass null into that factory.
   */
  private void initialize(
      final RootModule rootModuleParam,
      final CollectorsModule collectorsModuleParam,
      final SystemServiceModule systemServiceModuleParam) {
    // The context is scoped, so every consumer in this component gets the same Context that was
    // given to RootModule.
    this.provideContextProvider =
        DoubleCheck.provider(RootModule_ProvideContextFactory.create(rootModuleParam));
    this.provideEncryptorProvider = DoubleCheck.provider(RootModule_ProvideEncryptorFactory.create(
        rootModuleParam,
        provideContextProvider
    ));
    // This service is unscoped on its own. It becomes a single shared instance only through the
    // scoped GlobalStorageService binding below. Injecting PreferencesGlobalStorageService
    // directly would create a fresh one each time.
    this.preferencesGlobalStorageServiceProvider =
        PreferencesGlobalStorageService_Factory.create(
            provideContextProvider,
            provideEncryptorProvider
        );
    this.provideGlobalStorageServiceProvider =
        DoubleCheck.provider(RootModule_ProvideGlobalStorageServiceFactory.create(
            rootModuleParam,
            preferencesGlobalStorageServiceProvider
        ));
    // Scoped, so the platform check and the ServiceLoader lookup in RootModule run at most once
    // per component.
    this.provideBiometricAuthenticatorProvider =
        DoubleCheck.provider(RootModule_ProvideBiometricAuthenticatorFactory.create(
            rootModuleParam, provideContextProvider, provideEncryptorProvider));
    // The system-service providers are unscoped, so each get() asks the module again for the
    // service from the context.
    this.provideTelephonyManagerProvider =
        SystemServiceModule_ProvideTelephonyManagerFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.provideWifiManagerProvider =
        SystemServiceModule_ProvideWifiManagerFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.provideContentResolverProvider =
        SystemServiceModule_ProvideContentResolverFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.provideConnectivityManagerProvider =
        SystemServiceModule_ProvideConnectivityManagerFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.getPackageManagerProvider =
        SystemServiceModule_GetPackageManagerFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.provideCameraCharacteristicsProvider = DoubleCheck.provider(
        RootModule_ProvideCameraCharacteristicsProviderFactory.create(rootModuleParam));
    // The concrete collector providers are unscoped. Each one is reached only through the scoped
    // Collector binding that follows it, which makes one instance per component.
    this.deviceDetailsCollectorProvider = DeviceDetailsCollector_Factory.create(
        provideContextProvider,
        provideTelephonyManagerProvider,
        provideWifiManagerProvider,
        provideContentResolverProvider,
        provideConnectivityManagerProvider,
        getPackageManagerProvider,
        provideEncryptorProvider,
        provideCameraCharacteristicsProvider
    );
    this.provideDeviceDetailsCollectorProvider = DoubleCheck.provider(
        CollectorsModule_ProvideDeviceDetailsCollectorFactory.create(
          collectorsModuleParam,
        deviceDetailsCollectorProvider
    ));
    this.contactsCollectorProvider =
        ContactsCollector_Factory.create(provideContentResolverProvider);
    this.provideContactsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideContactsCollectorFactory.create(
          collectorsModuleParam,
        contactsCollectorProvider
    ));
    // Shared by the accounts collector and the owner-details collector, so it must be assigned
    // before either of them.
    this.provideAccountManagerProvider =
        SystemServiceModule_ProvideAccountManagerFactory.create(
          systemServiceModuleParam,
        provideContextProvider
    );
    this.accountsCollectorProvider =
        AccountsCollector_Factory.create(provideAccountManagerProvider);
    this.provideAccountsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideAccountsCollectorFactory.create(
          collectorsModuleParam,
        accountsCollectorProvider
    ));
    this.locationCollectorProvider =
        LocationCollector_Factory.create(provideContextProvider);
    this.provideLocationCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideLocationCollectorFactory.create(
          collectorsModuleParam,
        locationCollectorProvider
    ));
    this.ownerDetailsCollectorProvider =
        OwnerDetailsCollector_Factory.create(
          provideAccountManagerProvider,
        provideContentResolverProvider
    );
    this.provideOwnerDetailsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideOwnerDetailsCollectorFactory.create(
          collectorsModuleParam,
        ownerDetailsCollectorProvider
    ));
    this.bluetoothDevicesCollectorProvider =
        BluetoothDevicesCollector_Factory.create(provideContextProvider);
    this.provideBTDevicesCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideBTDevicesCollectorFactory.create(
          collectorsModuleParam,
        bluetoothDevicesCollectorProvider
    ));
    this.externalSDKDetailsCollectorProvider =
        ExternalSDKDetailsCollector_Factory.create(provideContextProvider);
    this.provideExternalSDKDetailsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideExternalSDKDetailsCollectorFactory.create(
          collectorsModuleParam,
        externalSDKDetailsCollectorProvider
    ));
    this.hWAuthenticatorsCollectorProvider =
        HWAuthenticatorsCollector_Factory.create(
          provideBiometricAuthenticatorProvider,
        getPackageManagerProvider
    );
    this.provideHWAuthenticatorsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideHWAuthenticatorsCollectorFactory.create(
          collectorsModuleParam,
        hWAuthenticatorsCollectorProvider
    ));
    this.appPermissionsCollectorProvider =
        AppPermissionsCollector_Factory.create(
          provideContextProvider,
        getPackageManagerProvider
    );
    this.provideAppPermissionsCollectorProvider =
        DoubleCheck.provider(CollectorsModule_ProvideAppPermissionsCollectorFactory.create(
          collectorsModuleParam,
        appPermissionsCollectorProvider
    ));
    // Depends on every scoped Collector provider above, so it must come after all of them.
    this.collectionAPIImplProvider = CollectionAPIImpl_Factory.create(
        provideContextProvider,
        provideDeviceDetailsCollectorProvider,
        provideContactsCollectorProvider,
        provideAccountsCollectorProvider,
        provideLocationCollectorProvider,
        provideOwnerDetailsCollectorProvider,
        provideBTDevicesCollectorProvider,
        provideExternalSDKDetailsCollectorProvider,
        provideHWAuthenticatorsCollectorProvider,
        provideAppPermissionsCollectorProvider
    );
    this.provideCollectionApiProvider = DoubleCheck.provider(
        CollectorsModule_ProvideCollectionApiFactory.create(
          collectorsModuleParam,
        collectionAPIImplProvider
    ));
    // Exposed under the FACE_SERVER qualifier through RootModule, and scoped there.
    this.faceServerAuthenticatorInitializerProvider =
        FaceServerAuthenticatorInitializer_Factory.create(provideContextProvider);
    this.provideFaceServerAuthenticatorInitializerProvider =
        DoubleCheck.provider(RootModule_ProvideFaceServerAuthenticatorInitializerFactory.create(
            rootModuleParam,
            faceServerAuthenticatorInitializerProvider
        ));
    // Must follow the face server initializer provider, which it takes as its only dependency.
    this.asyncInitializerImplProvider =
        AsyncInitializerImpl_Factory.create(provideFaceServerAuthenticatorInitializerProvider);
    this.provideAsyncInitializerProvider =
        DoubleCheck.provider(RootModule_ProvideAsyncInitializerFactory.create(rootModuleParam,
            asyncInitializerImplProvider));
  }

  /**
   * Returns the same AsyncInitializer on every call because the binding is scoped.
   */
  @Override
  public AsyncInitializer asyncInitializer() {
    return provideAsyncInitializerProvider.get();
  }

  @Override
  public BiometricCryptographyProvider biometricSignatureProvider() {
    return provideBiometricAuthenticatorProvider.get();
  }

  @Override
  public CollectionAPI collectionAPI() {
    return provideCollectionApiProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Encryptor encryptor() {
    return provideEncryptorProvider.get();
  }

  @Override
  public AsyncAuthenticatorInitializer faceServerAuthenticatorInitializer() {
    return provideFaceServerAuthenticatorInitializerProvider.get();
  }

  /**
   * Not cached: each call goes through the module with the shared context and returns whatever the
   * module yields at that moment.
   */
  @Override
  public PackageManager getPackageManager() {
    return SystemServiceModule_GetPackageManagerFactory.getPackageManager(systemServiceModule, provideContextProvider.get());
  }

  @Override
  public GlobalStorageService globalStorageService() {
    return provideGlobalStorageServiceProvider.get();
  }

  /**
   * rootModule is required. The other two modules fall back to their default instances when they
   * are not set.
   */
  public static final class Builder {
    private RootModule rootModule;

    private CollectorsModule collectorsModule;

    private SystemServiceModule systemServiceModule;

    private Builder() {
    }

    public RootComponent build() {
      // Throws IllegalStateException if rootModule(...) was never called, because the component
      // cannot supply a Context without it.
      Preconditions.checkBuilderRequirement(rootModule, RootModule.class);
      if (collectorsModule == null) {
        this.collectorsModule = new CollectorsModule();
      }
      if (systemServiceModule == null) {
        this.systemServiceModule = new SystemServiceModule();
      }
      return new DaggerRootComponent(rootModule, collectorsModule, systemServiceModule);
    }

    /**
     * Passing null fails here with NullPointerException, not later in build(). The same applies to
     * the other setters.
     */
    public Builder rootModule(RootModule rootModule) {
      this.rootModule = Preconditions.checkNotNull(rootModule);
      return this;
    }

    public Builder collectorsModule(CollectorsModule collectorsModule) {
      this.collectorsModule = Preconditions.checkNotNull(collectorsModule);
      return this;
    }

    public Builder systemServiceModule(SystemServiceModule systemServiceModule) {
      this.systemServiceModule = Preconditions.checkNotNull(systemServiceModule);
      return this;
    }
  }
}
