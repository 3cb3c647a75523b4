/*
 * Builds the per-screen graph that injects the deposit status list fragment. The builder needs the
 * fragment, a RemoteCheckDepositComponent and a HostAppComponent, and build checks all three.
 * initialize chains providers: adapters read the status repository, cache, model builder and
 * dispatcher from the RemoteCheckDepositComponent; these feed the fetch-status action processor,
 * which feeds the status service, which together with a view action mapper and state reducer feeds
 * the view model provider. inject then hands the fragment a view-model factory keyed by the view
 * model class, plus the configuration.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.status.domain.FetchRemoteCheckDepositStatusActionProcessor_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusServiceImpl_Factory;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment_MembersInjector;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusStateReducer_Factory;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusViewActionMapper_Factory;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusViewModel;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRemoteCheckDepositStatusListComponent {
  public static RemoteCheckDepositStatusListComponent.Builder builder() {
    return new StatusListComponentBuilder();
  }

  public static final class StatusListComponentBuilder extends RemoteCheckDepositStatusListComponent.Builder {
    public RemoteCheckDepositStatusFragment fragment;

    public RemoteCheckDepositComponent component;

    public HostAppComponent hostAppComponent;

    /**
     * Both plus overloads reject null immediately and overwrite any earlier value.
     */
    @Override
    public StatusListComponentBuilder plus(RemoteCheckDepositComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public StatusListComponentBuilder plus(HostAppComponent component) {
      this.hostAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Records the fragment to be injected; build refuses to proceed without it.
     */
    @Override
    public void seedInstance(RemoteCheckDepositStatusFragment instance) {
      this.fragment = Preconditions.checkNotNull(instance);
    }

    /**
     * A missing requirement raises IllegalStateException naming the missing type, checked in the
     * order fragment, component, host component.
     */
    @Override
    public RemoteCheckDepositStatusListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, RemoteCheckDepositStatusFragment.class);
      Preconditions.checkBuilderRequirement(component, RemoteCheckDepositComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new StatusListComponentImpl(component, hostAppComponent, fragment);
    }
  }

  public static final class StatusListComponentImpl implements RemoteCheckDepositStatusListComponent {
    /**
     * Read directly only for the configuration lookup in injectFragment; the other lookups go
     * through the adapter providers.
     */
    public final RemoteCheckDepositComponent component;

    public final StatusListComponentImpl self = this;

    public Provider statusRepositoryProvider;

    public Provider cacheProvider;

    public Provider statusModelBuilderProvider;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get builds new objects down the
     * chain instead of reusing earlier ones.
     */
    public Provider actionProcessor;

    public Provider statusService;

    public Provider dispatcherProvider;

    public Provider viewModelProvider;

    public StatusListComponentImpl(RemoteCheckDepositComponent componentParam,
        HostAppComponent hostAppComponentParam, RemoteCheckDepositStatusFragment fragmentParam) {
      this.component = componentParam;
      initialize(componentParam, hostAppComponentParam, fragmentParam);

    }

    /**
     * Single-entry map from the view model class to its provider; it has no entry for any other
     * class.
     */
    private Map viewModelMap() {
      return ImmutableMap.of(RemoteCheckDepositStatusViewModel.class, viewModelProvider);
    }

    /**
     * A new factory, with a new map, is made on every injection.
     */
    private RemoteCheckDepositViewModelFactoryImpl createViewModelFactory() {
      return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap());
    }

    /**
     * Order matters: each create call reads the fields at that moment, so a provider used before
     * it is assigned would be passed on as null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositComponent componentParam,
        final HostAppComponent hostAppComponentParam, final RemoteCheckDepositStatusFragment fragmentParam) {
      this.statusRepositoryProvider = new StatusRepositoryProvider(componentParam);
      this.cacheProvider = new CacheProvider2(componentParam);
      this.statusModelBuilderProvider = new ModelBuilderProvider(componentParam);
      // Receives providers rather than values, so the repository, cache and model builder are
      // fetched from the component only when a processor is created.
      this.actionProcessor = FetchRemoteCheckDepositStatusActionProcessor_Factory.create(statusRepositoryProvider, cacheProvider, statusModelBuilderProvider);
      this.statusService = RemoteCheckDepositStatusServiceImpl_Factory.create(actionProcessor);
      this.dispatcherProvider = new DispatcherProviderFactory(componentParam);
      this.viewModelProvider = RemoteCheckDepositStatusViewModel_Factory.create(statusService, RemoteCheckDepositStatusViewActionMapper_Factory.create(), RemoteCheckDepositStatusStateReducer_Factory.create(), dispatcherProvider);
    }

    @Override
    public void inject(RemoteCheckDepositStatusFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    public final RemoteCheckDepositStatusFragment injectFragment(RemoteCheckDepositStatusFragment instance) {
      // The fragment receives a factory to ask for view models; the configuration is read from the
      // component now, and checkNotNullFromComponent throws NullPointerException if the component
      // returns null.
      RemoteCheckDepositStatusFragment_MembersInjector.injectMViewModelFactory(instance, createViewModelFactory());
      RemoteCheckDepositStatusFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(component.provideConfiguration()));
      return instance;
    }

    /**
     * Defers to the component on every get and null-checks the result; the three adapter classes
     * below do the same for the cache, model builder and dispatcher provider.
     */
    public static final class StatusRepositoryProvider implements Provider<RemoteCheckDepositStatusRepository> {
      public final RemoteCheckDepositComponent component;

      public StatusRepositoryProvider(RemoteCheckDepositComponent component) {
        this.component = component;
      }

      @Override
      public RemoteCheckDepositStatusRepository get() {
        return Preconditions.checkNotNullFromComponent(component.provideStatusRepository());
      }
    }

    /**
     * Whether repeated gets share one cache depends only on the component's provideCache.
     */
    public static final class CacheProvider2 implements Provider<Cache2> {
      public final RemoteCheckDepositComponent component;

      public CacheProvider2(RemoteCheckDepositComponent component) {
        this.component = component;
      }

      @Override
      public Cache2 get() {
        return Preconditions.checkNotNullFromComponent(component.provideCache());
      }
    }

    public static final class ModelBuilderProvider implements Provider<RemoteCheckDepositStatusModelBuilder> {
      public final RemoteCheckDepositComponent component;

      public ModelBuilderProvider(RemoteCheckDepositComponent component) {
        this.component = component;
      }

      @Override
      public RemoteCheckDepositStatusModelBuilder get() {
        return Preconditions.checkNotNullFromComponent(component.provideStatusModelBuilder());
      }
    }

    public static final class DispatcherProviderFactory implements Provider<DispatcherProvider> {
      public final RemoteCheckDepositComponent component;

      public DispatcherProviderFactory(RemoteCheckDepositComponent component) {
        this.component = component;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(component.dispatcherProvider());
      }
    }
  }
}
