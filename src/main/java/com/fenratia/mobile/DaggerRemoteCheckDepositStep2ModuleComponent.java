/*
 * Builds the Dagger dependency graph for the second deposit step screen. A Builder collects the
 * fragment, the deposit root component and the host app component, and ComponentImpl turns them
 * into a chain of providers. Scheduler, cache, repository, configuration, analytics and model
 * builders are read from the root component through small Provider classes and fed into action
 * processor factories. Those factories feed one service provider, which in turn feeds the step two
 * view model provider. Injecting the fragment hands it a view model factory keyed by view model
 * class, plus the component, configuration and selected-account flow taken straight from the root
 * component.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositServiceImpl_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DeclineImageRecaptureActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DepositEntryInteractionActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DismissDialogActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.EnterDepositAmountActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepOneDataActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepTwoViewDataActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.ProcessSuccessfulImageCaptureResultActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectAccountActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectContributionTypeActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.StartImageCaptureActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapCompleteDepositButtonActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapImageCaptureButtonActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapReviewCheckButtonActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateAccountSelectorStateActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateSepIraAttestationActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterContributionTypeSelectionModelBuilder_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterImageCaptureModelBuilder_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment_MembersInjector;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel.RemoteCheckDepositStepTwoViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel.RemoteCheckDepositStepTwoViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds no state of its own; builder() returns a fresh Builder on every call, so separate
 * fragments get separate graphs.
 */
@DaggerGenerated
public final class DaggerRemoteCheckDepositStep2ModuleComponent {
    public static RemoteCheckDepositStep2ModuleComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the three graph inputs; each setter simply overwrites its field, so if
     * one is called twice the last non-null value wins.
     */
    public static final class Builder extends RemoteCheckDepositStep2ModuleComponent.Builder {
        public RemoteCheckDepositStepTwoFragment fragment;

        public RemoteCheckDepositRootComponent rootComponent;

        public HostAppComponent hostAppComponent;

        public Builder() {
        }

        /**
         * Rejects null at once through checkNotNull (NullPointerException), so a missing root
         * fails at the call site rather than in build(); returns this so calls can be chained.
         */
        @Override
        public Builder plus(RemoteCheckDepositRootComponent rootComponent) {
            this.rootComponent = Preconditions.checkNotNull(rootComponent);
            return this;
        }

        @Override
        public Builder plus(HostAppComponent hostAppComponent) {
            this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
            return this;
        }

