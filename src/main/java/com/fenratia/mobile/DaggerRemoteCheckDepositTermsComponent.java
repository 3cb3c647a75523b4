/*
 * Wires the terms and conditions activity. The builder collects a status component, a host app
 * component and the activity, and build() throws until all three are set. The constructor chains
 * factories from a provider around the status component through the terms processor and terms
 * service factories to the terms view model factory, and each injection gives the activity a new
 * view model factory over a one-entry map for that view model.
 */
package com.fenratia.mobile;

import androidx.lifecycle.ViewModel;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.terms.domain.FetchRemoteCheckDepositTermsActionProcessor_Factory;
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsServiceImpl_Factory;
import com.fenratia.mobile.terms.presentation.RdcTermsAndConditionsActivity;
import com.fenratia.mobile.terms.presentation.RdcTermsAndConditionsActivity_MembersInjector;
import com.fenratia.mobile.terms.presentation.RemoteCheckDepositTermsViewModel;
import com.fenratia.mobile.terms.presentation.RemoteCheckDepositTermsViewModel_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerRemoteCheckDepositTermsComponent implements RemoteCheckDepositTermsComponent {
  /**
   * Provider wrapper around the builder's status component; both the processor and service
   * factories read from this one instance.
   */
  public Provider<RemoteCheckDepositStatusComponent> statusComponentProvider;

  public FetchRemoteCheckDepositTermsActionProcessor_Factory termsProcessorFactory;

  public RemoteCheckDepositTermsServiceImpl_Factory termsServiceFactory;

  public RemoteCheckDepositTermsViewModel_Factory termsViewModelFactory;

  public DaggerRemoteCheckDepositTermsComponent(TermsBuilder builder) {
    initialize(builder);
  }

  public static RemoteCheckDepositTermsComponent.Builder builder() {
    return new TermsBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final TermsBuilder builder) {
    this.statusComponentProvider = InstanceFactory.create(builder.getStatusComponent());
    this.termsProcessorFactory =
        FetchRemoteCheckDepositTermsActionProcessor_Factory.create(statusComponentProvider);
    this.termsServiceFactory =
        RemoteCheckDepositTermsServiceImpl_Factory.create(
            termsProcessorFactory, statusComponentProvider);
    this.termsViewModelFactory =
        RemoteCheckDepositTermsViewModel_Factory.create((Provider) termsServiceFactory);
  }

  @Override
  public void inject(RdcTermsAndConditionsActivity activity) {
    injectActivity(activity);
  }

  public final RdcTermsAndConditionsActivity injectActivity(RdcTermsAndConditionsActivity instance) {
    // Each activity injected gets its own view model factory instance built from a new map.
    RdcTermsAndConditionsActivity_MembersInjector.injectMViewModelFactory(
        instance, createViewModelFactory());
    return instance;
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviders() {
    // The terms view model is the only key, so lookups for any other class find nothing.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
        RemoteCheckDepositTermsViewModel.class, (Provider) termsViewModelFactory);
  }

  public final RemoteCheckDepositViewModelFactoryImpl createViewModelFactory() {
    return new RemoteCheckDepositViewModelFactoryImpl(getViewModelProviders());
  }

  public static final class TermsBuilder extends RemoteCheckDepositTermsComponent.Builder {
    public RemoteCheckDepositStatusComponent statusComponent;

    public HostAppComponent hostAppComponent;

    /**
     * Must be set before build(), yet injection targets the activity passed to inject(), not this
     * field.
     */
    public RdcTermsAndConditionsActivity seedInstance;

    @Override
    public TermsBuilder plus(RemoteCheckDepositStatusComponent component) {
      // Null is refused right here, so the null checks in build() catch only missing calls.
      statusComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TermsBuilder plus(HostAppComponent component) {
      hostAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(RdcTermsAndConditionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private RemoteCheckDepositStatusComponent getStatusComponent() {
      return statusComponent;
    }

    @Override
    public RemoteCheckDepositTermsComponent build() {
      if (statusComponent == null) {
        throw new IllegalStateException(RemoteCheckDepositStatusComponent.class.getCanonicalName() + " must be set");
      }
      if (hostAppComponent == null) {
        throw new IllegalStateException(HostAppComponent.class.getCanonicalName() + " must be set");
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RdcTermsAndConditionsActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteCheckDepositTermsComponent(this);
    }
  }
}
