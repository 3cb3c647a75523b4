/*
 * Creates RelatedNewsProvider objects, each built from the TDApplication returned by the stored
 * provider. get() constructs a new instance every time it is called, and create only wraps the
 * application provider. Reusing one instance, as the AppScope metadata names, is therefore left to
 * the code that holds this factory.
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
public final class RelatedNewsProvider_Factory implements Factory<RelatedNewsProvider> {
  public final Provider<TDApplication> applicationProvider;

  public RelatedNewsProvider_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RelatedNewsProvider get() {
    return newInstance(applicationProvider.get());}

  public static RelatedNewsProvider_Factory create(Provider<TDApplication> applicationProvider) {
    return new RelatedNewsProvider_Factory(applicationProvider);}

  /**
   * Builds the provider directly from a given application, without calling the application
   * provider.
   */
  public static RelatedNewsProvider newInstance(TDApplication application) {
    return new RelatedNewsProvider(application);}
}
