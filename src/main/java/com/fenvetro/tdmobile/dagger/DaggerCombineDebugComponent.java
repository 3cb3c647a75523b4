/*
 * Builds the CombineDebugComponent that fills the injected fields of CombineDebugSettingsViewModel
 * from an existing AppComponent. Callers obtain a builder, set both the AppComponent and the
 * CombineDebugSettingsActivity, and then call build. inject() then copies the configuration,
 * logger, clickstream reporter, feature flagger and data storage factory into the view model
 * through its members injector.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCombineDebugComponent {
  public static CombineDebugComponent.Builder builder() {
    return new CombineDebugComponentBuilder();
  }

  public static final class CombineDebugComponentBuilder implements CombineDebugComponent.Builder {
    public AppComponent appComponent;

    public CombineDebugSettingsActivity activity;

    @Override
    public CombineDebugComponentBuilder appComponent(AppComponent appComponent) {
      // Null is refused immediately with NullPointerException, so a missing value at build time
      // can only mean the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CombineDebugComponentBuilder combineDebugActivityContext(
        CombineDebugSettingsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CombineDebugComponent build() {
      // Leaving either setter uncalled makes build throw IllegalStateException naming the missing
      // type. The activity is checked first.
      Preconditions.checkBuilderRequirement(activity, CombineDebugSettingsActivity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CombineDebugComponentImpl(appComponent, activity);
    }
  }

  public static final class CombineDebugComponentImpl implements CombineDebugComponent {
    public final CombineDebugComponentImpl combineDebugComponentImpl = this;

    /**
     * Every dependency of the view model is read from this parent component; none is held here.
     */
    public final AppComponent appComponent;

    public CombineDebugComponentImpl(AppComponent appComponent,
        CombineDebugSettingsActivity activity) {
      this.appComponent = appComponent;
    }

    public final CombineDebugSettingsViewModel injectCombineDebugSettingsViewModel(
        CombineDebugSettingsViewModel instance) {
      // Each getter is called again on every injection, so each view model gets whatever the
      // AppComponent returns at that moment. A null from any getter stops injection with
      // NullPointerException, leaving the fields injected before it already set.
      CombineDebugSettingsViewModel_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getConfiguration()));
      CombineDebugSettingsViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.getLogger()));
      CombineDebugSettingsViewModel_MembersInjector.injectClickstreamReporter(instance, Preconditions.checkNotNullFromComponent(appComponent.getClickstreamReporter()));
      CombineDebugSettingsViewModel_MembersInjector.injectFeatureFlagger(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagger()));
      CombineDebugSettingsViewModel_MembersInjector.injectDataStorageFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.getDataStorageFactory()));
      return instance;
    }

    @Override
    public void inject(CombineDebugSettingsViewModel target) {
      injectCombineDebugSettingsViewModel(target);
    }
  }
}
