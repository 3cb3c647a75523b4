/*
 * Assembles the object graph for ThirdPartyAccountInputFragment. The builder collects the
 * TransfersComponent, the host app component and the fragment, and build verifies all three.
 * Resources come from the TransfersComponent through the nested ResourcesProvider and feed a
 * field-validation processor. That processor and an account-input processor together form a
 * ThirdPartyAccountInputService, held once per component, which backs
 * ThirdPartyAccountInputViewModel. Injection gives the fragment a ViewModel factory keyed by that
 * class, plus the TransfersComponent.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ThirdPartyAccountInputActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ValidateFieldsActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment;
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputViewModel;
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerThirdPartyAccountInputFragmentComponent {
  public static ThirdPartyAccountInputFragmentComponent.Builder builder() {
    return new ThirdPartyAccountInputFragmentComponentBuilder();
  }

  public static final class ThirdPartyAccountInputFragmentComponentBuilder extends ThirdPartyAccountInputFragmentComponent.Builder {
    public HostAppComponent hostAppComponent;

    public TransfersComponent transfersComponent;

    public ThirdPartyAccountInputFragment fragment;

    public ThirdPartyAccountInputFragmentComponentBuilder() {
    }

    @Override
    public ThirdPartyAccountInputFragmentComponentBuilder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public ThirdPartyAccountInputFragmentComponentBuilder plus(TransfersComponent transfersComponent) {
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(
        ThirdPartyAccountInputFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ThirdPartyAccountInputFragmentComponent build() {
      // The checks run fragment first, then the transfers component, then the host component. The
      // first missing one makes build throw, so its error names that type.
      Preconditions.checkBuilderRequirement(fragment, ThirdPartyAccountInputFragment.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new ThirdPartyAccountInputFragmentComponentImpl(transfersComponent, hostAppComponent, fragment);
    }
  }

  public static final class ThirdPartyAccountInputFragmentComponentImpl implements ThirdPartyAccountInputFragmentComponent {
    public final TransfersComponent transfersComponent;

    public final ThirdPartyAccountInputFragmentComponentImpl self = this;

    /**
     * These raw providers are assigned once in initialize and stay null until the constructor has
     * called it.
     */
    public Provider resourcesProvider;

    public Provider validateFieldsActionProcessorProvider;

    public Provider thirdPartyAccountInputServiceImplProvider;

    public Provider thirdPartyAccountInputServiceProvider;

    public Provider thirdPartyAccountInputViewModelProvider;

    public ThirdPartyAccountInputFragmentComponentImpl(TransfersComponent transfersComponentParam,
        HostAppComponent hostAppComponentParam, ThirdPartyAccountInputFragment fragmentParam) {
      this.transfersComponent = transfersComponentParam;

      initialize(transfersComponentParam, hostAppComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final TransfersComponent transfersComponentParam,
        final HostAppComponent hostAppComponentParam, final ThirdPartyAccountInputFragment fragmentParam) {
      // ResourcesProvider asks the TransfersComponent for Resources on every get rather than
      // capturing one value here. Whatever resources() returns at that moment is what gets used.
      this.resourcesProvider = new ResourcesProvider(transfersComponentParam);
      // The validation processor depends only on Resources, not on the whole TransfersComponent.
      this.validateFieldsActionProcessorProvider = ValidateFieldsActionProcessor_Factory.create(resourcesProvider);
      // ThirdPartyAccountInputActionProcessor_Factory.create() takes no inputs, so that processor
      // draws nothing from either component.
      this.thirdPartyAccountInputServiceImplProvider = ThirdPartyAccountInputServiceImpl_Factory.create(ThirdPartyAccountInputActionProcessor_Factory.create(), validateFieldsActionProcessorProvider);
      // DoubleCheck keeps a single service for this component. It is created on the first get and
      // returned again on every later get.
      this.thirdPartyAccountInputServiceProvider = DoubleCheck.provider((Provider) thirdPartyAccountInputServiceImplProvider);
      this.thirdPartyAccountInputViewModelProvider = ThirdPartyAccountInputViewModel_Factory.create(thirdPartyAccountInputServiceProvider);
    }

    @Override
    public void inject(ThirdPartyAccountInputFragment fragment) {
      injectFragment(fragment);
    }

    public final ThirdPartyAccountInputFragment injectFragment(ThirdPartyAccountInputFragment instance) {
      // A new factory is built on each injection. It draws on this component's providers, so
      // repeated injections still reach the one memoized service.
      ThirdPartyAccountInputFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      ThirdPartyAccountInputFragment_MembersInjector.injectComponent(instance, transfersComponent);
      return instance;
    }

    @SuppressWarnings("rawtypes")
    private TransfersViewModelFactoryImpl viewModelFactory() {
      return new TransfersViewModelFactoryImpl(viewModelMap());
    }

    @SuppressWarnings("rawtypes")
    private Map viewModelMap() {
      // The map given to the factory holds exactly one entry, keyed by
      // ThirdPartyAccountInputViewModel.class.
      return ImmutableMap.of(ThirdPartyAccountInputViewModel.class, thirdPartyAccountInputViewModelProvider);
    }

    /**
     * Adapts TransfersComponent.resources() to the Provider<Resources> shape that
     * ValidateFieldsActionProcessor_Factory.create accepts.
     */
    public static final class ResourcesProvider implements Provider<Resources> {
      public final TransfersComponent transfersComponent;

      public ResourcesProvider(TransfersComponent transfersComponent) {
        this.transfersComponent = transfersComponent;
      }

      @Override
      public Resources get() {
        // Throws at get time if the component returns null Resources, instead of passing null on
        // to the validation processor.
        return Preconditions.checkNotNullFromComponent(transfersComponent.resources());
      }
    }
  }
}
