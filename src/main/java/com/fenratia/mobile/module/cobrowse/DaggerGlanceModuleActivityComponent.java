/*
 * Builds the dependency graph for one GlanceActivity and injects the activity's view-model
 * factory. The Builder collects a GlanceComponent, a HostAppComponent and the activity, and build
 * refuses to continue unless all three are set. initialize chains the factories: the
 * GlanceComponent feeds the news-data action processor, which feeds the Glance service, which
 * feeds the GlanceViewModel factory. inject gives the activity a new GlanceViewModelFactoryImpl
 * whose map sends GlanceViewModel requests to that factory.
 */
package com.fenratia.mobile.module.cobrowse;

import androidx.lifecycle.ViewModel;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.cobrowse.domain.GetNewsDataActionProcessor_Factory;
import com.fenratia.mobile.module.cobrowse.domain.GlanceServiceImpl_Factory;
import com.fenratia.mobile.module.cobrowse.presentation.GlanceActivity;
import com.fenratia.mobile.module.cobrowse.presentation.GlanceActivity_MembersInjector;
import com.fenratia.mobile.module.cobrowse.presentation.GlanceViewModel;
import com.fenratia.mobile.module.cobrowse.presentation.GlanceViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerGlanceModuleActivityComponent implements GlanceModuleActivityComponent {
  public Provider<GlanceComponent> glanceComponentProvider;

  public GlanceServiceImpl_Factory glanceServiceImplFactory;

  /**
   * DoubleCheck memoizes glanceServiceImplFactory, so every view model built by this component
   * shares the one service object this provider returns.
   */
  public Provider glanceServiceImplProvider;

  public GetNewsDataActionProcessor_Factory getNewsDataActionProcessorFactory;

  public GlanceViewModel_Factory glanceViewModelFactory;

  public DaggerGlanceModuleActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static GlanceModuleActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory on each call, but the map inside it points at the same view-model
   * provider every time.
   */
  public final GlanceViewModelFactoryImpl createViewModelFactory() {
    return new GlanceViewModelFactoryImpl(viewModelMap());
  }

  /**
   * The map has a single key, GlanceViewModel, so it holds no entry for any other ViewModel class.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GlanceViewModel.class, ((Provider) glanceViewModelFactory));
  }

  /**
   * Order matters, because each line reads the field set by the line before it. Reordering the
   * steps would make a factory capture a null provider.
   */
  public final void initialize(final Builder builder) {
    this.glanceComponentProvider = InstanceFactory.create(builder.glanceComponent);
    this.getNewsDataActionProcessorFactory = GetNewsDataActionProcessor_Factory.create(glanceComponentProvider);
    this.glanceServiceImplFactory = GlanceServiceImpl_Factory.create(getNewsDataActionProcessorFactory);
    this.glanceServiceImplProvider = DoubleCheck.provider((Provider) glanceServiceImplFactory);
    this.glanceViewModelFactory = GlanceViewModel_Factory.create(glanceServiceImplProvider);
  }

  @Override
  public void inject(GlanceActivity glanceActivity) {
    injectActivity(glanceActivity);
  }

  public final GlanceActivity injectActivity(GlanceActivity instance) {
    GlanceActivity_MembersInjector.injectMViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  public static final class Builder extends GlanceModuleActivityComponent.Builder {
    public GlanceComponent glanceComponent;

    public Builder() {}

    @Override
    public Builder plus(GlanceComponent glanceComponent) {
      // A null argument is rejected here, at the call, instead of surfacing later as a missing
      // part in build.
      this.glanceComponent = Preconditions.checkNotNull(glanceComponent);
      return this;
    }

    public GlanceActivity glanceActivity;

    @Override
    public void seedInstance(GlanceActivity instance) {
      this.glanceActivity = Preconditions.checkNotNull(instance);
    }

    public HostAppComponent hostAppComponent;

    @Override
    public Builder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public GlanceModuleActivityComponent build() {
      // The checks run in this order. When several parts are missing, the exception names the
      // GlanceComponent first, then the host component, then the activity.
      if (glanceComponent == null) {
        throw new IllegalStateException(GlanceComponent.class.getCanonicalName() + " must be set");
      }
      if (hostAppComponent == null) {
        throw new IllegalStateException(HostAppComponent.class.getCanonicalName() + " must be set");
      }
      if (glanceActivity == null) {
        throw new IllegalStateException(GlanceActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlanceModuleActivityComponent(this);
    }
  }
}
