/*
 * Builds PersonalizedNewsProvider objects from a TDApplication supplier. get() reads the
 * application from the stored provider and passes it to newInstance, which constructs a new
 * instance on every call. The factory keeps no instance of its own, so any single shared instance,
 * as the AppScope metadata names, has to be kept by whoever uses this factory.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class PersonalizedNewsProvider_Factory implements Factory<PersonalizedNewsProvider> {
  public final Provider<TDApplication> applicationProvider;

  public PersonalizedNewsProvider_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalizedNewsProvider get() {
    return newInstance(applicationProvider.get());}

  public static PersonalizedNewsProvider_Factory create(
      Provider<TDApplication> applicationProvider) {
    return new PersonalizedNewsProvider_Factory(applicationProvider);}

  /**
   * A constructor call with no lookup; it can be used when the application is already at hand.
   */
  public static PersonalizedNewsProvider newInstance(TDApplication application) {
    return new PersonalizedNewsProvider(application);}
}
