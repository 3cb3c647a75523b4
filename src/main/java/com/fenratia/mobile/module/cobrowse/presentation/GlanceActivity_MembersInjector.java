/*
 * Fills the mViewModelFactory field of a GlanceActivity that already exists, instead of passing
 * the factory to a constructor. injectMembers takes a ViewModelProvider.Factory from the held
 * provider and hands it to the static injectMViewModelFactory.
 */
package com.fenratia.mobile.module.cobrowse.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlanceActivity_MembersInjector implements MembersInjector<GlanceActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GlanceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlanceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GlanceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlanceActivity instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(GlanceActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The field is assigned directly, so it must not be private to this package. It stays unset
    // until injectMembers has run on the instance.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