        /**
         * Unlike the plus methods this returns nothing and cannot be chained; the fragment stored
         * here is the one handed to ComponentImpl.
         */
        @Override
        public void seedInstance(RemoteCheckDepositStepTwoFragment instance) {
            this.fragment = Preconditions.checkNotNull(instance);
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the missing type if its
         * field is still null, checked in the order fragment, root, host app. For example, calling
         * build() after only seedInstance and plus(root) fails on HostAppComponent. Every call
         * creates a new ComponentImpl, so two calls yield two independent graphs.
         */
        @Override
        public RemoteCheckDepositStep2ModuleComponent build() {
            Preconditions.checkBuilderRequirement(fragment, RemoteCheckDepositStepTwoFragment.class);
            Preconditions.checkBuilderRequirement(rootComponent, RemoteCheckDepositRootComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            return new ComponentImpl(rootComponent, hostAppComponent, fragment);
        }
    }

    /**
     * Holds one provider per binding; the fields are assigned once during construction and read
     * later by the factories and by injection.
     */
    public static final class ComponentImpl implements RemoteCheckDepositStep2ModuleComponent {
        public final ComponentImpl componentImpl = this;

        /**
         * Must be assigned before initialize runs, because initialize builds the root-backed
         * providers from this field rather than from its parameter.
         */
        public final RemoteCheckDepositRootComponent rootComponent;

        public Provider<Scheduler> schedulerProvider;

        public Provider<com.fenratia.mobile.commoninterface.data.Cache2> cache2Provider;

        public Provider<com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository> remoteCheckDepositRepositoryProvider;

        public Provider<RemoteCheckDepositModelBuilder> remoteCheckDepositModelBuilderProvider;

        public Provider<com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider;

        /**
         * The processor providers are raw Provider types, so the compiler does not check what they
         * hold; their element types come from the _Factory classes that create them.
         */
        public Provider fetchStepOneDataActionProcessorProvider;

        public Provider<Resources> resourcesProvider;

        public Provider stepOneAfterFormDataValidationModelBuilderProvider;

        public Provider enterDepositAmountActionProcessorProvider;

        public Provider stepOneAfterContributionTypeSelectionModelBuilderProvider;

        public Provider selectContributionTypeActionProcessorProvider;

        public Provider tapImageCaptureButtonActionProcessorProvider;

        public Provider<RemoteCheckDepositComponent> componentProvider;

        public Provider startImageCaptureActionProcessorProvider;

        public Provider stepOneAfterImageCaptureModelBuilderProvider;

        public Provider processSuccessfulImageCaptureResultActionProcessorProvider;

        public Provider declineImageRecaptureActionProcessorProvider;

        public Provider tapReviewCheckButtonActionProcessorProvider;

        public Provider<RdcReviewDepositModelBuilder> rdcReviewDepositModelBuilderProvider;

        public Provider fetchStepTwoViewDataActionProcessorProvider;

        public Provider<Analytics> analyticsProvider;

        public Provider tapCompleteDepositButtonActionProcessorProvider;

        public Provider dismissDialogActionProcessorProvider;

        public Provider updateAccountSelectorStateActionProcessorProvider;

        public Provider<RDCAccountSelectorModelBuilder> rDCAccountSelectorModelBuilderProvider;

        /**
         * Raw MutableStateFlow type; it is cast to a raw Provider when passed to
         * SelectAccountActionProcessor_Factory.
         */
        public Provider<MutableStateFlow> selectedAccountStateFlowProvider;

        public Provider selectAccountActionProcessorProvider;

        public Provider updateSepIraAttestationActionProcessorProvider;

        public Provider depositEntryInteractionActionProcessorProvider;

        public Provider sendAnalyticsActionProcessorProvider;

        /**
         * Combines all sixteen action processor providers and is the only input to the view model
         * provider.
         */
        public Provider remoteCheckDepositServiceImplProvider;

        public Provider<RemoteCheckDepositStepTwoViewModel> remoteCheckDepositStepTwoViewModelProvider;

        /**
         * Order matters here. The root is stored first (see the field), and initialize must run
         * before initialize2, because initialize2 passes providers created in initialize:
         * scheduler, cache, repository, model builders, analytics and the form model builder.
         * Swapping the two calls would hand null providers to the factories.
         */
        public ComponentImpl(RemoteCheckDepositRootComponent rootComponentParam,
                HostAppComponent hostAppComponentParam,
                RemoteCheckDepositStepTwoFragment fragmentParam) {
            this.rootComponent = rootComponentParam;
            initialize(rootComponentParam, hostAppComponentParam, fragmentParam);
            initialize2(rootComponentParam, hostAppComponentParam, fragmentParam);
        }

        /**
         * Builds a one-entry map from the step two view model class to its provider.
         * RemoteCheckDepositViewModelFactoryImpl receives only this entry, so it has a provider
         * only for that view model.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(RemoteCheckDepositStepTwoViewModel.class, remoteCheckDepositStepTwoViewModelProvider);
        }

        /**
         * A new map and factory are built on each call, so every injection gives the fragment its
         * own factory object, while the view model provider behind it is shared.
         */
        private RemoteCheckDepositViewModelFactoryImpl remoteCheckDepositViewModelFactoryImpl(
                ) {
            return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap());

        }

        /**
         * Creates providers in dependency order: each create call receives provider fields already
         * assigned above it, so moving a line below one of its consumers would pass null. The
         * nested provider classes only store the root here; they query it when get() is called.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(RemoteCheckDepositRootComponent rootComponentParam,
                final HostAppComponent hostAppComponentParam,
                final RemoteCheckDepositStepTwoFragment fragmentParam) {
            // Root-backed providers; each wraps one accessor of the root component and calls it
            // again on every get().
            this.schedulerProvider=  new SchedulerProvider(rootComponent);
            this.cache2Provider=  new Cache2Provider(rootComponent);
            this.remoteCheckDepositRepositoryProvider=  new RemoteCheckDepositRepositoryProvider(rootComponent);
            this.remoteCheckDepositModelBuilderProvider=  new RemoteCheckDepositModelBuilderProvider(rootComponent);
            this.remoteCheckDepositConfigurationProvider=  new RemoteCheckDepositConfigurationProvider(rootComponent);
            // Step one data loading needs scheduler, cache, repository, model builder and
            // configuration, all assigned on the lines just above.
            this.fetchStepOneDataActionProcessorProvider=  FetchStepOneDataActionProcessor_Factory.create(schedulerProvider, cache2Provider, remoteCheckDepositRepositoryProvider, remoteCheckDepositModelBuilderProvider, remoteCheckDepositConfigurationProvider);
            this.resourcesProvider=  new ResourcesProvider(rootComponent);
            this.stepOneAfterFormDataValidationModelBuilderProvider=  StepOneAfterFormDataValidationModelBuilder_Factory.create(resourcesProvider);
            // StepOneDepositFormDataValidator_Factory.create() takes no inputs and is called
            // inline at each use instead of being held in a field.
            this.enterDepositAmountActionProcessorProvider=  EnterDepositAmountActionProcessor_Factory.create(schedulerProvider, cache2Provider, StepOneDepositFormDataValidator_Factory.create(), stepOneAfterFormDataValidationModelBuilderProvider);
            this.stepOneAfterContributionTypeSelectionModelBuilderProvider=  StepOneAfterContributionTypeSelectionModelBuilder_Factory.create(resourcesProvider, StepOneDepositFormDataValidator_Factory.create(), stepOneAfterFormDataValidationModelBuilderProvider);
            this.selectContributionTypeActionProcessorProvider=  SelectContributionTypeActionProcessor_Factory.create(schedulerProvider, cache2Provider, stepOneAfterContributionTypeSelectionModelBuilderProvider);
            this.tapImageCaptureButtonActionProcessorProvider=  TapImageCaptureButtonActionProcessor_Factory.create(schedulerProvider, cache2Provider);
            this.componentProvider=  new ComponentProvider(rootComponent);
            this.startImageCaptureActionProcessorProvider=  StartImageCaptureActionProcessor_Factory.create(componentProvider);
            this.stepOneAfterImageCaptureModelBuilderProvider=  StepOneAfterImageCaptureModelBuilder_Factory.create(StepOneDepositFormDataValidator_Factory.create(), stepOneAfterFormDataValidationModelBuilderProvider);
            this.processSuccessfulImageCaptureResultActionProcessorProvider=  ProcessSuccessfulImageCaptureResultActionProcessor_Factory.create(componentProvider, stepOneAfterImageCaptureModelBuilderProvider);
            this.declineImageRecaptureActionProcessorProvider=  DeclineImageRecaptureActionProcessor_Factory.create(componentProvider);
            // Cache comes before scheduler here, unlike in the step one processors; the factory's
            // create signature defines this order, and with raw providers a swap would not be
            // caught at compile time.
            this.tapReviewCheckButtonActionProcessorProvider=  TapReviewCheckButtonActionProcessor_Factory.create(cache2Provider, schedulerProvider, stepOneAfterFormDataValidationModelBuilderProvider, StepOneDepositFormDataValidator_Factory.create());
            this.rdcReviewDepositModelBuilderProvider=  new RdcReviewDepositModelBuilderProvider(rootComponent);
            this.fetchStepTwoViewDataActionProcessorProvider=  FetchStepTwoViewDataActionProcessor_Factory.create(cache2Provider, schedulerProvider, rdcReviewDepositModelBuilderProvider);
            this.analyticsProvider=  new AnalyticsProvider(rootComponent);
            // This processor uses repository, model builder, configuration and analytics, so
            // analyticsProvider must be assigned on the line above it.
            this.tapCompleteDepositButtonActionProcessorProvider=  TapCompleteDepositButtonActionProcessor_Factory.create(remoteCheckDepositRepositoryProvider, schedulerProvider, remoteCheckDepositModelBuilderProvider, cache2Provider, remoteCheckDepositConfigurationProvider, analyticsProvider);
            this.dismissDialogActionProcessorProvider=  DismissDialogActionProcessor_Factory.create(componentProvider);
            this.updateAccountSelectorStateActionProcessorProvider=  UpdateAccountSelectorStateActionProcessor_Factory.create(schedulerProvider);
            // Assigned here because the account selection processor built in initialize2 consumes
            // it.
            this.rDCAccountSelectorModelBuilderProvider=  new RDCAccountSelectorModelBuilderProvider(rootComponent);
        }

        /**
         * Wires the account selection, attestation, entry-interaction and analytics processors,
         * then the service and view model providers. Those two come last because they consume
         * every processor provider.
         */
        @SuppressWarnings("unchecked")
        public final void initialize2(RemoteCheckDepositRootComponent rootComponentParam,
                final HostAppComponent hostAppComponentParam,
                final RemoteCheckDepositStepTwoFragment fragmentParam) {
            selectedAccountStateFlowProvider=  new SelectedAccountStateFlowProvider(rootComponent);
            // The raw cast makes the MutableStateFlow provider fit the factory's parameter; the
            // flow itself is fetched from the root on each get().
            this.selectAccountActionProcessorProvider=  SelectAccountActionProcessor_Factory.create(schedulerProvider, cache2Provider, remoteCheckDepositRepositoryProvider, rDCAccountSelectorModelBuilderProvider, remoteCheckDepositModelBuilderProvider, (Provider) selectedAccountStateFlowProvider);
            this.updateSepIraAttestationActionProcessorProvider=  UpdateSepIraAttestationActionProcessor_Factory.create(StepOneDepositFormDataValidator_Factory.create(), stepOneAfterFormDataValidationModelBuilderProvider, cache2Provider);
            this.depositEntryInteractionActionProcessorProvider=  DepositEntryInteractionActionProcessor_Factory.create(cache2Provider, analyticsProvider);
            this.sendAnalyticsActionProcessorProvider=  SendAnalyticsActionProcessor_Factory.create(analyticsProvider);
            // The argument order must match the service factory's parameter list. Because these
            // fields are raw Provider types, the compiler cannot catch a swapped pair, which would
            // compile but wire the wrong processor.
            this.remoteCheckDepositServiceImplProvider=  RemoteCheckDepositServiceImpl_Factory.create(fetchStepOneDataActionProcessorProvider, enterDepositAmountActionProcessorProvider, selectContributionTypeActionProcessorProvider, tapImageCaptureButtonActionProcessorProvider, startImageCaptureActionProcessorProvider, processSuccessfulImageCaptureResultActionProcessorProvider, declineImageRecaptureActionProcessorProvider, tapReviewCheckButtonActionProcessorProvider, fetchStepTwoViewDataActionProcessorProvider, tapCompleteDepositButtonActionProcessorProvider, dismissDialogActionProcessorProvider, updateAccountSelectorStateActionProcessorProvider, selectAccountActionProcessorProvider, updateSepIraAttestationActionProcessorProvider, depositEntryInteractionActionProcessorProvider, sendAnalyticsActionProcessorProvider);
            this.remoteCheckDepositStepTwoViewModelProvider=  RemoteCheckDepositStepTwoViewModel_Factory.create(remoteCheckDepositServiceImplProvider);
        }

        /**
         * Called with the fragment itself and delegates to the method below, which also returns
         * the instance.
         */
        @Override
        public void inject(RemoteCheckDepositStepTwoFragment fragment) {
            injectRemoteCheckDepositStepTwoFragment(fragment);
        }

        /**
         * Sets four members in order: the view model factory, then the component, configuration
         * and selected-account flow. The last three are read directly from the root component, not
         * through the provider fields. Each root value passes checkNotNullFromComponent, which
         * throws NullPointerException on null, so a failure partway leaves the earlier members
         * already set.
         */
        public final RemoteCheckDepositStepTwoFragment injectRemoteCheckDepositStepTwoFragment(
                RemoteCheckDepositStepTwoFragment instance) {
            RemoteCheckDepositStepTwoFragment_MembersInjector.injectMViewModelFactory(instance, remoteCheckDepositViewModelFactoryImpl());
            RemoteCheckDepositStepTwoFragment_MembersInjector.injectComponent(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideComponent()));
            RemoteCheckDepositStepTwoFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideConfiguration()));
            RemoteCheckDepositStepTwoFragment_MembersInjector.injectSelectedAccountStateFlow(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideSelectedAccountStateFlow()));
            return instance;
        }

        /**
         * Each nested provider stores only the root and calls one of its accessors on every get(),
         * with no caching here, so whether the same instance comes back depends on the root
         * component.
         */
        public static final class SchedulerProvider implements Provider<Scheduler> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public SchedulerProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public Scheduler get() {
                // checkNotNullFromComponent throws NullPointerException if the root returns null;
                // the other nested providers guard their values the same way.
                return Preconditions.checkNotNullFromComponent(rootComponent.scheduler());
            }
        }

        public static final class Cache2Provider implements Provider<Cache2> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public Cache2Provider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public Cache2 get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideCache());
            }
        }

        public static final class RemoteCheckDepositRepositoryProvider implements Provider<RemoteCheckDepositRepository> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public RemoteCheckDepositRepositoryProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RemoteCheckDepositRepository get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideRepository());
            }
        }

        public static final class RemoteCheckDepositModelBuilderProvider implements Provider<RemoteCheckDepositModelBuilder> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public RemoteCheckDepositModelBuilderProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RemoteCheckDepositModelBuilder get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideModelBuilder());
            }
        }

        /**
         * The same provideConfiguration accessor also supplies the fragment's config member during
         * injection.
         */
        public static final class RemoteCheckDepositConfigurationProvider implements Provider<RemoteCheckDepositConfiguration> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public RemoteCheckDepositConfigurationProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RemoteCheckDepositConfiguration get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideConfiguration());
            }
        }

        public static final class ResourcesProvider implements Provider<Resources> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public ResourcesProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public Resources get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.resources());
            }
        }

        /**
         * Supplies the component to the image-capture, recapture and dialog processors; the
         * fragment gets the value of the same accessor injected directly.
         */
        public static final class ComponentProvider implements Provider<RemoteCheckDepositComponent> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public ComponentProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RemoteCheckDepositComponent get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideComponent());
            }
        }

        public static final class RdcReviewDepositModelBuilderProvider implements Provider<RdcReviewDepositModelBuilder> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public RdcReviewDepositModelBuilderProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RdcReviewDepositModelBuilder get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideReviewDepositModelBuilder());
            }
        }

        public static final class AnalyticsProvider implements Provider<Analytics> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public AnalyticsProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.analytics());
            }
        }

        public static final class RDCAccountSelectorModelBuilderProvider implements Provider<RDCAccountSelectorModelBuilder> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public RDCAccountSelectorModelBuilderProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public RDCAccountSelectorModelBuilder get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideAccountSelectorModelBuilder());
            }
        }

        /**
         * Feeds the account selection processor; during injection the fragment reads the same
         * provideSelectedAccountStateFlow accessor, so both use whatever flow the root returns.
         */
        public static final class SelectedAccountStateFlowProvider implements Provider<MutableStateFlow> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public SelectedAccountStateFlowProvider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public MutableStateFlow get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideSelectedAccountStateFlow());
            }
        }
    }
}
