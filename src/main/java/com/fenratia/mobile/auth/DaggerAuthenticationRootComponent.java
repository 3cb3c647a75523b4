/*
 * Assembles the authentication object graph from one supplied AuthenticationComponent. The Builder
 * takes that component, and build() creates an AuthenticationRootComponentImpl whose initialize
 * method wires providers for the collector, in-memory repository, authentication repository,
 * action processors, service and analytics helper. The accessor methods return values from these
 * providers; those wrapped in DoubleCheck hand out one shared object per component instance. The
 * component also passes itself into the graph so the repository, processors and analytics code can
 * reach it. LogEvents and Application are fetched from the outer component on each request.
 */
package com.fenratia.mobile.auth;

import android.app.Application;

import com.fenratia.mobile.auth.domain.DeviceCollector;
import com.fenratia.mobile.auth.domain.RBACollector;
import com.fenratia.mobile.auth.domain.RBACollector_Factory;
import com.fenratia.mobile.auth.domain.processors.CancellationEventProcessor;
import com.fenratia.mobile.auth.domain.processors.CancellationEventProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.ConfigurationSessionProcessor;
import com.fenratia.mobile.auth.domain.processors.ConfigurationSessionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.GetUUIDActionProcessor;
import com.fenratia.mobile.auth.domain.processors.GetUUIDActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.InitializeActionProcessor;
import com.fenratia.mobile.auth.domain.processors.InitializeActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.InvokePolicyActionProcessor;
import com.fenratia.mobile.auth.domain.processors.InvokePolicyActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.LogoutActionProcessor;
import com.fenratia.mobile.auth.domain.processors.LogoutActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.RememberedUserActionProcessor;
import com.fenratia.mobile.auth.domain.processors.RememberedUserActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.SelectUserActionProcessor;
import com.fenratia.mobile.auth.domain.processors.SelectUserActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.TotpSessionActionProcessor;
import com.fenratia.mobile.auth.domain.processors.TotpSessionActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.processors.TransmitUIActionProcessor;
import com.fenratia.mobile.auth.domain.processors.TransmitUIActionProcessor_Factory;
import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository;
import com.fenratia.mobile.auth.domain.repos.InMemoryDataRepo_Factory;
import com.fenratia.mobile.auth.domain.repos.InMemoryRepository;
import com.fenratia.mobile.auth.domain.repos.TransmitAuthenticationRepository;
import com.fenratia.mobile.auth.domain.repos.TransmitAuthenticationRepository_Factory;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.domain.services.AuthenticationServiceImpl;
import com.fenratia.mobile.auth.domain.services.AuthenticationServiceImpl_Factory;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAuthenticationRootComponent {
  private DaggerAuthenticationRootComponent() {
  }

  public static AuthenticationRootComponent.Builder builder() {
    return new Builder();
  }

  /**
   * plus must be called before build; calling it again replaces the earlier component.
   */
  public static final class Builder implements AuthenticationRootComponent.Builder {
    private AuthenticationComponent authenticationComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationComponent authenticationComponent) {
      // checkNotNull throws a NullPointerException at once, instead of letting a null surface
      // later at build.
      this.authenticationComponent = Preconditions.checkNotNull(authenticationComponent);
      return this;
    }

    @Override
    public AuthenticationRootComponent build() {
      // Throws IllegalStateException when plus was never called.
      Preconditions.checkBuilderRequirement(authenticationComponent, AuthenticationComponent.class);
      // A fresh AnalyticsUtilsModule and a fresh set of providers are made per build, so two built
      // components share none of their DoubleCheck-cached objects.
      return new AuthenticationRootComponentImpl(new AnalyticsUtilsModule(), authenticationComponent);
    }
  }

  public static final class AuthenticationRootComponentImpl implements AuthenticationRootComponent {
    private final AuthenticationComponent authenticationComponent;

    /**
     * Self reference, used to wrap this component in a provider during initialize.
     */
    private final AuthenticationRootComponentImpl authenticationRootComponentImpl = this;

    private Provider<AuthenticationComponent> authenticationComponentProvider;

    private Provider<RBACollector> rBACollectorProvider;

    private Provider<DeviceCollector> bindRBACollectorProvider;

    private Provider<InMemoryRepository> bindInMemoryRepoProvider;

    private Provider<Application> applicationProvider;

    private Provider<AuthenticationRootComponent> authenticationRootComponentProvider;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationRepository> bindAuthRepositoryProvider;

    private Provider<TransmitAuthenticationRepository> transmitAuthenticationRepositoryProvider;

    private Provider<InitializeActionProcessor> initializeActionProcessorProvider;

    private Provider<RememberedUserActionProcessor> rememberedUserActionProcessorProvider;

    private Provider<SelectUserActionProcessor> selectUserActionProcessorProvider;

    private Provider<ConfigurationSessionProcessor> configurationSessionProcessorProvider;

    private Provider<LogoutActionProcessor> logoutActionProcessorProvider;

    private Provider<TotpSessionActionProcessor> totpSessionActionProcessorProvider;

    private Provider<InvokePolicyActionProcessor> invokePolicyActionProcessorProvider;

    private Provider<CancellationEventProcessor> cancellationEventProcessorProvider;

    private Provider<GetUUIDActionProcessor> getUUIDActionProcessorProvider;

    private Provider<TransmitUIActionProcessor> transmitUIActionProcessorProvider;

    private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    private Provider<AuthenticationService> bindServiceProvider;

    private Provider<AnalyticsUtils> providesAnalyticsUtilsProvider;

    private AuthenticationRootComponentImpl(AnalyticsUtilsModule analyticsUtilsModuleParam,
        AuthenticationComponent authenticationComponentParam) {
      this.authenticationComponent = authenticationComponentParam;
      // Every provider field is set here during construction, so the accessor methods below never
      // see a null provider.
      initialize(analyticsUtilsModuleParam, authenticationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsUtilsModule analyticsUtilsModuleParam,
        final AuthenticationComponent authenticationComponentParam) {
      // InstanceFactory wraps an existing object, so every get() returns that same component.
      this.authenticationComponentProvider = InstanceFactory.create(authenticationComponentParam);
      this.rBACollectorProvider = RBACollector_Factory.create(authenticationComponentProvider);
      // DoubleCheck caches the first object made and returns it on later calls, with locking for
      // concurrent first calls. The raw cast lets the RBACollector provider fill a DeviceCollector
      // field and checks nothing at runtime.
      this.bindRBACollectorProvider = DoubleCheck.provider((Provider) rBACollectorProvider);
      this.bindInMemoryRepoProvider = DoubleCheck.provider((Provider) InMemoryDataRepo_Factory.create());
      // The component hands itself to its own dependencies through a provider. They receive it
      // only when their get() runs, and nothing in initialize calls get().
      this.authenticationRootComponentProvider = InstanceFactory.create(authenticationRootComponentImpl);
      // Neither provider caches: each get() asks the outer component again and throws
      // NullPointerException if it returns null.
      this.eventsProvider = new EventsProvider(authenticationComponentParam);
      this.applicationProvider = new ApplicationProvider(authenticationComponentParam);
      // Statement order matters: each create call captures the current value of the fields it is
      // given, so a field used before its own assignment would be passed as null. Here events,
      // application and the root provider are set before the repository, and the cached repository
      // before every processor.
      this.transmitAuthenticationRepositoryProvider = TransmitAuthenticationRepository_Factory.create(eventsProvider, applicationProvider, authenticationRootComponentProvider);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) transmitAuthenticationRepositoryProvider);
      this.initializeActionProcessorProvider = InitializeActionProcessor_Factory.create(authenticationRootComponentProvider, bindAuthRepositoryProvider);
      this.rememberedUserActionProcessorProvider = RememberedUserActionProcessor_Factory.create(authenticationRootComponentProvider, bindAuthRepositoryProvider);
      this.selectUserActionProcessorProvider = SelectUserActionProcessor_Factory.create(authenticationComponentProvider, bindAuthRepositoryProvider);
      this.configurationSessionProcessorProvider = ConfigurationSessionProcessor_Factory.create(bindAuthRepositoryProvider);
      this.logoutActionProcessorProvider = LogoutActionProcessor_Factory.create(bindAuthRepositoryProvider);
      this.totpSessionActionProcessorProvider = TotpSessionActionProcessor_Factory.create(bindAuthRepositoryProvider);
      this.invokePolicyActionProcessorProvider = InvokePolicyActionProcessor_Factory.create(bindAuthRepositoryProvider);
      this.cancellationEventProcessorProvider = CancellationEventProcessor_Factory.create(authenticationComponentProvider, bindAuthRepositoryProvider);
      this.getUUIDActionProcessorProvider = GetUUIDActionProcessor_Factory.create(authenticationRootComponentProvider);
      this.transmitUIActionProcessorProvider = TransmitUIActionProcessor_Factory.create(bindAuthRepositoryProvider, authenticationRootComponentProvider);
      // The service factory receives the processor providers, which are not wrapped in DoubleCheck
      // here, plus the shared repository provider. Caching happens one level up in
      // bindServiceProvider, so service() returns the same service on every call.
      this.authenticationServiceImplProvider = AuthenticationServiceImpl_Factory.create(initializeActionProcessorProvider, rememberedUserActionProcessorProvider, selectUserActionProcessorProvider, configurationSessionProcessorProvider, logoutActionProcessorProvider, totpSessionActionProcessorProvider, invokePolicyActionProcessorProvider, cancellationEventProcessorProvider, getUUIDActionProcessorProvider, transmitUIActionProcessorProvider, bindAuthRepositoryProvider);
      this.bindServiceProvider = DoubleCheck.provider((Provider) authenticationServiceImplProvider);
      // This factory is wrapped directly, with no raw cast, because its type already matches the
      // field.
      this.providesAnalyticsUtilsProvider = DoubleCheck.provider(AnalyticsUtilsModule_ProvidesAnalyticsUtilsFactory.create(analyticsUtilsModuleParam, authenticationRootComponentProvider));
    }

    @Override
    public DeviceCollector collector() {
      return bindRBACollectorProvider.get();
    }

    @Override
    public InMemoryRepository data() {
      return bindInMemoryRepoProvider.get();
    }

    @Override
    public LogEvents events() {
      // events() bypasses eventsProvider and calls the outer component directly on each call, so
      // it returns whatever that component returns now, checked for null.
      return Preconditions.checkNotNullFromComponent(authenticationComponent.events());
    }

    @Override
    public AuthenticationService service() {
      return bindServiceProvider.get();
    }

    @Override
    public AuthenticationComponent authentication() {
      // Returns the component passed to the Builder, unwrapped.
      return authenticationComponent;
    }

    @Override
    public AnalyticsUtils getAnalyticsUtils() {
      return providesAnalyticsUtilsProvider.get();
    }

    /**
     * EventsProvider and ApplicationProvider turn accessor methods of the outer component into
     * providers that the repository factory can take.
     */
    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationComponent authenticationComponent;

      public EventsProvider(AuthenticationComponent authenticationComponent) {
        this.authenticationComponent = authenticationComponent;
      }

      @Override
      public LogEvents get() {
        return Preconditions.checkNotNullFromComponent(authenticationComponent.events());
      }
    }

    public static final class ApplicationProvider implements Provider<Application> {
      private final AuthenticationComponent authenticationComponent;

      public ApplicationProvider(AuthenticationComponent authenticationComponent) {
        this.authenticationComponent = authenticationComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(authenticationComponent.application());
      }
    }
  }
}
