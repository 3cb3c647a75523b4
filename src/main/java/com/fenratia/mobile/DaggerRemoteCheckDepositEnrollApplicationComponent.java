/*
 * Wires the dependencies for the enrollment application fragment. The builder collects the remote
 * check deposit component, a host app component and the fragment, and build() throws until all
 * three are set. The constructor chains factories from a provider around that component through
 * the terms processor and application service factories to the enroll view model factory. Each
 * injection hands the fragment a fresh view model factory over that chain and also the component
 * object itself.
 */
package com.fenratia.mobile;

import androidx.lifecycle.ViewModel;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.enrollment.domain.FetchRemoteCheckDepositTermsActionProcessor_Factory;
import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationServiceImpl_Factory;
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositApplicationFragment;
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositApplicationFragment_MembersInjector;
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositEnrollViewModel;
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositEnrollViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRemoteCheckDepositEnrollApplicationComponent
    implements RemoteCheckDepositEnrollApplicationComponent {
  /**
   * Provider view of the builder's component, used only as a factory input; rdcComponent below
   * holds the same object for direct injection.
   */
  public Provider<RemoteCheckDepositComponent> rdcComponentProvider;

  public FetchRemoteCheckDepositTermsActionProcessor_Factory termsProcessorFactory;

  public RemoteCheckDepositApplicationServiceImpl_Factory applicationServiceFactory;

  public RemoteCheckDepositEnrollViewModel_Factory enrollViewModelFactory;

  public RemoteCheckDepositComponent rdcComponent;

  public DaggerRemoteCheckDepositEnrollApplicationComponent(EnrollApplicationBuilder builder) {
    initialize(builder);
  }

  public static RemoteCheckDepositEnrollApplicationComponent.Builder builder() {
    return new EnrollApplicationBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final EnrollApplicationBuilder builder) {
    this.rdcComponentProvider = InstanceFactory.create(builder.getRdcComponent());
    this.termsProcessorFactory =
        FetchRemoteCheckDepositTermsActionProcessor_Factory.create(rdcComponentProvider);
    this.applicationServiceFactory =
        RemoteCheckDepositApplicationServiceImpl_Factory.create(
            termsProcessorFactory, rdcComponentProvider);
    this.enrollViewModelFactory =
        RemoteCheckDepositEnrollViewModel_Factory.create((Provider) applicationServiceFactory);
    // Read from the builder a second time, so the injected component and the one behind the
    // provider are the same instance.
    this.rdcComponent = builder.getRdcComponent();
  }

  @Override
  public void inject(RemoteCheckDepositApplicationFragment fragment) {
    injectFragment(fragment);
  }

  public final RemoteCheckDepositApplicationFragment injectFragment(
      RemoteCheckDepositApplicationFragment instance) {
    RemoteCheckDepositApplicationFragment_MembersInjector.injectMViewModelFactory(
        instance, createViewModelFactory());
    // The fragment receives the component directly as well as through the view model factory
    // chain.
    RemoteCheckDepositApplicationFragment_MembersInjector.injectComponent(instance, rdcComponent);
    return instance;
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviders() {
    // One-entry immutable map: the enroll view model class is the only key the produced factory
    // can look up.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        RemoteCheckDepositEnrollViewModel.class, (Provider) enrollViewModelFactory);
  }

  public final RemoteCheckDepositViewModelFactoryImpl createViewModelFactory() {
    return new RemoteCheckDepositViewModelFactoryImpl(getViewModelProviders());
  }

  public static final class EnrollApplicationBuilder
      extends RemoteCheckDepositEnrollApplicationComponent.Builder {
    public RemoteCheckDepositComponent rdcComponent;

    /**
     * Required by build() but not read when wiring this component.
     */
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositApplicationFragment seedInstance;

    @Override
    public EnrollApplicationBuilder plus(RemoteCheckDepositComponent component) {
      // checkNotNull throws on null here, so build() only sees fields that were never set.
      rdcComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public EnrollApplicationBuilder plus(HostAppComponent component) {
      hostAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositApplicationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private RemoteCheckDepositComponent getRdcComponent() {
      return rdcComponent;
    }

    @Override
    public RemoteCheckDepositEnrollApplicationComponent build() {
      // Checks run in field order, so the first missing dependency is the one named in the
      // exception.
      if (rdcComponent == null) {
        throw new IllegalStateException(RemoteCheckDepositComponent.class.getCanonicalName() + " must be set");
      }
      if (hostAppComponent == null) {
        throw new IllegalStateException(HostAppComponent.class.getCanonicalName() + " must be set");
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteCheckDepositApplicationFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteCheckDepositEnrollApplicationComponent(this);
    }
  }
}
