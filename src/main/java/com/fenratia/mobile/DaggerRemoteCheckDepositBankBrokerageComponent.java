/*
 * Wires the dependencies for the bank brokerage fragment. The builder collects a status component,
 * a host app component and the fragment, and build() refuses to proceed until all three are set.
 * The constructor then chains factories: the status component provider feeds the fetch processor
 * factory, both feed the service factory, and that feeds the view model factory. Each inject()
 * call gives the fragment a fresh view model factory whose one-entry map points at that chain.
 */
package com.fenratia.mobile;

import androidx.lifecycle.ViewModel;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.status.domain.FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageServiceImpl_Factory;
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageFragment;
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageFragment_MembersInjector;
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageViewModel;
import com.fenratia.mobile.status.presentation.RemoteCheckDepositBankBrokerageViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRemoteCheckDepositBankBrokerageComponent implements RemoteCheckDepositBankBrokerageComponent {
  /**
   * Wraps the builder's status component as a Provider so the factories, which take providers, can
   * share the same instance.
   */
  public Provider<RemoteCheckDepositStatusComponent> statusComponentProvider;

  public FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory fetchProcessorFactory;

  public RemoteCheckDepositBankBrokerageServiceImpl_Factory serviceImplFactory;

  public RemoteCheckDepositBankBrokerageViewModel_Factory viewModelFactory;

  public DaggerRemoteCheckDepositBankBrokerageComponent(BankBrokerageBuilder builder) {
    initialize(builder);
  }

  public static RemoteCheckDepositBankBrokerageComponent.Builder builder() {
    return new BankBrokerageBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final BankBrokerageBuilder builder) {
    this.statusComponentProvider = InstanceFactory.create(builder.getStatusComponent());
    // Each factory takes the ones created before it, so these assignments must keep this order;
    // moving one earlier would pass a null field along.
    this.fetchProcessorFactory =
        FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory.create(statusComponentProvider);
    this.serviceImplFactory =
        RemoteCheckDepositBankBrokerageServiceImpl_Factory.create(
            fetchProcessorFactory, statusComponentProvider);
    this.viewModelFactory =
        RemoteCheckDepositBankBrokerageViewModel_Factory.create((Provider) serviceImplFactory);
  }

  @Override
  public void inject(RemoteCheckDepositBankBrokerageFragment fragment) {
    injectFragment(fragment);
  }

  public final RemoteCheckDepositBankBrokerageFragment injectFragment(
      RemoteCheckDepositBankBrokerageFragment instance) {
    // createViewModelFactory builds a new map and factory on every injection, so fragments never
    // share one factory instance.
    RemoteCheckDepositBankBrokerageFragment_MembersInjector.injectMViewModelFactory(
        instance, createViewModelFactory());
    return instance;
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviders() {
    // Only this view model class has an entry, so the factory can resolve no other view model type
    // from this map.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        RemoteCheckDepositBankBrokerageViewModel.class,
        (Provider) viewModelFactory);
  }

  public final RemoteCheckDepositViewModelFactoryImpl createViewModelFactory() {
    return new RemoteCheckDepositViewModelFactoryImpl(getViewModelProviders());
  }

  public static final class BankBrokerageBuilder extends RemoteCheckDepositBankBrokerageComponent.Builder {
    public RemoteCheckDepositStatusComponent statusComponent;

    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositBankBrokerageFragment seedInstance;

    @Override
    public BankBrokerageBuilder plus(RemoteCheckDepositStatusComponent component) {
      // A null is rejected here by Preconditions.checkNotNull, so build() only has to detect
      // fields that were never set.
      statusComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BankBrokerageBuilder plus(HostAppComponent component) {
      hostAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositBankBrokerageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private RemoteCheckDepositStatusComponent getStatusComponent() {
      return statusComponent;
    }

    @Override
    public RemoteCheckDepositBankBrokerageComponent build() {
      // Checked in field order, so when several are missing only the status component is named.
      if (statusComponent == null) {
        throw new IllegalStateException(RemoteCheckDepositStatusComponent.class.getCanonicalName() + " must be set");
      }
      if (hostAppComponent == null) {
        throw new IllegalStateException(HostAppComponent.class.getCanonicalName() + " must be set");
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteCheckDepositBankBrokerageFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteCheckDepositBankBrokerageComponent(this);
    }
  }
}
