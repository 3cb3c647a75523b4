/*
 * Assembles the Dagger graph for the first step of the remote check deposit flow. The builder
 * collects the step-one fragment and two parent components and refuses to build until all three
 * are set. The constructor then runs two initialize methods in sequence. The first wraps
 * RemoteCheckDepositRootComponent methods as providers and composes them into model builders and
 * action processors. The second adds the account-selection and analytics processors, folds all
 * sixteen processors into one deposit service, and wraps that service in the view-model provider.
 * inject() fills the fragment with a fresh view-model factory and four objects read straight from
 * the root component.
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
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment_MembersInjector;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositStepOneViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositStepOneViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
public final class DaggerRemoteCheckDepositModuleComponent {
   /**
    * Returns a new, empty builder on each call.
    */
   public static RemoteCheckDepositModuleComponent.Builder builder() {
      return new ModuleComponentBuilder();
   }

   /**
    * Fields stay null until set, and a second call to the same setter replaces the earlier value.
    */
   public static final class ModuleComponentBuilder extends RemoteCheckDepositModuleComponent.Builder {
      public RemoteCheckDepositStepOneFragment stepOneFragment;
      public RemoteCheckDepositRootComponent rootComponent;
      public HostAppComponent hostAppComponent;

      @Override
      public RemoteCheckDepositModuleComponent build() {
         // Checks run in the order fragment, root, host, and throw on the first null. For example,
         // a builder with only the fragment seeded fails on the root component check.
         Preconditions.checkBuilderRequirement(this.stepOneFragment, RemoteCheckDepositStepOneFragment.class);
         Preconditions.checkBuilderRequirement(this.rootComponent, RemoteCheckDepositRootComponent.class);
         Preconditions.checkBuilderRequirement(this.hostAppComponent, HostAppComponent.class);
         // Arguments are passed as root, host, fragment to match the constructor, not the field
         // order.
         return new ModuleComponentImpl(this.rootComponent, this.hostAppComponent, this.stepOneFragment);
      }

      @Override
      public ModuleComponentBuilder plus(RemoteCheckDepositRootComponent component) {
         // Rejects null immediately and returns this so that plus() calls chain.
         this.rootComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public ModuleComponentBuilder plus(HostAppComponent component) {
         this.hostAppComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public void seedInstance(RemoteCheckDepositStepOneFragment instance) {
         // This setter returns void, so it cannot be chained like plus().
         this.stepOneFragment = Preconditions.checkNotNull(instance);
      }
   }

   /**
    * Holds one set of providers built in the constructor. The same provider objects back every
    * later inject() call.
    */
   public static final class ModuleComponentImpl implements RemoteCheckDepositModuleComponent {
      public final RemoteCheckDepositRootComponent rootComponent;
      public final ModuleComponentImpl self;
      /**
       * All provider fields are assigned during construction, split across the two initialize
       * methods, and nothing in this class reassigns them afterwards.
       */
      public Provider schedulerProvider;
      public Provider cacheProvider;
      public Provider repositoryProvider;
      public Provider modelBuilderProvider;
      public Provider configurationProvider;
      public Provider fetchStepOneDataActionProcessor;
      public Provider resourcesProvider;
      public Provider stepOneAfterFormValidationModelBuilder;
      public Provider enterDepositAmountActionProcessor;
      public Provider stepOneAfterContributionTypeModelBuilder;
      public Provider selectContributionTypeActionProcessor;
      public Provider tapImageCaptureButtonActionProcessor;
      public Provider componentProvider;
      public Provider startImageCaptureActionProcessor;
      public Provider stepOneAfterImageCaptureModelBuilder;
      public Provider processSuccessfulImageCaptureActionProcessor;
      public Provider declineImageRecaptureActionProcessor;
      public Provider tapReviewCheckButtonActionProcessor;
      public Provider reviewDepositModelBuilderProvider;
      public Provider fetchStepTwoViewDataActionProcessor;
      public Provider analyticsProvider;
      public Provider tapCompleteDepositButtonActionProcessor;
      public Provider dismissDialogActionProcessor;
      public Provider updateAccountSelectorStateActionProcessor;
      public Provider accountSelectorModelBuilderProvider;
      public Provider selectedAccountStateFlowProvider;
      public Provider selectAccountActionProcessor;
      public Provider updateSepIraAttestationActionProcessor;
      public Provider depositEntryInteractionActionProcessor;
      public Provider sendAnalyticsActionProcessor;
      public Provider remoteCheckDepositService;
      public Provider viewModelProvider;

      public ModuleComponentImpl(
         RemoteCheckDepositRootComponent rootComponentParam,
         HostAppComponent hostAppComponentParam,
         RemoteCheckDepositStepOneFragment stepOneFragment
      ) {
         this.self = this;
         // Stored for injectFragment(), which reads four members from it; the initialize methods
         // use the parameter instead.
         this.rootComponent = rootComponentParam;
         // The second method reads many fields set by the first, including scheduler, cache,
         // repository, model builder, analytics, the account selector builder and every earlier
         // processor. Swapping these two calls would pass nulls into the service factory.
         this.initializeProviders(rootComponentParam, hostAppComponentParam, stepOneFragment);
         this.initializeViewModelProviders(rootComponentParam, hostAppComponentParam, stepOneFragment);
      }

      private Map viewModelMap() {
         // Single entry: only RemoteCheckDepositStepOneViewModel is mapped to a provider here.
         return ImmutableMap.of(RemoteCheckDepositStepOneViewModel.class, this.viewModelProvider);
      }

      private RemoteCheckDepositViewModelFactoryImpl viewModelFactory() {
         // Builds a new map and factory on each call, so every injected fragment gets its own
         // factory over the shared viewModelProvider.
         return new RemoteCheckDepositViewModelFactoryImpl(this.viewModelMap());
      }

      public final void initializeProviders(
         RemoteCheckDepositRootComponent rootComponentParam, HostAppComponent hostAppComponentParam, RemoteCheckDepositStepOneFragment stepOneFragment
      ) {
         // Leaf providers come first because each create() below captures the current field
         // values. A processor created before its inputs were assigned would receive null.
         this.schedulerProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.SchedulerProvider(rootComponentParam);
         this.cacheProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.CacheProvider(rootComponentParam);
         this.repositoryProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.RepositoryProvider(rootComponentParam);
         this.modelBuilderProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.ModelBuilderProvider(rootComponentParam);
         this.configurationProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.ConfigurationProvider(rootComponentParam);
         // The step-one fetch takes five inputs, including the repository and configuration that
         // the complete-deposit processor also takes.
         this.fetchStepOneDataActionProcessor = FetchStepOneDataActionProcessor_Factory.create(
            this.schedulerProvider, this.cacheProvider, this.repositoryProvider, this.modelBuilderProvider, this.configurationProvider
         );
         this.resourcesProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.ResourcesProvider(rootComponentParam);
         // This builder depends only on resources. It is reused by the amount, contribution-type,
         // image-capture, review-check and updateSepIraAttestationActionProcessor paths, so it
         // must be assigned before any of them.
         this.stepOneAfterFormValidationModelBuilder = StepOneAfterFormDataValidationModelBuilder_Factory.create(this.resourcesProvider);
         // The validator factory takes no inputs and is created inline at each use rather than
         // kept in a field.
         this.enterDepositAmountActionProcessor = EnterDepositAmountActionProcessor_Factory.create(
            this.schedulerProvider, this.cacheProvider, StepOneDepositFormDataValidator_Factory.create(), this.stepOneAfterFormValidationModelBuilder
         );
         this.stepOneAfterContributionTypeModelBuilder = StepOneAfterContributionTypeSelectionModelBuilder_Factory.create(
            this.resourcesProvider, StepOneDepositFormDataValidator_Factory.create(), this.stepOneAfterFormValidationModelBuilder
         );
         this.selectContributionTypeActionProcessor = SelectContributionTypeActionProcessor_Factory.create(
            this.schedulerProvider, this.cacheProvider, this.stepOneAfterContributionTypeModelBuilder
         );
         this.tapImageCaptureButtonActionProcessor = TapImageCaptureButtonActionProcessor_Factory.create(this.schedulerProvider, this.cacheProvider);
         // Supplies the RemoteCheckDepositComponent held by the root. The start-capture,
         // successful-capture, recapture-decline and dismiss-dialog processors all take it.
         this.componentProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.ComponentProvider(rootComponentParam);
         this.startImageCaptureActionProcessor = StartImageCaptureActionProcessor_Factory.create(this.componentProvider);
         // Combines the validator and the form-validation builder. It must exist before the
         // successful-capture processor that takes it is created.
         this.stepOneAfterImageCaptureModelBuilder = StepOneAfterImageCaptureModelBuilder_Factory.create(
            StepOneDepositFormDataValidator_Factory.create(), this.stepOneAfterFormValidationModelBuilder
         );
         this.processSuccessfulImageCaptureActionProcessor = ProcessSuccessfulImageCaptureResultActionProcessor_Factory.create(
            this.componentProvider, this.stepOneAfterImageCaptureModelBuilder
         );
         this.declineImageRecaptureActionProcessor = DeclineImageRecaptureActionProcessor_Factory.create(this.componentProvider);
         // Every field is a raw Provider, so a swapped argument would still compile. The
         // cache-then-scheduler order here must match the factory's parameter list.
         this.tapReviewCheckButtonActionProcessor = TapReviewCheckButtonActionProcessor_Factory.create(
            this.cacheProvider, this.schedulerProvider, this.stepOneAfterFormValidationModelBuilder, StepOneDepositFormDataValidator_Factory.create()
         );
         this.reviewDepositModelBuilderProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.ReviewDepositModelBuilderProvider(
            rootComponentParam
         );
         // Step two combines the cache and scheduler with the review-deposit model builder taken
         // from the root.
         this.fetchStepTwoViewDataActionProcessor = FetchStepTwoViewDataActionProcessor_Factory.create(
            this.cacheProvider, this.schedulerProvider, this.reviewDepositModelBuilderProvider
         );
         this.analyticsProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.AnalyticsProvider(rootComponentParam);
         // Six raw Provider inputs are passed here, and the compiler cannot catch a misordered
         // one. They must stay in the factory's parameter order.
         this.tapCompleteDepositButtonActionProcessor = TapCompleteDepositButtonActionProcessor_Factory.create(
            this.repositoryProvider,
            this.schedulerProvider,
            this.modelBuilderProvider,
            this.cacheProvider,
            this.configurationProvider,
            this.analyticsProvider
         );
         this.dismissDialogActionProcessor = DismissDialogActionProcessor_Factory.create(this.componentProvider);
         this.updateAccountSelectorStateActionProcessor = UpdateAccountSelectorStateActionProcessor_Factory.create(this.schedulerProvider);
         // Assigned here but first used by selectAccountActionProcessor in
         // initializeViewModelProviders(). That is one reason that method must run second.
         this.accountSelectorModelBuilderProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.AccountSelectorModelBuilderProvider(
            rootComponentParam
         );
      }

      public final void initializeViewModelProviders(
         RemoteCheckDepositRootComponent rootComponentParam, HostAppComponent hostAppComponentParam, RemoteCheckDepositStepOneFragment stepOneFragment
      ) {
         // The selected-account flow reaches the select-account processor through this provider
         // and reaches the fragment through injectFragment(). Both read
         // provideSelectedAccountStateFlow() on the root.
         this.selectedAccountStateFlowProvider = new DaggerRemoteCheckDepositModuleComponent.ModuleComponentImpl.SelectedAccountStateFlowProvider(
            rootComponentParam
         );
         // Selecting an account takes six inputs: scheduler, cache, repository, both model
         // builders and the selected-account flow.
         this.selectAccountActionProcessor = SelectAccountActionProcessor_Factory.create(
            this.schedulerProvider,
            this.cacheProvider,
            this.repositoryProvider,
            this.accountSelectorModelBuilderProvider,
            this.modelBuilderProvider,
            this.selectedAccountStateFlowProvider
         );
         this.updateSepIraAttestationActionProcessor = UpdateSepIraAttestationActionProcessor_Factory.create(
            StepOneDepositFormDataValidator_Factory.create(), this.stepOneAfterFormValidationModelBuilder, this.cacheProvider
         );
         // Deposit-entry interactions take both the cache and analytics.
         this.depositEntryInteractionActionProcessor = DepositEntryInteractionActionProcessor_Factory.create(this.cacheProvider, this.analyticsProvider);
         this.sendAnalyticsActionProcessor = SendAnalyticsActionProcessor_Factory.create(this.analyticsProvider);
         // The argument order fixes which processor fills which service parameter. With raw
         // Provider types, a misordered list would still compile.
         this.remoteCheckDepositService = RemoteCheckDepositServiceImpl_Factory.create(
            this.fetchStepOneDataActionProcessor,
            this.enterDepositAmountActionProcessor,
            this.selectContributionTypeActionProcessor,
            this.tapImageCaptureButtonActionProcessor,
            this.startImageCaptureActionProcessor,
            this.processSuccessfulImageCaptureActionProcessor,
            this.declineImageRecaptureActionProcessor,
            this.tapReviewCheckButtonActionProcessor,
            this.fetchStepTwoViewDataActionProcessor,
            this.tapCompleteDepositButtonActionProcessor,
            this.dismissDialogActionProcessor,
            this.updateAccountSelectorStateActionProcessor,
            this.selectAccountActionProcessor,
            this.updateSepIraAttestationActionProcessor,
            this.depositEntryInteractionActionProcessor,
            this.sendAnalyticsActionProcessor
         );
         // Final step: viewModelMap() reads this field, so it must be set before any injection
         // happens.
         this.viewModelProvider = RemoteCheckDepositStepOneViewModel_Factory.create(this.remoteCheckDepositService);
      }

      @Override
      public void inject(RemoteCheckDepositStepOneFragment fragment) {
         // The value returned by injectFragment() is not used.
         this.injectFragment(fragment);
      }

      public final RemoteCheckDepositStepOneFragment injectFragment(RemoteCheckDepositStepOneFragment instance) {
         // Each member after the factory is read from a root method at injection time. If one
         // returns null, it throws before the remaining members are set, leaving earlier ones
         // already injected.
         RemoteCheckDepositStepOneFragment_MembersInjector.injectMViewModelFactory(instance, this.viewModelFactory());
         RemoteCheckDepositStepOneFragment_MembersInjector.injectComponent(
            instance, Preconditions.checkNotNullFromComponent(this.rootComponent.provideComponent())
         );
         RemoteCheckDepositStepOneFragment_MembersInjector.injectSelectedAccountStateFlow(
            instance, Preconditions.checkNotNullFromComponent(this.rootComponent.provideSelectedAccountStateFlow())
         );
         // The selected-tab flow is read only here; no provider in this component wraps it.
         RemoteCheckDepositStepOneFragment_MembersInjector.injectSelectedTabStateFlow(
            instance, Preconditions.checkNotNullFromComponent(this.rootComponent.provideSelectedTabStateFlow())
         );
         RemoteCheckDepositStepOneFragment_MembersInjector.injectConfig(
            instance, Preconditions.checkNotNullFromComponent(this.rootComponent.provideConfiguration())
         );
         return instance;
      }

      /**
       * Each nested class below adapts one root component method to a Provider. get() calls that
       * method on every call, keeps nothing, and throws if it returns null.
       */
      public static final class AccountSelectorModelBuilderProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public AccountSelectorModelBuilderProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RDCAccountSelectorModelBuilder get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideAccountSelectorModelBuilder());
         }
      }

      /**
       * Feeds the complete-deposit, deposit-entry and send-analytics processors.
       */
      public static final class AnalyticsProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public AnalyticsProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public Analytics get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.analytics());
         }
      }

      /**
       * The cache is the most widely shared input, passed to ten of the sixteen processors.
       */
      public static final class CacheProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public CacheProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public Cache2 get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideCache());
         }
      }

      /**
       * Returns the RemoteCheckDepositComponent held by the root, which is the same parent type
       * the status-list component is built from.
       */
      public static final class ComponentProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public ComponentProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RemoteCheckDepositComponent get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideComponent());
         }
      }

      /**
       * The configuration is read here for the processors and again directly in injectFragment()
       * for the fragment's config.
       */
      public static final class ConfigurationProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public ConfigurationProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RemoteCheckDepositConfiguration get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideConfiguration());
         }
      }

      /**
       * Used by the step-one fetch, complete-deposit and select-account processors.
       */
      public static final class ModelBuilderProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public ModelBuilderProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RemoteCheckDepositModelBuilder get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideModelBuilder());
         }
      }

      /**
       * The repository feeds the same three processors as the model builder.
       */
      public static final class RepositoryProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public RepositoryProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RemoteCheckDepositRepository get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideRepository());
         }
      }

      /**
       * Resources reach processors only indirectly, through the form-validation and
       * contribution-type model builders.
       */
      public static final class ResourcesProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public ResourcesProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public Resources get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.resources());
         }
      }

      public static final class ReviewDepositModelBuilderProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public ReviewDepositModelBuilderProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public RdcReviewDepositModelBuilder get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideReviewDepositModelBuilder());
         }
      }

      /**
       * The scheduler reaches nine processors, including
       * updateAccountSelectorStateActionProcessor, which takes nothing else.
       */
      public static final class SchedulerProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public SchedulerProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public Scheduler get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.scheduler());
         }
      }

      /**
       * Declared as a raw MutableStateFlow, so the flow's element type is not checked at this
       * boundary.
       */
      public static final class SelectedAccountStateFlowProvider implements Provider {
         public final RemoteCheckDepositRootComponent rootComponent;

         public SelectedAccountStateFlowProvider(RemoteCheckDepositRootComponent rootComponentParam) {
            this.rootComponent = rootComponentParam;
         }

         @Override
         public MutableStateFlow get() {
            return Preconditions.checkNotNullFromComponent(this.rootComponent.provideSelectedAccountStateFlow());
         }
      }
   }
}
