/*
 * Supplies SystemMessageManager instances for dependency injection by taking a TDApplication and a
 * DisclosuresManager from their providers and calling the manager's constructor.
 */
package com.fenvetro.tdmobile.messages;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemMessageManager_Factory implements Factory<SystemMessageManager> {
  // The providers are read on every get(), not at creation, so each call gets whatever instances
  // they hand out at that moment.
  public final Provider<TDApplication> applicationProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public SystemMessageManager_Factory(Provider<TDApplication> applicationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
  }

  @Override
  public SystemMessageManager get() {
    // Each call constructs a new manager, which registers fresh auth, app-state and model
    // listeners in its constructor.
    return newInstance(applicationProvider.get(), disclosuresManagerProvider.get());
  }

  public static SystemMessageManager_Factory create(
      Provider<TDApplication> applicationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    return new SystemMessageManager_Factory(applicationProvider, disclosuresManagerProvider);
  }

  // Static entry point that builds a manager directly when both dependencies are already at hand,
  // without going through providers.
  public static SystemMessageManager newInstance(TDApplication application,
      DisclosuresManager disclosuresManager) {
    return new SystemMessageManager(application, disclosuresManager);
  }
}
